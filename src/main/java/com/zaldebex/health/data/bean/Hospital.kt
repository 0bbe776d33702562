/*
 * Wrapper for a home-data hospital, held in AppViewModel.hospitalEvent.
 */
package com.zaldebex.health.data.bean

import com.zaldebex.health.modules.home.data.UserMainInfo

data class Hospital(var hospitalInfo: UserMainInfo.Hospital?)
