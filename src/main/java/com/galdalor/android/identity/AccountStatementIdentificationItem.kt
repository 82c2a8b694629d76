/*
 * Immutable holder of three optional strings, created only through its nested Builder, whose
 * chainable setters fill mutable fields that build then copies into the private constructor.
 */
package com.galdalor.android.identity

data class AccountStatementIdentificationItem private constructor(
    val uid: String?,
    val url: String?,
    val contentType: String?
) {
    class Builder {
        var uid: String? = null
        var url: String? = null
        var contentType: String? = null

        fun withUid(uid: String?) = apply { this.uid = uid }
        fun withUrl(url: String?) = apply { this.url = url }
        fun withContentType(contentType: String?) = apply { this.contentType = contentType }
        /**
         * No field is checked, so any value never set reaches the item as null.
         */
        fun build() = AccountStatementIdentificationItem(uid, url, contentType)
    }
}
