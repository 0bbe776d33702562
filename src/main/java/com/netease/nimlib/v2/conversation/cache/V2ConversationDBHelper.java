/*
 * Stores conversations in the local "conversation" table and fills in each conversation's display
 * name, avatar and mute flag from user, friend, team and super-team records. Most write operations
 * come in pairs: a synchronous method that returns a boolean, and an Async variant that repeats
 * the readiness checks and then queues the synchronous method on one shared executor through
 * executeDBTask. Nearly every public method first requires NimCore.isSdkReady and isDbReady, and
 * otherwise returns false, an empty list or nothing. queryAllConversations rebuilds
 * ConversationImpl objects from rows and passes each one through completeData, because name,
 * avatar and mute are never stored in the table. The completeDataBy* methods take changed profile
 * or team data, edit the matching ConversationImpl held by ConversationCache in place, and post a
 * conversation-changed event only when a field actually changed and isNotify is true.
 */
package com.netease.nimlib.v2.conversation.cache;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.SystemClock;
import android.text.TextUtils;

import com.netease.nimlib.NimCore;
import com.netease.nimlib.concurrent.executor.TaskExecutor;
import com.netease.nimlib.database.core.SqlDatabase;
import com.netease.nimlib.dispatcher.TaskDispatcher;
import com.netease.nimlib.friend.FriendDBHelper;
import com.netease.nimlib.friend.FriendInfo;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.log.core.logger.NimLogger;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMLastMessage;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageNotificationAttachment;
import com.netease.nimlib.sdk.v2.team.model.V2NIMUpdatedTeamInfo;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.nimlib.session.AliasManager;
import com.netease.nimlib.session.MsgDBHelper;
import com.netease.nimlib.session.RecentContactRequest;
import com.netease.nimlib.superteam.SuperTeamDBHelper;
import com.netease.nimlib.superteam.SuperTeamInfo;
import com.netease.nimlib.team.TeamDBHelper;
import com.netease.nimlib.team.TeamInfo;
import com.netease.nimlib.user.UserInfo;
import com.netease.nimlib.user.UserInfoDBHelper;
import com.netease.nimlib.user.UserSettings;
import com.netease.nimlib.util.CollectionUtils;
import com.netease.nimlib.v2.conversation.model.ConversationImpl;
import com.netease.nimlib.v2.database.DatabaseManager;
import com.netease.nimlib.v2.event.ConversationNotificationCenter;
import com.netease.nimlib.v2.event.FourthLinkSpan;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * 会话接口数据库工具类
 */
public class V2ConversationDBHelper {

    /**
     * Used as the log tag for NimLogger calls and as the name of the shared task executor.
     */
    private static final String TAG = "V2ConversationDBHelper";
    private static final int TIMEOUT = 10000;
    /**
     * The one executor behind every *Async method. executeDBTask starts it lazily if isStarted
     * reports false, and clearTask reaches it through clear.
     */
    private TaskExecutor taskExecutor = new TaskExecutor(TAG, new TaskExecutor.ExecutorConfig(1, 1, TIMEOUT, false));

    /**
     * SQL templates that String.format fills with table and column names only. Values stay as ?
     * placeholders and are bound separately. For example, ("conversation", "stick_top",
     * "conversation_id") yields "UPDATE conversation SET stick_top=? WHERE conversation_id=?".
     */
    private static final String FORMAT_UPDATE_ONE_COL = "UPDATE %s SET %s=? WHERE %s=?";
    /**
     * The last %s takes a run of comma-joined "?" placeholders, one per id. With two ids it
     * becomes "... WHERE conversation_id IN (?,?)".
     */
    private static final String FORMAT_UPDATE_ONE_COL_IN = "UPDATE %s SET %s=? WHERE %s IN (%s)";
    private static final String FORMAT_UPDATE_ONE_COL_ALL = "UPDATE %s SET %s=?";
    /**
     * This and the next template produce bare WHERE bodies, without the WHERE keyword, for the
     * delete and update helpers that take a whereClause and whereArgs.
     */
    private static final String FORMAT_IN_ONE_COL = "%s IN (%s)";
    private static final String FORMAT_EQUAL_ONE_COL = "%s=?";
    private static final String FORMAT_DELETE_ALL = "DELETE FROM %s";

    /**
     * The class is reached only through getInstance. The holder class builds the single instance
     * when it is first initialised, which the JVM does on the first getInstance call.
     */
    private V2ConversationDBHelper() {
    }

    public static class InstanceHolder {
        private static final V2ConversationDBHelper INSTANCE = new V2ConversationDBHelper();

        private InstanceHolder() {
        }
    }

    /**
     * Returns the one shared helper. All Async work therefore funnels into the same executor.
     */
    public static V2ConversationDBHelper getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Resets unread_count to 0 for the listed conversations with a single UPDATE. It returns false
     * when the SDK or DB is not ready, when the list is null or empty, or when the statement
     * throws; the error is logged and not rethrown. Ids that match no row, or that repeat, leave
     * the result true.
     */
    public boolean clearUnreadCountByIds(List<String> conversationIds) {
        if (!NimCore.isSdkReady()) {
            return false;
        }
        if (!NimCore.isDbReady()) {
            return false;
        }
        if (conversationIds == null || conversationIds.isEmpty()) {
            return false;
        }
        try {
            // Example with ids [a, b]: "UPDATE conversation SET unread_count=? WHERE
            // conversation_id IN (?,?)". The bind order must follow the placeholder order, so the
            // SET value comes before the ids.
            String sql = String.format(FORMAT_UPDATE_ONE_COL_IN, "conversation", "unread_count", "conversation_id", TextUtils.join(",", Collections.nCopies(conversationIds.size(), "?")));
            // First parameter *0* for update, rest are the IDs
            Object[] bindArgs = new Object[conversationIds.size() + 1];
            bindArgs[0] = 0;
            for (int i = 0; i < conversationIds.size(); i++) {
                bindArgs[i + 1] = conversationIds.get(i);
            }
            // database() is not null-checked here. A null database throws inside the try and
            // surfaces as a logged error and a false return.
            database().execSQL(sql, bindArgs);
            return true;
        } catch (Throwable t) {
            NimLogger.error(TAG, "clearUnreadCountByIds error", t);
        }
        return false;
    }

    /**
     * Readiness is checked when the task is queued and checked again inside clearUnreadCountByIds
     * when it runs. A state change in between still skips the write, and the boolean result is
     * discarded.
     */
    public void clearUnreadCountByIdsAsync(final List<String> conversationIds) {
        if (!NimCore.isSdkReady()) {
            return;
        }
        if (!NimCore.isDbReady()) {
            return;
        }
        executeDBTask(new Runnable() {
            @Override
            public void run() {
                clearUnreadCountByIds(conversationIds);
            }
        });
    }

    /**
     * Deletes only rows whose is_local equals 0. Conversations stored with isLocal true keep their
     * rows. resetConversations calls this before it rewrites the remote list.
     */
    public boolean clearRemote() {
        if (!NimCore.isSdkReady()) {
            return false;
        }
        if (!NimCore.isDbReady()) {
            return false;
        }
        try {
            String sql = String.format(FORMAT_EQUAL_ONE_COL, "is_local");
            // The "0" is bound as the only whereArg of "is_local=?". Rows are written with
            // is_local taken from a boolean, and queryAllConversations reads true back as 1.
            database().delete("conversation", sql, new String[]{"0"});
            return true;
        } catch (Throwable t) {
            NimLogger.error(TAG, "clearRemote error", t);
        }
        return false;
    }

    /**
     * Removes every row of the conversation table, local and remote alike. Message data is left
     * alone, unlike deleteConversation with clearAllMsg.
     */
    public boolean clear() {
        if (!NimCore.isSdkReady()) {
            return false;
        }
        if (!NimCore.isDbReady()) {
            return false;
        }
        try {
            String sql = String.format(FORMAT_DELETE_ALL, "conversation");
            database().execSQL(sql);
            return true;
        } catch (Throwable t) {
            NimLogger.error(TAG, "clear error", t);
        }
        return false;
    }

