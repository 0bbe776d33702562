// Plain stand-in of the IM SDK class com.netease.nimlib.team.TeamInfo (not served): the team record; TeamDBHelperV2 stores and reads it as d_2, under the names it calls.
package com.netease.nimlib.team;

import com.netease.nimlib.push.packet.property.PacketBuilder;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;

public class TeamInfo implements Team {
    /** A mode of the team, kept as its number. */
    public static final class Mode {
        private final int value;

        Mode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private String id;
    private String name;
    private String creator;
    private String introduce;
    private String announcement;
    private String config;
    private String extension;
    private String extServer;
    private String icon;
    private int type;
    private int level;
    private int validFlag;
    private int memberCount;
    private int joinMode;
    private int memberFlag;
    private int beInviteMode;
    private int inviteMode;
    private int updateInfoMode;
    private int updateCustomMode;
    private int allMute;
    private long memberTimeTag;
    private long timeTag;
    private long createTime;
    private long bits;
    private long memberBits;

    /** Sets the current account's bits in this team. */
    public static void a(TeamInfo team, long memberBits) {
        team.memberBits = memberBits;
    }

    /** The packet's fields are not read here: an empty record. */
    public static TeamInfo fromProperty(PacketBuilder packetBuilder) {
        return new d_2();
    }

    /** No notify bit is read here (see b): every team notifies of all messages. */
    public TeamMessageNotifyTypeEnum getMessageNotifyType() {
        return TeamMessageNotifyTypeEnum.All;
    }

    public void a(String id) {
        this.id = id;
    }

    public void b(String name) {
        this.name = name;
    }

    public void c(String creator) {
        this.creator = creator;
    }

    public void d(String introduce) {
        this.introduce = introduce;
    }

    public void e(String announcement) {
        this.announcement = announcement;
    }

    public void f(String config) {
        this.config = config;
    }

    public void g(String extServer) {
        this.extServer = extServer;
    }

    public void h(String icon) {
        this.icon = icon;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public void a(int type) {
        this.type = type;
    }

    public void b(int level) {
        this.level = level;
    }

    public void c(int validFlag) {
        this.validFlag = validFlag;
    }

    public void d(int memberCount) {
        this.memberCount = memberCount;
    }

    public void e(int joinMode) {
        this.joinMode = joinMode;
    }

    public void f(int memberFlag) {
        this.memberFlag = memberFlag;
    }

    public void g(int inviteMode) {
        this.inviteMode = inviteMode;
    }

    public void h(int beInviteMode) {
        this.beInviteMode = beInviteMode;
    }

    public void i(int updateInfoMode) {
        this.updateInfoMode = updateInfoMode;
    }

    public void j(int updateCustomMode) {
        this.updateCustomMode = updateCustomMode;
    }

    public void k(int allMute) {
        this.allMute = allMute;
    }

    public void a(long timeTag) {
        this.timeTag = timeTag;
    }

    public void b(long memberTimeTag) {
        this.memberTimeTag = memberTimeTag;
    }

    public void c(long createTime) {
        this.createTime = createTime;
    }

    public void d(long bits) {
        this.bits = bits;
    }

    public int a() {
        return level;
    }

    public int b() {
        return validFlag;
    }

    public long c() {
        return timeTag;
    }

    public long d() {
        return memberTimeTag;
    }

    public int e() {
        return memberFlag;
    }

    public String f() {
        return config;
    }

    public long g() {
        return bits;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCreator() {
        return creator;
    }

    public TeamTypeEnum getType() {
        return TeamTypeEnum.typeOfValue(type);
    }

    public int getMemberCount() {
        return memberCount;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public String getExtension() {
        return extension;
    }

    public long getCreateTime() {
        return createTime;
    }

    /**
     * The public Team interface returns enums such as VerifyTypeEnum from these mode getters,
     * while this stub gives a new Mode wrapping the stored int.
     */
    public Mode getVerifyType() {
        return new Mode(joinMode);
    }

    public String getExtServer() {
        return extServer;
    }

    public String getIcon() {
        return icon;
    }

    public Mode getTeamBeInviteMode() {
        return new Mode(beInviteMode);
    }

    public Mode getTeamInviteMode() {
        return new Mode(inviteMode);
    }

    public Mode getTeamUpdateMode() {
        return new Mode(updateInfoMode);
    }

    public Mode getTeamExtensionUpdateMode() {
        return new Mode(updateCustomMode);
    }

    public Mode getMuteMode() {
        return new Mode(allMute);
    }
}
