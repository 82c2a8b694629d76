/*
 * Holds one notification awaiting approval, which Moshi reads and writes as JSON under the keys in
 * the @Json annotations and which the Parcelize plugin makes passable in an Android Parcel. The
 * message, level, target group and origin are required, and every other property defaults to null
 * when absent. The equals, hashCode and toString overrides are written by hand and each covers the
 * same thirteen properties, so a new property has to be added to all three. The nested Builder
 * gathers values in nullable fields in any order and then hands them to the constructor in
 * build(), which enforces the four required values.
 */
package com.galdalor.android.client.notificationclient2.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * A notification that requires approval.
 *
 * @property message The message or content of the notification.
 * @property level The severity level of the notification.
 * @property targetGroup The target group for the notification.
 * @property origin Origin of the notification.
 * @property title The title of the notification.
 * @property link A link for the notification's action.
 * @property additions Dictionary object of key-value pairs of string.
 * @property recipients The recipients for the notification.
 * @property legalEntities The legal entities for the notification.
 * @property validFrom The date from which the notification is valid.
 * @property expiresOn The date when the notification expires.
 * @property routing The routing configuration for the notification.
 * @property translations The translations for the notification.
 */
@Parcelize
@JsonClass(generateAdapter = true)
class ApprovableNotification(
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
    val translations: Map<String, LocaleSpecificProperties>? = null
) : Parcelable {

    /**
     * A non-ApprovableNotification or null argument returns false at once. After that, each
     * property is compared with ==, so lists, maps and dates compare by content. Two separately
     * decoded copies of the same JSON are therefore equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is ApprovableNotification) return false
        return message == other.message &&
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
    }

    /**
     * This hashes exactly the properties that equals compares, which keeps equal instances at
     * equal hashes. Objects.hash counts a null property as 0, so an absent title and an absent
     * link both contribute the same value.
     */
    override fun hashCode(): Int {
        return Objects.hash(
            message, level, targetGroup, origin, title, link, additions,
            recipients, legalEntities, validFrom, expiresOn, routing, translations
        )
    }

    /**
     * Nested values print through their own toString, and null properties print as the word null.
     * For example, an unset title appears as title=null.
     */
    override fun toString(): String {
        return "ApprovableNotification(message=$message,level=$level,targetGroup=$targetGroup" +
            ",origin=$origin,title=$title,link=$link,additions=$additions,recipients=$recipients" +
            ",legalEntities=$legalEntities,validFrom=$validFrom,expiresOn=$expiresOn" +
            ",routing=$routing,translations=$translations)"
    }

    /**
     * Every field starts as null, and nothing is checked until build() runs. The with-methods
     * return this so calls can be chained, while the set-methods return nothing and exist for
     * property-style assignment.
     */
    class Builder {
        private var message: String? = null
        private var level: SeverityLevel? = null
        private var targetGroup: TargetGroup? = null
        private var origin: String? = null
        private var title: String? = null
        private var link: String? = null
        private var additions: Map<String, String>? = null
        private var recipients: List<Recipient>? = null
        private var legalEntities: List<LegalEntity>? = null
        private var validFrom: OffsetDateTime? = null
        private var expiresOn: OffsetDateTime? = null
        private var routing: Routing? = null
        private var translations: Map<String, LocaleSpecificProperties>? = null

        /**
         * Each getter returns whatever was last stored, or null if that field was never set.
         */
        fun getMessage(): String? = message

        fun getLevel(): SeverityLevel? = level

        fun getTargetGroup(): TargetGroup? = targetGroup

        fun getOrigin(): String? = origin

        fun getTitle(): String? = title

        fun getLink(): String? = link

        fun getAdditions(): Map<String, String>? = additions

        fun getRecipients(): List<Recipient>? = recipients

        fun getLegalEntities(): List<LegalEntity>? = legalEntities

        fun getValidFrom(): OffsetDateTime? = validFrom

        fun getExpiresOn(): OffsetDateTime? = expiresOn

        fun getRouting(): Routing? = routing

        fun getTranslations(): Map<String, LocaleSpecificProperties>? = translations

        /**
         * withMessage takes only a non-null value, but setMessage accepts null. A later
         * setMessage(null) therefore clears a required field, and build() will then throw. The
         * same pairing is used for level, targetGroup and origin.
         */
        fun withMessage(message: String): Builder {
            this.message = message
            return this
        }

        fun setMessage(message: String?) {
            this.message = message
        }

        fun withLevel(level: SeverityLevel): Builder {
            this.level = level
            return this
        }

        fun setLevel(level: SeverityLevel?) {
            this.level = level
        }

        fun withTargetGroup(targetGroup: TargetGroup): Builder {
            this.targetGroup = targetGroup
            return this
        }

        fun setTargetGroup(targetGroup: TargetGroup?) {
            this.targetGroup = targetGroup
        }

        fun withOrigin(origin: String): Builder {
            this.origin = origin
            return this
        }

        fun setOrigin(origin: String?) {
            this.origin = origin
        }

        /**
         * The optional fields accept null in their with-methods as well, so passing null clears an
         * earlier value instead of leaving it unchanged.
         */
        fun withTitle(title: String?): Builder {
            this.title = title
            return this
        }

        fun setTitle(title: String?) {
            this.title = title
        }

        fun withLink(link: String?): Builder {
            this.link = link
            return this
        }

        fun setLink(link: String?) {
            this.link = link
        }

        /**
         * The map reference is stored as given and later passed straight to the constructor.
         * Changes made to that map after build() are visible through the built notification's
         * additions.
         */
        fun withAdditions(additions: Map<String, String>?): Builder {
            this.additions = additions
            return this
        }

        fun setAdditions(additions: Map<String, String>?) {
            this.additions = additions
        }

        fun withRecipients(recipients: List<Recipient>?): Builder {
            this.recipients = recipients
            return this
        }

        fun setRecipients(recipients: List<Recipient>?) {
            this.recipients = recipients
        }

        fun withLegalEntities(legalEntities: List<LegalEntity>?): Builder {
            this.legalEntities = legalEntities
            return this
        }

        fun setLegalEntities(legalEntities: List<LegalEntity>?) {
            this.legalEntities = legalEntities
        }

        /**
         * No ordering between validFrom and expiresOn is checked here, so an expiry earlier than
         * the start date builds without error.
         */
        fun withValidFrom(validFrom: OffsetDateTime?): Builder {
            this.validFrom = validFrom
            return this
        }

        fun setValidFrom(validFrom: OffsetDateTime?) {
            this.validFrom = validFrom
        }

        fun withExpiresOn(expiresOn: OffsetDateTime?): Builder {
            this.expiresOn = expiresOn
            return this
        }

        fun setExpiresOn(expiresOn: OffsetDateTime?) {
            this.expiresOn = expiresOn
        }

        fun withRouting(routing: Routing?): Builder {
            this.routing = routing
            return this
        }

        fun setRouting(routing: Routing?) {
            this.routing = routing
        }

        fun withTranslations(translations: Map<String, LocaleSpecificProperties>?): Builder {
            this.translations = translations
            return this
        }

        fun setTranslations(translations: Map<String, LocaleSpecificProperties>?) {
            this.translations = translations
        }

        /**
         * The !! operators throw NullPointerException for the first unset required field, in
         * argument order. For example, a builder with only message and level set fails at
         * targetGroup, even though origin is also missing. The optional fields pass through as
         * null. The builder keeps its state afterwards, so calling build() again yields a new,
         * equal instance that shares the same collection references.
         */
        fun build(): ApprovableNotification {
            return ApprovableNotification(
                message = message!!,
                level = level!!,
                targetGroup = targetGroup!!,
                origin = origin!!,
                title = title,
                link = link,
                additions = additions,
                recipients = recipients,
                legalEntities = legalEntities,
                validFrom = validFrom,
                expiresOn = expiresOn,
                routing = routing,
                translations = translations
            )
        }
    }
}
