// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.superteam.SuperTeam: only the members the first commit's files call.
package com.netease.nimlib.sdk.superteam;

public class SuperTeam {
}
