/*
 * Converts AccountArrangementItemBase objects to and from JSON with Moshi, mapping 66 JSON
 * property names to constructor parameters in one fixed order. Reading walks the object once and
 * sends each recognised name to a delegate adapter for its value type. It also records in three
 * int bit masks which properties were present. When the object closes, the masks decide between
 * two paths: a direct constructor call, used only when every property except currency was seen, or
 * a reflective call to the default-argument constructor so absent properties keep the class's
 * defaults. Writing emits every property in the same order through the same delegates, and the
 * only state kept between calls is the lazily cached reflective constructor.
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
 * Holds one delegate per value type rather than per property, so all optional text shares
 * stringAdapter and all amounts share bigDecimalAdapter. The delegates are resolved once, in the
 * constructor, from the supplied Moshi. That Moshi must be able to supply an adapter for every
 * listed type, including OffsetDateTime, or constructing this adapter throws.
 */
@Suppress("unused", "DEPRECATION_ERROR")
class AccountArrangementItemBaseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AccountArrangementItemBase>() {

    /**
     * Names are matched by position. selectName returns the index into this list, and that index
     * is both the case label in fromJson and the bit position in the masks: indices 0 to 31 use
     * mask1, 32 to 63 use mask2, and 64 and 65 use mask3. The list, the when branches, the
     * constructor parameter types and the newInstance arguments must all keep the same order.
     * Inserting a name shifts every later index and every later bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "displayName", "debitCards", "unmaskableAttributes", "currency", "name",
        "bookedBalance", "availableBalance", "creditLimit", "IBAN", "BBAN",
        "BIC", "externalTransferAllowed", "urgentTransferAllowed", "accruedInterest", "number",
        "principalAmount", "currentInvestmentValue", "productNumber", "bankBranchCode", "accountOpeningDate",
        "accountInterestRate", "valueDateBalance", "creditLimitUsage", "creditLimitInterestRate", "creditLimitExpiryDate",
        "startDate", "termUnit", "termNumber", "interestPaymentFrequencyUnit", "interestPaymentFrequencyNumber",
        "maturityDate", "maturityAmount", "autoRenewalIndicator", "interestSettlementAccount", "outstandingPrincipalAmount",
        "monthlyInstalmentAmount", "amountInArrear", "minimumRequiredBalance", "creditCardAccountNumber", "validThru",
        "applicableInterestRate", "remainingCredit", "outstandingPayment", "minimumPayment", "minimumPaymentDueDate",
        "totalInvestmentValue", "accountHolderAddressLine1", "accountHolderAddressLine2", "accountHolderStreetName", "town",
        "postCode", "countrySubDivision", "accountHolderNames", "accountHolderCountry", "creditAccount",
        "debitAccount", "lastUpdateDate", "bankAlias", "sourceId", "externalStateId",
        "externalParentId", "financialInstitutionId", "lastSyncDate", "credentialsExpired", "externalAccountStatus",
        "additions")

    /**
     * Nullable String delegate shared by every optional text property, so a JSON null becomes a
     * null property rather than an error. The last argument only names the property in the error
     * text if no adapter can be found.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "displayName")

    /**
     * The parameterized type keeps the element type DebitCardItem, which Set::class.java alone
     * would lose to erasure.
     */
    private val debitCardsAdapter: JsonAdapter<Set<DebitCardItem>> = moshi.adapter(Types.newParameterizedType(Set::class.java, DebitCardItem::class.java), emptySet(), "debitCards")

    private val unmaskableAttributesAdapter: JsonAdapter<Set<MaskableAttribute>> = moshi.adapter(Types.newParameterizedType(Set::class.java, MaskableAttribute::class.java), emptySet(), "unmaskableAttributes")

