package com.galdalor.android.identity

/**
 * Input of [DeferredTextProvider9]: the key to show and the account statements configuration
 * whose category texts apply.
 */
class TextResolveParams(
    val key: String,
    val configuration: AccountStatementsConfiguration,
)
