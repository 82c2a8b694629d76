/*
 * Reads and writes LegalEntityCreateItem JSON objects through Moshi. name, parentInternalId, type
 * and activateSingleServiceAgreement are required: a null value for them is rejected while
 * reading, and their presence is checked before construction. additions, externalId and
 * customerCategory are optional and tracked in a bit mask. When all optional keys are present the
 * primary constructor is called. Otherwise a reflective constructor, looked up once and cached in
 * cachedConstructor, applies defaults for the missing ones. toJson writes all seven keys in a
 * fixed order.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

@Suppress("UNUSED_VALUE")
public class LegalEntityCreateItemJsonAdapter(moshi: Moshi) :
        JsonAdapter<LegalEntityCreateItem>() {
    /**
     * Position in this list is the index matched by fromJson's when branches, so the two must
     * change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "name",
            "parentInternalId",
            "type",
            "activateSingleServiceAgreement",
            "additions",
            "externalId",
            "customerCategory")

    /**
     * Serves parentInternalId as well, since both are non-null strings.
     */
    private val nameAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "name")

    private val typeAdapter: JsonAdapter<LegalEntityType> = moshi.adapter<LegalEntityType>(LegalEntityType::class.java,
            emptySet(), "type")

    /**
     * Bound to the primitive boolean type, matching the primitive parameter in the constructor
     * signature below.
     */
    private val activateSingleServiceAgreementAdapter: JsonAdapter<Boolean> =
            moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(),
            "activateSingleServiceAgreement")

    /**
     * Builds the Map<String, String> type with Types.newParameterizedType so Moshi resolves an
     * adapter for string keys and values rather than a raw Map.
     */
    private val additionsAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter<Map<String,
            String>?>(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "additions")

    private val externalIdAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "externalId")

    private val customerCategoryAdapter: JsonAdapter<CustomerCategory?> =
            moshi.adapter<CustomerCategory?>(CustomerCategory::class.java, emptySet(),
            "customerCategory")

    @Volatile
    private var cachedConstructor: Constructor<LegalEntityCreateItem>? = null

    override fun fromJson(reader: JsonReader): LegalEntityCreateItem {
        var name: String? = null
        var parentInternalId: String? = null
        var type: LegalEntityType? = null
        var activateSingleServiceAgreement: Boolean? = null
        var additions: Map<String, String>? = null
        var externalId: String? = null
        var customerCategory: CustomerCategory? = null
        // Only bits 4, 5 and 6 are ever cleared, by additions, externalId and customerCategory;
        // required properties are tracked through their null locals instead.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present key with a null value fails here through unexpectedNull, while an
                    // absent key is reported later through missingProperty.
                    name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                }
                1 -> {
                    parentInternalId = nameAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("parentInternalId", "parentInternalId",
                            reader)
                }
                2 -> {
                    type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                            "type", reader)
                }
                3 -> {
                    activateSingleServiceAgreement =
                            activateSingleServiceAgreementAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("activateSingleServiceAgreement",
                            "activateSingleServiceAgreement", reader)
                }
                4 -> {
                    // Bit 4 is cleared even for a JSON null, so an explicit null replaces the
                    // default.
                    additions = additionsAdapter.fromJson(reader)
                    mask = mask and (16.inv())
                }
                5 -> {
                    externalId = externalIdAdapter.fromJson(reader)
                    mask = mask and (32.inv())
                }
                6 -> {
                    customerCategory = customerCategoryAdapter.fromJson(reader)
                    mask = mask and (64.inv())
                }
            }
        }
        reader.endObject()
        // Clearing bits 4 to 6 from -1 gives 0xffffff8f; with customerCategory absent the mask
        // stays 0xffffffcf and the defaults constructor runs.
        if (mask == 0xffffff8f.toInt()) {
            // Each required local is unwrapped here, so a missing required key throws before any
            // instance is built.
            return LegalEntityCreateItem(name ?: throw Util.missingProperty("name", "name",
                    reader), parentInternalId ?: throw
                    Util.missingProperty("parentInternalId", "parentInternalId", reader),
                    type ?: throw Util.missingProperty("type", "type", reader),
                    activateSingleServiceAgreement ?:
                    throw Util.missingProperty("activateSingleServiceAgreement",
                    "activateSingleServiceAgreement", reader), additions, externalId,
                    customerCategory)
        } else {
            // The signature lists the seven property types, then the mask int and the marker; the
            // boolean uses the primitive type to match the declared constructor.
            val localConstructor:
                    Constructor<LegalEntityCreateItem> = this.cachedConstructor ?:
                    LegalEntityCreateItem::class.java.getDeclaredConstructor(
                    String::class.java, 
                    String::class.java, 
                    LegalEntityType::class.java, 
                    Boolean::class.javaPrimitiveType!!, 
                    Map::class.java, 
                    String::class.java, 
                    CustomerCategory::class.java, 
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.cachedConstructor = it }
            // Required values are unwrapped the same way on this path, so a missing required key
            // fails here too.
            val localInstance: LegalEntityCreateItem =
                    localConstructor.newInstance(name ?: throw Util.missingProperty("name",
                    "name", reader), parentInternalId ?: throw
                    Util.missingProperty("parentInternalId", "parentInternalId", reader),
                    type ?: throw Util.missingProperty("type", "type", reader),
                    activateSingleServiceAgreement ?:
                    throw Util.missingProperty("activateSingleServiceAgreement",
                    "activateSingleServiceAgreement", reader), additions, externalId,
                    customerCategory, mask, null)
            return localInstance
        }
    }

    /**
     * Rejects null; callers that need null output wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, `value`: LegalEntityCreateItem?): Unit {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys follow the constructor order, with the four required ones first.
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, `value`.name)
        writer.name("parentInternalId")
        nameAdapter.toJson(writer, `value`.parentInternalId)
        writer.name("type")
        typeAdapter.toJson(writer, `value`.type)
        writer.name("activateSingleServiceAgreement")
        activateSingleServiceAgreementAdapter.toJson(writer,
                `value`.activateSingleServiceAgreement)
        writer.name("additions")
        additionsAdapter.toJson(writer, `value`.additions)
        writer.name("externalId")
        externalIdAdapter.toJson(writer, `value`.externalId)
        writer.name("customerCategory")
        customerCategoryAdapter.toJson(writer, `value`.customerCategory)
        writer.endObject()
    }

    override fun toString(): String {
        // 43 is the exact length: 21 characters of prefix, 21 of class name and one parenthesis.
        return buildString(43) { append("GeneratedJsonAdapter(").append("LegalEntityCreateItem").append(')') }
    }
}
