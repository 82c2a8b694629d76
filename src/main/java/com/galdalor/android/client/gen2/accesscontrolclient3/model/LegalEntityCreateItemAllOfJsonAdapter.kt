/*
 * Converts LegalEntityCreateItemAllOf to and from JSON objects through Moshi, handing each value
 * to an adapter for its type. fromJson accepts keys in any order and records in a bit mask which
 * of the six properties arrived. If all six arrived it calls the primary constructor; otherwise it
 * calls a reflective constructor that fills in defaults for the missing ones. That constructor is
 * looked up once and kept in cachedConstructor. toJson writes the six keys in a fixed order.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

@Suppress("UNUSED_VALUE")
public class LegalEntityCreateItemAllOfJsonAdapter(moshi: Moshi) :
        JsonAdapter<LegalEntityCreateItemAllOf>() {
    /**
     * A name's index here is the number matched in fromJson's when branches, so reordering names
     * means renumbering those branches and their mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "externalId",
            "name",
            "parentInternalId",
            "type",
            "activateSingleServiceAgreement",
            "customerCategory")

    /**
     * Also reads and writes name and parentInternalId, which are nullable strings too.
     */
    private val externalIdAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "externalId")

    private val typeAdapter: JsonAdapter<LegalEntityType> = moshi.adapter<LegalEntityType>(LegalEntityType::class.java,
            emptySet(), "type")

    private val activateSingleServiceAgreementAdapter: JsonAdapter<Boolean?> =
            moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(),
            "activateSingleServiceAgreement")

    private val customerCategoryAdapter: JsonAdapter<CustomerCategory?> =
            moshi.adapter<CustomerCategory?>(CustomerCategory::class.java, emptySet(),
            "customerCategory")

    /**
     * Set on the first read that lacks a property; volatile so other threads see the stored
     * constructor.
     */
    @Volatile
    private var cachedConstructor: Constructor<LegalEntityCreateItemAllOf>? = null

    override fun fromJson(reader: JsonReader): LegalEntityCreateItemAllOf {
        var externalId: String? = null
        var name: String? = null
        var parentInternalId: String? = null
        var type: LegalEntityType? = null
        var activateSingleServiceAgreement: Boolean? = null
        var customerCategory: CustomerCategory? = null
        // All bits start set, and reading a property clears its bit, from externalId at bit 0 to
        // customerCategory at bit 5, so a bit still set marks an absent key.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys not in options give -1 and are skipped together with their values.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    externalId = externalIdAdapter.fromJson(reader)
                    // The bit is cleared even for a JSON null, so an explicit null is passed on
                    // instead of the default.
                    mask = mask and (1.inv())
                }
                1 -> {
                    name = externalIdAdapter.fromJson(reader)
                    mask = mask and (2.inv())
                }
                2 -> {
                    parentInternalId = externalIdAdapter.fromJson(reader)
                    mask = mask and (4.inv())
                }
                3 -> {
                    type = typeAdapter.fromJson(reader)
                    mask = mask and (8.inv())
                }
                4 -> {
                    activateSingleServiceAgreement =
                            activateSingleServiceAgreementAdapter.fromJson(reader)
                    mask = mask and (16.inv())
                }
                5 -> {
                    customerCategory = customerCategoryAdapter.fromJson(reader)
                    mask = mask and (32.inv())
                }
            }
        }
        reader.endObject()
        // Clearing all six bits from -1 leaves 0xffffffc0; if only externalId and type arrive,
        // mask is 0xfffffff6 and the else branch runs.
        if (mask == 0xffffffc0.toInt()) {
            return LegalEntityCreateItemAllOf(externalId, name, parentInternalId, type,
                    activateSingleServiceAgreement, customerCategory)
        } else {
            // Takes the six values, the mask and a marker, and applies defaults for the parameters
            // whose mask bits are still set.
            val localConstructor:
                    Constructor<LegalEntityCreateItemAllOf> = this.cachedConstructor ?:
                    LegalEntityCreateItemAllOf::class.java.getDeclaredConstructor(
                    String::class.java, 
                    String::class.java, 
                    String::class.java, 
                    LegalEntityType::class.java, 
                    Boolean::class.javaObjectType, 
                    CustomerCategory::class.java, 
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.cachedConstructor = it }
            val localInstance: LegalEntityCreateItemAllOf =
                    localConstructor.newInstance(externalId, name, parentInternalId, type,
                    activateSingleServiceAgreement, customerCategory, mask, null)
            return localInstance
        }
    }

    override fun toJson(writer: JsonWriter, `value`: LegalEntityCreateItemAllOf?): Unit {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("externalId")
        externalIdAdapter.toJson(writer, `value`.externalId)
        writer.name("name")
        externalIdAdapter.toJson(writer, `value`.name)
        writer.name("parentInternalId")
        externalIdAdapter.toJson(writer, `value`.parentInternalId)
        writer.name("type")
        typeAdapter.toJson(writer, `value`.type)
        writer.name("activateSingleServiceAgreement")
        activateSingleServiceAgreementAdapter.toJson(writer,
                `value`.activateSingleServiceAgreement)
        writer.name("customerCategory")
        customerCategoryAdapter.toJson(writer, `value`.customerCategory)
        writer.endObject()
    }

    override fun toString(): String {
        // 48 is the exact length: 21 characters of prefix, 26 of class name and one parenthesis.
        return buildString(48) { append("GeneratedJsonAdapter(").append("LegalEntityCreateItemAllOf").append(')') }
    }
}
