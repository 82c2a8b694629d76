/*
 * Carries three optional strings that describe a document, and flattens them into a Parcel.
 */
package com.galdalor.android.identity

import android.os.Parcel
import android.os.Parcelable

data class DocumentMetadata(
    val documentId: String? = null,
    val name: String? = null,
    val contentType: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocumentMetadata> = StringTripleParcelCreator()
    }

    /**
     * The write order is documentId, name, contentType, and any reader must use that order; each
     * value may be null.
     */
    override fun writeToParcel(out: Parcel, p1: Int) {
        out.writeString(documentId)
        out.writeString(name)
        out.writeString(contentType)
    }
}