    /**
     * Typed as non-null String, unlike stringAdapter, because currency is the one required
     * property. fromJson turns a null result from this delegate into an unexpectedNull error at
     * the moment it is read.
     */
    private val currencyAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "currency")

    /**
     * Shared by all amounts, rates and counts such as termNumber and creditLimitUsage, so each of
     * these is kept as an exact BigDecimal.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java, emptySet(), "bookedBalance")

    /**
     * Uses the boxed Boolean type so that a JSON null maps to a null property instead of false.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "externalTransferAllowed")

    /**
     * Shared by every date property. How dates are parsed and formatted is decided entirely by the
     * adapter registered on the Moshi instance.
     */
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> = moshi.adapter(OffsetDateTime::class.java, emptySet(), "accountOpeningDate")

    /**
     * Shared by termUnit and interestPaymentFrequencyUnit. Any rule about accepted unit values
     * lives in this one delegate and applies to both.
     */
    private val timeUnitAdapter: JsonAdapter<TimeUnit?> = moshi.adapter(TimeUnit::class.java, emptySet(), "termUnit")

    /**
     * Boxed Long so that financialInstitutionId, the only integer property, may be absent or null.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "financialInstitutionId")

    /**
     * additions is read as a flat object of string values. A nested object or array as a value
     * fails in the String delegate and aborts the whole read.
     */
    private val mapAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "additions")

    @Volatile
    private var cachedConstructor: Constructor<AccountArrangementItemBase>? = null

    /**
     * Produces GeneratedJsonAdapter(AccountArrangementItemBase). That is 21 + 26 + 1 = 48
     * characters, exactly the builder's starting capacity, so the builder never has to grow.
     */
    override fun toString(): String = StringBuilder(48).apply {
        append("GeneratedJsonAdapter(").append("AccountArrangementItemBase").append(')')
    }.toString()

     /**
      * Reads one JSON object into an AccountArrangementItemBase. The reader must be positioned at
      * an object, or beginObject throws. A recognised name overwrites its local and clears its
      * mask bit, so a property given twice keeps its last value, and clearing the bit again
      * changes nothing. A missing currency, or a null one, throws a JsonDataException naming the
      * property and the reader path. Any other property may be missing or null.
      */
     override fun fromJson(reader: JsonReader): AccountArrangementItemBase {
        // Every property starts as a null local. Absent properties stay null until the constructor
        // call decides whether defaults replace them.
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
        var credentialsExpired: Boolean? = null
        var externalAccountStatus: String? = null
        var additions: Map<String, String>? = null
        // All three masks start at -1, every bit set, which means "use the default" for every
        // property. Reading property i clears one bit: bit i of mask1 for i below 32, bit i minus
        // 32 of mask2 for i below 64, and bit i minus 64 of mask3 for 64 and 65.
        var mask2 = -1
        var mask3 = -1
        var mask1 = -1
        // Consumes the opening brace. The loop then runs once per name/value pair until hasNext
        // reports the closing brace.
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the matching index from options without building a String for a match, and
            // returns -1 for any name not in the list.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value must be skipped. Otherwise the reader would be
                    // left mid-pair, and the next selectName would meet a value instead of a name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key that is present with a JSON null still clears its bit. The constructor
                    // therefore receives an explicit null for displayName instead of its default.
                    displayName = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000001.inv()
                }
                // A JSON null here yields a null set, not an empty one, and because the bit is
                // cleared that null replaces any default.
                1 -> {
                    debitCards = debitCardsAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000002.inv()
                }
                2 -> {
                    unmaskableAttributes = unmaskableAttributesAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000004.inv()
                }
                // currency is tracked in no mask, so bit 3 of mask1 is never cleared; this is why
                // the fast-path test expects mask1 to equal 0x00000008. A JSON null fails here at
                // once, while a missing key fails only after the whole object has been read.
                3 -> currency = currencyAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("currency", "currency", reader)
                4 -> {
                    name = stringAdapter.fromJson(reader)
                    // Index 4 clears bit 4 (0x10), leaving bit 3 (0x08), which belongs to
                    // currency, untouched.
                    mask1 = mask1 and 0x00000010.inv()
                }
                5 -> {
                    bookedBalance = bigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000020.inv()
                }
                6 -> {
                    availableBalance = bigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000040.inv()
                }
                7 -> {
                    creditLimit = bigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000080.inv()
                }
                8 -> {
                    iban = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000100.inv()
                }
                9 -> {
                    bban = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000200.inv()
                }
                10 -> {
                    bic = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000400.inv()
                }
                11 -> {
                    // A present-but-null boolean stays null. It is never turned into false.
                    externalTransferAllowed = booleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000800.inv()
                }
                12 -> {
                    urgentTransferAllowed = booleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00001000.inv()
                }
                13 -> {
                    accruedInterest = bigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00002000.inv()
                }
                14 -> {
                    number = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00004000.inv()
                }
                15 -> {
                    principalAmount = bigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00008000.inv()
                }
                16 -> {
                    currentInvestmentValue = bigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00010000.inv()
                }
                17 -> {
                    productNumber = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00020000.inv()
                }
                18 -> {
                    bankBranchCode = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00040000.inv()
                }
                19 -> {
                    // A date the delegate cannot parse aborts the whole read. Nothing recovers a
                    // single bad property.
                    accountOpeningDate = offsetDateTimeAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00080000.inv()
                }
                20 -> {
                    accountInterestRate = bigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00100000.inv()
                }
                21 -> {
                    valueDateBalance = bigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00200000.inv()
                }
                22 -> {
                    creditLimitUsage = bigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00400000.inv()
                }
                23 -> {
                    creditLimitInterestRate = bigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00800000.inv()
                }
                24 -> {
                    creditLimitExpiryDate = offsetDateTimeAdapter.fromJson(reader)
                    mask1 = mask1 and 0x01000000.inv()
                }
                25 -> {
                    startDate = offsetDateTimeAdapter.fromJson(reader)
                    mask1 = mask1 and 0x02000000.inv()
                }
                26 -> {
                    termUnit = timeUnitAdapter.fromJson(reader)
                    mask1 = mask1 and 0x04000000.inv()
                }
                27 -> {
                    termNumber = bigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 0x08000000.inv()
                }
                28 -> {
                    interestPaymentFrequencyUnit = timeUnitAdapter.fromJson(reader)
                    mask1 = mask1 and 0x10000000.inv()
                }
                29 -> {
                    interestPaymentFrequencyNumber = bigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 0x20000000.inv()
                }
                30 -> {
                    maturityDate = offsetDateTimeAdapter.fromJson(reader)
                    mask1 = mask1 and 0x40000000.inv()
                }
                31 -> {
                    maturityAmount = bigDecimalAdapter.fromJson(reader)
                    // 0x80000000 is too large for an Int literal, so Kotlin types it as a Long.
                    // toInt narrows it to Int.MIN_VALUE, and inv gives 0x7FFFFFFF. Without toInt,
                    // the and with an Int mask would not compile.
                    mask1 = mask1 and 0x80000000.toInt().inv()
                }
                32 -> {
                    autoRenewalIndicator = booleanAdapter.fromJson(reader)
                    // Index 32 starts mask2 at bit 0. From here on, the bit number is the option
                    // index minus 32.
                    mask2 = mask2 and 0x00000001.inv()
                }
                33 -> {
                    interestSettlementAccount = stringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x00000002.inv()
                }
                34 -> {
                    outstandingPrincipalAmount = bigDecimalAdapter.fromJson(reader)
                    mask2 = mask2 and 0x00000004.inv()
                }
                35 -> {
                    monthlyInstalmentAmount = bigDecimalAdapter.fromJson(reader)
                    mask2 = mask2 and 0x00000008.inv()
                }
                36 -> {
                    amountInArrear = bigDecimalAdapter.fromJson(reader)
                    mask2 = mask2 and 0x00000010.inv()
                }
                37 -> {
                    minimumRequiredBalance = bigDecimalAdapter.fromJson(reader)
                    mask2 = mask2 and 0x00000020.inv()
                }
                38 -> {
                    creditCardAccountNumber = stringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x00000040.inv()
                }
                39 -> {
                    validThru = offsetDateTimeAdapter.fromJson(reader)
                    mask2 = mask2 and 0x00000080.inv()
                }
                40 -> {
                    applicableInterestRate = bigDecimalAdapter.fromJson(reader)
                    mask2 = mask2 and 0x00000100.inv()
                }
                41 -> {
                    remainingCredit = bigDecimalAdapter.fromJson(reader)
                    mask2 = mask2 and 0x00000200.inv()
                }
                42 -> {
                    outstandingPayment = bigDecimalAdapter.fromJson(reader)
                    mask2 = mask2 and 0x00000400.inv()
                }
                43 -> {
                    minimumPayment = bigDecimalAdapter.fromJson(reader)
                    mask2 = mask2 and 0x00000800.inv()
                }
                44 -> {
                    minimumPaymentDueDate = offsetDateTimeAdapter.fromJson(reader)
                    mask2 = mask2 and 0x00001000.inv()
                }
                45 -> {
                    totalInvestmentValue = bigDecimalAdapter.fromJson(reader)
                    mask2 = mask2 and 0x00002000.inv()
                }
                46 -> {
                    accountHolderAddressLine1 = stringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x00004000.inv()
                }
                47 -> {
                    accountHolderAddressLine2 = stringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x00008000.inv()
                }
                48 -> {
                    accountHolderStreetName = stringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x00010000.inv()
                }
                49 -> {
                    town = stringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x00020000.inv()
                }
                50 -> {
                    postCode = stringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x00040000.inv()
                }
                51 -> {
                    countrySubDivision = stringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x00080000.inv()
                }
                52 -> {
                    accountHolderNames = stringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x00100000.inv()
                }
                53 -> {
                    accountHolderCountry = stringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x00200000.inv()
                }
                54 -> {
                    creditAccount = booleanAdapter.fromJson(reader)
                    mask2 = mask2 and 0x00400000.inv()
                }
                55 -> {
                    debitAccount = booleanAdapter.fromJson(reader)
                    mask2 = mask2 and 0x00800000.inv()
                }
                56 -> {
                    lastUpdateDate = offsetDateTimeAdapter.fromJson(reader)
                    mask2 = mask2 and 0x01000000.inv()
                }
                57 -> {
                    bankAlias = stringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x02000000.inv()
                }
                58 -> {
                    sourceId = stringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x04000000.inv()
                }
                59 -> {
                    externalStateId = stringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x08000000.inv()
                }
                60 -> {
                    externalParentId = stringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x10000000.inv()
                }
                61 -> {
                    // financialInstitutionId goes through the Long delegate, which rejects values
                    // that are not whole numbers within Long's range.
                    financialInstitutionId = longAdapter.fromJson(reader)
                    mask2 = mask2 and 0x20000000.inv()
                }
                62 -> {
                    lastSyncDate = offsetDateTimeAdapter.fromJson(reader)
                    mask2 = mask2 and 0x40000000.inv()
                }
                63 -> {
                    credentialsExpired = booleanAdapter.fromJson(reader)
                    // Index 63 is the top bit of mask2 and needs the same toInt narrowing as index
                    // 31 in mask1.
                    mask2 = mask2 and 0x80000000.toInt().inv()
                }
                64 -> {
                    externalAccountStatus = stringAdapter.fromJson(reader)
                    // Index 64 starts mask3 at bit 0. Only bits 0 and 1 of mask3 are ever cleared.
                    mask3 = mask3 and 0x00000001.inv()
                }
                65 -> {
                    additions = mapAdapter.fromJson(reader)
                    mask3 = mask3 and 0x00000002.inv()
                }
            }
        }
        // Consumes the closing brace. Malformed or truncated input fails with the reader's
        // exception here or earlier, before any instance is built.
        reader.endObject()
        // Fast path. mask1 == 0x00000008 means every index from 0 to 31 except currency was seen.
        // mask2 == 0 means all of 32 to 63 were seen. mask3 == -4 (0xFFFFFFFC) means both 64 and
        // 65 were seen. Only then is no default needed. Example: a payload with only currency and
        // name gives mask1 = -1 and inv(0x10) = 0xFFFFFFEF, with mask2 and mask3 still -1, so it
        // takes the reflective branch.
        return if (mask1 == 0x00000008 && mask2 == 0x00000000 && mask3 == -4) {
            // currency is checked again here because the masks do not record it. A payload that
            // holds the other 65 keys but no currency reaches this branch and throws
            // missingProperty.
            AccountArrangementItemBase(
               displayName = displayName,
               debitCards = debitCards,
               unmaskableAttributes = unmaskableAttributes,
               currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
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
               credentialsExpired = credentialsExpired,
               externalAccountStatus = externalAccountStatus,
               additions = additions
            )
        } else {
            // Slow path. It looks up the constructor Kotlin provides for classes with default
            // parameter values: it takes every property, three int masks and a
            // DefaultConstructorMarker. For each set bit, that constructor ignores the passed
            // argument and uses the declared default. Types must follow declaration order, with
            // javaObjectType for the nullable Boolean and Long parameters; any mismatch makes
            // getDeclaredConstructor throw NoSuchMethodException. Set and Map appear without type
            // arguments because the JVM signature is erased.
            val localConstructor: Constructor<AccountArrangementItemBase> = this.cachedConstructor ?:
            
               AccountArrangementItemBase::class.java.getDeclaredConstructor(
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
                        Integer.TYPE,
                        Integer.TYPE,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
               ).also { result -> this.cachedConstructor = result }

            // Arguments follow the same order as the parameter types above. An absent property is
            // passed as null with its bit still set, so the constructor substitutes the default. A
            // present property has its bit cleared and keeps the passed value, even if that value
            // is null. The trailing null fills the marker parameter. Exceptions thrown inside the
            // constructor arrive wrapped in InvocationTargetException.
            val instance = localConstructor.newInstance(
                   displayName,
                   debitCards,
                   unmaskableAttributes,
                  currency
                     ?: throw Util.missingProperty("currency", "currency", reader)
                ,
                   name,
                   bookedBalance,
                   availableBalance,
                   creditLimit,
                   iban,
                   bban,
                   bic,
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
                   mask1,
                   mask2,
                   mask3,
                   null)
            instance as AccountArrangementItemBase
        }
    }

     /**
      * Hands the work to writeItem, which rejects a null value. Callers that may hold null should
      * wrap this adapter with nullSafe.
      */
     override fun toJson(writer: JsonWriter, value: AccountArrangementItemBase?) {
        writeItem(writer, value)
    }

    /**
     * Writes all 66 properties in options order under their JSON names, so iban goes out as IBAN.
     * Whether a null-valued name appears in the output depends on the writer's serializeNulls
     * setting; by default Moshi's JsonWriter drops such names. Output with dropped nulls reads
     * back through the reflective path. That path refills those properties from the class
     * defaults, which can differ from the nulls that were written.
     */
    fun writeItem(writer: JsonWriter, base: AccountArrangementItemBase?) {
        if (base == null) {
            // Thrown before beginObject, so nothing at all is written for a null value.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each name written here must match its string in options exactly. Otherwise fromJson
        // would skip it as unknown when the output is read back, and that property would fall back
        // to its default.
        writer.name("displayName")
        stringAdapter.toJson(writer, base.displayName)
        writer.name("debitCards")
        debitCardsAdapter.toJson(writer, base.debitCards)
        writer.name("unmaskableAttributes")
        unmaskableAttributesAdapter.toJson(writer, base.unmaskableAttributes)
        writer.name("currency")
        // The same non-null delegate used for reading, so writing and reading agree on how
        // currency is encoded.
        currencyAdapter.toJson(writer, base.currency)
        writer.name("name")
        stringAdapter.toJson(writer, base.name)
        writer.name("bookedBalance")
        bigDecimalAdapter.toJson(writer, base.bookedBalance)
        writer.name("availableBalance")
        bigDecimalAdapter.toJson(writer, base.availableBalance)
        writer.name("creditLimit")
        bigDecimalAdapter.toJson(writer, base.creditLimit)
        writer.name("IBAN")
        stringAdapter.toJson(writer, base.iban)
        writer.name("BBAN")
        stringAdapter.toJson(writer, base.bban)
        writer.name("BIC")
        stringAdapter.toJson(writer, base.bic)
        writer.name("externalTransferAllowed")
        booleanAdapter.toJson(writer, base.externalTransferAllowed)
        writer.name("urgentTransferAllowed")
        booleanAdapter.toJson(writer, base.urgentTransferAllowed)
        writer.name("accruedInterest")
        bigDecimalAdapter.toJson(writer, base.accruedInterest)
        writer.name("number")
        stringAdapter.toJson(writer, base.number)
        writer.name("principalAmount")
        bigDecimalAdapter.toJson(writer, base.principalAmount)
        writer.name("currentInvestmentValue")
        bigDecimalAdapter.toJson(writer, base.currentInvestmentValue)
        writer.name("productNumber")
        stringAdapter.toJson(writer, base.productNumber)
        writer.name("bankBranchCode")
        stringAdapter.toJson(writer, base.bankBranchCode)
        writer.name("accountOpeningDate")
        offsetDateTimeAdapter.toJson(writer, base.accountOpeningDate)
        writer.name("accountInterestRate")
        bigDecimalAdapter.toJson(writer, base.accountInterestRate)
        writer.name("valueDateBalance")
        bigDecimalAdapter.toJson(writer, base.valueDateBalance)
        writer.name("creditLimitUsage")
        bigDecimalAdapter.toJson(writer, base.creditLimitUsage)
        writer.name("creditLimitInterestRate")
        bigDecimalAdapter.toJson(writer, base.creditLimitInterestRate)
        writer.name("creditLimitExpiryDate")
        offsetDateTimeAdapter.toJson(writer, base.creditLimitExpiryDate)
        writer.name("startDate")
        offsetDateTimeAdapter.toJson(writer, base.startDate)
        writer.name("termUnit")
        timeUnitAdapter.toJson(writer, base.termUnit)
        writer.name("termNumber")
        bigDecimalAdapter.toJson(writer, base.termNumber)
        writer.name("interestPaymentFrequencyUnit")
        timeUnitAdapter.toJson(writer, base.interestPaymentFrequencyUnit)
        writer.name("interestPaymentFrequencyNumber")
        bigDecimalAdapter.toJson(writer, base.interestPaymentFrequencyNumber)
        writer.name("maturityDate")
        offsetDateTimeAdapter.toJson(writer, base.maturityDate)
        writer.name("maturityAmount")
        bigDecimalAdapter.toJson(writer, base.maturityAmount)
        writer.name("autoRenewalIndicator")
        booleanAdapter.toJson(writer, base.autoRenewalIndicator)
        writer.name("interestSettlementAccount")
        stringAdapter.toJson(writer, base.interestSettlementAccount)
        writer.name("outstandingPrincipalAmount")
        bigDecimalAdapter.toJson(writer, base.outstandingPrincipalAmount)
        writer.name("monthlyInstalmentAmount")
        bigDecimalAdapter.toJson(writer, base.monthlyInstalmentAmount)
        writer.name("amountInArrear")
        bigDecimalAdapter.toJson(writer, base.amountInArrear)
        writer.name("minimumRequiredBalance")
        bigDecimalAdapter.toJson(writer, base.minimumRequiredBalance)
        writer.name("creditCardAccountNumber")
        stringAdapter.toJson(writer, base.creditCardAccountNumber)
        writer.name("validThru")
        offsetDateTimeAdapter.toJson(writer, base.validThru)
        writer.name("applicableInterestRate")
        bigDecimalAdapter.toJson(writer, base.applicableInterestRate)
        writer.name("remainingCredit")
        bigDecimalAdapter.toJson(writer, base.remainingCredit)
        writer.name("outstandingPayment")
        bigDecimalAdapter.toJson(writer, base.outstandingPayment)
        writer.name("minimumPayment")
        bigDecimalAdapter.toJson(writer, base.minimumPayment)
        writer.name("minimumPaymentDueDate")
        offsetDateTimeAdapter.toJson(writer, base.minimumPaymentDueDate)
        writer.name("totalInvestmentValue")
        bigDecimalAdapter.toJson(writer, base.totalInvestmentValue)
        writer.name("accountHolderAddressLine1")
        stringAdapter.toJson(writer, base.accountHolderAddressLine1)
        writer.name("accountHolderAddressLine2")
        stringAdapter.toJson(writer, base.accountHolderAddressLine2)
        writer.name("accountHolderStreetName")
        stringAdapter.toJson(writer, base.accountHolderStreetName)
        writer.name("town")
        stringAdapter.toJson(writer, base.town)
        writer.name("postCode")
        stringAdapter.toJson(writer, base.postCode)
        writer.name("countrySubDivision")
        stringAdapter.toJson(writer, base.countrySubDivision)
        writer.name("accountHolderNames")
        stringAdapter.toJson(writer, base.accountHolderNames)
        writer.name("accountHolderCountry")
        stringAdapter.toJson(writer, base.accountHolderCountry)
        writer.name("creditAccount")
        booleanAdapter.toJson(writer, base.creditAccount)
        writer.name("debitAccount")
        booleanAdapter.toJson(writer, base.debitAccount)
        writer.name("lastUpdateDate")
        offsetDateTimeAdapter.toJson(writer, base.lastUpdateDate)
        writer.name("bankAlias")
        stringAdapter.toJson(writer, base.bankAlias)
        writer.name("sourceId")
        stringAdapter.toJson(writer, base.sourceId)
        writer.name("externalStateId")
        stringAdapter.toJson(writer, base.externalStateId)
        writer.name("externalParentId")
        stringAdapter.toJson(writer, base.externalParentId)
        writer.name("financialInstitutionId")
        // The Long delegate writes this as a JSON number, which the same delegate accepts again in
        // fromJson.
        longAdapter.toJson(writer, base.financialInstitutionId)
        writer.name("lastSyncDate")
        offsetDateTimeAdapter.toJson(writer, base.lastSyncDate)
        writer.name("credentialsExpired")
        booleanAdapter.toJson(writer, base.credentialsExpired)
        writer.name("externalAccountStatus")
        stringAdapter.toJson(writer, base.externalAccountStatus)
        writer.name("additions")
        // Written as a nested object of string values, the same shape fromJson accepts for
        // additions.
        mapAdapter.toJson(writer, base.additions)
        writer.endObject()
    }
}
