package com.zaldebex.health.modules.hospital.data

import indexable.IndexableEntity

/**
 * One row of the city list: the name shown (nick) and a second text kept with it; the list is
 * indexed by the name.
 */
class UserEntity(var nick: String, var mobile: String?) : IndexableEntity {
    override fun getFieldIndexBy(): String = nick
}
