/*
 * Converts ApprovableNotification objects to and from JSON objects with Moshi. The constructor
 * fetches one delegate adapter per field type. fromJson matches each name against `options`,
 * stores values in locals and records in `mask0` which optional fields were present. It then calls
 * the Kotlin default-argument constructor, which it looks up by reflection once and caches in
 * `constructorRef`. toJson writes all thirteen fields in one fixed order, whatever order they were
 * read in.
 */
package com.galdalor.android.client.notificationclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

class ApprovableNotificationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApprovableNotification>() {
  /**
   * A name's position in this list is the branch number that selectName returns in fromJson, so
   * reordering or inserting names here breaks the mapping unless the `when` branches are
   * renumbered to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "level",
      "targetGroup", "origin", "title", "link", "additions", "recipients", "legalEntities",
      "validFrom", "expiresOn", "routing", "translations")

  private val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val levelAdapter: JsonAdapter<SeverityLevel> = moshi.adapter(SeverityLevel::class.java,
      emptySet(), "level")

  private val targetGroupAdapter: JsonAdapter<TargetGroup> =
      moshi.adapter(TargetGroup::class.java, emptySet(), "targetGroup")

  /**
   * One nullable String adapter serves both title and link, for reading and for writing.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val additionsAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  private val recipientsAdapter: JsonAdapter<List<Recipient>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Recipient::class.java), emptySet(),
      "recipients")

  private val legalEntitiesAdapter: JsonAdapter<List<LegalEntity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LegalEntity::class.java),
      emptySet(), "legalEntities")

  /**
   * Shared by validFrom and expiresOn, since both are nullable OffsetDateTime values.
   */
  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "validFrom")

  private val routingAdapter: JsonAdapter<Routing?> =
      moshi.adapter(Routing::class.java, emptySet(), "routing")

  private val translationsAdapter: JsonAdapter<Map<String, LocaleSpecificProperties>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      LocaleSpecificProperties::class.java), emptySet(), "translations")

  @Volatile
  private var constructorRef: Constructor<ApprovableNotification>? = null

  /**
   * The capacity of 44 is the exact length of the result: 21 characters for the prefix, 22 for the
   * class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ApprovableNotification").append(')') }

  /**
   * Required fields fail in two ways: an explicit JSON null throws unexpectedNull while reading,
   * and an absent name throws missingProperty only after the whole object has been consumed.
   */
  override fun fromJson(reader: JsonReader): ApprovableNotification {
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
    // A cleared bit marks an optional parameter that was read, so its default is not applied.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and its value must both be skipped so the reader is left at the next name.
          reader.skipValue()
        }
        0 -> {
          message = this.messageAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("message", "message", reader)
        }
        1 -> {
          level = this.levelAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("level", "level", reader)
        }
        2 -> {
          targetGroup = this.targetGroupAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("targetGroup", "targetGroup", reader)
        }
        3 -> {
          // Origin is a non-null String too, so it shares the message adapter.
          origin = this.messageAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("origin", "origin", reader)
        }
        4 -> {
          title = this.stringAdapter.fromJson(reader)
          // -17 is ~16, which clears bit 4, the position of title among the constructor
          // parameters. An explicit JSON null also clears the bit, so null is passed instead of
          // the default. For example, reading only title and link gives -1 and -17 and -33 = -49.
          mask0 = mask0 and -17
        }
        5 -> {
          link = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and -33
        }
        6 -> {
          additions = this.additionsAdapter.fromJson(reader)
          mask0 = mask0 and -65
        }
        7 -> {
          recipients = this.recipientsAdapter.fromJson(reader)
          mask0 = mask0 and -129
        }
        8 -> {
          legalEntities = this.legalEntitiesAdapter.fromJson(reader)
          mask0 = mask0 and -257
        }
        9 -> {
          validFrom = this.offsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and -513
        }
        10 -> {
          expiresOn = this.offsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and -1025
        }
        11 -> {
          routing = this.routingAdapter.fromJson(reader)
          mask0 = mask0 and -2049
        }
        12 -> {
          translations = this.translationsAdapter.fromJson(reader)
          mask0 = mask0 and -4097
        }
      }
    }
    reader.endObject()
    var localConstructor: Constructor<ApprovableNotification>? = this.constructorRef
    if (localConstructor == null) {
      // The signature is the thirteen primary-constructor parameters followed by an Int mask and a
      // DefaultConstructorMarker. Kotlin generates this synthetic constructor for classes with
      // default arguments.
      localConstructor = ApprovableNotification::class.java.getDeclaredConstructor(
          String::class.java, SeverityLevel::class.java, TargetGroup::class.java,
          String::class.java, String::class.java, String::class.java, Map::class.java,
          List::class.java, List::class.java, OffsetDateTime::class.java, OffsetDateTime::class.java,
          Routing::class.java, Map::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    // The trailing null fills the DefaultConstructorMarker slot. Optional parameters whose mask
    // bit is still set receive their declared defaults.
    return localConstructor.newInstance(
        message ?: throw Util.missingProperty("message", "message", reader),
        level ?: throw Util.missingProperty("level", "level", reader),
        targetGroup ?: throw Util.missingProperty("targetGroup", "targetGroup", reader),
        origin ?: throw Util.missingProperty("origin", "origin", reader),
        title,
        link,
        additions,
        recipients,
        legalEntities,
        validFrom,
        expiresOn,
        routing,
        translations,
        mask0,
        null
    )
  }

  /**
   * Optional fields are written even when they are null. Whether a null is emitted depends on the
   * writer's own null setting.
   */
  override fun toJson(writer: JsonWriter, value: ApprovableNotification?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    this.messageAdapter.toJson(writer, value.message)
    writer.name("level")
    this.levelAdapter.toJson(writer, value.level)
    writer.name("targetGroup")
    this.targetGroupAdapter.toJson(writer, value.targetGroup)
    writer.name("origin")
    this.messageAdapter.toJson(writer, value.origin)
    writer.name("title")
    this.stringAdapter.toJson(writer, value.title)
    writer.name("link")
    this.stringAdapter.toJson(writer, value.link)
    writer.name("additions")
    this.additionsAdapter.toJson(writer, value.additions)
    writer.name("recipients")
    this.recipientsAdapter.toJson(writer, value.recipients)
    writer.name("legalEntities")
    this.legalEntitiesAdapter.toJson(writer, value.legalEntities)
    writer.name("validFrom")
    this.offsetDateTimeAdapter.toJson(writer, value.validFrom)
    writer.name("expiresOn")
    this.offsetDateTimeAdapter.toJson(writer, value.expiresOn)
    writer.name("routing")
    this.routingAdapter.toJson(writer, value.routing)
    writer.name("translations")
    this.translationsAdapter.toJson(writer, value.translations)
    writer.endObject()
  }
}
