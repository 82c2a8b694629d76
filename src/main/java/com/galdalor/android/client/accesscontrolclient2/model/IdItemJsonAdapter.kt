/*
 * Converts IdItem values to and from JSON objects with the keys "id" and "additions", handing each
 * value to a nested adapter obtained from the supplied Moshi. fromJson reads keys in any order and
 * skips unknown ones. It then builds the object through a synthetic defaults constructor, found by
 * reflection and cached in constructorRef after first use, so an absent "additions" falls back to
 * its declared default. toJson writes both keys, "id" first.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress(
    "UNCHECKED_CAST", "DEPRECATION",
    "RedundantVisibilityModifier", "unused", "SpellCheckingInspection", "LocalVariableName",
    "LongLine", "LongMethod",
)
public class IdItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IdItem>() {
    /**
     * Key order matters here: selectName returns the index in this list, so 0 is "id" and 1 is
     * "additions".
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "additions",
        )

    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val additionsAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
            String::class.java), emptySet(), "additions")

    public override fun fromJson(reader: JsonReader): IdItem {
        reader.beginObject()

        // Bit mask for the defaults constructor, where a set bit means the parameter takes its
        // declared default. Starting at -1 marks every parameter as defaulted. Reading "additions"
        // clears bit 1, so -1 and ...11101 gives -3.
        var mask0 = -1
        var id: String? = null
        var additions: Map<String, String>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for id throws here, while a missing key is only caught after the
                // loop. A repeated key keeps the last value read.
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                    "id", reader)
                1 -> {
                    additions = additionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0b11111111111111111111111111111101.toInt()
                }
            }
        }

        reader.endObject()
        @Suppress("DEPRECATION")
        val localConstructor = this.constructorRef
            ?: IdItem::class.java.getDeclaredConstructor(String::class.java, Map::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            additions,
            mask0,
            /* DefaultConstructorMarker */ null
        )
    }

    public override fun toJson(writer: JsonWriter, value: IdItem?) {
        value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("additions")
        additionsAdapter.toJson(writer, value.additions)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(IdItem)"

    @Volatile
    private var constructorRef: Constructor<IdItem>? = null
}
