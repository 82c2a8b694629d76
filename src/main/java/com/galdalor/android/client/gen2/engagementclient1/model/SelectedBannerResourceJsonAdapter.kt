/*
 * Reads and writes SelectedBannerResource as a JSON object with the keys targetUrl, creative and
 * targetUrlDisplayMode, passing each value to an adapter resolved from Moshi at construction.
 * fromJson keeps the latest value for each key and skips unknown keys. A bit mask records whether
 * the optional mode key appeared: if it did, the public constructor is called directly; otherwise
 * a defaults constructor is found by reflection, cached, and applies the Kotlin default. toJson
 * always emits all three keys in a fixed order.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * Moshi [JsonAdapter] for [SelectedBannerResource].
 */
public class SelectedBannerResourceJsonAdapter(moshi: Moshi) :
        JsonAdapter<SelectedBannerResource>() {
    /**
     * The key order fixes the indexes that selectName returns: 0 is targetUrl, 1 is creative and 2
     * is targetUrlDisplayMode.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("targetUrl", "creative",
            "targetUrlDisplayMode")
    private val targetUrlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
            "targetUrl")
    private val creativeAdapter: JsonAdapter<SelectedCreativeResource> =
            moshi.adapter(SelectedCreativeResource::class.java, setOf(), "creative")
    private val targetUrlDisplayModeAdapter: JsonAdapter<TargetUrlDisplayModeResource> =
            moshi.adapter(TargetUrlDisplayModeResource::class.java, setOf(), "targetUrlDisplayMode")

    @Volatile
    private var constructorRef: Constructor<SelectedBannerResource>? = null


    public override fun fromJson(reader: JsonReader): SelectedBannerResource {
        // With all bits set, every defaulted parameter takes its default; bit value 4 belongs to
        // targetUrlDisplayMode, the parameter at index 2.
        var mask = -1
        var targetUrl: String? = null
        var creative: SelectedCreativeResource? = null
        var targetUrlDisplayMode: TargetUrlDisplayModeResource? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> targetUrl = (targetUrlAdapter.fromJson(reader)) ?: throw
                        Util.unexpectedNull("targetUrl", "targetUrl", reader)
                1 -> creative = (creativeAdapter.fromJson(reader)) ?: throw
                        Util.unexpectedNull("creative", "creative", reader)
                2 -> {
                    // Whatever the adapter returns, null included, is passed on explicitly,
                    // because the key's presence alone clears the bit.
                    targetUrlDisplayMode = targetUrlDisplayModeAdapter.fromJson(reader)
                    // Clear the bit of the defaulted targetUrlDisplayMode parameter
                    mask = mask and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -1 and 4.inv() gives -5, so this branch runs only when the mode key was seen; a missing
        // required key fails here or on the path below.
        if (mask == -5) {
            return SelectedBannerResource(
                targetUrl = targetUrl ?: throw Util.missingProperty("targetUrl", "targetUrl", reader),
                creative = creative ?: throw Util.missingProperty("creative", "creative", reader),
                targetUrlDisplayMode = targetUrlDisplayMode,
            )
        }

        // Defaulted parameter absent: go through the synthetic defaults constructor
        val localConstructor: Constructor<SelectedBannerResource> = this.constructorRef ?:
                SelectedBannerResource::class.java.getDeclaredConstructor(String::class.java,
                SelectedCreativeResource::class.java, TargetUrlDisplayModeResource::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        // On this path the mask is still -1, so the defaults constructor supplies the default
        // mode, and the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            targetUrl ?: throw Util.missingProperty("targetUrl", "targetUrl", reader),
            creative ?: throw Util.missingProperty("creative", "creative", reader),
            targetUrlDisplayMode,
            mask,
            null,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SelectedBannerResource?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("targetUrl")
        targetUrlAdapter.toJson(writer, value_.targetUrl)
        writer.name("creative")
        creativeAdapter.toJson(writer, value_.creative)
        // The mode key is written even when its value is null, and that null is handed to the mode
        // adapter.
        writer.name("targetUrlDisplayMode")
        targetUrlDisplayModeAdapter.toJson(writer, value_.targetUrlDisplayMode)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(SelectedBannerResource)"
}
