/*
 * Converts between JSON objects and ExternalProductItem for Moshi. fromJson matches names against
 * the options table and keeps each value in a local variable. For each property it reads, it
 * clears one bit of a mask. toJson writes all five names in a fixed order. String, kind and map
 * values go through child adapters that are taken from the Moshi instance when this adapter is
 * built. When any property is missing from the JSON, the Kotlin defaults constructor is found by
 * reflection once and kept in constructorRef for later calls.
 */
package com.galdalor.android.client.arrangementclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi JSON adapter for [ExternalProductItem].
 */
class ExternalProductItemJsonAdapter(moshi: Moshi) : JsonAdapter<ExternalProductItem>() {
    /**
     * The index of each name here is the number selectName returns, so this order must match the
     * when branches in fromJson: externalId is 0 and additions is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("externalId", "externalTypeId", "typeName", "productKind", "additions")

    /**
     * Holds the defaults constructor after its first lookup, so later decodes skip
     * getDeclaredConstructor; Volatile makes a reference stored by one thread visible to the
     * others.
     */
    @Volatile
    private var constructorRef: Constructor<ExternalProductItem>? = null

    override fun fromJson(`reader`: JsonReader): ExternalProductItem {
        var externalIdVar: kotlin.String?
        var externalTypeIdVar: kotlin.String?
        var typeNameVar: kotlin.String?
        var productKindVar: ExternalProductKindItem?
        var additionsVar: kotlin.collections.Map<kotlin.String, kotlin.String>?
        // Each set bit marks a property not read from the JSON; reading a property clears its bit.
        var bits: Int = -1
        // Every property starts as null, which is also its declared default, so a key absent from
        // the JSON leaves null here.
        externalIdVar = null
        externalTypeIdVar = null
        typeNameVar = null
        productKindVar = null
        additionsVar = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    externalIdVar = stringAdapter.fromJson(reader)
                    // -2 clears bit 0; the other branches clear bit n with the complement of 2^n,
                    // that is -3, -5, -9 and -17 for bits 1 to 4.
                    bits = bits and -2
                }
                1 -> {
                    externalTypeIdVar = stringAdapter.fromJson(reader)
                    bits = bits and -3
                }
                2 -> {
                    typeNameVar = stringAdapter.fromJson(reader)
                    bits = bits and -5
                }
                3 -> {
                    productKindVar = productKindAdapter.fromJson(reader)
                    bits = bits and -9
                }
                4 -> {
                    additionsVar = additionsAdapter.fromJson(reader)
                    bits = bits and -17
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the unknown name's value, so the loop resumes at the next
                    // name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 is -1 with bits 0 to 4 cleared, which is reached only when all five names appeared.
        // For example, JSON holding only externalId and typeName gives -1 & -2 & -5 = -6, so bits
        // 1, 3 and 4 stay set and the reflective path runs.
        if (bits == -32) {
            return ExternalProductItem( externalId= externalIdVar, externalTypeId= externalTypeIdVar, typeName= typeNameVar, productKind= productKindVar, additions= additionsVar)
        } else {
            // Some properties were absent: let the synthetic defaults constructor fill them in from the mask.
            val localConstructor: Constructor<ExternalProductItem> = this.constructorRef ?: ExternalProductItem::class.java.getDeclaredConstructor(
                kotlin.String::class.java,
                kotlin.String::class.java,
                kotlin.String::class.java,
                ExternalProductKindItem::class.java,
                Map::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The mask tells the synthetic constructor which arguments to replace with their
            // declared defaults; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                externalIdVar,
                externalTypeIdVar,
                typeNameVar,
                productKindVar,
                additionsVar,
                bits,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ExternalProductItem?) {
        if (value == null) {
            // Null input is refused here; callers that need to write a JSON null should wrap this
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Names are written even when their values are null; the writer's serializeNulls setting
        // decides whether such an entry appears in the output.
        writer.name("externalId")
        stringAdapter.toJson(writer, value.externalId)
        writer.name("externalTypeId")
        stringAdapter.toJson(writer, value.externalTypeId)
        writer.name("typeName")
        stringAdapter.toJson(writer, value.typeName)
        writer.name("productKind")
        productKindAdapter.toJson(writer, value.productKind)
        writer.name("additions")
        additionsAdapter.toJson(writer, value.additions)
        writer.endObject()

    }

    override fun toString(): kotlin.String {
        // 41 is exactly the length of GeneratedJsonAdapter(ExternalProductItem): 20 + 1 + 19 + 1.
        return buildString(41) {
            append("GeneratedJsonAdapter").append('(').append("ExternalProductItem").append(')')
        }
    }

    /**
     * One String adapter serves all three string properties. These fields are set while the
     * adapter is constructed, before fromJson or toJson can run.
     */
    private val stringAdapter: JsonAdapter<kotlin.String> = moshi.adapter(kotlin.String::class.java, emptySet(), "externalId")
    private val productKindAdapter: JsonAdapter<ExternalProductKindItem> = moshi.adapter(ExternalProductKindItem::class.java, emptySet(), "productKind")
    private val additionsAdapter: JsonAdapter<kotlin.collections.Map<kotlin.String, kotlin.String>?> = moshi.adapter(Types.newParameterizedType(MutableMap::class.java, kotlin.String::class.java, kotlin.String::class.java), emptySet(), "additions")
}
