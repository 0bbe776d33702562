// Plain stand-in of the IM SDK class com.netease.nimlib.team.d_2 (not served): the name TeamDBHelperV2 gives the team record, TeamInfo.
package com.netease.nimlib.team;

public class d_2 extends TeamInfo {
}