    public boolean clearAllUnreadCount() {
        if (!NimCore.isSdkReady()) {
            return false;
        }
        if (!NimCore.isDbReady()) {
            return false;
        }
        try {
            // Produces "UPDATE conversation SET unread_count=?" with no WHERE clause, so every
            // row's count is set to the bound 0.
            String sql = String.format(FORMAT_UPDATE_ONE_COL_ALL, "conversation", "unread_count");
            Integer[] argArray = new Integer[1];
            argArray[0] = 0;
            database().execSQL(sql, argArray);
            return true;
        } catch (Throwable t) {
            NimLogger.error(TAG, "clearAllUnreadCount error", t);
        }
        return false;
    }

    /**
     * Fire-and-forget form of clearAllUnreadCount. The caller never learns whether the update
     * succeeded.
     */
    public void clearAllUnreadCountAsync() {
        if (!NimCore.isSdkReady()) {
            return;
        }
        if (!NimCore.isDbReady()) {
            return;
        }
        executeDBTask(new Runnable() {
            @Override
            public void run() {
                clearAllUnreadCount();
            }
        });
    }

    /**
     * Deletes one conversation row. When clearAllMsg is true it then also clears that
     * conversation's messages and recent-contact entry. An empty or null id returns false before
     * the database is touched.
     */
    public boolean deleteConversation(String conversationId, boolean clearAllMsg) {
        if (!NimCore.isSdkReady()) {
            return false;
        }
        if (!NimCore.isDbReady()) {
            return false;
        }
        if (TextUtils.isEmpty(conversationId)) {
            return false;
        }
        try {
            String sql = String.format(FORMAT_EQUAL_ONE_COL, "conversation_id");
            database().delete("conversation", sql, new String[]{conversationId});
            // The row is already deleted by this point, and the two steps share no transaction. An
            // exception while clearing messages therefore leaves the row gone but still returns
            // false.
            if (clearAllMsg) {
                clearConversationMessage(conversationId);
            }
            return true;
        } catch (Throwable t) {
            NimLogger.error(TAG, "deleteConversation error", t);
        }
        return false;
    }

    /**
     * 清空会话的消息
     *
     * @param conversationId 会话ID
     */
    private static void clearConversationMessage(final String conversationId) {
        String targetId = V2NIMConversationIdUtil.conversationTargetId(conversationId);
        V2NIMConversationType type = V2NIMConversationIdUtil.conversationType(conversationId);
        SessionTypeEnum sessionType = SessionTypeEnum.None;
        // Example: a P2P conversation id gives SessionTypeEnum.P2P together with the peer account
        // as targetId.
        switch (type) {
            case V2NIM_CONVERSATION_TYPE_P2P: {
                sessionType = SessionTypeEnum.P2P;
                break;
            }
            case V2NIM_CONVERSATION_TYPE_TEAM: {
                sessionType = SessionTypeEnum.Team;
                break;
            }
            case V2NIM_CONVERSATION_TYPE_SUPER_TEAM: {
                sessionType = SessionTypeEnum.SUPER_TEAM;
                break;
            }
        }
        if (sessionType != SessionTypeEnum.None) {
            // Order of the legacy cleanup: stored messages first, then the recent-contact row,
            // then a RecentContactRequest dispatched for the same target and session type.
            MsgDBHelper.clearMessage(targetId, sessionType, false);
            MsgDBHelper.deleteRecentContact(targetId, sessionType);
            RecentContactRequest request = new RecentContactRequest();
            request.setTargetId(targetId);
            request.setSessionType(sessionType);
            TaskDispatcher.dispatch(request);

            // The id passed to FourthLinkSpan is rebuilt from targetId and the legacy session type
            // rather than reusing conversationId.
            FourthLinkSpan.removeConversations(Collections.singletonList(V2NIMConversationIdUtil.conversationId(targetId, sessionType)));
        }
    }

    /**
     * Queues deleteConversation on the shared executor. Its result, including any failure to clear
     * messages, is not reported back.
     */
    public void deleteConversationAsync(final String conversationId, final boolean clearAllMsg) {
        if (!NimCore.isSdkReady()) {
            return;
        }
        if (!NimCore.isDbReady()) {
            return;
        }
        executeDBTask(new Runnable() {
            @Override
            public void run() {
                deleteConversation(conversationId, clearAllMsg);
            }
        });
    }

    /**
     * Deletes several rows with one IN statement, then, if requested, clears messages for each id
     * in list order. The row delete and the message cleanup are not wrapped in a transaction.
     */
    public boolean deleteConversations(List<String> conversationIds, boolean clearAllMsg) {
        if (!NimCore.isSdkReady()) {
            return false;
        }
        if (!NimCore.isDbReady()) {
            return false;
        }
        if (conversationIds == null || conversationIds.isEmpty()) {
            return false;
        }
        try {
            String[] whereArgs = new String[conversationIds.size()];
            // Example with three ids: "conversation_id IN (?,?,?)". The placeholder count always
            // equals the list size, so every id is bound.
            String sql = String.format(FORMAT_IN_ONE_COL, "conversation_id", TextUtils.join(",", Collections.nCopies(conversationIds.size(), "?")));
            // whereArgs is allocated at exactly the list size, so toArray fills it in place in
            // list order.
            conversationIds.toArray(whereArgs);
            database().delete("conversation", sql, whereArgs);
            //如果需要同时清空聊天记录
            if (clearAllMsg) {
                // If clearing messages throws for one id, the loop stops there. Later ids keep
                // their messages, and the method returns false even though all rows were already
                // deleted.
                for (String conversationId : conversationIds) {
                    clearConversationMessage(conversationId);
                }
            }
            return true;
        } catch (Throwable t) {
            NimLogger.error(TAG, "deleteConversations error", t);
        }
        return false;
    }

    public void deleteConversationsAsync(final List<String> conversationIds, final boolean clearMessage) {
        if (!NimCore.isSdkReady()) {
            return;
        }
        if (!NimCore.isDbReady()) {
            return;
        }
        executeDBTask(new Runnable() {
            @Override
            public void run() {
                deleteConversations(conversationIds, clearMessage);
            }
        });
    }

    /**
     * Writes one conversation row built from the object's persisted fields. Name, avatar and mute
     * have no column here; completeData rebuilds them whenever rows are read. Returns false when
     * not ready, when there is no database, when the conversation is null, or when writing throws.
     */
    public boolean insertOrReplaceConversation(ConversationImpl conversation) {
        if (!NimCore.isSdkReady()) {
            return false;
        }
        if (!NimCore.isDbReady()) {
            return false;
        }
        try {
            SqlDatabase sqlDatabase = database();
            if (sqlDatabase == null) {
                return false;
            }
            if (conversation == null) {
                return false;
            }
            ContentValues values = new ContentValues();
            values.put("conversation_id", conversation.getConversationId());
            values.put("type", conversation.getType().getValue());
            values.put("stick_top", conversation.isStickTop() ? 1 : 0);
            // Group ids are stored as a JSON array string, or as "" when there are none.
            // fromJsonArray turns both forms back into a list on read.
            values.put("group_ids", toJsonArray(conversation.getGroupIds()));
            values.put("local_extension", conversation.getLocalExtension());
            values.put("server_extension", conversation.getServerExtension());
            // The last message goes in as its JSON text, with its status in a separate column.
            // queryAllConversations passes both back to setLastMessage.
            values.put("last_message", conversation.getLastMessageJson());
            values.put("last_message_status", conversation.getLastMessageStatus());
            values.put("unread_count", conversation.getUnreadCount());
            values.put("create_time", conversation.getCreateTime());
            values.put("sort_order", conversation.getSortOrder());
            values.put("update_time", conversation.getUpdateTime());
            values.put("is_local", conversation.isLocal());
            // Passing null as the second argument means no nullColumnHack; values always has
            // columns, so the write is never an empty insert.
            sqlDatabase.replace("conversation", null, values);
            return true;
        } catch (Throwable t) {
            NimLogger.error(TAG, "insertOrReplaceConversation error", t);
        }
        return false;
    }

