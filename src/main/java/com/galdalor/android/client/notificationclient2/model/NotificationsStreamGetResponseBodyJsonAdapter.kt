/*
 * Converts NotificationsStreamGetResponseBody to and from JSON with Moshi, handing each property
 * to a per-type adapter built once from the supplied Moshi instance. fromJson walks the object key
 * by key and matches names against a fixed option table. It holds values in locals and records in
 * a bit mask which optional properties were present. It then builds the result through the class's
 * synthetic default-arguments constructor, which is looked up by reflection on first use and
 * cached, so absent optional properties receive their declared defaults. toJson writes all twelve
 * properties back in a fixed order, and the option table, the constructor parameter list and the
 * newInstance arguments must keep the same property order.
 */
package com.galdalor.android.client.notificationclient2.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [NotificationsStreamGetResponseBody]
 */
internal class NotificationsStreamGetResponseBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<NotificationsStreamGetResponseBody>() {
    /**
     * selectName returns positions in this list, so each when branch in fromJson is tied to an
     * index here; inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "level",
        "createdOn",
        "validFrom",
        "expiresOn",
        "origin",
        "routing",
        "translations",
        "message",
        "title",
        "link",
        "additions"
    )

    /**
     * Shared by id and message, and fromJson rejects a JSON null for either with unexpectedNull.
     */
    private val stringAdapter: com.squareup.moshi.JsonAdapter<String> = moshi.adapter(
        String::class.java,
        kotlin.collections.emptySet(), "id"
    )

    private val severityLevelAdapter: com.squareup.moshi.JsonAdapter<SeverityLevel> = moshi.adapter(
        SeverityLevel::class.java,
        kotlin.collections.emptySet(), "level"
    )

    /**
     * Has the same type as nullableOffsetDateTimeAdapter but serves only createdOn, whose null is
     * rejected in fromJson.
     */
    private val createdOnAdapter: com.squareup.moshi.JsonAdapter<java.time.OffsetDateTime> = moshi.adapter(
        java.time.OffsetDateTime::class.java,
        kotlin.collections.emptySet(), "createdOn"
    )

    /**
     * Serves both validFrom and expiresOn; a JSON null is accepted and stored.
     */
    private val nullableOffsetDateTimeAdapter: com.squareup.moshi.JsonAdapter<java.time.OffsetDateTime?> =
        moshi.adapter(
            java.time.OffsetDateTime::class.java,
            kotlin.collections.emptySet(), "validFrom"
        )

