/*
 * Converts between JSON objects and AbstractArrangementItemBase values using Moshi. Reading
 * matches each key against a fixed table of 61 property names and decodes the value with one of
 * eight shared per-type adapters. It records in two bit masks which optional properties were seen.
 * If every optional property was present, the primary constructor is called directly; otherwise
 * the Kotlin defaults constructor is found by reflection, cached in a volatile field, and given
 * the masks so absent properties take their declared defaults. Writing emits the same 61 names in
 * the same order, and only currency is required when reading.
 */
package com.galdalor.android.client.arrangementclient2.model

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
 * [JsonAdapter] for [AbstractArrangementItemBase].
 */
public class AbstractArrangementItemBaseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AbstractArrangementItemBase>() {
    /**
     * Name table for selectName. A key's position here is its branch number in fromJson, and
     * positions 0 to 31 map to bit i of mask0 while 32 to 60 map to bit i-32 of mask1. Inserting
     * or reordering a name therefore shifts every branch and bit after it. Matching is exact and
     * case-sensitive, so a key spelled iban would fall into the unknown-key branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "currency", "name", "bookedBalance", "availableBalance", "creditLimit", "IBAN", "BBAN",
        "BIC", "externalTransferAllowed", "urgentTransferAllowed", "accruedInterest", "number",
        "principalAmount", "currentInvestmentValue", "productNumber", "bankBranchCode",
        "accountOpeningDate", "accountInterestRate", "valueDateBalance", "creditLimitUsage",
        "creditLimitInterestRate", "creditLimitExpiryDate", "startDate", "termUnit", "termNumber",
        "interestPaymentFrequencyUnit", "interestPaymentFrequencyNumber", "maturityDate",
        "maturityAmount", "autoRenewalIndicator", "interestSettlementAccount",
        "outstandingPrincipalAmount", "monthlyInstalmentAmount", "amountInArrear",
        "minimumRequiredBalance", "creditCardAccountNumber", "validThru", "applicableInterestRate",
        "remainingCredit", "outstandingPayment", "minimumPayment", "minimumPaymentDueDate",
        "totalInvestmentValue", "accountHolderAddressLine1", "accountHolderAddressLine2",
        "accountHolderStreetName", "town", "postCode", "countrySubDivision", "accountHolderNames",
        "accountHolderCountry", "creditAccount", "debitAccount", "lastUpdateDate", "bankAlias",
        "sourceId", "externalStateId", "externalParentId", "financialInstitutionId", "lastSyncDate",
        "additions"
    )

    /**
     * Shared by every nullable String property. The last argument is only the property name Moshi
     * reports if no adapter can be found, so it names the first user, not the only one.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "name"
    )

    /**
     * Same String type as stringAdapter, but typed non-null for the one required property. If it
     * still yields null, fromJson turns that into an unexpectedNull error.
     */
    private val currencyAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "currency"
    )

    /**
     * One adapter serves every BigDecimal property, including the amounts, rates and the
     * termNumber and interestPaymentFrequencyNumber counts.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(
        BigDecimal::class.java, emptySet(), "bookedBalance"
    )

    /**
     * Uses the boxed Boolean class so that a JSON null can be held as null instead of failing as a
     * primitive.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "externalTransferAllowed"
    )

    /**
     * Moshi has no built-in java.time support, so the Moshi passed in must supply an
     * OffsetDateTime adapter. The lookup runs when this adapter is constructed, so a missing
     * registration fails at that point rather than on the first read.
     */
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> = moshi.adapter(
        OffsetDateTime::class.java, emptySet(), "accountOpeningDate"
    )

    /**
     * Shared by both unit properties, termUnit and interestPaymentFrequencyUnit.
     */
    private val timeUnitAdapter: JsonAdapter<TimeUnit?> = moshi.adapter(
        TimeUnit::class.java, emptySet(), "termUnit"
    )

    /**
     * Uses the boxed Long class, so a JSON null reads as null; only financialInstitutionId uses
     * it.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, emptySet(), "financialInstitutionId"
    )

    /**
     * Built as a parameterized Map<String, String> from MutableMap's Java class, which is
     * java.util.Map. Both keys and values of additions must therefore be JSON strings.
     */
    private val mapAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(
        Types.newParameterizedType(
            MutableMap::class.java, String::class.java, String::class.java
        ), emptySet(), "additions"
    )

    /**
     * Lazily filled cache for the reflective defaults constructor, marked volatile so a value
     * stored by one thread is seen by others. On first use, two threads may both look it up; each
     * stores an equivalent result.
     */
    @Volatile
    private var constructorRef: Constructor<AbstractArrangementItemBase>? = null
    /**
     * Reads one JSON object into locals, one per property. Unknown keys are skipped, and a
     * repeated key overwrites its earlier value. An empty object {} ends with missingProperty for
     * currency.
     */
    override fun fromJson(reader: JsonReader): AbstractArrangementItemBase {
        // Bit i stands for the property at options index i (0 to 31), and a set bit means "use the
        // default". Clearing a bit records that the key was present, even with a JSON null, so an
        // explicit null is passed instead of the default. Bit 0 belongs to currency and is never
        // cleared.
        var mask0 = -1
        // Bits 0 to 28 cover options indices 32 to 60; bits 29 to 31 have no property and stay
        // set.
        var mask1 = -1
        // Held as nullable during the loop; the non-null requirement is enforced when a JSON null
        // is read, and absence is checked only after the object ends.
        var currency: String? = null
        var name: String? = null
        var bookedBalance: BigDecimal? = null
        var availableBalance: BigDecimal? = null
        var creditLimit: BigDecimal? = null
        var IBAN: String? = null
        var BBAN: String? = null
        var BIC: String? = null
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
        // Nullable boxed Long, so both an absent key and a JSON null leave it null.
        var financialInstitutionId: Long? = null
        var lastSyncDate: OffsetDateTime? = null
        // Stays null when the key is absent; on the defaults path its declared default is used
        // instead.
        var additions: Map<String, String>? = null
        // beginObject fails if the next token is not an object start, for example a JSON array or
        // a bare null.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching name in options, or -1 for a name not
            // in it.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value must be skipped to keep the reader positioned at
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // The required property has no mask bit. A JSON null throws here at once, with
                    // the reader's path in the message.
                    currency = currencyAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("currency", "currency", reader)
                }

                1 -> {
                    name = stringAdapter.fromJson(reader)
                    // 2.inv() clears bit 1, matching options index 1. For example, mask0 goes from
                    // -1 (all ones) to -3 (binary ...11111101).
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    bookedBalance = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    availableBalance = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    creditLimit = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    IBAN = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }

                6 -> {
                    BBAN = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }

                7 -> {
                    BIC = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }

                8 -> {
                    externalTransferAllowed = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }

                9 -> {
                    urgentTransferAllowed = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }

                10 -> {
                    accruedInterest = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }

                11 -> {
                    number = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }

                12 -> {
                    principalAmount = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }

                13 -> {
                    currentInvestmentValue = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 8192.inv()
                }

                14 -> {
                    productNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 16384.inv()
                }

                15 -> {
                    bankBranchCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 32768.inv()
                }

                16 -> {
                    accountOpeningDate = offsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 65536.inv()
                }

                17 -> {
                    accountInterestRate = bigDecimalAdapter.fromJson(reader)
                    // 131072 is 1 shl 17, matching options index 17.
                    mask0 = mask0 and 131072.inv()
                }

                18 -> {
                    valueDateBalance = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 262144.inv()
                }

                19 -> {
                    creditLimitUsage = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 524288.inv()
                }

                20 -> {
                    creditLimitInterestRate = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 1048576.inv()
                }

                21 -> {
                    creditLimitExpiryDate = offsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 2097152.inv()
                }

                22 -> {
                    startDate = offsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 4194304.inv()
                }

                23 -> {
                    termUnit = timeUnitAdapter.fromJson(reader)
                    // 8388608 is 1 shl 23, matching options index 23.
                    mask0 = mask0 and 8388608.inv()
                }

                24 -> {
                    termNumber = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 16777216.inv()
                }

                25 -> {
                    interestPaymentFrequencyUnit = timeUnitAdapter.fromJson(reader)
                    mask0 = mask0 and 33554432.inv()
                }

                26 -> {
                    interestPaymentFrequencyNumber = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 67108864.inv()
                }

                27 -> {
                    maturityDate = offsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 134217728.inv()
                }

                28 -> {
                    maturityAmount = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 268435456.inv()
                }

                29 -> {
                    autoRenewalIndicator = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 536870912.inv()
                }

                30 -> {
                    interestSettlementAccount = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1073741824.inv()
                }

                31 -> {
                    outstandingPrincipalAmount = bigDecimalAdapter.fromJson(reader)
                    // Bit 31 is the sign bit. ANDing with Integer.MAX_VALUE (0x7FFFFFFF) clears
                    // exactly that bit, the same as (1 shl 31).inv(), and leaves mask0
                    // non-negative.
                    mask0 = mask0 and Integer.MAX_VALUE
                }

                32 -> {
                    monthlyInstalmentAmount = bigDecimalAdapter.fromJson(reader)
                    // The first property past index 31 moves to mask1, so the bit numbering
                    // restarts at 0 (index 32 becomes bit 0).
                    mask1 = mask1 and 1.inv()
                }

                33 -> {
                    amountInArrear = bigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 2.inv()
                }

                34 -> {
                    minimumRequiredBalance = bigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 4.inv()
                }

                35 -> {
                    creditCardAccountNumber = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 8.inv()
                }

                36 -> {
                    validThru = offsetDateTimeAdapter.fromJson(reader)
                    // 16 is 1 shl 4, so index 36 becomes bit 36 - 32 = 4 of mask1.
                    mask1 = mask1 and 16.inv()
                }

                37 -> {
                    applicableInterestRate = bigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 32.inv()
                }

                38 -> {
                    remainingCredit = bigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 64.inv()
                }

                39 -> {
                    outstandingPayment = bigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 128.inv()
                }

                40 -> {
                    minimumPayment = bigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 256.inv()
                }

                41 -> {
                    minimumPaymentDueDate = offsetDateTimeAdapter.fromJson(reader)
                    mask1 = mask1 and 512.inv()
                }

                42 -> {
                    totalInvestmentValue = bigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 1024.inv()
                }

                43 -> {
                    accountHolderAddressLine1 = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 2048.inv()
                }

                44 -> {
                    accountHolderAddressLine2 = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 4096.inv()
                }

                45 -> {
                    accountHolderStreetName = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 8192.inv()
                }

                46 -> {
                    town = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 16384.inv()
                }

                47 -> {
                    postCode = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 32768.inv()
                }

                48 -> {
                    countrySubDivision = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 65536.inv()
                }

                49 -> {
                    accountHolderNames = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 131072.inv()
                }

                50 -> {
                    accountHolderCountry = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 262144.inv()
                }

                51 -> {
                    creditAccount = booleanAdapter.fromJson(reader)
                    mask1 = mask1 and 524288.inv()
                }

                52 -> {
                    debitAccount = booleanAdapter.fromJson(reader)
                    mask1 = mask1 and 1048576.inv()
                }

                53 -> {
                    lastUpdateDate = offsetDateTimeAdapter.fromJson(reader)
                    mask1 = mask1 and 2097152.inv()
                }

                54 -> {
                    bankAlias = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 4194304.inv()
                }

                55 -> {
                    sourceId = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 8388608.inv()
                }

                56 -> {
                    externalStateId = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 16777216.inv()
                }

                57 -> {
                    externalParentId = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 33554432.inv()
                }

                58 -> {
                    financialInstitutionId = longAdapter.fromJson(reader)
                    // 67108864 is 1 shl 26, matching index 58 minus 32.
                    mask1 = mask1 and 67108864.inv()
                }

                59 -> {
                    lastSyncDate = offsetDateTimeAdapter.fromJson(reader)
                    mask1 = mask1 and 134217728.inv()
                }

                60 -> {
                    additions = mapAdapter.fromJson(reader)
                    // The last property uses bit 28 of mask1, since 268435456 is 1 shl 28.
                    mask1 = mask1 and 268435456.inv()
                }
            }
        }
        // After the object closes, the masks decide the path. If all 31 optional properties
        // tracked by mask0 were seen, only bit 0 is left and mask0 is 1. If all 29 tracked by
        // mask1 were seen, only bits 29 to 31 remain, which is 0xE0000000 or -536870912. A single
        // missing key, say additions, leaves mask1 at -268435456 (0xF0000000) and sends the read
        // to the reflective path.
        reader.endObject()
        // All optional properties were present, so the primary constructor can be used directly
        if (mask0 == 1 && mask1 == -536870912) {
            // Every property is passed explicitly, so declared defaults are bypassed. Currency is
            // checked here because mask0 == 1 holds whether or not currency was present.
            return AbstractArrangementItemBase(
                currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
                name = name,
                bookedBalance = bookedBalance,
                availableBalance = availableBalance,
                creditLimit = creditLimit,
                IBAN = IBAN,
                BBAN = BBAN,
                BIC = BIC,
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
                additions = additions
            )
        } else {
            // Some properties are missing: use the synthetic defaults constructor with the bit masks
            var localConstructor: Constructor<AbstractArrangementItemBase>? = this.constructorRef
            // On first use, the constructor is looked up with the 61 property types in declaration
            // order, then one Int per mask, then the marker type. Any change to the constructor's
            // parameter list or order must be mirrored here, or getDeclaredConstructor throws
            // NoSuchMethodException.
            if (localConstructor == null) {
                localConstructor = AbstractArrangementItemBase::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, BigDecimal::class.java,
                    BigDecimal::class.java, BigDecimal::class.java, String::class.java,
                    String::class.java, String::class.java, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, BigDecimal::class.java, String::class.java,
                    BigDecimal::class.java, BigDecimal::class.java, String::class.java,
                    String::class.java, OffsetDateTime::class.java, BigDecimal::class.java,
                    BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
                    OffsetDateTime::class.java, OffsetDateTime::class.java, TimeUnit::class.java,
                    BigDecimal::class.java, TimeUnit::class.java, BigDecimal::class.java,
                    OffsetDateTime::class.java, BigDecimal::class.java, Boolean::class.javaObjectType,
                    String::class.java, BigDecimal::class.java, BigDecimal::class.java,
                    BigDecimal::class.java, BigDecimal::class.java, String::class.java,
                    OffsetDateTime::class.java, BigDecimal::class.java, BigDecimal::class.java,
                    BigDecimal::class.java, BigDecimal::class.java, OffsetDateTime::class.java,
                    BigDecimal::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, OffsetDateTime::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, Long::class.javaObjectType,
                    OffsetDateTime::class.java, Map::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                // Cached so later reads skip the reflective lookup.
                this.constructorRef = localConstructor
                localConstructor
            } else localConstructor
            // Arguments follow the same order as the looked-up signature. A set mask bit tells the
            // synthetic constructor to ignore that slot and use the default, while a cleared bit
            // keeps the passed value. For example, a cleared bit 2 of mask0 keeps the read
            // bookedBalance even if it is null. The trailing null fills the marker slot. An
            // exception thrown inside the constructor reaches the caller wrapped in
            // InvocationTargetException, unlike on the direct path.
            return localConstructor.newInstance(
                currency ?: throw Util.missingProperty("currency", "currency", reader),
                name, bookedBalance, availableBalance, creditLimit, IBAN, BBAN, BIC,
                externalTransferAllowed, urgentTransferAllowed, accruedInterest, number,
                principalAmount, currentInvestmentValue, productNumber, bankBranchCode,
                accountOpeningDate, accountInterestRate, valueDateBalance, creditLimitUsage,
                creditLimitInterestRate, creditLimitExpiryDate, startDate, termUnit, termNumber,
                interestPaymentFrequencyUnit, interestPaymentFrequencyNumber, maturityDate,
                maturityAmount, autoRenewalIndicator, interestSettlementAccount,
                outstandingPrincipalAmount, monthlyInstalmentAmount, amountInArrear,
                minimumRequiredBalance, creditCardAccountNumber, validThru, applicableInterestRate,
                remainingCredit, outstandingPayment, minimumPayment, minimumPaymentDueDate,
                totalInvestmentValue, accountHolderAddressLine1, accountHolderAddressLine2,
                accountHolderStreetName, town, postCode, countrySubDivision, accountHolderNames,
                accountHolderCountry, creditAccount, debitAccount, lastUpdateDate, bankAlias,
                sourceId, externalStateId, externalParentId, financialInstitutionId, lastSyncDate,
                additions, mask0, mask1, null
            )
        }
    }

    /**
     * Writes every property in options order, with no mask logic, so defaults and explicitly set
     * values look the same. Null properties are handed to the adapters too; whether they appear in
     * the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: AbstractArrangementItemBase?): Unit {
        if (value == null) {
            // A null root value is rejected; the message names nullSafe() as the wrapper to use
            // when nulls are expected.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name() call below must be followed by exactly one value before the next name or
        // endObject, or the writer throws.
        writer.beginObject()
        writer.name("currency")
        // Written with the non-null String adapter, the same one used to read the required
        // property.
        this.currencyAdapter.toJson(writer, value.currency)
        writer.name("name")
        this.stringAdapter.toJson(writer, value.name)
        writer.name("bookedBalance")
        this.bigDecimalAdapter.toJson(writer, value.bookedBalance)
        writer.name("availableBalance")
        this.bigDecimalAdapter.toJson(writer, value.availableBalance)
        writer.name("creditLimit")
        this.bigDecimalAdapter.toJson(writer, value.creditLimit)
        writer.name("IBAN")
        this.stringAdapter.toJson(writer, value.IBAN)
        writer.name("BBAN")
        this.stringAdapter.toJson(writer, value.BBAN)
        writer.name("BIC")
        this.stringAdapter.toJson(writer, value.BIC)
        writer.name("externalTransferAllowed")
        this.booleanAdapter.toJson(writer, value.externalTransferAllowed)
        writer.name("urgentTransferAllowed")
        this.booleanAdapter.toJson(writer, value.urgentTransferAllowed)
        writer.name("accruedInterest")
        this.bigDecimalAdapter.toJson(writer, value.accruedInterest)
        writer.name("number")
        this.stringAdapter.toJson(writer, value.number)
        writer.name("principalAmount")
        this.bigDecimalAdapter.toJson(writer, value.principalAmount)
        writer.name("currentInvestmentValue")
        this.bigDecimalAdapter.toJson(writer, value.currentInvestmentValue)
        writer.name("productNumber")
        this.stringAdapter.toJson(writer, value.productNumber)
        writer.name("bankBranchCode")
        this.stringAdapter.toJson(writer, value.bankBranchCode)
        writer.name("accountOpeningDate")
        this.offsetDateTimeAdapter.toJson(writer, value.accountOpeningDate)
        writer.name("accountInterestRate")
        this.bigDecimalAdapter.toJson(writer, value.accountInterestRate)
        writer.name("valueDateBalance")
        this.bigDecimalAdapter.toJson(writer, value.valueDateBalance)
        writer.name("creditLimitUsage")
        this.bigDecimalAdapter.toJson(writer, value.creditLimitUsage)
        writer.name("creditLimitInterestRate")
        this.bigDecimalAdapter.toJson(writer, value.creditLimitInterestRate)
        writer.name("creditLimitExpiryDate")
        this.offsetDateTimeAdapter.toJson(writer, value.creditLimitExpiryDate)
        writer.name("startDate")
        this.offsetDateTimeAdapter.toJson(writer, value.startDate)
        writer.name("termUnit")
        // termUnit and interestPaymentFrequencyUnit share one adapter, so both are written in the
        // same form.
        this.timeUnitAdapter.toJson(writer, value.termUnit)
        writer.name("termNumber")
        this.bigDecimalAdapter.toJson(writer, value.termNumber)
        writer.name("interestPaymentFrequencyUnit")
        this.timeUnitAdapter.toJson(writer, value.interestPaymentFrequencyUnit)
        writer.name("interestPaymentFrequencyNumber")
        this.bigDecimalAdapter.toJson(writer, value.interestPaymentFrequencyNumber)
        writer.name("maturityDate")
        this.offsetDateTimeAdapter.toJson(writer, value.maturityDate)
        writer.name("maturityAmount")
        this.bigDecimalAdapter.toJson(writer, value.maturityAmount)
        writer.name("autoRenewalIndicator")
        this.booleanAdapter.toJson(writer, value.autoRenewalIndicator)
        writer.name("interestSettlementAccount")
        this.stringAdapter.toJson(writer, value.interestSettlementAccount)
        writer.name("outstandingPrincipalAmount")
        this.bigDecimalAdapter.toJson(writer, value.outstandingPrincipalAmount)
        writer.name("monthlyInstalmentAmount")
        this.bigDecimalAdapter.toJson(writer, value.monthlyInstalmentAmount)
        writer.name("amountInArrear")
        this.bigDecimalAdapter.toJson(writer, value.amountInArrear)
        writer.name("minimumRequiredBalance")
        this.bigDecimalAdapter.toJson(writer, value.minimumRequiredBalance)
        writer.name("creditCardAccountNumber")
        this.stringAdapter.toJson(writer, value.creditCardAccountNumber)
        writer.name("validThru")
        this.offsetDateTimeAdapter.toJson(writer, value.validThru)
        writer.name("applicableInterestRate")
        this.bigDecimalAdapter.toJson(writer, value.applicableInterestRate)
        writer.name("remainingCredit")
        this.bigDecimalAdapter.toJson(writer, value.remainingCredit)
        writer.name("outstandingPayment")
        this.bigDecimalAdapter.toJson(writer, value.outstandingPayment)
        writer.name("minimumPayment")
        this.bigDecimalAdapter.toJson(writer, value.minimumPayment)
        writer.name("minimumPaymentDueDate")
        this.offsetDateTimeAdapter.toJson(writer, value.minimumPaymentDueDate)
        writer.name("totalInvestmentValue")
        this.bigDecimalAdapter.toJson(writer, value.totalInvestmentValue)
        writer.name("accountHolderAddressLine1")
        this.stringAdapter.toJson(writer, value.accountHolderAddressLine1)
        writer.name("accountHolderAddressLine2")
        this.stringAdapter.toJson(writer, value.accountHolderAddressLine2)
        writer.name("accountHolderStreetName")
        this.stringAdapter.toJson(writer, value.accountHolderStreetName)
        writer.name("town")
        this.stringAdapter.toJson(writer, value.town)
        writer.name("postCode")
        this.stringAdapter.toJson(writer, value.postCode)
        writer.name("countrySubDivision")
        this.stringAdapter.toJson(writer, value.countrySubDivision)
        writer.name("accountHolderNames")
        this.stringAdapter.toJson(writer, value.accountHolderNames)
        writer.name("accountHolderCountry")
        this.stringAdapter.toJson(writer, value.accountHolderCountry)
        writer.name("creditAccount")
        this.booleanAdapter.toJson(writer, value.creditAccount)
        writer.name("debitAccount")
        this.booleanAdapter.toJson(writer, value.debitAccount)
        writer.name("lastUpdateDate")
        this.offsetDateTimeAdapter.toJson(writer, value.lastUpdateDate)
        writer.name("bankAlias")
        this.stringAdapter.toJson(writer, value.bankAlias)
        writer.name("sourceId")
        this.stringAdapter.toJson(writer, value.sourceId)
        writer.name("externalStateId")
        this.stringAdapter.toJson(writer, value.externalStateId)
        writer.name("externalParentId")
        this.stringAdapter.toJson(writer, value.externalParentId)
        writer.name("financialInstitutionId")
        // Boxed Long adapter, so a null id is passed on as a null value rather than failing.
        this.longAdapter.toJson(writer, value.financialInstitutionId)
        writer.name("lastSyncDate")
        this.offsetDateTimeAdapter.toJson(writer, value.lastSyncDate)
        writer.name("additions")
        // additions is written as a nested JSON object of string keys and string values.
        this.mapAdapter.toJson(writer, value.additions)
        // Closes the object opened by beginObject; the writer requires the two calls to be paired.
        writer.endObject()
    }

    /**
     * The capacity 49 is exactly the length of the label appended below (21 + 27 + 1 characters),
     * so the builder never grows.
     */
    override fun toString(): String = StringBuilder(49).apply {
        this.append(
            "GeneratedJsonAdapter(AbstractArrangementItemBase)"
        )
    }.toString()
}
