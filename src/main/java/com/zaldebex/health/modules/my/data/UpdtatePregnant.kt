/*
 * Holds one nullable pregnancy-week value, stored as text.
 */
package com.zaldebex.health.modules.my.data

class UpdtatePregnant(
    var pregnantWeekDay: String? //孕周
)
