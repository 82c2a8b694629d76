/*
 * Ignores its input string and returns one fixed placeholder string.
 */
package com.galdalor.android.identity

internal object PlaceholderTextProvider : Function1<String, String> {
    override fun invoke(it: String) = "Lorem Ipsum"
}
