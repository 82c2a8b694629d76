package com.zaldedor.mobile.common.extensions

/**
 * Formats an IBAN for display: spaces removed, upper case, in groups of four characters.
 */
fun String.format(): String =
    replace(" ", "").uppercase().chunked(4).joinToString(" ")
