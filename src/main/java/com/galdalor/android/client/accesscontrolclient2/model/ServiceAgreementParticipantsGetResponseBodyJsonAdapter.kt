/*
 * Reads and writes ServiceAgreementParticipantsGetResponseBody, where id, externalId, name,
 * sharingUsers and sharingAccounts are required and additions is optional. fromJson reads keys in
 * any order and rejects an explicit null for a required key at once. Only after the object ends
 * does it reject a required key that never appeared. The bit mask tracks just additions, so the
 * constructor can apply its default when that key is absent. The constructor is looked up by
 * reflection on the first read and cached in constructorRef, and toJson writes all six keys in a
 * fixed order.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ServiceAgreementParticipantsGetResponseBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<ServiceAgreementParticipantsGetResponseBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "externalId",
        "name",
        "sharingUsers",
        "sharingAccounts",
        "additions",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "sharingUsers"
    )

    /**
     * Parses additions as a map from string to string; its type allows null, so "additions": null
     * is accepted.
     */
    private val additionsAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            String::class.java,
        ),
        emptySet(),
        "additions"
    )

    @Volatile
    private var constructorRef: Constructor<ServiceAgreementParticipantsGetResponseBody>? = null

    override fun fromJson(reader: JsonReader): ServiceAgreementParticipantsGetResponseBody {
        // Only bit 5, for additions, is ever cleared, because the five required values are always
        // supplied directly.
        var mask0 = -1
        var id: String? = null
        var externalId: String? = null
        var name: String? = null
        var sharingUsers: Boolean? = null
        var sharingAccounts: Boolean? = null
        var additions: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null here fails immediately through unexpectedNull, which names
                    // the key, while a key that is absent is caught later by missingProperty.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                }

                1 -> {
                    externalId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "externalId",
                        "externalId",
                        reader
                    )
                }

                2 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name",
                        "name",
                        reader
                    )
                }

                3 -> {
                    sharingUsers = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sharingUsers",
                        "sharingUsers",
                        reader
                    )
                }

                4 -> {
                    sharingAccounts = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sharingAccounts",
                        "sharingAccounts",
                        reader
                    )
                }

                5 -> {
                    additions = additionsAdapter.fromJson(reader)
                    // Clearing bit 5 makes the constructor take the value that was read, even when
                    // it is null. If the key never appears, the mask stays -1 and the
                    // constructor's default for additions is used instead.
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // The signature uses primitive booleans to match the non-null Boolean properties, followed
        // by the int mask and the default-constructor marker.
        val localConstructor: Constructor<ServiceAgreementParticipantsGetResponseBody> =
            this.constructorRef ?: ServiceAgreementParticipantsGetResponseBody::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Map::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Arguments are evaluated left to right, so when several required keys are missing the
        // error names the first one in this order. For example, JSON that holds only sharingUsers
        // and sharingAccounts fails on id.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty(
                "id",
                "id",
                reader
            ),
            externalId ?: throw Util.missingProperty(
                "externalId",
                "externalId",
                reader
            ),
            name ?: throw Util.missingProperty(
                "name",
                "name",
                reader
            ),
            sharingUsers ?: throw Util.missingProperty(
                "sharingUsers",
                "sharingUsers",
                reader
            ),
            sharingAccounts ?: throw Util.missingProperty(
                "sharingAccounts",
                "sharingAccounts",
                reader
            ),
            additions,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ServiceAgreementParticipantsGetResponseBody?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("externalId")
        stringAdapter.toJson(writer, value.externalId)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("sharingUsers")
        booleanAdapter.toJson(writer, value.sharingUsers)

        writer.name("sharingAccounts")
        booleanAdapter.toJson(writer, value.sharingAccounts)

        writer.name("additions")
        additionsAdapter.toJson(writer, value.additions)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ServiceAgreementParticipantsGetResponseBody)"
    }
}
