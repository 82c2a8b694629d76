/*
 * Converts AccountLinkedArrangementItem to and from a JSON object with Moshi, using one JSON key
 * per property. fromJson matches each incoming name against the options table and reads the value
 * with a delegate adapter for its type. It also records, in three 32-bit masks, which optional
 * properties appeared; currency is the one property that must be present and non-null. If every
 * optional key was seen, the item is built with its ordinary constructor. Otherwise a constructor
 * found by reflection takes the masks so absent properties get their Kotlin defaults, and that
 * constructor is cached in constructorRef after the first lookup. toJson writes all 71 keys back
 * in the same order as the options table.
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
import java.time.OffsetDateTime

/**
 * Besides the cached constructor, the adapter keeps no state between calls, so one instance can
 * serve many reads and writes. Every delegate adapter is resolved from moshi while this instance
 * is being created, so a property type that Moshi cannot handle fails here rather than at first
 * use.
 */
public class AccountLinkedArrangementItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AccountLinkedArrangementItem>() {
    /**
     * Each name's position in this list is the index selectName returns and the case number used
     * in fromJson. Indices 0-31 map to bits of mask0, 32-63 to mask1 and 64-70 to mask2. Inserting
     * or reordering a name shifts every later case and bit, so the when branches, the mask
     * literals and the constructor argument order must all change together. Names are matched
     * exactly, so "IBAN" does not match "iban".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("linked", "legalEntityIds", "product",
        "externalArrangementId", "productId", "displayName", "debitCards", "unmaskableAttributes", "currency", "name",
        "bookedBalance", "availableBalance", "creditLimit", "IBAN", "BBAN", "BIC", "externalTransferAllowed",
        "urgentTransferAllowed", "accruedInterest", "number", "principalAmount", "currentInvestmentValue",
        "productNumber", "bankBranchCode", "accountOpeningDate", "accountInterestRate", "valueDateBalance",
        "creditLimitUsage", "creditLimitInterestRate", "creditLimitExpiryDate", "startDate", "termUnit", "termNumber",
        "interestPaymentFrequencyUnit", "interestPaymentFrequencyNumber", "maturityDate", "maturityAmount",
        "autoRenewalIndicator", "interestSettlementAccount", "outstandingPrincipalAmount", "monthlyInstalmentAmount",
        "amountInArrear", "minimumRequiredBalance", "creditCardAccountNumber", "validThru", "applicableInterestRate",
        "remainingCredit", "outstandingPayment", "minimumPayment", "minimumPaymentDueDate", "totalInvestmentValue",
        "accountHolderAddressLine1", "accountHolderAddressLine2", "accountHolderStreetName", "town", "postCode",
        "countrySubDivision", "accountHolderNames", "accountHolderCountry", "creditAccount", "debitAccount",
        "lastUpdateDate", "bankAlias", "sourceId", "externalStateId", "externalParentId", "financialInstitutionId",
        "lastSyncDate", "credentialsExpired", "externalAccountStatus", "additions")

    /**
     * Shared by every nullable Boolean property: linked, externalTransferAllowed,
     * urgentTransferAllowed, autoRenewalIndicator, creditAccount, debitAccount and
     * credentialsExpired. javaObjectType requests the boxed java.lang.Boolean, matching the
     * Boolean? declaration.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
        emptySet(), "linked")

    /**
     * Reads legalEntityIds into a Set, so repeated entries in the JSON array end up as a single
     * element.
     */
    private val setOfStringAdapter: JsonAdapter<Set<String>?> =
        moshi.adapter<Set<String>?>(Types.newParameterizedType(Set::class.java, String::class.java),
            emptySet(), "legalEntityIds")

    /**
     * The nested product object is read and written by whatever adapter moshi holds for
     * ExternalProductItem.
     */
    private val externalProductItemAdapter: JsonAdapter<ExternalProductItem?> =
        moshi.adapter<ExternalProductItem?>(ExternalProductItem::class.java, emptySet(), "product")

    /**
     * One String adapter is shared by every optional text property. The "externalArrangementId"
     * argument only names the property it was first requested for; the same instance also reads
     * productId, displayName, name, IBAN and the rest.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
        "externalArrangementId")

    /**
     * Reads debitCards; each DebitCardItem element goes through the adapter moshi holds for that
     * type.
     */
    private val setOfDebitCardItemAdapter: JsonAdapter<Set<DebitCardItem>?> =
        moshi.adapter<Set<DebitCardItem>?>(Types.newParameterizedType(Set::class.java,
            DebitCardItem::class.java), emptySet(), "debitCards")

