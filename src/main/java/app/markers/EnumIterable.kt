package app.markers

/**
 * Marker for types whose values can be gone through as enum constants; it declares no members.
 */
interface EnumIterable
