/*
 * Converts AccountStatementDocument to and from JSON with Moshi. fromJson matches each object name
 * against a fixed option list and reads strings and the map through adapters taken from the given
 * Moshi. It records in a bitmask which of the four fields appeared. If any field is missing, it
 * builds the object through a defaults constructor found by reflection and cached in a volatile
 * field. toJson writes all four names in a fixed order through the same adapters.
 */
package com.galdalor.android.client.gen2.accountstatementsclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class AccountStatementDocumentJsonAdapter(moshi: Moshi) : JsonAdapter<AccountStatementDocument>() {
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "url", "contentType", "additions")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "uid")
    private val mapStringStringAdapter: JsonAdapter<Map<String, String>?> = 
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "additions")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(AccountStatementDocument)")
    }

    override fun fromJson(reader: JsonReader): AccountStatementDocument {
    var uid: String? = null
    var url: String? = null
    var contentType: String? = null
    var additions: Map<String, String>? = null
        reader.beginObject()
        // Each known field clears its own bit, from uid at bit 0 through additions at bit 3, so a
        // bit still set marks an absent field; with only uid and url present, mask1 ends as
        // 0xfffffffc.
        var mask1 = -1
        while (reader.hasNext()) {
            // Indexes follow the order given to options, and -1 means the name is not one of the
            // four.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    uid = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
                1 -> {
                    url = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffd.toInt()
                }
                2 -> {
                    contentType = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffb.toInt()
                }
                3 -> {
                    additions = mapStringStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means all four low bits were cleared; a field present with a JSON null still
        // clears its bit and is passed on as null.
        return if (mask1 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            AccountStatementDocument(
                uid = uid,
                url = url,
                contentType = contentType,
                additions = additions
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<AccountStatementDocument> = this.constructorRef
                ?: AccountStatementDocument::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Map::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells the defaults constructor which arguments to replace with their
            // declared defaults, and the trailing null fills the marker parameter.
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            localConstructor.newInstance(uid, url, contentType, additions,
                    mask1, null)
        }
    }

    override fun toJson(writer: JsonWriter, document: AccountStatementDocument?) {
        // A null document throws here instead of producing JSON null.
        if (document == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, document.uid)

        writer.name("url")
        stringAdapter.toJson(writer, document.url)

        writer.name("contentType")
        stringAdapter.toJson(writer, document.contentType)

        writer.name("additions")
        mapStringStringAdapter.toJson(writer, document.additions)

        writer.endObject()
    }

    /**
     * Looked up on first need and then reused; two threads racing on it only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AccountStatementDocument>? = null
}