    /**
     * Reads unmaskableAttributes; each MaskableAttribute element goes through the adapter moshi
     * holds for that type.
     */
    private val setOfMaskableAttributeAdapter: JsonAdapter<Set<MaskableAttribute>?> =
        moshi.adapter<Set<MaskableAttribute>?>(Types.newParameterizedType(Set::class.java,
            MaskableAttribute::class.java), emptySet(), "unmaskableAttributes")

    /**
     * Requested with the non-null type String for the mandatory currency. fromJson still checks
     * its result for null and throws, so a JSON null for currency fails the read instead of
     * producing an item.
     */
    private val currencyAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "currency")

    /**
     * Shared by every BigDecimal amount, rate and count property, including termNumber and
     * interestPaymentFrequencyNumber. Which JSON forms are accepted is decided by the adapter
     * moshi provides for BigDecimal.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter<BigDecimal?>(BigDecimal::class.java,
        emptySet(), "bookedBalance")

    /**
     * Shared by every date property. Moshi has no built-in adapter for java.time types, so an
     * OffsetDateTime adapter must be registered on moshi before this adapter is created; that
     * adapter also decides the accepted text format.
     */
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
        moshi.adapter<OffsetDateTime?>(OffsetDateTime::class.java, emptySet(), "accountOpeningDate")

    /**
     * Used for both termUnit and interestPaymentFrequencyUnit; which JSON values are accepted is
     * decided by the adapter moshi gives for TimeUnit.
     */
    private val timeUnitAdapter: JsonAdapter<TimeUnit?> = moshi.adapter<TimeUnit?>(TimeUnit::class.java,
        emptySet(), "termUnit")

    /**
     * Used only by financialInstitutionId; javaObjectType requests the boxed java.lang.Long to
     * match Long?.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
        emptySet(), "financialInstitutionId")

    /**
     * Reads additions as a flat map whose values are typed String, so a nested object or array
     * value cannot be read into it.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter<Map<String, String>?>(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "additions")

    @Volatile
    private var constructorRef: Constructor<AccountLinkedArrangementItem>? = null

    /**
     * Names the adapter after the model type when it is printed; the capacity of 50 only pre-sizes
     * the builder.
     */
    override fun toString(): String = buildString(capacity = 50) {
            append("GeneratedJsonAdapter").append('(').append("AccountLinkedArrangementItem").append(')')
        }

    /**
     * Expects the reader to be positioned at a JSON object, and beginObject throws otherwise, so a
     * top-level JSON null has to be handled by wrapping this adapter with nullSafe(). Each
     * occurrence of a key overwrites its local, so with duplicate keys the last value wins. Any
     * exception from a delegate adapter propagates out, and no partial item is returned.
     */
    override fun fromJson(reader: JsonReader): AccountLinkedArrangementItem {
        // The locals mirror the properties in options order. A null here can mean either that the
        // key was absent or that it was present with JSON null; only the masks tell these apart.
        var linked: Boolean? = null
        var legalEntityIds: Set<String>? = null
        var product: ExternalProductItem? = null
        var externalArrangementId: String? = null
        var productId: String? = null
        var displayName: String? = null
        var debitCards: Set<DebitCardItem>? = null
        var unmaskableAttributes: Set<MaskableAttribute>? = null
        // currency is the only local whose absence is an error. It has no mask bit; instead it is
        // checked with Util.missingProperty when the item is built.
        var currency: String? = null
        var name: String? = null
        var bookedBalance: BigDecimal? = null
        var availableBalance: BigDecimal? = null
        var creditLimit: BigDecimal? = null
        // The lower-case locals iBAN, bBAN and bIC hold the JSON keys "IBAN", "BBAN" and "BIC" and
        // are passed to the properties IBAN, BBAN and BIC.
        var iBAN: String? = null
        var bBAN: String? = null
        var bIC: String? = null
        var externalTransferAllowed: Boolean? = null
        var urgentTransferAllowed: Boolean? = null
        var accruedInterest: BigDecimal? = null
        var number: String? = null
        var principalAmount: BigDecimal? = null
        var currentInvestmentValue: BigDecimal? = null
        var productNumber: String? = null
        var bankBranchCode: String? = null
        var accountOpeningDate: OffsetDateTime? = null
        var accountInterestRate: BigDecimal? = null
        var valueDateBalance: BigDecimal? = null
        var creditLimitUsage: BigDecimal? = null
        var creditLimitInterestRate: BigDecimal? = null
        var creditLimitExpiryDate: OffsetDateTime? = null
        var startDate: OffsetDateTime? = null
        var termUnit: TimeUnit? = null
        var termNumber: BigDecimal? = null
        var interestPaymentFrequencyUnit: TimeUnit? = null
        var interestPaymentFrequencyNumber: BigDecimal? = null
        var maturityDate: OffsetDateTime? = null
        var maturityAmount: BigDecimal? = null
        var autoRenewalIndicator: Boolean? = null
        var interestSettlementAccount: String? = null
        var outstandingPrincipalAmount: BigDecimal? = null
        var monthlyInstalmentAmount: BigDecimal? = null
        var amountInArrear: BigDecimal? = null
        var minimumRequiredBalance: BigDecimal? = null
        var creditCardAccountNumber: String? = null
        var validThru: OffsetDateTime? = null
        var applicableInterestRate: BigDecimal? = null
        var remainingCredit: BigDecimal? = null
        var outstandingPayment: BigDecimal? = null
        var minimumPayment: BigDecimal? = null
        var minimumPaymentDueDate: OffsetDateTime? = null
        var totalInvestmentValue: BigDecimal? = null
        var accountHolderAddressLine1: String? = null
        var accountHolderAddressLine2: String? = null
        var accountHolderStreetName: String? = null
        var town: String? = null
        var postCode: String? = null
        var countrySubDivision: String? = null
        var accountHolderNames: String? = null
        var accountHolderCountry: String? = null
        var creditAccount: Boolean? = null
        var debitAccount: Boolean? = null
        var lastUpdateDate: OffsetDateTime? = null
        var bankAlias: String? = null
        var sourceId: String? = null
        var externalStateId: String? = null
        var externalParentId: String? = null
        // financialInstitutionId is the only Long property, read through longAdapter.
        var financialInstitutionId: Long? = null
        var lastSyncDate: OffsetDateTime? = null
        var credentialsExpired: Boolean? = null
        var externalAccountStatus: String? = null
        var additions: Map<String, String>? = null
        // Each mask starts at -1, with all 32 bits set, meaning "use the default" for every
        // optional property; reading a key clears its bit. Index i clears bit i of mask0 for 0-31,
        // bit i-32 of mask1 for 32-63, and bit i-64 of mask2 for 64-70. For example, "productId"
        // (index 4) runs mask0 and 0x10.inv(), which turns 0xFFFFFFFF into 0xFFFFFFEF.
        var mask0 = -1
        var mask1 = -1
        var mask2 = -1
        reader.beginObject()
        // Each pass handles exactly one name and its value, until the reader reports the end of
        // the object.
        while (reader.hasNext()) {
            // selectName compares the next name with the prebuilt options table and returns its
            // index. If the name matches none, it returns -1 without consuming the name.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown name must be consumed by skipName and its value, even a whole
                    // nested object, by skipValue before the next selectName. If the reader has
                    // failOnUnknown set, these calls throw instead, which rejects the unexpected
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // The bit is cleared whatever value was read. So "linked": null counts as
                    // present and passes null to the constructor instead of the default.
                    linked = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    legalEntityIds = setOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    // product is index 2 and clears bit 2 (0x4) of mask0 once the nested object
                    // has been fully read.
                    product = externalProductItemAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    externalArrangementId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    productId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    displayName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    debitCards = setOfDebitCardItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    unmaskableAttributes = setOfMaskableAttributeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    // currency never clears a mask bit, so bit 8 (0x100) of mask0 stays set in
                    // every outcome. A JSON null is rejected right here by Util.unexpectedNull,
                    // which names the property, the JSON key and the reader's path.
                    currency = currencyAdapter.fromJson(reader)
                    if (currency == null) {
                        throw Util.unexpectedNull("currency", "currency", reader)
                    }
                }

                9 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }

                10 -> {
                    bookedBalance = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }

                11 -> {
                    availableBalance = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }

                12 -> {
                    creditLimit = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }

                13 -> {
                    iBAN = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }

                14 -> {
                    bBAN = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }

                15 -> {
                    bIC = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }

                16 -> {
                    externalTransferAllowed = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }

                17 -> {
                    urgentTransferAllowed = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }

                18 -> {
                    accruedInterest = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }

                19 -> {
                    number = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }

                20 -> {
                    principalAmount = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }

                21 -> {
                    currentInvestmentValue = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200000.inv()
                }

                22 -> {
                    productNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400000.inv()
                }

                23 -> {
                    bankBranchCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800000.inv()
                }

                24 -> {
                    // accountOpeningDate is index 24 and clears bit 24 (0x1000000) of mask0. Any
                    // exception from the date adapter propagates, and no item is returned.
                    accountOpeningDate = offsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000000.inv()
                }

                25 -> {
                    accountInterestRate = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000000.inv()
                }

                26 -> {
                    valueDateBalance = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000000.inv()
                }

                27 -> {
                    creditLimitUsage = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000000.inv()
                }

                28 -> {
                    creditLimitInterestRate = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000000.inv()
                }

                29 -> {
                    creditLimitExpiryDate = offsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000000.inv()
                }

                30 -> {
                    startDate = offsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000000.inv()
                }

                31 -> {
                    termUnit = timeUnitAdapter.fromJson(reader)
                    // 0x80000000 exceeds Int.MAX_VALUE, so Kotlin treats it as a Long literal.
                    // toInt() wraps it to Int.MIN_VALUE, which is bit 31, and inv() then gives
                    // 0x7FFFFFFF. termUnit, index 31, is the last bit of mask0.
                    mask0 = mask0 and 0x80000000.toInt().inv()
                }

                32 -> {
                    termNumber = bigDecimalAdapter.fromJson(reader)
                    // termNumber, index 32, starts mask1 at bit 0; from here on the bit number is
                    // the index minus 32.
                    mask1 = mask1 and 1.inv()
                }

                33 -> {
                    interestPaymentFrequencyUnit = timeUnitAdapter.fromJson(reader)
                    mask1 = mask1 and 2.inv()
                }

                34 -> {
                    interestPaymentFrequencyNumber = bigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 4.inv()
                }

                35 -> {
                    maturityDate = offsetDateTimeAdapter.fromJson(reader)
                    mask1 = mask1 and 8.inv()
                }

                36 -> {
                    maturityAmount = bigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 0x10.inv()
                }

                37 -> {
                    autoRenewalIndicator = booleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0x20.inv()
                }

                38 -> {
                    interestSettlementAccount = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x40.inv()
                }

                39 -> {
                    outstandingPrincipalAmount = bigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 0x80.inv()
                }

                40 -> {
                    monthlyInstalmentAmount = bigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 0x100.inv()
                }

                41 -> {
                    amountInArrear = bigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 0x200.inv()
                }

                42 -> {
                    minimumRequiredBalance = bigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 0x400.inv()
                }

                43 -> {
                    creditCardAccountNumber = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x800.inv()
                }

                44 -> {
                    validThru = offsetDateTimeAdapter.fromJson(reader)
                    mask1 = mask1 and 0x1000.inv()
                }

                45 -> {
                    applicableInterestRate = bigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 0x2000.inv()
                }

                46 -> {
                    remainingCredit = bigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 0x4000.inv()
                }

                47 -> {
                    outstandingPayment = bigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 0x8000.toInt().inv()
                }

                48 -> {
                    minimumPayment = bigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 0x10000.inv()
                }

                49 -> {
                    minimumPaymentDueDate = offsetDateTimeAdapter.fromJson(reader)
                    mask1 = mask1 and 0x20000.inv()
                }

                50 -> {
                    totalInvestmentValue = bigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 0x40000.inv()
                }

                51 -> {
                    accountHolderAddressLine1 = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x80000.inv()
                }

                52 -> {
                    accountHolderAddressLine2 = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x100000.inv()
                }

                53 -> {
                    accountHolderStreetName = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x200000.inv()
                }

                54 -> {
                    town = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x400000.inv()
                }

                55 -> {
                    postCode = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x800000.inv()
                }

                56 -> {
                    countrySubDivision = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x1000000.inv()
                }

                57 -> {
                    accountHolderNames = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x2000000.inv()
                }

                58 -> {
                    accountHolderCountry = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x4000000.inv()
                }

                59 -> {
                    creditAccount = booleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0x8000000.inv()
                }

                60 -> {
                    debitAccount = booleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0x10000000.inv()
                }

                61 -> {
                    lastUpdateDate = offsetDateTimeAdapter.fromJson(reader)
                    mask1 = mask1 and 0x20000000.inv()
                }

                62 -> {
                    bankAlias = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x40000000.inv()
                }

                63 -> {
                    sourceId = stringAdapter.fromJson(reader)
                    // sourceId, index 63, is bit 31 of mask1 and is written with toInt() for the
                    // same reason as termUnit.
                    mask1 = mask1 and 0x80000000.toInt().inv()
                }

                64 -> {
                    externalStateId = stringAdapter.fromJson(reader)
                    // externalStateId, index 64, starts mask2. Only bits 0-6 of mask2 are ever
                    // cleared, one for each of the seven names from index 64 to 70.
                    mask2 = mask2 and 1.inv()
                }

                65 -> {
                    externalParentId = stringAdapter.fromJson(reader)
                    mask2 = mask2 and 2.inv()
                }

                66 -> {
                    // Numbers that a Long cannot hold, such as a fractional value, make the Long
                    // adapter throw rather than be truncated.
                    financialInstitutionId = longAdapter.fromJson(reader)
                    mask2 = mask2 and 4.inv()
                }

                67 -> {
                    lastSyncDate = offsetDateTimeAdapter.fromJson(reader)
                    mask2 = mask2 and 8.inv()
                }

                68 -> {
                    credentialsExpired = booleanAdapter.fromJson(reader)
                    mask2 = mask2 and 0x10.inv()
                }

                69 -> {
                    externalAccountStatus = stringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x20.inv()
                }

                70 -> {
                    additions = mapOfStringStringAdapter.fromJson(reader)
                    // additions is index 70, bit 6 (0x40) of mask2, and the last entry in options.
                    mask2 = mask2 and 0x40.inv()
                }
            }
        }
        // Consumes the closing brace, leaving the reader positioned just after this object for the
        // caller.
        reader.endObject()
        // Every optional property was present, so the primary constructor can be called without defaults.
        if (mask0 == 0b00000000_00000000_00000001_00000000
            && mask1 == 0b00000000_00000000_00000000_00000000
            && mask2 == 0b11111111_11111111_11111111_10000000.toInt()
        ) {
            // Decoding the check above: mask0 == 0x100 means bits 0-7 and 9-31 were cleared and
            // only currency's untouched bit 8 remains. mask1 == 0 means every index from 32 to 63
            // was seen. mask2 == 0xFFFFFF80 means bits 0-6 were cleared while bits 7-31, which no
            // key touches, stay set; the binary literal is a Long, hence toInt(). currency may
            // still be absent here, so it keeps its own throw.
            return AccountLinkedArrangementItem(
              linked = linked,
              legalEntityIds = legalEntityIds,
              product = product,
              externalArrangementId = externalArrangementId,
              productId = productId,
              displayName = displayName,
              debitCards = debitCards,
              unmaskableAttributes = unmaskableAttributes,
              currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
              name = name,
              bookedBalance = bookedBalance,
              availableBalance = availableBalance,
              creditLimit = creditLimit,
              IBAN = iBAN,
              BBAN = bBAN,
              BIC = bIC,
              externalTransferAllowed = externalTransferAllowed,
              urgentTransferAllowed = urgentTransferAllowed,
              accruedInterest = accruedInterest,
              number = number,
              principalAmount = principalAmount,
              currentInvestmentValue = currentInvestmentValue,
              productNumber = productNumber,
              bankBranchCode = bankBranchCode,
              accountOpeningDate = accountOpeningDate,
              accountInterestRate = accountInterestRate,
              valueDateBalance = valueDateBalance,
              creditLimitUsage = creditLimitUsage,
              creditLimitInterestRate = creditLimitInterestRate,
              creditLimitExpiryDate = creditLimitExpiryDate,
              startDate = startDate,
              termUnit = termUnit,
              termNumber = termNumber,
              interestPaymentFrequencyUnit = interestPaymentFrequencyUnit,
              interestPaymentFrequencyNumber = interestPaymentFrequencyNumber,
              maturityDate = maturityDate,
              maturityAmount = maturityAmount,
              autoRenewalIndicator = autoRenewalIndicator,
              interestSettlementAccount = interestSettlementAccount,
              outstandingPrincipalAmount = outstandingPrincipalAmount,
              monthlyInstalmentAmount = monthlyInstalmentAmount,
              amountInArrear = amountInArrear,
              minimumRequiredBalance = minimumRequiredBalance,
              creditCardAccountNumber = creditCardAccountNumber,
              validThru = validThru,
              applicableInterestRate = applicableInterestRate,
              remainingCredit = remainingCredit,
              outstandingPayment = outstandingPayment,
              minimumPayment = minimumPayment,
              minimumPaymentDueDate = minimumPaymentDueDate,
              totalInvestmentValue = totalInvestmentValue,
              accountHolderAddressLine1 = accountHolderAddressLine1,
              accountHolderAddressLine2 = accountHolderAddressLine2,
              accountHolderStreetName = accountHolderStreetName,
              town = town,
              postCode = postCode,
              countrySubDivision = countrySubDivision,
              accountHolderNames = accountHolderNames,
              accountHolderCountry = accountHolderCountry,
              creditAccount = creditAccount,
              debitAccount = debitAccount,
              lastUpdateDate = lastUpdateDate,
              bankAlias = bankAlias,
              sourceId = sourceId,
              externalStateId = externalStateId,
              externalParentId = externalParentId,
              financialInstitutionId = financialInstitutionId,
              lastSyncDate = lastSyncDate,
              credentialsExpired = credentialsExpired,
              externalAccountStatus = externalAccountStatus,
              additions = additions
            )
        }
        // This point is reached when at least one optional key was missing. For example, JSON
        // holding only "currency" and "linked" leaves mask0 = 0xFFFFFFFE, mask1 = -1 and mask2 =
        // -1. The field is read once into a local so that the null check and the call use the same
        // reference.
        var localConstructor = this.constructorRef
        if (localConstructor == null) {
            // Looks up the constructor Kotlin creates for default arguments. Its parameters are
            // the 71 property types in declaration order, then one Int mask per 32 parameters (71
            // needs 3), then the marker type. This type list must line up with the newInstance
            // arguments and with AccountLinkedArrangementItem's parameters; any mismatch makes the
            // lookup throw NoSuchMethodException.
            localConstructor = AccountLinkedArrangementItem::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType,
                Set::class.java,
                ExternalProductItem::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Set::class.java,
                Set::class.java,
                String::class.java,
                String::class.java,
                BigDecimal::class.java,
                BigDecimal::class.java,
                BigDecimal::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                BigDecimal::class.java,
                String::class.java,
                BigDecimal::class.java,
                BigDecimal::class.java,
                String::class.java,
                String::class.java,
                OffsetDateTime::class.java,
                BigDecimal::class.java,
                BigDecimal::class.java,
                BigDecimal::class.java,
                BigDecimal::class.java,
                OffsetDateTime::class.java,
                OffsetDateTime::class.java,
                TimeUnit::class.java,
                BigDecimal::class.java,
                TimeUnit::class.java,
                BigDecimal::class.java,
                OffsetDateTime::class.java,
                BigDecimal::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                BigDecimal::class.java,
                BigDecimal::class.java,
                BigDecimal::class.java,
                BigDecimal::class.java,
                String::class.java,
                OffsetDateTime::class.java,
                BigDecimal::class.java,
                BigDecimal::class.java,
                BigDecimal::class.java,
                BigDecimal::class.java,
                OffsetDateTime::class.java,
                BigDecimal::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                OffsetDateTime::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Long::class.javaObjectType,
                OffsetDateTime::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                Map::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
            // The reference is stored only after a successful lookup, so a failed lookup is tried
            // again on the next call.
            this.constructorRef = localConstructor
        }
        // Passes the masks through unchanged. Under Kotlin's default-argument scheme, a set bit
        // makes the constructor compute that parameter's default and ignore the argument, so the
        // nulls held for absent keys never reach those properties. A missing currency throws
        // Util.missingProperty before the constructor runs. The last argument fills the marker
        // parameter with null.
        return localConstructor.newInstance(
          linked,
          legalEntityIds,
          product,
          externalArrangementId,
          productId,
          displayName,
          debitCards,
          unmaskableAttributes,
          currency ?: throw Util.missingProperty("currency", "currency", reader),
          name,
          bookedBalance,
          availableBalance,
          creditLimit,
          iBAN,
          bBAN,
          bIC,
          externalTransferAllowed,
          urgentTransferAllowed,
          accruedInterest,
          number,
          principalAmount,
          currentInvestmentValue,
          productNumber,
          bankBranchCode,
          accountOpeningDate,
          accountInterestRate,
          valueDateBalance,
          creditLimitUsage,
          creditLimitInterestRate,
          creditLimitExpiryDate,
          startDate,
          termUnit,
          termNumber,
          interestPaymentFrequencyUnit,
          interestPaymentFrequencyNumber,
          maturityDate,
          maturityAmount,
          autoRenewalIndicator,
          interestSettlementAccount,
          outstandingPrincipalAmount,
          monthlyInstalmentAmount,
          amountInArrear,
          minimumRequiredBalance,
          creditCardAccountNumber,
          validThru,
          applicableInterestRate,
          remainingCredit,
          outstandingPayment,
          minimumPayment,
          minimumPaymentDueDate,
          totalInvestmentValue,
          accountHolderAddressLine1,
          accountHolderAddressLine2,
          accountHolderStreetName,
          town,
          postCode,
          countrySubDivision,
          accountHolderNames,
          accountHolderCountry,
          creditAccount,
          debitAccount,
          lastUpdateDate,
          bankAlias,
          sourceId,
          externalStateId,
          externalParentId,
          financialInstitutionId,
          lastSyncDate,
          credentialsExpired,
          externalAccountStatus,
          additions,
          mask0,
          mask1,
          mask2,
            /* DefaultConstructorMarker */
          null)
    }

    /**
     * Writes every property as one JSON object whose keys follow the options order, so fromJson
     * can read the output back. A null value_ is rejected because this adapter does not handle
     * null itself.
     */
    override fun toJson(writer: JsonWriter, value_: AccountLinkedArrangementItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name is followed by exactly one value write, which keeps the writer's name and
        // value paired. A null property is handed to its delegate as null, and the writer then
        // either emits it or drops the pair, depending on its serializeNulls setting.
        writer.beginObject()
        writer.name("linked")
        booleanAdapter.toJson(writer, value_.linked)
        writer.name("legalEntityIds")
        setOfStringAdapter.toJson(writer, value_.legalEntityIds)
        writer.name("product")
        externalProductItemAdapter.toJson(writer, value_.product)
        writer.name("externalArrangementId")
        stringAdapter.toJson(writer, value_.externalArrangementId)
        writer.name("productId")
        stringAdapter.toJson(writer, value_.productId)
        writer.name("displayName")
        stringAdapter.toJson(writer, value_.displayName)
        writer.name("debitCards")
        setOfDebitCardItemAdapter.toJson(writer, value_.debitCards)
        writer.name("unmaskableAttributes")
        setOfMaskableAttributeAdapter.toJson(writer, value_.unmaskableAttributes)
        writer.name("currency")
        currencyAdapter.toJson(writer, value_.currency)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("bookedBalance")
        bigDecimalAdapter.toJson(writer, value_.bookedBalance)
        writer.name("availableBalance")
        bigDecimalAdapter.toJson(writer, value_.availableBalance)
        writer.name("creditLimit")
        bigDecimalAdapter.toJson(writer, value_.creditLimit)
        writer.name("IBAN")
        // Writes the keys "IBAN", "BBAN" and "BIC" in capitals, matching the names fromJson
        // selects.
        stringAdapter.toJson(writer, value_.IBAN)
        writer.name("BBAN")
        stringAdapter.toJson(writer, value_.BBAN)
        writer.name("BIC")
        stringAdapter.toJson(writer, value_.BIC)
        writer.name("externalTransferAllowed")
        booleanAdapter.toJson(writer, value_.externalTransferAllowed)
        writer.name("urgentTransferAllowed")
        booleanAdapter.toJson(writer, value_.urgentTransferAllowed)
        writer.name("accruedInterest")
        bigDecimalAdapter.toJson(writer, value_.accruedInterest)
        writer.name("number")
        stringAdapter.toJson(writer, value_.number)
        writer.name("principalAmount")
        bigDecimalAdapter.toJson(writer, value_.principalAmount)
        writer.name("currentInvestmentValue")
        bigDecimalAdapter.toJson(writer, value_.currentInvestmentValue)
        writer.name("productNumber")
        stringAdapter.toJson(writer, value_.productNumber)
        writer.name("bankBranchCode")
        stringAdapter.toJson(writer, value_.bankBranchCode)
        writer.name("accountOpeningDate")
        offsetDateTimeAdapter.toJson(writer, value_.accountOpeningDate)
        writer.name("accountInterestRate")
        bigDecimalAdapter.toJson(writer, value_.accountInterestRate)
        writer.name("valueDateBalance")
        bigDecimalAdapter.toJson(writer, value_.valueDateBalance)
        writer.name("creditLimitUsage")
        bigDecimalAdapter.toJson(writer, value_.creditLimitUsage)
        writer.name("creditLimitInterestRate")
        bigDecimalAdapter.toJson(writer, value_.creditLimitInterestRate)
        writer.name("creditLimitExpiryDate")
        offsetDateTimeAdapter.toJson(writer, value_.creditLimitExpiryDate)
        writer.name("startDate")
        offsetDateTimeAdapter.toJson(writer, value_.startDate)
        writer.name("termUnit")
        // termUnit and interestPaymentFrequencyUnit share timeUnitAdapter, so both are written in
        // the same form that fromJson reads.
        timeUnitAdapter.toJson(writer, value_.termUnit)
        writer.name("termNumber")
        bigDecimalAdapter.toJson(writer, value_.termNumber)
        writer.name("interestPaymentFrequencyUnit")
        timeUnitAdapter.toJson(writer, value_.interestPaymentFrequencyUnit)
        writer.name("interestPaymentFrequencyNumber")
        bigDecimalAdapter.toJson(writer, value_.interestPaymentFrequencyNumber)
        writer.name("maturityDate")
        offsetDateTimeAdapter.toJson(writer, value_.maturityDate)
        writer.name("maturityAmount")
        bigDecimalAdapter.toJson(writer, value_.maturityAmount)
        writer.name("autoRenewalIndicator")
        booleanAdapter.toJson(writer, value_.autoRenewalIndicator)
        writer.name("interestSettlementAccount")
        stringAdapter.toJson(writer, value_.interestSettlementAccount)
        writer.name("outstandingPrincipalAmount")
        bigDecimalAdapter.toJson(writer, value_.outstandingPrincipalAmount)
        writer.name("monthlyInstalmentAmount")
        bigDecimalAdapter.toJson(writer, value_.monthlyInstalmentAmount)
        writer.name("amountInArrear")
        bigDecimalAdapter.toJson(writer, value_.amountInArrear)
        writer.name("minimumRequiredBalance")
        bigDecimalAdapter.toJson(writer, value_.minimumRequiredBalance)
        writer.name("creditCardAccountNumber")
        stringAdapter.toJson(writer, value_.creditCardAccountNumber)
        writer.name("validThru")
        offsetDateTimeAdapter.toJson(writer, value_.validThru)
        writer.name("applicableInterestRate")
        bigDecimalAdapter.toJson(writer, value_.applicableInterestRate)
        writer.name("remainingCredit")
        bigDecimalAdapter.toJson(writer, value_.remainingCredit)
        writer.name("outstandingPayment")
        bigDecimalAdapter.toJson(writer, value_.outstandingPayment)
        writer.name("minimumPayment")
        bigDecimalAdapter.toJson(writer, value_.minimumPayment)
        writer.name("minimumPaymentDueDate")
        offsetDateTimeAdapter.toJson(writer, value_.minimumPaymentDueDate)
        writer.name("totalInvestmentValue")
        bigDecimalAdapter.toJson(writer, value_.totalInvestmentValue)
        writer.name("accountHolderAddressLine1")
        stringAdapter.toJson(writer, value_.accountHolderAddressLine1)
        writer.name("accountHolderAddressLine2")
        stringAdapter.toJson(writer, value_.accountHolderAddressLine2)
        writer.name("accountHolderStreetName")
        stringAdapter.toJson(writer, value_.accountHolderStreetName)
        writer.name("town")
        stringAdapter.toJson(writer, value_.town)
        writer.name("postCode")
        stringAdapter.toJson(writer, value_.postCode)
        writer.name("countrySubDivision")
        stringAdapter.toJson(writer, value_.countrySubDivision)
        writer.name("accountHolderNames")
        stringAdapter.toJson(writer, value_.accountHolderNames)
        writer.name("accountHolderCountry")
        stringAdapter.toJson(writer, value_.accountHolderCountry)
        writer.name("creditAccount")
        booleanAdapter.toJson(writer, value_.creditAccount)
        writer.name("debitAccount")
        booleanAdapter.toJson(writer, value_.debitAccount)
        writer.name("lastUpdateDate")
        offsetDateTimeAdapter.toJson(writer, value_.lastUpdateDate)
        writer.name("bankAlias")
        stringAdapter.toJson(writer, value_.bankAlias)
        writer.name("sourceId")
        stringAdapter.toJson(writer, value_.sourceId)
        writer.name("externalStateId")
        stringAdapter.toJson(writer, value_.externalStateId)
        writer.name("externalParentId")
        stringAdapter.toJson(writer, value_.externalParentId)
        writer.name("financialInstitutionId")
        // financialInstitutionId is the only property written through longAdapter.
        longAdapter.toJson(writer, value_.financialInstitutionId)
        writer.name("lastSyncDate")
        offsetDateTimeAdapter.toJson(writer, value_.lastSyncDate)
        writer.name("credentialsExpired")
        booleanAdapter.toJson(writer, value_.credentialsExpired)
        writer.name("externalAccountStatus")
        stringAdapter.toJson(writer, value_.externalAccountStatus)
        writer.name("additions")
        // additions is written last, as a JSON object of string values; an empty map yields {}.
        mapOfStringStringAdapter.toJson(writer, value_.additions)
        // Closes the object after the 71st key, matching the size of the options table.
        writer.endObject()
    }
}
