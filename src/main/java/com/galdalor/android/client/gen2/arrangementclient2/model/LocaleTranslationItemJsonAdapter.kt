/*
 * Reads and writes LocaleTranslationItem as a JSON object with the keys fieldName, fieldValue and
 * additions. Both strings go through one String adapter and the map goes through a parameterized
 * Map adapter. fromJson accepts keys in any order, skips unknown keys and rejects null or missing
 * strings. It uses a bit mask to tell whether additions appeared. The cached reflected constructor
 * is needed only when additions is absent, so that its default can apply.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

public class LocaleTranslationItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<com.galdalor.android.client.gen2.arrangementclient2.model.LocaleTranslationItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("fieldName", "fieldValue",
            "additions")

    /**
     * Serves both fieldName and fieldValue, since both are non-null strings.
     */
    private val fieldNameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "fieldName")

    private val additionsAdapter: JsonAdapter<Map<String, String>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "additions")

    @Volatile
    private var constructorRef: Constructor<com.galdalor.android.client.gen2.arrangementclient2.model.LocaleTranslationItem>? = null

    public override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("LocaleTranslationItem").append(')') }

    public override fun fromJson(reader: JsonReader):
            com.galdalor.android.client.gen2.arrangementclient2.model.LocaleTranslationItem {
        var fieldName: String? = null
        var fieldValue: String? = null
        var additions: Map<String, String>? = null
        // Only bit 2, for the third constructor parameter additions, is ever cleared here; the two
        // required strings leave their bits set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either string throws unexpectedNull here; an absent key is
                // caught after the loop by missingProperty instead.
                0 -> fieldName = fieldNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fieldName", "fieldName", reader)
                1 -> fieldValue = fieldNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fieldValue", "fieldValue", reader)
                2 -> { additions = additionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt() }
                -1 -> { reader.skipName()
                    reader.skipValue() }
            }
        }
        reader.endObject()
        // Passes when additions was read, because -1 and 0xfffffffb equals 0xfffffffb, and the
        // plain constructor is then called. Otherwise the mask stays -1 and the defaults
        // constructor supplies the default for additions.
        if (mask0 == 0xfffffffb.toInt()) {
            return com.galdalor.android.client.gen2.arrangementclient2.model.LocaleTranslationItem(
                fieldName = fieldName ?: throw Util.missingProperty("fieldName", "fieldName",
                        reader),
                fieldValue = fieldValue ?: throw Util.missingProperty("fieldValue", "fieldValue",
                        reader),
                additions = additions)
        } else {
            // Looked up at most once per adapter in the usual case and cached in constructorRef;
            // the Int parameter takes the mask and the DefaultConstructorMarker slot is passed
            // null.
            val localConstructor: Constructor<com.galdalor.android.client.gen2.arrangementclient2.model.LocaleTranslationItem>
                    = this.constructorRef ?:
                    com.galdalor.android.client.gen2.arrangementclient2.model.LocaleTranslationItem::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Map::class.java, Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java).also { this.constructorRef = it }
            return localConstructor.newInstance(
                fieldName ?: throw Util.missingProperty("fieldName", "fieldName", reader),
                fieldValue ?: throw Util.missingProperty("fieldValue", "fieldValue", reader),
                additions,
                mask0,
                null)
        }
    }

    public override fun toJson(writer: JsonWriter,
                               value_: com.galdalor.android.client.gen2.arrangementclient2.model.LocaleTranslationItem?) {
        // Throws rather than writing null; callers who need null support wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in constructor order, and a null additions map is still passed to its
        // adapter.
        writer.beginObject()
        writer.name("fieldName")
        fieldNameAdapter.toJson(writer, value_.fieldName)
        writer.name("fieldValue")
        fieldNameAdapter.toJson(writer, value_.fieldValue)
        writer.name("additions")
        additionsAdapter.toJson(writer, value_.additions)
        writer.endObject()
    }
}
