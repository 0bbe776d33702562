/*
 * Mutable model of one chatroom member, built from a numerically keyed packet by fromPacket or
 * from a JSON object by fromJson, then read through V2NIMChatroomMember. Both factories turn the
 * tags and the online-list text into lists and drop entries that fail to parse. When parsing fails
 * partway, fromPacket (for a bad online list) and fromJson (for any error) keep the partly filled
 * member instead of returning null. parseJsonArray is the shared helper that turns empty or
 * malformed text into null. The setters are public so callers can patch an instance, as
 * ChatroomEnterHandler does with the room ID.
 */
package com.netease.nimlib.v2.chatroom.model;

import android.text.TextUtils;

import com.netease.nimlib.log.core.logger.NimLogger;
import com.netease.nimlib.push.packet.pack.PacketBuilder;
import com.netease.nimlib.sdk.v2.chatroom.enums.V2NIMChatroomMemberRole;
import com.netease.nimlib.sdk.v2.chatroom.model.V2NIMChatroomEnterInfo;
import com.netease.nimlib.sdk.v2.chatroom.model.V2NIMChatroomMember;
import com.netease.nimlib.v2.chatroom.converter.MessageModelConverter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 聊天室成员信息
 */
public class ChatroomMemberImpl implements V2NIMChatroomMember {
    private String roomId;
    private String accountId;
    private V2NIMChatroomMemberRole memberRole;
    private int memberLevel;
    private String roomNick;
    private String roomAvatar;
    private String serverExtension;
    /**
     * Written only through setOnline, whose parameter is named online.
     */
    private boolean isOnline;
    private boolean blocked;
    private boolean chatBanned;
    private boolean tempChatBanned;
    private long tempChatBannedDuration;
    /**
     * Null unless the source carries tags. It becomes an empty list only when the tag text parses
     * to an empty array.
     */
    private List<String> tags;
    private String notifyTargetTags;
    private long enterTime;
    private long updateTime;
    /**
     * Null unless an online list was present and parsed as a JSON array. It holds only the entries
     * that FetalDataSet.fromString did not return null for.
     */
    private List<V2NIMChatroomEnterInfo> multiEnterInfo;
    /**
     * Starts as true. fromJson never reads a validity key, so a member it builds is always valid,
     * while fromPacket overwrites this value from the packet.
     */
    private boolean valid = true;

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setMemberRole(V2NIMChatroomMemberRole memberRole) {
        this.memberRole = memberRole;
    }

    public void setRoomNick(String roomNick) {
        this.roomNick = roomNick;
    }

    public void setRoomAvatar(String roomAvatar) {
        this.roomAvatar = roomAvatar;
    }

