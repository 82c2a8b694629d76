package com.galdalor.android.identity

import android.os.Bundle
import androidx.core.os.bundleOf
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.TransactionCheckImageSide

/**
 * The arguments of the check images gallery, opened from a transaction's details. The gallery reads
 * the side to show first under [ARG_SELECTED_SIDE] (SelectedSideProvider) and the images under
 * [ARG_IMAGES] ([images]).
 */
object CheckImagesNavigationArgs {
    const val ARG_TRANSACTION = "transaction_check_images_gallery_arg_transaction"
    const val ARG_IMAGE_COUNT = "transaction_check_images_gallery_arg_image_count"
    const val ARG_SELECTED_SIDE = "transaction_check_images_gallery_arg_selected_side"
    const val ARG_IMAGES = "transaction_check_images_gallery_arg_images"

    @JvmStatic
    fun create(
        transaction: TransactionItem,
        checkImages: List<CheckImageModel>,
        side: TransactionCheckImageSide?,
    ): Bundle = bundleOf(
        ARG_TRANSACTION to transaction,
        ARG_IMAGE_COUNT to checkImages.size,
        ARG_SELECTED_SIDE to side,
        ARG_IMAGES to ArrayList(checkImages),
    )

    /** The images the gallery shows, in the order the transaction's details had them. */
    @JvmStatic
    fun images(args: Bundle): List<CheckImageModel> =
        args.getParcelableArrayList<CheckImageModel>(ARG_IMAGES).orEmpty()
}
