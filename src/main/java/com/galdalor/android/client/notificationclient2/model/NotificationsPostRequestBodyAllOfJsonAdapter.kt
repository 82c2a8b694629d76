/*
 * Converts NotificationsPostRequestBodyAllOf to and from JSON objects with Moshi. The constructor
 * resolves one delegate adapter per property type, and fromJson and toJson route each of the nine
 * JSON names to its delegate. Reading collects values into locals and checks the three required
 * properties only after the whole object has been consumed. Writing emits all nine names in a
 * fixed order.
 */
package com.galdalor.android.client.notificationclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.time.OffsetDateTime

internal class NotificationsPostRequestBodyAllOfJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NotificationsPostRequestBodyAllOf>() {
    /**
     * The order of these names fixes the indices that selectName returns in fromJson, so
     * reordering them means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "level",
            "targetGroup",
            "origin",
            "recipients",
            "legalEntities",
            "validFrom",
            "expiresOn",
            "routing",
            "translations")
    private val levelAdapter: JsonAdapter<SeverityLevel> = moshi.adapter(SeverityLevel::class.java, emptySet(),
            "level")
    private val targetGroupAdapter: JsonAdapter<TargetGroup> = moshi.adapter(TargetGroup::class.java, emptySet(),
            "targetGroup")
    private val originAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "origin")
    private val nullableListOfNullableRecipientAdapter: JsonAdapter<List<Recipient>?> = moshi.adapter(
            Types.newParameterizedType(List::class.java, Recipient::class.java), emptySet(), "recipients")
  private val nullableListOfNullableLegalEntityAdapter: JsonAdapter<List<LegalEntity>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, LegalEntity::class.java), emptySet(),
                    "legalEntities")
  /**
   * A single OffsetDateTime delegate is shared by validFrom and expiresOn, because both read and
   * write the same type.
   */
  private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
            moshi.adapter(OffsetDateTime::class.java, emptySet(), "validFrom")
  private val nullableRoutingAdapter: JsonAdapter<Routing?> = moshi.adapter(
            Routing::class.java, emptySet(), "routing")
  private val nullableMapOfStringNullableLocaleSpecificPropertyAdapter:
          JsonAdapter<Map<String, LocaleSpecificProperties>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
                    LocaleSpecificProperties::class.java), emptySet(), "translations")


    /**
     * Every local starts as null, so the final checks can tell an absent key from a present one.
     * If a key repeats, the later value overwrites the earlier one.
     */
    public override fun fromJson(reader: JsonReader): NotificationsPostRequestBodyAllOf {
        var level: SeverityLevel? = null
        var targetGroup: TargetGroup? = null
        var origin: String? = null
        var recipients: List<Recipient>? = null
        var legalEntities: List<LegalEntity>? = null
        var validFrom: OffsetDateTime? = null
        var expiresOn: OffsetDateTime? = null
        var routing: Routing? = null
        var translations: Map<String, LocaleSpecificProperties>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Required properties reject an explicit JSON null at once, reporting the reader's
                // path, before the missing-property check ever runs.
                0 -> level =
                        levelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("level", "level", reader)
                1 -> targetGroup = targetGroupAdapter.fromJson(reader) ?: throw Util.unexpectedNull("targetGroup",
                        "targetGroup", reader)
                2 -> origin = originAdapter.fromJson(reader) ?: throw Util.unexpectedNull("origin", "origin",
                        reader)
                // Optional properties keep whatever the delegate returns, null included, without
                // raising an error.
                3 -> recipients = nullableListOfNullableRecipientAdapter.fromJson(reader)
                4 -> legalEntities = nullableListOfNullableLegalEntityAdapter.fromJson(reader)
                5 -> validFrom = nullableOffsetDateTimeAdapter.fromJson(reader)
                6 -> expiresOn = nullableOffsetDateTimeAdapter.fromJson(reader)
                7 -> routing = nullableRoutingAdapter.fromJson(reader)
                8 -> translations =
                        nullableMapOfStringNullableLocaleSpecificPropertyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed; otherwise the next selectName
                    // would land on the unread value.
                    reader.skipValue()
                }
            }
        }
        // The object is closed before validation, so a missing required key is reported only after
        // every key has been read.
        reader.endObject()
        // The missing-property checks run in argument order. When several required keys are
        // absent, the error therefore names level first, then targetGroup, then origin.
        return NotificationsPostRequestBodyAllOf(
                level = level ?: throw Util.missingProperty("level", "level", reader),
                targetGroup = targetGroup ?: throw Util.missingProperty("targetGroup", "targetGroup", reader),
                origin = origin ?: throw Util.missingProperty("origin", "origin", reader),
                recipients = recipients,
                legalEntities = legalEntities,
                validFrom = validFrom,
                expiresOn = expiresOn,
                routing = routing,
                translations = translations,
        )
    }

    /**
     * Rejects a null root value outright; callers that may pass null need the adapter wrapped with
     * nullSafe.
     */
    public override fun toJson(writer: JsonWriter, value_: NotificationsPostRequestBodyAllOf?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All nine names are written for every object, the optional ones included. Whether a null
        // optional value actually appears is left to the writer and the delegate.
        writer.beginObject()
        writer.name("level")
        levelAdapter.toJson(writer, value_.level)
        writer.name("targetGroup")
        targetGroupAdapter.toJson(writer, value_.targetGroup)
        writer.name("origin")
        originAdapter.toJson(writer, value_.origin)
        writer.name("recipients")
        nullableListOfNullableRecipientAdapter.toJson(writer, value_.recipients)
        writer.name("legalEntities")
        nullableListOfNullableLegalEntityAdapter.toJson(writer, value_.legalEntities)
        writer.name("validFrom")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.validFrom)
        writer.name("expiresOn")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.expiresOn)
        writer.name("routing")
        nullableRoutingAdapter.toJson(writer, value_.routing)
        writer.name("translations")
        nullableMapOfStringNullableLocaleSpecificPropertyAdapter.toJson(writer, value_.translations)
        writer.endObject()
    }

    /**
     * The 55 is only an initial capacity hint for the StringBuilder; the resulting text is always
     * the same.
     */
    public override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("NotificationsPostRequestBodyAllOf").append(')')
    }
}
