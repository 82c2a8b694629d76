package com.galdalor.android.client.gen2.arrangementclient2.model

import com.galdalor.android.identity.SingleArgBlock

/**
 * Builds a [AbstractInterestDetails] instance from a DSL [initializer]
 */
public fun abstractInterestDetails(initializer: SingleArgBlock<AbstractInterestDetails.Builder>): AbstractInterestDetails =
    AbstractInterestDetails.Builder().also { initializer.invoke(it) }.build()
