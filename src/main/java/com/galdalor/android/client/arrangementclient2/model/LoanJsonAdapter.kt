/*
 * Converts Loan objects to and from JSON objects through Moshi's streaming JsonReader and
 * JsonWriter, with one key per Loan property. The constructor asks Moshi once for a delegate
 * adapter per value type, and both directions reuse those delegates for every property of that
 * type. toJson writes all 47 keys in a fixed order. fromJson collects values into locals and
 * records which keys appeared in two Int bitmasks. When every key appeared it calls the plain Loan
 * constructor; otherwise it calls a reflectively found defaults constructor with the masks, and
 * caches that constructor in constructorRef.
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
import java.time.LocalDate
import java.time.OffsetDateTime

/**
 * Holds no per-call state apart from the cached constructor, so one instance can serve many reads
 * and writes; all field adapters are resolved when the instance is created.
 */
@Suppress("RemoveRedundantQualifierName")
internal class LoanJsonAdapter(moshi: Moshi) : JsonAdapter<Loan>() {
    /**
     * The position of each name here is the index that selectName returns in fromJson, and that
     * index picks both the when branch and the mask bit; reordering, inserting or removing a name
     * breaks that mapping unless the branches and the mask arithmetic are renumbered to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bookedBalance", "principalAmount", "currency",
        "urgentTransferAllowed", "productNumber", "accountInterestRate", "termUnit", "termNumber",
        "outstandingPrincipalAmount", "monthlyInstalmentAmount", "amountInArrear", "interestSettlementAccount",
        "accruedInterest", "accountHolderNames", "maturityDate", "valueDateBalance", "creditAccount", "debitAccount",
        "IBAN", "BBAN", "unmaskableAttributes", "id", "name", "displayName", "externalTransferAllowed",
        "crossCurrencyAllowed", "productKindName", "productTypeName", "bankAlias", "sourceId", "visible",
        "accountOpeningDate", "lastUpdateDate", "userPreferences", "state", "parentId", "subArrangements",
        "financialInstitutionId", "lastSyncDate", "cardDetails", "interestDetails", "reservedAmount",
        "remainingPeriodicTransfers", "bankBranchCode2", "nextClosingDate", "overdueSince", "additions")

    /**
     * Shared by every String property, not only bookedBalance; the third argument only names the
     * first property that needs this type, for Moshi's lookup-failure messages.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "bookedBalance")

    /**
     * Reads and writes all BigDecimal properties: the amounts, the interest rate, termNumber,
     * reservedAmount and remainingPeriodicTransfers.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal?> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "principalAmount")

    /**
     * The boxed Boolean class is requested so that a missing or JSON-null flag can be held as a
     * Kotlin null instead of being forced to a primitive false.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "urgentTransferAllowed")

    /**
     * The TimeUnit used here is whatever TimeUnit resolves to in this package, since the file does
     * not import java.util.concurrent.TimeUnit.
     */
    private val timeUnitAdapter: JsonAdapter<TimeUnit?> =
        moshi.adapter(TimeUnit::class.java, emptySet(), "termUnit")

