// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.team.model.Team (not served): the team type that team records are handed out as.
package com.netease.nimlib.sdk.team.model;

public interface Team {
}
