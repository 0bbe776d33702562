// Plain stand-in of the IM SDK class com.netease.nimlib.team.g_2 (not served): the team member record TeamDBHelperV2 stores and reads, under the names it calls.
package com.netease.nimlib.team;

import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.TeamMember;

public class g_2 implements TeamMember {
    private String tid;
    private String account;
    private String teamNick;
    private String invitorAccid;
    private String followAccountIds;
    private String custom;
    private int type;
    private int valid;
    private int mute;
    private long bits;
    private long joinTime;
    private long updateTime;

    public void a(String tid) {
        this.tid = tid;
    }

    public void b(String account) {
        this.account = account;
    }

    public void c(String teamNick) {
        this.teamNick = teamNick;
    }

    public void d(String invitorAccid) {
        this.invitorAccid = invitorAccid;
    }

    public void e(String followAccountIds) {
        this.followAccountIds = followAccountIds;
    }

    public void f(String custom) {
        this.custom = custom;
    }

    public void a(int type) {
        this.type = type;
    }

    public void b(int valid) {
        this.valid = valid;
    }

    public void c(int mute) {
        this.mute = mute;
    }

    public void a(long bits) {
        this.bits = bits;
    }

    public void b(long joinTime) {
        this.joinTime = joinTime;
    }

    public void c(long updateTime) {
        this.updateTime = updateTime;
    }

    public long a() {
        return bits;
    }

    public int b() {
        return valid;
    }

    public String c() {
        return followAccountIds;
    }

    public String d() {
        return custom;
    }

    public String getTid() {
        return tid;
    }

    public String getAccount() {
        return account;
    }

    public TeamMemberType getType() {
        return TeamMemberType.typeOfValue(type);
    }

    public String getTeamNick() {
        return teamNick;
    }

    public long getJoinTime() {
        return joinTime;
    }

    public boolean isMute() {
        return mute == 1;
    }

    public String getInvitorAccid() {
        return invitorAccid;
    }

    public long getUpdateTime() {
        return updateTime;
    }
}
