/*
 * Login phone, session token and basic profile, held in AppViewModel.userEvent.
 */
package com.zaldebex.health.data.bean

import com.zaldebex.health.modules.home.data.UserMainInfo

data class User(var mobile: String, val token: String?, var basicInfo: UserMainInfo.UserInfo?)
