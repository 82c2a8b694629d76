/*
 * Carries a reply's body and attachment ids. Gson serialises the ids under the name "attachments",
 * and the class also travels between Android components as a Parcelable. Instances come only from
 * Builder, which requires a body and defaults the ids to an empty list.
 */
package com.galdalor.android.identity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ReplyRequest private constructor(
    val body: String,
    @SerializedName("attachments")
    val attachmentIds: List<String>,
) : Parcelable {

    /**
     * Returning 0 declares that the parcel content holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the body first and the id list second; StringListParcelCreator has to read them back
     * in that same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(body)
        out.writeStringList(attachmentIds)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReplyRequest> = StringListParcelCreator()
    }

    class Builder {

        var body: String? = null

        var attachmentIds: List<String> = listOf()

        /**
         * Builds [ReplyRequest] instance.
         * @throws [IllegalStateException] If one or more mandatory properties are missing.
         */
        @Throws(IllegalStateException::class)
        fun build(): ReplyRequest {
            // checkNotNull throws IllegalStateException if withBody was never called, while an
            // empty body passes.
            return ReplyRequest(
                body = checkNotNull(body),
                attachmentIds = this.attachmentIds
            )
        }

        fun withAttachmentIds(attachmentIds: List<String>) = apply {
            this.attachmentIds = attachmentIds
        }

        fun withBody(body: String) = apply {
            this.body = body
        }
    }
}
