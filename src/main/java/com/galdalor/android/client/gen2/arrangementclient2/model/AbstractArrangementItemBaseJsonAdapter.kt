/*
 * Converts AbstractArrangementItemBase values to and from JSON objects with 63 named properties.
 * Each value is handed to one of eight Moshi adapters fetched from the Moshi instance when the
 * adapter is constructed. Writing goes from toJson into writeItem, which writes a name and value
 * for every property in a fixed order. Reading in fromJson matches keys against options and
 * records in two bitmasks which optional properties appeared. If all of them appeared, the
 * constructor is called directly; otherwise the Kotlin synthetic defaults constructor is found by
 * reflection, cached in constructorRef, and given the masks so missing properties take their
 * declared defaults.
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
 * Declared for nullable items, but writeItem rejects null and fromJson never returns null, so a
 * null-tolerant adapter needs nullSafe() around this one. The JSON keys IBAN, BBAN and BIC map to
 * the properties iban, bban and bic; every other key is spelled exactly like its property.
 */
@Suppress("DEPRECATION", "ArrayInDataClass", "EnumEntryName", "RemoveRedundantQualifierName", "UnusedImport")
public class AbstractArrangementItemBaseJsonAdapter(moshi: Moshi) :
        JsonAdapter<AbstractArrangementItemBase?>() {
    @Volatile
    private var constructorRef: Constructor<AbstractArrangementItemBase>? = null

    /**
     * The returned text names the model type only and has nothing to do with the JSON form.
     */
    public override fun toString(): String = "GeneratedJsonAdapter(AbstractArrangementItemBase)"

    /**
     * Delegates straight to writeItem. Because writeItem is public, the same output can also be
     * produced without going through toJson, and both paths follow the same null rule.
     */
    public override fun toJson(writer: JsonWriter, value: AbstractArrangementItemBase?) {
        writeItem(writer, value)
    }

    /**
     * Writes one JSON object whose keys appear in the same order as options, each value encoded by
     * the adapter chosen for its type. A name is written even for a null property, and the
     * writer's serializeNulls setting decides whether that pair appears as null or is dropped.
     */
    public fun writeItem(writer: JsonWriter, value: AbstractArrangementItemBase?) {
        // A null item cannot be written as an object, so it fails at once with
        // NullPointerException instead of being emitted as JSON null.
        if (value == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currency")
        // currency has its own adapter, matching the non-null property that fromJson insists on
        // when reading.
        currencyAdapter.toJson(writer, value.currency)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("bookedBalance")
        bigDecimalAdapter.toJson(writer, value.bookedBalance)
        writer.name("availableBalance")
        bigDecimalAdapter.toJson(writer, value.availableBalance)
        writer.name("creditLimit")
        bigDecimalAdapter.toJson(writer, value.creditLimit)
        // The key is uppercase IBAN while the property is iban, and the same holds for BBAN and
        // BIC below. fromJson relies on these exact spellings in options, so a change to a key
        // must be made in both places.
        writer.name("IBAN")
        stringAdapter.toJson(writer, value.iban)
        writer.name("BBAN")
        stringAdapter.toJson(writer, value.bban)
        writer.name("BIC")
        stringAdapter.toJson(writer, value.bic)
        writer.name("externalTransferAllowed")
        booleanAdapter.toJson(writer, value.externalTransferAllowed)
        writer.name("urgentTransferAllowed")
        booleanAdapter.toJson(writer, value.urgentTransferAllowed)
        writer.name("accruedInterest")
        bigDecimalAdapter.toJson(writer, value.accruedInterest)
        writer.name("number")
        stringAdapter.toJson(writer, value.number)
        writer.name("principalAmount")
        bigDecimalAdapter.toJson(writer, value.principalAmount)
        writer.name("currentInvestmentValue")
        bigDecimalAdapter.toJson(writer, value.currentInvestmentValue)
        writer.name("productNumber")
        stringAdapter.toJson(writer, value.productNumber)
        writer.name("bankBranchCode")
        stringAdapter.toJson(writer, value.bankBranchCode)
        writer.name("accountOpeningDate")
        // Dates are encoded by whatever OffsetDateTime adapter the Moshi instance supplies, so the
        // text format of each date comes from that setup and not from this class.
        offsetDateTimeAdapter.toJson(writer, value.accountOpeningDate)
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
        writer.name("startDate")
        offsetDateTimeAdapter.toJson(writer, value.startDate)
        writer.name("termUnit")
        // TimeUnit is not imported, so it resolves to the type of that name in this package.
        // termUnit and interestPaymentFrequencyUnit share this adapter.
        timeUnitAdapter.toJson(writer, value.termUnit)
        writer.name("termNumber")
        bigDecimalAdapter.toJson(writer, value.termNumber)
        writer.name("interestPaymentFrequencyUnit")
        timeUnitAdapter.toJson(writer, value.interestPaymentFrequencyUnit)
        writer.name("interestPaymentFrequencyNumber")
        bigDecimalAdapter.toJson(writer, value.interestPaymentFrequencyNumber)
        writer.name("maturityDate")
        offsetDateTimeAdapter.toJson(writer, value.maturityDate)
        writer.name("maturityAmount")
        bigDecimalAdapter.toJson(writer, value.maturityAmount)
        writer.name("autoRenewalIndicator")
        booleanAdapter.toJson(writer, value.autoRenewalIndicator)
        writer.name("interestSettlementAccount")
        stringAdapter.toJson(writer, value.interestSettlementAccount)
        writer.name("outstandingPrincipalAmount")
        bigDecimalAdapter.toJson(writer, value.outstandingPrincipalAmount)
        writer.name("monthlyInstalmentAmount")
        bigDecimalAdapter.toJson(writer, value.monthlyInstalmentAmount)
        writer.name("amountInArrear")
        bigDecimalAdapter.toJson(writer, value.amountInArrear)
        writer.name("minimumRequiredBalance")
        bigDecimalAdapter.toJson(writer, value.minimumRequiredBalance)
        writer.name("creditCardAccountNumber")
        stringAdapter.toJson(writer, value.creditCardAccountNumber)
        writer.name("validThru")
        offsetDateTimeAdapter.toJson(writer, value.validThru)
        writer.name("applicableInterestRate")
        bigDecimalAdapter.toJson(writer, value.applicableInterestRate)
        writer.name("remainingCredit")
        bigDecimalAdapter.toJson(writer, value.remainingCredit)
        writer.name("outstandingPayment")
        bigDecimalAdapter.toJson(writer, value.outstandingPayment)
        writer.name("minimumPayment")
        bigDecimalAdapter.toJson(writer, value.minimumPayment)
        writer.name("minimumPaymentDueDate")
        offsetDateTimeAdapter.toJson(writer, value.minimumPaymentDueDate)
        writer.name("totalInvestmentValue")
        bigDecimalAdapter.toJson(writer, value.totalInvestmentValue)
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
        writer.name("accountHolderNames")
        stringAdapter.toJson(writer, value.accountHolderNames)
        writer.name("accountHolderCountry")
        stringAdapter.toJson(writer, value.accountHolderCountry)
        writer.name("creditAccount")
        // creditAccount and debitAccount go through the boxed Boolean adapter, so null is written
        // as null rather than being forced to false.
        booleanAdapter.toJson(writer, value.creditAccount)
        writer.name("debitAccount")
        booleanAdapter.toJson(writer, value.debitAccount)
        writer.name("lastUpdateDate")
        offsetDateTimeAdapter.toJson(writer, value.lastUpdateDate)
        writer.name("bankAlias")
        stringAdapter.toJson(writer, value.bankAlias)
        writer.name("sourceId")
        stringAdapter.toJson(writer, value.sourceId)
        writer.name("externalStateId")
        stringAdapter.toJson(writer, value.externalStateId)
        writer.name("externalParentId")
        stringAdapter.toJson(writer, value.externalParentId)
        writer.name("financialInstitutionId")
        // financialInstitutionId is the only Long property and uses the boxed Long adapter, so a
        // null value passes through.
        longAdapter.toJson(writer, value.financialInstitutionId)
        writer.name("lastSyncDate")
        offsetDateTimeAdapter.toJson(writer, value.lastSyncDate)
        writer.name("credentialsExpired")
        booleanAdapter.toJson(writer, value.credentialsExpired)
        writer.name("externalAccountStatus")
        stringAdapter.toJson(writer, value.externalAccountStatus)
        writer.name("additions")
        // additions is written as a nested JSON object mapping string keys to string values.
        mapAdapter.toJson(writer, value.additions)
        // Closes the object opened at the top. Each name written above must be followed by exactly
        // one value, or the writer throws instead of closing.
        writer.endObject()
    }

    /**
     * Reads one JSON object into an item. Each recognised key fills its local variable, unknown
     * keys are skipped, and a key that appears twice keeps its last value. currency must be
     * present and non-null, while every other property may be absent or null, because the direct
     * constructor call accepts their nullable locals.
     */
    public override fun fromJson(reader: JsonReader): AbstractArrangementItemBase {
        // A cleared bit marks a property read from the JSON; set bits fall back to constructor defaults.
        var mask0: Int = -1
        // mask1 covers the properties at indices 32 to 62 in bits 0 to 30. Bit 31 has no property
        // and is never cleared. Bit 0 of mask0 belongs to currency, whose branch clears no bit, so
        // both of these bits stay set even when every key is present.
        var mask1: Int = -1
        // Throws if the next token does not start an object, so a JSON null or an array never
        // reaches the loop.
        reader.beginObject()
        // Locals start null, so an absent key and an explicit JSON null look the same in these
        // variables. For optional properties, only the masks tell the two cases apart.
        var currency: String? = null
        var name: String? = null
        var bookedBalance: java.math.BigDecimal? = null
        var availableBalance: java.math.BigDecimal? = null
        var creditLimit: java.math.BigDecimal? = null
        var iban: String? = null
        var bban: String? = null
        var bic: String? = null
        var externalTransferAllowed: kotlin.Boolean? = null
        var urgentTransferAllowed: kotlin.Boolean? = null
        var accruedInterest: java.math.BigDecimal? = null
        var number: String? = null
        var principalAmount: java.math.BigDecimal? = null
        var currentInvestmentValue: java.math.BigDecimal? = null
        var productNumber: String? = null
        var bankBranchCode: String? = null
        var accountOpeningDate: java.time.OffsetDateTime? = null
        var accountInterestRate: java.math.BigDecimal? = null
        var valueDateBalance: java.math.BigDecimal? = null
        var creditLimitUsage: java.math.BigDecimal? = null
        var creditLimitInterestRate: java.math.BigDecimal? = null
        var creditLimitExpiryDate: java.time.OffsetDateTime? = null
        var startDate: java.time.OffsetDateTime? = null
        var termUnit: TimeUnit? = null
        var termNumber: java.math.BigDecimal? = null
        var interestPaymentFrequencyUnit: TimeUnit? = null
        var interestPaymentFrequencyNumber: java.math.BigDecimal? = null
        var maturityDate: java.time.OffsetDateTime? = null
        var maturityAmount: java.math.BigDecimal? = null
        var autoRenewalIndicator: kotlin.Boolean? = null
        var interestSettlementAccount: String? = null
        var outstandingPrincipalAmount: java.math.BigDecimal? = null
        var monthlyInstalmentAmount: java.math.BigDecimal? = null
        var amountInArrear: java.math.BigDecimal? = null
        var minimumRequiredBalance: java.math.BigDecimal? = null
        var creditCardAccountNumber: String? = null
        var validThru: java.time.OffsetDateTime? = null
        var applicableInterestRate: java.math.BigDecimal? = null
        var remainingCredit: java.math.BigDecimal? = null
        var outstandingPayment: java.math.BigDecimal? = null
        var minimumPayment: java.math.BigDecimal? = null
        var minimumPaymentDueDate: java.time.OffsetDateTime? = null
        var totalInvestmentValue: java.math.BigDecimal? = null
        var accountHolderAddressLine1: String? = null
        var accountHolderAddressLine2: String? = null
        var accountHolderStreetName: String? = null
        var town: String? = null
        var postCode: String? = null
        var countrySubDivision: String? = null
        var accountHolderNames: String? = null
        var accountHolderCountry: String? = null
        var creditAccount: kotlin.Boolean? = null
        var debitAccount: kotlin.Boolean? = null
        var lastUpdateDate: java.time.OffsetDateTime? = null
        var bankAlias: String? = null
        var sourceId: String? = null
        var externalStateId: String? = null
        var externalParentId: String? = null
        var financialInstitutionId: kotlin.Long? = null
        var lastSyncDate: java.time.OffsetDateTime? = null
        var credentialsExpired: kotlin.Boolean? = null
        var externalAccountStatus: String? = null
        var additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
        // Runs once for each name and value pair, until the closing brace of the object.
        while (reader.hasNext()) {
            // selectName returns the key's position in options, or -1 when the key is not listed.
            // Each branch number below is therefore the index of its key in that list.
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so both the name and its
                    // value must be skipped to keep the reader aligned on the next pair.
                    reader.skipName()
                    reader.skipValue()
                }

                // currency clears no bit. A JSON null throws unexpectedNull here, and a missing
                // key is caught later by missingProperty when the item is built. For example,
                // input with "currency": null stops at this line with a JsonDataException.
                0 -> currency = currencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency", "currency", reader)
                // An optional property clears its bit even when its value is JSON null, so an
                // explicit null replaces the constructor default with null. Reading "name" changes
                // mask0 from -1 to -1 and ~2, which is 0xFFFFFFFD.
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }

                2 -> {
                    bookedBalance = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }

                3 -> {
                    availableBalance = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }

                4 -> {
                    creditLimit = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }

                5 -> {
                    iban = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }

                6 -> {
                    bban = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }

                7 -> {
                    bic = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }

                8 -> {
                    externalTransferAllowed = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }

                9 -> {
                    urgentTransferAllowed = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }

                10 -> {
                    accruedInterest = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }

                11 -> {
                    number = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }

                12 -> {
                    principalAmount = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00001000.inv()
                }

                13 -> {
                    currentInvestmentValue = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00002000.inv()
                }

                14 -> {
                    productNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00004000.inv()
                }

                15 -> {
                    bankBranchCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00008000.inv()
                }

                16 -> {
                    accountOpeningDate = offsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00010000.inv()
                }

                17 -> {
                    accountInterestRate = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00020000.inv()
                }

                18 -> {
                    valueDateBalance = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00040000.inv()
                }

                19 -> {
                    creditLimitUsage = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00080000.inv()
                }

                20 -> {
                    creditLimitInterestRate = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00100000.inv()
                }

                21 -> {
                    creditLimitExpiryDate = offsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00200000.inv()
                }

                22 -> {
                    startDate = offsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00400000.inv()
                }

                23 -> {
                    termUnit = timeUnitAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00800000.inv()
                }

                24 -> {
                    termNumber = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x01000000.inv()
                }

                25 -> {
                    interestPaymentFrequencyUnit = timeUnitAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02000000.inv()
                }

                26 -> {
                    interestPaymentFrequencyNumber = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x04000000.inv()
                }

                27 -> {
                    maturityDate = offsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x08000000.inv()
                }

                28 -> {
                    maturityAmount = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000000.inv()
                }

                29 -> {
                    autoRenewalIndicator = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000000.inv()
                }

                30 -> {
                    interestSettlementAccount = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000000.inv()
                }

                31 -> {
                    outstandingPrincipalAmount = bigDecimalAdapter.fromJson(reader)
                    // 0x80000000 is larger than Int.MAX_VALUE, so Kotlin types the literal as
                    // Long. toInt() turns it into the Int with only bit 31 set (Int.MIN_VALUE)
                    // before inv() clears that bit.
                    mask0 = mask0 and 0x80000000.toInt().inv()
                }

                // Index 32 starts the second mask. Any index n above 31 maps to bit n minus 32 of
                // mask1, so monthlyInstalmentAmount clears bit 0 and additions at index 62 clears
                // bit 30 (0x40000000).
                32 -> {
                    monthlyInstalmentAmount = bigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000001.inv()
                }

                33 -> {
                    amountInArrear = bigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000002.inv()
                }

                34 -> {
                    minimumRequiredBalance = bigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000004.inv()
                }

                35 -> {
                    creditCardAccountNumber = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000008.inv()
                }

                36 -> {
                    validThru = offsetDateTimeAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000010.inv()
                }

                37 -> {
                    applicableInterestRate = bigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000020.inv()
                }

                38 -> {
                    remainingCredit = bigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000040.inv()
                }

                39 -> {
                    outstandingPayment = bigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000080.inv()
                }

                40 -> {
                    minimumPayment = bigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000100.inv()
                }

                41 -> {
                    minimumPaymentDueDate = offsetDateTimeAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000200.inv()
                }

                42 -> {
                    totalInvestmentValue = bigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000400.inv()
                }

                43 -> {
                    accountHolderAddressLine1 = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000800.inv()
                }

                44 -> {
                    accountHolderAddressLine2 = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00001000.inv()
                }

                45 -> {
                    accountHolderStreetName = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00002000.inv()
                }

                46 -> {
                    town = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00004000.inv()
                }

                47 -> {
                    postCode = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00008000.inv()
                }

                48 -> {
                    countrySubDivision = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00010000.inv()
                }

                49 -> {
                    accountHolderNames = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00020000.inv()
                }

                50 -> {
                    accountHolderCountry = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00040000.inv()
                }

                51 -> {
                    creditAccount = booleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00080000.inv()
                }

                52 -> {
                    debitAccount = booleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00100000.inv()
                }

                53 -> {
                    lastUpdateDate = offsetDateTimeAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00200000.inv()
                }

                54 -> {
                    bankAlias = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00400000.inv()
                }

                55 -> {
                    sourceId = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00800000.inv()
                }

                56 -> {
                    externalStateId = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x01000000.inv()
                }

                57 -> {
                    externalParentId = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x02000000.inv()
                }

                58 -> {
                    // A JSON number that cannot be represented exactly as a Long, such as one with
                    // a fraction, fails inside longAdapter rather than being truncated.
                    financialInstitutionId = longAdapter.fromJson(reader)
                    mask1 = mask1 and 0x04000000.inv()
                }

                59 -> {
                    lastSyncDate = offsetDateTimeAdapter.fromJson(reader)
                    mask1 = mask1 and 0x08000000.inv()
                }

                60 -> {
                    credentialsExpired = booleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0x10000000.inv()
                }

                61 -> {
                    externalAccountStatus = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x20000000.inv()
                }

                62 -> {
                    // additions expects a JSON object whose values are strings, as set by the
                    // Map<String, String> type given to mapAdapter.
                    additions = mapAdapter.fromJson(reader)
                    mask1 = mask1 and 0x40000000.inv()
                }
            }
        }
        // Consumes the closing brace of the item. It must come after the loop so the reader is
        // left positioned after the item for whatever value encloses it.
        reader.endObject()
        // Every optional property was present, so no defaults are needed.
        return if (mask0 == 0x00000001 && mask1 == 0x80000000.toInt()) {
            // This direct path is reached only when mask0 is exactly 1 and mask1 is exactly
            // Int.MIN_VALUE, meaning only the two bits that are never cleared remain set. The mask
            // test does not check currency, so currency can still be null here if its key never
            // appeared, and missingProperty catches that case.
            AbstractArrangementItemBase(currency = currency ?: throw Util.missingProperty("currency", "currency", reader), name = name, bookedBalance = bookedBalance, availableBalance = availableBalance, creditLimit = creditLimit, iban = iban, bban = bban, bic = bic, externalTransferAllowed = externalTransferAllowed, urgentTransferAllowed = urgentTransferAllowed, accruedInterest = accruedInterest, number = number, principalAmount = principalAmount, currentInvestmentValue = currentInvestmentValue, productNumber = productNumber, bankBranchCode = bankBranchCode, accountOpeningDate = accountOpeningDate, accountInterestRate = accountInterestRate, valueDateBalance = valueDateBalance, creditLimitUsage = creditLimitUsage, creditLimitInterestRate = creditLimitInterestRate, creditLimitExpiryDate = creditLimitExpiryDate, startDate = startDate, termUnit = termUnit, termNumber = termNumber, interestPaymentFrequencyUnit = interestPaymentFrequencyUnit, interestPaymentFrequencyNumber = interestPaymentFrequencyNumber, maturityDate = maturityDate, maturityAmount = maturityAmount, autoRenewalIndicator = autoRenewalIndicator, interestSettlementAccount = interestSettlementAccount, outstandingPrincipalAmount = outstandingPrincipalAmount, monthlyInstalmentAmount = monthlyInstalmentAmount, amountInArrear = amountInArrear, minimumRequiredBalance = minimumRequiredBalance, creditCardAccountNumber = creditCardAccountNumber, validThru = validThru, applicableInterestRate = applicableInterestRate, remainingCredit = remainingCredit, outstandingPayment = outstandingPayment, minimumPayment = minimumPayment, minimumPaymentDueDate = minimumPaymentDueDate, totalInvestmentValue = totalInvestmentValue, accountHolderAddressLine1 = accountHolderAddressLine1, accountHolderAddressLine2 = accountHolderAddressLine2, accountHolderStreetName = accountHolderStreetName, town = town, postCode = postCode, countrySubDivision = countrySubDivision, accountHolderNames = accountHolderNames, accountHolderCountry = accountHolderCountry, creditAccount = creditAccount, debitAccount = debitAccount, lastUpdateDate = lastUpdateDate, bankAlias = bankAlias, sourceId = sourceId, externalStateId = externalStateId, externalParentId = externalParentId, financialInstitutionId = financialInstitutionId, lastSyncDate = lastSyncDate, credentialsExpired = credentialsExpired, externalAccountStatus = externalAccountStatus, additions = additions)
        } else {
            // The synthetic defaults constructor takes both masks and a marker argument after the properties.
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<AbstractArrangementItemBase> = this.constructorRef
                ?: AbstractArrangementItemBase::class.java.getDeclaredConstructor(java.lang.String::class.java, java.lang.String::class.java, java.math.BigDecimal::class.java,
                            java.math.BigDecimal::class.java, java.math.BigDecimal::class.java, java.lang.String::class.java,
                            java.lang.String::class.java, java.lang.String::class.java, kotlin.Boolean::class.javaObjectType,
                            kotlin.Boolean::class.javaObjectType, java.math.BigDecimal::class.java, java.lang.String::class.java,
                            java.math.BigDecimal::class.java, java.math.BigDecimal::class.java, java.lang.String::class.java,
                            java.lang.String::class.java, java.time.OffsetDateTime::class.java, java.math.BigDecimal::class.java,
                            java.math.BigDecimal::class.java, java.math.BigDecimal::class.java, java.math.BigDecimal::class.java,
                            java.time.OffsetDateTime::class.java, java.time.OffsetDateTime::class.java, TimeUnit::class.java,
                            java.math.BigDecimal::class.java, TimeUnit::class.java, java.math.BigDecimal::class.java,
                            java.time.OffsetDateTime::class.java, java.math.BigDecimal::class.java, kotlin.Boolean::class.javaObjectType,
                            java.lang.String::class.java, java.math.BigDecimal::class.java, java.math.BigDecimal::class.java,
                            java.math.BigDecimal::class.java, java.math.BigDecimal::class.java, java.lang.String::class.java,
                            java.time.OffsetDateTime::class.java, java.math.BigDecimal::class.java, java.math.BigDecimal::class.java,
                            java.math.BigDecimal::class.java, java.math.BigDecimal::class.java, java.time.OffsetDateTime::class.java,
                            java.math.BigDecimal::class.java, java.lang.String::class.java, java.lang.String::class.java,
                            java.lang.String::class.java, java.lang.String::class.java, java.lang.String::class.java,
                            java.lang.String::class.java, java.lang.String::class.java, java.lang.String::class.java,
                            kotlin.Boolean::class.javaObjectType, kotlin.Boolean::class.javaObjectType, java.time.OffsetDateTime::class.java, java.lang.String::class.java,
                            java.lang.String::class.java, java.lang.String::class.java, java.lang.String::class.java,
                            kotlin.Long::class.javaObjectType, java.time.OffsetDateTime::class.java, kotlin.Boolean::class.javaObjectType,
                            java.lang.String::class.java, kotlin.collections.Map::class.java, kotlin.Int::class.javaPrimitiveType,
                            kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
                    // The type list above must match the model's constructor parameter for
                    // parameter: boxed Boolean and Long for the nullable values, primitive int for
                    // the two masks, then the marker type. Any mismatch makes
                    // getDeclaredConstructor throw NoSuchMethodException on the first read that
                    // lacks a property. The constructor is stored here before first use, so later
                    // reads reuse it.
                    this@AbstractArrangementItemBaseJsonAdapter.constructorRef = this
                }
            // Arguments follow the order of the type list: 63 property values, then mask0 and
            // mask1, then null for the marker. A set bit for an optional property makes the
            // constructor ignore the passed value and use its default. For a read that saw only
            // currency and name, mask0 is 0xFFFFFFFD and mask1 is -1, so only name keeps what was
            // read among the optional properties. Exceptions thrown by the constructor reach the
            // caller wrapped in InvocationTargetException.
            localConstructor.newInstance(currency ?: throw Util.missingProperty("currency", "currency", reader), name, bookedBalance,
                    availableBalance, creditLimit, iban, bban, bic, externalTransferAllowed, urgentTransferAllowed, accruedInterest, number, principalAmount, currentInvestmentValue, productNumber,
                    bankBranchCode, accountOpeningDate, accountInterestRate, valueDateBalance, creditLimitUsage, creditLimitInterestRate, creditLimitExpiryDate, startDate, termUnit, termNumber, interestPaymentFrequencyUnit, interestPaymentFrequencyNumber,
                    maturityDate, maturityAmount, autoRenewalIndicator, interestSettlementAccount, outstandingPrincipalAmount, monthlyInstalmentAmount, amountInArrear, minimumRequiredBalance, creditCardAccountNumber, validThru, applicableInterestRate, remainingCredit,
                    outstandingPayment, minimumPayment, minimumPaymentDueDate, totalInvestmentValue, accountHolderAddressLine1, accountHolderAddressLine2, accountHolderStreetName, town, postCode, countrySubDivision, accountHolderNames, accountHolderCountry,
                    creditAccount, debitAccount, lastUpdateDate, bankAlias, sourceId, externalStateId, externalParentId, financialInstitutionId, lastSyncDate, credentialsExpired, externalAccountStatus, additions,
                    mask0, mask1, null)
        }
    }

    /**
     * Built once at construction. A key's position in this list is its branch number in fromJson
     * and, for indices 1 to 62, fixes its mask bit: bit n of mask0 below 32, and bit n minus 32 of
     * mask1 above that. Inserting or reordering a key shifts every later branch and bit, so those
     * must change along with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "currency", "name", "bookedBalance", "availableBalance", "creditLimit",
            "IBAN", "BBAN", "BIC", "externalTransferAllowed", "urgentTransferAllowed",
            "accruedInterest", "number", "principalAmount", "currentInvestmentValue",
            "productNumber", "bankBranchCode", "accountOpeningDate", "accountInterestRate",
            "valueDateBalance", "creditLimitUsage", "creditLimitInterestRate",
            "creditLimitExpiryDate", "startDate", "termUnit", "termNumber",
            "interestPaymentFrequencyUnit", "interestPaymentFrequencyNumber",
            "maturityDate", "maturityAmount", "autoRenewalIndicator",
            "interestSettlementAccount", "outstandingPrincipalAmount", "monthlyInstalmentAmount",
            "amountInArrear", "minimumRequiredBalance", "creditCardAccountNumber",
            "validThru", "applicableInterestRate", "remainingCredit",
            "outstandingPayment", "minimumPayment", "minimumPaymentDueDate",
            "totalInvestmentValue", "accountHolderAddressLine1", "accountHolderAddressLine2",
            "accountHolderStreetName", "town", "postCode",
            "countrySubDivision", "accountHolderNames", "accountHolderCountry",
            "creditAccount", "debitAccount", "lastUpdateDate",
            "bankAlias", "sourceId", "externalStateId",
            "externalParentId", "financialInstitutionId", "lastSyncDate",
            "credentialsExpired", "externalAccountStatus", "additions",
        )

    /**
     * Requested with the same type and no qualifiers as stringAdapter. The third argument is only
     * a field name Moshi uses in its messages. It is declared non-null, yet it can still return
     * null for JSON null, which is why fromJson checks its result.
     */
    private val currencyAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "currency"
    )

    /**
     * Shared by every String property, not just name. The "name" argument only labels Moshi's
     * messages.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "name"
    )

    /**
     * Shared by all BigDecimal properties. How amounts are read and written comes from the
     * BigDecimal adapter registered on the Moshi instance.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java, emptySet(),
        "bookedBalance"
    )

    /**
     * Requests the boxed Boolean type, so a JSON null yields null instead of failing as it would
     * for a primitive boolean.
     */
    private val booleanAdapter: JsonAdapter<kotlin.Boolean?> = moshi.adapter(kotlin.Boolean::class.javaObjectType, emptySet(),
        "externalTransferAllowed"
    )

    /**
     * Used for all eight date properties, on both the read and the write paths.
     */
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "accountOpeningDate")

    private val timeUnitAdapter: JsonAdapter<TimeUnit?> = moshi.adapter(TimeUnit::class.java, emptySet(),
        "termUnit"
    )

    /**
     * Requests the boxed Long type, so null is allowed in both directions for
     * financialInstitutionId.
     */
    private val longAdapter: JsonAdapter<kotlin.Long?> = moshi.adapter(kotlin.Long::class.javaObjectType, emptySet(), "financialInstitutionId")

    /**
     * Types.newParameterizedType builds Map<String, String> at runtime, because a class literal
     * alone would lose the key and value types that Moshi needs to choose the adapters for the
     * entries.
     */
    private val mapAdapter: JsonAdapter<kotlin.collections.Map<kotlin.String, kotlin.String>?> = moshi.adapter(
        Types.newParameterizedType(kotlin.collections.Map::class.java, kotlin.String::class.java, kotlin.String::class.java),
        emptySet(),
        "additions",
    )
}
