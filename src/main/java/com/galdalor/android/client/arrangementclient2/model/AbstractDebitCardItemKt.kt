package com.galdalor.android.client.arrangementclient2.model

/**
 * Builder function to build an [AbstractDebitCardItem].
 */
public inline fun buildAbstractDebitCardItem(initializer: AbstractDebitCardItem.Builder.() -> Unit): AbstractDebitCardItem = AbstractDebitCardItem.Builder().apply(initializer).build()
