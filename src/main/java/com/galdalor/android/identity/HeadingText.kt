package com.galdalor.android.identity

/** A validation expression (a regular expression) that a whole value must match. */
class HeadingText(expression: String) {
    private val regex = Regex(expression)

    fun isValid(value: String): Boolean = regex.matches(value)
}
