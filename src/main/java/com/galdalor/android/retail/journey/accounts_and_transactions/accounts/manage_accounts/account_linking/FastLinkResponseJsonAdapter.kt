/*
 * Converts between JSON objects and FastLinkResponse with Moshi. fromJson reads the keys type and
 * data and records in a bit mask which of them appeared. It then builds the object with the
 * primary constructor, or with the cached reflective defaults constructor when a key was missing.
 * toJson writes both keys back in a fixed order.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.accounts.manage_accounts.account_linking

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class FastLinkResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FastLinkResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    private val fastLinkDataAdapter: JsonAdapter<FastLinkData?> =
        moshi.adapter(FastLinkData::class.java, emptySet(), "fastLinkData")

    /**
     * The reflective constructor lookup runs once and is then cached; volatile lets other threads
     * see the cached value, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FastLinkResponse>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("FastLinkResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): FastLinkResponse {
        return reader.run {
            beginObject()
            var type: String? = null
            var fastLinkData: FastLinkData? = null
            // Every bit starts set, and reading a key clears its bit, so any bit still set at the
            // end marks a parameter that must take its default value.
            var mask: Int = -1
            while (hasNext()) {
                when (selectName(options)) {
                    -1 -> {
                        // Keys not in options are skipped along with their values, so extra JSON
                        // fields are ignored.
                        skipName()
                        skipValue()
                    }

                    0 -> {
                        type = stringAdapter.fromJson(this)
                        mask = mask and 0xfffffffe.toInt()
                    }

                    1 -> {
                        fastLinkData = fastLinkDataAdapter.fromJson(this)
                        mask = mask and 0xfffffffd.toInt()
                    }

                    else -> {
                    }
                }
            }
            endObject()
            // Both low bits are clear only when both keys were read; for example, an object with
            // only data leaves mask at 0xfffffffd and goes to the defaults constructor.
            when (mask == 0xfffffffc.toInt()) {
                true -> {
                    FastLinkResponse(type, fastLinkData)
                }

                false -> {
                    // Some fields were absent: use the synthetic defaults constructor with the presence mask
                    val localConstructor: Constructor<FastLinkResponse> =
                        constructorRef ?: FastLinkResponse::class.java.getDeclaredConstructor(
                            String::class.java,
                            FastLinkData::class.java,
                            Integer.TYPE,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                        )
                            .also { constructorRef = it }
                    localConstructor.newInstance(type, fastLinkData, mask, null)
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: FastLinkResponse?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.run {
            value.run {
                beginObject()
                writer.name("type")
                stringAdapter.toJson(writer, type)
                writer.name("data")
                fastLinkDataAdapter.toJson(writer, fastLinkData)
                endObject()
            }
        }
    }
}
