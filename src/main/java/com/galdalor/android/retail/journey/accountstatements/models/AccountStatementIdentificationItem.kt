/*
 * Describes one statement document by its uid, url and content type, all nullable. The constructor
 * is private, so callers create instances through the nested Builder. Its chained setters each
 * store one field and return the builder. build copies the current values, so one builder can
 * produce several items.
 */
package com.galdalor.android.retail.journey.accountstatements.models

import dev.drewhamilton.extracare.DataApi

@DataApi
data class AccountStatementIdentificationItem private constructor(
    val uid: String?,
    val url: String?,
    val contentType: String?,
) {

    class Builder {
        @get:JvmName("getUid")
        var uid: String? = null
            /**
             * This setter is hidden from Java, and Java code calls setUid instead.
             */
            @JvmSynthetic set

        @get:JvmName("getUrl")
        var url: String? = null
            @JvmSynthetic set

        @get:JvmName("getContentType")
        var contentType: String? = null
            @JvmSynthetic set

        fun build(): AccountStatementIdentificationItem {
            return AccountStatementIdentificationItem(
                uid = uid,
                url = url,
                contentType = contentType
            )
        }

        fun setUid(uid: String?): Builder {
            this.uid = uid
            return this
        }

        fun setUrl(url: String?): Builder {
            this.url = url
            return this
        }

        fun setContentType(contentType: String?): Builder {
            this.contentType = contentType
            return this
        }
    }
}
