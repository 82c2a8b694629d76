package com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models

/**
 * Image type.
 */
public enum class TransactionCheckImageType {
    /**
     * Image type PNG.
     */
    PNG,

    /**
     * Image type JPEG.
     */
    JPG,
    ;

    /**
     * Rendering an entry as text gives its MIME type, e.g. PNG becomes "image/png".
     */
    override fun toString(): String = when (this) {
        PNG -> "image/png"
        JPG -> "image/jpeg"
    }
}
