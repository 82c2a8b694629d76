/*
 * Converts PresentationFunctionGroupStateAllOf to and from a JSON object. `fromJson` matches each
 * key to an index in `options`, reads its value with one shared nullable-String adapter and clears
 * that index's bit in `mask`, skipping unknown keys. It then calls the class's default-argument
 * constructor through reflection, looking that constructor up once and caching it in
 * `constructorRef`. `toJson` writes all seven keys in a fixed order.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PresentationFunctionGroupStateAllOfJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<PresentationFunctionGroupStateAllOf>() {
    /**
     * The order of these names fixes the indices that `selectName` returns (0 = name up to 6 =
     * validUntilTime). Reordering them means changing the `when` branches and the mask bits to
     * match.
     */
    private val options: com.squareup.moshi.JsonReader.Options =
                com.squareup.moshi.JsonReader.Options.of(
                    "name"
                        ,
                    "description"
                        ,
                    "approvalTypeId"
                        ,
                    "validFromDate"
                        ,
                    "validFromTime"
                        ,
                    "validUntilDate"
                        ,
                                "validUntilTime"
                )

    
    /**
     * A single adapter serves all seven fields, since each is a plain `String?` with no qualifier
     * annotations (the empty set).
     */
    private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String?>
    
    init {
        nullableStringAdapter = moshi.adapter<kotlin.String?>(kotlin.String::class.java, kotlin.collections.emptySet(), "name")
    }
    
    override fun toString(): kotlin.String = "GeneratedJsonAdapter(PresentationFunctionGroupStateAllOf)"
    
    /**
     * Volatile, so a constructor stored by one thread is visible to others. If two threads race on
     * the first call, each stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<PresentationFunctionGroupStateAllOf>? = null
    
    override fun fromJson(reader: com.squareup.moshi.JsonReader): PresentationFunctionGroupStateAllOf {
        var name: kotlin.String? = null
        var description: kotlin.String? = null
        var approvalTypeId: kotlin.String? = null
        var validFromDate: kotlin.String? = null
        var validFromTime: kotlin.String? = null
        var validUntilDate: kotlin.String? = null
        var validUntilTime: kotlin.String? = null
        // Starts with all bits set, where a set bit asks the constructor to use that parameter's
        // default. If the JSON holds only name and approvalTypeId, the mask becomes -1 with bits 0
        // and 2 cleared, which is 0xfffffffa (-6).
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // `selectName` returns the key's index in `options`, or -1 for a key not listed there.
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0 for parameter 0. The bit is cleared even when the JSON value is
                    // null, so an explicit null is passed instead of the default; both end up null
                    // for this class.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    approvalTypeId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    validFromDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    validFromTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    validUntilDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    validUntilTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    // Discards the unknown key and its entire value, including any nested object
                    // or array, so reading resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        // The object must be closed before the instance is built, so that the reader stays
        // positioned correctly for any enclosing JSON.
        reader.endObject()
        // Reads the volatile field once into a local variable, so the null check and the later use
        // see the same reference.
        val localConstructorRef = constructorRef
        return when (localConstructorRef) {
            null -> {
                // The synthetic constructor takes the seven Strings, then an Int bit mask, then a
                // default-constructor marker. It is looked up only on the first call.
                val constructor = PresentationFunctionGroupStateAllOf::class.java.getDeclaredConstructor(kotlin.String::class.java, kotlin.String::class.java, kotlin.String::class.java, kotlin.String::class.java, kotlin.String::class.java, kotlin.String::class.java, kotlin.String::class.java, kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructor
                // The final null fills the marker parameter, and `mask` tells the constructor
                // which parameters to replace with defaults.
                constructor.newInstance(name, description, approvalTypeId, validFromDate, validFromTime, validUntilDate, validUntilTime, mask, null)
            }
            else -> localConstructorRef.newInstance(name, description, approvalTypeId, validFromDate, validFromTime, validUntilDate, validUntilTime, mask, null)
        }
    }

    
    /**
     * Throws on a null value, as the message says. Every key is written even when its value is
     * null; whether that null is emitted depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: com.squareup.moshi.JsonWriter,  value: PresentationFunctionGroupStateAllOf?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in declaration order, independent of the order in which they appeared
        // in any JSON that was read.
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("approvalTypeId")
        nullableStringAdapter.toJson(writer, value.approvalTypeId)
        writer.name("validFromDate")
        nullableStringAdapter.toJson(writer, value.validFromDate)
        writer.name("validFromTime")
        nullableStringAdapter.toJson(writer, value.validFromTime)
        writer.name("validUntilDate")
        nullableStringAdapter.toJson(writer, value.validUntilDate)
        writer.name("validUntilTime")
        nullableStringAdapter.toJson(writer, value.validUntilTime)
        writer.endObject()
    }
    
}
