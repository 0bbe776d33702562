/*
 * Marks a list of enum constants as also being EnumIterable.
 */
package app.enums

import app.markers.EnumIterable

interface EnumList<E : Enum<E>> : List<E>, EnumIterable {
}
