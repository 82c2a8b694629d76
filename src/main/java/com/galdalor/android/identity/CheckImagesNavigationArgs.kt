package com.galdalor.android.identity

import android.os.Bundle
import androidx.core.os.bundleOf
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.TransactionCheckImageSide

/**
 * The arguments of the check images gallery, opened from a transaction's details. The gallery reads
 * the side to show first under [ARG_SELECTED_SIDE] (SelectedSideProvider); the images themselves
 * hold raw bytes and reach the gallery through its journey scope, so only their count travels here.
 */
object CheckImagesNavigationArgs {
    const val ARG_TRANSACTION = "transaction_check_images_gallery_arg_transaction"
    const val ARG_IMAGE_COUNT = "transaction_check_images_gallery_arg_image_count"
    const val ARG_SELECTED_SIDE = "transaction_check_images_gallery_arg_selected_side"

    @JvmStatic
    fun create(
        transaction: TransactionItem,
        checkImages: List<CheckImageModel>,
        side: TransactionCheckImageSide?,
    ): Bundle = bundleOf(
        ARG_TRANSACTION to transaction,
        ARG_IMAGE_COUNT to checkImages.size,
        ARG_SELECTED_SIDE to side,
    )
}
