/*
 * Holds one pending approval as a Parcelable data class whose JSON adapter Moshi generates, with
 * every field nullable and defaulting to null, so a key missing from the JSON leaves that field
 * null. The nested Builder lets a caller set fields one at a time and then create the immutable
 * item.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize

/**
 * One pending access-control approval as listed by the approvals endpoint: who asked for it,
 * when, what it does (action) and to which kind of item (category).
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class PresentationApprovalItem(
    @Json(name = "additions")
    val additions: Map<String, String>? = null,
    @Json(name = "creatorUserFullName")
    val creatorUserFullName: String? = null,
    @Json(name = "creatorUserId")
    val creatorUserId: String? = null,
    @Json(name = "createdAt")
    val createdAt: OffsetDateTime? = null,
    @Json(name = "action")
    val action: PresentationApprovalAction? = null,
    @Json(name = "category")
    val category: PresentationApprovalCategory? = null,
    @Json(name = "approvalId")
    val approvalId: String? = null,
) : Parcelable {

    /**
     * Mutable counterpart of the constructor; any property left unset stays null, as the data
     * class defaults do.
     */
    class Builder {
        var additions: Map<String, String>? = null
        var creatorUserFullName: String? = null
        var creatorUserId: String? = null
        var createdAt: OffsetDateTime? = null
        var action: PresentationApprovalAction? = null
        var category: PresentationApprovalCategory? = null
        var approvalId: String? = null

        /**
         * Passes the fields by position in constructor order, so adding or reordering a
         * constructor parameter must be repeated here; each call returns a new item.
         */
        fun build() = PresentationApprovalItem(additions, creatorUserFullName, creatorUserId, createdAt, action,
            category, approvalId)
    }
}