    public void setServerExtension(String serverExtension) {
        this.serverExtension = serverExtension;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public void setChatBanned(boolean chatBanned) {
        this.chatBanned = chatBanned;
    }

    public void setTempChatBanned(boolean tempChatBanned) {
        this.tempChatBanned = tempChatBanned;
    }

    public void setNotifyTargetTags(String notifyTargetTags) {
        this.notifyTargetTags = notifyTargetTags;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    @Override
    public String getAccountId() {
        return accountId;
    }

    @Override
    public V2NIMChatroomMemberRole getMemberRole() {
        return memberRole;
    }

    @Override
    public boolean isOnline() {
        return isOnline;
    }

    @Override
    public String getRoomId() {
        return roomId;
    }

    @Override
    public String getRoomNick() {
        return roomNick;
    }

    @Override
    public String getRoomAvatar() {
        return roomAvatar;
    }

    @Override
    public int getMemberLevel() {
        return memberLevel;
    }

    @Override
    public long getEnterTime() {
        return enterTime;
    }

    @Override
    public List<V2NIMChatroomEnterInfo> getMultiEnterInfo() {
        return multiEnterInfo;
    }

    @Override
    public String getServerExtension() {
        return serverExtension;
    }

    @Override
    public boolean isBlocked() {
        return blocked;
    }

    @Override
    public boolean isChatBanned() {
        return chatBanned;
    }

    @Override
    public boolean isTempChatBanned() {
        return tempChatBanned;
    }

    @Override
    public long getTempChatBannedDuration() {
        return tempChatBannedDuration;
    }

    @Override
    public List<String> getTags() {
        return tags;
    }

    @Override
    public String getNotifyTargetTags() {
        return notifyTargetTags;
    }

    @Override
    public long getUpdateTime() {
        return updateTime;
    }

    @Override
    public boolean isValid() {
        return valid;
    }

    @Override
    public String toString() {
        return "V2NIMChatroomMember{"
                + "roomId='" + roomId + '\''
                + ", accountId='" + accountId + '\''
                + ", memberRole=" + memberRole
                + ", memberLevel=" + memberLevel
                + ", roomNick='" + roomNick + '\''
                + ", roomAvatar='" + roomAvatar + '\''
                + ", serverExtension='" + serverExtension + '\''
                + ", isOnline=" + isOnline
                + ", blocked=" + blocked
                + ", chatBanned=" + chatBanned
                + ", tempChatBanned=" + tempChatBanned
                + ", tempChatBannedDuration=" + tempChatBannedDuration
                + ", tags='" + tags + '\''
                + ", notifyTargetTags='" + notifyTargetTags + '\''
                + ", enterTime=" + enterTime
                + ", updateTime=" + updateTime
                + ", valid=" + valid + '}';
    }

    public void setMemberLevel(int memberLevel) {
        this.memberLevel = memberLevel;
    }

    public void setEnterTime(long enterTime) {
        this.enterTime = enterTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setOnline(boolean online) {
        isOnline = online;
    }

    public void setMultiEnterInfo(List<V2NIMChatroomEnterInfo> multiEnterInfo) {
        this.multiEnterInfo = multiEnterInfo;
    }

    public void setTempChatBannedDuration(long tempChatBannedDuration) {
        this.tempChatBannedDuration = tempChatBannedDuration;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    /**
     * Returns null for a null builder. Every flag below is true only when the packet value is
     * exactly 1, so 0, 2 and -1 all give false.
     */
    public static ChatroomMemberImpl fromPacket(PacketBuilder builder) {
        if (builder == null) {
            return null;
        }
        ChatroomMemberImpl chatRoomMember = new ChatroomMemberImpl();
        chatRoomMember.setRoomId(builder.getString(1));
        chatRoomMember.setAccountId(builder.getString(2));
        chatRoomMember.setMemberRole(V2NIMChatroomMemberRole.typeOfValue(builder.getInt(3)));
        chatRoomMember.setMemberLevel(builder.getInt(4));
        chatRoomMember.setRoomNick(builder.getString(5));
        chatRoomMember.setRoomAvatar(builder.getString(6));
        chatRoomMember.setServerExtension(builder.getString(7));
        chatRoomMember.setEnterTime(builder.getLong(10));
        chatRoomMember.setOnline(builder.getInt(8) == 1);
        chatRoomMember.setBlocked(builder.getInt(12) == 1);
        chatRoomMember.setChatBanned(builder.getInt(13) == 1);
        chatRoomMember.setTempChatBanned(builder.getInt(16) == 1);
        chatRoomMember.setTempChatBannedDuration(builder.getLong(17));
        // Tags stay null when the key is absent. When the key is present, the raw string goes to
        // MessageModelConverter.parseTags and the result is stored directly.
        if (builder.has(18)) {
            chatRoomMember.setTags(MessageModelConverter.parseTags(builder.getString(18)));
        }
        // Unlike the tags, this field and the other plain fields are set without checking whether
        // the key exists.
        chatRoomMember.setNotifyTargetTags(builder.getString(19));
        chatRoomMember.setUpdateTime(builder.getLong(15));
        // This overwrites the default of true, so any value other than 1 marks the member as
        // invalid.
        chatRoomMember.setValid(builder.getInt(14) == 1);

        // The online list arrives as text holding a JSON array whose items are read as strings,
        // and each item becomes one enter entry. For example, an array of two item strings gives
        // two entries if both parse.
        String onlineList = builder.getString(20);
        if (!TextUtils.isEmpty(onlineList)) {
            try {
                JSONArray jsonArray = new JSONArray(onlineList);
                List<V2NIMChatroomEnterInfo> chatRoomEnterInfoList = new ArrayList<>();
                // The list is attached before the loop, so if a JSONException stops the loop
                // partway, the member keeps the entries already added. Empty list text leaves
                // multiEnterInfo null.
                chatRoomMember.setMultiEnterInfo(chatRoomEnterInfoList);
                for (int i = 0; i < jsonArray.length(); i++) {
                    String json = jsonArray.getString(i);
                    FetalDataSet chatRoomEnterInfoImpl = FetalDataSet.fromString(json);
                    // Items that fromString returns null for are dropped, so the list can be
                    // shorter than the array.
                    if (chatRoomEnterInfoImpl != null) {
                        chatRoomEnterInfoList.add(chatRoomEnterInfoImpl);
                    }
                }
            } catch (JSONException e) {
                // Only JSONException is caught here, and the member is still returned with
                // whatever was parsed.
                NimLogger.error("V2NIMChatroomMemberImpl", "fromProperty error, onlineList=" + onlineList);
            }
        }
        return chatRoomMember;
    }

    /**
     * Returns null for null input. Each key is applied only when present, so absent keys keep
     * their defaults, and valid stays true. Flags again count as true only for the value 1, so
     * chatBanned set to 1 gives true and 2 gives false.
     */
    public static ChatroomMemberImpl fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        ChatroomMemberImpl chatRoomMember = new ChatroomMemberImpl();
        try {
            if (jsonObject.has("roomId")) {
                chatRoomMember.setRoomId(jsonObject.optString("roomId"));
            }
            if (jsonObject.has("accountId")) {
                chatRoomMember.setAccountId(jsonObject.optString("accountId"));
            }
            if (jsonObject.has("memberRole")) {
                V2NIMChatroomMemberRole role = V2NIMChatroomMemberRole.typeOfValue(jsonObject.optInt("memberRole"));
                chatRoomMember.setMemberRole(role);
            }
            if (jsonObject.has("memberLevel")) {
                chatRoomMember.setMemberLevel(jsonObject.optInt("memberLevel"));
            }
            if (jsonObject.has("nick")) {
                chatRoomMember.setRoomNick(jsonObject.optString("nick"));
            }
            if (jsonObject.has("avatar")) {
                chatRoomMember.setRoomAvatar(jsonObject.optString("avatar"));
            }
            if (jsonObject.has("ext")) {
                chatRoomMember.setServerExtension(jsonObject.optString("ext"));
            }
            if (jsonObject.has("enterTime")) {
                chatRoomMember.setEnterTime(jsonObject.optLong("enterTime"));
            }
            if (jsonObject.has("onlineStat")) {
                chatRoomMember.setOnline(jsonObject.optInt("onlineStat") == 1);
            }
            if (jsonObject.has("blockList")) {
                chatRoomMember.setBlocked(jsonObject.optInt("blockList") == 1);
            }
            if (jsonObject.has("chatBanned")) {
                chatRoomMember.setChatBanned(jsonObject.optInt("chatBanned") == 1);
            }
            if (jsonObject.has("tempChatBanned")) {
                chatRoomMember.setTempChatBanned(jsonObject.optInt("tempChatBanned") == 1);
            }
            if (jsonObject.has("muteTtl")) {
                chatRoomMember.setTempChatBannedDuration(jsonObject.optLong("muteTtl"));
            }
            // optString returns the value as text, so tags given either as a string holding a JSON
            // array or as a nested array both parse. For example, ["a","b"] becomes the list a, b,
            // while a missing key gives empty text and leaves tags null.
            JSONArray tags = parseJsonArray(jsonObject.optString("tags"));
            if (tags != null) {
                List<String> tagList = new ArrayList<>();
                // The list is attached before the loop, so a failure inside the loop leaves the
                // tags already read in place.
                chatRoomMember.setTags(tagList);
                for (int i = 0; i < tags.length(); i++) {
                    String tag = tags.getString(i);
                    tagList.add(tag);
                }
            }
            if (jsonObject.has("notifyTargetTags")) {
                chatRoomMember.setNotifyTargetTags(jsonObject.optString("notifyTargetTags"));
            }
            if (jsonObject.has("updateTime")) {
                chatRoomMember.setUpdateTime(jsonObject.optLong("updateTime"));
            }
            // Same approach as in fromPacket: the array text is parsed and each item becomes an
            // enter entry, with null results skipped.
            JSONArray onlineListArray = parseJsonArray(jsonObject.optString("onlineList"));
            if (onlineListArray != null) {
                List<V2NIMChatroomEnterInfo> chatRoomEnterInfoList = new ArrayList<>();
                chatRoomMember.setMultiEnterInfo(chatRoomEnterInfoList);
                for (int i = 0; i < onlineListArray.length(); i++) {
                    String json = onlineListArray.optString(i);
                    FetalDataSet chatRoomEnterInfo = FetalDataSet.fromString(json);
                    if (chatRoomEnterInfo != null) {
                        chatRoomEnterInfoList.add(chatRoomEnterInfo);
                    }
                }
            }
        } catch (Throwable e) {
            NimLogger.error("V2NIMChatroomMemberImpl", "fromNotification error, json=" + jsonObject);
        }
        return chatRoomMember;
    }

    /**
     * Returns null for null or empty text. After logging, it also returns null for text that is
     * not a valid JSON array, so callers treat both cases like a missing key.
     */
    private static JSONArray parseJsonArray(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new JSONArray(json);
        } catch (Throwable e) {
            NimLogger.error("V2NIMChatroomMemberImpl", "fromString error, array=" + json);
        }
        return null;
    }
}
