/*
 * Converts TermDeposit values to and from JSON objects with Moshi, with one named JSON field per
 * property. The constructor asks Moshi once for an adapter per distinct value type, and both
 * directions hand each field's value to those shared adapters. Writing emits all 53 properties in
 * a fixed order. Reading matches names against the options table, keeps the values in locals and
 * records in two bit masks which fields were seen. The masks then choose between calling the
 * primary constructor directly and a cached default-argument constructor, found by reflection,
 * that fills each missing property with its declared default.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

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

/** GeneratedJsonAdapter for [TermDeposit] */
class TermDepositJsonAdapter(moshi: Moshi) : JsonAdapter<TermDeposit>() {
    /**
     * Name table for selectName. A name's position is the index that the when branches in fromJson
     * match on, so adding or reordering entries here without renumbering those branches and their
     * flag bits would store values into the wrong properties. "IBAN" and "BBAN" are matched in
     * exactly that case. Entries 0–31 are tracked in mutableFlags2 and entries 32–52 in
     * mutableFlags.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bookedBalance",
        "principalAmount",
        "accruedInterest",
        "IBAN",
        "BBAN",
        "currency",
        "urgentTransferAllowed",
        "productNumber",
        "accountInterestRate",
        "startDate",
        "termUnit",
        "termNumber",
        "maturityDate",
        "maturityAmount",
        "autoRenewalIndicator",
        "interestPaymentFrequencyUnit",
        "interestPaymentFrequencyNumber",
        "interestSettlementAccount",
        "valueDateBalance",
        "accountHolderNames",
        "outstandingPrincipalAmount",
        "creditAccount",
        "debitAccount",
        "minimumRequiredBalance",
        "unmaskableAttributes",
        "id",
        "name",
        "displayName",
        "externalTransferAllowed",
        "crossCurrencyAllowed",
        "productKindName",
        "productTypeName",
        "bankAlias",
        "sourceId",
        "visible",
        "accountOpeningDate",
        "lastUpdateDate",
        "userPreferences",
        "state",
        "parentId",
        "subArrangements",
        "financialInstitutionId",
        "lastSyncDate",
        "cardDetails",
        "interestDetails",
        "reservedAmount",
        "remainingPeriodicTransfers",
        "bankBranchCode2",
        "nextClosingDate",
        "overdueSince",
        "credentialsExpired",
        "externalAccountStatus",
        "additions",
    )

    /**
     * There is one adapter per value type, created once here and reused for every property of that
     * type in both directions. The name argument is only the first property that uses it: this
     * String adapter also reads and writes IBAN, id and externalAccountStatus. Each adapter is
     * typed nullable, so null JSON values come back as Kotlin null.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "bookedBalance")
    /**
     * Shared by all BigDecimal properties, including the amounts, the rates, termNumber and
     * remainingPeriodicTransfers. Moshi has no built-in adapter for java.math types, so one must
     * be registered on the Moshi instance or this lookup fails when the adapter is constructed.
     */
    private val decimalAdapter: JsonAdapter<BigDecimal?> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "principalAmount")
    /**
     * Boolean::class.javaObjectType asks for the boxed java.lang.Boolean rather than the
     * primitive, so a JSON null can be held as null instead of failing.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "urgentTransferAllowed")
    /**
     * Shared by startDate, maturityDate, accountOpeningDate, lastUpdateDate and lastSyncDate. As
     * with BigDecimal, Moshi has no built-in java.time adapter, so one must be registered on the
     * Moshi instance.
     */
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "startDate")
    /**
     * Shared by termUnit and interestPaymentFrequencyUnit.
     */
    private val timeUnitAdapter: JsonAdapter<TimeUnit?> =
        moshi.adapter(TimeUnit::class.java, emptySet(), "termUnit")
    /**
     * The parameterized Set<MaskableAttribute> type lets Moshi build a collection adapter that
     * passes each element to the MaskableAttribute adapter. A raw Set type would lose the element
     * type.
     */
    private val maskableAttributeSetAdapter: JsonAdapter<Set<MaskableAttribute>?> = moshi.adapter(
        Types.newParameterizedType(Set::class.java, MaskableAttribute::class.java),
        emptySet(),
        "unmaskableAttributes"
    )
    /**
     * Nested objects such as userPreferences, state, cardDetails and interestDetails are decoded
     * and encoded entirely by their own adapters; this class only places them under their names.
     */
    private val userPreferencesAdapter: JsonAdapter<UserPreferences?> =
        moshi.adapter(UserPreferences::class.java, emptySet(), "userPreferences")
    private val stateItemAdapter: JsonAdapter<StateItem?> =
        moshi.adapter(StateItem::class.java, emptySet(), "state")
    /**
     * The element type BaseProduct is passed explicitly so that each entry of subArrangements is
     * decoded as a BaseProduct.
     */
    private val baseProductListAdapter: JsonAdapter<List<BaseProduct>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, BaseProduct::class.java),
        emptySet(),
        "subArrangements"
    )
    /**
     * This is a boxed Long, like the Boolean adapter, so a missing or null financialInstitutionId
     * stays null.
     */
    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "financialInstitutionId")
    private val cardDetailsAdapter: JsonAdapter<CardDetails?> =
        moshi.adapter(CardDetails::class.java, emptySet(), "cardDetails")
    private val interestDetailsAdapter: JsonAdapter<InterestDetails?> =
        moshi.adapter(InterestDetails::class.java, emptySet(), "interestDetails")
    /**
     * LocalDate holds a date with no time or offset and is used for nextClosingDate and
     * overdueSince, unlike the OffsetDateTime fields.
     */
    private val localDateAdapter: JsonAdapter<LocalDate?> =
        moshi.adapter(LocalDate::class.java, emptySet(), "nextClosingDate")
    /**
     * Map<String, String> adapter for additions: the keys of the JSON object become the map's
     * keys.
     */
    private val stringMapAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
        emptySet(),
        "additions"
    )

    @Volatile
    private var constructorRef: Constructor<TermDeposit>? = null

    /**
     * Capacity 33 is the exact length of the result: "GeneratedJsonAdapter(" is 21 characters,
     * "TermDeposit" is 11 and ")" is 1.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("TermDeposit").append(')')
    }

    /**
     * Writes one JSON object. Each value goes through the adapter for its type, so nested objects
     * and collections are written by their own adapters.
     */
    override fun toJson(writer: JsonWriter, value: TermDeposit?): Unit {
        // A null top-level value is rejected instead of written. Callers that need to write null
        // must use nullSafe(), which handles null before this method is reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every property is written, null or not, in the same order as the options table. Whether
        // null-valued names actually appear in the output depends on the writer's serializeNulls
        // setting. Each written name must stay identical to its options entry, or fromJson will
        // skip it as unknown.
        writer.beginObject()
        writer.name("bookedBalance")
        stringAdapter.toJson(writer, value.bookedBalance)
        writer.name("principalAmount")
        decimalAdapter.toJson(writer, value.principalAmount)
        writer.name("accruedInterest")
        decimalAdapter.toJson(writer, value.accruedInterest)
        writer.name("IBAN")
        stringAdapter.toJson(writer, value.IBAN)
        writer.name("BBAN")
        stringAdapter.toJson(writer, value.BBAN)
        writer.name("currency")
        stringAdapter.toJson(writer, value.currency)
        writer.name("urgentTransferAllowed")
        booleanAdapter.toJson(writer, value.urgentTransferAllowed)
        writer.name("productNumber")
        stringAdapter.toJson(writer, value.productNumber)
        writer.name("accountInterestRate")
        decimalAdapter.toJson(writer, value.accountInterestRate)
        writer.name("startDate")
        offsetDateTimeAdapter.toJson(writer, value.startDate)
        writer.name("termUnit")
        timeUnitAdapter.toJson(writer, value.termUnit)
        writer.name("termNumber")
        decimalAdapter.toJson(writer, value.termNumber)
        writer.name("maturityDate")
        offsetDateTimeAdapter.toJson(writer, value.maturityDate)
        writer.name("maturityAmount")
        decimalAdapter.toJson(writer, value.maturityAmount)
        writer.name("autoRenewalIndicator")
        booleanAdapter.toJson(writer, value.autoRenewalIndicator)
        writer.name("interestPaymentFrequencyUnit")
        timeUnitAdapter.toJson(writer, value.interestPaymentFrequencyUnit)
        writer.name("interestPaymentFrequencyNumber")
        decimalAdapter.toJson(writer, value.interestPaymentFrequencyNumber)
        writer.name("interestSettlementAccount")
        stringAdapter.toJson(writer, value.interestSettlementAccount)
        writer.name("valueDateBalance")
        decimalAdapter.toJson(writer, value.valueDateBalance)
        writer.name("accountHolderNames")
        stringAdapter.toJson(writer, value.accountHolderNames)
        writer.name("outstandingPrincipalAmount")
        decimalAdapter.toJson(writer, value.outstandingPrincipalAmount)
        writer.name("creditAccount")
        booleanAdapter.toJson(writer, value.creditAccount)
        writer.name("debitAccount")
        booleanAdapter.toJson(writer, value.debitAccount)
        writer.name("minimumRequiredBalance")
        decimalAdapter.toJson(writer, value.minimumRequiredBalance)
        writer.name("unmaskableAttributes")
        maskableAttributeSetAdapter.toJson(writer, value.unmaskableAttributes)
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
        // Each BaseProduct in subArrangements is written by the BaseProduct adapter, not by this
        // class.
        baseProductListAdapter.toJson(writer, value.subArrangements)
        writer.name("financialInstitutionId")
        longAdapter.toJson(writer, value.financialInstitutionId)
        writer.name("lastSyncDate")
        offsetDateTimeAdapter.toJson(writer, value.lastSyncDate)
        writer.name("cardDetails")
        cardDetailsAdapter.toJson(writer, value.cardDetails)
        writer.name("interestDetails")
        interestDetailsAdapter.toJson(writer, value.interestDetails)
        writer.name("reservedAmount")
        decimalAdapter.toJson(writer, value.reservedAmount)
        writer.name("remainingPeriodicTransfers")
        decimalAdapter.toJson(writer, value.remainingPeriodicTransfers)
        writer.name("bankBranchCode2")
        stringAdapter.toJson(writer, value.bankBranchCode2)
        writer.name("nextClosingDate")
        localDateAdapter.toJson(writer, value.nextClosingDate)
        writer.name("overdueSince")
        localDateAdapter.toJson(writer, value.overdueSince)
        writer.name("credentialsExpired")
        booleanAdapter.toJson(writer, value.credentialsExpired)
        writer.name("externalAccountStatus")
        stringAdapter.toJson(writer, value.externalAccountStatus)
        writer.name("additions")
        stringMapAdapter.toJson(writer, value.additions)
        // Closes the object; the object is always closed, even when every value is null.
        writer.endObject()
    }

    /**
     * Reads one JSON object into a TermDeposit. All locals start null and each flag word starts at
     * -1, with every bit set. Reading a known name stores the decoded value and clears that
     * property's bit, so a bit that is still set means the property was absent. Unknown names are
     * skipped, and a repeated name overwrites the earlier value while its bit stays cleared. After
     * the object ends, the masks pick the constructor path.
     */
    override fun fromJson(reader: JsonReader): TermDeposit {
        var bookedBalance: String? = null
        var principalAmount: BigDecimal? = null
        var accruedInterest: BigDecimal? = null
        var iBAN: String? = null
        var bBAN: String? = null
        var currency: String? = null
        var urgentTransferAllowed: Boolean? = null
        var productNumber: String? = null
        var accountInterestRate: BigDecimal? = null
        var startDate: OffsetDateTime? = null
        var termUnit: TimeUnit? = null
        var termNumber: BigDecimal? = null
        var maturityDate: OffsetDateTime? = null
        var maturityAmount: BigDecimal? = null
        var autoRenewalIndicator: Boolean? = null
        var interestPaymentFrequencyUnit: TimeUnit? = null
        var interestPaymentFrequencyNumber: BigDecimal? = null
        var interestSettlementAccount: String? = null
        var valueDateBalance: BigDecimal? = null
        var accountHolderNames: String? = null
        var outstandingPrincipalAmount: BigDecimal? = null
        var creditAccount: Boolean? = null
        var debitAccount: Boolean? = null
        var minimumRequiredBalance: BigDecimal? = null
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
        var credentialsExpired: Boolean? = null
        var externalAccountStatus: String? = null
        var additions: Map<String, String>? = null
        // Tracks properties 32–52 (bankAlias through additions) in bits 0–20. Bits 21–31 are never
        // cleared and stay set.
        var mutableFlags = -1
        // Tracks properties 0–31 (bookedBalance through productTypeName) in bits 0–31, one bit per
        // options index.
        var mutableFlags2 = -1
        // Fails if the next token is not the start of an object. The matching endObject after the
        // loop consumes the closing brace.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching options entry, or -1 for any name that
            // is not in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip
                    reader.skipName()
                    // skipName drops only the name. skipValue must then consume its value,
                    // including any nested object or array, or the next selectName would land on a
                    // value instead of a name.
                    reader.skipValue()
                }

                0 -> {
                    // Any failure raised by a delegated adapter propagates out of fromJson, so no
                    // partial TermDeposit is ever returned.
                    bookedBalance = stringAdapter.fromJson(reader)
                    // Presence, not a non-null value, clears the bit. "bookedBalance": null stores
                    // null and still clears 0x01, so the constructor receives null rather than the
                    // property's default.
                    mutableFlags2 = mutableFlags2 and 0x01.inv()
                }

                1 -> {
                    principalAmount = decimalAdapter.fromJson(reader)
                    mutableFlags2 = mutableFlags2 and 0x02.inv()
                }

                2 -> {
                    accruedInterest = decimalAdapter.fromJson(reader)
                    mutableFlags2 = mutableFlags2 and 0x04.inv()
                }

                3 -> {
                    iBAN = stringAdapter.fromJson(reader)
                    mutableFlags2 = mutableFlags2 and 0x08.inv()
                }

                4 -> {
                    bBAN = stringAdapter.fromJson(reader)
                    mutableFlags2 = mutableFlags2 and 0x10.inv()
                }

                5 -> {
                    currency = stringAdapter.fromJson(reader)
                    mutableFlags2 = mutableFlags2 and 0x20.inv()
                }

                6 -> {
                    urgentTransferAllowed = booleanAdapter.fromJson(reader)
                    mutableFlags2 = mutableFlags2 and 0x40.inv()
                }

                7 -> {
                    productNumber = stringAdapter.fromJson(reader)
                    mutableFlags2 = mutableFlags2 and 0x80.inv()
                }

                8 -> {
                    accountInterestRate = decimalAdapter.fromJson(reader)
                    mutableFlags2 = mutableFlags2 and 0x100.inv()
                }

                9 -> {
                    startDate = offsetDateTimeAdapter.fromJson(reader)
                    mutableFlags2 = mutableFlags2 and 0x200.inv()
                }

                10 -> {
                    termUnit = timeUnitAdapter.fromJson(reader)
                    mutableFlags2 = mutableFlags2 and 0x400.inv()
                }

                11 -> {
                    termNumber = decimalAdapter.fromJson(reader)
                    mutableFlags2 = mutableFlags2 and 0x800.inv()
                }

                12 -> {
                    maturityDate = offsetDateTimeAdapter.fromJson(reader)
                    mutableFlags2 = mutableFlags2 and 0x1000.inv()
                }

                13 -> {
                    maturityAmount = decimalAdapter.fromJson(reader)
                    mutableFlags2 = mutableFlags2 and 0x2000.inv()
                }

                14 -> {
                    autoRenewalIndicator = booleanAdapter.fromJson(reader)
                    mutableFlags2 = mutableFlags2 and 0x4000.inv()
                }

                15 -> {
                    interestPaymentFrequencyUnit = timeUnitAdapter.fromJson(reader)
                    mutableFlags2 = mutableFlags2 and 0x8000.inv()
                }

                16 -> {
                    interestPaymentFrequencyNumber = decimalAdapter.fromJson(reader)
                    mutableFlags2 = mutableFlags2 and 0x010000.inv()
                }

                17 -> {
                    interestSettlementAccount = stringAdapter.fromJson(reader)
                    mutableFlags2 = mutableFlags2 and 0x020000.inv()
                }

                18 -> {
                    valueDateBalance = decimalAdapter.fromJson(reader)
                    mutableFlags2 = mutableFlags2 and 0x040000.inv()
                }

                19 -> {
                    accountHolderNames = stringAdapter.fromJson(reader)
                    mutableFlags2 = mutableFlags2 and 0x080000.inv()
                }

                20 -> {
                    outstandingPrincipalAmount = decimalAdapter.fromJson(reader)
                    mutableFlags2 = mutableFlags2 and 0x100000.inv()
                }

                21 -> {
                    creditAccount = booleanAdapter.fromJson(reader)
                    mutableFlags2 = mutableFlags2 and 0x200000.inv()
                }

                22 -> {
                    debitAccount = booleanAdapter.fromJson(reader)
                    mutableFlags2 = mutableFlags2 and 0x400000.inv()
                }

                23 -> {
                    minimumRequiredBalance = decimalAdapter.fromJson(reader)
                    mutableFlags2 = mutableFlags2 and 0x800000.inv()
                }

                24 -> {
                    unmaskableAttributes = maskableAttributeSetAdapter.fromJson(reader)
                    mutableFlags2 = mutableFlags2 and 0x1000000.inv()
                }

                25 -> {
                    id = stringAdapter.fromJson(reader)
                    mutableFlags2 = mutableFlags2 and 0x2000000.inv()
                }

                26 -> {
                    name = stringAdapter.fromJson(reader)
                    mutableFlags2 = mutableFlags2 and 0x4000000.inv()
                }

                27 -> {
                    displayName = stringAdapter.fromJson(reader)
                    mutableFlags2 = mutableFlags2 and 0x8000000.inv()
                }

                28 -> {
                    externalTransferAllowed = booleanAdapter.fromJson(reader)
                    mutableFlags2 = mutableFlags2 and 0x10000000.inv()
                }

                29 -> {
                    crossCurrencyAllowed = booleanAdapter.fromJson(reader)
                    mutableFlags2 = mutableFlags2 and 0x20000000.inv()
                }

                30 -> {
                    productKindName = stringAdapter.fromJson(reader)
                    mutableFlags2 = mutableFlags2 and 0x40000000.inv()
                }

                31 -> {
                    productTypeName = stringAdapter.fromJson(reader)
                    // 0x80000000 does not fit in an Int, so the literal is a Long. toInt() turns
                    // it into Int.MIN_VALUE, the sign bit, so inv() clears bit 31 of the Int mask.
                    mutableFlags2 = mutableFlags2 and 0x80000000.toInt().inv()
                }

                32 -> {
                    bankAlias = stringAdapter.fromJson(reader)
                    // From index 32 on, the bits restart at 0x01 in the second mask: bankAlias is
                    // bit 0 of mutableFlags, and index 52 (additions) is bit 20.
                    mutableFlags = mutableFlags and 0x01.inv()
                }

                33 -> {
                    sourceId = stringAdapter.fromJson(reader)
                    mutableFlags = mutableFlags and 0x02.inv()
                }

                34 -> {
                    visible = booleanAdapter.fromJson(reader)
                    mutableFlags = mutableFlags and 0x04.inv()
                }

                35 -> {
                    accountOpeningDate = offsetDateTimeAdapter.fromJson(reader)
                    mutableFlags = mutableFlags and 0x08.inv()
                }

                36 -> {
                    lastUpdateDate = offsetDateTimeAdapter.fromJson(reader)
                    mutableFlags = mutableFlags and 0x10.inv()
                }

                37 -> {
                    userPreferences = userPreferencesAdapter.fromJson(reader)
                    mutableFlags = mutableFlags and 0x20.inv()
                }

                38 -> {
                    state = stateItemAdapter.fromJson(reader)
                    mutableFlags = mutableFlags and 0x40.inv()
                }

                39 -> {
                    parentId = stringAdapter.fromJson(reader)
                    mutableFlags = mutableFlags and 0x80.inv()
                }

                40 -> {
                    subArrangements = baseProductListAdapter.fromJson(reader)
                    mutableFlags = mutableFlags and 0x100.inv()
                }

                41 -> {
                    financialInstitutionId = longAdapter.fromJson(reader)
                    mutableFlags = mutableFlags and 0x200.inv()
                }

                42 -> {
                    lastSyncDate = offsetDateTimeAdapter.fromJson(reader)
                    mutableFlags = mutableFlags and 0x400.inv()
                }

                43 -> {
                    cardDetails = cardDetailsAdapter.fromJson(reader)
                    mutableFlags = mutableFlags and 0x800.inv()
                }

                44 -> {
                    interestDetails = interestDetailsAdapter.fromJson(reader)
                    mutableFlags = mutableFlags and 0x1000.inv()
                }

                45 -> {
                    reservedAmount = decimalAdapter.fromJson(reader)
                    mutableFlags = mutableFlags and 0x2000.inv()
                }

                46 -> {
                    remainingPeriodicTransfers = decimalAdapter.fromJson(reader)
                    mutableFlags = mutableFlags and 0x4000.inv()
                }

                47 -> {
                    bankBranchCode2 = stringAdapter.fromJson(reader)
                    mutableFlags = mutableFlags and 0x8000.inv()
                }

                48 -> {
                    nextClosingDate = localDateAdapter.fromJson(reader)
                    mutableFlags = mutableFlags and 0x010000.inv()
                }

                49 -> {
                    overdueSince = localDateAdapter.fromJson(reader)
                    mutableFlags = mutableFlags and 0x020000.inv()
                }

                50 -> {
                    credentialsExpired = booleanAdapter.fromJson(reader)
                    mutableFlags = mutableFlags and 0x040000.inv()
                }

                51 -> {
                    externalAccountStatus = stringAdapter.fromJson(reader)
                    mutableFlags = mutableFlags and 0x080000.inv()
                }

                52 -> {
                    additions = stringMapAdapter.fromJson(reader)
                    // 0x100000 is bit 20, the highest bit this mask uses.
                    mutableFlags = mutableFlags and 0x100000.inv()
                }
            }
        }
        // Consumes the closing brace, leaving the reader positioned just after this object.
        reader.endObject()
        // True only when all 53 names were seen. mutableFlags2 is 0 once bits 0–31 are cleared.
        // mutableFlags keeps its unused bits 21–31 set, and ~0x1FFFFF (bits 0–20 cleared) equals
        // 0xFFE00000, written with toInt() because the literal is a Long. In that case every value
        // came from the JSON and the plain constructor needs no defaults.
        if (mutableFlags2 == 0 && mutableFlags == 0xFFE00000.toInt()) {
            // Calls the constructor directly with every value read, including explicit nulls; this
            // path uses no reflection.
            return TermDeposit(
                bookedBalance = bookedBalance,
                principalAmount = principalAmount,
                accruedInterest = accruedInterest,
                IBAN = iBAN,
                BBAN = bBAN,
                currency = currency,
                urgentTransferAllowed = urgentTransferAllowed,
                productNumber = productNumber,
                accountInterestRate = accountInterestRate,
                startDate = startDate,
                termUnit = termUnit,
                termNumber = termNumber,
                maturityDate = maturityDate,
                maturityAmount = maturityAmount,
                autoRenewalIndicator = autoRenewalIndicator,
                interestPaymentFrequencyUnit = interestPaymentFrequencyUnit,
                interestPaymentFrequencyNumber = interestPaymentFrequencyNumber,
                interestSettlementAccount = interestSettlementAccount,
                valueDateBalance = valueDateBalance,
                accountHolderNames = accountHolderNames,
                outstandingPrincipalAmount = outstandingPrincipalAmount,
                creditAccount = creditAccount,
                debitAccount = debitAccount,
                minimumRequiredBalance = minimumRequiredBalance,
                unmaskableAttributes = unmaskableAttributes,
                id = id,
                name = name,
                displayName = displayName,
                externalTransferAllowed = externalTransferAllowed,
                crossCurrencyAllowed = crossCurrencyAllowed,
                productKindName = productKindName,
                productTypeName = productTypeName,
                bankAlias = bankAlias,
                sourceId = sourceId,
                visible = visible,
                accountOpeningDate = accountOpeningDate,
                lastUpdateDate = lastUpdateDate,
                userPreferences = userPreferences,
                state = state,
                parentId = parentId,
                subArrangements = subArrangements,
                financialInstitutionId = financialInstitutionId,
                lastSyncDate = lastSyncDate,
                cardDetails = cardDetails,
                interestDetails = interestDetails,
                reservedAmount = reservedAmount,
                remainingPeriodicTransfers = remainingPeriodicTransfers,
                bankBranchCode2 = bankBranchCode2,
                nextClosingDate = nextClosingDate,
                overdueSince = overdueSince,
                credentialsExpired = credentialsExpired,
                externalAccountStatus = externalAccountStatus,
                additions = additions
            )
        }
        // Reached when any name was missing. The lookup targets Kotlin's synthetic
        // default-argument constructor: the 53 property types in declaration order, with generic
        // types erased to Set, List and Map and with Boolean and Long boxed, followed by two Int
        // masks and a DefaultConstructorMarker. If TermDeposit's parameters change in type or
        // order, this list must change with them, or getDeclaredConstructor throws
        // NoSuchMethodException on the first partial object.
        val localConstructor: Constructor<TermDeposit> =
            this.constructorRef
                ?: TermDeposit::class.java.getDeclaredConstructor(
                    String::class.java,
                    BigDecimal::class.java,
                    BigDecimal::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    BigDecimal::class.java,
                    OffsetDateTime::class.java,
                    TimeUnit::class.java,
                    BigDecimal::class.java,
                    OffsetDateTime::class.java,
                    BigDecimal::class.java,
                    Boolean::class.javaObjectType,
                    TimeUnit::class.java,
                    BigDecimal::class.java,
                    String::class.java,
                    BigDecimal::class.java,
                    String::class.java,
                    BigDecimal::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    BigDecimal::class.java,
                    Set::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    OffsetDateTime::class.java,
                    OffsetDateTime::class.java,
                    UserPreferences::class.java,
                    StateItem::class.java,
                    String::class.java,
                    List::class.java,
                    Long::class.javaObjectType,
                    OffsetDateTime::class.java,
                    CardDetails::class.java,
                    InterestDetails::class.java,
                    BigDecimal::class.java,
                    BigDecimal::class.java,
                    String::class.java,
                    LocalDate::class.java,
                    LocalDate::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Map::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    // Caches the constructor once found, so later partial objects skip the
                    // reflective lookup.
                    this.constructorRef = it
                }
        // The masks are passed with mutableFlags2 first, covering parameters 0–31, and
        // mutableFlags second, covering parameters 32–52. The trailing null fills the marker slot.
        // A set bit makes the constructor use that parameter's default. For example, input
        // {"id":"x"} clears only bit 25 of mutableFlags2, giving 0xFDFFFFFF, while mutableFlags
        // stays -1. The result has id "x", and every other property takes its declared default.
        return localConstructor.newInstance(
            bookedBalance,
            principalAmount,
            accruedInterest,
            iBAN,
            bBAN,
            currency,
            urgentTransferAllowed,
            productNumber,
            accountInterestRate,
            startDate,
            termUnit,
            termNumber,
            maturityDate,
            maturityAmount,
            autoRenewalIndicator,
            interestPaymentFrequencyUnit,
            interestPaymentFrequencyNumber,
            interestSettlementAccount,
            valueDateBalance,
            accountHolderNames,
            outstandingPrincipalAmount,
            creditAccount,
            debitAccount,
            minimumRequiredBalance,
            unmaskableAttributes,
            id,
            name,
            displayName,
            externalTransferAllowed,
            crossCurrencyAllowed,
            productKindName,
            productTypeName,
            bankAlias,
            sourceId,
            visible,
            accountOpeningDate,
            lastUpdateDate,
            userPreferences,
            state,
            parentId,
            subArrangements,
            financialInstitutionId,
            lastSyncDate,
            cardDetails,
            interestDetails,
            reservedAmount,
            remainingPeriodicTransfers,
            bankBranchCode2,
            nextClosingDate,
            overdueSince,
            credentialsExpired,
            externalAccountStatus,
            additions,
            mutableFlags2,
            mutableFlags,
            null
        )
    }
}