    /**
     * One adapter covers all five OffsetDateTime properties: maturityDate, accountOpeningDate,
     * lastUpdateDate, lastSyncDate and the rest that share the type.
     */
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "maturityDate")

    /**
     * Built from a parameterized Set type so that Moshi resolves an adapter for the element type
     * MaskableAttribute, not a raw Set.
     */
    private val maskableAttributesAdapter: JsonAdapter<Set<MaskableAttribute>?> =
        moshi.adapter(Types.newParameterizedType(Set::class.java, MaskableAttribute::class.java), emptySet(),
            "unmaskableAttributes")

    private val userPreferencesAdapter: JsonAdapter<UserPreferences?> =
        moshi.adapter(UserPreferences::class.java, emptySet(), "userPreferences")

    private val stateItemAdapter: JsonAdapter<StateItem?> =
        moshi.adapter(StateItem::class.java, emptySet(), "state")

    /**
     * The element type is the declared BaseProduct, so Moshi chooses the element adapter by that
     * type.
     */
    private val subArrangementsAdapter: JsonAdapter<List<BaseProduct>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BaseProduct::class.java), emptySet(),
            "subArrangements")

    /**
     * Boxed Long for the same reason as the Boolean adapter, so a null financialInstitutionId
     * survives both directions.
     */
    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "financialInstitutionId")

    private val cardDetailsAdapter: JsonAdapter<CardDetails?> =
        moshi.adapter(CardDetails::class.java, emptySet(), "cardDetails")

    private val interestDetailsAdapter: JsonAdapter<InterestDetails?> =
        moshi.adapter(InterestDetails::class.java, emptySet(), "interestDetails")

    /**
     * Used for nextClosingDate and overdueSince, which carry a date without a time or an offset,
     * unlike the OffsetDateTime properties.
     */
    private val localDateAdapter: JsonAdapter<LocalDate?> =
        moshi.adapter(LocalDate::class.java, emptySet(), "nextClosingDate")

    /**
     * Keys and values are both Strings, so the additions object must hold only string values to be
     * read through this adapter.
     */
    private val additionsAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
            emptySet(), "additions")

    // Cached defaults constructor, used when some fields were absent from the JSON
    @Volatile
    private var constructorRef: Constructor<Loan>? = null

    /**
     * Emits every property, including null ones, under the same names the options list uses, so
     * output from here can be read back by fromJson. Whether a null property appears as a key with
     * null or is left out depends on the writer's serializeNulls setting, not on this method.
     */
    public override fun toJson(writer: JsonWriter, value: Loan?) {
        // A null Loan is rejected instead of written as a JSON null; callers that need nulls wrap
        // the adapter with nullSafe, as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Opens the object that endObject at the end of the method closes; if a delegate throws
        // partway, the writer is left inside an unfinished object.
        writer.beginObject()
        writer.name("bookedBalance")
        this.stringAdapter.toJson(writer, value.bookedBalance)
        writer.name("principalAmount")
        this.bigDecimalAdapter.toJson(writer, value.principalAmount)
        writer.name("currency")
        this.stringAdapter.toJson(writer, value.currency)
        writer.name("urgentTransferAllowed")
        this.booleanAdapter.toJson(writer, value.urgentTransferAllowed)
        writer.name("productNumber")
        this.stringAdapter.toJson(writer, value.productNumber)
        writer.name("accountInterestRate")
        this.bigDecimalAdapter.toJson(writer, value.accountInterestRate)
        writer.name("termUnit")
        this.timeUnitAdapter.toJson(writer, value.termUnit)
        writer.name("termNumber")
        this.bigDecimalAdapter.toJson(writer, value.termNumber)
        writer.name("outstandingPrincipalAmount")
        this.bigDecimalAdapter.toJson(writer, value.outstandingPrincipalAmount)
        writer.name("monthlyInstalmentAmount")
        this.bigDecimalAdapter.toJson(writer, value.monthlyInstalmentAmount)
        writer.name("amountInArrear")
        this.bigDecimalAdapter.toJson(writer, value.amountInArrear)
        writer.name("interestSettlementAccount")
        this.stringAdapter.toJson(writer, value.interestSettlementAccount)
        writer.name("accruedInterest")
        this.bigDecimalAdapter.toJson(writer, value.accruedInterest)
        writer.name("accountHolderNames")
        this.stringAdapter.toJson(writer, value.accountHolderNames)
        writer.name("maturityDate")
        this.offsetDateTimeAdapter.toJson(writer, value.maturityDate)
        writer.name("valueDateBalance")
        this.bigDecimalAdapter.toJson(writer, value.valueDateBalance)
        writer.name("creditAccount")
        this.booleanAdapter.toJson(writer, value.creditAccount)
        writer.name("debitAccount")
        this.booleanAdapter.toJson(writer, value.debitAccount)
        writer.name("IBAN")
        this.stringAdapter.toJson(writer, value.IBAN)
        writer.name("BBAN")
        this.stringAdapter.toJson(writer, value.BBAN)
        // Written as a JSON array through the Set adapter; the element order follows the Set's own
        // iteration order.
        writer.name("unmaskableAttributes")
        this.maskableAttributesAdapter.toJson(writer, value.unmaskableAttributes)
        writer.name("id")
        this.stringAdapter.toJson(writer, value.id)
        writer.name("name")
        this.stringAdapter.toJson(writer, value.name)
        writer.name("displayName")
        this.stringAdapter.toJson(writer, value.displayName)
        writer.name("externalTransferAllowed")
        this.booleanAdapter.toJson(writer, value.externalTransferAllowed)
        writer.name("crossCurrencyAllowed")
        this.booleanAdapter.toJson(writer, value.crossCurrencyAllowed)
        writer.name("productKindName")
        this.stringAdapter.toJson(writer, value.productKindName)
        writer.name("productTypeName")
        this.stringAdapter.toJson(writer, value.productTypeName)
        writer.name("bankAlias")
        this.stringAdapter.toJson(writer, value.bankAlias)
        writer.name("sourceId")
        this.stringAdapter.toJson(writer, value.sourceId)
        writer.name("visible")
        this.booleanAdapter.toJson(writer, value.visible)
        writer.name("accountOpeningDate")
        this.offsetDateTimeAdapter.toJson(writer, value.accountOpeningDate)
        writer.name("lastUpdateDate")
        this.offsetDateTimeAdapter.toJson(writer, value.lastUpdateDate)
        writer.name("userPreferences")
        this.userPreferencesAdapter.toJson(writer, value.userPreferences)
        writer.name("state")
        this.stateItemAdapter.toJson(writer, value.state)
        writer.name("parentId")
        this.stringAdapter.toJson(writer, value.parentId)
        writer.name("subArrangements")
        // Each element goes through the adapter Moshi gave for BaseProduct.
        this.subArrangementsAdapter.toJson(writer, value.subArrangements)
        writer.name("financialInstitutionId")
        this.longAdapter.toJson(writer, value.financialInstitutionId)
        writer.name("lastSyncDate")
        this.offsetDateTimeAdapter.toJson(writer, value.lastSyncDate)
        writer.name("cardDetails")
        this.cardDetailsAdapter.toJson(writer, value.cardDetails)
        writer.name("interestDetails")
        this.interestDetailsAdapter.toJson(writer, value.interestDetails)
        writer.name("reservedAmount")
        this.bigDecimalAdapter.toJson(writer, value.reservedAmount)
        writer.name("remainingPeriodicTransfers")
        this.bigDecimalAdapter.toJson(writer, value.remainingPeriodicTransfers)
        writer.name("bankBranchCode2")
        this.stringAdapter.toJson(writer, value.bankBranchCode2)
        writer.name("nextClosingDate")
        this.localDateAdapter.toJson(writer, value.nextClosingDate)
        writer.name("overdueSince")
        this.localDateAdapter.toJson(writer, value.overdueSince)
        writer.name("additions")
        // additions is the last key, matching its place as index 46 in the options list.
        this.additionsAdapter.toJson(writer, value.additions)
        writer.endObject()
    }

    /**
     * Any key order is accepted. Each recognised key stores its value and clears one bit: indexes
     * 0 to 31 clear bit index in mask0, and indexes 32 to 46 clear bit index minus 32 in mask1. A
     * key that arrives with JSON null still clears its bit, so an explicit null is kept as null
     * while a missing key lets Loan's default apply.
     */
    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): Loan {
        // Starting at -1 sets all 32 bits, meaning every property in this group is treated as
        // absent until its key is read.
        var mask0 = -1
        // Only the low 15 bits of mask1 stand for properties (indexes 32 to 46); the upper 17 bits
        // are never cleared and stay set.
        var mask1 = -1
        // The reader must be positioned at the start of a JSON object; anything else makes
        // beginObject throw before any field is read.
        reader.beginObject()
        // All locals start as null; a local stays null both when its key is missing and when its
        // key held JSON null, and only the mask bits tell these two cases apart.
        var bookedBalance: String? = null
        var principalAmount: BigDecimal? = null
        var currency: String? = null
        var urgentTransferAllowed: Boolean? = null
        var productNumber: String? = null
        var accountInterestRate: BigDecimal? = null
        var termUnit: TimeUnit? = null
        var termNumber: BigDecimal? = null
        var outstandingPrincipalAmount: BigDecimal? = null
        var monthlyInstalmentAmount: BigDecimal? = null
        var amountInArrear: BigDecimal? = null
        var interestSettlementAccount: String? = null
        var accruedInterest: BigDecimal? = null
        var accountHolderNames: String? = null
        var maturityDate: OffsetDateTime? = null
        var valueDateBalance: BigDecimal? = null
        var creditAccount: Boolean? = null
        var debitAccount: Boolean? = null
        var IBAN: String? = null
        var BBAN: String? = null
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
        // If a key appears twice, the later value overwrites the earlier one; its bit is simply
        // cleared again.
        while (reader.hasNext()) {
            // Returns the index of the next name in options, or -1 for a name not in the list, in
            // which case the name has not been consumed yet.
            when (reader.selectName(this@LoanJsonAdapter.options)) {
                0 -> {
                    bookedBalance = this@LoanJsonAdapter.stringAdapter.fromJson(reader)
                    // Index 0 clears bit 0: 1.inv() is all ones except the lowest bit, so mask0
                    // goes from -1 to -2.
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    principalAmount = this@LoanJsonAdapter.bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    currency = this@LoanJsonAdapter.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    urgentTransferAllowed = this@LoanJsonAdapter.booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    productNumber = this@LoanJsonAdapter.stringAdapter.fromJson(reader)
                    // From index 4 on the bit is written in hex; 0x10 is 1 shl 4, so the literal
                    // always equals 1 shl index within mask0.
                    mask0 = mask0 and (0x10).inv()
                }

                5 -> {
                    accountInterestRate = this@LoanJsonAdapter.bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and (0x20).inv()
                }

                6 -> {
                    termUnit = this@LoanJsonAdapter.timeUnitAdapter.fromJson(reader)
                    mask0 = mask0 and (0x40).inv()
                }

                7 -> {
                    termNumber = this@LoanJsonAdapter.bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and (0x80).inv()
                }

                8 -> {
                    outstandingPrincipalAmount = this@LoanJsonAdapter.bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and (0x100).inv()
                }

                9 -> {
                    monthlyInstalmentAmount = this@LoanJsonAdapter.bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and (0x200).inv()
                }

                10 -> {
                    amountInArrear = this@LoanJsonAdapter.bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and (0x400).inv()
                }

                11 -> {
                    interestSettlementAccount = this@LoanJsonAdapter.stringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x800).inv()
                }

                12 -> {
                    accruedInterest = this@LoanJsonAdapter.bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1000).inv()
                }

                13 -> {
                    accountHolderNames = this@LoanJsonAdapter.stringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x2000).inv()
                }

                14 -> {
                    maturityDate = this@LoanJsonAdapter.offsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and (0x4000).inv()
                }

                15 -> {
                    valueDateBalance = this@LoanJsonAdapter.bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and (0x8000).inv()
                }

                16 -> {
                    creditAccount = this@LoanJsonAdapter.booleanAdapter.fromJson(reader)
                    mask0 = mask0 and (0x10000).inv()
                }

                17 -> {
                    debitAccount = this@LoanJsonAdapter.booleanAdapter.fromJson(reader)
                    mask0 = mask0 and (0x20000).inv()
                }

                18 -> {
                    IBAN = this@LoanJsonAdapter.stringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x40000).inv()
                }

                19 -> {
                    BBAN = this@LoanJsonAdapter.stringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x80000).inv()
                }

                20 -> {
                    unmaskableAttributes = this@LoanJsonAdapter.maskableAttributesAdapter.fromJson(reader)
                    mask0 = mask0 and (0x100000).inv()
                }

                21 -> {
                    id = this@LoanJsonAdapter.stringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x200000).inv()
                }

                22 -> {
                    name = this@LoanJsonAdapter.stringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x400000).inv()
                }

                23 -> {
                    displayName = this@LoanJsonAdapter.stringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x800000).inv()
                }

                24 -> {
                    externalTransferAllowed = this@LoanJsonAdapter.booleanAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1000000).inv()
                }

                25 -> {
                    crossCurrencyAllowed = this@LoanJsonAdapter.booleanAdapter.fromJson(reader)
                    mask0 = mask0 and (0x2000000).inv()
                }

                26 -> {
                    productKindName = this@LoanJsonAdapter.stringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x4000000).inv()
                }

                27 -> {
                    productTypeName = this@LoanJsonAdapter.stringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x8000000).inv()
                }

                28 -> {
                    bankAlias = this@LoanJsonAdapter.stringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x10000000).inv()
                }

                29 -> {
                    sourceId = this@LoanJsonAdapter.stringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x20000000).inv()
                }

                30 -> {
                    visible = this@LoanJsonAdapter.booleanAdapter.fromJson(reader)
                    mask0 = mask0 and (0x40000000).inv()
                }

                31 -> {
                    accountOpeningDate = this@LoanJsonAdapter.offsetDateTimeAdapter.fromJson(reader)
                    // 0x80000000 does not fit in an Int literal, so Kotlin types it as Long; toInt
                    // turns it into the sign bit, the 32nd and last bit of mask0.
                    mask0 = mask0 and (0x80000000).toInt().inv()
                }

                32 -> {
                    lastUpdateDate = this@LoanJsonAdapter.offsetDateTimeAdapter.fromJson(reader)
                    // Index 32 starts the second mask, using bit 0 of mask1 again.
                    mask1 = mask1 and 1.inv()
                }

                33 -> {
                    userPreferences = this@LoanJsonAdapter.userPreferencesAdapter.fromJson(reader)
                    mask1 = mask1 and 2.inv()
                }

                34 -> {
                    state = this@LoanJsonAdapter.stateItemAdapter.fromJson(reader)
                    mask1 = mask1 and 4.inv()
                }

                35 -> {
                    parentId = this@LoanJsonAdapter.stringAdapter.fromJson(reader)
                    mask1 = mask1 and 8.inv()
                }

                36 -> {
                    subArrangements = this@LoanJsonAdapter.subArrangementsAdapter.fromJson(reader)
                    mask1 = mask1 and (0x10).inv()
                }

                37 -> {
                    financialInstitutionId = this@LoanJsonAdapter.longAdapter.fromJson(reader)
                    mask1 = mask1 and (0x20).inv()
                }

                38 -> {
                    lastSyncDate = this@LoanJsonAdapter.offsetDateTimeAdapter.fromJson(reader)
                    mask1 = mask1 and (0x40).inv()
                }

                39 -> {
                    cardDetails = this@LoanJsonAdapter.cardDetailsAdapter.fromJson(reader)
                    mask1 = mask1 and (0x80).inv()
                }

                40 -> {
                    interestDetails = this@LoanJsonAdapter.interestDetailsAdapter.fromJson(reader)
                    mask1 = mask1 and (0x100).inv()
                }

                41 -> {
                    reservedAmount = this@LoanJsonAdapter.bigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and (0x200).inv()
                }

                42 -> {
                    remainingPeriodicTransfers = this@LoanJsonAdapter.bigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and (0x400).inv()
                }

                43 -> {
                    bankBranchCode2 = this@LoanJsonAdapter.stringAdapter.fromJson(reader)
                    mask1 = mask1 and (0x800).inv()
                }

                44 -> {
                    nextClosingDate = this@LoanJsonAdapter.localDateAdapter.fromJson(reader)
                    mask1 = mask1 and (0x1000).inv()
                }

                45 -> {
                    overdueSince = this@LoanJsonAdapter.localDateAdapter.fromJson(reader)
                    mask1 = mask1 and (0x2000).inv()
                }

                46 -> {
                    additions = this@LoanJsonAdapter.additionsAdapter.fromJson(reader)
                    // Index 46 maps to bit 14 of mask1 (46 minus 32), which is 0x4000, the highest
                    // bit this adapter ever clears.
                    mask1 = mask1 and (0x4000).inv()
                }

                -1 -> {
                    // Both the unknown name and its whole value, including any nested object or
                    // array, are discarded, so extra server fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace; the reader then sits after this object, ready for whatever
        // the enclosing structure holds next.
        reader.endObject()
        // With all 47 keys read, mask0 is 0 and mask1 is 0xFFFF8000, meaning the low 15 bits are
        // cleared and the upper 17 are still set; toInt is needed because that hex literal is a
        // Long. For example, a payload missing only currency leaves mask0 at 4 and takes the
        // reflective branch.
        return if (mask0 != 0 || mask1 != (0xffff8000).toInt()) {
            // The parameter list is the 47 property types in declaration order, then two primitive
            // ints for the masks, then Moshi's marker class; this must match Loan's synthetic
            // defaults constructor exactly or the lookup throws NoSuchMethodException. Two threads
            // may both look it up at once; each stores an equal Constructor, so either result
            // works.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Loan> = this.constructorRef ?: Loan::class.java.getDeclaredConstructor(String::class.java, BigDecimal::class.java, String::class.java, Boolean::class.javaObjectType, String::class.java, BigDecimal::class.java, TimeUnit::class.java, BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java, String::class.java, BigDecimal::class.java, String::class.java, OffsetDateTime::class.java, BigDecimal::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java, String::class.java, Set::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType, OffsetDateTime::class.java, OffsetDateTime::class.java, UserPreferences::class.java, StateItem::class.java, String::class.java, List::class.java, Long::class.javaObjectType, OffsetDateTime::class.java, CardDetails::class.java, InterestDetails::class.java, BigDecimal::class.java, BigDecimal::class.java, String::class.java, LocalDate::class.java, LocalDate::class.java, Map::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Cached so the reflective lookup runs only on the first call that needs it; the
                // field is volatile so other threads see the stored reference.
                this.constructorRef = it
            }
            // The masks tell the defaults constructor which arguments to replace with Loan's
            // declared defaults: a set bit means use the default, a cleared bit means use the
            // passed value. The final null fills the marker parameter.
            localConstructor.newInstance(bookedBalance, principalAmount, currency, urgentTransferAllowed, productNumber, accountInterestRate, termUnit, termNumber, outstandingPrincipalAmount, monthlyInstalmentAmount, amountInArrear, interestSettlementAccount, accruedInterest, accountHolderNames, maturityDate, valueDateBalance, creditAccount, debitAccount, IBAN, BBAN, unmaskableAttributes, id, name, displayName, externalTransferAllowed, crossCurrencyAllowed, productKindName, productTypeName, bankAlias, sourceId, visible, accountOpeningDate, lastUpdateDate, userPreferences, state, parentId, subArrangements, financialInstitutionId, lastSyncDate, cardDetails, interestDetails, reservedAmount, remainingPeriodicTransfers, bankBranchCode2, nextClosingDate, overdueSince, additions, mask0, mask1, null)
        } else {
            // Every key was present, so every argument is used as read and the ordinary
            // constructor is called without reflection.
            Loan(bookedBalance, principalAmount, currency, urgentTransferAllowed, productNumber, accountInterestRate, termUnit, termNumber, outstandingPrincipalAmount, monthlyInstalmentAmount, amountInArrear, interestSettlementAccount, accruedInterest, accountHolderNames, maturityDate, valueDateBalance, creditAccount, debitAccount, IBAN, BBAN, unmaskableAttributes, id, name, displayName, externalTransferAllowed, crossCurrencyAllowed, productKindName, productTypeName, bankAlias, sourceId, visible, accountOpeningDate, lastUpdateDate, userPreferences, state, parentId, subArrangements, financialInstitutionId, lastSyncDate, cardDetails, interestDetails, reservedAmount, remainingPeriodicTransfers, bankBranchCode2, nextClosingDate, overdueSince, additions)
        }
    }

    /**
     * The capacity of 26 is exactly the length of the resulting text, GeneratedJsonAdapter(Loan),
     * which is 21 plus 4 plus 1 characters.
     */
    public override fun toString(): String = buildString(26) {
        this.append("GeneratedJsonAdapter(").append("Loan").append(')')
    }
}
