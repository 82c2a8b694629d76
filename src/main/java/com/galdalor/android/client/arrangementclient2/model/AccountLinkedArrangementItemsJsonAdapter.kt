/*
 * Converts AccountLinkedArrangementItems to and from a JSON object with four named properties,
 * using Moshi. Reading walks the object once: each known name is sent to its own delegate adapter,
 * and unknown names are skipped. Two integer states are kept during the read. One is a bit mask
 * that records which optional properties appeared. The other is a cached reflective constructor,
 * which is used only when some optional property was absent. Writing emits all four names in a
 * fixed order through the same delegate adapters.
 */
package com.galdalor.android.client.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class AccountLinkedArrangementItemsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AccountLinkedArrangementItems>() {
    /**
     * The index of each name here is the branch number in fromJson's when, so reordering this list
     * without the branches would store values in the wrong properties.
     */
    private val options: Options = Options.of(
        "totalElements",
        "arrangementElements",
        "totalElementsFromCore",
        "additions",
    )

    private val totalElementsAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "totalElements")

    private val arrangementElementsAdapter: JsonAdapter<List<AccountLinkedArrangementItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            AccountLinkedArrangementItem::class.java), emptySet(), "arrangementElements")

    /**
     * The boxed Long type lets this delegate return null, unlike totalElementsAdapter, whose null
     * result is treated as an error.
     */
    private val totalElementsFromCoreAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "totalElementsFromCore")

    private val additionsAdapter: JsonAdapter<Map<String, String?>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "additions")

    /**
     * This is looked up once and then reused. It is volatile so other threads see the stored
     * reference; two threads racing may both look it up and each store one.
     */
    @Volatile
    private var constructorRef: Constructor<AccountLinkedArrangementItems>? = null

    override fun fromJson(reader: JsonReader): AccountLinkedArrangementItems {
        var totalElements: Long? = null
        var arrangementElements: List<AccountLinkedArrangementItem>? = null
        var totalElementsFromCore: Long? = null
        var additions: Map<String, String?>? = null
        // Starts with all bits set (-1). Bit 2 (value 4) is cleared when totalElementsFromCore is
        // read, and bit 3 (value 8) when additions is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If a key repeats, the later value overwrites the earlier one. An explicit JSON
                // null for this required property throws at once.
                0 -> {
                    totalElements = totalElementsAdapter.fromJson(reader)
                    if (totalElements == null) {
                        throw unexpectedNull("totalElements", "totalElements", reader)
                    }
                }
                1 -> {
                    arrangementElements = arrangementElementsAdapter.fromJson(reader)
                    if (arrangementElements == null) {
                        throw unexpectedNull("arrangementElements", "arrangementElements",
                            reader)
                    }
                }
                // An explicit null here is accepted and still clears the bit, so null is passed to
                // the constructor instead of the class default.
                2 -> {
                    totalElementsFromCore = totalElementsFromCoreAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    additions = additionsAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()
        // A cleared bit marks an optional property that was read; if all were read the
        // constructor is called directly, otherwise the defaults constructor fills the rest.
        if (mask0 == 0xfffffff3.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return AccountLinkedArrangementItems(
                totalElements = totalElements ?: throw missingProperty("totalElements",
                    "totalElements", reader),
                arrangementElements = arrangementElements ?: throw
                missingProperty("arrangementElements", "arrangementElements", reader),
                totalElementsFromCore = totalElementsFromCore,
                additions = additions
            )
        } else {
            // The parameter list mirrors the four properties, then the int mask, then the marker
            // type. Set bits tell the constructor to use defaults for those positions.
            @Suppress("DEPRECATION_ERROR")
            val localConstructor: Constructor<AccountLinkedArrangementItems> =
                this.constructorRef ?: AccountLinkedArrangementItems::class.java.getDeclaredConstructor(
                        Long::class.java,
                        List::class.java,
                        Long::class.javaObjectType,
                        Map::class.java,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // A missing required property throws here even on this path. The trailing null fills
            // the marker parameter.
            return localConstructor.newInstance(
                        totalElements ?:
                            throw missingProperty("totalElements", "totalElements", reader),
                        arrangementElements ?:
                            throw missingProperty("arrangementElements", "arrangementElements",
                                reader),
                        totalElementsFromCore,
                        additions,
                        mask0,
                        null,
                    )
        }
    }

    /**
     * Null properties are handed to their adapters as null. Whether they appear in the output is
     * then up to the writer's null-serialization setting.
     */
    override fun toJson(writer: JsonWriter, value: AccountLinkedArrangementItems?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totalElements")
        totalElementsAdapter.toJson(writer, value.totalElements)

        writer.name("arrangementElements")
        arrangementElementsAdapter.toJson(writer, value.arrangementElements)

        writer.name("totalElementsFromCore")
        totalElementsFromCoreAdapter.toJson(writer, value.totalElementsFromCore)

        writer.name("additions")
        additionsAdapter.toJson(writer, value.additions)

        writer.endObject()
    }

    /**
     * The capacity 51 equals the length of the appended text.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(AccountLinkedArrangementItems)")
    }
}
