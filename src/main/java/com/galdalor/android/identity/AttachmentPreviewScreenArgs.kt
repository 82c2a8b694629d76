package com.galdalor.android.identity

import android.os.Parcel
import android.os.Parcelable

/**
 * Arguments for the attachment preview screen.
 */
public data class AttachmentPreviewScreenArgs private constructor(val attachment: Attachment) :
    Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    @Suppress("RedundantVisibilityModifier")
    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<AttachmentPreviewScreenArgs> = AttachmentPreviewScreenArgsCreator()
    }

    @Suppress("RedundantVisibilityModifier")
    public class Builder {
        private var attachment: Attachment? = null

        /**
         * Builds a non-null instance of AttachmentPreviewScreenArgs
         */
        public fun build(): AttachmentPreviewScreenArgs {
            // Throws IllegalStateException if no attachment was ever set, or if
            // updateAttachment(null) cleared it.
            return AttachmentPreviewScreenArgs(
                attachment = checkNotNull(attachment)
            )
        }

        /**
         * Returns the value of the [attachment]
         */
        public fun getAttachment(): Attachment? {
            return this.attachment
        }

        /**
         * Stores the value of [attachment]
         */
        public fun setAttachment(attachment: Attachment): Builder = apply {
            this.attachment = attachment
        }

        /**
         * Replaces the stored [attachment], which may be null
         */
        public fun updateAttachment(attachment: Attachment?) {
            // Unlike setAttachment this returns Unit, so it cannot be chained, and it allows null.
            this.attachment = attachment
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only the attachment's own fields are written, so reading must restore them in the
        // attachment's write order.
        attachment.writeToParcel(out, flags)
    }
}
