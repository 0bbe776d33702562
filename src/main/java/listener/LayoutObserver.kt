package listener

/**
 * Marker type with no members beyond those of EnumIterable.
 */
interface LayoutObserver : EnumIterable