    private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        kotlin.collections.emptySet(), "origin"
    )

    private val routingAdapter: com.squareup.moshi.JsonAdapter<Routing> = moshi.adapter(
        Routing::class.java,
        kotlin.collections.emptySet(), "routing"
    )

    /**
     * Moshi's adapter for Any yields plain maps, lists, strings, doubles, booleans or null, so
     * translations keeps whatever JSON shape arrives.
     */
    private val anyAdapter: com.squareup.moshi.JsonAdapter<kotlin.Any> = moshi.adapter(
        kotlin.Any::class.java,
        kotlin.collections.emptySet(), "translations"
    )

    private val additionsAdapter: com.squareup.moshi.JsonAdapter<kotlin.collections.Map<String, String>> = moshi.adapter(
        com.squareup.moshi.Types.newParameterizedType(
            kotlin.collections.Map::class.java,
            String::class.java, String::class.java
        ),
        kotlin.collections.emptySet(), "additions"
    )

    @Volatile
    private var constructorRef: Constructor<NotificationsStreamGetResponseBody>? = null

    /**
     * Prints only the adapter's name, not any field values; 56 is just the initial StringBuilder
     * capacity.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("NotificationsStreamGetResponseBody").append(')')
    }

    override fun fromJson(reader: com.squareup.moshi.JsonReader): NotificationsStreamGetResponseBody = reader.run {
        // All bits set means every optional parameter takes its default. Reading a property clears
        // the bit at its parameter position. For example, validFrom is position 3, so the mask is
        // 0xFFFFFFF7. If only validFrom and title (position 9) arrive, the mask is 0xFFFFFDF7.
        // Bits for the required properties are never cleared.
        var mask0 = -1
        // Every local starts null so that, once parsing ends, absent required properties can be
        // detected and reported with missingProperty.
        var id: String? = null
        var level: SeverityLevel? = null
        var createdOn: java.time.OffsetDateTime? = null
        var validFrom: java.time.OffsetDateTime? = null
        var expiresOn: java.time.OffsetDateTime? = null
        var origin: String? = null
        var routing: Routing? = null
        var translations: kotlin.Any? = null
        var message: String? = null
        var title: String? = null
        var link: String? = null
        var additions: kotlin.collections.Map<String, String>? = null
        beginObject()
        while (hasNext()) {
            // A repeated key overwrites the earlier value, since each branch simply reassigns its
            // local.
            when (selectName(options)) {
                // An explicit JSON null for a required property fails at once with unexpectedNull,
                // while an absent one fails only after the object ends, with missingProperty.
                0 ->
                    id = stringAdapter.fromJson(this) ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "id",
                        "id", this
                    )
                1 ->
                    level =
                        severityLevelAdapter.fromJson(this) ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                            "level", "level", this
                        )
                2 ->
                    createdOn = createdOnAdapter.fromJson(this)
                        ?: throw com.squareup.moshi.internal.Util.unexpectedNull("createdOn", "createdOn", this)
                3 -> {
                    // The bit is cleared even when the value is JSON null, so {"validFrom": null}
                    // passes null to the constructor, whereas omitting the key lets the
                    // constructor apply its default.
                    validFrom = nullableOffsetDateTimeAdapter.fromJson(this)
                    // $mask = $mask and 0xfffffff7
                    mask0 = mask0 and 0xFFFFFFF7L.toInt()
                }
                4 -> {
                    expiresOn = nullableOffsetDateTimeAdapter.fromJson(this)
                    // $mask = $mask and 0xffffffef
                    mask0 = mask0 and 0xFFFFFFEFL.toInt()
                }
                5 -> {
                    origin = nullableStringAdapter.fromJson(this)
                    // $mask = $mask and 0xffffffdf
                    mask0 = mask0 and 0xFFFFFFDFL.toInt()
                }
                6 -> {
                    // The result is stored without a null check, so a JSON null for routing
                    // reaches the constructor as null with its bit cleared.
                    routing = routingAdapter.fromJson(this)
                    // $mask = $mask and 0xffffffbf
                    mask0 = mask0 and 0xFFFFFFBFL.toInt()
                }
                7 -> {
                    translations = anyAdapter.fromJson(this)
                    // $mask = $mask and 0xffffff7f
                    mask0 = mask0 and 0xFFFFFF7FL.toInt()
                }
                8 ->
                    message = stringAdapter.fromJson(this) ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "message",
                        "message", this
                    )
                9 -> {
                    title = nullableStringAdapter.fromJson(this)
                    // $mask = $mask and 0xfffffdff
                    mask0 = mask0 and 0xFFFFFDFFL.toInt()
                }
                10 -> {
                    link = nullableStringAdapter.fromJson(this)
                    // $mask = $mask and 0xfffffbff
                    mask0 = mask0 and 0xFFFFFBFFL.toInt()
                }
                11 -> {
                    additions = additionsAdapter.fromJson(this)
                    // $mask = $mask and 0xfffff7ff
                    mask0 = mask0 and 0xFFFFF7FFL.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    // skipName alone would leave the value in the stream; skipValue consumes it so
                    // that hasNext next sees the following key, and unknown fields never fail
                    // parsing.
                    skipValue()
                }
            }
        }
        // endObject runs before the required checks, so a missing property is reported only after
        // the whole object has been consumed.
        endObject()
        // Reflectively invoke the synthetic defaults constructor.
        @Suppress("UNCHECKED_CAST")
        /*
         *  Invokes a constructor of a Kotlin class generated by `kotlinc`. These classes always
         *  have a final synthetic `DefaultConstructorMarker` parameter at the end.
         */
        val localConstructor = constructorRef ?:
        NotificationsStreamGetResponseBody::class.java.getDeclaredConstructor(
            /* 1 */ String::class.java,
            /* 2 */ SeverityLevel::class.java,
            /* 3 */ java.time.OffsetDateTime::class.java,
            /* 4 */ java.time.OffsetDateTime::class.java,
            /* 5 */ java.time.OffsetDateTime::class.java,
            /* 6 */ String::class.java,
            /* 7 */ Routing::class.java,
            /* 8 */ Any::class.java,
            /* 9 */ String::class.java,
            /* 10 */ String::class.java,
            /* 11 */ String::class.java,
            /* 12 */ Map::class.java,
            /* 1 */ Int::class.javaPrimitiveType!!,
            /* 2 */ com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
        )
            .also { constructorRef = it }
        // The twelve property values go first, then mask0 tells the synthetic constructor which
        // parameters to replace with defaults, and the trailing null fills the
        // DefaultConstructorMarker slot. Example: a body with only id, level, createdOn and
        // message leaves mask0 at -1, so all eight optional parameters take their defaults. The
        // getDeclaredConstructor list above must mirror this argument list exactly.
        localConstructor.newInstance(
            id ?: throw com.squareup.moshi.internal.Util.missingProperty("id", "id", this),
            level ?: throw com.squareup.moshi.internal.Util.missingProperty("level", "level", this),
            createdOn ?: throw com.squareup.moshi.internal.Util.missingProperty(
                "createdOn",
                "createdOn", this
            ),
            validFrom,
            expiresOn,
            origin,
            routing,
            translations,
            message ?: throw com.squareup.moshi.internal.Util.missingProperty(
                "message", "message",
                this
            ),
            title,
            link,
            additions,
            mask0,
            null
        )
    }

    /**
     * Writes every property, including null optional ones; whether those nulls appear in the
     * output depends on the writer's serializeNulls setting. A null body is refused rather than
     * written as JSON null.
     */
    override fun toJson(writer: JsonWriter, body: NotificationsStreamGetResponseBody?) {
        if (body == null) {
            throw kotlin.NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("id")
            stringAdapter.toJson(this, body.id)
            name("level")
            severityLevelAdapter.toJson(this, body.level)
            name("createdOn")
            createdOnAdapter.toJson(this, body.createdOn)
            name("validFrom")
            nullableOffsetDateTimeAdapter.toJson(this, body.validFrom)
            name("expiresOn")
            nullableOffsetDateTimeAdapter.toJson(this, body.expiresOn)
            name("origin")
            nullableStringAdapter.toJson(this, body.origin)
            name("routing")
            routingAdapter.toJson(this, body.routing)
            name("translations")
            anyAdapter.toJson(this, body.translations)
            name("message")
            stringAdapter.toJson(this, body.message)
            name("title")
            nullableStringAdapter.toJson(this, body.title)
            name("link")
            nullableStringAdapter.toJson(this, body.link)
            name("additions")
            additionsAdapter.toJson(this, body.additions)
            endObject()
        }
    }
}
