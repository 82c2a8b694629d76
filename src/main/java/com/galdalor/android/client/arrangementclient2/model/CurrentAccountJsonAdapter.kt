/*
 * Converts a CurrentAccount to and from a JSON object with Moshi, handing each property to a child
 * adapter that is fetched once from the Moshi instance when the adapter is built. Reading matches
 * each key against a fixed table of 55 names and records in two 32-bit masks which optional
 * properties appeared. It then calls the primary constructor when all of them appeared, or else
 * Kotlin's defaults-aware synthetic constructor, found by reflection and cached, so that absent
 * properties keep their declared defaults. debitCardsItems is the only property whose absence or
 * null value fails the read. Writing emits the same 55 keys in table order.
 */
package com.galdalor.android.client.arrangementclient2.model

import com.galdalor.android.identity.HashCombiner
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.math.BigDecimal
import java.time.LocalDate
import java.time.OffsetDateTime

@Suppress("unused", "RedundantVisibilityModifier", "DEPRECATION", "CanBeVal", "DeprecatedCallableAddReplaceWith")
public class CurrentAccountJsonAdapter(moshi: Moshi) : JsonAdapter<CurrentAccount>() {
    /**
     * The position of each name in this table is the index that selectName returns in fromJson, so
     * the when branches and the bit each branch clears depend on this order; inserting or moving a
     * name shifts every later index and bit. The names IBAN, BBAN and BIC are upper case here
     * while the matching properties are iban, bban and bic.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("debitCardsItems", "bookedBalance",
        "availableBalance", "creditLimit", "IBAN", "BBAN", "BIC", "currency", "urgentTransferAllowed",
        "bankBranchCode", "accountInterestRate", "valueDateBalance", "creditLimitUsage", "creditLimitInterestRate",
        "creditLimitExpiryDate", "accruedInterest", "accountHolderNames", "startDate", "minimumRequiredBalance",
        "accountHolderAddressLine1", "accountHolderAddressLine2", "accountHolderStreetName", "town", "postCode",
        "countrySubDivision", "creditAccount", "debitAccount", "accountHolderCountry", "unmaskableAttributes",
        "id", "name", "displayName", "externalTransferAllowed", "crossCurrencyAllowed", "productKindName",
        "productTypeName", "bankAlias", "sourceId", "visible", "accountOpeningDate", "lastUpdateDate",
        "userPreferences", "state", "parentId", "subArrangements", "financialInstitutionId", "lastSyncDate",
        "cardDetails", "interestDetails", "reservedAmount", "remainingPeriodicTransfers", "bankBranchCode2",
        "nextClosingDate", "overdueSince", "additions")

    /**
     * This adapter is typed as a non-null Set because debitCardsItems is required; a JSON null for
     * it is rejected in fromJson rather than stored.
     */
    private val debitCardsItemsAdapter: JsonAdapter<Set<DebitCardItem>> =
        moshi.adapter(Types.newParameterizedType(Set::class.java, DebitCardItem::class.java), emptySet(), "debitCardsItems")

