/*
 * Converts GeneralAccount objects to and from JSON objects through Moshi, with one named JSON
 * property per constructor parameter. At construction it resolves one delegate adapter per value
 * type from the given Moshi instance, and both fromJson and toJson send each property through
 * these shared delegates. fromJson collects every property into a local variable and records which
 * names appeared in three Int bit masks. It then calls GeneralAccount's primary constructor when
 * every optional property was seen. Otherwise it calls the synthetic defaults constructor, found
 * by reflection and cached in constructorRef, so that absent properties take their Kotlin default
 * values. toJson writes every property in a fixed order under its JSON name.
 */
package com.galdalor.android.client.arrangementclient2.model

import com.galdalor.android.identity.HashCombiner
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.math.BigDecimal
import java.time.LocalDate
import java.time.OffsetDateTime

/**
 * The moshi parameter has no val, so it is used only while the property initializers below run and
 * is not kept afterwards. After construction the instance holds only the delegate adapters, the
 * options table and the cached constructor reference. The same instance can therefore serve any
 * number of reads and writes.
 */
@Suppress("unused")
public class GeneralAccountJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GeneralAccount>() {

    // Cached defaults constructor, looked up on first use
    @Volatile
    private var constructorRef: Constructor<GeneralAccount>? = null

    /**
     * The position of each name in this list is the value selectName returns and the branch number
     * in fromJson. For example, "debitCardsItems" is 0, "remainingCredit" is 31, "lastUpdateDate"
     * is 63 and "additions" is 77, for 78 names in all. Inserting or reordering a name shifts
     * every later index, so the when branches, the mask bits and the constructor argument order
     * would all have to shift with it. Names match exactly, so the upper-case keys "IBAN", "BBAN"
     * and "BIC" are the ones accepted for the properties iban, bban and bic.
     */
    private val options: Options = Options.of(
        "debitCardsItems",
        "bookedBalance",
        "availableBalance",
        "creditLimit",
        "IBAN",
        "BBAN",
        "BIC",
        "currency",
        "urgentTransferAllowed",
        "bankBranchCode",
        "accountInterestRate",
        "valueDateBalance",
        "creditLimitUsage",
        "creditLimitInterestRate",
        "creditLimitExpiryDate",
        "accruedInterest",
        "startDate",
        "minimumRequiredBalance",
        "accountHolderAddressLine1",
        "accountHolderAddressLine2",
        "accountHolderStreetName",
        "town",
        "postCode",
        "countrySubDivision",
        "accountHolderNames",
        "accountHolderCountry",
        "number",
        "cardNumber",
        "creditCardAccountNumber",
        "validThru",
        "applicableInterestRate",
        "remainingCredit",
        "outstandingPayment",
        "minimumPayment",
        "minimumPaymentDueDate",
        "currentInvestmentValue",
        "productNumber",
        "principalAmount",
        "termUnit",
        "termNumber",
        "outstandingPrincipalAmount",
        "monthlyInstalmentAmount",
        "amountInArrear",
        "interestSettlementAccount",
        "maturityDate",
        "maturityAmount",
        "autoRenewalIndicator",
        "interestPaymentFrequencyUnit",
        "interestPaymentFrequencyNumber",
        "creditAccount",
        "debitAccount",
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
        "additions"
    )

    /**
     * This adapter serves the one property that fromJson treats as required. Its declared type has
     * no question mark, yet the delegate can still hand back null for a JSON null, so fromJson
     * checks the result explicitly. MutableSet::class.java resolves to java.util.Set, so the
     * lookup asks Moshi for a Set of DebitCardItem. The trailing name only labels this lookup in
     * Moshi's error messages.
     */
    private val setOfDebitCardItemAdapter: JsonAdapter<Set<DebitCardItem>> = moshi.adapter(Types.newParameterizedType(
            MutableSet::class.java, DebitCardItem::class.java
        ), emptySet(), "debitCardsItems")

