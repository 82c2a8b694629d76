/*
 * Converts TravelNotice to and from a JSON object with Moshi, using one delegate adapter per
 * property type, each obtained once when the adapter is constructed. Reading matches each key
 * against a prepared options table and skips unknown keys. It rejects an explicit null for any of
 * the four required properties and records in a bit mask which optional properties appeared. If
 * all three optional keys were read, the primary constructor is called directly. Otherwise a
 * reflective defaults-filling constructor is looked up once and cached. Writing emits the seven
 * properties in a fixed order.
 */
package com.galdalor.android.client.gen2.cardsclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

@Suppress(
	"DEPRECATION",
	"ArrayInDataClass",
	"EnumEntryName",
	"RemoveRedundantQualifierName",
	"UnusedImport"
)
public class TravelNoticeJsonAdapter(moshi: Moshi) : JsonAdapter<TravelNotice>() {
  /**
   * The index selectName returns is the position in this list, so the branches 0 to 6 in fromJson
   * must stay in this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cardIds", "departureDate",
      "arrivalDate", "destinations", "id", "contact", "additions")
  private val cardIdsAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "cardIds")
  /**
   * One String adapter is shared by departureDate and arrivalDate.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "departureDate")
  private val destinationsAdapter: JsonAdapter<List<Destination>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Destination::class.java), emptySet(), "destinations")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")
  private val contactAdapter: JsonAdapter<Contact?> = moshi.adapter(Contact::class.java,
      emptySet(), "contact")
  private val additionsAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java,
      String::class.java,
      String::class.java), emptySet(), "additions")
  
  /**
   * Caches the reflective constructor after the first lookup. Volatile makes a lookup done on one
   * thread visible to others; two threads racing on the first call only repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<TravelNotice>? = null
  
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("TravelNotice").append(')') }
  
  public override fun fromJson(reader: JsonReader): TravelNotice {
    var cardIds: List<String>? = null
    var departureDate: String? = null
    var arrivalDate: String? = null
    var destinations: List<Destination>? = null
    var id: String? = null
    var contact: Contact? = null
    var additions: Map<String, String>? = null
    // Starts with every bit set. Bits 0x10, 0x20 and 0x40 stand for id, contact and additions.
    // Each bit is cleared when its key is read, even if the value is null, and a bit still set
    // means the default applies.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Both the name and the value must be skipped so the reader is left at the next key.
          reader.skipName()	
          reader.skipValue()	
        }
        0 -> {
          // An explicit JSON null throws at once. A key that is absent is only detected after
          // endObject, where missingProperty is thrown.
          cardIds = cardIdsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardIds",
              "cardIds", reader)	
        }
        1 -> {
          departureDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "departureDate", "departureDate", reader)	
        }
        2 -> {
          arrivalDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "arrivalDate", "arrivalDate", reader)	
        }
        3 -> {
          destinations = destinationsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "destinations", "destinations", reader)	
        }
        4 -> {
          id = nullableStringAdapter.fromJson(reader)	
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          contact = contactAdapter.fromJson(reader)	
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          additions = additionsAdapter.fromJson(reader)	
          mask0 = mask0 and 0x40.inv()
        }
      }
    }
    reader.endObject()
    // Every defaulted property was read, so the primary constructor can be used directly.
    return if (mask0 == 0xffffff8f.toInt()) {
      TravelNotice(
        cardIds = cardIds ?: throw Util.missingProperty("cardIds", "cardIds", reader),
        departureDate = departureDate ?: throw Util.missingProperty("departureDate",
            "departureDate", reader),
        arrivalDate = arrivalDate ?: throw Util.missingProperty("arrivalDate", "arrivalDate",
            reader),
        destinations = destinations ?: throw Util.missingProperty("destinations",
            "destinations", reader),
        id = id,
        contact = contact,
        additions = additions
      )
    } else {
      @Suppress("UNCHECKED_CAST") 
      val localConstructor: Constructor<TravelNotice> = this.constructorRef ?: TravelNotice::class.java.getDeclaredConstructor(
          List::class.java, String::class.java, String::class.java, List::class.java, String::class.java,
          Contact::class.java, Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Missing required values throw before the reflective call is made. The trailing null fills
      // the marker parameter.
      localConstructor.newInstance(
          cardIds ?: throw Util.missingProperty("cardIds", "cardIds", reader),
          departureDate ?: throw Util.missingProperty("departureDate", "departureDate", reader),
          arrivalDate ?: throw Util.missingProperty("arrivalDate", "arrivalDate", reader),
          destinations ?: throw Util.missingProperty("destinations", "destinations", reader),
          id,
          contact,
          additions,
          mask0,
          null)
    }
  }
  
  /**
   * Writes keys in the same order as the options table, and each value goes through the adapter
   * for its type.
   */
  public override fun toJson(writer: JsonWriter, value_: TravelNotice?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cardIds")
    cardIdsAdapter.toJson(writer, value_.cardIds)
    writer.name("departureDate")
    stringAdapter.toJson(writer, value_.departureDate)
    writer.name("arrivalDate")
    stringAdapter.toJson(writer, value_.arrivalDate)
    writer.name("destinations")
    destinationsAdapter.toJson(writer, value_.destinations)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("contact")
    contactAdapter.toJson(writer, value_.contact)
    writer.name("additions")
    additionsAdapter.toJson(writer, value_.additions)
    writer.endObject()
  }
}
