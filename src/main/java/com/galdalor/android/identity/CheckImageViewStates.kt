package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.TransactionCheckImageSide

/**
 * The check image section's states, one for each outcome of loading a transaction's check images.
 */
internal object CheckImageViewStates {

    /** Header and content, with the front and back images that were loaded. */
    fun success(images: List<CheckImageModel>): CheckImageViewState = CheckImageViewState(
        true,
        true,
        false,
        false,
        false,
        images.firstOrNull { it.side == TransactionCheckImageSide.FRONT }?.let { ByteContent(it.content) },
        images.firstOrNull { it.side == TransactionCheckImageSide.BACK }?.let { ByteContent(it.content) },
    )

    /** The transaction has no check images: the section stays hidden. */
    fun unavailable(): CheckImageViewState = CheckImageViewState(false, false, false, false, false, null, null)

    /** The images were refused (4xx): the section shows the caption error in place of the images. */
    fun clientError(): CheckImageViewState = CheckImageViewState(true, true, false, true, false, null, null)

    /** Any other failure: the section's error view (the default state, DefaultConfigProvider). */
    fun genericError(): CheckImageViewState = DefaultConfigProvider.INSTANCE.invoke()
}