    /**
     * A single String adapter is shared by every String property for both reading and writing. The
     * label "bookedBalance" is only the name of the first property that uses it and limits
     * nothing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "bookedBalance")

    /**
     * The boxed java.lang.Boolean class is requested so that null can travel through the nullable
     * Boolean parameters. The reflective constructor lookup lists Boolean::class.javaObjectType
     * for the same reason. The adapter is shared by urgentTransferAllowed, autoRenewalIndicator,
     * creditAccount, debitAccount, externalTransferAllowed, crossCurrencyAllowed and visible.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "urgentTransferAllowed")

    /**
     * BigDecimal is a Java platform type, and Moshi will not build a reflective adapter for such a
     * type. The Moshi instance passed in must therefore have a BigDecimal adapter registered, or
     * constructing this class throws. That registered adapter decides how the amounts, rates,
     * cardNumber, termNumber and interestPaymentFrequencyNumber are parsed and printed.
     */
    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java, emptySet(), "accountInterestRate")

    /**
     * OffsetDateTime is a java.time type, and Moshi has no built-in adapter for it. The Moshi
     * instance must supply one, otherwise this property initializer throws and no adapter is
     * created. All ten OffsetDateTime properties, from creditLimitExpiryDate to lastSyncDate,
     * share whatever text format that registered adapter uses.
     */
    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> = moshi.adapter(OffsetDateTime::class.java, emptySet(), "creditLimitExpiryDate")

    /**
     * No import names another TimeUnit, so this refers to the TimeUnit type in this model package,
     * not to the java.util.concurrent one. It is shared by termUnit and
     * interestPaymentFrequencyUnit.
     */
    private val nullableTimeUnitAdapter: JsonAdapter<TimeUnit?> = moshi.adapter(TimeUnit::class.java, emptySet(), "termUnit")

    /**
     * Unlike debitCardsItems, this set is declared nullable. A JSON null for unmaskableAttributes
     * is therefore stored and passed on as null rather than rejected.
     */
    private val setOfMaskableAttributeAdapter: JsonAdapter<Set<MaskableAttribute>?> =
        moshi.adapter(Types.newParameterizedType(
                MutableSet::class.java, MaskableAttribute::class.java
            ), emptySet(), "unmaskableAttributes")

    /**
     * Nested model objects such as userPreferences are decoded by their own adapters, which Moshi
     * resolves here once, when this adapter is constructed.
     */
    private val nullableUserPreferencesAdapter: JsonAdapter<UserPreferences?> = moshi.adapter(UserPreferences::class.java, emptySet(), "userPreferences")

    private val nullableStateItemAdapter: JsonAdapter<StateItem?> = moshi.adapter(StateItem::class.java, emptySet(), "state")

    /**
     * MutableList::class.java resolves to java.util.List. Each element of subArrangements is read
     * and written by the adapter Moshi supplies for BaseProduct.
     */
    private val listOfBaseProductAdapter: JsonAdapter<List<BaseProduct>?> =
        moshi.adapter(Types.newParameterizedType(
                MutableList::class.java, BaseProduct::class.java
            ), emptySet(), "subArrangements")

    /**
     * The boxed Long class is requested so that financialInstitutionId can be null. A JSON number
     * that is not integral or that falls outside Long's range makes the reader throw a
     * JsonDataException.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "financialInstitutionId")

    private val nullableCardDetailsAdapter: JsonAdapter<CardDetails?> = moshi.adapter(CardDetails::class.java, emptySet(), "cardDetails")

    private val nullableInterestDetailsAdapter: JsonAdapter<InterestDetails?> = moshi.adapter(InterestDetails::class.java, emptySet(), "interestDetails")

    /**
     * LocalDate, like OffsetDateTime, has no built-in Moshi adapter, so one must be registered. It
     * is shared by nextClosingDate and overdueSince, which hold dates without a time part.
     */
    private val nullableLocalDateAdapter: JsonAdapter<LocalDate?> = moshi.adapter(LocalDate::class.java, emptySet(), "nextClosingDate")

    /**
     * Both the keys and the values of additions are typed String. The map is passed through whole,
     * with no check against the names handled elsewhere in this adapter.
     */
    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(Types.newParameterizedType(
                MutableMap::class.java, String::class.java, String::class.java
            ), emptySet(), "additions")

    /**
     * Builds the description through HashCombiner.buildString from the constant arguments below.
     * None of this adapter's fields and no GeneralAccount value go into it.
     */
    override fun toString(): String {
        return HashCombiner.buildString(
            36,
            "GeneratedJsonAdapter(GeneralAccount)",
            "StringBuilder(capacity).\u2026builderAction).toString()"
        )
    }

    /**
     * The reader must be positioned at the start of a JSON object. The method returns a non-null
     * GeneralAccount or throws; it never returns null. Names not in options are skipped. A name
     * that appears twice is read twice, and the later value replaces the earlier one, while its
     * mask bit simply stays cleared.
     */
    override fun fromJson(reader: JsonReader): GeneralAccount {
        // Every local starts as null, whether or not its parameter has a default. A null left here
        // cannot tell "absent" apart from "explicit JSON null", which is why presence is tracked
        // separately in the masks.
        var debitCardsItems: Set<DebitCardItem>? = null
        var bookedBalance: String? = null
        var availableBalance: String? = null
        var creditLimit: String? = null
        // These locals are named after the upper-case JSON keys, but they are passed to the
        // constructor parameters iban, bban and bic.
        var iBAN: String? = null
        var bBAN: String? = null
        var bIC: String? = null
        var currency: String? = null
        var urgentTransferAllowed: Boolean? = null
        var bankBranchCode: String? = null
        var accountInterestRate: BigDecimal? = null
        var valueDateBalance: BigDecimal? = null
        var creditLimitUsage: BigDecimal? = null
        var creditLimitInterestRate: BigDecimal? = null
        var creditLimitExpiryDate: OffsetDateTime? = null
        var accruedInterest: BigDecimal? = null
        var startDate: OffsetDateTime? = null
        var minimumRequiredBalance: BigDecimal? = null
        var accountHolderAddressLine1: String? = null
        var accountHolderAddressLine2: String? = null
        var accountHolderStreetName: String? = null
        var town: String? = null
        var postCode: String? = null
        var countrySubDivision: String? = null
        var accountHolderNames: String? = null
        var accountHolderCountry: String? = null
        var number: String? = null
        var cardNumber: BigDecimal? = null
        var creditCardAccountNumber: String? = null
        var validThru: OffsetDateTime? = null
        var applicableInterestRate: BigDecimal? = null
        var remainingCredit: BigDecimal? = null
        var outstandingPayment: BigDecimal? = null
        var minimumPayment: BigDecimal? = null
        var minimumPaymentDueDate: OffsetDateTime? = null
        var currentInvestmentValue: String? = null
        var productNumber: String? = null
        var principalAmount: BigDecimal? = null
        var termUnit: TimeUnit? = null
        var termNumber: BigDecimal? = null
        var outstandingPrincipalAmount: BigDecimal? = null
        var monthlyInstalmentAmount: BigDecimal? = null
        var amountInArrear: BigDecimal? = null
        var interestSettlementAccount: String? = null
        var maturityDate: OffsetDateTime? = null
        var maturityAmount: BigDecimal? = null
        var autoRenewalIndicator: Boolean? = null
        var interestPaymentFrequencyUnit: TimeUnit? = null
        var interestPaymentFrequencyNumber: BigDecimal? = null
        var creditAccount: Boolean? = null
        var debitAccount: Boolean? = null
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
        // The boxed Long is kept nullable so that an absent financialInstitutionId can be told
        // apart from zero.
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
        // A cleared bit marks a property that was present in the JSON
        var mask0 = -1
        // mask0, declared above, gives index n bit n for indices 1 to 31. Its bit 0 is never
        // cleared, because debitCardsItems is checked for presence by a null test instead. mask1
        // gives indices 32 to 63 bit (index - 32). For example, id is index 52, so it clears
        // 0x100000, which is bit 20.
        var mask1 = -1
        // mask2 holds indices 64 to 77 in bits 0 to 13. Bits 14 to 31 are never touched and stay
        // set, which is why the all-present test compares mask2 with 0xffffc000 rather than with
        // 0.
        var mask2 = -1
        // This consumes the opening brace and throws if the next token is anything other than the
        // start of an object. A bare JSON null in place of the whole account therefore fails here.
        reader.beginObject()
        // hasNext turns false at the closing brace. For an empty object {} the loop body never
        // runs, all three masks stay -1 and debitCardsItems stays null, so reading then fails with
        // a missing-property error.
        while (reader.hasNext()) {
            // On a match, selectName consumes the name and leaves the reader on its value, so each
            // branch must read exactly one value for the stream to stay aligned. On no match it
            // returns -1 and consumes nothing.
            when (reader.selectName(options)) {
                -1 -> {
                    // The unknown name is still pending after selectName, so it must be skipped
                    // before the value.
                    reader.skipName()
                    // This discards the whole value, including any nested object or array, so that
                    // an unknown key never disturbs the indices of the known ones.
                    reader.skipValue()
                }
                // No mask bit is kept for this property. An explicit JSON null throws
                // unexpectedNull right here. An absent name is caught only later, when the
                // constructor arguments are built and missingProperty is thrown. In both cases no
                // GeneralAccount is created without this set.
                0 -> {
                    debitCardsItems = setOfDebitCardItemAdapter.fromJson(reader)
                    if (debitCardsItems == null) {
                        throw Util.unexpectedNull(
                            "debitCardsItems", "debitCardsItems", reader
                        )
                    }
                }
                // The bit is cleared even when the value read is JSON null. An explicit null is
                // therefore passed to the constructor as null instead of being replaced by the
                // parameter's default. Every branch from 1 to 77 follows this same pattern with
                // its own bit.
                1 -> {
                    bookedBalance = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    availableBalance = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    creditLimit = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                // The upper-case key "IBAN" arrives at index 4 and clears bit 4 (0x10) of mask0.
                4 -> {
                    iBAN = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    bBAN = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    bIC = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    currency = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                // The value is stored as Boolean? without any coercion here. What the JSON may
                // contain is decided entirely by the Boolean delegate.
                8 -> {
                    urgentTransferAllowed = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    bankBranchCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    accountInterestRate = nullableBigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    valueDateBalance = nullableBigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    creditLimitUsage = nullableBigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    creditLimitInterestRate = nullableBigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    creditLimitExpiryDate = nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    accruedInterest = nullableBigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    startDate = nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    minimumRequiredBalance = nullableBigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    accountHolderAddressLine1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    accountHolderAddressLine2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    accountHolderStreetName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    town = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    postCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400000.inv()
                }
                23 -> {
                    countrySubDivision = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800000.inv()
                }
                24 -> {
                    accountHolderNames = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000000.inv()
                }
                25 -> {
                    accountHolderCountry = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000000.inv()
                }
                26 -> {
                    number = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000000.inv()
                }
                // cardNumber is read with the BigDecimal delegate, not the String one. Its
                // accepted JSON form is therefore whatever the registered BigDecimal adapter
                // allows.
                27 -> {
                    cardNumber = nullableBigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000000.inv()
                }
                28 -> {
                    creditCardAccountNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000000.inv()
                }
                29 -> {
                    validThru = nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000000.inv()
                }
                30 -> {
                    applicableInterestRate = nullableBigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000000.inv()
                }
                // In Kotlin, 0x80000000 exceeds Int.MAX_VALUE and so is a Long literal. toInt()
                // turns it into Int.MIN_VALUE, which is the top bit alone. inv() then gives
                // 0x7fffffff, so only bit 31 is cleared.
                31 -> {
                    remainingCredit = nullableBigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000000.toInt().inv()
                }
                // Index 32 is where mask1 begins, so outstandingPayment clears bit 0 of mask1
                // rather than a bit of mask0.
                32 -> {
                    outstandingPayment = nullableBigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 0x1.inv()
                }
                33 -> {
                    minimumPayment = nullableBigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 0x2.inv()
                }
                34 -> {
                    minimumPaymentDueDate = nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask1 = mask1 and 0x4.inv()
                }
                35 -> {
                    currentInvestmentValue = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x8.inv()
                }
                36 -> {
                    productNumber = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x10.inv()
                }
                37 -> {
                    principalAmount = nullableBigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 0x20.inv()
                }
                // termUnit and termNumber are stored separately with no check that they appear
                // together. Either one may be present while the other keeps its default.
                38 -> {
                    termUnit = nullableTimeUnitAdapter.fromJson(reader)
                    mask1 = mask1 and 0x40.inv()
                }
                39 -> {
                    termNumber = nullableBigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 0x80.inv()
                }
                40 -> {
                    outstandingPrincipalAmount = nullableBigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 0x100.inv()
                }
                41 -> {
                    monthlyInstalmentAmount = nullableBigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 0x200.inv()
                }
                42 -> {
                    amountInArrear = nullableBigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 0x400.inv()
                }
                43 -> {
                    interestSettlementAccount = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x800.inv()
                }
                44 -> {
                    maturityDate = nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask1 = mask1 and 0x1000.inv()
                }
                45 -> {
                    maturityAmount = nullableBigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 0x2000.inv()
                }
                46 -> {
                    autoRenewalIndicator = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0x4000.inv()
                }
                47 -> {
                    interestPaymentFrequencyUnit = nullableTimeUnitAdapter.fromJson(reader)
                    mask1 = mask1 and 0x8000.inv()
                }
                48 -> {
                    interestPaymentFrequencyNumber = nullableBigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 0x10000.inv()
                }
                49 -> {
                    creditAccount = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0x20000.inv()
                }
                50 -> {
                    debitAccount = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0x40000.inv()
                }
                // Here a JSON null is accepted and its bit is still cleared, so the constructor
                // receives null instead of any default for unmaskableAttributes.
                51 -> {
                    unmaskableAttributes = setOfMaskableAttributeAdapter.fromJson(reader)
                    mask1 = mask1 and 0x80000.inv()
                }
                52 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x100000.inv()
                }
                53 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x200000.inv()
                }
                54 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x400000.inv()
                }
                55 -> {
                    externalTransferAllowed = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0x800000.inv()
                }
                56 -> {
                    crossCurrencyAllowed = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0x1000000.inv()
                }
                57 -> {
                    productKindName = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x2000000.inv()
                }
                58 -> {
                    productTypeName = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x4000000.inv()
                }
                59 -> {
                    bankAlias = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x8000000.inv()
                }
                60 -> {
                    sourceId = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x10000000.inv()
                }
                61 -> {
                    visible = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0x20000000.inv()
                }
                62 -> {
                    accountOpeningDate = nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask1 = mask1 and 0x40000000.inv()
                }
                // The same Long-literal conversion as at index 31 is used here to clear bit 31,
                // this time in mask1.
                63 -> {
                    lastUpdateDate = nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask1 = mask1 and 0x80000000.toInt().inv()
                }
                // Index 64 moves on to mask2, so userPreferences clears bit 0 of mask2.
                64 -> {
                    userPreferences = nullableUserPreferencesAdapter.fromJson(reader)
                    mask2 = mask2 and 0x1.inv()
                }
                65 -> {
                    state = nullableStateItemAdapter.fromJson(reader)
                    mask2 = mask2 and 0x2.inv()
                }
                66 -> {
                    parentId = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x4.inv()
                }
                // A missing or null subArrangements is not replaced by an empty list here. What
                // the model receives is either the parsed list, null, or its own default.
                67 -> {
                    subArrangements = listOfBaseProductAdapter.fromJson(reader)
                    mask2 = mask2 and 0x8.inv()
                }
                // The Long delegate rejects fractional numbers, so a value such as 1.5 stops the
                // whole read.
                68 -> {
                    financialInstitutionId = nullableLongAdapter.fromJson(reader)
                    mask2 = mask2 and 0x10.inv()
                }
                69 -> {
                    lastSyncDate = nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask2 = mask2 and 0x20.inv()
                }
                70 -> {
                    cardDetails = nullableCardDetailsAdapter.fromJson(reader)
                    mask2 = mask2 and 0x40.inv()
                }
                71 -> {
                    interestDetails = nullableInterestDetailsAdapter.fromJson(reader)
                    mask2 = mask2 and 0x80.inv()
                }
                72 -> {
                    reservedAmount = nullableBigDecimalAdapter.fromJson(reader)
                    mask2 = mask2 and 0x100.inv()
                }
                73 -> {
                    remainingPeriodicTransfers = nullableBigDecimalAdapter.fromJson(reader)
                    mask2 = mask2 and 0x200.inv()
                }
                74 -> {
                    bankBranchCode2 = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x400.inv()
                }
                75 -> {
                    nextClosingDate = nullableLocalDateAdapter.fromJson(reader)
                    mask2 = mask2 and 0x800.inv()
                }
                76 -> {
                    overdueSince = nullableLocalDateAdapter.fromJson(reader)
                    mask2 = mask2 and 0x1000.inv()
                }
                // additions is the last index, 77, and clears bit 13 (0x2000). Once bits 0 through
                // 13 are all cleared, mask2 becomes 0xffffc000 (as an Int), the value the
                // all-present test expects.
                77 -> {
                    additions = nullableMapOfStringStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x2000.inv()
                }
            }
        }
        // This consumes the closing brace and leaves the reader after this object, ready for
        // whatever encloses it. Any constructor failure below therefore happens after the whole
        // object has been read.
        reader.endObject()
        // All optional properties present: call the primary constructor directly
        if (mask0 == 0x1 && mask1 == 0x0 && mask2 == 0xffffc000.toInt()) {
            // Suppose the JSON holds all 78 names. That clears bits 1 to 31 of mask0, leaving 0x1,
            // all of mask1, leaving 0, and bits 0 to 13 of mask2, leaving 0xffffc000, so this
            // direct call runs. If only "id" is missing, mask1 is 0x100000 and the reflective
            // branch runs instead. The elvis on debitCardsItems fires only when every optional
            // name was present but debitCardsItems was not.
            @Suppress("UNCHECKED_CAST")
            return GeneralAccount(
                debitCardsItems = debitCardsItems ?: throw Util.missingProperty(
                    "debitCardsItems", "debitCardsItems", reader
                ),
                bookedBalance = bookedBalance,
                availableBalance = availableBalance,
                creditLimit = creditLimit,
                iban = iBAN,
                bban = bBAN,
                bic = bIC,
                currency = currency,
                urgentTransferAllowed = urgentTransferAllowed,
                bankBranchCode = bankBranchCode,
                accountInterestRate = accountInterestRate,
                valueDateBalance = valueDateBalance,
                creditLimitUsage = creditLimitUsage,
                creditLimitInterestRate = creditLimitInterestRate,
                creditLimitExpiryDate = creditLimitExpiryDate,
                accruedInterest = accruedInterest,
                startDate = startDate,
                minimumRequiredBalance = minimumRequiredBalance,
                accountHolderAddressLine1 = accountHolderAddressLine1,
                accountHolderAddressLine2 = accountHolderAddressLine2,
                accountHolderStreetName = accountHolderStreetName,
                town = town,
                postCode = postCode,
                countrySubDivision = countrySubDivision,
                accountHolderNames = accountHolderNames,
                accountHolderCountry = accountHolderCountry,
                number = number,
                cardNumber = cardNumber,
                creditCardAccountNumber = creditCardAccountNumber,
                validThru = validThru,
                applicableInterestRate = applicableInterestRate,
                remainingCredit = remainingCredit,
                outstandingPayment = outstandingPayment,
                minimumPayment = minimumPayment,
                minimumPaymentDueDate = minimumPaymentDueDate,
                currentInvestmentValue = currentInvestmentValue,
                productNumber = productNumber,
                principalAmount = principalAmount,
                termUnit = termUnit,
                termNumber = termNumber,
                outstandingPrincipalAmount = outstandingPrincipalAmount,
                monthlyInstalmentAmount = monthlyInstalmentAmount,
                amountInArrear = amountInArrear,
                interestSettlementAccount = interestSettlementAccount,
                maturityDate = maturityDate,
                maturityAmount = maturityAmount,
                autoRenewalIndicator = autoRenewalIndicator,
                interestPaymentFrequencyUnit = interestPaymentFrequencyUnit,
                interestPaymentFrequencyNumber = interestPaymentFrequencyNumber,
                creditAccount = creditAccount,
                debitAccount = debitAccount,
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
                additions = additions
            )
        } else {
            // Some properties missing: use the synthetic defaults constructor with the bit masks
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<GeneralAccount> = this.constructorRef ?: GeneralAccount::class.java.getDeclaredConstructor(
                Set::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                BigDecimal::class.java,
                BigDecimal::class.java,
                BigDecimal::class.java,
                BigDecimal::class.java,
                OffsetDateTime::class.java,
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
                String::class.java,
                BigDecimal::class.java,
                String::class.java,
                OffsetDateTime::class.java,
                BigDecimal::class.java,
                BigDecimal::class.java,
                BigDecimal::class.java,
                BigDecimal::class.java,
                OffsetDateTime::class.java,
                String::class.java,
                String::class.java,
                BigDecimal::class.java,
                TimeUnit::class.java,
                BigDecimal::class.java,
                BigDecimal::class.java,
                BigDecimal::class.java,
                BigDecimal::class.java,
                String::class.java,
                OffsetDateTime::class.java,
                BigDecimal::class.java,
                Boolean::class.javaObjectType,
                TimeUnit::class.java,
                BigDecimal::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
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
                Map::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The arguments must follow the getDeclaredConstructor parameter list exactly: 78
            // property values, then mask0, mask1 and mask2, then null for the
            // DefaultConstructorMarker slot. That lookup throws NoSuchMethodException if
            // GeneralAccount's parameters change without the list changing too. Where a mask bit
            // is set, the synthetic constructor ignores the null passed and computes that
            // parameter's default. For example, if only debitCardsItems and id are present, mask1
            // is 0xffefffff and every other optional property takes its default. Exceptions thrown
            // inside GeneralAccount's initializers reach the caller wrapped in
            // InvocationTargetException.
            return localConstructor.newInstance(
                debitCardsItems ?: throw Util.missingProperty(
                    "debitCardsItems", "debitCardsItems", reader
                ),
                bookedBalance,
                availableBalance,
                creditLimit,
                iBAN,
                bBAN,
                bIC,
                currency,
                urgentTransferAllowed,
                bankBranchCode,
                accountInterestRate,
                valueDateBalance,
                creditLimitUsage,
                creditLimitInterestRate,
                creditLimitExpiryDate,
                accruedInterest,
                startDate,
                minimumRequiredBalance,
                accountHolderAddressLine1,
                accountHolderAddressLine2,
                accountHolderStreetName,
                town,
                postCode,
                countrySubDivision,
                accountHolderNames,
                accountHolderCountry,
                number,
                cardNumber,
                creditCardAccountNumber,
                validThru,
                applicableInterestRate,
                remainingCredit,
                outstandingPayment,
                minimumPayment,
                minimumPaymentDueDate,
                currentInvestmentValue,
                productNumber,
                principalAmount,
                termUnit,
                termNumber,
                outstandingPrincipalAmount,
                monthlyInstalmentAmount,
                amountInArrear,
                interestSettlementAccount,
                maturityDate,
                maturityAmount,
                autoRenewalIndicator,
                interestPaymentFrequencyUnit,
                interestPaymentFrequencyNumber,
                creditAccount,
                debitAccount,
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
                additions,
                mask0,
                mask1,
                mask2,
                null
            )
        }
    }

    /**
     * A null value throws NullPointerException instead of writing JSON null, so callers that may
     * pass null need the nullSafe() wrapper. Otherwise all 78 names are written in the same order
     * as options, whatever order they were read in.
     */
    override fun toJson(writer: JsonWriter, value: GeneralAccount?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // debitCardsItems is written first, so output always starts with the one property that
        // fromJson requires.
        writer.name("debitCardsItems")
        setOfDebitCardItemAdapter.toJson(writer, value.debitCardsItems)
        // When a delegate writes nullValue() for a null property, Moshi's writer also drops the
        // pending name unless serializeNulls is enabled. Absent values therefore usually leave no
        // key behind.
        writer.name("bookedBalance")
        nullableStringAdapter.toJson(writer, value.bookedBalance)
        writer.name("availableBalance")
        nullableStringAdapter.toJson(writer, value.availableBalance)
        writer.name("creditLimit")
        nullableStringAdapter.toJson(writer, value.creditLimit)
        // The property iban is written under the upper-case key "IBAN", the same key fromJson
        // selects. A written object therefore reads back into the same property, and the same
        // holds for BBAN and BIC.
        writer.name("IBAN")
        nullableStringAdapter.toJson(writer, value.iban)
        writer.name("BBAN")
        nullableStringAdapter.toJson(writer, value.bban)
        writer.name("BIC")
        nullableStringAdapter.toJson(writer, value.bic)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value.currency)
        writer.name("urgentTransferAllowed")
        nullableBooleanAdapter.toJson(writer, value.urgentTransferAllowed)
        writer.name("bankBranchCode")
        nullableStringAdapter.toJson(writer, value.bankBranchCode)
        writer.name("accountInterestRate")
        nullableBigDecimalAdapter.toJson(writer, value.accountInterestRate)
        writer.name("valueDateBalance")
        nullableBigDecimalAdapter.toJson(writer, value.valueDateBalance)
        writer.name("creditLimitUsage")
        nullableBigDecimalAdapter.toJson(writer, value.creditLimitUsage)
        writer.name("creditLimitInterestRate")
        nullableBigDecimalAdapter.toJson(writer, value.creditLimitInterestRate)
        writer.name("creditLimitExpiryDate")
        nullableOffsetDateTimeAdapter.toJson(writer, value.creditLimitExpiryDate)
        writer.name("accruedInterest")
        nullableBigDecimalAdapter.toJson(writer, value.accruedInterest)
        writer.name("startDate")
        nullableOffsetDateTimeAdapter.toJson(writer, value.startDate)
        writer.name("minimumRequiredBalance")
        nullableBigDecimalAdapter.toJson(writer, value.minimumRequiredBalance)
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
        writer.name("number")
        nullableStringAdapter.toJson(writer, value.number)
        // cardNumber goes out through the BigDecimal delegate, so its text form follows that
        // registered adapter, not the String adapter.
        writer.name("cardNumber")
        nullableBigDecimalAdapter.toJson(writer, value.cardNumber)
        writer.name("creditCardAccountNumber")
        nullableStringAdapter.toJson(writer, value.creditCardAccountNumber)
        writer.name("validThru")
        nullableOffsetDateTimeAdapter.toJson(writer, value.validThru)
        writer.name("applicableInterestRate")
        nullableBigDecimalAdapter.toJson(writer, value.applicableInterestRate)
        writer.name("remainingCredit")
        nullableBigDecimalAdapter.toJson(writer, value.remainingCredit)
        writer.name("outstandingPayment")
        nullableBigDecimalAdapter.toJson(writer, value.outstandingPayment)
        writer.name("minimumPayment")
        nullableBigDecimalAdapter.toJson(writer, value.minimumPayment)
        writer.name("minimumPaymentDueDate")
        nullableOffsetDateTimeAdapter.toJson(writer, value.minimumPaymentDueDate)
        writer.name("currentInvestmentValue")
        nullableStringAdapter.toJson(writer, value.currentInvestmentValue)
        writer.name("productNumber")
        nullableStringAdapter.toJson(writer, value.productNumber)
        writer.name("principalAmount")
        nullableBigDecimalAdapter.toJson(writer, value.principalAmount)
        // termUnit is written through the model TimeUnit delegate, which fixes how each unit is
        // spelled in JSON.
        writer.name("termUnit")
        nullableTimeUnitAdapter.toJson(writer, value.termUnit)
        writer.name("termNumber")
        nullableBigDecimalAdapter.toJson(writer, value.termNumber)
        writer.name("outstandingPrincipalAmount")
        nullableBigDecimalAdapter.toJson(writer, value.outstandingPrincipalAmount)
        writer.name("monthlyInstalmentAmount")
        nullableBigDecimalAdapter.toJson(writer, value.monthlyInstalmentAmount)
        writer.name("amountInArrear")
        nullableBigDecimalAdapter.toJson(writer, value.amountInArrear)
        writer.name("interestSettlementAccount")
        nullableStringAdapter.toJson(writer, value.interestSettlementAccount)
        writer.name("maturityDate")
        nullableOffsetDateTimeAdapter.toJson(writer, value.maturityDate)
        writer.name("maturityAmount")
        nullableBigDecimalAdapter.toJson(writer, value.maturityAmount)
        writer.name("autoRenewalIndicator")
        nullableBooleanAdapter.toJson(writer, value.autoRenewalIndicator)
        writer.name("interestPaymentFrequencyUnit")
        nullableTimeUnitAdapter.toJson(writer, value.interestPaymentFrequencyUnit)
        writer.name("interestPaymentFrequencyNumber")
        nullableBigDecimalAdapter.toJson(writer, value.interestPaymentFrequencyNumber)
        writer.name("creditAccount")
        nullableBooleanAdapter.toJson(writer, value.creditAccount)
        writer.name("debitAccount")
        nullableBooleanAdapter.toJson(writer, value.debitAccount)
        // The nullable set delegate writes the elements of unmaskableAttributes in the order the
        // set iterates them.
        writer.name("unmaskableAttributes")
        setOfMaskableAttributeAdapter.toJson(writer, value.unmaskableAttributes)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value.displayName)
        writer.name("externalTransferAllowed")
        nullableBooleanAdapter.toJson(writer, value.externalTransferAllowed)
        writer.name("crossCurrencyAllowed")
        nullableBooleanAdapter.toJson(writer, value.crossCurrencyAllowed)
        writer.name("productKindName")
        nullableStringAdapter.toJson(writer, value.productKindName)
        writer.name("productTypeName")
        nullableStringAdapter.toJson(writer, value.productTypeName)
        writer.name("bankAlias")
        nullableStringAdapter.toJson(writer, value.bankAlias)
        writer.name("sourceId")
        nullableStringAdapter.toJson(writer, value.sourceId)
        writer.name("visible")
        nullableBooleanAdapter.toJson(writer, value.visible)
        writer.name("accountOpeningDate")
        nullableOffsetDateTimeAdapter.toJson(writer, value.accountOpeningDate)
        writer.name("lastUpdateDate")
        nullableOffsetDateTimeAdapter.toJson(writer, value.lastUpdateDate)
        // The nested objects from here on, userPreferences, state, cardDetails and
        // interestDetails, are written by their own adapters as JSON objects inside this one.
        writer.name("userPreferences")
        nullableUserPreferencesAdapter.toJson(writer, value.userPreferences)
        writer.name("state")
        nullableStateItemAdapter.toJson(writer, value.state)
        writer.name("parentId")
        nullableStringAdapter.toJson(writer, value.parentId)
        // The list adapter writes subArrangements in list order, with each BaseProduct written
        // through its element adapter.
        writer.name("subArrangements")
        listOfBaseProductAdapter.toJson(writer, value.subArrangements)
        writer.name("financialInstitutionId")
        nullableLongAdapter.toJson(writer, value.financialInstitutionId)
        writer.name("lastSyncDate")
        nullableOffsetDateTimeAdapter.toJson(writer, value.lastSyncDate)
        writer.name("cardDetails")
        nullableCardDetailsAdapter.toJson(writer, value.cardDetails)
        writer.name("interestDetails")
        nullableInterestDetailsAdapter.toJson(writer, value.interestDetails)
        writer.name("reservedAmount")
        nullableBigDecimalAdapter.toJson(writer, value.reservedAmount)
        writer.name("remainingPeriodicTransfers")
        nullableBigDecimalAdapter.toJson(writer, value.remainingPeriodicTransfers)
        writer.name("bankBranchCode2")
        nullableStringAdapter.toJson(writer, value.bankBranchCode2)
        writer.name("nextClosingDate")
        nullableLocalDateAdapter.toJson(writer, value.nextClosingDate)
        writer.name("overdueSince")
        nullableLocalDateAdapter.toJson(writer, value.overdueSince)
        // additions is written as a nested object whose keys come from the map. It is not merged
        // into this object's own keys.
        writer.name("additions")
        nullableMapOfStringStringAdapter.toJson(writer, value.additions)
        // This closes the object opened above. If any delegate throws first, the writer is left
        // inside an unfinished object.
        writer.endObject()
    }
}
