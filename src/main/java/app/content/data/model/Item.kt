package app.content.data.model

/**
 * One command of the list: its text (tabs mark its line breaks), its icon's URI and the command
 * itself.
 */
data class Item(val text: String, val iconUri: String, val command: String)
