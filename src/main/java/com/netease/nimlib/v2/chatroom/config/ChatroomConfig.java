/*
 * Holds chatroom settings decoded from a protocol property packet whose fields sit under integer
 * keys 1 to 7. fromPacket builds an instance from such a packet, and copy produces a second
 * instance with the same field values.
 */
package com.netease.nimlib.v2.chatroom.config;

import android.text.TextUtils;

import com.netease.nimlib.push.packet.marshal.PacketBuilder;

import java.util.Arrays;
import java.util.List;

/**
 * 聊天室配置信息，可由协议属性包解析得到。
 */
public class ChatroomConfig {
    private boolean enabled = false;
    /**
     * Stays null when the packet has no key 2 or its value there is empty.
     */
    private List<String> tags = null;
    private long timeout = 0;
    /**
     * Held in milliseconds after conversion in fromPacket.
     */
    private long expireTime = 0;
    private int level = 0;
    private String name = null;
    private int mode = 0;

    public boolean isEnabled() {
        return enabled;
    }

    public List<String> getTags() {
        return tags;
    }

    public long getTimeout() {
        return timeout;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public String getName() {
        return name;
    }

    public int getMode() {
        return mode;
    }

    /**
     * Scalar fields are copied by value, but the new instance receives the same tags list
     * reference, so both configs share one list.
     */
    public ChatroomConfig copy() {
        ChatroomConfig config = new ChatroomConfig();
        config.setEnabled(enabled);
        config.setTags(tags);
        config.setTimeout(timeout);
        config.setExpireTime(expireTime);
        config.setName(name);
        config.setLevel(level);
        config.setMode(mode);
        return config;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static ChatroomConfig fromPacket(PacketBuilder packet) {
        ChatroomConfig config = new ChatroomConfig();
        // Any value of 1 or more enables the config; 0 or a negative value leaves it disabled.
        config.setEnabled(packet.getInt(1) > 0);
        if (packet.has(2)) {
            String tagsStr = packet.getString(2);
            if (!TextUtils.isEmpty(tagsStr)) {
                // split takes a regex, so the pipe must be escaped. For example, "a|b" yields [a,
                // b], and trailing empty parts are dropped. Arrays.asList returns a fixed-size
                // list, so callers cannot add to or remove from it.
                List<String> tags = Arrays.asList(tagsStr.split("\\|"));
                config.setTags(tags);
            }
        }

        config.setTimeout(packet.getLong(3));
        // 协议中的过期时间以秒为单位
        config.setExpireTime(packet.getInt(4) * 1000L);
        config.setLevel(packet.getInt(5));
        config.setName(packet.getString(6));
        config.setMode(packet.getInt(7));
        return config;
    }
}
