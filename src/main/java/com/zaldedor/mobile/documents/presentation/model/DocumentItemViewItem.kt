/*
 * Holds a document's id and type as a Parcelable generated by @Parcelize.
 */
package com.zaldedor.mobile.documents.presentation.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DocumentItemViewItem(
    val documentId: String,
    val documentType: String
): Parcelable
