/*
 * Converts the GetIdentity model to and from a JSON object with Moshi. Each property value is
 * handed to a child adapter that is fetched once from the Moshi instance at construction. fromJson
 * reads names in any order into local variables. It rejects null or absent values for the five
 * required string properties and records in a bit mask which optional properties appeared. It then
 * builds the object through GetIdentity's synthetic default-arguments constructor, found by
 * reflection once and cached, so optional properties absent from the JSON keep their Kotlin
 * defaults. toJson writes all fourteen properties in a fixed order.
 */
package com.galdalor.android.client.usermanagerclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

class GetIdentityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetIdentity>() {
    /**
     * This is filled lazily on the first fromJson call and is volatile so other threads see the
     * stored reference. Concurrent first calls may each run the lookup and store an equivalent
     * constructor.
     */
    @Volatile
    private var cachedConstructor: Constructor<GetIdentity>? = null

    /**
     * The order of names here fixes the indexes that selectName returns in fromJson, so index 0 is
     * externalId and 13 is additions. Reordering it means changing the when branches and mask bits
     * to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "externalId", "legalEntityInternalId", "fullName", "givenName", "familyName", "preferredLanguage", "emailAddress",
        "mobileNumber", "status", "emailVerified", "createdDate", "requiredActions", "attributes", "additions",
    )

    /**
     * All five required string properties share this adapter, and fromJson rejects them when it
     * yields null.
     */
    private val externalIdAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "externalId",
    )

    /**
     * The three optional strings preferredLanguage, emailAddress and mobileNumber reuse this
     * adapter, and a null they read is kept.
     */
    private val preferredLanguageAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "preferredLanguage",
    )

    private val statusAdapter: JsonAdapter<GetIdentity.Status?> = moshi.adapter(
        GetIdentity.Status::class.java, emptySet(), "status",
    )

    private val emailVerifiedAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "emailVerified",
    )

    private val createdDateAdapter: JsonAdapter<OffsetDateTime?> = moshi.adapter(
        OffsetDateTime::class.java, emptySet(), "createdDate",
    )

    private val requiredActionsAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "requiredActions",
    )

    /**
     * One adapter serves both attributes and additions, since both are string-to-string maps.
     */
    private val mapStringAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            String::class.java,
        ),
        emptySet(),
        "attributes",
    )

    /**
     * Capacity 33 is the exact length of GeneratedJsonAdapter(GetIdentity): 20 + 1 + 11 + 1.
     */
    override fun toString(): String = StringBuilder(33).run {
        append("GeneratedJsonAdapter").append('(').append("GetIdentity").append(')')
        toString()
    }

    override fun fromJson(reader: JsonReader): GetIdentity {
        reader.beginObject()

        var externalId: String? = null
        var legalEntityInternalId: String? = null
        var fullName: String? = null
        var givenName: String? = null
        var familyName: String? = null
        var preferredLanguage: String? = null
        var emailAddress: String? = null
        var mobileNumber: String? = null
        var status: GetIdentity.Status? = null
        var emailVerified: Boolean? = null
        var createdDate: OffsetDateTime? = null
        var requiredActions: List<String>? = null
        var attributes: Map<String, String>? = null
        var additions: Map<String, String>? = null
        // Cleared bits mark optional properties that were read; the others get their defaults.
        var mask0 = -1
        while (reader.hasNext()) {
            // selectName gives the name's index in options, or -1 for a name not listed there.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A required value that is present but null fails at once with unexpectedNull.
                    // That is distinct from the missingProperty error raised after the loop when
                    // the name never appears at all.
                    externalId = externalIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "externalId",
                        "externalId",
                        reader,
                    )
                }
                1 -> {
                    legalEntityInternalId = externalIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "legalEntityInternalId",
                        "legalEntityInternalId",
                        reader,
                    )
                }
                2 -> {
                    fullName = externalIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "fullName",
                        "fullName",
                        reader,
                    )
                }
                3 -> {
                    givenName = externalIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "givenName",
                        "givenName",
                        reader,
                    )
                }
                4 -> {
                    familyName = externalIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "familyName",
                        "familyName",
                        reader,
                    )
                }
                5 -> {
                    preferredLanguage = preferredLanguageAdapter.fromJson(reader)
                    // Each optional branch clears the bit matching its index in options, so index
                    // 5 clears bit 5 (0x20) and bits 0 to 4, for the required properties, stay
                    // set. Reading only preferredLanguage and status clears 0x20 and 0x100. An
                    // explicit JSON null still clears the bit, so null is passed instead of the
                    // default.
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    emailAddress = preferredLanguageAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    mobileNumber = preferredLanguageAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    status = statusAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    // A boxed Boolean is used so that a JSON null or an absent value can be held.
                    emailVerified = emailVerifiedAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFDFF.toInt()
                }
                10 -> {
                    createdDate = createdDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFBFF.toInt()
                }
                11 -> {
                    requiredActions = requiredActionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFF7FF.toInt()
                }
                12 -> {
                    attributes = mapStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFEFFF.toInt()
                }
                13 -> {
                    additions = mapStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFDFFF.toInt()
                }
            }
        }
        reader.endObject()

        // Kotlin gives a constructor with default arguments an extra synthetic form: the normal
        // parameters, then an Int bit mask and a DefaultConstructorMarker. A set bit makes it use
        // the default for that parameter. These parameter types must match GetIdentity's declared
        // properties in order, or getDeclaredConstructor throws NoSuchMethodException.
        val cachedConstructor = this.cachedConstructor ?: GetIdentity::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            GetIdentity.Status::class.java,
            Boolean::class.javaObjectType,
            OffsetDateTime::class.java,
            List::class.java,
            Map::class.java,
            Map::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also {
            this.cachedConstructor = it
        }
        // Required values are checked in argument order, so when several are absent the error
        // names the first missing one from externalId to familyName. The trailing null fills the
        // marker slot.
        val result = cachedConstructor.newInstance(
            externalId ?: throw Util.missingProperty("externalId", "externalId", reader),
            legalEntityInternalId
                ?: throw Util.missingProperty("legalEntityInternalId", "legalEntityInternalId", reader),
            fullName ?: throw Util.missingProperty("fullName", "fullName", reader),
            givenName ?: throw Util.missingProperty("givenName", "givenName", reader),
            familyName ?: throw Util.missingProperty("familyName", "familyName", reader),
            preferredLanguage,
            emailAddress,
            mobileNumber,
            status,
            emailVerified,
            createdDate,
            requiredActions,
            attributes,
            additions,
            mask0,
            null,
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value: GetIdentity?) {
        // Only non-null values are accepted here; a nullSafe wrapper handles nulls before this
        // point.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including null optionals, and the writer's serializeNulls
        // setting decides whether those appear as JSON null.
        writer.beginObject()
        writer.name("externalId")
        externalIdAdapter.toJson(writer, value.externalId)
        writer.name("legalEntityInternalId")
        externalIdAdapter.toJson(writer, value.legalEntityInternalId)
        writer.name("fullName")
        externalIdAdapter.toJson(writer, value.fullName)
        writer.name("givenName")
        externalIdAdapter.toJson(writer, value.givenName)
        writer.name("familyName")
        externalIdAdapter.toJson(writer, value.familyName)
        writer.name("preferredLanguage")
        preferredLanguageAdapter.toJson(writer, value.preferredLanguage)
        writer.name("emailAddress")
        preferredLanguageAdapter.toJson(writer, value.emailAddress)
        writer.name("mobileNumber")
        preferredLanguageAdapter.toJson(writer, value.mobileNumber)
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.name("emailVerified")
        emailVerifiedAdapter.toJson(writer, value.emailVerified)
        writer.name("createdDate")
        createdDateAdapter.toJson(writer, value.createdDate)
        writer.name("requiredActions")
        requiredActionsAdapter.toJson(writer, value.requiredActions)
        writer.name("attributes")
        mapStringAdapter.toJson(writer, value.attributes)
        writer.name("additions")
        mapStringAdapter.toJson(writer, value.additions)
        writer.endObject()
    }
}
