package com.galdalor.android.client.notificationclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import java.util.Objects
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Represents a notification object carrying information about a relevant occurrence in the user Journey or some actionable information.
 *
 * @param id The identifier of the notification.
 * @param level Severity of the notification.
 * @param createdOn Date and time of the creation of the notification.
 * @param read Marks the notification as read.
 * @param origin The identifier of the source resource creating the notification.
 * @param validFrom Date and time from the notification is active.
 * @param expiresOn Date and time when notification expires.
 * @param routing The specific state and path of the routing related to this notification.
 * @param translations Specifies translations for a notification.
 * @param message The main message of the notification.
 * @param title The title of the notification.
 * @param link Link to a mobile deep link or an external resource.
 * @param additions Arbitrary additional properties.*/

@JsonClass(generateAdapter = true)
@Parcelize
class NotificationsGetResponseBody constructor(
    @Json(name = "id") val id: String,
    @Json(name = "level") val level: SeverityLevel,
    @Json(name = "createdOn") val createdOn: OffsetDateTime,
    @Json(name = "read") val read: Boolean,
    @Json(name = "origin") val origin: String,
    @Json(name = "validFrom") val validFrom: OffsetDateTime? = null,
    @Json(name = "expiresOn") val expiresOn: OffsetDateTime? = null,
    @Json(name = "routing") val routing: Routing? = null,
    @Json(name = "translations") val translations: @RawValue Any? = null,
    @Json(name = "message") val message: String,
    @Json(name = "title") val title: String? = null,
    @Json(name = "link") val link: String? = null,
    @Json(name = "additions") val additions: Map<String, String>? = null,
) : Parcelable {

    /**
     * Compares all thirteen properties. translations is typed Any?, so its equality depends on
     * whatever runtime type the JSON adapter produced for it.
     */
    override fun equals(other: Any?): Boolean {
        return other is NotificationsGetResponseBody &&
                id == other.id &&
                level == other.level &&
                createdOn == other.createdOn &&
                read == other.read &&
                origin == other.origin &&
                validFrom == other.validFrom &&
                expiresOn == other.expiresOn &&
                routing == other.routing &&
                translations == other.translations &&
                message == other.message &&
                title == other.title &&
                link == other.link &&
                additions == other.additions
    }

    /**
     * Hashes the same thirteen properties that equals compares. A property added to one must be
     * added to the other, or equal objects could hash differently.
     */
    override fun hashCode(): Int {
        return Objects.hash(
            id,
            level,
            createdOn,
            read,
            origin,
            validFrom,
            expiresOn,
            routing,
            translations,
            message,
            title,
            link,
            additions
        )
    }

    /**
     * Prints every property, message and additions included, so logging this object logs the whole
     * notification content.
     */
    override fun toString(): String {
        return StringBuilder("NotificationsGetResponseBody(").apply {
            append("id=").append(id)
            append(",level=").append(level)
            append(",createdOn=").append(createdOn)
            append(",read=").append(read)
            append(",origin=").append(origin)
            append(",validFrom=").append(validFrom)
            append(",expiresOn=").append(expiresOn)
            append(",routing=").append(routing)
            append(",translations=").append(translations)
            append(",message=").append(message)
            append(",title=").append(title)
            append(",link=").append(link)
            append(",additions=").append(additions)
            append(")")
        }.toString()
    }

    /**
     * Mutable builder. Every field starts as null, including those the class requires, so a
     * missing required value shows up only when build is called.
     */
    class Builder {
        var id: String? = null
        var level: SeverityLevel? = null
        var createdOn: OffsetDateTime? = null
        var read: Boolean? = null
        var origin: String? = null
        var validFrom: OffsetDateTime? = null
        var expiresOn: OffsetDateTime? = null
        var routing: Routing? = null
        var translations: Any? = null
        var message: String? = null
        var title: String? = null
        var link: String? = null
        var additions: Map<String, String>? = null

        /** The identifier of the notification. */
        fun withId(id: String): Builder = apply { this.id = id }

        /** Severity of the notification. */
        fun withLevel(level: SeverityLevel): Builder = apply { this.level = level }

        /** Date and time of the creation of the notification. */
        fun withCreatedOn(createdOn: OffsetDateTime): Builder = apply { this.createdOn = createdOn }

        /** Marks the notification as read. */
        fun withRead(read: Boolean): Builder = apply { this.read = read }

        /** The identifier of the source resource creating the notification. */
        fun withOrigin(origin: String): Builder = apply { this.origin = origin }

        /** Date and time from the notification is active. */
        fun withValidFrom(validFrom: OffsetDateTime?): Builder = apply { this.validFrom = validFrom }

        /** Date and time when notification expires. */
        fun withExpiresOn(expiresOn: OffsetDateTime?): Builder = apply { this.expiresOn = expiresOn }

        /** The specific state and path of the routing related to this notification. */
        fun withRouting(routing: Routing?): Builder = apply { this.routing = routing }

        /** Specifies translations for a notification. */
        fun withTranslations(translations: Any?): Builder = apply { this.translations = translations }

        /** The main message of the notification. */
        fun withMessage(message: String): Builder = apply { this.message = message }

        /** The title of the notification. */
        fun withTitle(title: String?): Builder = apply { this.title = title }

        /** Link to a mobile deep link or an external resource. */
        fun withLink(link: String?): Builder = apply { this.link = link }

        /** Arbitrary additional properties. */
        fun withAdditions(additions: Map<String, String>?): Builder =
            apply { this.additions = additions }

        /**
         * id, level, createdOn, read, origin and message are forced with !!, so build throws
         * NullPointerException if any of them was never set. The optional fields pass their null
         * straight through, which matches their constructor defaults.
         */
        fun build(): NotificationsGetResponseBody {
            return NotificationsGetResponseBody(
                id!!,
                level!!,
                createdOn!!,
                read!!,
                origin!!,
                validFrom,
                expiresOn,
                routing,
                translations,
                message!!,
                title,
                link,
                additions
            )
        }
    }
}
