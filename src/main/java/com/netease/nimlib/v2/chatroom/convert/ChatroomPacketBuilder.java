/*
 * Converts chatroom option and parameter objects into PacketBuilder instances, with each field
 * placed under a small integer key. Every method is static and independent. Each one creates a
 * fresh builder, copies fields from its argument under fixed keys and returns it, so no state is
 * shared between calls. Lists become either JSON array strings or comma-joined text, and enums are
 * written as their getValue() codes. Booleans and the query direction become 1 or 0. A null
 * argument yields an empty builder, except in toAntispamPacket, which returns null.
 */
package com.netease.nimlib.v2.chatroom.convert;

import android.text.TextUtils;

import com.netease.nimlib.util.CollectionUtils;
import com.netease.nimlib.push.packet.builder.PacketBuilder;
import com.netease.nimlib.sdk.v2.chatroom.config.V2NIMChatroomLocationConfig;
import com.netease.nimlib.sdk.v2.chatroom.enums.V2NIMChatroomMemberRole;
import com.netease.nimlib.sdk.v2.chatroom.model.V2NIMLocationInfo;
import com.netease.nimlib.sdk.v2.chatroom.option.V2NIMChatroomMemberQueryOption;
import com.netease.nimlib.sdk.v2.chatroom.option.V2NIMChatroomTagMemberOption;
import com.netease.nimlib.sdk.v2.chatroom.option.V2NIMChatroomTagMessageOption;
import com.netease.nimlib.sdk.v2.chatroom.params.V2NIMChatroomMemberRoleUpdateParams;
import com.netease.nimlib.sdk.v2.chatroom.params.V2NIMChatroomSelfMemberUpdateParams;
import com.netease.nimlib.sdk.v2.chatroom.params.V2NIMChatroomTagsUpdateParams;
import com.netease.nimlib.sdk.v2.chatroom.params.V2NIMChatroomUpdateParams;
import com.netease.nimlib.sdk.v2.common.V2NIMAntispamConfig;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageQueryDirection;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;

import java.util.List;

import org.json.JSONArray;

public class ChatroomPacketBuilder {

    /**
     * Builds a tagged-message query: tags go under key 1 and message type codes under key 2, each
     * as a JSON array string, followed by the time window, limit and direction under keys 3 to 6.
     */
    public static PacketBuilder toTagMessagePacket(V2NIMChatroomTagMessageOption option) {
        PacketBuilder builder = new PacketBuilder();
        // A null option returns a builder with no keys rather than throwing.
        if (option == null) {
            return builder;
        }
        JSONArray jsonArray = new JSONArray();
        List<String> tags = option.getTags();
        // Null tags are skipped, and a null or empty list still writes "[]" under key 1, so key 1
        // is present whenever the option is non-null.
        if (CollectionUtils.isNotEmpty(tags)) {
            for (String tag : tags) {
                if (tag != null) {
                    jsonArray.put(tag);
                }
            }
        }
        builder.put(1, jsonArray.toString());
        JSONArray messageTypesJsonArray = new JSONArray();
        List<V2NIMMessageType> messageTypes = option.getMessageTypes();
        if (CollectionUtils.isNotEmpty(messageTypes)) {
            for (V2NIMMessageType messageType : messageTypes) {
                // Null message types are skipped in the same way, so key 2 likewise falls back to
                // "[]".
                if (messageType == null) {
                    continue;
                }
                messageTypesJsonArray.put(messageType.getValue());
            }
        }
        builder.put(2, messageTypesJsonArray.toString());
        builder.put(3, option.getBeginTime());
        builder.put(4, option.getEndTime());
        builder.put(5, option.getLimit());
        // Only descending maps to 1; ascending and a null direction both map to 0.
        builder.put(6, option.getDirection() == V2NIMMessageQueryDirection.V2NIM_QUERY_DIRECTION_DESC ? 1 : 0);
        return builder;
    }

    public static PacketBuilder toChatroomUpdatePacket(V2NIMChatroomUpdateParams params) {
        PacketBuilder packetBuilder = new PacketBuilder();
        if (params == null) {
            return packetBuilder;
        }
        // Keys 3 to 5 are passed to put whatever their value, including null; only the server
        // extension at key 12 is left out when null.
        packetBuilder.put(3, params.getRoomName());
        packetBuilder.put(4, params.getAnnouncement());
        packetBuilder.put(5, params.getLiveUrl());
        String serverExtension = params.getServerExtension();
        if (serverExtension != null) {
            packetBuilder.put(12, serverExtension);
        }
        return packetBuilder;
    }

    public static PacketBuilder toAntispamPacket(V2NIMAntispamConfig antispamConfig) {
        // Unlike the other converters, a null config gives null rather than an empty builder, so
        // callers must check the result before using it.
        if (antispamConfig == null) {
            return null;
        }
        PacketBuilder packetBuilder = new PacketBuilder();
        String antispamBusinessId = antispamConfig.getAntispamBusinessId();
        // A null or empty business ID leaves the returned builder with no keys.
        if (!TextUtils.isEmpty(antispamBusinessId)) {
            packetBuilder.put(1, antispamBusinessId);
        }
        return packetBuilder;
    }

