/*
 * Converts OldNewPrivilegesView to and from a JSON object with optional "oldValue" and "newValue"
 * boolean keys, using one nullable Boolean adapter from Moshi for both values. fromJson records
 * which keys it has seen in a bit mask. When both keys are present, it calls the constructor
 * directly. Otherwise, it calls the Kotlin default-arguments constructor through reflection, so
 * each absent key takes its declared default. That reflected constructor is looked up once and
 * kept in a volatile field shared by later calls.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class OldNewPrivilegesViewJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OldNewPrivilegesView>() {
    private val options: JsonReader.Options = JsonReader.Options.of("oldValue", "newValue")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "oldValue")

    @Volatile
    private var constructorRef: Constructor<OldNewPrivilegesView>? = null

    /**
     * A null view is rejected here; nullSafe() handles writing a null.
     */
    override fun toJson(writer: JsonWriter, view: OldNewPrivilegesView?) {
        if (view == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("oldValue")
        booleanAdapter.toJson(writer, view.oldValue)

        writer.name("newValue")
        booleanAdapter.toJson(writer, view.newValue)

        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): OldNewPrivilegesView {
        reader.beginObject()

        var oldValue: Boolean? = null
        var newValue: Boolean? = null
        // Every bit starts set; reading key 0 or 1 clears that bit, and a repeated key keeps its
        // last value.
        var mask = 0xffffffff.toInt()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    oldValue = booleanAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    newValue = booleanAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
            }
        }
        reader.endObject()

        // 0xfffffffc is the all-set mask with bits 0 and 1 cleared, meaning both keys were seen.
        // For example, JSON with only "oldValue" leaves 0xfffffffe, so it takes the reflective
        // branch.
        return if (mask == 0xfffffffc.toInt()) {
            OldNewPrivilegesView(
                oldValue = oldValue,
                newValue = newValue
            )
        } else {
            val localConstructor = constructorRef ?:
            OldNewPrivilegesView::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }

            // The mask tells the default-arguments constructor which parameters to replace with
            // defaults, and the trailing null fills the marker parameter.
            localConstructor.newInstance(
                oldValue,
                newValue,
                mask,
                null
            )
        }
    }

    public override fun toString(): kotlin.String {
        return buildString(42) {
                append("GeneratedJsonAdapter(").append("OldNewPrivilegesView").append(')')
            }
    }
}
