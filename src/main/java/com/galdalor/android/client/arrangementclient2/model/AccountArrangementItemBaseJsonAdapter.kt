/*
 * Converts AccountArrangementItemBase to and from a JSON object with Moshi, giving each property
 * to an adapter taken from the Moshi instance at construction. Reading walks the object once. Each
 * key's index in a fixed options table picks the local to fill and a bit to clear in one of two
 * 32-bit masks: mask0 for indexes 0 to 31, mask1 for 32 to 63. After the object closes, the masks
 * decide between the primary constructor and a reflectively found constructor that fills absent
 * properties from class defaults. Writing emits every property in the same key order.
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
 * Holds one adapter per value type plus a cached reflective constructor; state for each read lives
 * in the locals of fromJson, and constructorRef is the only mutable field.
 */
public class AccountArrangementItemBaseJsonAdapter(moshi: Moshi) :
    JsonAdapter<AccountArrangementItemBase>() {
    /**
     * Key positions matter: selectName returns the matched key's index, the when in fromJson
     * dispatches on it, and index i maps to bit i of mask0 below 32 or bit i minus 32 of mask1
     * above, so inserting or reordering a key means renumbering branches and bits together. The
     * keys IBAN, BBAN and BIC are upper case while the properties are iban, bban and bic.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("displayName", "debitCards",
        "unmaskableAttributes", "currency", "name", "bookedBalance", "availableBalance",
        "creditLimit", "IBAN", "BBAN", "BIC", "externalTransferAllowed",
        "urgentTransferAllowed", "accruedInterest", "number", "principalAmount",
        "currentInvestmentValue", "productNumber", "bankBranchCode", "accountOpeningDate",
        "accountInterestRate", "valueDateBalance", "creditLimitUsage",
        "creditLimitInterestRate", "creditLimitExpiryDate", "startDate", "termUnit", "termNumber",
        "interestPaymentFrequencyUnit", "interestPaymentFrequencyNumber", "maturityDate",
        "maturityAmount", "autoRenewalIndicator", "interestSettlementAccount",
        "outstandingPrincipalAmount", "monthlyInstalmentAmount", "amountInArrear",
        "minimumRequiredBalance", "creditCardAccountNumber", "validThru",
        "applicableInterestRate", "remainingCredit", "outstandingPayment", "minimumPayment",
        "minimumPaymentDueDate", "totalInvestmentValue", "accountHolderAddressLine1",
        "accountHolderAddressLine2", "accountHolderStreetName", "town", "postCode",
        "countrySubDivision", "accountHolderNames", "accountHolderCountry", "creditAccount",
        "debitAccount", "lastUpdateDate", "bankAlias", "sourceId", "externalStateId",
        "externalParentId", "financialInstitutionId", "lastSyncDate", "additions")

    /**
     * Shared by every nullable String property, from displayName through externalParentId, not
     * only the one named in the lookup.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "displayName")

    /**
     * Reads the debitCards array as a whole Set, so duplicate elements collapse by their equality.
     */
    private val debitCardsAdapter: JsonAdapter<Set<DebitCardItem>?> =
        moshi.adapter(Types.newParameterizedType(Set::class.java, DebitCardItem::class.java),
            emptySet(), "debitCards")

    /**
     * Serves the unmaskableAttributes key; the field is named after the element type, not the key.
     */
    private val maskableAttributesAdapter: JsonAdapter<Set<MaskableAttribute>?> =
        moshi.adapter(Types.newParameterizedType(Set::class.java, MaskableAttribute::class.java),
            emptySet(), "unmaskableAttributes")

    /**
     * Same String type as stringAdapter but typed non-null because currency is required; fromJson
     * can still yield null for a JSON null, which is why the currency branch tests for it.
     */
    private val currencyAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "currency")

    /**
     * Reused for every amount, balance and rate, and for termNumber and
     * interestPaymentFrequencyNumber. BigDecimal is a platform class with no built-in Moshi
     * adapter, so the Moshi passed in needs one registered or this lookup fails when the adapter
     * is built.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal?> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "bookedBalance")

    /**
     * javaObjectType asks for boxed java.lang.Boolean so the five Boolean flags can hold null; the
     * primitive boolean adapter rejects a JSON null.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "externalTransferAllowed")

    /**
     * Shared by all date-time properties; like BigDecimal, OffsetDateTime needs an adapter
     * registered on the Moshi instance.
     */
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "accountOpeningDate")

    /**
     * Serves both termUnit and interestPaymentFrequencyUnit, so they share one format.
     */
    private val timeUnitAdapter: JsonAdapter<TimeUnit?> =
        moshi.adapter(TimeUnit::class.java, emptySet(), "termUnit")

    /**
     * Boxed Long so financialInstitutionId, the only Long property, can be null.
     */
    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "financialInstitutionId")

    /**
     * Reads additions as a JSON object whose keys and values are both Strings.
     */
    private val additionsAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "additions")

    @Volatile
    private var constructorRef: Constructor<AccountArrangementItemBase>? = null

    /**
     * Fixed label for debugging output; 48 is only the starting capacity of the builder.
     */
    override fun toString(): kotlin.String = buildString(48) {
        append("GeneratedJsonAdapter(").append("AccountArrangementItemBase").append(')')
    }

    /**
     * Keys may arrive in any order, unknown keys are skipped, and a repeated key overwrites the
     * earlier value and clears the same bit again. Fails with a Moshi JsonDataException when
     * currency is absent or null, and lets any failure from a nested adapter propagate.
     */
    override fun fromJson(reader: JsonReader): AccountArrangementItemBase {
        // A null local alone cannot tell an absent key from an explicit JSON null; the masks
        // declared below keep that distinction.
        var displayName: String? = null
        var debitCards: Set<DebitCardItem>? = null
        var unmaskableAttributes: Set<MaskableAttribute>? = null
        var currency: String? = null
        var name: String? = null
        var bookedBalance: BigDecimal? = null
        var availableBalance: BigDecimal? = null
        var creditLimit: BigDecimal? = null
        var iban: String? = null
        var bban: String? = null
        var bic: String? = null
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
        var financialInstitutionId: Long? = null
        var lastSyncDate: OffsetDateTime? = null
        var additions: Map<String, String>? = null
        // Both masks start as -1 with all 32 bits set; a set bit means the key was not read, so
        // that argument takes the class default. Each branch clears its bit even when the value
        // read is null, so an explicit JSON null replaces the default with null.
        var mask0 = -1
        var mask1 = -1

        // Input must be a JSON object; beginObject fails on any other token.
        reader.beginObject()
        // Runs until the closing brace of this object, one key-value pair per pass.
        while (reader.hasNext()) {
            // selectName matches the next key against options and returns its index, or -1 when
            // the key is not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched name is not consumed by selectName, so the name and then its
                    // value must both be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    displayName = stringAdapter.fromJson(reader)
                    // Clears bit 0; every later branch clears 1 shl its index, so bookedBalance at
                    // index 5 clears 32 and maturityDate at index 30 clears 1073741824.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    debitCards = debitCardsAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    unmaskableAttributes = maskableAttributesAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    currency = currencyAdapter.fromJson(reader)
                    // An explicit JSON null for the required currency fails at once with
                    // unexpectedNull. This branch clears no mask bit, so bit 3 of mask0, value 8,
                    // stays set in every outcome.
                    if (currency == null) {
                        throw Util.unexpectedNull("currency", "currency", reader)
                    }
                }
                4 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    bookedBalance = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    availableBalance = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    creditLimit = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    iban = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    bban = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    bic = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    externalTransferAllowed = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }
                12 -> {
                    urgentTransferAllowed = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }
                13 -> {
                    accruedInterest = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 8192.inv()
                }
                14 -> {
                    number = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 16384.inv()
                }
                15 -> {
                    principalAmount = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 32768.inv()
                }
                16 -> {
                    currentInvestmentValue = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 65536.inv()
                }
                17 -> {
                    productNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 131072.inv()
                }
                18 -> {
                    bankBranchCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 262144.inv()
                }
                19 -> {
                    accountOpeningDate = offsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 524288.inv()
                }
                20 -> {
                    accountInterestRate = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 1048576.inv()
                }
                21 -> {
                    valueDateBalance = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 2097152.inv()
                }
                22 -> {
                    creditLimitUsage = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 4194304.inv()
                }
                23 -> {
                    creditLimitInterestRate = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 8388608.inv()
                }
                24 -> {
                    creditLimitExpiryDate = offsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 16777216.inv()
                }
                25 -> {
                    startDate = offsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 33554432.inv()
                }
                26 -> {
                    termUnit = timeUnitAdapter.fromJson(reader)
                    mask0 = mask0 and 67108864.inv()
                }
                27 -> {
                    termNumber = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 134217728.inv()
                }
                28 -> {
                    interestPaymentFrequencyUnit = timeUnitAdapter.fromJson(reader)
                    mask0 = mask0 and 268435456.inv()
                }
                29 -> {
                    interestPaymentFrequencyNumber = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 536870912.inv()
                }
                30 -> {
                    maturityDate = offsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 1073741824.inv()
                }
                31 -> {
                    maturityAmount = bigDecimalAdapter.fromJson(reader)
                    // 2147483647 is 0x7FFFFFFF, equal to (1 shl 31).inv(), so this clears bit 31
                    // of mask0, the sign bit, for index 31.
                    mask0 = mask0 and 2147483647
                }
                32 -> {
                    autoRenewalIndicator = booleanAdapter.fromJson(reader)
                    // From index 32 on, bits go into mask1 at position index minus 32:
                    // autoRenewalIndicator at 32 clears bit 0, and applicableInterestRate at 40
                    // clears 256.
                    mask1 = mask1 and 1.inv()
                }
                33 -> {
                    interestSettlementAccount = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 2.inv()
                }
                34 -> {
                    outstandingPrincipalAmount = bigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 4.inv()
                }
                35 -> {
                    monthlyInstalmentAmount = bigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 8.inv()
                }
                36 -> {
                    amountInArrear = bigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 16.inv()
                }
                37 -> {
                    minimumRequiredBalance = bigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 32.inv()
                }
                38 -> {
                    creditCardAccountNumber = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 64.inv()
                }
                39 -> {
                    validThru = offsetDateTimeAdapter.fromJson(reader)
                    mask1 = mask1 and 128.inv()
                }
                40 -> {
                    applicableInterestRate = bigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 256.inv()
                }
                41 -> {
                    remainingCredit = bigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 512.inv()
                }
                42 -> {
                    outstandingPayment = bigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 1024.inv()
                }
                43 -> {
                    minimumPayment = bigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 2048.inv()
                }
                44 -> {
                    minimumPaymentDueDate = offsetDateTimeAdapter.fromJson(reader)
                    mask1 = mask1 and 4096.inv()
                }
                45 -> {
                    totalInvestmentValue = bigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 8192.inv()
                }
                46 -> {
                    accountHolderAddressLine1 = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 16384.inv()
                }
                47 -> {
                    accountHolderAddressLine2 = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 32768.inv()
                }
                48 -> {
                    accountHolderStreetName = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 65536.inv()
                }
                49 -> {
                    town = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 131072.inv()
                }
                50 -> {
                    postCode = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 262144.inv()
                }
                51 -> {
                    countrySubDivision = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 524288.inv()
                }
                52 -> {
                    accountHolderNames = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 1048576.inv()
                }
                53 -> {
                    accountHolderCountry = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 2097152.inv()
                }
                54 -> {
                    creditAccount = booleanAdapter.fromJson(reader)
                    mask1 = mask1 and 4194304.inv()
                }
                55 -> {
                    debitAccount = booleanAdapter.fromJson(reader)
                    mask1 = mask1 and 8388608.inv()
                }
                56 -> {
                    lastUpdateDate = offsetDateTimeAdapter.fromJson(reader)
                    mask1 = mask1 and 16777216.inv()
                }
                57 -> {
                    bankAlias = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 33554432.inv()
                }
                58 -> {
                    sourceId = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 67108864.inv()
                }
                59 -> {
                    externalStateId = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 134217728.inv()
                }
                60 -> {
                    externalParentId = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 268435456.inv()
                }
                61 -> {
                    // Read through the boxed Long adapter; a JSON number that is not an exact
                    // long, such as 1.5, fails there.
                    financialInstitutionId = longAdapter.fromJson(reader)
                    mask1 = mask1 and 536870912.inv()
                }
                62 -> {
                    lastSyncDate = offsetDateTimeAdapter.fromJson(reader)
                    mask1 = mask1 and 1073741824.inv()
                }
                63 -> {
                    additions = additionsAdapter.fromJson(reader)
                    // Index 63 maps to bit 31 of mask1, cleared with the same 0x7FFFFFFF mask as
                    // maturityAmount.
                    mask1 = mask1 and 2147483647
                }
            }
        }
        // Consumes the closing brace; every key of the object has been visited by now.
        reader.endObject()
        // mask0 equals 8 only when bits 0 to 2 and 4 to 31 are all cleared, leaving just the
        // currency bit that is never cleared, and mask1 equals 0 only when all 32 keys from index
        // 32 on were read. No default is needed then, so the primary constructor is called without
        // reflection.
        if (mask0 == 8 && mask1 == 0) {
            // Reached only when the currency key never appeared, since an explicit null already
            // failed in its branch.
            if (currency == null) {
                throw Util.missingProperty("currency", "currency", reader)
            }
            // Arguments are passed by name here, so their order need not follow the declaration;
            // the reflective call below depends on position instead.
            return AccountArrangementItemBase(
                displayName = displayName,
                debitCards = debitCards,
                unmaskableAttributes = unmaskableAttributes,
                currency = currency,
                name = name,
                bookedBalance = bookedBalance,
                availableBalance = availableBalance,
                creditLimit = creditLimit,
                iban = iban,
                bban = bban,
                bic = bic,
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
            // Absent fields get their defaults through the synthetic constructor driven by the masks.
            val localConstructorRef: Constructor<AccountArrangementItemBase> = this.constructorRef
                ?: AccountArrangementItemBase::class.java.getDeclaredConstructor(String::class.java, Set::class.java, Set::class.java,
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
                    BigDecimal::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    OffsetDateTime::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Long::class.javaObjectType,
                    OffsetDateTime::class.java, Map::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Arguments follow the declared parameter order, then mask0, mask1 and a null marker.
            // Example: for {"currency":"EUR","bookedBalance":1.5,"x":1}, x is skipped,
            // bookedBalance clears 32 so mask0 becomes -33, mask1 stays -1, and every property
            // except currency and bookedBalance gets its default. A missing currency still throws
            // before the call.
            val result: AccountArrangementItemBase = localConstructorRef.newInstance(displayName,debitCards,unmaskableAttributes,currency ?: throw Util.missingProperty("currency", "currency", reader),name,bookedBalance,availableBalance,creditLimit,iban,bban,bic,externalTransferAllowed,urgentTransferAllowed,accruedInterest,number,principalAmount,currentInvestmentValue,productNumber,bankBranchCode,accountOpeningDate,accountInterestRate,valueDateBalance,creditLimitUsage,creditLimitInterestRate,creditLimitExpiryDate,startDate,termUnit,termNumber,interestPaymentFrequencyUnit,interestPaymentFrequencyNumber,maturityDate,maturityAmount,autoRenewalIndicator,interestSettlementAccount,outstandingPrincipalAmount,monthlyInstalmentAmount,amountInArrear,minimumRequiredBalance,creditCardAccountNumber,validThru,applicableInterestRate,remainingCredit,outstandingPayment,minimumPayment,minimumPaymentDueDate,totalInvestmentValue,accountHolderAddressLine1,accountHolderAddressLine2,accountHolderStreetName,town,postCode,countrySubDivision,accountHolderNames,accountHolderCountry,creditAccount,debitAccount,lastUpdateDate,bankAlias,sourceId,externalStateId,externalParentId,financialInstitutionId,lastSyncDate,additions,mask0,mask1,null)

            // As with any reflective newInstance, an exception thrown by the class's own
            // initialisation reaches the caller wrapped in InvocationTargetException.
            return result
        }
    }

    /**
     * Writes every property in a fixed order from displayName to additions, whichever keys were
     * present when the object was read, using the same adapters and therefore the same formats as
     * fromJson.
     */
    override fun toJson(writer: JsonWriter, value: AccountArrangementItemBase?) {
        if (value == null) {
            // This adapter itself does not accept a null object; the message points to nullSafe(),
            // which wraps the adapter so null is written as a JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("displayName")
            // No null filtering happens in this method; a null property is handed to its adapter,
            // and whether the pair appears in the output is left to that adapter and the writer.
            stringAdapter.toJson(writer, value.displayName)
            writer.name("debitCards")
            debitCardsAdapter.toJson(writer, value.debitCards)
            writer.name("unmaskableAttributes")
            maskableAttributesAdapter.toJson(writer, value.unmaskableAttributes)
            writer.name("currency")
            // currencyAdapter is the non-null adapter, matching the check that fromJson applies to
            // currency on read.
            currencyAdapter.toJson(writer, value.currency)
            writer.name("name")
            stringAdapter.toJson(writer, value.name)
            writer.name("bookedBalance")
            bigDecimalAdapter.toJson(writer, value.bookedBalance)
            writer.name("availableBalance")
            bigDecimalAdapter.toJson(writer, value.availableBalance)
            writer.name("creditLimit")
            bigDecimalAdapter.toJson(writer, value.creditLimit)
            // The key is written as upper-case IBAN, matching the options table so output reads
            // back through fromJson; BBAN and BIC below follow the same pattern.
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
            // termUnit and interestPaymentFrequencyUnit share timeUnitAdapter, so both are written
            // in the same form.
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
            // Written through the boxed Long adapter, the same one that requires an exact long on
            // read.
            longAdapter.toJson(writer, value.financialInstitutionId)
            writer.name("lastSyncDate")
            offsetDateTimeAdapter.toJson(writer, value.lastSyncDate)
            writer.name("additions")
            // additions is written as a nested JSON object with String values, the same shape
            // fromJson accepts.
            additionsAdapter.toJson(writer, value.additions)
            // Closes the object opened by beginObject above, keeping the writer's nesting balanced
            // for whatever the caller writes next.
            writer.endObject()
        }
    }
}
