/*
 * Converts CampaignSlot to and from a JSON object keyed portalName, pageName and widgetName.
 * Reading takes the keys in any order and skips unknown names. It also tracks in a bit mask which
 * keys appeared, so absent ones can take their constructor defaults through Kotlin's
 * default-argument constructor.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class CampaignSlotJsonAdapter(moshi: Moshi) : JsonAdapter<CampaignSlot>() {

    private val options: JsonReader.Options = JsonReader.Options.of("portalName", "pageName", "widgetName")
    /**
     * This one nullable String adapter serves all three keys, so a JSON null is accepted and
     * stored as null.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet<Annotation>(), "portalName")

    @Volatile
    private var constructorRef: Constructor<CampaignSlot>? = null
    
    override fun toJson(writer: JsonWriter, value_: CampaignSlot?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("portalName")
        stringAdapter.toJson(writer, value_.portalName)
        writer.name("pageName")
        stringAdapter.toJson(writer, value_.pageName)
        writer.name("widgetName")
        stringAdapter.toJson(writer, value_.widgetName)
        writer.endObject()
    }
    
    override fun fromJson(reader: JsonReader): CampaignSlot {
        val mask: Int
        var portalName: String? = null
        var pageName: String? = null
        var widgetName: String? = null
        reader.beginObject()
        // All bits start set, and bit i is cleared when key i is read, even if its value is JSON
        // null.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    portalName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    pageName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    widgetName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        mask = mask0
        // The value 0xfffffff8 is -1 with bits 0 to 2 cleared, meaning every key was present. For
        // example, reading only pageName gives -1 and not 2 = 0xfffffffd, so the else branch runs
        // with bits 0 and 2 still set, telling the constructor to default portalName and
        // widgetName.
        return if (mask == 0xfffffff8.toInt()) {
            CampaignSlot(portalName = portalName, pageName = pageName, widgetName = widgetName)
        } else {
            val localConstructor: Constructor<CampaignSlot> = this.constructorRef ?: CampaignSlot::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(portalName, pageName, widgetName, mask, null)
        }
    }
    
    override fun toString(): String {
        return "GeneratedJsonAdapter(CampaignSlot)"
    }
}
