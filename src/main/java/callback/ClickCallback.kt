package callback

/**
 * Callback handed the text a dialog's positive action confirms.
 */
typealias ClickCallback = (String) -> Unit
