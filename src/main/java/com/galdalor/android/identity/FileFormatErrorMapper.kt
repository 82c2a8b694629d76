package com.galdalor.android.identity

/**
 * Gives one part of the loan document viewer's file format error view (icon, colours, text, text appearance) for the
 * document shown.
 */
fun interface FileFormatErrorMapper<T> {
    fun resolve(params: FileFormatErrorUiResourceProviderParams): T
}
