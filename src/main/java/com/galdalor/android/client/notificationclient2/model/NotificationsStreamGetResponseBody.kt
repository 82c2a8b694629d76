/*
 * Holds one notification from the stream response as an immutable value that Moshi can read and
 * write and that can travel through an Android Parcel. Four properties are required: id, level,
 * createdOn and message. The rest default to null. equals, hashCode and toString each cover all
 * twelve properties, so two instances are equal only when every field matches. The nested Builder
 * collects values in mutable nullable fields, and build creates the instance, failing when a
 * required field is unset.
 */
package com.galdalor.android.client.notificationclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import java.time.OffsetDateTime
import java.util.Objects

/**
 * @param id - typeName=string <br>
 * @param level - typeName=SeverityLevel <br>
 * @param createdOn - typeName=OffsetDateTime <br>
 * @param validFrom - typeName=OffsetDateTime<br>
 * @param expiresOn - typeName=OffsetDateTime<br>
 * @param origin - typeName=string<br>
 * @param routing - typeName=Routing<br>
 * @param translations - typeName=Any<br>
 * @param message - typeName=string<br>
 * @param title - typeName=string<br>
 * @param link - typeName=string<br>
 * @param additions - typeName=Map<br>
 */
@JsonClass(generateAdapter = true)
@Parcelize
public class NotificationsStreamGetResponseBody(
   @Json(name = "id") public val id: kotlin.String,
   @Json(name = "level") public val level: SeverityLevel,
   @Json(name = "createdOn") public val createdOn: OffsetDateTime,
   @Json(name = "validFrom") public val validFrom: OffsetDateTime? = null,
   @Json(name = "expiresOn") public val expiresOn: OffsetDateTime? = null,
   @Json(name = "origin") public val origin: kotlin.String? = null,
   @Json(name = "routing") public val routing: Routing? = null,
   @Json(name = "translations") public val translations: @RawValue kotlin.Any? = null,
   @Json(name = "message") public val message: kotlin.String,
   @Json(name = "title") public val title: kotlin.String? = null,
   @Json(name = "link") public val link: kotlin.String? = null,
   @Json(name = "additions") public val additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null,

) : Parcelable {

    /**
     * translations is typed Any?, so its comparison depends on the equals of its runtime type: two
     * maps with equal entries compare equal, but two arrays with equal contents do not.
     */
    override fun equals(other: Any?): Boolean {
        if (other is NotificationsStreamGetResponseBody) {
            if (id == other.id && level == other.level && createdOn == other.createdOn &&
                validFrom == other.validFrom && expiresOn == other.expiresOn && origin == other.origin &&
                routing == other.routing && translations == other.translations && message == other.message &&
                title == other.title && link == other.link && additions == other.additions
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Hashes the same twelve properties that equals compares, so equal instances always get equal
     * hashes; Objects.hash counts a null field as 0.
     */
    override fun hashCode(): Int {
        return Objects.hash(
            id, level, createdOn, validFrom, expiresOn, origin, routing, translations, message, title, link,
            additions
        )
    }

    /**
     * Lists all twelve properties in declaration order, each shown through its own toString.
     */
    override fun toString(): String {
        return "NotificationsStreamGetResponseBody(id=$id,level=$level,createdOn=$createdOn," +
            "validFrom=$validFrom,expiresOn=$expiresOn,origin=$origin,routing=$routing," +
            "translations=$translations,message=$message,title=$title,link=$link,additions=$additions)"
    }

    /**
     * build reads the current fields without resetting them, so one builder can produce several
     * instances. Each property has three accessors: with* assigns and returns this for chaining,
     * set* assigns, and get* reads back the value, which may still be unset.
     */
    public class Builder {

        private var id: String? = null

        private var level: SeverityLevel? = null

        private var createdOn: OffsetDateTime? = null

        private var validFrom: OffsetDateTime? = null

        private var expiresOn: OffsetDateTime? = null

        private var origin: String? = null

        private var routing: Routing? = null

        private var translations: Any? = null

        private var message: String? = null

        private var title: String? = null

        private var link: String? = null

        private var additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

        /**
         * For required properties, with* takes a non-null value but set* accepts null, so a later
         * setId(null) undoes withId and makes build throw.
         */
        public fun withId(id: String): Builder {
            this.id = id
            return this
        }

        public fun setId(id: String?) {
            this.id = id
        }

        /**
         * Returns null until a value is set, so callers can check what is still missing before
         * calling build.
         */
        public fun getId(): String? = id

        public fun withLevel(level: SeverityLevel): Builder {
            this.level = level
            return this
        }

        public fun setLevel(level: SeverityLevel?) {
            this.level = level
        }

        public fun getLevel(): SeverityLevel? = level

        public fun withCreatedOn(createdOn: OffsetDateTime): Builder {
            this.createdOn = createdOn
            return this
        }

        public fun setCreatedOn(createdOn: OffsetDateTime?) {
            this.createdOn = createdOn
        }

        public fun getCreatedOn(): OffsetDateTime? = createdOn

        /**
         * Optional properties accept null in all three accessors; passing null clears a value set
         * earlier.
         */
        public fun withValidFrom(validFrom: OffsetDateTime?): Builder {
            this.validFrom = validFrom
            return this
        }

        public fun setValidFrom(validFrom: OffsetDateTime?) {
            this.validFrom = validFrom
        }

        public fun getValidFrom(): OffsetDateTime? = validFrom

        public fun withExpiresOn(expiresOn: OffsetDateTime?): Builder {
            this.expiresOn = expiresOn
            return this
        }

        public fun setExpiresOn(expiresOn: OffsetDateTime?) {
            this.expiresOn = expiresOn
        }

        public fun getExpiresOn(): OffsetDateTime? = expiresOn

        public fun withOrigin(origin: String?): Builder {
            this.origin = origin
            return this
        }

        public fun setOrigin(origin: String?) {
            this.origin = origin
        }

        public fun getOrigin(): String? = origin

        public fun withRouting(routing: Routing?): Builder {
            this.routing = routing
            return this
        }

        public fun setRouting(routing: Routing?) {
            this.routing = routing
        }

        public fun getRouting(): Routing? = routing

        public fun withTranslations(translations: Any?): Builder {
            this.translations = translations
            return this
        }

        public fun setTranslations(translations: Any?) {
            this.translations = translations
        }

        public fun getTranslations(): Any? = translations

        public fun withMessage(message: String): Builder {
            this.message = message
            return this
        }

        public fun setMessage(message: String?) {
            this.message = message
        }

        public fun getMessage(): String? = message

        public fun withTitle(title: String?): Builder {
            this.title = title
            return this
        }

        public fun setTitle(title: String?) {
            this.title = title
        }

        public fun getTitle(): String? = title

        public fun withLink(link: String?): Builder {
            this.link = link
            return this
        }

        public fun setLink(link: String?) {
            this.link = link
        }

        public fun getLink(): String? = link

        public fun withAdditions(additions: kotlin.collections.Map<kotlin.String, kotlin.String>?): Builder {
            this.additions = additions
            return this
        }

        public fun setAdditions(additions: kotlin.collections.Map<kotlin.String, kotlin.String>?) {
            this.additions = additions
        }

        public fun getAdditions(): kotlin.collections.Map<kotlin.String, kotlin.String>? = additions

        /**
         * id, level, createdOn and message are asserted non-null with !!, so build throws
         * NullPointerException if any of them was never set or was set back to null. Every
         * optional field is passed through as it stands, null included.
         */
        public fun build(): NotificationsStreamGetResponseBody = NotificationsStreamGetResponseBody(
        id = id!!,
    level = level!!,
    createdOn = createdOn!!,
    validFrom = validFrom,
    expiresOn = expiresOn,
    origin = origin,
    routing = routing,
    translations = translations,
    message = message!!,
    title = title,
    link = link,
    additions = additions
        )
    }
}
