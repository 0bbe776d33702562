// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.team.model.TeamMember (not served): the member type that member records are handed out as.
package com.netease.nimlib.sdk.team.model;

public interface TeamMember {
}
