// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.team.model.Team: only the members the first commit's files call.
package com.netease.nimlib.sdk.team.model;

public class Team {
}
