/*
 * Converts between JSON objects and ExternalProductKindItem for Moshi. fromJson requires
 * externalKindId, kindName and kindUri, and throws when one of them is absent or explicitly null.
 * The optional additions map is the only property tracked in the bit mask. When additions is
 * missing, the constructor that supplies default values is looked up by reflection once and kept
 * in constructorRef. toJson writes the four names in a fixed order through a shared String adapter
 * and a map adapter.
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
 * Moshi JSON adapter for [ExternalProductKindItem].
 */
class ExternalProductKindItemJsonAdapter(moshi: Moshi) : JsonAdapter<ExternalProductKindItem>() {
    /**
     * selectName returns the index in this list, which matches branches 0 to 3 below; -1 means a
     * name that is not listed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("externalKindId", "kindName", "kindUri", "additions")

    /**
     * Caches the defaults constructor after its first lookup; Volatile makes a reference stored by
     * one thread visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<ExternalProductKindItem>? = null

    override fun fromJson(`reader`: JsonReader): ExternalProductKindItem {
        var externalKindIdVar: kotlin.String?
        var kindNameVar: kotlin.String?
        var kindUriVar: kotlin.String?
        var additionsVar: kotlin.collections.Map<kotlin.String, kotlin.String>?
        // Bit 3 stays set while the optional "additions" property has not been read.
        var bits: Int = -1
        externalKindIdVar = null
        kindNameVar = null
        kindUriVar = null
        additionsVar = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a required property fails at once with unexpectedNull, which
                    // names the property and the reader's path; required properties never touch
                    // the mask.
                    externalKindIdVar = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("externalKindId", "externalKindId", reader)
                }
                1 -> {
                    kindNameVar = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kindName", "kindName", reader)
                }
                2 -> {
                    kindUriVar = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kindUri", "kindUri", reader)
                }
                3 -> {
                    additionsVar = additionsAdapter.fromJson(reader)
                    // -9 clears bit 3, the bit for the fourth constructor parameter, additions.
                    bits = bits and -9
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Discards the unknown name's value so that reading continues at the next
                    // name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -9 means additions was read, so the plain constructor gets every value. Required
        // properties are checked in declaration order, so JSON that lacks both kindName and
        // kindUri reports kindName.
        if (bits == -9) {
            return ExternalProductKindItem( externalKindId= externalKindIdVar ?: throw Util.missingProperty("externalKindId", "externalKindId", reader), kindName= kindNameVar ?: throw Util.missingProperty("kindName", "kindName", reader), kindUri= kindUriVar ?: throw Util.missingProperty("kindUri", "kindUri", reader), additions= additionsVar)
        } else {
            // "additions" was absent: let the synthetic defaults constructor fill it in from the mask.
            val localConstructor: Constructor<ExternalProductKindItem> = this.constructorRef ?: ExternalProductKindItem::class.java.getDeclaredConstructor(
                kotlin.String::class.java,
                kotlin.String::class.java,
                kotlin.String::class.java,
                Map::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Reached with bits still -1. The required properties are checked as above, so a
            // missing one throws before any instance is created; additions then takes its declared
            // default.
            return localConstructor.newInstance(
                externalKindIdVar ?: throw Util.missingProperty("externalKindId", "externalKindId", reader),
                kindNameVar ?: throw Util.missingProperty("kindName", "kindName", reader),
                kindUriVar ?: throw Util.missingProperty("kindUri", "kindUri", reader),
                additionsVar,
                bits,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ExternalProductKindItem?) {
        if (value == null) {
            // Null is refused; wrap this adapter with nullSafe() to write a JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("externalKindId")
        stringAdapter.toJson(writer, value.externalKindId)
        writer.name("kindName")
        stringAdapter.toJson(writer, value.kindName)
        writer.name("kindUri")
        stringAdapter.toJson(writer, value.kindUri)
        // additions is written even when it is null; the writer's serializeNulls setting decides
        // whether that entry appears.
        writer.name("additions")
        additionsAdapter.toJson(writer, value.additions)
        writer.endObject()

    }

    override fun toString(): kotlin.String {
        // 45 is exactly the length of GeneratedJsonAdapter(ExternalProductKindItem): 20 + 1 + 23 +
        // 1.
        return buildString(45) {
            append("GeneratedJsonAdapter").append('(').append("ExternalProductKindItem").append(')')
        }
    }

    private val stringAdapter: JsonAdapter<kotlin.String> = moshi.adapter(kotlin.String::class.java, emptySet(), "externalKindId")
    /**
     * The map type is built with Types.newParameterizedType so that Moshi resolves an adapter for
     * a map of String to String rather than one for the raw Map class.
     */
    private val additionsAdapter: JsonAdapter<kotlin.collections.Map<kotlin.String, kotlin.String>?> = moshi.adapter(Types.newParameterizedType(MutableMap::class.java, kotlin.String::class.java, kotlin.String::class.java), emptySet(), "additions")
}
