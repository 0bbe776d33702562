/*
 * Stores and reads team rows (in the "team" table or a table the caller names) and member rows (in
 * "tuser"), always through the handle returned by database(). Writers split their input into
 * batches of 200 and call the handle's f(), then h() after the last write, then g() in a finally
 * block. Some removals only set a flag column (valid_flag, member_flag or valid) to 0, and many
 * readers filter on those flags; deleteTeamMemberDirect, clearTeamMembers(boolean, List) and
 * clearAllTeams delete rows instead. Readers select a fixed column list and build objects through
 * teamFromCursor or memberFromCursor, whose column indexes must match that list. teamFromCursor
 * also reads tuser for every team row, so each loaded team costs one more query.
 */
package com.netease.nimlib.team;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.netease.nimlib.biz.n_2;
import com.netease.nimlib.log.b_2;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMSortOrder;
import com.netease.nimlib.sdk.v2.setting.enums.V2NIMTeamMessageMuteMode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TeamDBHelperV2 {

    /**
     * Log tag passed to every logging call in this class, so all of its log lines can be filtered
     * together.
     */
    private static final String TAG = "TeamDBHelperV2";

    /**
     * 保存群列表信息，每批最多200个
     *
     * @param teams 群列表
     * @param tableName 表名
     */
    public static void saveTeams(List<d_2> teams, String tableName) {
        // A null or empty list does nothing, so no batch is opened and nothing is logged.
        if (teams == null || teams.isEmpty()) {
            return;
        }
        // An empty or null table name falls back to the default "team" table, so callers can pass
        // null to mean the main table.
        if (TextUtils.isEmpty(tableName)) {
            tableName = "team";
        }

        int totalCount = teams.size();
        // Batches are half-open index ranges. For 450 teams the loop writes [0,200), [200,400) and
        // then [400,450), where Math.min caps the last end at the list size.
        for (int i = 0; i < totalCount; i += 200) {
            int end = Math.min(i + 200, totalCount);
            // subList is a view of the caller's list, so the list must not change in structure
            // while the batches are written.
            List<d_2> list = teams.subList(i, end);
            saveTeamsV2(list, tableName);
        }
        com.netease.nimlib.log.c.b.a_2.d(TAG, "save teams count = " + totalCount);
    }

    /**
     * 在一个事务中保存一批群信息
     *
     * @param tableName 表名
     */
    private static void saveTeamsV2(List<d_2> teams, String tableName) {

        // Repeats the guards of the public caller, because this method is also correct on its own
        // input.
        if (teams == null || teams.isEmpty()) {
            return;
        }
        if (TextUtils.isEmpty(tableName)) {
            tableName = "team";
        }
        com.netease.nimlib.database.a.b dtc = null;
        try {
            // A null handle returns quietly. The finally block still runs but skips g() because
            // dtc is null.
            dtc = database();
            if (dtc == null) {
                return;
            }
            // f() is called once before any insert, and h() is called only after every row in the
            // batch has been written, so a failure partway through skips h().
            dtc.f();
            for (d_2 team : teams) {
                ContentValues values = new ContentValues();
                values.put("id", team.getId());
                values.put("name", team.getName());
                values.put("creator", team.getCreator());
                // Enum-valued fields are stored as their integer getValue(), and teamFromCursor
                // reads them back with getInt. A null enum here would throw and abort the whole
                // batch.
                values.put("type", team.getType().getValue());
                values.put("level", team.a());
                values.put("valid_flag", team.b());
                values.put("count", team.getMemberCount());
                values.put("member_tt", team.d());
                values.put("introduce", team.getIntroduce());
                values.put("announcement", team.getAnnouncement());
                values.put("config", team.f());
                values.put("timetag", team.c());
                values.put("extension", team.getExtension());
                values.put("create_time", team.getCreateTime());
                values.put("join_mode", team.getVerifyType().getValue());
                values.put("member_flag", team.e());
                values.put("ext_server", team.getExtServer());
                values.put("bits", team.g());
                values.put("icon", team.getIcon());
                values.put("be_invite_mode", team.getTeamBeInviteMode().getValue());
                values.put("invite_mode", team.getTeamInviteMode().getValue());
                values.put("update_tinfo_mode", team.getTeamUpdateMode().getValue());
                values.put("update_custom_mode", team.getTeamExtensionUpdateMode().getValue());
                values.put("all_mute", team.getMuteMode().getValue());
                // One insert per team, through the same handle that f() was called on, into the
                // chosen table.
                dtc.c(tableName, null, values);
            }
            dtc.h();
        } catch (Throwable t) {
            // Logs the error and then rethrows it, so the caller of saveTeams sees the failure and
            // any later batches are not written.
            com.netease.nimlib.log.c.b.a_2.e(TAG, "saveTeamsV2 error" + t, t);
            throw t;
        } finally {
            // g() sits in its own try, so an error there is only logged and does not hide an
            // exception already thrown from the try block.
            try {
                if (dtc != null) {
                    dtc.g();
                }
            } catch (Throwable t2) {
                com.netease.nimlib.log.c.b.a_2.e(TAG, "saveTeamsV2 endTransaction error", t2);
            }
        }
    }

    /**
     * 根据群id判断群是否存在
     *
     * @param tidList 群id列表
     * @return 已存在的群id
     */
    public static Set<String> getExistTeamIdById(Set<String> tidList) {
        // The result set is created up front and filled by every chunk, so the return value
        // combines all batches. Empty input returns it unchanged.
        Set<String> existTeamIdSet = new HashSet<>();
        // f_2.c decides whether there is nothing to look up, and in that case the empty set is
        // returned without touching the database.
        if (com.netease.nimlib.m.f_2.c(tidList)) {
            return existTeamIdSet;
        }
        int listCount = tidList.size();
        b_2.L("getExistTeamIdById idSet = " + tidList);
        // Up to 200 ids go into one query. Larger sets are copied into a list so that they can be
        // sliced by index.
        if (listCount <= 200) {
            getExistTeamIdById(tidList, existTeamIdSet);
        } else {
            // Example with 450 ids: circleCount = 2 and lastCount = 50, so the loop covers [0,200)
            // and [200,400), and the tail block covers [400,450).
            int circleCount = listCount / 200;
            int lastCount = listCount % 200;
            List<String> allList = new ArrayList<>(tidList);
            for (int i = 0; i < circleCount; i++) {
                int fromIndex = i * 200;
                int toIndex = (i + 1) * 200;
                List<String> list = allList.subList(fromIndex, toIndex);
                b_2.a("getExistTeamIdById for i = %d,fromIndex = %d,toIndex = %d", i, fromIndex, toIndex);
                getExistTeamIdById(list, existTeamIdSet);
            }

            // With a size that is an exact multiple of 200, such as 400, lastCount is 0 and no
            // tail query runs.
            if (lastCount > 0) {
                int lastFromIndex = circleCount * 200;
                int lastToIndex = lastFromIndex + lastCount;
                List<String> lastList = allList.subList(lastFromIndex, lastToIndex);
                b_2.a("getExistTeamIdById lastFromIndex = %d,lastToIndex = %d", lastFromIndex, lastToIndex);
                getExistTeamIdById(lastList, existTeamIdSet);
            }
        }
        b_2.L("getExistTeamIdById result = " + existTeamIdSet);
        return existTeamIdSet;
    }


    /**
     * Adds to tidSet each id from tidList that has a row in the "team" table. Ids without a row
     * are not added, and the same set is returned so that chunks can be chained.
     */
    private static Set<String> getExistTeamIdById(Collection<String> tidList, Set<String> tidSet) {
        if (tidList == null || tidList.isEmpty()) {
            return tidSet;
        }

        StringBuilder sb = new StringBuilder();
        sb.append("SELECT id from team where id in (");
        // One "?" per id, so the number of bound args always matches. For three ids the clause
        // reads "id in (?,?,?)".
        sb.append(generatePlaceholders(tidList.size()));
        sb.append(")");
        String[] args = tidList.toArray(new String[0]);
        String sql = sb.toString();
        b_2.L("getExistTeamIdById sql = " + sql);
        // The query always reads the fixed "team" table, whatever table the other helpers were
        // given.
        Cursor cursor = database().a(sql, args);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                tidSet.add(cursor.getString(0));
            }
            // The cursor is closed here rather than in a finally block, so an exception while
            // reading skips this close.
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }

        return tidSet;
    }

    /**
     * 根据群ID获取群信息
     *
     * @param id 群ID
     * @return 群信息
     */
    public static d_2 queryTeam(String id) {
        // Reads from the default "team" table.
        return queryTeam(id, "team");
    }

    /**
     * 根据群ID获取群信息
     *
     * @param id 群ID
     * @param tableName 表名
     * @return 群信息
     */
    public static d_2 queryTeam(String id, String tableName) {
        // Stays null when no row matches, so callers must handle a null result.
        d_2 team = null;

        StringBuilder sb = new StringBuilder();
        // The column order here is the order teamFromCursor reads by index (0 = id through 23 =
        // all_mute). Adding or moving a column means changing both places.
        sb.append("SELECT id,name,creator,type,level,valid_flag,count,member_tt,introduce,announcement,config,timetag,extension,create_time,join_mode,member_flag,ext_server,bits,icon,be_invite_mode,invite_mode,update_tinfo_mode,update_custom_mode,all_mute")
                .append(" from ").append(tableName).append(" where id=?");
        // There is no valid_flag or member_flag filter, so teams marked deleted or quit are still
        // returned.
        Cursor cursor = database().a(sb.toString(), new String[]{id});
        if (cursor != null) {
            // Only the first matching row is used, and it goes through teamFromCursor, which runs
            // another query on tuser.
            if (cursor.moveToNext()) {
                team = teamFromCursor(cursor);
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }

        com.netease.nimlib.log.c.b.a_2.d(TAG, "query team id = " + id + ", team = " + team);
        return team;
    }

    /**
     * 根据群名获取群ID
     *
     * @param name 群名
     * @return 群ID
     */
    public static ArrayList<String> queryTeamIdByName(String name) {
        // Matches the name exactly, with no LIKE, and the name is built into the SQL text through
        // d_2.a inside quotes instead of being bound as an argument.
        String selectTeam = "SELECT id from team where name='" + com.netease.nimlib.database.a.d_2.a(name) + "'";
        ArrayList<String> idList = new ArrayList<String>();

        // Several teams can share a name, so every matching id is collected. No match gives an
        // empty list, never null.
        Cursor cursor = database().b(selectTeam);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                idList.add(cursor.getString(0));
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }

        com.netease.nimlib.log.c.b.a_2.d(TAG, "query team id by name name = " + name + ", idList = " + idList);
        return idList;
    }

    /**
     * 根据群ID获取群名
     *
     * @param id 群ID
     * @return 群名
     */
    public static String queryTeamName(String id) {
        // Returns null when there is no row for the id.
        String replaceName = null;
        String selectTeam = "SELECT name from team where id=?";

        // There is no flag filter, so a name is returned even for a team marked deleted or quit.
        Cursor cursor = database().a(selectTeam, new String[]{id});
        if (cursor != null) {
            if (cursor.moveToNext()) {
                replaceName = cursor.getString(0);
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }

        com.netease.nimlib.log.c.b.a_2.d(TAG, "query team name id = " + id + ", name = " + replaceName);
        return replaceName;
    }

    /**
     * 根据群ID列表获取群信息列表
     *
     * @param id_list 群ID列表
     * @return 群信息列表
     */
    public static ArrayList<Team> queryTeamListById(List<String> id_list) {
        // Reads from the default "team" table.
        return queryTeamListById(id_list, "team");
    }

    /**
     * 根据群ID列表获取群信息列表
     *
     * @param id_list   群ID列表
     * @param tableName 表名
     * @return 群信息列表
     */
    public static ArrayList<Team> queryTeamListById(List<String> id_list, String tableName) {
        ArrayList<Team> teams = new ArrayList<Team>();
        // Empty input returns early. Without this guard the trimming step below would produce a
        // malformed IN clause.
        if (id_list == null || id_list.isEmpty()) {
            return teams;
        }

        StringBuilder sb = new StringBuilder();
        sb.append("SELECT id,name,creator,type,level,valid_flag,count,member_tt,introduce,announcement,config,timetag,extension,create_time,join_mode,member_flag,ext_server,bits,icon,be_invite_mode,invite_mode,update_tinfo_mode,update_custom_mode,all_mute")
                .append(" from ").append(tableName).append(" where id in ('");

        // Each id is quoted and followed by "','". For ids a and b the builder holds "in
        // ('a','b','" at this point.
        Iterator<String> iterator = id_list.iterator();
        while (iterator.hasNext()) {
            String where = iterator.next();
            sb.append(com.netease.nimlib.database.a.d_2.a(where)).append("','");
        }
        // Replaces the trailing two characters ",'" with ")". The example above becomes "in
        // ('a','b')".
        sb.replace(sb.length() - 2, sb.length(), ")");
        String sql = sb.toString();

        // The statement is run without bound arguments, because all ids are already part of the
        // SQL text.
        Cursor cursor = database().b(sql);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Rows come back in database order, not input order, and ids with no row are left
                // out.
                Team team = teamFromCursor(cursor);
                teams.add(team);
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }

        com.netease.nimlib.log.c.b.a_2.d(TAG, "query team list by id size = " + teams.size());
        return teams;
    }

    /**
     * Returns id to team for the ids that exist in tableName. Missing ids have no key, and
     * duplicate input ids collapse into one entry.
     */
    public static Map<String, d_2> queryTeamMapById(Collection<String> idList, String tableName) {
        // The map is shared with every batch callback below, so the results of all batches collect
        // into this single map.
        Map<String, d_2> map = new HashMap<>();
        if (idList == null || idList.isEmpty()) {
            return map;
        }
        // 分批查询，每批最多200个
        com.netease.nimlib.m.f_2.a(idList, 200, collection -> queryTeamMapById(collection, tableName, map));
        com.netease.nimlib.log.c.b.a_2.d(TAG, "query team map by id size = " + map.size());

        return map;
    }

    /**
     * Batch worker. It adds this chunk's rows to the map it is given and returns that same map, so
     * chained calls see one growing result.
     */
    public static Map<String, d_2> queryTeamMapById(Collection<String> idList, String tableName,
            Map<String, d_2> map) {
        if (idList == null || idList.isEmpty()) {
            return map;
        }

        StringBuilder sb = new StringBuilder();
        sb.append("SELECT id,name,creator,type,level,valid_flag,count,member_tt,introduce,announcement,config,timetag,extension,create_time,join_mode,member_flag,ext_server,bits,icon,be_invite_mode,invite_mode,update_tinfo_mode,update_custom_mode,all_mute")
                .append(" from ").append(tableName).append(" where id in (")
                .append(generatePlaceholders(idList.size())).append(")");
        String[] args = idList.toArray(new String[0]);
        String sql = sb.toString();

        Cursor cursor = database().a(sql, args);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                d_2 team = teamFromCursor(cursor);
                // Keyed by the id read from the row. A row that is already present from an earlier
                // batch is overwritten.
                map.put(team.getId(), team);
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        return map;
    }

    /**
     * Same batching as queryTeamMapById, but it reads only the timetag column, so it needs no
     * per-team member lookup.
     */
    public static Map<String, Long> queryTeamTimeTagMapById(Collection<String> idList, String tableName) {
        Map<String, Long> map = new HashMap<>();
        if (idList == null || idList.isEmpty()) {
            return map;
        }
        // 分批查询，每批最多200个
        com.netease.nimlib.m.f_2.a(idList, 200, collection -> queryTeamTimeTagMapById(collection, tableName, map));
        com.netease.nimlib.log.c.b.a_2.d(TAG, "query team time tag by id size = " + map.size());

        return map;
    }

    /**
     * Batch worker. Each result row puts (id, timetag) into the shared map, and ids without a row
     * are simply absent.
     */
    public static Map<String, Long> queryTeamTimeTagMapById(Collection<String> idList, String tableName,
            Map<String, Long> map) {
        if (idList == null || idList.isEmpty()) {
            return map;
        }

        StringBuilder sb = new StringBuilder();
        sb.append("SELECT id,timetag from ").append(tableName).append(" where id in (")
                .append(generatePlaceholders(idList.size())).append(")");
        String[] args = idList.toArray(new String[0]);
        String sql = sb.toString();

        Cursor cursor = database().a(sql, args);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Column 0 is id and column 1 is timetag, matching the "SELECT id,timetag" order.
                map.put(cursor.getString(0), cursor.getLong(1));
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        return map;
    }

    /**
     * 获取所有的群ID列表
     *
     * @return 群ID列表
     */
    public static List<String> queryAllTeamId() {
        // Reads from the default "team" table.
        return queryAllTeamId("team");
    }

    /**
     * 获取所有的群ID列表
     *
     * @param tableName 表名
     * @return 群ID列表
     */
    public static List<String> queryAllTeamId(String tableName) {
        // There is no filter, so ids of teams marked deleted or quit are included too.
        String selectFilters = "SELECT id from " + tableName;

        List<String> list = new ArrayList<String>();
        Cursor cursor = database().b(selectFilters);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                list.add(cursor.getString(0));
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        com.netease.nimlib.log.c.b.a_2.d(TAG, "query all team id size = " + list.size());
        return list;
    }

    /**
     * Delegates to the default "team" table.
     */
    public static ArrayList<Team> queryAllTeams() {
        return queryAllTeams("team");
    }

    /**
     * 获取所有有效且自己在其中的群的信息
     *
     * @param tableName 表名
     * @return 群列表
     */
    public static ArrayList<Team> queryAllTeams(String tableName) {
        // Teams are returned only when both valid_flag and member_flag equal 1, so deleteTeam or
        // quitTeam each hides a team from this list.
        ArrayList<Team> teams = new ArrayList<Team>();

        StringBuilder sb = new StringBuilder();
        sb.append("SELECT id,name,creator,type,level,valid_flag,count,member_tt,introduce,announcement,config,timetag,extension,create_time,join_mode,member_flag,ext_server,bits,icon,be_invite_mode,invite_mode,update_tinfo_mode,update_custom_mode,all_mute")
                .append(" from ").append(tableName)
                .append(" where CAST(valid_flag AS INTEGER)= 1 and CAST(member_flag AS INTEGER)= 1 ");
        String selectFilters = sb.toString();
        Cursor cursor = database().b(selectFilters);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                Team team = teamFromCursor(cursor);
                teams.add(team);
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }

        com.netease.nimlib.log.c.b.a_2.d(TAG, "query all teams size = " + teams.size());
        return teams;
    }

    /**
     * 获取指定类型的群列表信息
     *
     * @param type 群类型
     * @return 群列表
     */
    public static ArrayList<Team> queryTeamListByType(TeamTypeEnum type) {
        // This variant always reads the "team" table and has no table parameter.
        ArrayList<Team> teams = new ArrayList<Team>();

        StringBuilder sb = new StringBuilder();
        sb.append("SELECT id,name,creator,type,level,valid_flag,count,member_tt,introduce,announcement,config,timetag,extension,create_time,join_mode,member_flag,ext_server,bits,icon,be_invite_mode,invite_mode,update_tinfo_mode,update_custom_mode,all_mute")
                .append(" from team where CAST(valid_flag AS INTEGER)= 1 and CAST(member_flag AS INTEGER)= 1 and CAST(type AS INTEGER)= ")
                .append(type.getValue());
        String selectFilters = sb.toString();

        Cursor cursor = database().b(selectFilters);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                Team team = teamFromCursor(cursor);
                teams.add(team);
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }

        com.netease.nimlib.log.c.b.a_2.d(TAG, "query team list by type size = " + teams.size());
        return teams;
    }

    /**
     * 获取有效且自己在其中的群的个数
     *
     * @return 群的个数
     */
    public static int queryTeamCount() {
        // The count stays 0 if the cursor is null or returns no row.
        int count = 0;
        // Uses the same valid_flag = 1 and member_flag = 1 filter as queryAllTeams, so the count
        // matches the size of that list for the "team" table.
        String selectFilters = "SELECT COUNT(*) from team where CAST(valid_flag AS INTEGER)= 1 and CAST(member_flag AS INTEGER)= 1";

        Cursor cursor = database().b(selectFilters);
        if (cursor != null) {
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        com.netease.nimlib.log.c.b.a_2.d(TAG, "query team count = " + count);
        return count;
    }

    /**
     * 获取指定类型的、有效且自己在其中的群的个数
     *
     * @param teamType 群类型
     * @return 群的个数
     */
    public static int queryTeamCountByType(TeamTypeEnum teamType) {
        // Combines the flag filter with a numeric type match, so it counts the same rows
        // queryTeamListByType would return.
        int count = 0;
        String selectFilters =
                "SELECT COUNT(*) from team where CAST(valid_flag AS INTEGER)= 1 and CAST(member_flag AS INTEGER)= 1 and CAST(type AS INTEGER)= "
                        + teamType.getValue();

        Cursor cursor = database().b(selectFilters);
        if (cursor != null) {
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        com.netease.nimlib.log.c.b.a_2.d(TAG, "query team count by type = " + count);
        return count;
    }

    /**
     * 获取群的有效成员账号
     *
     * @param id 群ID
     * @return 成员账号集合
     */
    public static Set<String> queryMemberAccountList(String id) {
        // Only members with valid = 1 are listed, so members marked removed by deleteTeamMember or
        // clearTeamMembers(String) are skipped.
        Set<String> memberIds = new HashSet<String>();
        String selectAccount = "SELECT account from tuser where tid=?"
                + " and CAST(valid AS INTEGER)=1 ORDER BY join_time ASC";

        Cursor cursor = database().a(selectAccount, new String[]{id});
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // The accounts are gathered in a HashSet, so repeated accounts appear only once.
                memberIds.add(cursor.getString(0));
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        com.netease.nimlib.log.c.b.a_2.d(TAG, "query member account list , tid = " + id + " , account size = "
                + memberIds.size());
        return memberIds;
    }

    /**
     * 获得群成员
     * @param teamId 群id
     * @param memberIds 群成员id列表
     * @return 群成员列表
     */
    public static List<g_2> queryMemberByIds(String teamId, List<String> memberIds) {
        // Unlike queryMemberListByAccids there is no valid filter, so members marked removed are
        // returned as well.
        List<g_2> list = new ArrayList<>();
        if (memberIds == null || memberIds.isEmpty()) {
            return list;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT tid,account,type,nick,bits,join_time,valid,custom,mute,invitor_accid,update_time,follow_account_ids from tuser where tid='")
                .append(com.netease.nimlib.database.a.d_2.a(teamId)).append("'  and account in (");
        // The isFirst flag puts commas only between items. For accounts x and y the clause ends
        // "in ('x','y')".
        boolean isFirst = true;
        for (String item : memberIds) {
            // The separator is added before every item except the first, so there is no trailing
            // comma and no need for trimming.
            if (!isFirst) {
                sb.append(",");
            }
            sb.append("'").append(com.netease.nimlib.database.a.d_2.a(item)).append("'");
            isFirst = false;
        }
        sb.append(")");

        String sql = sb.toString();

        Cursor cursor = database().b(sql);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                g_2 member = memberFromCursor(cursor);
                list.add(member);
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        com.netease.nimlib.log.c.b.a_2.d(TAG, "queryMemberByIds, tid = " + teamId + " , member size = " + list.size());
        return list;
    }

    /**
     * 根据账号列表获取群的有效成员
     * @param teamId 群id
     * @param accounts 成员账号列表
     * @return 群成员列表
     */
    public static List<g_2> queryMemberListByAccids(String teamId, List<String> accounts) {
        // Same shape as queryMemberByIds with an extra valid = 1 filter. Requested accounts that
        // are missing or invalid are not in the result.
        List<g_2> list = new ArrayList<>();
        if (accounts == null || accounts.isEmpty()) {
            return list;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT tid,account,type,nick,bits,join_time,valid,custom,mute,invitor_accid,update_time,follow_account_ids from tuser where tid='")
                .append(com.netease.nimlib.database.a.d_2.a(teamId))
                .append("' and CAST(valid AS INTEGER)=1 and account in (");
        boolean isFirst = true;
        for (String item : accounts) {
            if (!isFirst) {
                sb.append(",");
            }
            sb.append("'").append(com.netease.nimlib.database.a.d_2.a(item)).append("'");
            isFirst = false;
        }
        sb.append(")");

        String sql = sb.toString();

        Cursor cursor = database().b(sql);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                g_2 member = memberFromCursor(cursor);
                list.add(member);
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        com.netease.nimlib.log.c.b.a_2.d(TAG, "query member list , tid = " + teamId + " , member size = " + list.size());
        return list;
    }

    /**
     * 根据账号列表获取群的有效成员，以账号为键
     * @param teamId 群id
     * @param accounts 成员账号列表
     * @return 账号到群成员的映射
     */
    public static Map<String, g_2> queryMemberMapByAccids(String teamId, List<String> accounts) {
        // Same query as queryMemberListByAccids, but keyed by account. Since the query is limited
        // to one tid, each account appears at most once.
        Map<String, g_2> map = new HashMap<>();
        if (accounts == null || accounts.isEmpty()) {
            return map;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT tid,account,type,nick,bits,join_time,valid,custom,mute,invitor_accid,update_time,follow_account_ids from tuser where tid='")
                .append(com.netease.nimlib.database.a.d_2.a(teamId))
                .append("' and CAST(valid AS INTEGER)=1 and account in (");
        boolean isFirst = true;
        for (String item : accounts) {
            if (!isFirst) {
                sb.append(",");
            }
            sb.append("'").append(com.netease.nimlib.database.a.d_2.a(item)).append("'");
            isFirst = false;
        }
        sb.append(")");

        String sql = sb.toString();

        Cursor cursor = database().b(sql);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                g_2 member = memberFromCursor(cursor);
                map.put(member.getAccount(), member);
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        com.netease.nimlib.log.c.b.a_2.d(TAG, "query member list , tid = " + teamId + " , result size = " + map.size());
        return map;
    }

    /**
     * 获取群的成员列表
     *
     * @param id 群ID
     * @return 群成员列表
     */
    public static ArrayList<g_2> queryMemberList(String id) {
        // Every valid member of one team in join order. An unknown tid gives an empty list.
        ArrayList<g_2> members = new ArrayList<g_2>();
        String selectAccount = "SELECT tid,account,type,nick,bits,join_time,valid,custom,mute,invitor_accid,update_time,follow_account_ids from tuser where tid=?"
                + " and CAST(valid AS INTEGER)=1 ORDER BY join_time ASC";

        Cursor cursor = database().a(selectAccount, new String[]{id});
        if (cursor != null) {
            while (cursor.moveToNext()) {
                g_2 member = memberFromCursor(cursor);
                members.add(member);
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        com.netease.nimlib.log.c.b.a_2.d(TAG, "query member list , tid = " + id + " , member size = " + members.size());
        return members;
    }

    /**
     * 获取群的有效成员个数
     *
     * @param id 群ID
     * @return 成员个数
     */
    public static int queryMemberCount(String id) {
        // Counts only valid members, so the result can differ from the team's own count column
        // written in saveTeamsV2.
        int count = 0;
        String sql = "SELECT COUNT(*) from tuser where tid=? and CAST(valid AS INTEGER)=1";

        Cursor cursor = database().a(sql, new String[]{id});
        if (cursor != null) {
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        return count;
    }

    /**
     * Maps each team id to a message mute mode taken from one member row's bits. Team ids with no
     * such row are absent from the map.
     */
    public static Map<String, V2NIMTeamMessageMuteMode> getMemberBitsByTeamIds(List<String> teamIds) {
        Map<String, V2NIMTeamMessageMuteMode> map = new HashMap<>();
        if (teamIds == null || teamIds.isEmpty()) {
            return map;
        }
        // 分批查询，每批最多200个
        com.netease.nimlib.m.f_2.a(teamIds, 200, collection -> getMemberBitsByTeamIds(collection, map));
        return map;
    }

    /**
     * Batch worker. The bound args start with one extra value for the account placeholder,
     * followed by one value per team id.
     */
    private static void getMemberBitsByTeamIds(Collection<String> tidList, Map<String, V2NIMTeamMessageMuteMode> map) {
        if (tidList == null || tidList.isEmpty()) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        // The "account = ?" placeholder comes before the IN list, so args[0] must hold the account
        // and the tids follow it in order.
        sb.append("SELECT tid,bits from tuser where account = ? and tid in (");
        sb.append(generatePlaceholders(tidList.size()));
        sb.append(")");
        int index = 0;
        // The array has one extra slot. For 3 tids it has length 4: e_2.b() first, then the three
        // tids.
        String[] args = new String[tidList.size() + 1];
        args[index++] = com.netease.nimlib.e_2.b();
        for (String tid : tidList) {
            args[index++] = tid;
        }
        String sql = sb.toString();
        com.netease.nimlib.log.c.b.a_2.d(TAG, "getMemberBitsByTeamIds sql = " + sql);
        // try-with-resources closes the cursor whether the loop ends normally or throws.
        try (Cursor cursor = database().a(sql, args)) {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    // Column 0 is tid, and column 1 (bits) is turned into a mute mode by
                    // getV2NIMTeamMessageMuteMode.
                    map.put(cursor.getString(0), getV2NIMTeamMessageMuteMode(cursor.getLong(1)));
                }
            }
        }
    }

    /**
     * Turns a bits value into a mute mode. b.a is checked before b.b, so when both hold for the
     * same bits the result is ON, and when neither holds it is OFF.
     */
    @NonNull
    public static V2NIMTeamMessageMuteMode getV2NIMTeamMessageMuteMode(long bits) {
        V2NIMTeamMessageMuteMode muteMode = V2NIMTeamMessageMuteMode.V2NIM_TEAM_MESSAGE_MUTE_MODE_OFF;
        if (b.a(bits)) {
            muteMode = V2NIMTeamMessageMuteMode.V2NIM_TEAM_MESSAGE_MUTE_MODE_ON;
        } else if (b.b(bits)) {
            muteMode = V2NIMTeamMessageMuteMode.V2NIM_TEAM_MESSAGE_MUTE_MODE_NORMAL_ON;
        }
        return muteMode;
    }

    /**
     * 获取限制条件下的群成员列表
     * @param tid 群ID
     * @param teamMemberTypes 群成员类型
     * @param muteValue 为true时只查询被禁言的成员
     * @param offset 偏移量
     * @param limit 每页条数
     * @param desc 是否是降序
     * @return 群成员列表
     */
    public static List<g_2> queryMemberListByPage(String tid, Set<TeamMemberType> teamMemberTypes,
            Boolean muteValue, int offset, int limit, boolean desc) {
        // The invalid-input checks below return an empty list instead of throwing, and query
        // errors are caught and logged, so callers always get a list.
        List<g_2> members = new ArrayList<>();
        if (tid == null || tid.isEmpty()) {
            com.netease.nimlib.log.c.b.a_2.d(TAG, "queryMemberListByPage invalid team id: " + tid);
            return members;
        }
        // A negative offset or a limit of zero or less returns nothing. A valid first page is
        // offset 0 with limit > 0.
        if (offset < 0 || limit <= 0) {
            com.netease.nimlib.log.c.b.a_2.d(TAG,
                    "queryMemberListByPage invalid offset or limit: offset=" + offset + ", limit=" + limit);
            return members;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT tid,account,type,nick,bits,join_time,valid,custom,mute,invitor_accid,update_time,follow_account_ids")
                .append(" FROM tuser")
                .append(" WHERE tid = ?")
                .append(" AND CAST(valid AS INTEGER)=1");
        // Only Boolean.TRUE adds the mute filter, so both null and false mean "any mute state".
        if (Boolean.TRUE.equals(muteValue)) {
            sb.append(" AND CAST(mute AS INTEGER)=1");
        }
        // The type filter adds one "?" per set element. Two types give "type IN (?,?)".
        if (com.netease.nimlib.m.f_2.d(teamMemberTypes)) {
            sb.append(" AND type")
                    .append(" IN (")
                    .append(TextUtils.join(",", Collections.nCopies(teamMemberTypes.size(), "?")))
                    .append(")");
        }
        // 排序：入群时间 + 账号作为二级排序
        sb.append(" ORDER BY join_time")
                .append(desc ? " DESC" : " ASC")
                .append(", account")
                .append(!desc ? " ASC" : " DESC");
        // LIMIT and OFFSET are bound as the last two args, so they must be added after the tid and
        // type values.
        sb.append(" LIMIT ? OFFSET ?");
        String sql = sb.toString();
        // The args order must follow the placeholders: tid, then each type value, then limit, then
        // offset.
        List<String> args = new ArrayList<>();
        args.add(tid);
        // Uses the same f_2.d check as the SQL step, so the type args are added exactly when the
        // IN placeholders were added.
        if (com.netease.nimlib.m.f_2.d(teamMemberTypes)) {
            for (TeamMemberType teamMemberType : teamMemberTypes) {
                // Types are bound as the string form of their integer value, which matches the
                // integer stored by insertBatchTeamMembers.
                args.add(String.valueOf(teamMemberType.getValue()));
            }
        }
        args.add(String.valueOf(limit));
        args.add(String.valueOf(offset));
        try (Cursor cursor = database().a(sql, args.toArray(new String[0]))) {
            // moveToFirst returns false when there are no rows, which leaves the list empty.
            if (cursor != null && cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    g_2 member = memberFromCursor(cursor);
                    members.add(member);
                    cursor.moveToNext();
                }
            }
        } catch (Throwable t) {
            com.netease.nimlib.log.c.b.a_2.e(TAG, "queryMemberListByPage error: " + t.getMessage(), t);
        }
        return members;
    }

    /**
     * Column indexes 0 to 11 follow the member SELECT list (tid, account, type, nick, bits,
     * join_time, valid, custom, mute, invitor_accid, update_time, follow_account_ids). Any query
     * passed here must use that exact order.
     */
    private static g_2 memberFromCursor(Cursor cursor) {
        g_2 member = new g_2();
        member.a(cursor.getString(0));
        member.b(cursor.getString(1));
        member.a(cursor.getInt(2));
        member.c(cursor.getString(3));
        member.a(cursor.getLong(4));
        member.b(cursor.getLong(5));
        member.b(cursor.getInt(6));
        member.f(cursor.getString(7));
        member.c(cursor.getInt(8));
        member.d(cursor.getString(9));
        member.c(cursor.getLong(10));
        // A stored update_time of 0 falls back to join_time. A row with update_time 0 and
        // join_time 1500 yields an update time of 1500.
        if (member.getUpdateTime() == 0) {
            member.c(member.getJoinTime());
        }
        member.e(cursor.getString(11));
        return member;
    }

    /**
     * Looks up stored rows for a list of (tid, account) pairs taken from the given members, and
     * returns the stored versions, not the inputs.
     */
    public static List<g_2> queryMemberListByServerTeamMembers(List<g_2> memberInfos) {
        List<g_2> resultList = new ArrayList<>();
        if (memberInfos == null || memberInfos.isEmpty()) {
            return resultList;
        }
        int listCount = memberInfos.size();
        b_2.L("queryMemberListByServerTeamMembers memberList.size = " + listCount);
        // Batches hold 100 members, not 200, because each member binds two args. That keeps every
        // query at or under 200 bound values.
        if (listCount <= 100) {
            queryMemberListByServerTeamMembers(memberInfos, resultList);
        } else {
            // Example with 250 members: circleCount = 2 and lastCount = 50, so the batches are
            // [0,100), [100,200) and then [200,250).
            int circleCount = listCount / 100;
            int lastCount = listCount % 100;
            for (int i = 0; i < circleCount; i++) {
                int fromIndex = i * 100;
                int toIndex = (i + 1) * 100;
                List<g_2> infoList = memberInfos.subList(fromIndex, toIndex);
                b_2.a("queryMemberListByServerTeamMembers for i = %d,fromIndex = %d,toIndex = %d", i, fromIndex, toIndex);
                queryMemberListByServerTeamMembers(infoList, resultList);
            }

            if (lastCount > 0) {
                int lastFromIndex = circleCount * 100;
                int lastToIndex = lastFromIndex + lastCount;
                List<g_2> lastInfos = memberInfos.subList(lastFromIndex, lastToIndex);
                b_2.a("queryMemberListByServerTeamMembers lastFromIndex = %d,lastToIndex = %d", lastFromIndex, lastToIndex);
                queryMemberListByServerTeamMembers(lastInfos, resultList);
            }
        }
        com.netease.nimlib.log.c.b.a_2.d(TAG, "queryMemberListByServerTeamMembers , result size = " + resultList.size());
        return resultList;
    }

    /**
     * Builds "(tid = ? AND account = ?) OR ..." with one group per member, and adds the matching
     * rows to resultList. This is only called from queryMemberListByServerTeamMembers with a
     * non-empty list.
     */
    private static List<g_2> queryMemberListByServerTeamMembers(List<g_2> memberList, List<g_2> resultList) {
        int arrSize = memberList.size();
        int indexSize = 0;
        // There are two args per member in the same order as the placeholders: tid first, then
        // account.
        String[] args = new String[arrSize * 2];
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < memberList.size(); i++) {
            // The OR goes before every group except the first. Two members give "(tid = ? AND
            // account = ?) OR (tid = ? AND account = ?)".
            if (i != 0) {
                sb.append(" OR ");
            }
            sb.append("(tid = ? AND account = ?)");
            g_2 info = memberList.get(i);
            args[indexSize++] = info.getTid();
            args[indexSize++] = info.getAccount();
        }

        String sql = "SELECT tid,account,type,nick,bits,join_time,valid,custom,mute,invitor_accid,update_time,follow_account_ids from tuser where "
                + sb.toString();
        b_2.L("queryMemberListByServerTeamMembers sql = " + sql);
        Cursor cursor = database().a(sql, args);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                g_2 member = memberFromCursor(cursor);
                // Results are appended in database order, and pairs with no stored row produce
                // nothing.
                resultList.add(member);
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        b_2.a("queryMemberListByServerTeamMembers result", resultList);
        return resultList;
    }

    /**
     * 获取指定类型的群成员列表
     */
    public static List<TeamMember> queryMemberListByTypes(String tid, Set<TeamMemberType> types, int offset, int limit, boolean newFlag) {
        // Delegates entirely to TeamDBHelperV1, so this class adds no logic here.
        return TeamDBHelperV1.queryMemberListByTypes(tid, types, offset, limit, newFlag);
    }

    /**
     * 获取群的被禁言成员列表
     *
     * @param id 群ID
     * @return 群成员列表
     */
    public static ArrayList<TeamMember> queryMutedMemberList(String id) {
        // Both filters apply: only members that are valid and also have mute = 1.
        ArrayList<TeamMember> members = new ArrayList<>();
        String selectAccount = "SELECT tid,account,type,nick,bits,join_time,valid,custom,mute,invitor_accid,update_time,follow_account_ids from tuser where tid=?"
                + " and CAST(valid AS INTEGER)=1 and CAST(mute AS INTEGER)=1";

        Cursor cursor = database().a(selectAccount, new String[]{id});
        if (cursor != null) {
            while (cursor.moveToNext()) {
                g_2 member = memberFromCursor(cursor);
                members.add(member);
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }

        com.netease.nimlib.log.c.b.a_2.d(TAG, "query muted member list , tid = " + id + " , member size = "
                + members.size());
        return members;
    }

    /**
     * Delegates entirely to TeamDBHelperV1.
     */
    public static boolean isMyTeam(String teamId) {
        return TeamDBHelperV1.isMyTeam(teamId);
    }

    /**
     * 判断群是否有效
     *
     * @param teamId 群ID
     * @return true:有效，false:无效
     */
    public static boolean isValidTeam(String teamId) {
        // A null or empty id returns false without querying.
        if (teamId == null || teamId.isEmpty()) {
            com.netease.nimlib.log.c.b.a_2.d(TAG, "Invalid team id: " + teamId);
            return false;
        }
        String sql = "SELECT valid_flag FROM team WHERE id = ?";
        // try-with-resources closes the cursor, and any thrown error is only logged and then leads
        // to the false result below.
        try (Cursor cursor = database().a(sql, new String[]{teamId})) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex("valid_flag");
                // getColumnIndex returns -1 if the column is absent from the cursor, and that case
                // also leads to false.
                if (index != -1) {
                    int value = cursor.getInt(index);
                    // Only exactly 1 counts as valid, so 0 (written by deleteTeam) or any other
                    // value is false. The member_flag column is not checked.
                    boolean result = value == 1;
                    com.netease.nimlib.log.c.b.a_2.d(TAG, "Is valid team, team id = " + teamId + ", result = " + result);
                    return result;
                }
            }
        } catch (Throwable t) {
            com.netease.nimlib.log.c.b.a_2.f(TAG, "Database error: " + t.getMessage());
        }
        com.netease.nimlib.log.c.b.a_2.d(TAG, "Team not found or invalid, team id = " + teamId);
        // Reached when there is no row, when the column is missing or when an error was caught.
        return false;
    }

    /**
     * 根据群ID和账号获取群成员信息
     *
     * @param id 群ID
     * @param account 成员账号
     * @return 群成员
     */
    public static g_2 queryTeamMember(String id, String account) {
        // Returns the row for one tid and account pair whatever its valid state, or null when no
        // row exists.
        g_2 teamMember = null;
        // Both keys are put into the SQL text through d_2.a in quotes, not bound as args.
        String sql = "SELECT tid,account,type,nick,bits,join_time,valid,custom,mute,invitor_accid,update_time,follow_account_ids from tuser where tid='"
                + com.netease.nimlib.database.a.d_2.a(id) + "' and account='"
                + com.netease.nimlib.database.a.d_2.a(account) + "'";
        Cursor cursor = database().b(sql);
        if (cursor != null) {
            if (cursor.moveToNext()) {
                teamMember = memberFromCursor(cursor);
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }

        com.netease.nimlib.log.c.b.a_2.d(TAG, "query member , tid = " + id + " , account = " + account + " , member = "
                + teamMember);
        return teamMember;
    }

    /**
     * 获取群成员昵称
     *
     * @param tid 群ID
     * @param uid 成员账号
     * @return 群昵称
     */
    public static String queryTeamMemberNick(String tid, String uid) {
        // The tid and account are bound in the same order as the two placeholders.
        String[] selectionArgs = {tid, uid};
        String selectNick = "SELECT nick from tuser where (tid = ? AND account = ?)";
        // Stays null when no row exists, and the valid flag is not checked.
        String teamNick = null;

        Cursor cursor = database().a(selectNick, selectionArgs);
        if (cursor != null) {
            if (cursor.moveToNext()) {
                teamNick = cursor.getString(0);
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        com.netease.nimlib.log.c.b.a_2.d(TAG, "query team member nick , tid = " + tid + " , account = " + uid
                + " , nick = " + teamNick);
        return teamNick;
    }

    /**
     * 获取群成员的成员类型
     *
     * @param tid 群ID
     * @param uid 成员账号
     * @return 成员类型
     */
    public static TeamMemberType getMemberType(String tid, String uid) {
        // Defaults to 0 when there is no row, so TeamMemberType.typeOfValue(0) is returned instead
        // of null for an unknown member.
        int type = 0;
        String sql = "SELECT type FROM tuser where tid='" + com.netease.nimlib.database.a.d_2.a(tid)
                + "' and account='" + com.netease.nimlib.database.a.d_2.a(uid) + "'";
        Cursor cursor = database().b(sql);
        if (cursor != null) {
            if (cursor.moveToNext()) {
                type = cursor.getInt(0);
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        return TeamMemberType.typeOfValue(type);
    }

    /**
     * 保存群信息
     *
     * @param team 群信息
     */
    public static void saveTeam(d_2 team) {
        // Wraps the single team in a list and goes through the batched path, so it writes to the
        // "team" table.
        ArrayList<d_2> teams = new ArrayList<d_2>(1);
        teams.add(team);
        saveTeams(teams);
    }

    /**
     * 保存群列表信息
     *
     * @param teams 群列表
     */
    public static void saveTeams(List<d_2> teams) {
        // Uses the default "team" table.
        saveTeams(teams, "team");
    }

    /**
     * 删除群（标记为无效）
     *
     * @param id 群ID
     */
    public static void deleteTeam(String id) {
        // Uses the default "team" table.
        deleteTeam(id, "team");
    }

    /**
     * 删除群（标记为无效）
     *
     * @param id 群ID
     * @param tableName 表名
     */
    public static void deleteTeam(String id, String tableName) {
        // Sets valid_flag to 0 and keeps the row, so queryTeam still finds it while queryAllTeams,
        // the counts and isValidTeam treat it as gone.
        try {
            // Only the table name and column names are put into the SQL text. The flag value and
            // the id are bound.
            String sql = String.format("UPDATE %s SET %s=? WHERE %s=?", tableName, "valid_flag", "id");
            database().a(sql, new Object[]{0, id});

            com.netease.nimlib.log.c.b.a_2.d(TAG, "delete team id = " + id);
        } catch (Throwable t) {
            com.netease.nimlib.log.c.b.a_2.e(TAG, "deleteTeam error", t);
            // The error is rethrown after logging, so the caller sees it.
            throw t;
        }
    }

    /**
     * 退出群
     *
     * @param id 群ID
     */
    public static void quitTeam(String id) {
        // Uses the default "team" table.
        quitTeam(id, "team");
    }

    /**
     * 退出群
     *
     * @param id 群ID
     * @param tableName 表名
     */
    public static void quitTeam(String id, String tableName) {
        // Sets member_flag to 0 and leaves valid_flag unchanged. The team drops out of queries
        // that need both flags to be 1, but isValidTeam still reports it as valid.
        try {
            String sql = String.format("UPDATE %s SET %s=? WHERE %s=?", tableName, "member_flag", "id");
            database().a(sql, new Object[]{0, id});

            com.netease.nimlib.log.c.b.a_2.d(TAG, "quit team id = " + id);
        } catch (Throwable t) {
            com.netease.nimlib.log.c.b.a_2.e(TAG, "quitTeam error", t);
            throw t;
        }
    }

    /**
     * 清空所有群信息
     */
    public static void clearAllTeams() {
        clearAllTeams("team");
    }

    /**
     * 清空所有群信息
     *
     * @param tableName 表名
     */
    public static void clearAllTeams(String tableName) {
        // Deletes every row of the table, unlike deleteTeam, which only sets a flag.
        try {
            String sql = "DELETE FROM " + tableName;
            database().a(sql);
            com.netease.nimlib.log.c.b.a_2.d(TAG, "clear all teams");
        } catch (Throwable t) {
            com.netease.nimlib.log.c.b.a_2.e(TAG, "clearAllTeams error", t);
            throw t;
        }
    }

    /**
     * 保存群成员列表
     *
     * @param members 群的成员列表
     */
    public static void saveTeamMembers(List<g_2> members) {
        // Passes straight through to the batched writer.
        saveTeamMembersB(members);
    }

    /**
     * 分批保存群成员列表，每批最多200个
     *
     * @param list 群的成员列表
     */
    public static void saveTeamMembersB(List<g_2> list) {
        // A null list returns quietly. An empty list writes nothing but still logs a count of 0.
        if (list == null) {
            return;
        }
        int i = 0;
        int size = list.size();
        while (i < size) {
            // Advances 200 at a time. For 450 members the batches are [0,200), [200,400) and
            // [400,450), where Math.min caps the last end.
            int e = i + 200;
            insertBatchTeamMembers(list.subList(i, Math.min(e, size)));
            i = e;
        }
        com.netease.nimlib.log.c.b.a_2.d(TAG, "save team members: count=" + list.size());
    }

    /**
     * Writes one batch between f() and h(), with g() in finally. Exceptions are logged and not
     * rethrown, so a failed batch does not stop the later batches.
     */
    private static void insertBatchTeamMembers(List<g_2> list) {
        try {
            database().f();
            for (g_2 m : list) {
                ContentValues val = new ContentValues();
                val.put("tid", m.getTid());
                val.put("account", m.getAccount());
                // A member's type is stored as its integer value, and mute is stored as 1 or 0 to
                // match the CAST(mute AS INTEGER) = 1 filters.
                val.put("type", m.getType().getValue());
                val.put("nick", m.getTeamNick());
                val.put("bits", m.a());
                val.put("join_time", m.getJoinTime());
                val.put("valid", m.b());
                val.put("custom", m.d());
                val.put("mute", m.isMute() ? 1 : 0);
                val.put("invitor_accid", m.getInvitorAccid());
                val.put("update_time", m.getUpdateTime());
                val.put("follow_account_ids", m.c());
                // database() is called for each row. Each call goes through f_2.a().f() again
                // rather than keeping one reference.
                database().b("tuser", null, val);
            }
            database().h();
        } catch (Exception e) {
            e.printStackTrace();
            com.netease.nimlib.log.c.b.a_2.e(TAG, "insertBatchTeamMembers " + com.netease.nimlib.m.f_2.f(list), e);
        } finally {
            database().g();
        }
    }

    /**
     * 保存群的成员
     *
     * @param member 群的成员
     */
    public static void saveTeamMember(g_2 member) {
        // Wraps a single member in a list so it goes through the batched path.
        ArrayList<g_2> list = new ArrayList<g_2>(1);
        list.add(member);
        saveTeamMembers(list);
    }

    /**
     * 删除群成员（标记为无效）
     *
     * @param tid   群ID
     * @param account 成员账号
     */
    public static void deleteTeamMember(String tid, String account) {
        // Sets valid to 0 for one pair and keeps the row, so queryTeamMember and queryMemberByIds
        // can still return it.
        try {
            String sql = String.format("UPDATE %s SET %s=? WHERE %s=? and %s=?", "tuser", "valid", "tid", "account");
            database().a(sql, new Object[]{0, tid, account});
            com.netease.nimlib.log.c.b.a_2.d(TAG, String.format("delete team member tid: %s, account: %s", tid, account));
        } catch (Throwable t) {
            // The error is rethrown after logging.
            com.netease.nimlib.log.c.b.a_2.e(TAG, "deleteTeamMember error", t);
            throw t;
        }
    }

    /**
     * Physically deletes rows for the given accounts of one team. When the OR chain grows past
     * 10000 characters it runs what it has and starts again, so no single statement grows without
     * bound.
     */
    public static void deleteTeamMemberDirect(String tid, List<g_2> memberList) {
        StringBuilder sb = new StringBuilder();
        // The prefix ends with "(", and the closing ")" is added to each chunk before it runs, so
        // every statement is balanced.
        String prefix = "DELETE FROM tuser WHERE tid='" + com.netease.nimlib.database.a.d_2.a(tid) + "' AND (";
        for (g_2 info : memberList) {
            // An empty builder means the start of a chunk, so the first term gets no OR. Example:
            // "DELETE FROM tuser WHERE tid='t' AND ( account='a' OR account='b')".
            if (sb.length() != 0) {
                sb.append(" OR account='");
            } else {
                sb.append(" account='");
            }
            sb.append(com.netease.nimlib.database.a.d_2.a(info.getAccount()) + "'");
            // 条件过长时先执行一次，再继续拼接剩余成员
            if (sb.length() > 10000) {
                sb.append(")");
                database()
                        .a(prefix + sb);
                // A new builder restarts the chunk, so the next account is again written without
                // OR.
                sb = new StringBuilder();
            }
        }
        // Runs the remaining chunk if there is one. An empty member list runs no statement.
        if (sb.length() > 0) {
            sb.append(")");
            database()
                    .a(prefix + sb);
        }
        com.netease.nimlib.log.c.b.a_2.d(TAG,
                String.format("delete team member direct tid: %s, memberList: %s", tid,
                        com.netease.nimlib.m.f_2.f(memberList)));
    }

    /**
     * 批量删除群成员（标记为无效）
     *
     * @param tid   群ID
     * @param accounts 成员账号列表
     */
    public static void deleteTeamMembers(String tid, List<String> accounts) {
        // Returns without work when the tid is empty or when f_2.c says the account list has
        // nothing to process.
        if (TextUtils.isEmpty(tid) || com.netease.nimlib.m.f_2.c(accounts)) {
            return;
        }

        com.netease.nimlib.database.a.b dtc = database();
        if (dtc == null) {
            return;
        }
        // f() is called before the try block, so g() in finally is paired with it even if an
        // update fails.
        dtc.f();
        try {
            for (String account : accounts) {
                ContentValues val = new ContentValues();
                // Sets valid to 0 for each account through a bound where clause, like
                // deleteTeamMember, but all accounts go through one f()/h()/g() bracket.
                val.put("valid", 0);
                dtc.a("tuser", val, "tid=? and account=?", new String[]{tid, account});
            }
            dtc.h();
        } catch (Throwable t) {
            // Errors are logged and not rethrown, and h() is skipped because the throw happens
            // before it.
            b_2.d("deleteTeamMembers tid=" + tid + " accounts=" + accounts, t);
        } finally {
            dtc.g();
        }

    }

    /**
     * Saves the new members and then deletes the removed ones, between an outer f() and h().
     * Errors are caught and logged, not passed to the caller.
     */
    public static void refreshAllTeamMembers(String tid, List<g_2> newMembers,
            List<g_2> deleteMembers) {
        database().f();
        try {
            // saveTeamMembers makes its own f()/h()/g() calls per batch, so these calls nest
            // inside the outer bracket.
            saveTeamMembers(newMembers);

            deleteTeamMemberDirect(tid, deleteMembers);

            database().h();
        } catch (Throwable t) {
            com.netease.nimlib.log.c.b.a_2.e(TAG, "refreshAllTeamMembers error, tid=" + tid, t);
        } finally {
            database().g();
        }
    }

    /**
     * 批量更新群成员的邀请者账号
     */
    public static void updateTeamMemberInvitor(String tid, Map<String, String> memberMap) {
        // A null or empty map returns without touching the database.
        if (memberMap == null || memberMap.isEmpty()) {
            return;
        }
        database().f();
        try {
            // Each map key is an account and its value is the new invitor_accid. One UPDATE runs
            // per entry.
            for (Map.Entry<String, String> member : memberMap.entrySet()) {
                String sql;
                sql = String.format("UPDATE %s SET %s=? WHERE %s=? and %s=?", "tuser", "invitor_accid", "tid",
                        "account");
                database()
                        .a(sql, new Object[]{member.getValue(), tid, member.getKey()});
            }
            database().h();
        } catch (Throwable t) {
            com.netease.nimlib.log.c.b.a_2.e(TAG, "updateTeamMemberInvitor error", t);
        } finally {
            database().g();
        }
    }

    /**
     * Stores mute as 1 or 0 for one member, which is the form checked by the mute filters in the
     * queries above.
     */
    public static void muteTeamMember(String tid, String account, boolean mute) {
        try {
            String sql = String.format("UPDATE %s SET %s=? WHERE %s=? and %s=?", "tuser", "mute", "tid", "account");
            database()
                    .a(sql, new Object[]{mute ? 1 : 0, tid, account});
            com.netease.nimlib.log.c.b.a_2.d(TAG, String.format("mute team member, tid=%s, account=%s, mute=%s", tid, account, mute));
        } catch (Throwable t) {
            com.netease.nimlib.log.c.b.a_2.e(TAG, "muteTeamMember error", t);
            // The error is rethrown after logging.
            throw t;
        }
    }

    /**
     * 删除指定群的成员记录，非强制时保留自己的记录
     *
     * @param isForce 是否连自己的记录也删除
     * @param tidList 群ID列表
     * @return 0:成功或无需处理，-1:当前账号与数据库账号不一致
     */
    public static int clearTeamMembers(boolean isForce, List<String> tidList) {
        // An empty or null list returns 0 with no SQL run.
        if (tidList == null || tidList.isEmpty()) {
            return 0;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("DELETE FROM tuser WHERE ");
        // When isForce is false, rows whose account equals e_2.b() are kept. With isForce true,
        // every row for these teams is deleted.
        if (!isForce) {
            sb.append("account!='")
                    .append(com.netease.nimlib.database.a.d_2.a(com.netease.nimlib.e_2.b())).append("' AND ");
        }
        // Builds the same quoted IN list as queryTeamListById. Tids t1 and t2 become "tid in
        // ('t1','t2')" after the trim below.
        sb.append("tid in ('");
        Iterator<String> iterator = tidList.iterator();
        while (iterator.hasNext()) {
            String where = iterator.next();
            sb.append(com.netease.nimlib.database.a.d_2.a(where)).append("','");
        }
        sb.replace(sb.length() - 2, sb.length(), ")");

        String cacheUid = com.netease.nimlib.e_2.b();
        String dbUid = database().j();
        // The DELETE runs only when e_2.b() is non-null and equal to database().j(). Otherwise the
        // method returns -1 and leaves the table unchanged.
        if (cacheUid == null || !cacheUid.equals(dbUid)) {
            com.netease.nimlib.log.c.b.a_2.d(TAG, "clearTeamMembers, account not match, db uid=" + dbUid + ", cache uid=" + cacheUid);
            return -1;
        }

        com.netease.nimlib.log.c.b.a_2.d(TAG, "clearTeamMembers, account match, db uid=" + dbUid + ", cache uid=" + cacheUid);
        // The statement built above runs only after that check passes.
        database().a(sb.toString());
        com.netease.nimlib.log.c.b.a_2.d(TAG, String.format("clear team members, tidList: %s", com.netease.nimlib.m.f_2.f(tidList)));
        return 0;
    }

    /**
     * 清空群成员列表，群成员都变成无效
     *
     * @param tid 群ID
     */
    public static void clearTeamMembers(String tid) {
        // Calls n_2.a(tid, 0L) before marking rows. It sits outside the try, so an exception there
        // skips the update.
        n_2.a(tid, 0L);
        try {
            // Marks every member of the team invalid rather than deleting the rows, so the valid =
            // 1 readers return none of them afterwards.
            String sql = String.format("UPDATE %s SET %s=? WHERE %s=?", "tuser", "valid", "tid");
            database()
                    .a(sql, new Object[]{0, tid});
            com.netease.nimlib.log.c.b.a_2.d(TAG, "clear team  member, tid is " + tid);
        } catch (Throwable t) {
            com.netease.nimlib.log.c.b.a_2.e(TAG, "clearTeamMembers error", t);
            throw t;
        }
    }

    /**
     * 更新群成员信息的timetag
     *
     * @param tid     群ID
     * @param timetag 时间戳
     */
    public static void updateTeamMemberTimeTag(String tid, long timetag) {
        // Writes to the default "team" table.
        updateTeamMemberTimeTag("team", tid, timetag);
    }

    /**
     * 更新群成员信息的timetag
     *
     * @param tableName 表名
     * @param tid       群ID
     * @param timetag   时间戳
     */
    public static void updateTeamMemberTimeTag(String tableName, String tid, long timetag) {
        // The member timetag is kept on the team row (column member_tt keyed by id), not in tuser.
        try {
            String sql = String.format("UPDATE %s SET %s=? WHERE %s=?", tableName, "member_tt", "id");
            database().a(sql, new Object[]{timetag, tid});
            com.netease.nimlib.log.c.b.a_2.d(TAG, "updateTeamMemberTimeTag team id = " + tid + ", timeTag = " + timetag);
        } catch (Throwable t) {
            com.netease.nimlib.log.c.b.a_2.e(TAG, "updateTeamMemberTimeTag error", t);
            throw t;
        }
    }

    /**
     * 获取群成员信息的timetag
     *
     * @param tid 群ID
     * @return 时间戳
     */
    public static long queryMemberTimetag(String tid) {
        // Reads the value stored by updateTeamMemberTimeTag. It is 0 when the team has no row.
        long timetag = 0L;
        // Always reads the "team" table, even if the timetag was written to another table.
        String sql = "SELECT member_tt from team where id=?";
        Cursor cursor = database().a(sql, new String[]{tid});
        if (cursor != null) {
            if (cursor.moveToNext()) {
                timetag = cursor.getLong(0);
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        com.netease.nimlib.log.c.b.a_2.d(TAG, "query member timetag tid = " + tid + ", timetag = " + timetag);
        return timetag;
    }

    /**
     * Returns an open cursor, and the caller must close it. Only valid members whose nick matches
     * are included, in join_time order, with LIMIT and OFFSET bound last.
     */
    public static Cursor searchTeamsMemberByKeyword(String tableName, String keyword, String teamId, int limit, V2NIMSortOrder order, int offset) {
        // Anything other than ASC, including null, sorts DESC.
        String sortOrderStr = order == V2NIMSortOrder.V2NIM_SORT_ORDER_ASC ? "ASC" : "DESC";

        String sql = String.format(
                "SELECT %s FROM %s WHERE CAST(%s AS INTEGER)=1 and %s LIKE ?",
                "tid,account,type,nick,bits,join_time,valid,custom,mute,invitor_accid,update_time,follow_account_ids",
                tableName,
                "valid",
                "nick"
        );

        // An empty or null teamId leaves out the tid filter, so the search covers members of all
        // teams.
        if (!TextUtils.isEmpty(teamId)) {
            sql += String.format(" AND %s = ?", "tid");
        }

        sql += String.format(" ORDER BY %s %s LIMIT ? OFFSET ?", "join_time", sortOrderStr);

        List<String> args = new ArrayList<>();
        // The keyword is wrapped in % on both sides for a substring match. "ab" becomes "%ab%" and
        // is bound, not put into the SQL text.
        args.add("%" + keyword + "%");

        // The teamId is added only under the same condition that added its placeholder, which
        // keeps the args aligned with the "?" marks.
        if (!TextUtils.isEmpty(teamId)) {
            args.add(teamId);
        }

        args.add(String.valueOf(limit));
        args.add(String.valueOf(offset));

        return database().a(sql, args.toArray(new String[0]));
    }

    /**
     * Runs the search on the "tuser" table and turns each row into a V2TeamMemberModel. Errors are
     * logged and end the search with whatever rows were already read.
     */
    public static List<com.netease.nimlib.v2.team.model.V2TeamMemberModel> searchTeamsMemberByKeyword(String keyword, String teamId, int limit, V2NIMSortOrder order, int offset) {
        ArrayList<com.netease.nimlib.v2.team.model.V2TeamMemberModel> searchedTeamMembers = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = searchTeamsMemberByKeyword("tuser", keyword, teamId, limit, order, offset);
            // moveToNext would fail on a null cursor, and that failure is caught by the handler
            // below.
            while (cursor.moveToNext()) {
                g_2 member = memberFromCursor(cursor);
                searchedTeamMembers.add(com.netease.nimlib.v2.team.model.V2TeamMemberModel.a(member));
            }
        } catch (Exception e) {
            com.netease.nimlib.log.c.b.a_2.e(TAG, "searchTeamsMemberByKeyword", e);
        } finally {
            // The cursor is closed in finally, so it is released whether the loop finishes or
            // throws.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return searchedTeamMembers;
    }

    /**
     * Only teams that are valid and joined are searched, and the match is on name.
     */
    public static List<Team> searchTeamsByKeyword(String keyword) {
        List<Team> searchedTeams = new ArrayList<>();
        String sql = "SELECT id,name,creator,type,level,valid_flag,count,member_tt,introduce,announcement,config,timetag,extension,create_time,join_mode,member_flag,ext_server,bits,icon,be_invite_mode,invite_mode,update_tinfo_mode,update_custom_mode,all_mute"
                + " from team"
                + " where CAST(valid_flag AS INTEGER)= 1 and "
                + "CAST(member_flag AS INTEGER)= 1 and "
                + "name like "
                + com.netease.nimlib.database.a.d_2.b(keyword);
        Cursor cursor = database().b(sql);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                Team team = teamFromCursor(cursor);
                searchedTeams.add(team);
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        return searchedTeams;
    }

    /**
     * Same search as searchTeamsByKeyword without the valid_flag and member_flag filters, so teams
     * marked deleted or quit also match.
     */
    public static List<Team> searchTeamsByKeywordIgnoreStatus(String keyword) {
        List<Team> searchedTeams = new ArrayList<>();
        String sql = "SELECT id,name,creator,type,level,valid_flag,count,member_tt,introduce,announcement,config,timetag,extension,create_time,join_mode,member_flag,ext_server,bits,icon,be_invite_mode,invite_mode,update_tinfo_mode,update_custom_mode,all_mute"
                + " from team"
                + " where name like "
                + com.netease.nimlib.database.a.d_2.b(keyword);
        Cursor cursor = database().b(sql);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                Team team = teamFromCursor(cursor);
                searchedTeams.add(team);
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        return searchedTeams;
    }

    /**
     * Every helper in this class gets its handle through this method. It is called each time, not
     * cached in a field.
     */
    private static final com.netease.nimlib.database.b database() {
        return com.netease.nimlib.database.f_2.a().f();
    }

    /**
     * Column indexes 0 to 23 follow the team SELECT list used by every team query here. The same
     * one-letter setter name is used for different columns and is told apart only by argument
     * type.
     */
    private static d_2 teamFromCursor(Cursor cursor) {
        d_2 team = new d_2();
        team.a(cursor.getString(0));
        team.b(cursor.getString(1));
        team.c(cursor.getString(2));
        team.a(cursor.getInt(3));
        team.b(cursor.getInt(4));
        team.c(cursor.getInt(5));
        team.d(cursor.getInt(6));
        team.b(cursor.getLong(7));
        team.d(cursor.getString(8));
        team.e(cursor.getString(9));
        team.f(cursor.getString(10));
        team.a(cursor.getLong(11));
        team.setExtension(cursor.getString(12));
        team.c(cursor.getLong(13));
        team.e(cursor.getInt(14));
        team.f(cursor.getInt(15));
        team.g(cursor.getString(16));
        team.d(cursor.getLong(17));
        team.h(cursor.getString(18));
        team.h(cursor.getInt(19));
        team.g(cursor.getInt(20));
        team.i(cursor.getInt(21));
        team.j(cursor.getInt(22));
        team.k(cursor.getInt(23));
        // Runs one more query on tuser for each team row, to attach the bits of the row whose
        // account equals e_2.b().
        d_2.a(team, getMemberBits(team.getId()));
        return team;
    }

    /**
     * Returns the bits of the tuser row for this tid and account e_2.b(), or 0 when no such row
     * exists.
     */
    public static long getMemberBits(String tid) {
        long bits = 0L;
        String sql = "SELECT bits FROM tuser where tid='" + com.netease.nimlib.database.a.d_2.a(tid)
                + "' and account='"
                + com.netease.nimlib.database.a.d_2.a(com.netease.nimlib.e_2.b()) + "'";
        Cursor cursor = database().b(sql);
        if (cursor != null) {
            if (cursor.moveToNext()) {
                bits = cursor.getLong(0);
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        com.netease.nimlib.log.c.b.a_2.d(TAG, "get member bits, tid is " + tid + ", bits is " + bits);
        return bits;
    }

    /**
     * Returns "?" repeated size times with commas between. Size 3 gives "?,?,?", and size 0 gives
     * an empty string, which callers avoid by returning early on empty input.
     */
    private static String generatePlaceholders(int size) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                sb.append(",");
            }
            sb.append("?");
        }
        return sb.toString();
    }
}