    /**
     * Every String property, in both directions, goes through this one adapter; the name passed
     * last is only the one this lookup is registered under.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "bookedBalance")

    /**
     * Boolean::class.javaObjectType asks Moshi for the boxed java.lang.Boolean type, so nullable
     * flags can carry null; this adapter serves every Boolean property.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "urgentTransferAllowed")

    /**
     * This one adapter serves every BigDecimal amount and rate property, from accountInterestRate
     * to remainingPeriodicTransfers.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal?> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "accountInterestRate")

    /**
     * Resolving this adapter needs the Moshi instance to know how to handle OffsetDateTime, as it
     * does for the LocalDate adapter below; it serves all timestamp properties.
     */
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "creditLimitExpiryDate")

    /**
     * The parameterized type Set<MaskableAttribute> lets Moshi choose an element adapter for
     * MaskableAttribute.
     */
    private val unmaskableAttributesAdapter: JsonAdapter<Set<MaskableAttribute>?> =
        moshi.adapter(Types.newParameterizedType(Set::class.java, MaskableAttribute::class.java), emptySet(), "unmaskableAttributes")

    private val userPreferencesAdapter: JsonAdapter<UserPreferences?> =
        moshi.adapter(UserPreferences::class.java, emptySet(), "userPreferences")

    private val stateItemAdapter: JsonAdapter<StateItem?> =
        moshi.adapter(StateItem::class.java, emptySet(), "state")

    /**
     * Sub-arrangements are read as a List of BaseProduct, so entries are decoded with whatever
     * adapter Moshi supplies for BaseProduct.
     */
    private val subArrangementsAdapter: JsonAdapter<List<BaseProduct>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BaseProduct::class.java), emptySet(), "subArrangements")

    /**
     * The boxed Long type keeps financialInstitutionId nullable.
     */
    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "financialInstitutionId")

    private val cardDetailsAdapter: JsonAdapter<CardDetails?> =
        moshi.adapter(CardDetails::class.java, emptySet(), "cardDetails")

    private val interestDetailsAdapter: JsonAdapter<InterestDetails?> =
        moshi.adapter(InterestDetails::class.java, emptySet(), "interestDetails")

    private val localDateAdapter: JsonAdapter<LocalDate?> =
        moshi.adapter(LocalDate::class.java, emptySet(), "nextClosingDate")

    /**
     * Builds a Map<String, String> type so that additions is read as a flat JSON object whose
     * values are strings.
     */
    private val additionsAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "additions")

    @Volatile
    private var constructor: Constructor<CurrentAccount>? = null

    override fun toString(): String = HashCombiner.buildString(
        36, "GeneratedJsonAdapter(CurrentAccount)",
        "StringBuilder(capacity).…builderAction).toString()"
    )

    /**
     * Reads one JSON object into a CurrentAccount. Each key sets a local variable and clears its
     * bit in a mask, and the masks then decide which constructor builds the result. Unknown keys
     * are skipped, a repeated key overwrites the earlier value, and a JSON null for any optional
     * key is kept as an explicit null instead of the default.
     */
    public override fun fromJson(reader: JsonReader): CurrentAccount {
        // beginObject fails when the next token is not an object, so a top-level JSON null or
        // array never gets as far as the loop.
        reader.beginObject()
        var debitCardsItems: Set<DebitCardItem>? = null
        var bookedBalance: String? = null
        var availableBalance: String? = null
        var creditLimit: String? = null
        var iban: String? = null
        var bban: String? = null
        var bic: String? = null
        var currency: String? = null
        var urgentTransferAllowed: Boolean? = null
        var bankBranchCode: String? = null
        var accountInterestRate: BigDecimal? = null
        var valueDateBalance: BigDecimal? = null
        var creditLimitUsage: BigDecimal? = null
        var creditLimitInterestRate: BigDecimal? = null
        var creditLimitExpiryDate: OffsetDateTime? = null
        var accruedInterest: BigDecimal? = null
        var accountHolderNames: String? = null
        var startDate: OffsetDateTime? = null
        var minimumRequiredBalance: BigDecimal? = null
        var accountHolderAddressLine1: String? = null
        var accountHolderAddressLine2: String? = null
        var accountHolderStreetName: String? = null
        var town: String? = null
        var postCode: String? = null
        var countrySubDivision: String? = null
        var creditAccount: Boolean? = null
        var debitAccount: Boolean? = null
        var accountHolderCountry: String? = null
        var unmaskableAttributes: Set<MaskableAttribute>? = null
        var id: String? = null
        var name: String? = null
        var displayName: String? = null
        var externalTransferAllowed: Boolean? = null
        var crossCurrencyAllowed: Boolean? = null
        var productKindName: String? = null
        var productTypeName: String? = null
        var bankAlias: String? = null
        var sourceId: String? = null
        var visible: Boolean? = null
        var accountOpeningDate: OffsetDateTime? = null
        var lastUpdateDate: OffsetDateTime? = null
        var userPreferences: UserPreferences? = null
        var state: StateItem? = null
        var parentId: String? = null
        var subArrangements: List<BaseProduct>? = null
        var financialInstitutionId: Long? = null
        var lastSyncDate: OffsetDateTime? = null
        var cardDetails: CardDetails? = null
        var interestDetails: InterestDetails? = null
        var reservedAmount: BigDecimal? = null
        var remainingPeriodicTransfers: BigDecimal? = null
        var bankBranchCode2: String? = null
        var nextClosingDate: LocalDate? = null
        var overdueSince: LocalDate? = null
        var additions: Map<String, String>? = null
        // Both masks start with all 32 bits set, and a set bit means "not read, use the default".
        // bitmask0 bits 1 to 31 belong to options 1 to 31; bit 0 lines up with debitCardsItems,
        // which never clears it. bitmask1 bits 0 to 22 belong to options 32 to 54.
        var bitmask0: Int = -1
        var bitmask1: Int = -1

        // Loops over the object's keys in whatever order they arrive; each branch must consume
        // exactly one value so that the reader stays on the next key.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // A JSON null for debitCardsItems throws at once, naming the key and the reader's
                // path; an absent key is reported later as a missing property.
                0 -> debitCardsItems = debitCardsItemsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("debitCardsItems", "debitCardsItems", reader)
                // The bit is cleared even when the value read is null, so an explicit
                // "bookedBalance": null overrides the default with null. For example, 2.inv() is
                // -3, which clears only bit 1.
                1 -> { bookedBalance = stringAdapter.fromJson(reader); bitmask0 = bitmask0 and 2.inv() }
                2 -> { availableBalance = stringAdapter.fromJson(reader); bitmask0 = bitmask0 and 4.inv() }
                3 -> { creditLimit = stringAdapter.fromJson(reader); bitmask0 = bitmask0 and 8.inv() }
                4 -> { iban = stringAdapter.fromJson(reader); bitmask0 = bitmask0 and 16.inv() }
                5 -> { bban = stringAdapter.fromJson(reader); bitmask0 = bitmask0 and 32.inv() }
                6 -> { bic = stringAdapter.fromJson(reader); bitmask0 = bitmask0 and 64.inv() }
                7 -> { currency = stringAdapter.fromJson(reader); bitmask0 = bitmask0 and 128.inv() }
                8 -> { urgentTransferAllowed = booleanAdapter.fromJson(reader); bitmask0 = bitmask0 and 256.inv() }
                9 -> { bankBranchCode = stringAdapter.fromJson(reader); bitmask0 = bitmask0 and 512.inv() }
                10 -> { accountInterestRate = bigDecimalAdapter.fromJson(reader); bitmask0 = bitmask0 and 1024.inv() }
                11 -> { valueDateBalance = bigDecimalAdapter.fromJson(reader); bitmask0 = bitmask0 and 2048.inv() }
                12 -> { creditLimitUsage = bigDecimalAdapter.fromJson(reader); bitmask0 = bitmask0 and 4096.inv() }
                13 -> { creditLimitInterestRate = bigDecimalAdapter.fromJson(reader); bitmask0 = bitmask0 and 8192.inv() }
                14 -> { creditLimitExpiryDate = offsetDateTimeAdapter.fromJson(reader); bitmask0 = bitmask0 and 16384.inv() }
                // From here on the also form does the same work as the braced branches: it assigns
                // the decoded value and clears bit n for option n, here 32768, which is 1 shl 15.
                15 -> accruedInterest = bigDecimalAdapter.fromJson(reader).also { bitmask0 = bitmask0 and 32768.inv() }
                16 -> accountHolderNames = stringAdapter.fromJson(reader).also { bitmask0 = bitmask0 and 65536.inv() }
                17 -> startDate = offsetDateTimeAdapter.fromJson(reader).also { bitmask0 = bitmask0 and 131072.inv() }
                18 -> minimumRequiredBalance = bigDecimalAdapter.fromJson(reader).also { bitmask0 = bitmask0 and 262144.inv() }
                19 -> accountHolderAddressLine1 = stringAdapter.fromJson(reader).also { bitmask0 = bitmask0 and 524288.inv() }
                20 -> accountHolderAddressLine2 = stringAdapter.fromJson(reader).also { bitmask0 = bitmask0 and 1048576.inv() }
                21 -> accountHolderStreetName = stringAdapter.fromJson(reader).also { bitmask0 = bitmask0 and 2097152.inv() }
                22 -> town = stringAdapter.fromJson(reader).also { bitmask0 = bitmask0 and 4194304.inv() }
                23 -> postCode = stringAdapter.fromJson(reader).also { bitmask0 = bitmask0 and 8388608.inv() }
                24 -> countrySubDivision = stringAdapter.fromJson(reader).also { bitmask0 = bitmask0 and 16777216.inv() }
                25 -> creditAccount = booleanAdapter.fromJson(reader).also { bitmask0 = bitmask0 and 33554432.inv() }
                26 -> debitAccount = booleanAdapter.fromJson(reader).also { bitmask0 = bitmask0 and 67108864.inv() }
                27 -> accountHolderCountry = stringAdapter.fromJson(reader).also { bitmask0 = bitmask0 and 134217728.inv() }
                28 -> unmaskableAttributes = unmaskableAttributesAdapter.fromJson(reader).also { bitmask0 = bitmask0 and 268435456.inv() }
                29 -> id = stringAdapter.fromJson(reader).also { bitmask0 = bitmask0 and 536870912.inv() }
                30 -> name = stringAdapter.fromJson(reader).also { bitmask0 = bitmask0 and 1073741824.inv() }
                // Option 31 maps to the sign bit. Int.MAX_VALUE is 0x7FFFFFFF, which is the same
                // as (1 shl 31).inv(), so this clears bit 31 just as the other branches clear
                // theirs.
                31 -> displayName = stringAdapter.fromJson(reader).also { bitmask0 = bitmask0 and Int.MAX_VALUE }
                // Options beyond 31 no longer fit in bitmask0, so the numbering starts again at
                // bit 0 of bitmask1, and option n clears bit n - 32.
                32 -> { externalTransferAllowed = booleanAdapter.fromJson(reader); bitmask1 = bitmask1 and 1.inv() }
                33 -> { crossCurrencyAllowed = booleanAdapter.fromJson(reader); bitmask1 = bitmask1 and 2.inv() }
                34 -> { productKindName = stringAdapter.fromJson(reader); bitmask1 = bitmask1 and 4.inv() }
                35 -> { productTypeName = stringAdapter.fromJson(reader); bitmask1 = bitmask1 and 8.inv() }
                36 -> { bankAlias = stringAdapter.fromJson(reader); bitmask1 = bitmask1 and 16.inv() }
                37 -> { sourceId = stringAdapter.fromJson(reader); bitmask1 = bitmask1 and 32.inv() }
                38 -> { visible = booleanAdapter.fromJson(reader); bitmask1 = bitmask1 and 64.inv() }
                39 -> { accountOpeningDate = offsetDateTimeAdapter.fromJson(reader); bitmask1 = bitmask1 and 128.inv() }
                40 -> { lastUpdateDate = offsetDateTimeAdapter.fromJson(reader); bitmask1 = bitmask1 and 256.inv() }
                41 -> { userPreferences = userPreferencesAdapter.fromJson(reader); bitmask1 = bitmask1 and 512.inv() }
                42 -> { state = stateItemAdapter.fromJson(reader); bitmask1 = bitmask1 and 1024.inv() }
                43 -> { parentId = stringAdapter.fromJson(reader); bitmask1 = bitmask1 and 2048.inv() }
                44 -> { subArrangements = subArrangementsAdapter.fromJson(reader); bitmask1 = bitmask1 and 4096.inv() }
                45 -> { financialInstitutionId = longAdapter.fromJson(reader); bitmask1 = bitmask1 and 8192.inv() }
                46 -> { lastSyncDate = offsetDateTimeAdapter.fromJson(reader); bitmask1 = bitmask1 and 16384.inv() }
                47 -> { cardDetails = cardDetailsAdapter.fromJson(reader); bitmask1 = bitmask1 and 32768.inv() }
                48 -> { interestDetails = interestDetailsAdapter.fromJson(reader); bitmask1 = bitmask1 and 65536.inv() }
                49 -> { reservedAmount = bigDecimalAdapter.fromJson(reader); bitmask1 = bitmask1 and 131072.inv() }
                50 -> { remainingPeriodicTransfers = bigDecimalAdapter.fromJson(reader); bitmask1 = bitmask1 and 262144.inv() }
                51 -> { bankBranchCode2 = stringAdapter.fromJson(reader); bitmask1 = bitmask1 and 524288.inv() }
                52 -> { nextClosingDate = localDateAdapter.fromJson(reader); bitmask1 = bitmask1 and 1048576.inv() }
                53 -> { overdueSince = localDateAdapter.fromJson(reader); bitmask1 = bitmask1 and 2097152.inv() }
                // additions is option 54, so it clears bit 22 (4194304 = 1 shl 22), the last bit
                // of bitmask1 that any branch uses.
                54 -> { additions = additionsAdapter.fromJson(reader); bitmask1 = bitmask1 and 4194304.inv() }
            }
        }
        // endObject checks that the reader is at the object's closing brace and steps past it,
        // leaving the reader at the token after this object.
        reader.endObject()

        // Every optional property was read, so the primary constructor can be called directly.
        if (bitmask0 == 1 && bitmask1 == -8388608) {
            // Worked numbers: if all 31 optional bitmask0 keys appear, bits 1 to 31 are cleared
            // and only bit 0 is left, giving 1. If all 23 bitmask1 keys appear, bits 0 to 22 are
            // cleared and bits 23 to 31 are left, giving 0xFF800000, which is -8388608. Only then
            // are no defaults needed. The required check is repeated here because bitmask0 says
            // nothing about whether debitCardsItems was seen.
            return CurrentAccount(
                debitCardsItems ?: throw Util.missingProperty("debitCardsItems", "debitCardsItems", reader),
                bookedBalance, availableBalance, creditLimit, iban, bban, bic,
                currency, urgentTransferAllowed, bankBranchCode, accountInterestRate, valueDateBalance,
                creditLimitUsage, creditLimitInterestRate, creditLimitExpiryDate, accruedInterest,
                accountHolderNames, startDate, minimumRequiredBalance, accountHolderAddressLine1,
                accountHolderAddressLine2, accountHolderStreetName, town, postCode, countrySubDivision,
                creditAccount, debitAccount, accountHolderCountry, unmaskableAttributes, id, name, displayName,
                externalTransferAllowed, crossCurrencyAllowed, productKindName, productTypeName, bankAlias,
                sourceId, visible, accountOpeningDate, lastUpdateDate, userPreferences, state, parentId,
                subArrangements, financialInstitutionId, lastSyncDate, cardDetails, interestDetails,
                reservedAmount, remainingPeriodicTransfers, bankBranchCode2, nextClosingDate, overdueSince,
                additions)
        }

        // Absent properties take their defaults through the synthetic constructor, driven by the bit masks.
        val localConstructor: Constructor<CurrentAccount> = this.constructor
            ?: CurrentAccount::class.java.getDeclaredConstructor(
                Set::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
                String::class.java, BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
                BigDecimal::class.java, OffsetDateTime::class.java, BigDecimal::class.java, String::class.java,
                OffsetDateTime::class.java, BigDecimal::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java, Set::class.java,
                String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                String::class.java, Boolean::class.javaObjectType, OffsetDateTime::class.java,
                OffsetDateTime::class.java, UserPreferences::class.java, StateItem::class.java, String::class.java,
                List::class.java, Long::class.javaObjectType, OffsetDateTime::class.java, CardDetails::class.java,
                InterestDetails::class.java, BigDecimal::class.java, BigDecimal::class.java, String::class.java,
                LocalDate::class.java, LocalDate::class.java, Map::class.java, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructor = it }

        // The synthetic constructor takes the 55 property values followed by the two masks and a
        // marker slot, passed as null. For each set bit it ignores the passed value and uses the
        // property's declared default. Example: an object holding only debitCardsItems and IBAN
        // leaves bitmask0 = -1 and 16.inv() = -17 and bitmask1 = -1, so iban is used and every
        // other optional property takes its default. For an empty object the constructor is still
        // looked up, and the missing debitCardsItems then throws while the arguments are
        // evaluated.
        return localConstructor.newInstance(
            debitCardsItems ?: throw Util.missingProperty("debitCardsItems", "debitCardsItems", reader),
            bookedBalance, availableBalance, creditLimit, iban, bban,
            bic, currency, urgentTransferAllowed, bankBranchCode, accountInterestRate, valueDateBalance,
            creditLimitUsage, creditLimitInterestRate, creditLimitExpiryDate, accruedInterest,
            accountHolderNames, startDate, minimumRequiredBalance, accountHolderAddressLine1,
            accountHolderAddressLine2, accountHolderStreetName, town, postCode, countrySubDivision,
            creditAccount, debitAccount, accountHolderCountry, unmaskableAttributes, id, name, displayName,
            externalTransferAllowed, crossCurrencyAllowed, productKindName, productTypeName, bankAlias,
            sourceId, visible, accountOpeningDate, lastUpdateDate, userPreferences, state, parentId,
            subArrangements, financialInstitutionId, lastSyncDate, cardDetails, interestDetails,
            reservedAmount, remainingPeriodicTransfers, bankBranchCode2, nextClosingDate, overdueSince,
            additions, bitmask0, bitmask1, null)
    }

    /**
     * Writes every property of value as one JSON object, with keys in the same order and spelling
     * as the options table, so output from here can be read back by fromJson. Null properties are
     * passed to their adapters as they are, so whether a null key shows up in the output depends
     * on those adapters and the writer's null settings.
     */
    public override fun toJson(writer: JsonWriter, value: CurrentAccount?) {
        // The adapter itself does not accept a null CurrentAccount; wrapping it with nullSafe() is
        // the way to write a JSON null in its place.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each writer.name call below must be followed by exactly one value write, or the writer
        // fails with a nesting error.
        writer.beginObject()
        writer.name("debitCardsItems")
        debitCardsItemsAdapter.toJson(writer, value.debitCardsItems)
        writer.name("bookedBalance")
        stringAdapter.toJson(writer, value.bookedBalance)
        writer.name("availableBalance")
        stringAdapter.toJson(writer, value.availableBalance)
        writer.name("creditLimit")
        stringAdapter.toJson(writer, value.creditLimit)
        // The keys for iban, bban and bic are written in upper case so that they match the names
        // fromJson looks for.
        writer.name("IBAN")
        stringAdapter.toJson(writer, value.iban)
        writer.name("BBAN")
        stringAdapter.toJson(writer, value.bban)
        writer.name("BIC")
        stringAdapter.toJson(writer, value.bic)
        writer.name("currency")
        stringAdapter.toJson(writer, value.currency)
        writer.name("urgentTransferAllowed")
        booleanAdapter.toJson(writer, value.urgentTransferAllowed)
        writer.name("bankBranchCode")
        stringAdapter.toJson(writer, value.bankBranchCode)
        writer.name("accountInterestRate")
        bigDecimalAdapter.toJson(writer, value.accountInterestRate)
        writer.name("valueDateBalance")
        bigDecimalAdapter.toJson(writer, value.valueDateBalance)
        writer.name("creditLimitUsage")
        bigDecimalAdapter.toJson(writer, value.creditLimitUsage)
        writer.name("creditLimitInterestRate")
        bigDecimalAdapter.toJson(writer, value.creditLimitInterestRate)
        writer.name("creditLimitExpiryDate")
        offsetDateTimeAdapter.toJson(writer, value.creditLimitExpiryDate)
        writer.name("accruedInterest")
        bigDecimalAdapter.toJson(writer, value.accruedInterest)
        writer.name("accountHolderNames")
        stringAdapter.toJson(writer, value.accountHolderNames)
        writer.name("startDate")
        offsetDateTimeAdapter.toJson(writer, value.startDate)
        writer.name("minimumRequiredBalance")
        bigDecimalAdapter.toJson(writer, value.minimumRequiredBalance)
        writer.name("accountHolderAddressLine1")
        stringAdapter.toJson(writer, value.accountHolderAddressLine1)
        writer.name("accountHolderAddressLine2")
        stringAdapter.toJson(writer, value.accountHolderAddressLine2)
        writer.name("accountHolderStreetName")
        stringAdapter.toJson(writer, value.accountHolderStreetName)
        writer.name("town")
        stringAdapter.toJson(writer, value.town)
        writer.name("postCode")
        stringAdapter.toJson(writer, value.postCode)
        writer.name("countrySubDivision")
        stringAdapter.toJson(writer, value.countrySubDivision)
        writer.name("creditAccount")
        booleanAdapter.toJson(writer, value.creditAccount)
        writer.name("debitAccount")
        booleanAdapter.toJson(writer, value.debitAccount)
        writer.name("accountHolderCountry")
        stringAdapter.toJson(writer, value.accountHolderCountry)
        writer.name("unmaskableAttributes")
        unmaskableAttributesAdapter.toJson(writer, value.unmaskableAttributes)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("displayName")
        stringAdapter.toJson(writer, value.displayName)
        writer.name("externalTransferAllowed")
        booleanAdapter.toJson(writer, value.externalTransferAllowed)
        writer.name("crossCurrencyAllowed")
        booleanAdapter.toJson(writer, value.crossCurrencyAllowed)
        writer.name("productKindName")
        stringAdapter.toJson(writer, value.productKindName)
        writer.name("productTypeName")
        stringAdapter.toJson(writer, value.productTypeName)
        writer.name("bankAlias")
        stringAdapter.toJson(writer, value.bankAlias)
        writer.name("sourceId")
        stringAdapter.toJson(writer, value.sourceId)
        writer.name("visible")
        booleanAdapter.toJson(writer, value.visible)
        writer.name("accountOpeningDate")
        offsetDateTimeAdapter.toJson(writer, value.accountOpeningDate)
        writer.name("lastUpdateDate")
        offsetDateTimeAdapter.toJson(writer, value.lastUpdateDate)
        writer.name("userPreferences")
        userPreferencesAdapter.toJson(writer, value.userPreferences)
        writer.name("state")
        stateItemAdapter.toJson(writer, value.state)
        writer.name("parentId")
        stringAdapter.toJson(writer, value.parentId)
        writer.name("subArrangements")
        // Each BaseProduct in the list is written with the adapter Moshi resolved for the declared
        // element type BaseProduct.
        subArrangementsAdapter.toJson(writer, value.subArrangements)
        writer.name("financialInstitutionId")
        longAdapter.toJson(writer, value.financialInstitutionId)
        writer.name("lastSyncDate")
        offsetDateTimeAdapter.toJson(writer, value.lastSyncDate)
        writer.name("cardDetails")
        cardDetailsAdapter.toJson(writer, value.cardDetails)
        writer.name("interestDetails")
        interestDetailsAdapter.toJson(writer, value.interestDetails)
        writer.name("reservedAmount")
        bigDecimalAdapter.toJson(writer, value.reservedAmount)
        writer.name("remainingPeriodicTransfers")
        bigDecimalAdapter.toJson(writer, value.remainingPeriodicTransfers)
        writer.name("bankBranchCode2")
        stringAdapter.toJson(writer, value.bankBranchCode2)
        writer.name("nextClosingDate")
        localDateAdapter.toJson(writer, value.nextClosingDate)
        writer.name("overdueSince")
        localDateAdapter.toJson(writer, value.overdueSince)
        writer.name("additions")
        // additions is written as a JSON object of string values, matching the Map<String, String>
        // type used when reading it.
        additionsAdapter.toJson(writer, value.additions)
        // endObject closes the object opened by beginObject above; the name/value pairs written in
        // between are what fromJson reads back.
        writer.endObject()
    }
}
