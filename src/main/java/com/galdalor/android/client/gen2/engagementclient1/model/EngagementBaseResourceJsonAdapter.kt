/*
 * Converts EngagementBaseResource to and from JSON, reading keys in any order. While reading, a
 * bit mask records which of the five optional keys appeared. When all five did, fromJson calls the
 * primary constructor directly. Otherwise it calls Kotlin's default-argument constructor, which
 * fills in the absent values; that constructor is found by reflection once and then cached.
 * Required keys fail on null or absence, and writeEngagementBaseResource emits all eight keys in
 * declaration order.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import java.util.UUID

@OptIn(ExperimentalStdlibApi::class)
public class EngagementBaseResourceJsonAdapter(moshi: Moshi) :
    JsonAdapter<EngagementBaseResource>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "locale", "endDate",
      "uuid", "version", "startDate", "audience", "channels")

  /**
   * One String adapter serves both name and locale.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val endDateAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(OffsetDateTime::class.java,
      emptySet(), "endDate")

  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "uuid")

  private val versionAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "version")

  private val startDateAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "startDate")

  private val audienceAdapter: JsonAdapter<Audience?> = moshi.adapter(Audience::class.java,
      emptySet(), "audience")

  private val channelsAdapter: JsonAdapter<List<Channel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Channel::class.java), emptySet(),
      "channels")

  @Volatile
  private var constructorRef: Constructor<EngagementBaseResource>? = null

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("EngagementBaseResource").append(')') }

  public override fun fromJson(reader: JsonReader): EngagementBaseResource {
    var name: String? = null
    var locale: String? = null
    var endDate: OffsetDateTime? = null
    var uuid: UUID? = null
    var version: Int? = null
    var startDate: OffsetDateTime? = null
    var audience: Audience? = null
    var channels: List<Channel>? = null
    // Starts with every bit set; reading the key at option index i (3 to 7) clears bit i, so a bit
    // still set marks an argument the constructor should default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("name", "name", reader)
        }
        1 -> {
          locale = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("locale", "locale", reader)
        }
        2 -> {
          endDate = endDateAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("endDate", "endDate", reader)
        }
        3 -> {
          // For optional keys a JSON null is accepted and still clears the bit, so an explicit
          // null is passed as given rather than defaulted.
          uuid = uuidAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          version = versionAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          startDate = startDateAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          audience = audienceAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          channels = channelsAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff07 is -1 with bits 3 through 7 cleared, meaning all five optional keys were read.
    // For example, if only uuid and version appeared, mask0 is 0xffffffe7, this test fails, and
    // startDate, audience and channels take their defaults.
    if (mask0 == 0xffffff07.toInt()) {
      return EngagementBaseResource(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        locale = locale ?: throw Util.missingProperty("locale", "locale", reader),
        endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
        uuid = uuid,
        version = version,
        startDate = startDate,
        audience = audience,
        channels = channels
      )
    } else {
      // The parameter types list the eight constructor parameters in order, then an int for the
      // mask, then the marker type that Kotlin appends to its default-argument constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<EngagementBaseResource> = this.constructorRef ?:
          EngagementBaseResource::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, OffsetDateTime::class.java, UUID::class.java,
          Int::class.javaObjectType, OffsetDateTime::class.java, Audience::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Required fields are checked here too, before the reflective call; the trailing null fills
      // the marker parameter.
      return localConstructor.newInstance(
          name ?: throw Util.missingProperty("name", "name", reader),
          locale ?: throw Util.missingProperty("locale", "locale", reader),
          endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
          uuid, version, startDate, audience, channels, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: EngagementBaseResource?) {
    writeEngagementBaseResource(writer, value_)
  }

  public fun writeEngagementBaseResource(writer: JsonWriter, value_: EngagementBaseResource?) {
    // Null is refused rather than written; the message points to nullSafe for nullable output.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options table used for reading.
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("locale")
    stringAdapter.toJson(writer, value_.locale)
    writer.name("endDate")
    endDateAdapter.toJson(writer, value_.endDate)
    writer.name("uuid")
    uuidAdapter.toJson(writer, value_.uuid)
    writer.name("version")
    versionAdapter.toJson(writer, value_.version)
    writer.name("startDate")
    startDateAdapter.toJson(writer, value_.startDate)
    writer.name("audience")
    audienceAdapter.toJson(writer, value_.audience)
    writer.name("channels")
    channelsAdapter.toJson(writer, value_.channels)
    writer.endObject()
  }
}