    /**
     * Queues insertOrReplaceConversation. The conversation object is captured by reference, so
     * changes made to it before the task runs are what gets written.
     */
    public void insertOrReplaceConversationAsync(final ConversationImpl conversation) {
        if (!NimCore.isSdkReady()) {
            return;
        }
        if (!NimCore.isDbReady()) {
            return;
        }
        executeDBTask(new Runnable() {
            @Override
            public void run() {
                insertOrReplaceConversation(conversation);
            }
        });
    }

    /**
     * Batch form of insertOrReplaceConversation that writes every conversation inside one
     * transaction. The result is all or nothing: a failure on any element ends the transaction
     * without marking it successful and returns false. A null or empty collection returns false.
     */
    public boolean insertOrReplaceConversations(Collection<V2NIMConversation> conversations) {
        if (!NimCore.isSdkReady()) {
            return false;
        }
        if (!NimCore.isDbReady()) {
            return false;
        }
        if (conversations == null || conversations.isEmpty()) {
            return false;
        }
        SqlDatabase sqlDatabase = null;
        try {
            sqlDatabase = database();
            if (sqlDatabase == null) {
                return false;
            }
            // The transaction starts only after the null check. The finally block therefore calls
            // endTransaction only when beginTransaction could have run.
            sqlDatabase.beginTransaction();
            for (V2NIMConversation conversation : conversations) {
                // Each element must be a ConversationImpl. Any other V2NIMConversation throws
                // ClassCastException, which the catch logs, and the batch is rolled back.
                ConversationImpl impl = (ConversationImpl) conversation;
                ContentValues values = new ContentValues();
                values.put("conversation_id", impl.getConversationId());
                values.put("type", impl.getType().getValue());
                values.put("stick_top", impl.isStickTop() ? 1 : 0);
                values.put("group_ids", toJsonArray(impl.getGroupIds()));
                values.put("local_extension", impl.getLocalExtension());
                values.put("server_extension", impl.getServerExtension());
                values.put("last_message", impl.getLastMessageJson());
                values.put("last_message_status", impl.getLastMessageStatus());
                values.put("unread_count", impl.getUnreadCount());
                values.put("create_time", impl.getCreateTime());
                values.put("sort_order", impl.getSortOrder());
                values.put("update_time", impl.getUpdateTime());
                values.put("is_local", impl.isLocal());
                sqlDatabase.replace("conversation", null, values);
            }
            // This is reached only after every row is written. Without it, endTransaction discards
            // all the rows written in the loop.
            sqlDatabase.setTransactionSuccessful();
            return true;
        } catch (Throwable t) {
            NimLogger.error(TAG, "insertOrReplaceConversations error", t);
        } finally {
            // endTransaction runs on both success and failure so the transaction is never left
            // open. Its own failure is logged separately and does not change the return value.
            if (sqlDatabase != null) {
                try {
                    sqlDatabase.endTransaction();
                } catch (Throwable t) {
                    NimLogger.error(TAG, "insertOrReplaceConversations endTransaction error", t);
                }
            }
        }
        return false;
    }

    public void insertOrReplaceConversationsAsync(final Collection<V2NIMConversation> conversations) {
        if (!NimCore.isSdkReady()) {
            return;
        }
        if (!NimCore.isDbReady()) {
            return;
        }
        executeDBTask(new Runnable() {
            @Override
            public void run() {
                insertOrReplaceConversations(conversations);
            }
        });
    }

    /**
     * Loads every stored conversation and completes its display data. The result is always a
     * non-null list: empty when not ready or when the query fails, and partly filled if an error
     * occurs mid-cursor. No ORDER BY is used, so callers cannot rely on row order.
     */
    public List<V2NIMConversation> queryAllConversations() {
        List<V2NIMConversation> conversations = new ArrayList<>();
        if (!NimCore.isSdkReady()) {
            return conversations;
        }
        if (!NimCore.isDbReady()) {
            return conversations;
        }
        // Thirteen columns, matching the thirteen values written by the insert methods. Columns
        // are read back by name through getColumnIndex, so their order in this list does not
        // matter.
        String sql = "select conversation_id,type,stick_top,group_ids,local_extension,server_extension,last_message,last_message_status,unread_count,create_time,sort_order,update_time,is_local from conversation";
        try {
            // rawQuery returns null instead of throwing when the query itself fails. The next
            // check turns that into an empty result.
            Cursor cursor = rawQuery(sql);
            if (cursor == null) {
                return conversations;
            }
            try {
                while (cursor.moveToNext()) {
                    ConversationImpl conversation = new ConversationImpl();
                    conversation.setConversationId(cursor.getString(cursor.getColumnIndex("conversation_id")));
                    conversation.setType(V2NIMConversationType.typeOfValue(cursor.getInt(cursor.getColumnIndex("type"))));
                    // Stored flags are compared with 1, so only a stored 1 reads as true. Any
                    // other value, including 0, reads as false.
                    conversation.setStickTop(cursor.getInt(cursor.getColumnIndex("stick_top")) == 1);
                    conversation.setGroupIds(fromJsonArray(cursor.getString(cursor.getColumnIndex("group_ids"))));
                    conversation.setLocalExtension(cursor.getString(cursor.getColumnIndex("local_extension")));
                    conversation.setServerExtension(cursor.getString(cursor.getColumnIndex("server_extension")));
                    conversation.setLastMessage(cursor.getString(cursor.getColumnIndex("last_message")),
                            cursor.getInt(cursor.getColumnIndex("last_message_status")), true);
                    conversation.setUnreadCount(cursor.getInt(cursor.getColumnIndex("unread_count")));
                    conversation.setCreateTime(cursor.getLong(cursor.getColumnIndex("create_time")));
                    conversation.setSortOrder(cursor.getLong(cursor.getColumnIndex("sort_order")));
                    conversation.setUpdateTime(cursor.getLong(cursor.getColumnIndex("update_time")));
                    conversation.setLocal(cursor.getInt(cursor.getColumnIndex("is_local")) == 1);
                    // completeData runs extra lookups for every row (user, friend, alias or team
                    // records). Load time therefore grows with the number of conversations, not
                    // only with the one query.
                    completeData(conversation);
                    conversations.add(conversation);
                }
            } finally {
                // The cursor is closed in finally, so it is also released when a row fails to
                // convert partway through.
                if (cursor != null) {
                    cursor.close();
                }
            }

        } catch (Throwable t) {
            NimLogger.error(TAG, "queryAllConversations error", t);
        }
        return conversations;
    }

