/*
 * Converts DataGroupItemParent to and from a JSON object with Moshi. fromJson reads keys in any
 * order, matches them against options by index and skips unknown ones. It then checks that the
 * four required strings arrived and calls the Kotlin default-argument constructor by reflection,
 * passing a bit mask that records whether items was present. toJson writes the five properties
 * back as named members in a fixed order. The string and list adapters are taken from the given
 * Moshi once, at construction, and both directions share them.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * @see DataGroupItemParent
 */
@Suppress(
    "CheckResult",
    "DEPRECATION",
    "EXPERIMENTAL_API_USAGE",
)
internal class DataGroupItemParentJsonAdapter(moshi: Moshi) : JsonAdapter<DataGroupItemParent>() {

    /**
     * The index order here is what selectName returns, so it must match the when branches 0 to 4
     * in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("serviceAgreementId", "name", "description", "type", "items")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "serviceAgreementId")

    private val stringListAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "items")

    @Volatile
    private var constructorRef: Constructor<DataGroupItemParent>? = null

    override fun fromJson(reader: JsonReader): DataGroupItemParent {
        // a cleared bit marks a defaulted parameter whose value was read from the JSON
        var mask0 = -1
        var serviceAgreementId: String? = null
        var name: String? = null
        var description: String? = null
        var type: String? = null
        var items: List<String>? = null

        reader.beginObject()
        // A key that repeats overwrites the earlier value, so its last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields do not
                    // make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required string fails at once with an error naming the
                    // property, instead of reaching the constructor.
                    serviceAgreementId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "serviceAgreementId",
                        "serviceAgreementId",
                        reader
                    )
                }
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                3 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                4 -> {
                    items = stringListAdapter.fromJson(reader)
                    // Clears bit 4, which belongs to the fifth constructor parameter, so -1
                    // becomes -17 and the constructor takes the value read here. If the key never
                    // appears, the bit stays set and the default null is used.
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
            }
        }
        reader.endObject()

        // The parameter list ends with the int mask and the marker type that Kotlin's
        // default-argument constructor takes.
        val constructor = constructorRef ?: DataGroupItemParent::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // A required property still null here was absent from the JSON and produces a
        // missing-property error. The trailing null fills the marker parameter.
        return constructor.newInstance(
            serviceAgreementId ?: throw Util.missingProperty("serviceAgreementId", "serviceAgreementId", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            description ?: throw Util.missingProperty("description", "description", reader),
            type ?: throw Util.missingProperty("type", "type", reader),
            items,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: DataGroupItemParent?) {
        // This adapter does not write null itself; callers wrap it with nullSafe() to allow null
        // values.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("serviceAgreementId")
        stringAdapter.toJson(writer, value.serviceAgreementId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("items")
        stringListAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(")
            append("DataGroupItemParent")
            append(')')
        }
    }
}
