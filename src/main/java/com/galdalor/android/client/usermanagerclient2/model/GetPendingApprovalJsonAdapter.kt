/*
 * Converts GetPendingApproval to and from JSON with Moshi. It reads both optional fields into
 * locals and creates the instance through the default-argument constructor with a presence mask,
 * and writing goes through writeApproval.
 */
package com.galdalor.android.client.usermanagerclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetPendingApprovalJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetPendingApproval>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("approvalId", "type")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "approvalId")

    private val typeAdapter: JsonAdapter<GetPendingApproval.Type?> =
        moshi.adapter(GetPendingApproval.Type::class.java, emptySet(), "type")

    @Volatile
    private var constructorRef: Constructor<GetPendingApproval>? = null

    override fun toJson(writer: JsonWriter, value: GetPendingApproval?) {
        writeApproval(writer, value)
    }

    /**
     * An empty JSON object leaves mask0 at -1, so both fields take their null defaults; unknown
     * names are skipped.
     */
    override fun fromJson(reader: JsonReader): GetPendingApproval {
        var approvalId: String? = null
        var type: GetPendingApproval.Type? = null
        // A cleared bit marks a defaulted parameter that was present in the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null still clears bit 0, so the constructor receives null as an
                    // explicit value rather than as a default.
                    approvalId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    type = typeAdapter.fromJson(reader)
                    // Clears bit 1 for type; for example, an object holding only type gives mask0
                    // = -3, so only approvalId uses its default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Looked up once and cached; the signature is the two fields, then the Int mask and the
        // default-constructor marker.
        val localConstructor: Constructor<GetPendingApproval> = this.constructorRef
            ?: GetPendingApproval::class.java.getDeclaredConstructor(
                String::class.java,GetPendingApproval.Type::class.java,Int::class.java,Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(approvalId,type,mask0, null)
    }

    /**
     * A null instance throws, so writing nullable values needs this adapter wrapped with nullSafe;
     * both names are always written.
     */
    fun writeApproval(writer: JsonWriter, instance: GetPendingApproval?) {
        if (instance == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("approvalId")
        stringAdapter.toJson(writer, instance.approvalId)
        writer.name("type")
        typeAdapter.toJson(writer, instance.type)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetPendingApproval)"
}
