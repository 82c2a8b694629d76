/*
 * Converts ConsolidatedMetricsResource to and from a JSON object with optional clicks and
 * impressions. fromJson clears one mask bit for each field it reads. It uses the primary
 * constructor only when both fields appeared, and otherwise a cached reflective constructor that
 * applies the declared null defaults to the missing ones. toJson always writes both names.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class ConsolidatedMetricsResourceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ConsolidatedMetricsResource>() {
    private val options: JsonReader.Options = JsonReader.Options.of("clicks", "impressions")

    /**
     * One boxed-Integer adapter serves both fields, so a JSON null is read as a null count instead
     * of being rejected.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "clicks")

    @Volatile
    private var constructorRef: Constructor<ConsolidatedMetricsResource>? = null

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("ConsolidatedMetricsResource").append(')')
    }

    override fun fromJson(reader: JsonReader): ConsolidatedMetricsResource {
        var clicks: Int? = null
        var impressions: Int? = null
        // Bit 0 stands for clicks and bit 1 for impressions; a set bit asks the constructor for
        // that parameter's default.
        var mask0 = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    clicks = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    impressions = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"clicks":5} leaves the mask at 0xfffffffe, so the reflective branch runs and
        // impressions gets its default null; with both keys the mask is 0xfffffffc.
        if (mask0 == 0xfffffffc.toInt()) {
            return ConsolidatedMetricsResource(
                clicks = clicks,
                impressions = impressions
            )
        } else {
            val localConstructorRef = constructorRef
            val constructor: Constructor<ConsolidatedMetricsResource>
            if (localConstructorRef == null) {
                // The parameter types must match the synthetic constructor exactly: two boxed
                // Integers, the int mask and the marker, which is passed as null.
                constructor = ConsolidatedMetricsResource::class.java.getDeclaredConstructor(
                    java.lang.Integer::class.java,
                    java.lang.Integer::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructor
            } else {
                constructor = localConstructorRef
            }
            return constructor.newInstance(
                clicks,
                impressions,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ConsolidatedMetricsResource?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
            writer.name("clicks")
            integerAdapter.toJson(writer, value_.clicks)
            writer.name("impressions")
            integerAdapter.toJson(writer, value_.impressions)
        writer.endObject()
    }
}
