/*
 * Maps PresentationIdentifier to and from a JSON object with two optional fields using Moshi.
 * fromJson reads the known names into locals, skips any others, and records each name seen by
 * clearing a mask bit. It then builds the object through a cached reflected constructor that fills
 * in defaults for fields that were not seen. toJson writes both names in a fixed order.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class PresentationIdentifierJsonAdapter(moshi: Moshi) : JsonAdapter<PresentationIdentifier>() {

    private val options: JsonReader.Options = JsonReader.Options.of("idIdentifier", "nameIdentifier")

    private val idIdentifierAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, setOf(),
        "idIdentifier"
    )

    private val nameIdentifierAdapter: JsonAdapter<PresentationIdentifierNameIdentifier?> =
        moshi.adapter(
            PresentationIdentifierNameIdentifier::class.java,
            setOf(), "nameIdentifier"
        )

    @Volatile
    private var constructorRef: Constructor<PresentationIdentifier>? = null

    public override fun toString(): String {
        return "GeneratedJsonAdapter(PresentationIdentifier)"
    }

    public override fun fromJson(reader: JsonReader): PresentationIdentifier {
        var idIdentifier: String? = null
        var nameIdentifier: PresentationIdentifierNameIdentifier? = null
        // Bit 0 tracks idIdentifier and bit 1 tracks nameIdentifier. For {"nameIdentifier":null}
        // the mask ends as 0xFFFFFFFD, so idIdentifier takes its default and nameIdentifier gets
        // the explicit null. Both defaults are null today, so the result looks the same either
        // way; the mask is what limits a default to absent keys only.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    idIdentifier = idIdentifierAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    nameIdentifier = nameIdentifierAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<PresentationIdentifier> =
            constructorRef ?: PresentationIdentifier::class.java.getDeclaredConstructor(
                String::class.java, PresentationIdentifierNameIdentifier::class.java,
                Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }
        // The trailing null fills the marker parameter that selects the mask-taking constructor.
        return localConstructor.newInstance(idIdentifier, nameIdentifier, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: PresentationIdentifier?) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        // Names are written even when their values are null. The writer's serializeNulls setting
        // decides whether those pairs reach the output.
        writer.name("idIdentifier")
        idIdentifierAdapter.toJson(writer, value.idIdentifier)
        writer.name("nameIdentifier")
        nameIdentifierAdapter.toJson(writer, value.nameIdentifier)
        writer.endObject()
    }
}
