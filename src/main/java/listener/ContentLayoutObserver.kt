/*
 * A marker interface that adds nothing to LayoutObserver and only narrows the type.
 */
package listener

interface ContentLayoutObserver : LayoutObserver
