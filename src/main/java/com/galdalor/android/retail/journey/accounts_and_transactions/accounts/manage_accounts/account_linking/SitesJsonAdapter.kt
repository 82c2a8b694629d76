/*
 * Converts between JSON objects and Sites with Moshi. fromJson reads the six known keys, clears
 * each key's bit in a presence mask, and then calls either the primary constructor or the cached
 * reflective defaults constructor with that mask. toJson writes all six keys in the order of
 * options.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.accounts.manage_accounts.account_linking

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class SitesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Sites>() {
    /**
     * Each key's position in this list is the index selectName returns and also the bit cleared in
     * mask: providerId is bit 0 and providerAccountId is bit 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "providerId", "providerName", "requestId", "status", "additionalStatus", "providerAccountId"
    )

    /**
     * Shared by providerId and providerAccountId; the boxed Integer type matches the nullable Int?
     * fields.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "providerId")

    /**
     * Shared by the four String fields providerName, requestId, status and additionalStatus.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "providerName")

    /**
     * Filled on the first partial object and reused afterward; volatile publishes it to other
     * threads, and a race only repeats the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Sites>? = null

    override fun toString(): String {
        return buildString(27) {
            append("GeneratedJsonAdapter(").append("Sites").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): Sites {
        return reader.run {
            beginObject()
            var providerId: Int? = null
            var providerName: String? = null
            var requestId: String? = null
            var status: String? = null
            var additionalStatus: String? = null
            var providerAccountId: Int? = null
            // Starts with all bits set; reading a key clears its bit, even when the JSON value is
            // null.
            var mask: Int = -1
            while (hasNext()) {
                when (selectName(options)) {
                    -1 -> {
                        skipName()
                        skipValue()
                    }
                    0 -> {
                        // A repeated key overwrites the earlier value; its bit is already clear,
                        // so the mask does not change.
                        providerId = nullableIntAdapter.fromJson(this)
                        mask = mask and 0xfffffffe.toInt()
                    }
                    1 -> {
                        providerName = nullableStringAdapter.fromJson(this)
                        mask = mask and 0xfffffffd.toInt()
                    }
                    2 -> {
                        requestId = nullableStringAdapter.fromJson(this)
                        mask = mask and 0xfffffffb.toInt()
                    }
                    3 -> {
                        status = nullableStringAdapter.fromJson(this)
                        mask = mask and 0xfffffff7.toInt()
                    }
                    4 -> {
                        additionalStatus = nullableStringAdapter.fromJson(this)
                        mask = mask and 0xffffffef.toInt()
                    }
                    5 -> {
                        providerAccountId = nullableIntAdapter.fromJson(this)
                        mask = mask and 0xffffffdf.toInt()
                    }
                    else -> {
                    }
                }
            }
            endObject()
            // 0xffffffc0 has the low six bits clear, so this holds only when every key appeared;
            // for example, an object with just providerId and status ends with mask 0xfffffff6 and
            // takes the false branch.
            when (mask == 0xffffffc0.toInt()) {
                true -> {
                    Sites(
                        providerId,
                        providerName,
                        requestId,
                        status,
                        additionalStatus,
                        providerAccountId,
                    )
                }
                false -> {
                    // Some fields were absent: use the synthetic defaults constructor with the presence mask
                    val localConstructor: Constructor<Sites> =
                        constructorRef ?: Sites::class.java.getDeclaredConstructor(
                            Int::class.javaObjectType,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Int::class.javaObjectType,
                            Integer.TYPE,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        )
                            .also { constructorRef = it }
                    // Parameters whose bit is still set take their declared default, which is null
                    // for every Sites field; the trailing null fills the marker slot.
                    localConstructor.newInstance(
                        providerId,
                        providerName,
                        requestId,
                        status,
                        additionalStatus,
                        providerAccountId,
                        mask,
                        null,
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: Sites?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.run {
            value.run {
                beginObject()
                writer.name("providerId")
                nullableIntAdapter.toJson(writer, providerId)
                writer.name("providerName")
                nullableStringAdapter.toJson(writer, providerName)
                writer.name("requestId")
                nullableStringAdapter.toJson(writer, requestId)
                writer.name("status")
                nullableStringAdapter.toJson(writer, status)
                writer.name("additionalStatus")
                nullableStringAdapter.toJson(writer, additionalStatus)
                writer.name("providerAccountId")
                nullableIntAdapter.toJson(writer, providerAccountId)
                endObject()
            }
        }
    }
}
