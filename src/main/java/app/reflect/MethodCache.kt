/*
 * Holds reflective Method tables: an all-null EMPTY instance and one mutable lastTable slot.
 */
package app.reflect

import java.lang.reflect.Method

object MethodCache {

  class MethodTable(
    val newInstance: Method?,
    val invoke: Method?,
    val check: Method?,
  )

  val EMPTY = MethodTable(null, null, null)
  var lastTable: MethodTable? = null
}
