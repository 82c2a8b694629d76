package com.galdalor.android.client.notificationclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Equality and hashing are by value over all four fields, so two instances read from the same JSON
 * compare equal.
 */
@Parcelize
@JsonClass(generateAdapter = true)
class LocaleSpecificProperties(
    /**
     * The message to send
     */
    @Json(name = "message") val message: String,
    /**
     * The title of the message (if applicable)
     */
    @Json(name = "title") val title: String? = null,
    /**
     * A link to include in the message
     */
    @Json(name = "link") val link: String? = null, 
    /**
     * A [Map] with additional properties to include in the message.
     */
    @Json(name = "additions") val additions: Map<String, String>? = null,
) : Parcelable {
    override fun equals(other: Any?): Boolean =
        other is LocaleSpecificProperties && message == other.message && title == other.title &&
            link == other.link && additions == other.additions

    /**
     * Hashes exactly the fields that equals compares, which keeps the two consistent for use in
     * sets and map keys.
     */
    override fun hashCode(): Int = Objects.hash(message, title, link, additions)

    override fun toString(): String =
        "LocaleSpecificProperties(message=$message,title=$title,link=$link,additions=$additions)"

    /**
     * Builder for [LocaleSpecificProperties]
     */
    class Builder {
        /**
         * Fields are nullable so the setters can clear them; only message is required, and that is
         * checked in build().
         */
        private var message: String? = null
        private var title: String? = null
        private var link: String? = null
        private var additions: Map<String, String>? = null
        
        /**
         * Set the [message] for the builder
         * @param message The message to send
         */
        fun withMessage(message: String) = apply { this.message = message }
        
        /**
         * Set the [title] for the builder
         * @param title The title of the message (if applicable)
         */
        fun withTitle(title: String?) = apply { this.title = title }
        
        /**
         * Set the [link] for the builder
         * @param link A link to include in the message
         */
        fun withLink(link: String?) = apply { this.link = link }
        
        /**
         * Set the [additions] for the builder
         * @param additions A [Map] with additional properties to include in the message.
         */
        fun withAdditions(additions: Map<String, String>?) = apply { this.additions = additions }
        
        /**
         * Throws NullPointerException if message was never set or was set to null; title, link and
         * additions stay null when unset.
         */
        fun build() : LocaleSpecificProperties {
            return LocaleSpecificProperties(message = message!!, title = title, link = link, additions = additions)
        }
        
        /**
         * Unlike withMessage this accepts null, which makes a later build() throw.
         */
        fun setMessage(message: String?) {
            this.message = message
        }
        
        fun getMessage() = message
        
        fun setTitle(title: String?) {
            this.title = title
        }
        
        fun getTitle() = title
        
        fun setLink(link: String?) {
            this.link = link
        }
        
        fun getLink() = link
        
        fun setAdditions(additions: Map<String, String>?) {
            this.additions = additions
        }
        
        fun getAdditions() = additions
    }
}
