/*
 * Mutable value object holding a chatroom's details, filled by one of two static factories.
 * fromPacket reads every field from numerically keyed packet entries. fromJson applies only the
 * keys that are present and leaves the other fields at their Java defaults. The setters are public
 * so callers can fill or patch an instance after it is built, and the getters implement
 * V2NIMChatroomInfo.
 */
package com.netease.nimlib.v2.chatroom.model;

import com.netease.nimlib.log.core.logger.NimLogger;
import com.netease.nimlib.push.packet.pack.PacketBuilder;
import com.netease.nimlib.sdk.v2.chatroom.enums.V2NIMChatroomQueueLevelMode;
import com.netease.nimlib.sdk.v2.chatroom.model.V2NIMChatroomInfo;

import org.json.JSONObject;

/**
 * 聊天室信息
 */
public class ChatroomInfoImpl implements V2NIMChatroomInfo {
    private String roomId;
    private String roomName;
    private String announcement;
    private String liveUrl;
    /**
     * Defaults to false, and fromJson never sets it, so an instance built from JSON reports false.
     */
    private boolean validRoom;
    private String serverExtension;
    private String creatorAccountId;
    /**
     * Stays null when fromJson sees no queueLevel key.
     */
    private V2NIMChatroomQueueLevelMode queueLevelMode;
    private boolean chatBanned;
    /**
     * Defaults to 0 and is filled only by fromPacket.
     */
    private int onlineUserCount;

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    public void setLiveUrl(String liveUrl) {
        this.liveUrl = liveUrl;
    }

    public void setValidRoom(boolean validRoom) {
        this.validRoom = validRoom;
    }

    public void setServerExtension(String serverExtension) {
        this.serverExtension = serverExtension;
    }

    public void setCreatorAccountId(String creatorAccountId) {
        this.creatorAccountId = creatorAccountId;
    }

    public void setChatBanned(boolean chatBanned) {
        this.chatBanned = chatBanned;
    }

    public void setQueueLevelMode(V2NIMChatroomQueueLevelMode queueLevelMode) {
        this.queueLevelMode = queueLevelMode;
    }

    public void setOnlineUserCount(int onlineUserCount) {
        this.onlineUserCount = onlineUserCount;
    }

    @Override
    public String getRoomId() {
        return roomId;
    }

    @Override
    public String getRoomName() {
        return roomName;
    }

    @Override
    public String getAnnouncement() {
        return announcement;
    }

    @Override
    public String getLiveUrl() {
        return liveUrl;
    }

    @Override
    public boolean isValidRoom() {
        return validRoom;
    }

    @Override
    public String getServerExtension() {
        return serverExtension;
    }

    @Override
    public String getCreatorAccountId() {
        return creatorAccountId;
    }

    @Override
    public boolean isChatBanned() {
        return chatBanned;
    }

    @Override
    public V2NIMChatroomQueueLevelMode getQueueLevelMode() {
        return queueLevelMode;
    }

    @Override
    public int getOnlineUserCount() {
        return onlineUserCount;
    }

    @Override
    public String toString() {
        return "V2NIMChatroomInfoImpl{"
                + "roomId='" + roomId + '\''
                + ", roomName='" + roomName + '\''
                + ", announcement='" + announcement + '\''
                + ", liveUrl='" + liveUrl + '\''
                + ", isValidRoom=" + validRoom
                + ", serverExtension='" + serverExtension + '\''
                + ", queueLevelMode=" + queueLevelMode
                + ", creatorAccountId='" + creatorAccountId + '\''
                + ", onlineUserCount=" + onlineUserCount
                + ", chatBanned=" + chatBanned + '}';
    }

    /**
     * Builds a full instance with one field per numeric key. Unlike fromJson there is no null
     * guard, so the builder must not be null.
     */
    public static ChatroomInfoImpl fromPacket(PacketBuilder builder) {
        ChatroomInfoImpl chatRoomInfo = new ChatroomInfoImpl();
        chatRoomInfo.setRoomId(builder.getString(1));
        chatRoomInfo.setRoomName(builder.getString(3));
        chatRoomInfo.setAnnouncement(builder.getString(4));
        chatRoomInfo.setLiveUrl(builder.getString(5));
        chatRoomInfo.setCreatorAccountId(builder.getString(100));
        // Any positive value counts as true, so 1 or 2 gives true while 0 or a negative value
        // gives false. ChatroomMemberImpl differs: it treats only exactly 1 as true.
        chatRoomInfo.setValidRoom(builder.getInt(9) > 0);
        chatRoomInfo.setServerExtension(builder.getString(12));
        chatRoomInfo.setOnlineUserCount(builder.getInt(101));
        chatRoomInfo.setChatBanned(builder.getInt(102) > 0);
        // The raw integer is mapped through typeOfValue, and the result is stored unchanged.
        V2NIMChatroomQueueLevelMode queueLevelMode = V2NIMChatroomQueueLevelMode.typeOfValue(builder.getInt(16));
        chatRoomInfo.setQueueLevelMode(queueLevelMode);
        return chatRoomInfo;
    }

    /**
     * Returns null for null input, and otherwise a new instance carrying only the keys present.
     * roomId, validRoom, creatorAccountId, chatBanned and onlineUserCount are never read here, so
     * they stay null, false or 0.
     */
    public static ChatroomInfoImpl fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        ChatroomInfoImpl chatRoomInfo = new ChatroomInfoImpl();
        try {
            // The has check keeps a missing key at its default, instead of the empty string or 0
            // that optString or optInt would return for it.
            if (jsonObject.has("roomName")) {
                chatRoomInfo.setRoomName(jsonObject.optString("roomName"));
            }
            if (jsonObject.has("announcement")) {
                chatRoomInfo.setAnnouncement(jsonObject.optString("announcement"));
            }
            if (jsonObject.has("liveUrl")) {
                chatRoomInfo.setLiveUrl(jsonObject.optString("liveUrl"));
            }
            if (jsonObject.has("extension")) {
                chatRoomInfo.setServerExtension(jsonObject.optString("extension"));
            }
            if (jsonObject.has("queueLevel")) {
                V2NIMChatroomQueueLevelMode queueLevelMode = V2NIMChatroomQueueLevelMode.typeOfValue(jsonObject.optInt("queueLevel"));
                chatRoomInfo.setQueueLevelMode(queueLevelMode);
            }
        } catch (Throwable e) {
            NimLogger.error("V2NIMChatroomInfoImpl", "fromNotification error, json=" + jsonObject);
        }
        return chatRoomInfo;
    }
}
