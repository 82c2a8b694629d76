package com.galdalor.android.client.accountstatementsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Representation of the document that is part of the Account Statement model
 *
 * @property uid                                    id of the Document
 * @property url                                    URL of the Account Statement Document
 * @property contentType                            Content Type of the Statement Document, e.g. pdf
 * @property additions                              any custom additions that can be added to the document.
 */
@Parcelize
@JsonClass(generateAdapter = true)
class AccountStatementDocument(
    @Json(name = "uid") val uid: String? = null,
    @Json(name = "url") val url: String? = null,
    @Json(name = "contentType") val contentType: String? = null,
    @Json(name = "additions") val additions: Map<String, String>? = null
) : Parcelable {

    /**
     * Value equality over all four properties; additions compare as maps, so entry order does not
     * matter.
     */
    override fun equals(other: Any?): Boolean =
        other is AccountStatementDocument && uid == other.uid && url == other.url &&
            contentType == other.contentType && additions == other.additions

    /**
     * Hashes the same four properties as equals, so equal documents hash equally; null properties
     * are allowed.
     */
    override fun hashCode(): Int = Objects.hash(uid, url, contentType, additions)

    /**
     * Prints every property, including url and the whole additions map.
     */
    override fun toString(): String =
        "AccountStatementDocument(uid=$uid,url=$url,contentType=$contentType,additions=$additions)"

    /**
     * Builder class for AccountStatementDocument
     */
    public class Builder {
        /**
         * Every field starts null and no setter checks its input, so build() always succeeds and
         * unset properties stay null.
         */
        public var uid: String? = null

        public var url: String? = null

        public var contentType: String? = null

        public var additions: Map<String, String>? = null

        /**
         * Returns AccountStatementDocument
         */
        public fun build(): AccountStatementDocument = AccountStatementDocument(
            uid = uid,
            url = url,
            contentType = contentType,
            additions = additions,
        )

        /**
         * Sets the map of custom properties.
         *
         * @param additions
         * @return [Builder]
         */
        public fun withAdditions(additions: Map<String, String>?): Builder = apply {
            this.additions = additions
        }

        /**
         * Add Content Type for the document, e.g pdf
         *
         * @param contentType
         * @return [Builder]
         */
        public fun withContentType(contentType: String?): Builder = apply {
            this.contentType = contentType
        }

        /**
         * Add UID for the Account Statement document.
         *
         * @param uid
         * @return [Builder]
         */
        public fun withUid(uid: String?): Builder = apply {
            this.uid = uid
        }

        /**
         * Add url of the Account Statement document.
         */
        public fun withUrl(url: String?): Builder = apply {
            this.url = url
        }
    }
}
