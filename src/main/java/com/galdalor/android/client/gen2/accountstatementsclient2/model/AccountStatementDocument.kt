package com.galdalor.android.client.gen2.accountstatementsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Contains info about the statement document file: uid, url, content type.
 *
 * @property uid Unique identifier of the document.
 * @property url A link to the associated document.
 * @property contentType The content type of the file.
 * @property additions Additional key-value data.
 */
@JsonClass(generateAdapter = true)
@Parcelize
public class AccountStatementDocument(
    @Json(name = "uid") public val uid: String? = null,
    @Json(name = "url") public val url: String? = null,
    @Json(name = "contentType") public val contentType: String? = null,
    @Json(name = "additions") public val additions: Map<String, String>? = null,
) : Parcelable {
    /**
     * Compares all four properties, so two documents whose fields are all null are equal.
     */
    override fun equals(other: Any?): Boolean = other is AccountStatementDocument &&
        other.uid == uid &&
        other.url == url &&
        other.contentType == contentType &&
        other.additions == additions

    /**
     * Uses the same four fields as equals, keeping hashes consistent with equality.
     */
    override fun hashCode(): Int = Objects.hash(uid, url, contentType, additions)

    override fun toString(): String = buildString {
        append("AccountStatementDocument(")
        append("uid=$uid,")
        append("url=$url,")
        append("contentType=$contentType,")
        append("additions=$additions")
        append(")")
    }

    /**
     * [AccountStatementDocument] instance builder.
     */
    public class Builder {
        public var uid: String? = null
        public var url: String? = null
        public var contentType: String? = null
        public var additions: Map<String, String>? = null

        /**
         * Never fails, because every property is optional and anything left unset stays null.
         */
        public fun build(): AccountStatementDocument =
            AccountStatementDocument(
                uid = uid,
                url = url,
                contentType = contentType,
                additions = additions,
            )
    }
}
