/*
 * Holds one notification post request body as an immutable value. Moshi reads and writes it as
 * JSON, and it can be passed between Android components as a Parcelable. Three fields are
 * required: level, targetGroup and origin. The other six are optional and default to null.
 * Equality, hashing and the text form each cover the same nine fields, and the nested Builder
 * checks the required fields only when build is called.
 */
package com.galdalor.android.client.notificationclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Moshi generates a JSON adapter for this class, and Parcelize writes the Parcelable code from the
 * constructor properties.
 */
@JsonClass(generateAdapter = true)
@Parcelize
public class NotificationsPostRequestBodyAllOf(
    @Json(name = "level") val level: SeverityLevel,
    @Json(name = "targetGroup") val targetGroup: TargetGroup,
    @Json(name = "origin") val origin: String,
    @Json(name = "recipients") val recipients: List<Recipient>? = null,
    @Json(name = "legalEntities") val legalEntities: List<LegalEntity>? = null,
    @Json(name = "validFrom") val validFrom: OffsetDateTime? = null,
    @Json(name = "expiresOn") val expiresOn: OffsetDateTime? = null,
    @Json(name = "routing") val routing: Routing? = null,
    @Json(name = "translations") val translations: Map<String, LocaleSpecificProperties>? = null,
) : Parcelable {

    /**
     * Matches only another NotificationsPostRequestBodyAllOf whose nine properties all compare
     * equal by ==. Lists and maps therefore compare by content, and two nulls count as equal. Any
     * other type, and null, gives false.
     */
    override fun equals(other: Any?): Boolean {
        if (other is NotificationsPostRequestBodyAllOf) {
            return this.level == other.level &&
                    this.targetGroup == other.targetGroup &&
                    this.origin == other.origin &&
                    this.recipients == other.recipients &&
                    this.legalEntities == other.legalEntities &&
                    this.validFrom == other.validFrom &&
                    this.expiresOn == other.expiresOn &&
                    this.routing == other.routing &&
                    this.translations == other.translations
        }
        return false
    }

    /**
     * Hashes exactly the properties that equals compares, so equal objects always share a hash
     * code; null optional fields are accepted by Objects.hash.
     */
    override fun hashCode(): Int {
        return Objects.hash(level,
            targetGroup,
            origin,
            recipients,
            legalEntities,
            validFrom,
            expiresOn,
            routing,
            translations)
    }

    /**
     * Prints every property as name=value, separated by commas, with unset optional fields shown
     * as null; for example, the text ends in translations=null) when no translations were given.
     */
    override fun toString(): String = buildString {
        append("NotificationsPostRequestBodyAllOf(")
        append("level=").append(level).append(',')
        append("targetGroup=").append(targetGroup).append(',')
        append("origin=").append(origin).append(',')
        append("recipients=").append(recipients).append(',')
        append("legalEntities=").append(legalEntities).append(',')
        append("validFrom=").append(validFrom).append(',')
        append("expiresOn=").append(expiresOn).append(',')
        append("routing=").append(routing).append(',')
        append("translations=").append(translations).append(')')
    }

    /**
     * Mutable collector of fields in which each with method sets one field and returns the same
     * Builder for chaining. build does not reset it, so one Builder can produce several objects
     * that share values.
     */
    public class Builder {
        public var level: SeverityLevel? = null
        public var targetGroup: TargetGroup? = null
        public var origin: String? = null
        public var recipients: List<Recipient>? = null
        public var legalEntities: List<LegalEntity>? = null
        public var validFrom: OffsetDateTime? = null
        public var expiresOn: OffsetDateTime? = null
        public var routing: Routing? = null
        public var translations: Map<String, LocaleSpecificProperties>? = null

        public fun withLevel(level: SeverityLevel): Builder = apply {
            this.level = level
        }

        public fun withTargetGroup(targetGroup: TargetGroup): Builder = apply {
            this.targetGroup = targetGroup
        }

        public fun withOrigin(origin: String): Builder = apply {
            this.origin = origin
        }

        public fun withRecipients(recipients: List<Recipient>?): Builder = apply {
            this.recipients = recipients
        }

        public fun withLegalEntities(legalEntities: List<LegalEntity>?): Builder = apply {
            this.legalEntities = legalEntities
        }

        public fun withValidFrom(validFrom: OffsetDateTime?): Builder = apply {
            this.validFrom = validFrom
        }

        public fun withExpiresOn(expiresOn: OffsetDateTime?): Builder = apply {
            this.expiresOn = expiresOn
        }

        public fun withRouting(routing: Routing?): Builder = apply {
            this.routing = routing
        }

        public fun withTranslations(translations: Map<String, LocaleSpecificProperties>?): Builder = apply {
            this.translations = translations
        }

        /**
         * The !! operators throw NullPointerException if level, targetGroup or origin was never
         * set, while unset optional fields pass through as null.
         */
        public fun build(): NotificationsPostRequestBodyAllOf = NotificationsPostRequestBodyAllOf(
            level!!,
            targetGroup!!,
            origin!!,
            recipients,
            legalEntities,
            validFrom,
            expiresOn,
            routing,
            translations
        )
    }
}
