/*
 * Converts TravelNotice to and from JSON objects with Moshi, handing each property to a typed
 * adapter created once per instance. fromJson matches each name against options by index, gathers
 * values into locals, records which optional properties appeared in a bit mask, then calls a
 * cached default-arguments constructor so that absent optional properties take their declared
 * defaults. toJson passes every property to its adapter in one fixed order.
 */
package com.galdalor.android.client.cardsclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class TravelNoticeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TravelNotice>() {
    /**
     * selectName returns the position in this list, so indices 0 to 6 must stay in this order to
     * match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cardIds", "departureDate",
        "arrivalDate", "destinations", "id", "contact", "additions")

    private val cardIdsAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(
        List::class.java, String::class.java), emptySet(), "cardIds")

    /**
     * This single non-null adapter serves both departureDate and arrivalDate.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "departureDate")

    private val destinationsAdapter: JsonAdapter<List<Destination>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            Destination::class.java), emptySet(), "destinations")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val contactAdapter: JsonAdapter<Contact?> = moshi.adapter(Contact::class.java, emptySet(),
        "contact")

    private val additionsAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "additions")

    /**
     * Volatile makes a constructor found on one thread visible to others; if two threads race,
     * each performs its own lookup and either result works.
     */
    @Volatile
    private var cachedConstructor: Constructor<TravelNotice>? = null

    override fun toString(): String {
        return buildString(34) {
            append("GeneratedJsonAdapter(").append("TravelNotice").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): TravelNotice {
        var cardIds: List<String>? = null
        var departureDate: String? = null
        var arrivalDate: String? = null
        var destinations: List<Destination>? = null
        var id: String? = null
        var contact: Contact? = null
        var additions: Map<String, String>? = null

        // All bits start set, meaning every optional parameter takes its default. Bits 4, 5 and 6
        // match the positions of id, contact and additions. Reading id clears bit 4: -1 and
        // 0xffffffef gives 0xffffffef, so id is passed as read while contact and additions still
        // default.
        var constructorMask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required property throws here instead of being
                // stored.
                0 -> {
                    cardIds = cardIdsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardIds",
                        "cardIds", reader)
                }
                1 -> {
                    departureDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "departureDate", "departureDate", reader)
                }
                2 -> {
                    arrivalDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("arrivalDate",
                        "arrivalDate", reader)
                }
                3 -> {
                    destinations = destinationsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "destinations", "destinations", reader)
                }
                4 -> {
                    // An explicit null still clears the bit, so the read null is passed rather
                    // than the default.
                    id = nullableStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0xffffffef.toInt()
                }
                5 -> {
                    contact = contactAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0xffffffdf.toInt()
                }
                6 -> {
                    additions = additionsAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // The parameter list is the seven properties followed by the int mask and the marker type;
        // this is the constructor Kotlin provides for default arguments.
        @Suppress("UNCHECKED_CAST")
        val localConstructor = this.cachedConstructor ?: TravelNotice::class.java.getDeclaredConstructor(List::class.java, String::class.java, String::class.java,
                List::class.java, String::class.java, Contact::class.java, Map::class.java, kotlin.Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
        // Required properties still null after the loop were never present, so they throw
        // missingProperty; the final null fills the marker parameter.
        return localConstructor.newInstance(
            cardIds ?: throw Util.missingProperty("cardIds", "cardIds", reader),
            departureDate ?: throw Util.missingProperty("departureDate", "departureDate", reader),
            arrivalDate ?: throw Util.missingProperty("arrivalDate", "arrivalDate", reader),
            destinations ?: throw Util.missingProperty("destinations", "destinations", reader),
            id,
            contact,
            additions,
            constructorMask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: TravelNotice?) {
        // Null values are rejected here; callers needing null output must wrap this adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardIds")
        cardIdsAdapter.toJson(writer, value.cardIds)
        writer.name("departureDate")
        stringAdapter.toJson(writer, value.departureDate)
        writer.name("arrivalDate")
        stringAdapter.toJson(writer, value.arrivalDate)
        writer.name("destinations")
        destinationsAdapter.toJson(writer, value.destinations)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("contact")
        contactAdapter.toJson(writer, value.contact)
        writer.name("additions")
        additionsAdapter.toJson(writer, value.additions)
        writer.endObject()
    }
}
