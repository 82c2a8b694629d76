/*
 * Models the body of a notification post request, which Moshi turns to and from JSON under the
 * listed field names and Android can write to a Parcel. Four properties (message, level,
 * targetGroup, origin) have to be given, and the other nine default to null. Equality, hashing and
 * the text form all cover the same thirteen properties. The nested Builder gathers values one at a
 * time, and build() passes them to the constructor, failing if a required value is still unset.
 */
package com.galdalor.android.client.notificationclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.time.OffsetDateTime
import java.util.Objects

/**
 * The generated Moshi adapter reads and writes through the primary constructor, and Parcelize
 * builds its Parcel code from the same constructor properties, so a property added here reaches
 * both.
 */
@JsonClass(generateAdapter = true)
@Parcelize
class NotificationsPostRequestBody(
    @Json(name = "message")
    val message: String,
    @Json(name = "level")
    val level: SeverityLevel,
    @Json(name = "targetGroup")
    val targetGroup: TargetGroup,
    @Json(name = "origin")
    val origin: String,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "link")
    val link: String? = null,
    @Json(name = "additions")
    val additions: Map<String, String>? = null,
    @Json(name = "recipients")
    val recipients: List<Recipient>? = null,
    @Json(name = "legalEntities")
    val legalEntities: List<LegalEntity>? = null,
    @Json(name = "validFrom")
    val validFrom: OffsetDateTime? = null,
    @Json(name = "expiresOn")
    val expiresOn: OffsetDateTime? = null,
    @Json(name = "routing")
    val routing: Routing? = null,
    @Json(name = "translations")
    val translations: Map<String, LocaleSpecificProperties>? = null,
) : Parcelable {

    /**
     * Compares every property with its own equals, so lists and maps match by content.
     * OffsetDateTime also compares the offset, so a validFrom of 10:00+01:00 does not equal one of
     * 09:00Z, even though both are the same instant.
     */
    override fun equals(other: Any?): Boolean =
        other is NotificationsPostRequestBody &&
            message == other.message &&
            level == other.level &&
            targetGroup == other.targetGroup &&
            origin == other.origin &&
            title == other.title &&
            link == other.link &&
            additions == other.additions &&
            recipients == other.recipients &&
            legalEntities == other.legalEntities &&
            validFrom == other.validFrom &&
            expiresOn == other.expiresOn &&
            routing == other.routing &&
            translations == other.translations

    /**
     * Hashes the same thirteen properties that equals compares, so equal bodies get equal hashes,
     * and a null property adds no failure; any property added to equals has to be added here too.
     */
    override fun hashCode(): Int = Objects.hash(
        message, level, targetGroup, origin, title, link, additions, recipients,
        legalEntities, validFrom, expiresOn, routing, translations
    )

    /**
     * Prints every property, message and recipients included, with no space after each comma.
     */
    override fun toString(): String =
        "NotificationsPostRequestBody(message=$message,level=$level,targetGroup=$targetGroup," +
            "origin=$origin,title=$title,link=$link,additions=$additions,recipients=$recipients," +
            "legalEntities=$legalEntities,validFrom=$validFrom,expiresOn=$expiresOn," +
            "routing=$routing,translations=$translations)"

    /**
     * Every field starts as null, and each setter returns this builder so calls can be chained.
     * The fields are public vars, so they can also be assigned directly, which bypasses the
     * non-null parameter types on the setters for required values.
     */
    class Builder {
        var message: String? = null
        var level: SeverityLevel? = null
        var targetGroup: TargetGroup? = null
        var origin: String? = null
        var title: String? = null
        var link: String? = null
        var additions: Map<String, String>? = null
        var recipients: List<Recipient>? = null
        var legalEntities: List<LegalEntity>? = null
        var validFrom: OffsetDateTime? = null
        var expiresOn: OffsetDateTime? = null
        var routing: Routing? = null
        var translations: Map<String, LocaleSpecificProperties>? = null

        fun origin(origin: String) = apply { this.origin = origin }

        fun recipients(recipients: List<Recipient>?) = apply { this.recipients = recipients }

        fun routing(routing: Routing?) = apply { this.routing = routing }

        fun targetGroup(targetGroup: TargetGroup) = apply { this.targetGroup = targetGroup }

        fun title(title: String?) = apply { this.title = title }

        fun translations(translations: Map<String, LocaleSpecificProperties>?) =
            apply { this.translations = translations }

        fun validFrom(validFrom: OffsetDateTime?) = apply { this.validFrom = validFrom }

        fun additions(additions: Map<String, String>?) = apply { this.additions = additions }

        fun expiresOn(expiresOn: OffsetDateTime?) = apply { this.expiresOn = expiresOn }

        fun legalEntities(legalEntities: List<LegalEntity>?) =
            apply { this.legalEntities = legalEntities }

        fun level(level: SeverityLevel) = apply { this.level = level }

        fun link(link: String?) = apply { this.link = link }

        fun message(message: String) = apply { this.message = message }

        /**
         * The !! on message, level, targetGroup and origin throws NullPointerException if any of
         * them is still null, while the optional fields pass through as they are.
         */
        fun build() = NotificationsPostRequestBody(
            message = this.message!!,
            level = this.level!!,
            targetGroup = this.targetGroup!!,
            origin = this.origin!!,
            title = this.title,
            link = this.link,
            additions = this.additions,
            recipients = this.recipients,
            legalEntities = this.legalEntities,
            validFrom = this.validFrom,
            expiresOn = this.expiresOn,
            routing = this.routing,
            translations = this.translations
        )
    }
}
