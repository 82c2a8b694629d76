/*
 * Converts EngagementToDisplayResource to and from JSON objects for Moshi. The constructor asks
 * Moshi for one delegate adapter per property type, and name and locale share the String adapter.
 * fromJson matches keys by their position in options. It then builds the object by a direct
 * constructor call when every optional key appeared, or otherwise through a cached reflective
 * constructor that fills absent optional properties with their defaults. toJson writes all eleven
 * keys in the fixed order from status to channels.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import java.util.UUID

class EngagementToDisplayResourceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EngagementToDisplayResource>() {
  /**
   * Key order here fixes the indices 0 to 10 that selectName returns in fromJson, so reordering it
   * breaks the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "hasChanges",
      "metrics", "name", "locale", "endDate", "uuid", "version", "startDate", "audience",
      "channels")

  private val statusAdapter: JsonAdapter<EngagementStatus> =
      moshi.adapter(EngagementStatus::class.java, emptySet(), "status")

  private val hasChangesAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasChanges")

  private val metricsAdapter: JsonAdapter<ConsolidatedMetricsResource?> =
      moshi.adapter(ConsolidatedMetricsResource::class.java, emptySet(), "metrics")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val endDateAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "endDate")

  private val uuidAdapter: JsonAdapter<UUID?> =
      moshi.adapter(UUID::class.java, emptySet(), "uuid")

  private val versionAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "version")

  private val startDateAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "startDate")

  private val audienceAdapter: JsonAdapter<Audience?> =
      moshi.adapter(Audience::class.java, emptySet(), "audience")

  private val channelsAdapter: JsonAdapter<List<Channel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Channel::class.java), emptySet(),
      "channels")

  @Volatile
  private var constructorRef: Constructor<EngagementToDisplayResource>? = null

  override fun fromJson(reader: JsonReader): EngagementToDisplayResource {
    var status: EngagementStatus? = null
    var hasChanges: Boolean? = null
    var metrics: ConsolidatedMetricsResource? = null
    var name: String? = null
    var locale: String? = null
    var endDate: OffsetDateTime? = null
    var uuid: UUID? = null
    var version: Int? = null
    var startDate: OffsetDateTime? = null
    var audience: Audience? = null
    var channels: List<Channel>? = null
    // Starts with all bits set, and each optional key found clears its bit, e.g. hasChanges clears
    // bit 1 (0xfffffffd) and channels clears bit 10 (0xfffffbff). A bit still set later tells the
    // constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Required keys throw at once if their JSON value is null, and a repeated key overwrites the
      // earlier value. Optional keys accept null and still clear their bit.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
        }
        1 -> {
          hasChanges = hasChangesAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          metrics = metricsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        4 -> {
          locale = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locale", "locale", reader)
        }
        5 -> {
          endDate = endDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate", "endDate",
              reader)
        }
        6 -> {
          uuid = uuidAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          version = versionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          startDate = startDateAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          audience = audienceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          channels = channelsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
      }
    }
    reader.endObject()
    // Equals 0xfffff839 only when all seven optional keys (bits 1, 2 and 6 to 10) were read, so no
    // defaults are needed; bits 0, 3, 4 and 5 stay set because required keys never clear theirs.
    if (mask0 == 0xfffff839.toInt()) {
      // Required values still missing at this point raise missingProperty naming the key, e.g. for
      // a body without endDate.
      return EngagementToDisplayResource(
          status = status ?: throw Util.missingProperty("status", "status", reader),
          hasChanges = hasChanges,
          metrics = metrics,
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
      // Reached when any optional key is absent, e.g. no uuid leaves bit 6 set. The synthetic
      // constructor takes the eleven values, the mask and a marker, and applies defaults for the
      // set bits.
      val localConstructor: Constructor<EngagementToDisplayResource> =
          this.constructorRef ?:
          EngagementToDisplayResource::class.java.getDeclaredConstructor(EngagementStatus::class.java,
          Boolean::class.javaObjectType, ConsolidatedMetricsResource::class.java, String::class.java,
          String::class.java, OffsetDateTime::class.java, UUID::class.java,
          Int::class.javaObjectType, OffsetDateTime::class.java, Audience::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).
          also {
            this.constructorRef = it
          }
      // The trailing null fills the marker parameter; the required checks run before the call, so
      // a missing name fails the same way on both paths.
      return localConstructor.newInstance(status ?: throw Util.missingProperty("status", "status", reader),
          hasChanges, metrics, name ?: throw Util.missingProperty("name", "name", reader), locale ?:
          throw Util.missingProperty("locale", "locale", reader), endDate ?: throw Util.missingProperty("endDate",
          "endDate", reader), uuid, version, startDate, audience, channels, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: EngagementToDisplayResource?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes each key followed by its value through the matching delegate adapter, so output keys
    // always come in this order whatever the input order was.
    writer.beginObject()
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.name("hasChanges")
    hasChangesAdapter.toJson(writer, value_.hasChanges)
    writer.name("metrics")
    metricsAdapter.toJson(writer, value_.metrics)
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

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("EngagementToDisplayResource").append(')')
  }
}
