/*
 * Converts AccountsBannerDataDto to and from a JSON object with the keys banner and targetUrl.
 * Both fields share one String adapter. The position of each key in options is the index that
 * fromJson's when branches check, so the two must stay in step.
 */
package com.galdalor.android.banners.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

public class AccountsBannerDataDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<AccountsBannerDataDto>() {
    /**
     * selectName returns 0 for banner and 1 for targetUrl, so reordering these names changes which
     * field each when branch fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("banner", "targetUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "banner")

    public override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter")
        append('(')
        append("AccountsBannerDataDto")
        append(')')
    }

    public override fun fromJson(reader: JsonReader): AccountsBannerDataDto {
        var banner: String? = null
        var targetUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unrecognised keys return -1 and are skipped along with their values, so extra fields
            // never fail parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws at once, and a repeated key overwrites the earlier
                // value.
                0 -> banner = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("banner",
                        "banner", reader)
                1 -> targetUrl = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("targetUrl", "targetUrl", reader)
            }
        }
        reader.endObject()
        // A key absent from the object leaves its local variable null, which missingProperty
        // reports here after the whole object is read.
        return AccountsBannerDataDto(
            banner = banner ?: throw Util.missingProperty("banner", "banner", reader),
            targetUrl = targetUrl ?: throw Util.missingProperty("targetUrl", "targetUrl", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: AccountsBannerDataDto?) {
        // A null DTO is rejected, so writing a JSON null needs the adapter wrapped with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("banner")
        stringAdapter.toJson(writer, value.banner)
        writer.name("targetUrl")
        stringAdapter.toJson(writer, value.targetUrl)
        writer.endObject()
    }
}
