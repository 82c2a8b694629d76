package com.galdalor.android.identity

import android.os.Parcelable
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.TransactionCheckImageSide
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.TransactionCheckImageType
import kotlinx.parcelize.Parcelize

/**
 * One image of a check: which [side] it shows, its image [type] and the image bytes ([content]). Parcelable: the
 * check images gallery gets the images in its arguments (CheckImagesNavigationArgs).
 */
@Parcelize
data class CheckImageModel(
    val side: TransactionCheckImageSide,
    val type: TransactionCheckImageType,
    val content: ByteArray,
) : Parcelable {
    class Builder {
        private var side: TransactionCheckImageSide? = null
        private var type: TransactionCheckImageType? = null
        private var content: ByteArray? = null

        fun withSide(side: TransactionCheckImageSide) = apply { this.side = side }
        fun withType(type: TransactionCheckImageType) = apply { this.type = type }
        fun withContent(content: ByteArray) = apply { this.content = content }

        /** Throws IllegalArgumentException when side, type or content was never set. */
        fun build() = CheckImageModel(requireNotNull(side), requireNotNull(type), requireNotNull(content))
    }
}
