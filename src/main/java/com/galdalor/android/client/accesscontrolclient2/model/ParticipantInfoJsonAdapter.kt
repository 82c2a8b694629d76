package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.util.Objects
import jsonutil.Util
import jsonwriter.JsonWriter

public class ParticipantInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ParticipantInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.a(
        "shareUsers",
        "shareAccounts"
    )

    /**
     * This adapter is for primitive booleans. A JSON null for either flag is rejected in the
     * branches below, so it is never stored.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "shareUsers")

    public override fun fromJson(reader: JsonReader): ParticipantInfo {
        reader.b()
        var shareUsers: Boolean? = null
        var shareAccounts: Boolean? = null
        while (reader.g()) {
            when (reader.w(options)) {
                // A key that is present but holds null throws here, while the loop is still
                // running.
                0 -> shareUsers = booleanAdapter.fromJson(reader) ?: throw Util.B("shareUsers",
                    "shareUsers", reader)
                1 -> shareAccounts = booleanAdapter.fromJson(reader) ?:
                        throw Util.B("shareAccounts", "shareAccounts", reader)
                -1 -> {
                    reader.C()
                    reader.D()
                }
            }
        }
        reader.d()
        // A key that is missing entirely is caught here, after the whole object has been read;
        // both flags must appear.
        return ParticipantInfo(
            shareUsers = shareUsers ?: throw Util.s("shareUsers", "shareUsers", reader),
            shareAccounts = shareAccounts ?: throw Util.s("shareAccounts", "shareAccounts", reader)
        )
    }

    /**
     * A null value throws NullPointerException with the message shown.
     */
    public override fun toJson(writer: JsonWriter, `value`: ParticipantInfo?) {
        Objects.requireNonNull(value, "value was null! Wrap in " +
                ".nullSafe() to write nullable values.")
        writer.c()
        writer.m("shareUsers")
        booleanAdapter.toJson(writer, value!!.shareUsers)
        writer.m("shareAccounts")
        booleanAdapter.toJson(writer, value.shareAccounts)
        writer.g()
    }

    /**
     * The 37-character result fits the initial capacity of 42.
     */
    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ParticipantInfo").append(')') }
}
