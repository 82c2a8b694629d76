/*
 * Converts FilterAccountsResponse to and from JSON objects for Moshi. Construction fetches one
 * delegate adapter per value type from the given Moshi instance and prepares the key options.
 * fromJson matches each key to its options index, gathers values into locals, and records in a bit
 * mask which defaultable constructor arguments were seen. That mask decides between calling the
 * primary constructor directly and using a reflective constructor that fills in defaults; the
 * reflective constructor is looked up once and kept in constructorRef. toJson writes every
 * property in a fixed order under its JSON name.
 */
package com.galdalor.android.client.arrangementclient2.model

import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class FilterAccountsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FilterAccountsResponse>() {

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader): FilterAccountsResponse {
        // Fails here if the reader is not positioned at the start of an object.
        reader.beginObject()
        var externalId: kotlin.String? = null
        var currency: kotlin.String? = null
        var name: kotlin.String? = null
        var iban: kotlin.String? = null
        var bban: kotlin.String? = null
        var bic: kotlin.String? = null
        var externalTransferAllowed: kotlin.Boolean? = null
        var urgentTransferAllowed: kotlin.Boolean? = null
        var number: kotlin.String? = null
        var bankBranchCode: kotlin.String? = null
        var accountHolderNames: kotlin.String? = null
        var creditAccount: kotlin.Boolean? = null
        var debitAccount: kotlin.Boolean? = null
        var additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
        // Bit n belongs to constructor parameter n. A set bit asks the constructor to use that
        // parameter's default, and each optional key that is read clears its bit. Bits 0 and 1
        // (the required values) and all bits above 13 stay set.
        var bitField0: kotlin.Int = -1

        while (reader.hasNext()) {
            // selectName returns the key's position in options, or -1 if the key is not listed, so
            // these case numbers must follow that order. If a key repeats, the last value read
            // wins.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here fails at once with unexpectedNull. An absent key is caught
                    // only after the loop, by missingProperty.
                    externalId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "externalId", "externalId", reader
                    )
                }

                1 -> {
                    currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "currency", "currency", reader
                    )
                }

                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    // 0xfffffffb is all ones except bit 2, so this clears the bit for parameter 2,
                    // and each later case clears the bit matching its own number. An explicit JSON
                    // null still counts as supplied; since the default is also null, the result is
                    // the same.
                    bitField0 = bitField0 and 0xfffffffb.toInt()
                }

                3 -> {
                    iban = nullableStringAdapter.fromJson(reader)
                    bitField0 = bitField0 and 0xfffffff7.toInt()
                }

                4 -> {
                    bban = nullableStringAdapter.fromJson(reader)
                    bitField0 = bitField0 and 0xffffffef.toInt()
                }

                5 -> {
                    bic = nullableStringAdapter.fromJson(reader)
                    bitField0 = bitField0 and 0xffffffdf.toInt()
                }

                6 -> {
                    externalTransferAllowed = booleanAdapter.fromJson(reader)
                    bitField0 = bitField0 and 0xffffffbf.toInt()
                }

                7 -> {
                    urgentTransferAllowed = booleanAdapter.fromJson(reader)
                    bitField0 = bitField0 and 0xffffff7f.toInt()
                }

                8 -> {
                    number = nullableStringAdapter.fromJson(reader)
                    bitField0 = bitField0 and 0xfffffeff.toInt()
                }

                9 -> {
                    bankBranchCode = nullableStringAdapter.fromJson(reader)
                    bitField0 = bitField0 and 0xfffffdff.toInt()
                }

                10 -> {
                    accountHolderNames = nullableStringAdapter.fromJson(reader)
                    bitField0 = bitField0 and 0xfffffbff.toInt()
                }

                11 -> {
                    creditAccount = booleanAdapter.fromJson(reader)
                    bitField0 = bitField0 and 0xfffff7ff.toInt()
                }

                12 -> {
                    debitAccount = booleanAdapter.fromJson(reader)
                    bitField0 = bitField0 and 0xffffefff.toInt()
                }

                13 -> {
                    additions = mapAdapter.fromJson(reader)
                    bitField0 = bitField0 and 0xffffdfff.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and its value are both consumed, so the loop resumes at the next
                    // key. Unknown keys are ignored unless the reader is set to fail on them.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffc003 has bits 2 through 13 all clear, meaning every one of the twelve optional
        // keys appeared. For example, a body with only externalId, currency and name ends at
        // 0xfffffffb, which differs, so the reflective branch runs and the other eleven optional
        // values take their null defaults. The mask never tracks the required values, so both
        // branches check them.
        return if (bitField0 == 0xffffc003.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            FilterAccountsResponse(
                externalId = externalId ?: throw Util.missingProperty(
                    "externalId", "externalId", reader
                ),
                currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
                name = name,
                iban = iban,
                bban = bban,
                bic = bic,
                externalTransferAllowed = externalTransferAllowed,
                urgentTransferAllowed = urgentTransferAllowed,
                number = number,
                bankBranchCode = bankBranchCode,
                accountHolderNames = accountHolderNames,
                creditAccount = creditAccount,
                debitAccount = debitAccount,
                additions = additions
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<FilterAccountsResponse> =
                this.constructorRef ?: FilterAccountsResponse::class.java.getDeclaredConstructor(
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.Boolean::class.javaObjectType,
                    kotlin.Boolean::class.javaObjectType,
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.Boolean::class.javaObjectType,
                    kotlin.Boolean::class.javaObjectType,
                    Map::class.java,
                    kotlin.Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Arguments follow the parameter types listed above: the fourteen values, then the
            // mask, then null for the marker slot. For each set bit, the constructor replaces the
            // value passed at that position with its default.
            localConstructor.newInstance(
                externalId ?: throw Util.missingProperty("externalId", "externalId", reader),  /* 0 */
                currency ?: throw Util.missingProperty("currency", "currency", reader),  /* 1 */
                name,  /* 2 */
                iban,  /* 3 */
                bban,  /* 4 */
                bic,  /* 5 */
                externalTransferAllowed,  /* 6 */
                urgentTransferAllowed,  /* 7 */
                number,  /* 8 */
                bankBranchCode,  /* 9 */
                accountHolderNames,  /* 10 */
                creditAccount,  /* 11 */
                debitAccount,  /* 12 */
                additions,  /* 13 */
                bitField0,  /* 14 */
                null // DefaultConstructorMarker
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: FilterAccountsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every property is written, in the same order as options. Whether a null optional value
        // appears as JSON null or is dropped along with its name depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("externalId")
        stringAdapter.toJson(writer, value.externalId)

        writer.name("currency")
        stringAdapter.toJson(writer, value.currency)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)

        // These names must match the @Json annotations and options, or a written object will not
        // read back.
        writer.name("IBAN")
        nullableStringAdapter.toJson(writer, value.iban)

        writer.name("BBAN")
        nullableStringAdapter.toJson(writer, value.bban)

        writer.name("BIC")
        nullableStringAdapter.toJson(writer, value.bic)

        writer.name("externalTransferAllowed")
        booleanAdapter.toJson(writer, value.externalTransferAllowed)

        writer.name("urgentTransferAllowed")
        booleanAdapter.toJson(writer, value.urgentTransferAllowed)

        writer.name("number")
        nullableStringAdapter.toJson(writer, value.number)

        writer.name("bankBranchCode")
        nullableStringAdapter.toJson(writer, value.bankBranchCode)

        writer.name("accountHolderNames")
        nullableStringAdapter.toJson(writer, value.accountHolderNames)

        writer.name("creditAccount")
        booleanAdapter.toJson(writer, value.creditAccount)

        writer.name("debitAccount")
        booleanAdapter.toJson(writer, value.debitAccount)

        writer.name("additions")
        mapAdapter.toJson(writer, value.additions)

        writer.endObject()
    }

    /**
     * 44 is only the builder's starting capacity; the resulting text is the same at any capacity.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("FilterAccountsResponse").append(')')
    }

    /**
     * A key's position here is the index selectName returns and the when branch in fromJson that
     * handles it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "externalId", "currency", "name", "IBAN", "BBAN", "BIC", "externalTransferAllowed",
        "urgentTransferAllowed", "number", "bankBranchCode", "accountHolderNames", "creditAccount",
        "debitAccount", "additions"
    )

    /**
     * All delegates are fetched once, when this adapter is built, and reused on every call. This
     * one serves only the two required strings, while nullableStringAdapter serves the seven
     * optional ones.
     */
    private val stringAdapter: JsonAdapter<kotlin.String> = moshi.adapter<kotlin.String>(
        kotlin.String::class.java, emptySet(), "externalId"
    )

    private val nullableStringAdapter: JsonAdapter<kotlin.String?> =
        moshi.adapter<kotlin.String?>(
            kotlin.String::class.java,
            emptySet(),
            "name"
        )

    /**
     * One adapter for the boxed Boolean type serves all four flags, and fromJson stores its
     * nullable result without a null check.
     */
    private val booleanAdapter: JsonAdapter<kotlin.Boolean?> = moshi.adapter<kotlin.Boolean?>(
        kotlin.Boolean::class.javaObjectType, emptySet(), "externalTransferAllowed"
    )

    private val mapAdapter: JsonAdapter<kotlin.collections.Map<kotlin.String, kotlin.String>?> =
        moshi.adapter<kotlin.collections.Map<kotlin.String, kotlin.String>?>(
            Types.newParameterizedType(
                MutableMap::class.java, kotlin.String::class.java, kotlin.String::class.java
            ), emptySet(), "additions"
        )

    @Volatile
    private var constructorRef: Constructor<FilterAccountsResponse>? = null
}
