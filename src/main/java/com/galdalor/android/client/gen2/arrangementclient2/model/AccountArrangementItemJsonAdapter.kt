/*
 * Converts AccountArrangementItem values to and from JSON objects with Moshi, using 87 fixed
 * property names. The constructor asks moshi once for one delegate adapter per property type, and
 * both directions share these adapters. Reading makes one pass over the object: each key is
 * matched by its position in options, decoded into a local, and marks itself as seen by clearing
 * its bit in one of three Int masks. After the object ends, the masks choose between the plain
 * constructor, used when every optional key appeared, and the Kotlin defaults constructor, reached
 * through cached reflection. Writing emits every property in option order.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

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

/**
 * The only mutable state is the cached constructor, so one instance can serve repeated reads and
 * writes. Every delegate adapter is resolved here. moshi.adapter throws for a type it cannot
 * handle, and platform types such as BigDecimal, LocalDate and OffsetDateTime have no built-in
 * Moshi adapter. So a misconfigured moshi fails when this adapter is created, not when the first
 * read runs.
 */
class AccountArrangementItemJsonAdapter(moshi: Moshi) : JsonAdapter<AccountArrangementItem>() {
    /**
     * Holds the reflective defaults constructor once the first read with a missing optional key
     * has looked it up. Volatile makes a stored value visible to other threads. Two threads that
     * both arrive first may each do the lookup, and either stored result works because both
     * describe the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<AccountArrangementItem>? = null

    /**
     * The position of a name in this list is the number selectName returns, and each when branch
     * and mask bit in fromJson is keyed to that position. Inserting or reordering a name shifts
     * every later branch and bit. Position n maps to mask n/32, bit n%32. For example, BIC at 31
     * is the top bit of mask0, and externalTransferAllowed at 32 is bit 0 of mask1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "productId", "productKindName", "visible", "legalEntityIds", "productTypeName",
        "externalLegalEntityId", "externalProductId", "externalArrangementId", "userPreferences",
        "product", "state", "parentId", "cardDetails", "interestDetails", "reservedAmount",
        "remainingPeriodicTransfers", "bankBranchCode2", "nextClosingDate", "overdueSince",
        "paymentsPastDue", "displayName", "debitCards", "unmaskableAttributes", "currency", "name",
        "bookedBalance", "availableBalance", "creditLimit", "IBAN", "BBAN", "BIC",
        "externalTransferAllowed", "urgentTransferAllowed", "accruedInterest", "number",
        "principalAmount", "currentInvestmentValue", "productNumber", "bankBranchCode",
        "accountOpeningDate", "accountInterestRate", "valueDateBalance", "creditLimitUsage",
        "creditLimitInterestRate", "creditLimitExpiryDate", "startDate", "termUnit",
        "termNumber", "interestPaymentFrequencyUnit", "interestPaymentFrequencyNumber",
        "maturityDate", "maturityAmount", "autoRenewalIndicator", "interestSettlementAccount",
        "outstandingPrincipalAmount", "monthlyInstalmentAmount", "amountInArrear",
        "minimumRequiredBalance", "creditCardAccountNumber", "validThru",
        "applicableInterestRate", "remainingCredit", "outstandingPayment", "minimumPayment",
        "minimumPaymentDueDate", "totalInvestmentValue", "accountHolderAddressLine1",
        "accountHolderAddressLine2", "accountHolderStreetName", "town", "postCode",
        "countrySubDivision", "accountHolderNames", "accountHolderCountry", "creditAccount",
        "debitAccount", "lastUpdateDate", "bankAlias", "sourceId", "externalStateId",
        "externalParentId", "financialInstitutionId", "lastSyncDate", "credentialsExpired",
        "externalAccountStatus", "additions"
    )

    /**
     * Used for id, productId and currency, the three properties decoded as non-null. The read
     * sites turn a JSON null coming back from it into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")
    /**
     * One instance serves every nullable String property in both directions, whatever property
     * name is passed when it is requested.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "productKindName")
    /**
     * Uses the boxed Boolean type so that optional flags such as visible, creditAccount and
     * credentialsExpired can decode to null instead of false.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "visible")
    /**
     * The Set<String> type is built at runtime because Set::class.java alone carries no element
     * type. Without it, moshi could not pick the String element adapter for legalEntityIds.
     */
    private val setOfStringAdapter: JsonAdapter<Set<String>?> =
        moshi.adapter(Types.newParameterizedType(Set::class.java, String::class.java), emptySet(),
            "legalEntityIds")
    /**
     * The adapter for a nested object comes from whatever moshi has registered or can build for
     * that type. The same holds for product, state, cardDetails and interestDetails below.
     */
    private val userPreferencesAdapter: JsonAdapter<AccountUserPreferences?> =
        moshi.adapter(AccountUserPreferences::class.java, emptySet(), "userPreferences")
    private val productAdapter: JsonAdapter<ExternalProductItem?> =
        moshi.adapter(ExternalProductItem::class.java, emptySet(), "product")
    private val stateAdapter: JsonAdapter<StateItem?> =
        moshi.adapter(StateItem::class.java, emptySet(), "state")
    private val cardDetailsAdapter: JsonAdapter<CardDetails?> =
        moshi.adapter(CardDetails::class.java, emptySet(), "cardDetails")
    private val interestDetailsAdapter: JsonAdapter<InterestDetails?> =
        moshi.adapter(InterestDetails::class.java, emptySet(), "interestDetails")
    /**
     * Shared by every BigDecimal property, from reservedAmount through totalInvestmentValue,
     * including counts such as termNumber. Moshi has no built-in BigDecimal support, so moshi must
     * already carry an adapter for it.
     */
    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "reservedAmount")
    /**
     * Only nextClosingDate and overdueSince use LocalDate; all other dates go through
     * offsetDateTimeAdapter. As with BigDecimal, the LocalDate adapter must be registered on
     * moshi.
     */
    private val localDateAdapter: JsonAdapter<LocalDate?> =
        moshi.adapter(LocalDate::class.java, emptySet(), "nextClosingDate")
    /**
     * Uses the boxed Int so that an explicit JSON null for paymentsPastDue stays null rather than
     * becoming 0.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "paymentsPastDue")
    /**
     * Decodes the debitCards array into a Set of DebitCardItem, with each element handled by the
     * adapter moshi supplies for DebitCardItem.
     */
    private val debitCardsAdapter: JsonAdapter<Set<DebitCardItem>?> =
        moshi.adapter(Types.newParameterizedType(Set::class.java, DebitCardItem::class.java),
            emptySet(), "debitCards")
    /**
     * Decodes unmaskableAttributes the same way, with each element handled by the adapter moshi
     * supplies for MaskableAttribute.
     */
    private val unmaskableAttributesAdapter: JsonAdapter<Set<MaskableAttribute>?> =
        moshi.adapter(Types.newParameterizedType(Set::class.java, MaskableAttribute::class.java),
            emptySet(), "unmaskableAttributes")
    /**
     * Shared by every date-time property, from accountOpeningDate through lastSyncDate, including
     * validThru and minimumPaymentDueDate.
     */
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "accountOpeningDate")
    /**
     * Shared by termUnit and interestPaymentFrequencyUnit. TimeUnit resolves to the type in this
     * package, not java.util.concurrent.TimeUnit, because no import names it.
     */
    private val timeUnitAdapter: JsonAdapter<TimeUnit?> =
        moshi.adapter(TimeUnit::class.java, emptySet(), "termUnit")
    /**
     * Uses the boxed Long because financialInstitutionId is the only Long property and may be
     * null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "financialInstitutionId")
    /**
     * Decodes additions as a string-to-string map. The explicit parameterized type is needed for
     * the same reason as the Set adapters above.
     */
    private val additionsAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "additions")

    /**
     * Builds one item from the next JSON object. Known keys decode into locals and mark themselves
     * as present, unknown keys are skipped, and then one of two constructor routes builds the
     * item. A JSON null for id, productId or currency throws while reading; a missing one throws
     * after the object is closed. Any other property may be missing or null. Example: an object
     * holding only id, productId and currency leaves all optional bits set and goes through the
     * reflective route.
     */
    override fun fromJson(reader: JsonReader): AccountArrangementItem {
        // Each mask starts as all ones, and a set bit means the property at that position was not
        // seen. Bits are only ever cleared. After the loop, the masks record exactly which
        // optional keys appeared, including keys whose value was JSON null.
        var mask0 = -1
        var mask1 = -1
        var mask2 = -1
        // The reader must be positioned at an object. beginObject throws on any other token, so an
        // array or a scalar fails before any property is read.
        reader.beginObject()
        // A null local does not mean the key was absent. An absent key and an explicit JSON null
        // both leave null here, and only the mask bits tell the two apart.
        var id: String? = null
        var productId: String? = null
        var productKindName: String? = null
        var visible: Boolean? = null
        var legalEntityIds: Set<String>? = null
        var productTypeName: String? = null
        var externalLegalEntityId: String? = null
        var externalProductId: String? = null
        var externalArrangementId: String? = null
        var userPreferences: AccountUserPreferences? = null
        var product: ExternalProductItem? = null
        var state: StateItem? = null
        var parentId: String? = null
        var cardDetails: CardDetails? = null
        var interestDetails: InterestDetails? = null
        var reservedAmount: BigDecimal? = null
        var remainingPeriodicTransfers: BigDecimal? = null
        var bankBranchCode2: String? = null
        var nextClosingDate: LocalDate? = null
        var overdueSince: LocalDate? = null
        var paymentsPastDue: Int? = null
        var displayName: String? = null
        var debitCards: Set<DebitCardItem>? = null
        var unmaskableAttributes: Set<MaskableAttribute>? = null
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
        var financialInstitutionId: Long? = null
        var lastSyncDate: OffsetDateTime? = null
        var credentialsExpired: Boolean? = null
        var externalAccountStatus: String? = null
        var additions: Map<String, String>? = null
        // Keys may arrive in any order. A key repeated within the object overwrites the earlier
        // value and clears the same bit again, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown name is skipped together with its whole value, including nested
                    // arrays or objects, so extra fields do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
                // This key has no mask bit. A JSON null throws immediately with the reader's
                // current position, while an absent id is reported only after the loop.
                0 -> {
                    id =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                // Follows the same rule as id: there is no mask bit, and a JSON null is rejected
                // at once.
                1 -> {
                    productId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("productId", "productId", reader)
                }
                // Position 2 maps to bit 0x4 of mask0. Bits 0 and 1 belong to id and productId and
                // are never cleared, which is why they survive into the presence check below.
                2 -> {
                    productKindName = nullableStringAdapter.fromJson(reader)
                    // 0x4.inv() is all ones except bit 2, so the and clears just that bit and
                    // leaves every other property's bit as it was.
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    visible = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    legalEntityIds = setOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    productTypeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    externalLegalEntityId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    externalProductId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    externalArrangementId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    userPreferences = userPreferencesAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    product = productAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    state = stateAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    parentId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    cardDetails = cardDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    interestDetails = interestDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    reservedAmount = nullableBigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                // remainingPeriodicTransfers sits at position 16, so its bit is 1 shl 16 =
                // 0x10000. Each later branch in mask0 doubles the constant in step with its
                // position.
                16 -> {
                    remainingPeriodicTransfers = nullableBigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    bankBranchCode2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    nextClosingDate = localDateAdapter.fromJson(reader)
                    // nextClosingDate at position 18 clears 0x40000. Its value goes through the
                    // LocalDate adapter rather than the date-time adapter used by most other
                    // dates.
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    overdueSince = localDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    paymentsPastDue = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    debitCards = debitCardsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400000.inv()
                }
                23 -> {
                    unmaskableAttributes = unmaskableAttributesAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800000.inv()
                }
                // currency is position 24, so bit 0x1000000 of mask0 is never cleared. That is why
                // the full-presence check expects mask0 to equal 0x1000003, that is bits 0, 1 and
                // 24 set.
                24 -> {
                    currency = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("currency", "currency", reader)
                }
                25 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000000.inv()
                }
                26 -> {
                    bookedBalance = nullableBigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000000.inv()
                }
                27 -> {
                    availableBalance = nullableBigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000000.inv()
                }
                28 -> {
                    creditLimit = nullableBigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000000.inv()
                }
                29 -> {
                    // IBAN, BBAN and BIC keep their upper-case JSON names, and the locals use the
                    // same spelling, so the named arguments below line up with the model's
                    // parameter names.
                    IBAN = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000000.inv()
                }
                30 -> {
                    BBAN = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000000.inv()
                }
                31 -> {
                    BIC = nullableStringAdapter.fromJson(reader)
                    // 0x80000000 is larger than Int.MAX_VALUE, so it is a Long literal. toInt()
                    // gives Int.MIN_VALUE, and inv() then yields 0x7FFFFFFF, which clears only bit
                    // 31.
                    mask0 = mask0 and 0x80000000.toInt().inv()
                }
                // Position 32 starts mask1 at bit 0. Every property tracked in mask1 is optional,
                // so an object that contains all of their keys clears mask1 to exactly 0.
                32 -> {
                    externalTransferAllowed = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0x1.inv()
                }
                33 -> {
                    urgentTransferAllowed = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0x2.inv()
                }
                34 -> {
                    accruedInterest = nullableBigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 0x4.inv()
                }
                35 -> {
                    number = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x8.inv()
                }
                36 -> {
                    principalAmount = nullableBigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 0x10.inv()
                }
                37 -> {
                    currentInvestmentValue = nullableBigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 0x20.inv()
                }
                38 -> {
                    productNumber = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x40.inv()
                }
                39 -> {
                    bankBranchCode = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x80.inv()
                }
                40 -> {
                    // accountOpeningDate is position 40, which is mask1 bit 40 − 32 = 8, written
                    // as 0x100.
                    accountOpeningDate = offsetDateTimeAdapter.fromJson(reader)
                    mask1 = mask1 and 0x100.inv()
                }
                41 -> {
                    accountInterestRate = nullableBigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 0x200.inv()
                }
                42 -> {
                    valueDateBalance = nullableBigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 0x400.inv()
                }
                43 -> {
                    creditLimitUsage = nullableBigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 0x800.inv()
                }
                44 -> {
                    creditLimitInterestRate = nullableBigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 0x1000.inv()
                }
                45 -> {
                    creditLimitExpiryDate = offsetDateTimeAdapter.fromJson(reader)
                    mask1 = mask1 and 0x2000.inv()
                }
                46 -> {
                    startDate = offsetDateTimeAdapter.fromJson(reader)
                    mask1 = mask1 and 0x4000.inv()
                }
                47 -> {
                    // termUnit at position 47 is mask1 bit 15, 0x8000. How unrecognised unit
                    // strings are treated depends on the adapter moshi supplies for TimeUnit.
                    termUnit = timeUnitAdapter.fromJson(reader)
                    mask1 = mask1 and 0x8000.inv()
                }
                48 -> {
                    termNumber = nullableBigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 0x10000.inv()
                }
                49 -> {
                    interestPaymentFrequencyUnit = timeUnitAdapter.fromJson(reader)
                    mask1 = mask1 and 0x20000.inv()
                }
                50 -> {
                    interestPaymentFrequencyNumber = nullableBigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 0x40000.inv()
                }
                51 -> {
                    maturityDate = offsetDateTimeAdapter.fromJson(reader)
                    mask1 = mask1 and 0x80000.inv()
                }
                52 -> {
                    maturityAmount = nullableBigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 0x100000.inv()
                }
                53 -> {
                    autoRenewalIndicator = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0x200000.inv()
                }
                54 -> {
                    interestSettlementAccount = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x400000.inv()
                }
                55 -> {
                    outstandingPrincipalAmount = nullableBigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 0x800000.inv()
                }
                56 -> {
                    monthlyInstalmentAmount = nullableBigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 0x1000000.inv()
                }
                57 -> {
                    amountInArrear = nullableBigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 0x2000000.inv()
                }
                58 -> {
                    minimumRequiredBalance = nullableBigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 0x4000000.inv()
                }
                59 -> {
                    creditCardAccountNumber = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x8000000.inv()
                }
                60 -> {
                    // validThru at position 60 is mask1 bit 28, 0x10000000, and is decoded as a
                    // full date-time, not a LocalDate.
                    validThru = offsetDateTimeAdapter.fromJson(reader)
                    mask1 = mask1 and 0x10000000.inv()
                }
                61 -> {
                    applicableInterestRate = nullableBigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 0x20000000.inv()
                }
                62 -> {
                    remainingCredit = nullableBigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 0x40000000.inv()
                }
                63 -> {
                    outstandingPayment = nullableBigDecimalAdapter.fromJson(reader)
                    // This is the same top-bit case as BIC: outstandingPayment at position 63 is
                    // bit 31 of mask1 and needs the Long-to-Int conversion.
                    mask1 = mask1 and 0x80000000.toInt().inv()
                }
                // mask2 covers positions 64 to 86 as bits 0 to 22. Bits 23 to 31 belong to no
                // property and stay set throughout.
                64 -> {
                    minimumPayment = nullableBigDecimalAdapter.fromJson(reader)
                    mask2 = mask2 and 0x1.inv()
                }
                65 -> {
                    minimumPaymentDueDate = offsetDateTimeAdapter.fromJson(reader)
                    mask2 = mask2 and 0x2.inv()
                }
                66 -> {
                    totalInvestmentValue = nullableBigDecimalAdapter.fromJson(reader)
                    mask2 = mask2 and 0x4.inv()
                }
                67 -> {
                    accountHolderAddressLine1 = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x8.inv()
                }
                68 -> {
                    accountHolderAddressLine2 = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x10.inv()
                }
                69 -> {
                    accountHolderStreetName = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x20.inv()
                }
                70 -> {
                    town = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x40.inv()
                }
                71 -> {
                    postCode = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x80.inv()
                }
                72 -> {
                    countrySubDivision = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x100.inv()
                }
                73 -> {
                    accountHolderNames = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x200.inv()
                }
                74 -> {
                    accountHolderCountry = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x400.inv()
                }
                75 -> {
                    // creditAccount and debitAccount are decoded independently. Nothing here
                    // checks that at most one of them is true.
                    creditAccount = nullableBooleanAdapter.fromJson(reader)
                    mask2 = mask2 and 0x800.inv()
                }
                76 -> {
                    debitAccount = nullableBooleanAdapter.fromJson(reader)
                    mask2 = mask2 and 0x1000.inv()
                }
                77 -> {
                    lastUpdateDate = offsetDateTimeAdapter.fromJson(reader)
                    mask2 = mask2 and 0x2000.inv()
                }
                78 -> {
                    bankAlias = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x4000.inv()
                }
                79 -> {
                    sourceId = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x8000.inv()
                }
                80 -> {
                    externalStateId = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x10000.inv()
                }
                81 -> {
                    externalParentId = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x20000.inv()
                }
                82 -> {
                    // financialInstitutionId at position 82 is mask2 bit 82 − 64 = 18, written as
                    // 0x40000.
                    financialInstitutionId = nullableLongAdapter.fromJson(reader)
                    mask2 = mask2 and 0x40000.inv()
                }
                83 -> {
                    lastSyncDate = offsetDateTimeAdapter.fromJson(reader)
                    mask2 = mask2 and 0x80000.inv()
                }
                84 -> {
                    credentialsExpired = nullableBooleanAdapter.fromJson(reader)
                    mask2 = mask2 and 0x100000.inv()
                }
                85 -> {
                    externalAccountStatus = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x200000.inv()
                }
                86 -> {
                    additions = additionsAdapter.fromJson(reader)
                    // additions at position 86 is the last option and uses the highest assigned
                    // bit, 0x400000, which is bit 22 of mask2.
                    mask2 = mask2 and 0x400000.inv()
                }
            }
        }
        // Closing the object comes before any required-property check. A missing id, productId or
        // currency is therefore reported only after every other value has been decoded.
        reader.endObject()
        // This holds only when every optional key appeared. mask0 keeps just required bits 0, 1
        // and 24; mask1 is fully cleared; mask2 keeps only the unused bits 23 to 31, since
        // 0xFF800000.toInt() equals ~0x7FFFFF. No defaults are needed then. Example: an object
        // missing only visible keeps bit 0x8, mask0 becomes 0x100000B, and the reflective route
        // runs instead.
        if (mask0 == 0x1000003 && mask1 == 0 && mask2 == 0xFF800000.toInt()) {
            // Calls the constructor directly with named arguments. The elvis throws are still
            // needed because the masks track nothing for the three required properties.
            return AccountArrangementItem(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
                productKindName = productKindName,
                visible = visible,
                legalEntityIds = legalEntityIds,
                productTypeName = productTypeName,
                externalLegalEntityId = externalLegalEntityId,
                externalProductId = externalProductId,
                externalArrangementId = externalArrangementId,
                userPreferences = userPreferences,
                product = product,
                state = state,
                parentId = parentId,
                cardDetails = cardDetails,
                interestDetails = interestDetails,
                reservedAmount = reservedAmount,
                remainingPeriodicTransfers = remainingPeriodicTransfers,
                bankBranchCode2 = bankBranchCode2,
                nextClosingDate = nextClosingDate,
                overdueSince = overdueSince,
                paymentsPastDue = paymentsPastDue,
                displayName = displayName,
                debitCards = debitCards,
                unmaskableAttributes = unmaskableAttributes,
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
                credentialsExpired = credentialsExpired,
                externalAccountStatus = externalAccountStatus,
                additions = additions
            )
        }
        // Reached when at least one optional key was absent. The lookup finds the Kotlin defaults
        // constructor: all 87 property types in declaration order, then one primitive Int mask per
        // 32 parameters, then the marker class. Nullable parameters appear as boxed types through
        // javaObjectType. Any mismatch in count, order or type makes getDeclaredConstructor throw
        // NoSuchMethodException. The result is cached in constructorRef, so later reads skip the
        // lookup.
        val localConstructor = constructorRef ?: AccountArrangementItem::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
            Set::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, AccountUserPreferences::class.java, ExternalProductItem::class.java,
            StateItem::class.java, String::class.java, CardDetails::class.java,
            InterestDetails::class.java, BigDecimal::class.java, BigDecimal::class.java,
            String::class.java, LocalDate::class.java, LocalDate::class.java,
            Int::class.javaObjectType, String::class.java, Set::class.java, Set::class.java,
            String::class.java, String::class.java, BigDecimal::class.java, BigDecimal::class.java,
            BigDecimal::class.java, String::class.java, String::class.java, String::class.java,
            Boolean::class.javaObjectType, Boolean::class.javaObjectType, BigDecimal::class.java,
            String::class.java, BigDecimal::class.java, BigDecimal::class.java, String::class.java,
            String::class.java, OffsetDateTime::class.java, BigDecimal::class.java,
            BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
            OffsetDateTime::class.java, OffsetDateTime::class.java, TimeUnit::class.java,
            BigDecimal::class.java, TimeUnit::class.java, BigDecimal::class.java,
            OffsetDateTime::class.java, BigDecimal::class.java, Boolean::class.javaObjectType,
            String::class.java, BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
            BigDecimal::class.java, String::class.java, OffsetDateTime::class.java,
            BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
            OffsetDateTime::class.java, BigDecimal::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, Boolean::class.javaObjectType,
            Boolean::class.javaObjectType, OffsetDateTime::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, Long::class.javaObjectType,
            OffsetDateTime::class.java, Boolean::class.javaObjectType, String::class.java, Map::class.java,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // Arguments are passed by position in the same order as the lookup above. A set mask bit
        // tells the Kotlin defaults constructor to use the declared default for that parameter. A
        // key that was present with JSON null therefore passes null rather than the default. The
        // trailing null fills the marker slot. An exception thrown inside the constructor arrives
        // wrapped in InvocationTargetException.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            productId ?: throw Util.missingProperty("productId", "productId", reader),
            productKindName, visible, legalEntityIds, productTypeName, externalLegalEntityId,
            externalProductId, externalArrangementId, userPreferences, product, state, parentId,
            cardDetails, interestDetails, reservedAmount, remainingPeriodicTransfers,
            bankBranchCode2, nextClosingDate, overdueSince, paymentsPastDue, displayName,
            debitCards, unmaskableAttributes, currency ?: throw Util.missingProperty("currency",
                "currency", reader), name, bookedBalance, availableBalance, creditLimit, IBAN,
            BBAN, BIC, externalTransferAllowed, urgentTransferAllowed, accruedInterest, number,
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
            accountHolderCountry, creditAccount, debitAccount, lastUpdateDate, bankAlias, sourceId,
            externalStateId, externalParentId, financialInstitutionId, lastSyncDate,
            credentialsExpired, externalAccountStatus, additions, mask0, mask1, mask2, null
        )
    }

    /**
     * Writes one JSON object containing all 87 names in options order, using the same delegate
     * adapters as fromJson. fromJson accepts keys in any order, so the write order matters only
     * for how the output looks.
     */
    override fun toJson(writer: JsonWriter, value: AccountArrangementItem?) {
        // A null item is never written as JSON null by this method. It fails before beginObject,
        // so the writer is left untouched.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written even when its value is null. Whether that name and null actually
        // appear in the output is decided by the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("productId")
        stringAdapter.toJson(writer, value.productId)
        writer.name("productKindName")
        nullableStringAdapter.toJson(writer, value.productKindName)
        writer.name("visible")
        nullableBooleanAdapter.toJson(writer, value.visible)
        writer.name("legalEntityIds")
        setOfStringAdapter.toJson(writer, value.legalEntityIds)
        writer.name("productTypeName")
        nullableStringAdapter.toJson(writer, value.productTypeName)
        writer.name("externalLegalEntityId")
        nullableStringAdapter.toJson(writer, value.externalLegalEntityId)
        writer.name("externalProductId")
        nullableStringAdapter.toJson(writer, value.externalProductId)
        writer.name("externalArrangementId")
        nullableStringAdapter.toJson(writer, value.externalArrangementId)
        writer.name("userPreferences")
        userPreferencesAdapter.toJson(writer, value.userPreferences)
        writer.name("product")
        productAdapter.toJson(writer, value.product)
        writer.name("state")
        stateAdapter.toJson(writer, value.state)
        writer.name("parentId")
        nullableStringAdapter.toJson(writer, value.parentId)
        writer.name("cardDetails")
        cardDetailsAdapter.toJson(writer, value.cardDetails)
        writer.name("interestDetails")
        interestDetailsAdapter.toJson(writer, value.interestDetails)
        writer.name("reservedAmount")
        nullableBigDecimalAdapter.toJson(writer, value.reservedAmount)
        writer.name("remainingPeriodicTransfers")
        nullableBigDecimalAdapter.toJson(writer, value.remainingPeriodicTransfers)
        writer.name("bankBranchCode2")
        nullableStringAdapter.toJson(writer, value.bankBranchCode2)
        writer.name("nextClosingDate")
        localDateAdapter.toJson(writer, value.nextClosingDate)
        writer.name("overdueSince")
        localDateAdapter.toJson(writer, value.overdueSince)
        writer.name("paymentsPastDue")
        nullableIntAdapter.toJson(writer, value.paymentsPastDue)
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value.displayName)
        writer.name("debitCards")
        debitCardsAdapter.toJson(writer, value.debitCards)
        writer.name("unmaskableAttributes")
        unmaskableAttributesAdapter.toJson(writer, value.unmaskableAttributes)
        // currency is written through stringAdapter like id and productId, between
        // unmaskableAttributes and name, which matches its option position 24.
        writer.name("currency")
        stringAdapter.toJson(writer, value.currency)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("bookedBalance")
        nullableBigDecimalAdapter.toJson(writer, value.bookedBalance)
        writer.name("availableBalance")
        nullableBigDecimalAdapter.toJson(writer, value.availableBalance)
        writer.name("creditLimit")
        nullableBigDecimalAdapter.toJson(writer, value.creditLimit)
        writer.name("IBAN")
        nullableStringAdapter.toJson(writer, value.IBAN)
        writer.name("BBAN")
        nullableStringAdapter.toJson(writer, value.BBAN)
        writer.name("BIC")
        nullableStringAdapter.toJson(writer, value.BIC)
        writer.name("externalTransferAllowed")
        nullableBooleanAdapter.toJson(writer, value.externalTransferAllowed)
        writer.name("urgentTransferAllowed")
        nullableBooleanAdapter.toJson(writer, value.urgentTransferAllowed)
        writer.name("accruedInterest")
        nullableBigDecimalAdapter.toJson(writer, value.accruedInterest)
        writer.name("number")
        nullableStringAdapter.toJson(writer, value.number)
        writer.name("principalAmount")
        nullableBigDecimalAdapter.toJson(writer, value.principalAmount)
        writer.name("currentInvestmentValue")
        nullableBigDecimalAdapter.toJson(writer, value.currentInvestmentValue)
        writer.name("productNumber")
        nullableStringAdapter.toJson(writer, value.productNumber)
        writer.name("bankBranchCode")
        nullableStringAdapter.toJson(writer, value.bankBranchCode)
        writer.name("accountOpeningDate")
        offsetDateTimeAdapter.toJson(writer, value.accountOpeningDate)
        writer.name("accountInterestRate")
        nullableBigDecimalAdapter.toJson(writer, value.accountInterestRate)
        writer.name("valueDateBalance")
        nullableBigDecimalAdapter.toJson(writer, value.valueDateBalance)
        writer.name("creditLimitUsage")
        nullableBigDecimalAdapter.toJson(writer, value.creditLimitUsage)
        writer.name("creditLimitInterestRate")
        nullableBigDecimalAdapter.toJson(writer, value.creditLimitInterestRate)
        writer.name("creditLimitExpiryDate")
        offsetDateTimeAdapter.toJson(writer, value.creditLimitExpiryDate)
        writer.name("startDate")
        offsetDateTimeAdapter.toJson(writer, value.startDate)
        writer.name("termUnit")
        timeUnitAdapter.toJson(writer, value.termUnit)
        writer.name("termNumber")
        nullableBigDecimalAdapter.toJson(writer, value.termNumber)
        writer.name("interestPaymentFrequencyUnit")
        timeUnitAdapter.toJson(writer, value.interestPaymentFrequencyUnit)
        writer.name("interestPaymentFrequencyNumber")
        nullableBigDecimalAdapter.toJson(writer, value.interestPaymentFrequencyNumber)
        writer.name("maturityDate")
        offsetDateTimeAdapter.toJson(writer, value.maturityDate)
        writer.name("maturityAmount")
        nullableBigDecimalAdapter.toJson(writer, value.maturityAmount)
        writer.name("autoRenewalIndicator")
        nullableBooleanAdapter.toJson(writer, value.autoRenewalIndicator)
        writer.name("interestSettlementAccount")
        nullableStringAdapter.toJson(writer, value.interestSettlementAccount)
        writer.name("outstandingPrincipalAmount")
        nullableBigDecimalAdapter.toJson(writer, value.outstandingPrincipalAmount)
        writer.name("monthlyInstalmentAmount")
        nullableBigDecimalAdapter.toJson(writer, value.monthlyInstalmentAmount)
        writer.name("amountInArrear")
        nullableBigDecimalAdapter.toJson(writer, value.amountInArrear)
        writer.name("minimumRequiredBalance")
        nullableBigDecimalAdapter.toJson(writer, value.minimumRequiredBalance)
        writer.name("creditCardAccountNumber")
        nullableStringAdapter.toJson(writer, value.creditCardAccountNumber)
        writer.name("validThru")
        offsetDateTimeAdapter.toJson(writer, value.validThru)
        writer.name("applicableInterestRate")
        nullableBigDecimalAdapter.toJson(writer, value.applicableInterestRate)
        writer.name("remainingCredit")
        nullableBigDecimalAdapter.toJson(writer, value.remainingCredit)
        writer.name("outstandingPayment")
        nullableBigDecimalAdapter.toJson(writer, value.outstandingPayment)
        writer.name("minimumPayment")
        nullableBigDecimalAdapter.toJson(writer, value.minimumPayment)
        writer.name("minimumPaymentDueDate")
        offsetDateTimeAdapter.toJson(writer, value.minimumPaymentDueDate)
        writer.name("totalInvestmentValue")
        nullableBigDecimalAdapter.toJson(writer, value.totalInvestmentValue)
        writer.name("accountHolderAddressLine1")
        nullableStringAdapter.toJson(writer, value.accountHolderAddressLine1)
        writer.name("accountHolderAddressLine2")
        nullableStringAdapter.toJson(writer, value.accountHolderAddressLine2)
        writer.name("accountHolderStreetName")
        nullableStringAdapter.toJson(writer, value.accountHolderStreetName)
        writer.name("town")
        nullableStringAdapter.toJson(writer, value.town)
        writer.name("postCode")
        nullableStringAdapter.toJson(writer, value.postCode)
        writer.name("countrySubDivision")
        nullableStringAdapter.toJson(writer, value.countrySubDivision)
        writer.name("accountHolderNames")
        nullableStringAdapter.toJson(writer, value.accountHolderNames)
        writer.name("accountHolderCountry")
        nullableStringAdapter.toJson(writer, value.accountHolderCountry)
        writer.name("creditAccount")
        nullableBooleanAdapter.toJson(writer, value.creditAccount)
        writer.name("debitAccount")
        nullableBooleanAdapter.toJson(writer, value.debitAccount)
        writer.name("lastUpdateDate")
        offsetDateTimeAdapter.toJson(writer, value.lastUpdateDate)
        writer.name("bankAlias")
        nullableStringAdapter.toJson(writer, value.bankAlias)
        writer.name("sourceId")
        nullableStringAdapter.toJson(writer, value.sourceId)
        writer.name("externalStateId")
        nullableStringAdapter.toJson(writer, value.externalStateId)
        writer.name("externalParentId")
        nullableStringAdapter.toJson(writer, value.externalParentId)
        writer.name("financialInstitutionId")
        nullableLongAdapter.toJson(writer, value.financialInstitutionId)
        writer.name("lastSyncDate")
        offsetDateTimeAdapter.toJson(writer, value.lastSyncDate)
        writer.name("credentialsExpired")
        nullableBooleanAdapter.toJson(writer, value.credentialsExpired)
        writer.name("externalAccountStatus")
        nullableStringAdapter.toJson(writer, value.externalAccountStatus)
        // additions is written last, through the map adapter, so its entries appear as a nested
        // object of string values.
        writer.name("additions")
        additionsAdapter.toJson(writer, value.additions)
        // Each name above is followed by exactly one delegate call that writes its value. That
        // keeps the writer in a valid state to close the object.
        writer.endObject()
    }

    /**
     * Gives a fixed label naming the model type, shown wherever this adapter is printed or logged.
     */
    override fun toString(): String = "GeneratedJsonAdapter(AccountArrangementItem)"
}
