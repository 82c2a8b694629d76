/*
 * Converts ClicksAndImpressionsResource to and from a JSON object with optional clicks and
 * impressions keys, both read and written through one shared nullable Int adapter. fromJson clears
 * a mask bit for each key it meets. It uses the primary constructor when both keys were present
 * and otherwise calls a cached default-argument constructor found by reflection. toJson delegates
 * to writeClicksAndImpressionsResource.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class ClicksAndImpressionsResourceJsonAdapter(moshi: Moshi) : JsonAdapter<ClicksAndImpressionsResource>() {
    private val options: Options = Options.of("clicks", "impressions")

    /**
     * Serves both properties, since both have the type Int?.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "clicks")

    @Volatile
    private var constructorRef: Constructor<ClicksAndImpressionsResource>? = null

    override fun toJson(jsonWriter: JsonWriter, clicksAndImpressionsResource: ClicksAndImpressionsResource?) {
        writeClicksAndImpressionsResource(jsonWriter , clicksAndImpressionsResource)
    }

    override fun fromJson(reader: JsonReader): ClicksAndImpressionsResource {
        var clicks: Int? = null
        var impressions: Int? = null
        // Bit 0 tracks clicks and bit 1 tracks impressions; a cleared bit means the key was read,
        // even if its value was a JSON null.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName();
                    reader.skipValue();
                }
                0 -> {
                    clicks = intAdapter.fromJson(reader);
                    mask = mask and (0x00000001).inv()
                }
                1 -> {
                    impressions = intAdapter.fromJson(reader);
                    mask = mask and (0x00000002).inv()
                }
            }
        }
        reader.endObject()
        // With both bits cleared the mask is -4. A payload with only clicks leaves -2, so the
        // reflective constructor supplies impressions from its default, null.
        return if (mask == (0x00000001.inv() and 0x00000002.inv())) {
             ClicksAndImpressionsResource(
                clicks = clicks,
                impressions = impressions
            )
        } else {
            var localConstructor = constructorRef;
            if (localConstructor == null) {
                // This is the signature of Kotlin's synthetic default-argument constructor: the
                // two boxed Ints, the int mask, then a marker that is passed as null.
                localConstructor = ClicksAndImpressionsResource::class.java.getDeclaredConstructor(Int::class.javaObjectType,Int::class.javaObjectType,Int::class.java,Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
            }
            localConstructor.newInstance(
                clicks,
                impressions,
                mask,
                null
            )
        }
    }

    fun writeClicksAndImpressionsResource(writer: JsonWriter, value_: ClicksAndImpressionsResource?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("clicks")
        // Both names are always written; whether a null count appears in the output depends on the
        // writer's serializeNulls setting.
        intAdapter.toJson(writer, value_.clicks)
        writer.name("impressions")
        intAdapter.toJson(writer, value_.impressions)
        writer.endObject()
    }

    override fun toString(): String {
        val stringBuilder : StringBuilder = StringBuilder(50)
        val builderAction : StringBuilder = stringBuilder.append("GeneratedJsonAdapter(ClicksAndImpressionsResource)")
        return builderAction.toString()
    }
}
