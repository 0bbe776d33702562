/*
 * A marker interface with nothing of its own beyond what EnumIterable declares.
 */
package listener

import app.markers.EnumIterable

interface LayoutObserver : EnumIterable