    /**
     * Fills the non-persisted display fields (name, avatar, mute) of one conversation from local
     * records. It returns early, changing nothing, when not ready, when the conversation is null,
     * when its id is empty, or when its type is null or unknown. Types other than P2P, team and
     * super team reach only the final timing log.
     */
    public void completeData(ConversationImpl conversation) {
        if (!NimCore.isSdkReady()) {
            return;
        }
        if (!NimCore.isDbReady()) {
            return;
        }
        if (conversation == null) {
            return;
        }
        String conversationId = conversation.getConversationId();
        if (TextUtils.isEmpty(conversationId)) {
            return;
        }
        V2NIMConversationType type = conversation.getType();
        if (type == null || type == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_UNKNOWN) {
            return;
        }
        // start is used only to report elapsed milliseconds in debug logs. elapsedRealtime is
        // monotonic, so the cost is not affected by wall-clock changes.
        long start = SystemClock.elapsedRealtime();
        NimLogger.debug(TAG, "completeData conversationId: " + conversationId);
        String targetId = V2NIMConversationIdUtil.conversationTargetId(conversationId);
        // P2P name precedence: friend alias, then the AliasManager alias, then the user profile
        // name, then the last message's sender name, then the name already on the object, then the
        // account id. Example: account "u1" with no friend alias, no alias, no profile and no
        // sender name, and an object with no name, is named "u1".
        if (type == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P) {
            //单聊
            UserInfo userInfo = UserInfoDBHelper.queryUserInfo(targetId);
            String name = null;
            FriendInfo friendInfo = FriendDBHelper.queryMyFriend(targetId);
            if (friendInfo != null && !TextUtils.isEmpty(friendInfo.getAlias())) {
                name = friendInfo.getAlias();
            } else {
                // Consulted only when there is no friend record or its alias is empty. A non-empty
                // friend alias always wins over this alias.
                String alias = AliasManager.getInstance().getAlias(targetId, SessionTypeEnum.P2P, targetId);
                if (!TextUtils.isEmpty(alias)) {
                    name = alias;
                } else if (userInfo != null && !TextUtils.isEmpty(userInfo.getName())) {
                    name = userInfo.getName();
                }
            }
            //如果name为空，则取最后一条消息的senderName
            if (TextUtils.isEmpty(name)) {
                V2NIMLastMessage message = conversation.getLastMessage();
                if (message != null && !TextUtils.isEmpty(message.getSenderName())) {
                    NimLogger.debug(TAG, "completeData senderName: " + message.getSenderName());
                    name = message.getSenderName();
                } else if (!TextUtils.isEmpty(conversation.getName())) {
                    name = conversation.getName();
                } else {
                    name = targetId;
                }
            }
            conversation.setName(name);
            // Avatar and mute are updated only when a profile exists; otherwise they keep whatever
            // values the object already held. Mute is the inverse of UserSettings.isNotifyEnabled
            // for the peer.
            if (userInfo != null) {
                conversation.setAvatar(userInfo.getAvatar());
                conversation.setMute(!UserSettings.isNotifyEnabled(targetId));
            } else {
                NimLogger.debug(TAG, "completeData queryUserInfo is null," + "conversationId: " + conversationId + ",cost = " + (SystemClock.elapsedRealtime() - start));
            }
        } else if (type == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM) {
            //群聊
            TeamInfo teamInfo = TeamDBHelper.queryTeam(targetId);
            // When no team record exists, the name and avatar come from the team info carried in
            // the last message's notification attachment, if there is one. Mute is left untouched
            // on this path, and the method returns early, so the final cost log is skipped.
            if (teamInfo == null) { //本地无群信息时，取最后一条通知消息里的群信息
                V2NIMUpdatedTeamInfo updatedTeamInfo = getTeamNameFromLastMessage(conversation.getLastMessage());
                if (updatedTeamInfo != null) {
                    String teamName = updatedTeamInfo.getName();
                    NimLogger.debug(TAG, "completeData teamName: " + teamName);
                    //如果群名为空，则显示群id
                    if (TextUtils.isEmpty(teamName)) {
                        teamName = targetId;
                    }
                    conversation.setName(teamName);
                    conversation.setAvatar(updatedTeamInfo.getAvatar());
                } else {
                    conversation.setName(targetId);
                }
                NimLogger.debug(TAG, "completeData queryTeam is null," + "conversationId: " + conversationId + ",cost = " + (SystemClock.elapsedRealtime() - start));
                return;
            }
            String teamName = teamInfo.getName();
            // An empty team name falls back to the team id, so the conversation never shows an
            // empty team name.
            conversation.setName(TextUtils.isEmpty(teamName) ? targetId : teamName);
            conversation.setAvatar(teamInfo.getIcon());
            TeamMessageNotifyTypeEnum notifyType = teamInfo.getMessageNotifyType();
            // Mute rule shared with the completeDataBy* methods: a null notify type or All means
            // not muted, and any other type means muted.
            if (notifyType == null || notifyType == TeamMessageNotifyTypeEnum.All) {
                conversation.setMute(false);
            } else {
                conversation.setMute(true);
            }
        } else if (type == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_SUPER_TEAM) {
            //超大群
            SuperTeamInfo superTeamInfo = SuperTeamDBHelper.querySuperTeam(targetId);
            // Same fallback as for normal teams, built on the super-team record and the last
            // message's notification attachment.
            if (superTeamInfo == null) { //本地无群信息时，取最后一条通知消息里的群信息
                V2NIMUpdatedTeamInfo updatedTeamInfo = getTeamNameFromLastMessage(conversation.getLastMessage());
                if (updatedTeamInfo != null) {
                    String teamName = updatedTeamInfo.getName();
                    NimLogger.debug(TAG, "completeData teamName: " + teamName);
                    //如果群名为空，则显示群id
                    if (!TextUtils.isEmpty(teamName)) {
                        // targetId is reused here to hold the chosen display name: the
                        // notification's team name when present, otherwise the id it already held.
                        // Both the following setName call and the later one apply that same value.
                        targetId = teamName;
                    }
                    conversation.setName(targetId);
                    conversation.setAvatar(updatedTeamInfo.getAvatar());
                } else {
                    conversation.setName(targetId);
                }
                conversation.setName(targetId);
                NimLogger.debug(TAG, "completeData querySuperTeam is null," + "conversationId: " + conversationId + ",cost = " + (SystemClock.elapsedRealtime() - start));
                return;
            }
            String teamName = superTeamInfo.getName();
            conversation.setName(TextUtils.isEmpty(teamName) ? targetId : teamName);
            conversation.setAvatar(superTeamInfo.getIcon());
            TeamMessageNotifyTypeEnum notifyType = superTeamInfo.getMessageNotifyType();
            if (notifyType == null || notifyType == TeamMessageNotifyTypeEnum.All) {
                conversation.setMute(false);
            } else {
                conversation.setMute(true);
            }
        }
        NimLogger.debug(TAG, "completeData conversationId: " + conversationId + ",cost = " + (SystemClock.elapsedRealtime() - start));
    }

