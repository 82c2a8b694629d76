package com.galdalor.android.identity

internal object PlaceholderTextProvider : SingleArgBlock<String, String> {
    /**
     * Ignores its input and always returns fixed placeholder text.
     */
    override fun invoke(it: String) = "Lorem Ipsum"
}
