package app.common.utils.text.extensions

/** The characters of this sequence as a new array (credentials are handed on as char arrays). */
fun CharSequence.toCharArray(): CharArray = CharArray(length) { this[it] }