    public static PacketBuilder toSelfMemberUpdatePacket(V2NIMChatroomSelfMemberUpdateParams params) {
        PacketBuilder builder = new PacketBuilder();
        if (params == null) {
            return builder;
        }
        // Nick, avatar and extension go under keys 5 to 7 with no null check.
        builder.put(5, params.getRoomNick());
        builder.put(6, params.getRoomAvatar());
        builder.put(7, params.getServerExtension());
        return builder;
    }

    /**
     * Coordinates and distance are Double objects, so null values are skipped, never unboxed. For
     * example, x=1.0, no y, z=2.0 and distance 50.0 yield keys 1, 3 and 4 only.
     */
    public static PacketBuilder toLocationPacket(V2NIMChatroomLocationConfig config) {
        PacketBuilder builder = new PacketBuilder();
        if (config == null) {
            return builder;
        }
        V2NIMLocationInfo locationInfo = config.getLocationInfo();
        if (locationInfo != null) {
            Double x = locationInfo.getX();
            if (x != null) {
                builder.put(1, x);
            }
            Double y = locationInfo.getY();
            if (y != null) {
                builder.put(2, y);
            }
            Double z = locationInfo.getZ();
            if (z != null) {
                builder.put(3, z);
            }
        }
        // Distance is checked separately, so it is still written when locationInfo is null.
        Double distance = config.getDistance();
        if (distance != null) {
            builder.put(4, distance);
        }
        return builder;
    }

    public static PacketBuilder toTagsUpdatePacket(V2NIMChatroomTagsUpdateParams params) {
        PacketBuilder builder = new PacketBuilder();
        if (params == null) {
            return builder;
        }
        List<String> tags = params.getTags();
        // A null list omits key 1, while an empty list writes "[]", so the two cases stay
        // distinct.
        if (tags != null) {
            JSONArray jsonArray = new JSONArray(tags);
            builder.put(1, jsonArray.toString());
        }
        String notifyTargetTags = params.getNotifyTargetTags();
        if (notifyTargetTags != null) {
            builder.put(2, notifyTargetTags);
        }
        boolean notificationEnabled = params.isNotificationEnabled();
        // The notification flag is always written, as 1 or 0.
        builder.put(3, notificationEnabled ? 1 : 0);
        String notificationExtension = params.getNotificationExtension();
        // The extension is dropped when empty as well as when null, unlike notifyTargetTags, which
        // is kept when empty.
        if (!TextUtils.isEmpty(notificationExtension)) {
            builder.put(4, notificationExtension);
        }
        return builder;
    }

    public static PacketBuilder toMemberQueryPacket(V2NIMChatroomMemberQueryOption option){
        PacketBuilder builder = new PacketBuilder();
        if (option == null) {
            return builder;
        }
        List<V2NIMChatroomMemberRole> memberRoles = option.getMemberRoles();
        // Role codes are joined with commas and no spaces; roles with codes 1 and 2 become "1,2".
        // A null or empty list leaves key 1 absent.
        if (CollectionUtils.isNotEmpty(memberRoles)) {
            StringBuilder memberRoleBuilder = new StringBuilder();
            for (int index = 0; index < memberRoles.size(); index++) {
                if (index > 0) {
                    memberRoleBuilder.append(",");
                }
                memberRoleBuilder.append(memberRoles.get(index).getValue());
            }
            builder.put(1, memberRoleBuilder.toString());
        }
        // The three filters are written as 1 or 0 flags at keys 2 to 4, then the page token and
        // limit at keys 5 and 6.
        builder.put(2, option.isOnlyBlocked() ? 1 : 0);
        builder.put(3, option.isOnlyChatBanned() ? 1 : 0);
        builder.put(4, option.isOnlyOnline() ? 1 : 0);
        builder.put(5, option.getPageToken());
        builder.put(6, option.getLimit());
        return builder;
    }

    /**
     * Only params is checked for null. accountId goes to key 1 as given, and key 2 reads
     * getMemberRole().getValue(), so the params need a member role set.
     */
    public static PacketBuilder toMemberRoleUpdatePacket(String accountId, V2NIMChatroomMemberRoleUpdateParams params) {
        PacketBuilder builder = new PacketBuilder();
        if (params == null) {
            return builder;
        }
        builder.put(1, accountId);
        builder.put(2, params.getMemberRole().getValue());
        // Level is optional and omitted when null, while the extension at key 4 is passed through
        // unconditionally.
        if (params.getMemberLevel() != null) {
            builder.put(3, params.getMemberLevel());
        }
        builder.put(4, params.getNotificationExtension());
        return builder;
    }

    /**
     * Tag, page token and limit are written under keys 1 to 3 with no null checks.
     */
    public static PacketBuilder toTagMemberPacket(V2NIMChatroomTagMemberOption option) {
        PacketBuilder builder = new PacketBuilder();
        if (option == null) {
            return builder;
        }
        builder.put(1, option.getTag());
        builder.put(2, option.getPageToken());
        builder.put(3, option.getLimit());
        return builder;
    }
}
