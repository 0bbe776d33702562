// Plain stand-in of the IM SDK class com.netease.nimlib.team.TeamDBHelperV1 (not served): the name TeamDBHelperV2 gives the older team store, TeamDBHelper.
package com.netease.nimlib.team;

public class TeamDBHelperV1 extends TeamDBHelper {
}
