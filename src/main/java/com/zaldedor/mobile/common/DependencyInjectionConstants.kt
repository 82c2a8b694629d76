package com.zaldedor.mobile.common

import org.koin.core.qualifier.StringQualifier

/**
 * This constants class contains common string qualifier constants that are used in Koin.
 */
object DependencyInjectionConstants {

    /**
     * Koin resolves by the qualifier's string, so a definition and its lookup must use the same
     * qualifier.
     */
    val arrangementClientQualifier = StringQualifier("arrangementClient")

    val transactionCodeClientQualifier = StringQualifier("transactionCodeClientQualifier")
}
