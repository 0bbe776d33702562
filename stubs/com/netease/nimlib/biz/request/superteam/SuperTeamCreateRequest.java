// Plain stand-in of the IM SDK class com.netease.nimlib.biz.request.superteam.SuperTeamCreateRequest: only the members the first commit's files call.
package com.netease.nimlib.biz.request.superteam;

import com.netease.nimlib.biz.request.team.TeamCreateRequest;

public class SuperTeamCreateRequest extends TeamCreateRequest {
}
