/*
 * Converts AbstractSearchAccountsRequestAllOf to and from a JSON object with the keys identifier,
 * customerId and accountHolderNames, all through one shared String adapter. fromJson reads the
 * object once and clears a mask bit for each key it sees. It then calls either the primary
 * constructor or a reflective one that applies Kotlin defaults to the keys that were absent.
 * toJson writes the three keys in a fixed order and throws on a null value.
 */
package com.galdalor.android.client.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class AbstractSearchAccountsRequestAllOfJsonAdapter(moshi: Moshi) : JsonAdapter<AbstractSearchAccountsRequestAllOf>() {

    /**
     * selectName returns a key's position in this list, so this order must match the when branches
     * in fromJson: 0 is identifier, 1 is customerId and 2 is accountHolderNames.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("identifier", "customerId",
            "accountHolderNames")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "identifier")

    /**
     * Starts empty and is filled by the first fromJson call that has a missing key; later calls
     * reuse it.
     */
    @Volatile
    private var constructorRef: Constructor<AbstractSearchAccountsRequestAllOf>? = null

    override fun toString(): String = buildString(capacity = 56) {
        append("GeneratedJsonAdapter(").append("AbstractSearchAccountsRequestAllOf").append(')')
    }

    override fun fromJson(reader: JsonReader): AbstractSearchAccountsRequestAllOf {
        var identifier: String? = null
        var customerId: String? = null
        var accountHolderNames: String? = null
        // Every bit starts set, and bits 0, 1 and 2 are cleared as their keys are read. A JSON
        // null also clears its bit, so an explicit null replaces the default rather than falling
        // back to it.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    identifier = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    customerId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    accountHolderNames = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field was present: use the primary constructor, otherwise the one that fills in defaults.
        return if (mask0 == 0xfffffff8.toInt()) {
            AbstractSearchAccountsRequestAllOf(
                    identifier = identifier,
                    customerId = customerId,
                    accountHolderNames = accountHolderNames
            )
        } else {
            // Two threads can both find the field empty and both do the lookup; each stores an
            // equivalent constructor, so the extra lookup only costs time.
            val localConstructor = constructorRef ?:
                AbstractSearchAccountsRequestAllOf::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // For example, with only identifier in the input mask0 is 0xfffffffe, so bits 1 and 2
            // stay set and customerId and accountHolderNames take their declared defaults.
            localConstructor.newInstance(
                    identifier,
                    customerId,
                    accountHolderNames,
                    mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: AbstractSearchAccountsRequestAllOf?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identifier")
        stringAdapter.toJson(writer, value.identifier)
        writer.name("customerId")
        stringAdapter.toJson(writer, value.customerId)
        writer.name("accountHolderNames")
        stringAdapter.toJson(writer, value.accountHolderNames)
        writer.endObject()
    }
}
