/*
 * Packs a date string, content type, uid and url as one Parcelable value. Its Builder offers both
 * settable properties and chained setters. build copies whatever was set and leaves unset fields
 * null.
 */
package com.galdalor.android.retail.journey.accountstatements.models

import android.os.Parcelable

import dev.drewhamilton.extracare.DataApi

import kotlinx.parcelize.Parcelize

@DataApi
@Parcelize
public data class AccountStatementPreviewArgs(
    val date: String?,
    val contentType: String?,
    val uid: String?,
    val url: String?
) : Parcelable {

    public class Builder {
        public var date: String? = null
        public var contentType: String? = null
        public var uid: String? = null
        public var url: String? = null

        public fun build(): AccountStatementPreviewArgs = AccountStatementPreviewArgs(
            date = date,
            contentType = contentType,
            uid = uid,
            url = url
        )

        /**
         * Each setter assigns inside apply and returns the same Builder, so calls chain, e.g.
         * Builder().uid(u).url(x).build().
         */
        public fun contentType(contentType: String?): Builder = this.apply { this.contentType = contentType }

        public fun date(date: String?): Builder = this.apply { this.date = date }

        public fun uid(uid: String?): Builder = this.apply { this.uid = uid }

        public fun url(url: String?): Builder = this.apply { this.url = url }
    }
}