    /**
     * Parses the stored group_ids text back into a list. Null or "" gives an empty list, and
     * malformed JSON is logged and also gives an empty list, so callers always get a non-null
     * list. Example: ["g1","g2"] gives [g1, g2].
     */
    private List<String> fromJsonArray(String groupIds) {
        if (TextUtils.isEmpty(groupIds)) {
            return new ArrayList<>();
        }
        try {
            JSONArray jsonArray = new JSONArray(groupIds);
            List<String> groups = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                groups.add(jsonArray.getString(i));
            }
            return groups;
        } catch (Throwable t) {
            Logger.error("fromJsonArray error", t);
            return new ArrayList<>();
        }
    }

    /**
     * Serialises group ids for the group_ids column. Null or empty input gives "" rather than
     * "[]", and fromJsonArray reads "" back as an empty list. Example: [g1, g2] gives ["g1","g2"].
     */
    public String toJsonArray(List<String> groupIds) {
        if (groupIds == null || groupIds.isEmpty()) {
            return "";
        }
        try {
            JSONArray jsonArray = new JSONArray();
            for (String groupId : groupIds) {
                jsonArray.put(groupId);
            }
            return jsonArray.toString();
        } catch (Throwable t) {
            Logger.error("toJsonArray error", t);
        }
        return "";
    }

    /**
     * Replaces the stored remote conversations with the given set: rows with is_local 0 are
     * deleted first, then every given conversation is written in one transaction. Local rows
     * survive unless the given set holds a conversation with the same id, which is then written
     * through replace.
     */
    public boolean resetConversations(Collection<V2NIMConversation> conversations) {
        if (!NimCore.isSdkReady()) {
            return false;
        }
        if (!NimCore.isDbReady()) {
            return false;
        }
        if (conversations == null || conversations.isEmpty()) {
            return false;
        }
        SqlDatabase sqlDatabase = null;
        try {
            sqlDatabase = database();
            if (sqlDatabase == null) {
                return false;
            }
            // clearRemote runs and finishes before beginTransaction, and its boolean is ignored.
            // If a later insert fails, the transaction rolls back only the inserts, so the remote
            // rows deleted here stay gone while the method returns false.
            clearRemote(); //清空远程会话列表
            sqlDatabase.beginTransaction();
            for (V2NIMConversation conversation : conversations) {
                ConversationImpl impl = (ConversationImpl) conversation;
                ContentValues values = new ContentValues();
                values.put("conversation_id", impl.getConversationId());
                values.put("type", impl.getType().getValue());
                values.put("stick_top", impl.isStickTop() ? 1 : 0);
                values.put("group_ids", toJsonArray(impl.getGroupIds()));
                values.put("local_extension", impl.getLocalExtension());
                values.put("server_extension", impl.getServerExtension());
                values.put("last_message", impl.getLastMessageJson());
                values.put("last_message_status", impl.getLastMessageStatus());
                values.put("unread_count", impl.getUnreadCount());
                values.put("create_time", impl.getCreateTime());
                values.put("sort_order", impl.getSortOrder());
                values.put("update_time", impl.getUpdateTime());
                values.put("is_local", impl.isLocal());
                sqlDatabase.replace("conversation", null, values);
            }
            sqlDatabase.setTransactionSuccessful();
            return true;
        } catch (Throwable t) {
            NimLogger.error(TAG, "resetConversations error", t);
        } finally {
            if (sqlDatabase != null) {
                try {
                    sqlDatabase.endTransaction();
                } catch (Throwable t) {
                    NimLogger.error(TAG, "resetConversations endTransaction error", t);
                }
            }
        }
        return false;
    }

    public void resetConversationsAsync(final Collection<V2NIMConversation> conversations) {
        if (!NimCore.isSdkReady()) {
            return;
        }
        if (!NimCore.isDbReady()) {
            return;
        }
        executeDBTask(new Runnable() {
            @Override
            public void run() {
                resetConversations(conversations);
            }
        });
    }

    /**
     * Applies partial column updates keyed by conversation id, all inside one transaction. Ids
     * with no stored row match nothing and create nothing, and the affected-row count is not
     * checked, so such entries still yield true. Example: {"id1": {unread_count=0}} updates just
     * that column of that one row.
     */
    public boolean updateConversations(Map<String, ContentValues> contentValues) {
        if (!NimCore.isSdkReady()) {
            return false;
        }
        if (!NimCore.isDbReady()) {
            return false;
        }
        if (contentValues == null || contentValues.isEmpty()) {
            return false;
        }
        SqlDatabase database = null;
        try {
            database = database();
            if (database == null) {
                return false;
            }
            database.beginTransaction();
            for (Map.Entry<String, ContentValues> entry : contentValues.entrySet()) {
                // The clause is the same for every entry; only the bound id changes from one
                // iteration to the next.
                String whereClause = String.format(FORMAT_EQUAL_ONE_COL, "conversation_id");
                String[] whereArgs = new String[]{entry.getKey()};
                database.update("conversation", entry.getValue(), whereClause, whereArgs);
            }
            database.setTransactionSuccessful();
            return true;
        } catch (Throwable t) {
            NimLogger.error(TAG, "updateConversations error", t);
        } finally {
            if (database != null) {
                try {
                    database.endTransaction();
                } catch (Throwable t) {
                    NimLogger.error(TAG, "updateConversations endTransaction error", t);
                }
            }
        }
        return false;
    }

    /**
     * Queues updateConversations. The map and its ContentValues are captured by reference, so they
     * must not be changed until the task has run.
     */
    public void updateConversationsAsync(final Map<String, ContentValues> contentValues) {
        if (!NimCore.isSdkReady()) {
            return;
        }
        if (!NimCore.isDbReady()) {
            return;
        }
        executeDBTask(() -> updateConversations(contentValues));
    }

    /**
     * Single-row partial update without a transaction. An empty id, null values or values with no
     * columns return false before the database is touched.
     */
    public boolean updateConversation(String conversationId, ContentValues contentValues) {
        if (!NimCore.isSdkReady()) {
            return false;
        }
        if (!NimCore.isDbReady()) {
            return false;
        }
        if (TextUtils.isEmpty(conversationId) || contentValues == null || contentValues.size() == 0) {
            return false;
        }
        try {
            SqlDatabase database = database();
            if (database == null) {
                return false;
            }
            String whereClause = String.format(FORMAT_EQUAL_ONE_COL, "conversation_id");
            String[] whereArgs = new String[]{conversationId};
            database.update("conversation", contentValues, whereClause, whereArgs);
            return true;
        } catch (Throwable t) {
            NimLogger.error(TAG, "updateConversation error", t);
        }
        return false;
    }

    /**
     * The lambda captures both parameters. They are not declared final, so they must stay
     * effectively final for this to compile.
     */
    public void updateConversationAsync(String conversationId, ContentValues contentValues) {
        if (!NimCore.isSdkReady()) {
            return;
        }
        if (!NimCore.isDbReady()) {
            return;
        }
        executeDBTask(() -> updateConversation(conversationId, contentValues));
    }

    /**
     * Overwrites only local_extension for one conversation. A null extension returns false, while
     * an empty string is written as an empty value.
     */
    public boolean updateConversation(String conversationId, String localExtension) {
        if (!NimCore.isSdkReady()) {
            return false;
        }
        if (!NimCore.isDbReady()) {
            return false;
        }
        if (TextUtils.isEmpty(conversationId) || localExtension == null) {
            return false;
        }
        try {
            // Produces "UPDATE conversation SET local_extension=? WHERE conversation_id=?", bound
            // as [localExtension, conversationId] in placeholder order.
            String sql = String.format(FORMAT_UPDATE_ONE_COL, "conversation", "local_extension", "conversation_id");
            String[] bindArgs = new String[]{localExtension, conversationId};
            database().execSQL(sql, (Object[]) bindArgs);
            return true;
        } catch (Throwable t) {
            NimLogger.error(TAG, "updateConversation error", t);
        }
        return false;
    }

    public void updateConversationAsync(final String conversationId, final String localExtension) {
        if (!NimCore.isSdkReady()) {
            return;
        }
        if (!NimCore.isDbReady()) {
            return;
        }
        executeDBTask(new Runnable() {
            @Override
            public void run() {
                updateConversation(conversationId, localExtension);
            }
        });
    }

    /**
     * Stores the pinned flag as 1 or 0, matching how queryAllConversations reads stick_top back.
     */
    public boolean stickTopConversation(String conversationId, boolean stickTop) {
        if (!NimCore.isSdkReady()) {
            return false;
        }
        if (!NimCore.isDbReady()) {
            return false;
        }
        try {
            String sql = String.format(FORMAT_UPDATE_ONE_COL, "conversation", "stick_top", "conversation_id");
            Object[] bindArgs = new Object[]{stickTop ? 1 : 0, conversationId};
            database().execSQL(sql, bindArgs);
            return true;
        } catch (Throwable t) {
            NimLogger.error(TAG, "stickTopConversation error", t);
        }
        return false;
    }

    public void stickTopConversationAsync(final String conversationId, final boolean stickTop) {
        if (!NimCore.isSdkReady()) {
            return;
        }
        if (!NimCore.isDbReady()) {
            return;
        }
        executeDBTask(new Runnable() {
            @Override
            public void run() {
                stickTopConversation(conversationId, stickTop);
            }
        });
    }

    /**
     * Updates the in-memory name of a P2P conversation after a friend alias change; nothing is
     * written to the table. A newly set alias replaces the name whenever it differs. A cleared
     * alias reverts the name only if the name currently equals the old alias. Example: old "Bob",
     * new "", name "Bob" and profile name "Robert" gives "Robert".
     */
    public void completeDataByFriendNick(String account, String oldAlias, String newAlias, boolean isNotify) {
        if (!NimCore.isSdkReady()) {
            return;
        }
        if (!NimCore.isDbReady()) {
            return;
        }
        NimLogger.debug(TAG, "completeDataByFriendNick oldAlias: " + oldAlias + ",newAlias: " + newAlias);
        // An unchanged alias, including null to null, exits before the cache lookup.
        if (TextUtils.equals(oldAlias, newAlias)) {
            NimLogger.debug(TAG, "completeDataByFriendNick oldAlias equals newAlias,return");
            return;
        }
        V2NIMConversation conversation = ConversationCache.getInstance().getConversation(V2NIMConversationIdUtil.conversationId(account, V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P));
        if (conversation == null) {
            NimLogger.debug(TAG, "completeDataByFriendNick conversation is null,return");
            return;
        }
        boolean isChanged = false;
        ConversationImpl impl = (ConversationImpl) conversation;
        String conversationName = impl.getName();
        NimLogger.debug(TAG, "completeDataByFriendNick conversationName: " + conversationName);
        if (!TextUtils.isEmpty(newAlias)) {
            if (!newAlias.equals(conversationName)) {
                impl.setName(newAlias);
                isChanged = true;
            }
        } else {
            // The name is reverted only when it currently shows the old alias. A name that came
            // from elsewhere, such as a sender name, is left alone. Without a profile name, the
            // fallback is the account id.
            if (TextUtils.equals(oldAlias, conversationName)) {
                String name = account;
                UserInfo userInfo = UserInfoDBHelper.queryUserInfo(account);
                if (userInfo != null && !TextUtils.isEmpty(userInfo.getName())) {
                    name = userInfo.getName();
                }
                impl.setName(name);
                isChanged = true;
            }
        }
        NimLogger.debug(TAG, "completeDataByFriend isChanged: " + isChanged + ",conversationId: " + impl.getConversationId() + ",name = " + impl.getName());
        // The event carries the mutated cached object itself, and it is posted only when isNotify
        // is true.
        if (isChanged && isNotify) {
            ConversationNotificationCenter.postConversationChanged(CollectionUtils.singletonList(impl));
        }
    }

    /**
     * Same alias rules as completeDataByFriendNick, with the account and the new alias taken from
     * friendInfo and the old alias supplied by the caller. A null friendInfo does nothing.
     */
    public void completeDataByFriend(String oldAlias, FriendInfo friendInfo, boolean isNotify) {
        if (!NimCore.isSdkReady()) {
            return;
        }
        if (!NimCore.isDbReady()) {
            return;
        }
        if (friendInfo == null) {
            return;
        }
        NimLogger.debug(TAG, "completeDataByFriend oldAlias: " + oldAlias + ",newAlias: " + friendInfo.getAlias());
        String newAlias = friendInfo.getAlias();
        if (TextUtils.equals(oldAlias, newAlias)) {
            NimLogger.debug(TAG, "completeDataByFriend oldAlias equals newAlias,return");
            return;
        }
        V2NIMConversation conversation = ConversationCache.getInstance().getConversation(V2NIMConversationIdUtil.conversationId(friendInfo.getAccount(), V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P));
        if (conversation == null) {
            NimLogger.debug(TAG, "completeDataByFriend conversation is null,return");
            return;
        }
        boolean isChanged = false;
        ConversationImpl impl = (ConversationImpl) conversation;
        if (!TextUtils.isEmpty(newAlias)) {
            if (!newAlias.equals(impl.getName())) {
                impl.setName(newAlias);
                isChanged = true;
            }
        } else {
            if (TextUtils.equals(oldAlias, impl.getName())) {
                String name = friendInfo.getAccount();
                UserInfo userInfo = UserInfoDBHelper.queryUserInfo(friendInfo.getAccount());
                if (userInfo != null && !TextUtils.isEmpty(userInfo.getName())) {
                    name = userInfo.getName();
                }
                impl.setName(name);
                isChanged = true;
            }
        }
        NimLogger.debug(TAG, "completeDataByFriend isChanged: " + isChanged + ",conversationId: " + impl.getConversationId() + ",name = " + impl.getName());
        if (isChanged && isNotify) {
            ConversationNotificationCenter.postConversationChanged(CollectionUtils.singletonList(impl));
        }
    }

    /**
     * Syncs name, avatar and mute of every cached super-team conversation named in the list, then
     * posts one batched change event for those that changed. Teams without a cached conversation
     * are skipped. If two entries map to the same conversation id, the later one wins in the map.
     */
    public void completeDataBySuperTeams(List<SuperTeamInfo> superTeamInfos, boolean isNotify) {
        if (!NimCore.isSdkReady()) {
            return;
        }
        if (!NimCore.isDbReady()) {
            return;
        }
        if (CollectionUtils.isEmpty(superTeamInfos)) {
            return;
        }
        // Keys are full conversation ids, so each cached conversation can be matched back to its
        // team record with a single map lookup.
        Map<String, SuperTeamInfo> teamInfoMap = new HashMap<>();
        for (SuperTeamInfo info : superTeamInfos) {
            String conversationId = V2NIMConversationIdUtil.conversationId(info.getId(), V2NIMConversationType.V2NIM_CONVERSATION_TYPE_SUPER_TEAM);
            if (!TextUtils.isEmpty(conversationId)) {
                teamInfoMap.put(conversationId, info);
            }
        }
        // Only conversations already held in ConversationCache are considered; none are created or
        // loaded from the table here.
        List<V2NIMConversation> conversations = ConversationCache.getInstance().getConversations(teamInfoMap.keySet());
        if (CollectionUtils.isEmpty(conversations)) {
            return;
        }
        List<V2NIMConversation> needToNotifyList = new ArrayList<>();
        for (V2NIMConversation conversation : conversations) {
            ConversationImpl impl = (ConversationImpl) conversation;
            if (impl == null) {
                continue;
            }
            SuperTeamInfo superTeamInfo = teamInfoMap.get(impl.getConversationId());
            if (superTeamInfo == null) {
                continue;
            }
            boolean isChanged = false;
            String newName = superTeamInfo.getName();
            if (!TextUtils.isEmpty(newName)) {
                if (!newName.equals(impl.getName())) {
                    impl.setName(newName);
                    isChanged = true;
                }
            } else {
                // An empty team name makes the team id the display name, the same fallback
                // completeData uses.
                if (!TextUtils.equals(superTeamInfo.getId(), impl.getName())) {
                    impl.setName(superTeamInfo.getId());
                    isChanged = true;
                }
            }
            if (!TextUtils.equals(superTeamInfo.getIcon(), impl.getAvatar())) {
                impl.setAvatar(superTeamInfo.getIcon());
                isChanged = true;
            }
            boolean currentMute = impl.isMute();
            TeamMessageNotifyTypeEnum notifyType = superTeamInfo.getMessageNotifyType();
            // A null notify type means not muted. Example: All gives false, and any other type
            // gives true.
            boolean newMute = notifyType != null && notifyType != TeamMessageNotifyTypeEnum.All;
            if (currentMute != newMute) {
                impl.setMute(newMute);
                isChanged = true;
            }
            if (isChanged) {
                needToNotifyList.add(impl);
            }
            NimLogger.debug(TAG, "completeDataBySuperTeams isChanged: " + isChanged + ",conversationId: " + impl.getConversationId() + ",name = " + impl.getName());
        }
        // One event for the whole batch, and none at all when nothing changed or isNotify is
        // false.
        if (CollectionUtils.isNotEmpty(needToNotifyList) && isNotify) {
            ConversationNotificationCenter.postConversationChanged(needToNotifyList);
        }
    }

    /**
     * Unconditionally mirrors one super team's name, icon and mute onto its cached conversation.
     * Unlike the oldName overload, any name currently shown is overwritten whenever it differs.
     */
    public void completeDataBySuperTeam(SuperTeamInfo superTeamInfo, boolean isNotify) {
        if (!NimCore.isSdkReady()) {
            return;
        }
        if (!NimCore.isDbReady()) {
            return;
        }
        if (superTeamInfo == null) {
            return;
        }
        String conversationId = V2NIMConversationIdUtil.conversationId(superTeamInfo.getId(), V2NIMConversationType.V2NIM_CONVERSATION_TYPE_SUPER_TEAM);
        V2NIMConversation conversation = ConversationCache.getInstance().getConversation(conversationId);
        if (conversation == null) {
            return;
        }
        boolean isChanged = false;
        ConversationImpl impl = (ConversationImpl) conversation;
        String newName = superTeamInfo.getName();
        if (!TextUtils.isEmpty(newName)) {
            if (!newName.equals(impl.getName())) {
                impl.setName(newName);
                isChanged = true;
            }
        } else {
            if (!TextUtils.equals(superTeamInfo.getId(), impl.getName())) {
                impl.setName(superTeamInfo.getId());
                isChanged = true;
            }
        }
        if (!TextUtils.equals(superTeamInfo.getIcon(), impl.getAvatar())) {
            impl.setAvatar(superTeamInfo.getIcon());
            isChanged = true;
        }
        boolean currentMute = impl.isMute();
        TeamMessageNotifyTypeEnum notifyType = superTeamInfo.getMessageNotifyType();
        boolean newMute = notifyType != null && notifyType != TeamMessageNotifyTypeEnum.All;
        if (currentMute != newMute) {
            impl.setMute(newMute);
            isChanged = true;
        }
        NimLogger.debug(TAG, "completeDataBySuperTeam 1 isChanged: " + isChanged + ",conversationId: " + impl.getConversationId() + ",name = " + impl.getName());
        if (isChanged && isNotify) {
            ConversationNotificationCenter.postConversationChanged(CollectionUtils.singletonList(impl));
        }
    }

    /**
     * Rename-aware sync for one super team. The name changes only if the conversation still shows
     * oldName and the new name differs, or if it shows the bare team id. Icon and mute are always
     * synced.
     */
    public void completeDataBySuperTeam(String oldName, SuperTeamInfo superTeamInfo, boolean isNotify) {
        if (!NimCore.isSdkReady()) {
            return;
        }
        if (!NimCore.isDbReady()) {
            return;
        }
        if (superTeamInfo == null) {
            return;
        }
        NimLogger.debug(TAG, "completeDataBySuperTeam oldName: " + oldName + ",newName: " + superTeamInfo.getName());
        String conversationId = V2NIMConversationIdUtil.conversationId(superTeamInfo.getId(), V2NIMConversationType.V2NIM_CONVERSATION_TYPE_SUPER_TEAM);
        V2NIMConversation conversation = ConversationCache.getInstance().getConversation(conversationId);
        if (conversation == null) {
            return;
        }
        boolean isChanged = false;
        ConversationImpl impl = (ConversationImpl) conversation;
        String newName = superTeamInfo.getName();
        if (!TextUtils.isEmpty(newName)) {
            // && binds tighter than ||, so this reads as (name == oldName and newName != oldName)
            // or name == teamId. Example: oldName "T1", name "T1", newName "T2" gives "T2". A name
            // showing neither "T1" nor the id is kept.
            if (TextUtils.equals(oldName, impl.getName()) && !newName.equals(oldName) || TextUtils.equals(superTeamInfo.getId(), impl.getName())) {
                impl.setName(newName);
                isChanged = true;
            }
        } else {
            // When the new name is empty, the conversation falls back to the team id, but only if
            // it was showing the old name.
            if (TextUtils.equals(oldName, impl.getName())) {
                impl.setName(superTeamInfo.getId());
                isChanged = true;
            }
        }
        if (!TextUtils.equals(superTeamInfo.getIcon(), impl.getAvatar())) {
            impl.setAvatar(superTeamInfo.getIcon());
            isChanged = true;
        }
        boolean currentMute = impl.isMute();
        TeamMessageNotifyTypeEnum notifyType = superTeamInfo.getMessageNotifyType();
        boolean newMute = notifyType != null && notifyType != TeamMessageNotifyTypeEnum.All;
        if (currentMute != newMute) {
            impl.setMute(newMute);
            isChanged = true;
        }
        NimLogger.debug(TAG, "completeDataBySuperTeam 2 isChanged: " + isChanged + ",conversationId: " + impl.getConversationId() + ",name = " + impl.getName());
        if (isChanged && isNotify) {
            ConversationNotificationCenter.postConversationChanged(CollectionUtils.singletonList(impl));
        }
    }

    /**
     * Team counterpart of completeDataBySuperTeams, with the same map keyed by conversation id,
     * the same name, icon and mute rules and a single batched event. Only conversations present in
     * ConversationCache are touched.
     */
    public void completeDataByTeams(List<TeamInfo> teamInfos, boolean isNotify) {
        if (!NimCore.isSdkReady()) {
            return;
        }
        if (!NimCore.isDbReady()) {
            return;
        }
        if (CollectionUtils.isEmpty(teamInfos)) {
            return;
        }
        Map<String, TeamInfo> teamInfoMap = new HashMap<>();
        for (TeamInfo teamInfo : teamInfos) {
            String conversationId = V2NIMConversationIdUtil.conversationId(teamInfo.getId(), V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM);
            if (!TextUtils.isEmpty(conversationId)) {
                teamInfoMap.put(conversationId, teamInfo);
            }
        }
        List<V2NIMConversation> conversations = ConversationCache.getInstance().getConversations(teamInfoMap.keySet());
        if (CollectionUtils.isEmpty(conversations)) {
            return;
        }
        List<V2NIMConversation> needToNotifyList = new ArrayList<>();
        for (V2NIMConversation conversation : conversations) {
            ConversationImpl impl = (ConversationImpl) conversation;
            if (impl == null) {
                continue;
            }
            TeamInfo teamInfo = teamInfoMap.get(impl.getConversationId());
            if (teamInfo == null) {
                continue;
            }
            boolean isChanged = false;
            String newName = teamInfo.getName();
            if (!TextUtils.isEmpty(newName)) {
                if (!newName.equals(impl.getName())) {
                    impl.setName(newName);
                    isChanged = true;
                }
            } else {
                if (!TextUtils.equals(teamInfo.getId(), impl.getName())) {
                    impl.setName(teamInfo.getId());
                    isChanged = true;
                }
            }
            if (!TextUtils.equals(teamInfo.getIcon(), impl.getAvatar())) {
                impl.setAvatar(teamInfo.getIcon());
                isChanged = true;
            }
            boolean currentMute = impl.isMute();
            TeamMessageNotifyTypeEnum notifyType = teamInfo.getMessageNotifyType();
            boolean newMute = notifyType != null && notifyType != TeamMessageNotifyTypeEnum.All;
            if (currentMute != newMute) {
                impl.setMute(newMute);
                isChanged = true;
            }
            if (isChanged) {
                needToNotifyList.add(impl);
            }
            NimLogger.debug(TAG, "completeDataByTeams isChanged: " + isChanged + ",conversationId: " + impl.getConversationId() + ",name = " + impl.getName());
        }
        if (CollectionUtils.isNotEmpty(needToNotifyList) && isNotify) {
            ConversationNotificationCenter.postConversationChanged(needToNotifyList);
        }
    }

    /**
     * Team counterpart of the one-argument completeDataBySuperTeam. The name is overwritten with
     * the team name, or with the team id when the name is empty, whenever it differs.
     */
    public void completeDataByTeam(TeamInfo teamInfo, boolean isNotify) {
        if (!NimCore.isSdkReady()) {
            return;
        }
        if (!NimCore.isDbReady()) {
            return;
        }
        if (teamInfo == null) {
            return;
        }
        String conversationId = V2NIMConversationIdUtil.conversationId(teamInfo.getId(), V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM);
        V2NIMConversation conversation = ConversationCache.getInstance().getConversation(conversationId);
        if (conversation == null) {
            return;
        }
        boolean isChanged = false;
        ConversationImpl impl = (ConversationImpl) conversation;
        String newName = teamInfo.getName();
        if (!TextUtils.isEmpty(newName)) {
            if (!newName.equals(impl.getName())) {
                impl.setName(newName);
                isChanged = true;
            }
        } else {
            if (!TextUtils.equals(teamInfo.getId(), impl.getName())) {
                impl.setName(teamInfo.getId());
                isChanged = true;
            }
        }
        if (!TextUtils.equals(teamInfo.getIcon(), impl.getAvatar())) {
            impl.setAvatar(teamInfo.getIcon());
            isChanged = true;
        }
        boolean currentMute = impl.isMute();
        TeamMessageNotifyTypeEnum notifyType = teamInfo.getMessageNotifyType();
        boolean newMute = notifyType != null && notifyType != TeamMessageNotifyTypeEnum.All;
        if (currentMute != newMute) {
            impl.setMute(newMute);
            isChanged = true;
        }
        NimLogger.debug(TAG, "completeDataByTeam 1 isChanged: " + isChanged + ",conversationId: " + impl.getConversationId() + ",name = " + impl.getName());
        if (isChanged && isNotify) {
            ConversationNotificationCenter.postConversationChanged(CollectionUtils.singletonList(impl));
        }
    }

    /**
     * Team counterpart of the rename-aware super-team sync. The grouping is (current == oldName
     * and newName != oldName) or current == teamId, so a name that matches neither is kept.
     */
    public void completeDataByTeam(String oldName, TeamInfo teamInfo, boolean isNotify) {
        if (!NimCore.isSdkReady()) {
            return;
        }
        if (!NimCore.isDbReady()) {
            return;
        }
        if (teamInfo == null) {
            return;
        }
        NimLogger.debug(TAG, "completeDataByTeam oldName: " + oldName + ",newName: " + teamInfo.getName());
        String conversationId = V2NIMConversationIdUtil.conversationId(teamInfo.getId(), V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM);
        V2NIMConversation conversation = ConversationCache.getInstance().getConversation(conversationId);
        if (conversation == null) {
            NimLogger.debug(TAG, "completeDataByTeam conversation is null,return");
            return;
        }
        boolean isChanged = false;
        ConversationImpl impl = (ConversationImpl) conversation;
        String newName = teamInfo.getName();
        if (!TextUtils.isEmpty(newName)) {
            if (TextUtils.equals(oldName, impl.getName()) && !newName.equals(oldName) || TextUtils.equals(teamInfo.getId(), impl.getName())) {
                impl.setName(newName);
                isChanged = true;
            }
        } else {
            if (TextUtils.equals(oldName, impl.getName())) {
                impl.setName(teamInfo.getId());
                isChanged = true;
            }
        }
        if (!TextUtils.equals(teamInfo.getIcon(), impl.getAvatar())) {
            impl.setAvatar(teamInfo.getIcon());
            isChanged = true;
        }
        boolean currentMute = impl.isMute();
        TeamMessageNotifyTypeEnum notifyType = teamInfo.getMessageNotifyType();
        boolean newMute = notifyType != null && notifyType != TeamMessageNotifyTypeEnum.All;
        if (currentMute != newMute) {
            impl.setMute(newMute);
            isChanged = true;
        }
        NimLogger.debug(TAG, "completeDataByTeam 2 isChanged: " + isChanged + ",conversationId: " + impl.getConversationId() + ",name = " + impl.getName());
        if (isChanged && isNotify) {
            ConversationNotificationCenter.postConversationChanged(CollectionUtils.singletonList(impl));
        }
    }

    /**
     * Reacts to a user profile change for a P2P conversation. The name follows the same rule as
     * the rename-aware team sync, with the account standing in for the team id. Example: a
     * conversation showing the friend alias "Bob" keeps it when the profile name changes from
     * "Rob" to "Robby", because "Bob" matches neither "Rob" nor the account.
     */
    public void completeDataByUser(String oldName, UserInfo newUserInfo, boolean isNotify) {
        if (!NimCore.isSdkReady()) {
            return;
        }
        if (!NimCore.isDbReady()) {
            return;
        }
        if (newUserInfo == null) {
            NimLogger.debug(TAG, "completeDataByUser newUserInfo is null,return");
            return;
        }
        NimLogger.debug(TAG, "completeDataByUser oldUserName: " + oldName + ",newUserName: " + newUserInfo.getName());
        V2NIMConversation conversation = ConversationCache.getInstance().getConversation(V2NIMConversationIdUtil.conversationId(newUserInfo.getAccount(), V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P));
        if (conversation == null) {
            NimLogger.debug(TAG, "completeDataByUser conversation is null,return");
            return;
        }
        boolean isChanged = false;
        ConversationImpl impl = (ConversationImpl) conversation;
        String newUserName = newUserInfo.getName();
        if (!TextUtils.isEmpty(newUserName)) {
            if (TextUtils.equals(oldName, impl.getName()) && !newUserName.equals(oldName) || TextUtils.equals(newUserInfo.getAccount(), impl.getName())) {
                NimLogger.debug(TAG, "completeDataByUser set newUserName: " + newUserName);
                impl.setName(newUserName);
                isChanged = true;
            }
        } else {
            // A cleared profile name falls back to the account, but only when the conversation was
            // showing the old profile name.
            if (TextUtils.equals(oldName, impl.getName())) {
                NimLogger.debug(TAG, "completeDataByUser set account: " + newUserInfo.getAccount());
                impl.setName(newUserInfo.getAccount());
                isChanged = true;
            }
        }
        // The avatar is copied whenever it differs, including to null. Mute is not handled on this
        // path.
        if (!TextUtils.equals(newUserInfo.getAvatar(), impl.getAvatar())) {
            impl.setAvatar(newUserInfo.getAvatar());
            isChanged = true;
        }
        NimLogger.debug(TAG, "completeDataByUser isChanged: " + isChanged + ",conversationId: " + impl.getConversationId() + ",name = " + impl.getName());
        if (isChanged && isNotify) {
            ConversationNotificationCenter.postConversationChanged(CollectionUtils.singletonList(impl));
        }
    }

    /**
     * Entry point for every Async method. It starts the shared executor on first use and then
     * hands the task over.
     */
    public void executeDBTask(Runnable task) {
        if (!taskExecutor.isStarted()) {
            taskExecutor.start();
        }
        taskExecutor.execute(task);
    }

    /**
     * Hands off to the shared executor's clear. This is the same executor that carries every task
     * queued through executeDBTask.
     */
    public void clearTask() {
        taskExecutor.clear();
    }

    /**
     * Looked up from DatabaseManager on every call rather than held in a field. Some callers
     * null-check the result and others call through it directly inside their try block.
     */
    private SqlDatabase database() {
        return DatabaseManager.getInstance().getDatabase();
    }

    private Cursor rawQuery(String sql) {
        return rawQuery(sql, null);
    }

    /**
     * Any query failure is logged and turned into a null cursor. Callers must check for null and
     * close any cursor they receive.
     */
    private Cursor rawQuery(String sql, String[] selectionArgs) {
        try {
            return database().rawQuery(sql, selectionArgs);
        } catch (Throwable t) {
            Logger.error("raw query error", t);
        }
        return null;
    }

    /**
     * Returns the updated-team info carried by the last message, but only when its attachment is a
     * notification attachment. Any other attachment, or a null message, gives null, and the
     * returned info may itself be null. completeData uses it only when no local team record
     * exists.
     */
    private V2NIMUpdatedTeamInfo getTeamNameFromLastMessage(V2NIMLastMessage lastMessage) {
        if (lastMessage == null) {
            return null;
        }
        V2NIMMessageAttachment attachment = lastMessage.getAttachment();
        if (attachment instanceof V2NIMMessageNotificationAttachment) {
            V2NIMMessageNotificationAttachment notificationAttachment = (V2NIMMessageNotificationAttachment) attachment;
            return notificationAttachment.getUpdatedTeamInfo();
        }
        return null;
    }
}
