/*
 * Converts JSON objects to and from AbstractLimitedArrangement with Moshi's streaming reader and
 * writer. fromJson reads the object once and matches each name against options by index. It stores
 * each value in a local and clears one bit of mask0 for each optional property it sees.
 * constructor then either calls the primary constructor directly or, when some optional property
 * was absent, calls the default-argument constructor that fetchConstructor finds and caches in
 * constructorRef. toJson hands off to writeArrangement, which writes every property in a fixed
 * order. The options list, the when branches, the bit positions and the constructor argument order
 * must all line up index for index.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

/**
 * Moshi adapter for [AbstractLimitedArrangement]. Only id and legalEntityIds are required; every other
 * property may be null or missing.
 * */
class AbstractLimitedArrangementJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AbstractLimitedArrangement>() {

    /**
     * Accepts only non-null values: a null reaches writeArrangement and throws there, so callers
     * that may hold null need nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: AbstractLimitedArrangement?) {
        writeArrangement(writer, value)
    }

    /**
     * id and legalEntityIds must be present and non-null, or a Util exception is thrown.
     * Names not in options are skipped.
     */
    override fun fromJson(reader: JsonReader): AbstractLimitedArrangement {
        // Each cleared bit marks an optional property that was present in the JSON.
        var mask0 = -1
        // Each local stays null until its name is read, and if a name occurs twice the later value
        // wins. Bits 0 and 1 of mask0 belong to id and legalEntityIds and are never cleared.
        var id: String? = null
        var legalEntityIds: Set<String>? = null
        var name: String? = null
        var bankAlias: String? = null
        var iban: String? = null
        var bban: String? = null
        var currency: String? = null
        var externalTransferAllowed: Boolean? = null
        var urgentTransferAllowed: Boolean? = null
        var number: String? = null
        var productKindName: String? = null
        var productTypeName: String? = null
        var bic: String? = null
        var bankBranchCode: String? = null
        var creditAccount: Boolean? = null
        var debitAccount: Boolean? = null
        var userPreferences: UserPreferences? = null
        var financialInstitutionId: Long? = null
        var lastSync: OffsetDateTime? = null
        var sourceId: String? = null
        var additions: Map<String, String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the position of the current name in options (0 for "id", 4 for
            // "IBAN", 20 for "additions"), or -1 when it matches none, so each branch number is
            // tied to that list's order.
            when (reader.selectName(options)) {
                // An explicit JSON null for id fails here at once with unexpectedNull, while an
                // absent id fails only after the loop, with missingProperty.
                0 -> id = idAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                // Same two-stage check as id: a null array value fails here, and a missing key
                // fails in the argument list below.
                1 -> legalEntityIds = legalEntityIdsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("legalEntityIds", "legalEntityIds", reader)
                2 -> {
                    name = stringAdapter.fromJson(reader)
                    // Clearing bit 2 records that name was present even if its value was null, so
                    // an explicit null is passed through rather than replaced by a default.
                    // Worked: mask0 goes from -1 (0xffffffff) to 0xfffffffb.
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    bankAlias = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    iban = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    bban = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    currency = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    externalTransferAllowed = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    urgentTransferAllowed = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    number = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    productKindName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    productTypeName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    bic = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    bankBranchCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    creditAccount = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    debitAccount = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    userPreferences = userPreferencesAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    financialInstitutionId = financialInstitutionIdAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    lastSync = lastSyncDateAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    sourceId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    additions = additionsAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes both the name and its whole value, including any nested object or
                    // array, so the loop stays in step with the reader.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required checks run in argument order, so when both are missing the error names id.
        return constructor(
            // Required properties
            id ?: throw Util.missingProperty("id", "id", reader),
            legalEntityIds ?: throw Util.missingProperty("legalEntityIds", "legalEntityIds", reader),
            // Optional properties, which can be omitted
            name,
            bankAlias,
            iban,
            bban,
            currency,
            externalTransferAllowed,
            urgentTransferAllowed,
            number,
            productKindName,
            productTypeName,
            bic,
            bankBranchCode,
            creditAccount,
            debitAccount,
            userPreferences,
            financialInstitutionId,
            lastSync,
            sourceId,
            additions,
            mask0
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(AbstractLimitedArrangement)"

    private fun fetchConstructor(): Constructor<AbstractLimitedArrangement> {
        var constructor = constructorRef
        if (constructor != null) return constructor // reuse the constructor found by an earlier lookup
        // The parameter types must match the synthetic constructor exactly, or
        // getDeclaredConstructor throws NoSuchMethodException. javaObjectType selects the boxed
        // Boolean and Long used for nullable parameters, the mask is a primitive int, and the
        // marker type comes last.
        constructor = AbstractLimitedArrangement::class.java.getDeclaredConstructor(
            String::class.java, // id
            Set::class.java as Class<Set<String>>,
            String::class.java, // name
            String::class.java, // bankAlias
            String::class.java, // iban
            String::class.java, // bban
            String::class.java, // currency
            Boolean::class.javaObjectType, // externalTransferAllowed
            Boolean::class.javaObjectType, // urgentTransferAllowed
            String::class.java, // number
            String::class.java, // productKindName
            String::class.java, // productTypeName
            String::class.java, // bic
            String::class.java, // bankBranchCode
            Boolean::class.javaObjectType, // creditAccount
            Boolean::class.javaObjectType, // debitAccount
            UserPreferences::class.java, // userPreferences
            Long::class.javaObjectType, // financialInstitutionId
            OffsetDateTime::class.java, // lastSyncDate
            String::class.java, // sourceId
            Map::class.java as Class<Map<String, String>>, // additions
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }

        return constructor
    }

    /**
     * Chooses how to build the object from mask0. 0xffe00003 is the value left when all of bits 2
     * to 20 were cleared, with bits 0 and 1 (required) and bits 21 to 31 (unused) still set.
     * Example: when every optional name is present, mask0 equals that value and the primary
     * constructor runs. If only bankAlias was missing, bit 3 stays set, the value is 0xffe0000b,
     * and the reflective path runs.
     */
    private fun constructor(
        // Required properties
        id: String,
        legalEntityIds: Set<String>,
        // Optional properties, which can be omitted
        name: String?,
        bankAlias: String?,
        iban: String?,
        bban: String?,
        currency: String?,
        externalTransferAllowed: Boolean?,
        urgentTransferAllowed: Boolean?,
        number: String?,
        productKindName: String?,
        productTypeName: String?,
        bic: String?,
        bankBranchCode: String?,
        creditAccount: Boolean?,
        debitAccount: Boolean?,
        userPreferences: UserPreferences?,
        financialInstitutionId: Long?,
        lastSyncDate: OffsetDateTime?,
        sourceId: String?,
        additions: Map<String, String>?,
        mask0: Int,
    ): AbstractLimitedArrangement {
        // Every optional property was present, so no defaults are needed.
        val result = if (mask0 == 0xffe00003.toInt()) {
            // Arguments are passed by name, so listing debitAccount before creditAccount here has
            // no effect.
            AbstractLimitedArrangement(
                id = id,
                legalEntityIds = legalEntityIds,
                name = name,
                bankAlias = bankAlias,
                iban = iban,
                bban = bban,
                currency = currency,
                externalTransferAllowed = externalTransferAllowed,
                urgentTransferAllowed = urgentTransferAllowed,
                number = number,
                productKindName = productKindName,
                productTypeName = productTypeName,
                bic = bic,
                bankBranchCode = bankBranchCode,
                debitAccount = debitAccount,
                creditAccount = creditAccount,
                userPreferences = userPreferences,
                financialInstitutionId = financialInstitutionId,
                lastSyncDate = lastSyncDate,
                sourceId = sourceId,
                additions = additions
            )
        } else {
            // Kotlin's synthetic default-argument constructor takes the same values plus the mask
            // and a marker. For each parameter whose bit is still set, it uses the declared
            // default instead of the null passed in.
            val constructor = fetchConstructor()
            // Arguments follow the parameter type list in fetchConstructor, and the final null
            // fills the DEFAULT_CONSTRUCTOR_MARKER slot. Nothing here catches reflection
            // exceptions from newInstance, so they propagate to the caller of fromJson.
            constructor.newInstance(
                id,
                legalEntityIds,
                name,
                bankAlias,
                iban,
                bban,
                currency,
                externalTransferAllowed,
                urgentTransferAllowed,
                number,
                productKindName,
                productTypeName,
                bic,
                bankBranchCode,
                creditAccount,
                debitAccount,
                userPreferences,
                financialInstitutionId,
                lastSyncDate,
                sourceId,
                additions,
                mask0,
                null
            )
        }

        return result
    }

    /**
     * Writes every property, including those whose value is null, in the same order as options.
     * What a null becomes in the output is left to each property's adapter and to the writer.
     */
    fun writeArrangement(writer: JsonWriter, arrangement: AbstractLimitedArrangement?) {
        when (arrangement) {
            null -> throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            else -> {
                writer.beginObject()
                writer.name("id")
                idAdapter.toJson(writer, arrangement.id)
                writer.name("legalEntityIds")
                legalEntityIdsAdapter.toJson(writer, arrangement.legalEntityIds)
                writer.name("name")
                stringAdapter.toJson(writer, arrangement.name)
                writer.name("bankAlias")
                stringAdapter.toJson(writer, arrangement.bankAlias)
                // The Kotlin properties iban, bban and bic are written under the upper-case keys
                // IBAN, BBAN and BIC, the same names fromJson accepts at indexes 4, 5 and 12.
                writer.name("IBAN")
                stringAdapter.toJson(writer, arrangement.iban)
                writer.name("BBAN")
                stringAdapter.toJson(writer, arrangement.bban)
                writer.name("currency")
                stringAdapter.toJson(writer, arrangement.currency)
                writer.name("externalTransferAllowed")
                booleanAdapter.toJson(writer, arrangement.externalTransferAllowed)
                writer.name("urgentTransferAllowed")
                booleanAdapter.toJson(writer, arrangement.urgentTransferAllowed)
                writer.name("number")
                stringAdapter.toJson(writer, arrangement.number)
                writer.name("productKindName")
                stringAdapter.toJson(writer, arrangement.productKindName)
                writer.name("productTypeName")
                stringAdapter.toJson(writer, arrangement.productTypeName)
                writer.name("BIC")
                stringAdapter.toJson(writer, arrangement.bic)
                writer.name("bankBranchCode")
                stringAdapter.toJson(writer, arrangement.bankBranchCode)
                writer.name("creditAccount")
                booleanAdapter.toJson(writer, arrangement.creditAccount)
                writer.name("debitAccount")
                booleanAdapter.toJson(writer, arrangement.debitAccount)
                writer.name("userPreferences")
                userPreferencesAdapter.toJson(writer, arrangement.userPreferences)
                writer.name("financialInstitutionId")
                financialInstitutionIdAdapter.toJson(writer, arrangement.financialInstitutionId)
                writer.name("lastSyncDate")
                lastSyncDateAdapter.toJson(writer, arrangement.lastSyncDate)
                writer.name("sourceId")
                stringAdapter.toJson(writer, arrangement.sourceId)
                writer.name("additions")
                additionsAdapter.toJson(writer, arrangement.additions)
                writer.endObject()
            }
        }
    }

    /**
     * Stays null until the first object that lacked some optional name; objects with every name
     * present never touch it.
     */
    @Volatile
    private var constructorRef: Constructor<AbstractLimitedArrangement>? = null
    /**
     * A name's position in this list is the index fromJson switches on and, for indexes 2 to 20,
     * the bit cleared in mask0. Reordering or inserting names means changing all of those
     * together. Matching is exact, so a lower-case "iban" key is skipped as unknown.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "legalEntityIds",
        "name",
        "bankAlias",
        "IBAN",
        "BBAN",
        "currency",
        "externalTransferAllowed",
        "urgentTransferAllowed",
        "number",
        "productKindName",
        "productTypeName",
        "BIC",
        "bankBranchCode",
        "creditAccount",
        "debitAccount",
        "userPreferences",
        "financialInstitutionId",
        "lastSyncDate",
        "sourceId",
        "additions",
    )

    // Adapters for the required properties
    private val idAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )
    /**
     * Uses the parameterized type Set<String>, so Moshi builds a collection adapter for strings.
     * An empty JSON array gives an empty set, which passes the required check.
     */
    private val legalEntityIdsAdapter: JsonAdapter<Set<String>> = moshi.adapter(
        Types.newParameterizedType(
            Set::class.java,
            String::class.java
        ),
        emptySet(),
        "legalEntityIds"
    )

    // Adapters for the optional properties
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )
    /**
     * One boxed Boolean adapter serves externalTransferAllowed, urgentTransferAllowed,
     * creditAccount and debitAccount, so each of them can hold null as well as true or false.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "externalTransferAllowed"
    )
    private val userPreferencesAdapter: JsonAdapter<UserPreferences?> = moshi
        .adapter(
            UserPreferences::class.java,
            emptySet(),
            "userPreferences"
        )
    /**
     * Uses the boxed Long type so null is allowed. A JSON number with a fraction or outside the
     * Long range fails in the reader rather than being rounded.
     */
    private val financialInstitutionIdAdapter: JsonAdapter<Long?> = moshi
        .adapter(
            Long::class.javaObjectType,
            emptySet(),
            "financialInstitutionId"
        )
    /**
     * Moshi has no built-in adapter for OffsetDateTime, so the Moshi instance passed in must have
     * one registered, or this initializer throws when the adapter is created.
     */
    private val lastSyncDateAdapter: JsonAdapter<OffsetDateTime?> = moshi
        .adapter(
            OffsetDateTime::class.java,
            emptySet(),
            "lastSyncDate"
        )
    /**
     * Map<String, String> requires string keys and string-like values; a nested object or array as
     * a value fails the read.
     */
    private val additionsAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            String::class.java
        ),
        emptySet(),
        "additions"
    )
}
