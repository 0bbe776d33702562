/*
 * Changeable query option for fetching chatroom messages by tag. Setters store boxed values that
 * may be null, and the getters substitute defaults for fields never set. Unset begin and end times
 * read as 0, the direction reads as descending and the limit as 100. isValid checks the
 * combination of values through those same getters.
 */
package com.netease.nimlib.sdk.v2.chatroom.option;

import com.netease.nimlib.util.CollectionUtils;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageQueryDirection;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;

import java.io.Serializable;
import java.util.List;

/**
 * 聊天室按标签查询消息选项
 */
public class V2NIMChatroomTagMessageOption implements Serializable {

    // 查询的起始时间
    private Long beginTime;
    // 消息时间排序
    private V2NIMMessageQueryDirection direction;
    // 查询的终止时间
    private Long endTime;
    // 分页大小
    private Integer limit;
    // 消息类型
    private List<V2NIMMessageType> messageTypes;
    // 标签
    private List<String> tags;

    /**
     * A null begin time reads as 0, and isValid compares this against getEndTime.
     */
    public long getBeginTime() {
        return beginTime == null ? 0 : beginTime;
    }

    public V2NIMMessageQueryDirection getDirection() {
        return direction == null ? V2NIMMessageQueryDirection.V2NIM_QUERY_DIRECTION_DESC : direction;
    }

    public long getEndTime() {
        return endTime == null ? 0 : endTime;
    }

    /**
     * Unlike the time getters, this returns an Integer. A null limit becomes 100, so never calling
     * setLimit gives a page size of 100.
     */
    public Integer getLimit() {
        return limit == null ? 100 : limit;
    }

    public List<V2NIMMessageType> getMessageTypes() {
        return messageTypes;
    }

    public List<String> getTags() {
        return tags;
    }

    /**
     * 检查选项合法性
     *
     * <p>需要满足以下条件1.{@link #tags} 有效2.{@link #limit} 大于0</p>
     *
     * @return 合法返回true，否则返回false
     */
    public boolean isValid() {
        // Fails on a null or empty tag list.
        if (CollectionUtils.isEmpty(tags)) {
            return false;
        }
        if (getLimit() <= 0) {
            return false;
        }
        // An end time of 0 means no upper bound, so the order check applies only when an end is
        // set. For example, begin 500 with end 0 passes, while begin 500 with end 400 fails.
        if (getEndTime() > 0 && getBeginTime() > getEndTime()) {
            return false;
        }
        // A null type list passes, but a list containing a null entry fails.
        if (messageTypes!= null) {
            return !messageTypes.contains(null);
        }
        return true;
    }

    public void setBeginTime(Long beginTime) {
        this.beginTime = beginTime;
    }

    public void setDirection(V2NIMMessageQueryDirection direction) {
        this.direction = direction;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public void setMessageTypes(List<V2NIMMessageType> messageTypes) {
        this.messageTypes = messageTypes;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }
}
