/*
 * Converts between JSON objects and GeneralAccount instances for Moshi. It recognises 80 known
 * keys when reading and writes every property back when writing. fromJson walks the object once
 * and matches each key to a branch by its index in the options table. It hands each value to a
 * per-type adapter held in the fields and records in three bit masks which defaulted constructor
 * parameters actually appeared. When every defaulted key was seen it calls the constructor
 * directly; otherwise it looks up, caches in constructorRef and invokes the synthetic constructor
 * that fills in Kotlin defaults for the still-set bits.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.io.IOException
import java.lang.reflect.Constructor
import java.math.BigDecimal
import java.time.LocalDate
import java.time.OffsetDateTime

/**
 * The Moshi instance is only used while the adapter fields below are initialised; each nested
 * adapter is resolved once here and then reused for every fromJson and toJson call on this
 * adapter.
 */
public class GeneralAccountJsonAdapter(moshi: Moshi) : JsonAdapter<GeneralAccount>() {
  /**
   * selectName returns a key's position in this list, so each position must equal the branch
   * number in fromJson: "debitCardsItems" is 0, "bookedBalance" is 1 and "additions" is 79.
   * Matching is by exact string, so a lowercase "iban" would not match "IBAN" at position 4 and
   * would be skipped as unknown. Inserting or reordering a name here means renumbering the when
   * branches and the mask bits they clear.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("debitCardsItems", "bookedBalance",
      "availableBalance", "creditLimit", "IBAN", "BBAN", "BIC", "currency", "urgentTransferAllowed",
      "bankBranchCode", "accountInterestRate", "valueDateBalance", "creditLimitUsage",
      "creditLimitInterestRate", "creditLimitExpiryDate", "accruedInterest", "startDate",
      "minimumRequiredBalance", "accountHolderAddressLine1", "accountHolderAddressLine2",
      "accountHolderStreetName", "town", "postCode", "countrySubDivision", "accountHolderNames",
      "accountHolderCountry", "number", "cardNumber", "creditCardAccountNumber", "validThru",
      "applicableInterestRate", "remainingCredit", "outstandingPayment", "minimumPayment",
      "minimumPaymentDueDate", "currentInvestmentValue", "productNumber", "principalAmount",
      "termUnit", "termNumber", "outstandingPrincipalAmount", "monthlyInstalmentAmount",
      "amountInArrear", "interestSettlementAccount", "maturityDate", "maturityAmount",
      "autoRenewalIndicator", "interestPaymentFrequencyUnit", "interestPaymentFrequencyNumber",
      "creditAccount", "debitAccount", "unmaskableAttributes", "id", "name", "displayName",
      "externalTransferAllowed", "crossCurrencyAllowed", "productKindName", "productTypeName",
      "bankAlias", "sourceId", "visible", "accountOpeningDate", "lastUpdateDate",
      "userPreferences", "state", "parentId", "subArrangements", "financialInstitutionId",
      "lastSyncDate", "cardDetails", "interestDetails", "reservedAmount",
      "remainingPeriodicTransfers", "bankBranchCode2", "nextClosingDate", "overdueSince",
      "credentialsExpired", "externalAccountStatus", "additions")

  /**
   * The type argument is not nullable because debitCardsItems is the one required property, but
   * this adapter can still return null for a JSON null; branch 0 turns that into an error instead
   * of storing it.
   */
  private val debitCardsItemsAdapter: JsonAdapter<Set<DebitCardItem>> =
      moshi.adapter(Types.newParameterizedType(Set::class.java, DebitCardItem::class.java),
      emptySet(), "debitCardsItems")

  /**
   * One adapter serves every String property for both reading and writing; the trailing name only
   * labels the lookup and does not limit which keys it reads.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "bookedBalance")

  /**
   * Boolean::class.javaObjectType asks for the boxed java.lang.Boolean so a JSON null can be
   * carried through; the primitive boolean type has no null.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "urgentTransferAllowed")

  /**
   * Shared by every BigDecimal property, from balances and rates to cardNumber and termNumber.
   * Moshi has no built-in adapter for this platform class, so one must be registered on the Moshi
   * instance or creating this adapter fails.
   */
  private val bigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "accountInterestRate")

  /**
   * Used for all the date-time keys such as startDate, validThru, maturityDate and lastSyncDate;
   * like BigDecimal it is a platform type that needs an adapter registered on the Moshi instance.
   */
  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "creditLimitExpiryDate")

  /**
   * The same adapter reads and writes both termUnit and interestPaymentFrequencyUnit.
   */
  private val timeUnitAdapter: JsonAdapter<TimeUnit?> = moshi.adapter(TimeUnit::class.java,
      emptySet(), "termUnit")

  /**
   * Moshi's built-in collection adapter builds a LinkedHashSet for a Set type, so a repeated array
   * entry collapses into one while first-seen order is kept.
   */
  private val maskableAttributeSetAdapter: JsonAdapter<Set<MaskableAttribute>?> =
      moshi.adapter(Types.newParameterizedType(Set::class.java, MaskableAttribute::class.java),
      emptySet(), "unmaskableAttributes")

  /**
   * Nested objects get their own adapter from Moshi; fromJson stores whatever it returns,
   * including null.
   */
  private val userPreferencesAdapter: JsonAdapter<UserPreferences?> =
      moshi.adapter(UserPreferences::class.java, emptySet(), "userPreferences")

  private val stateItemAdapter: JsonAdapter<StateItem?> = moshi.adapter(StateItem::class.java,
      emptySet(), "state")

  /**
   * The element adapter decides how each entry of subArrangements is built; the resulting list
   * keeps the array's order.
   */
  private val baseProductListAdapter: JsonAdapter<List<BaseProduct>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BaseProduct::class.java),
      emptySet(), "subArrangements")

  /**
   * Boxed so financialInstitutionId can be null; Moshi's standard Long adapter reads with
   * JsonReader.nextLong, which rejects a fractional number.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "financialInstitutionId")

  private val cardDetailsAdapter: JsonAdapter<CardDetails?> =
      moshi.adapter(CardDetails::class.java, emptySet(), "cardDetails")

  private val interestDetailsAdapter: JsonAdapter<InterestDetails?> =
      moshi.adapter(InterestDetails::class.java, emptySet(), "interestDetails")

  /**
   * Serves the two date-only keys, nextClosingDate and overdueSince, unlike the OffsetDateTime
   * keys that carry a time and offset.
   */
  private val localDateAdapter: JsonAdapter<LocalDate?> = moshi.adapter(LocalDate::class.java,
      emptySet(), "nextClosingDate")

  /**
   * additions must be a JSON object whose values are all strings; a number or nested object as a
   * value fails the String value adapter and so the whole read.
   */
  private val stringMapAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  @Volatile
  private var constructorRef: Constructor<GeneralAccount>? = null

  /**
   * The capacity 36 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(",
   * 14 for "GeneralAccount" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("GeneralAccount").append(')') }

  /**
   * The reader must be positioned at an object. Every value is collected in a local first and the
   * GeneralAccount is built once, after endObject, so a read that fails partway throws before any
   * instance exists.
   */
  override fun fromJson(reader: JsonReader): GeneralAccount {
    // Each local starts as null, and null here cannot tell an absent key from a key sent as JSON
    // null; the masks below keep that distinction.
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
    // Each mask starts with every bit set. Constructor parameter p maps to bit p % 32 of mask p /
    // 32, and its branch clears that bit once the key is read: "bookedBalance", parameter 1, turns
    // mask0 from 0xFFFFFFFF into 0xFFFFFFFD. A bit still set at construction makes the synthetic
    // constructor use that parameter's default. Bit 0 belongs to debitCardsItems, which has no
    // default, and no branch clears it.
    var mask0 = -1
    var mask1 = -1
    // mask2 covers parameters 64 to 79, sixteen in all; its upper sixteen bits have no parameter
    // and stay set.
    var mask2 = -1
    // beginObject fails on anything other than a JSON object, such as an array or a bare null.
    reader.beginObject()
    // Keys may come in any order, and any of them may be missing; the loop ends at the object's
    // closing brace.
    while (reader.hasNext()) {
      // On a name not in options, selectName returns -1 and leaves the name unconsumed.
      when (reader.selectName(this.options)) {
        -1 -> {
          // Both skips are needed because the name was not consumed: skipName drops it and
          // skipValue then drops its whole value, nested objects and arrays included. Unknown keys
          // are therefore ignored, not rejected.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null fails at once with an error naming the property, the JSON key and the
          // reader's path. No bit is cleared because this parameter has no default; an absent key
          // is caught later by missingProperty.
          debitCardsItems = debitCardsItemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "debitCardsItems", "debitCardsItems", reader)
        }
        1 -> {
          bookedBalance = stringAdapter.fromJson(reader)
          // The bit is cleared even when the value read was null, so a key sent as null passes
          // null to the constructor instead of the property's default; only an absent key brings
          // the default in.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // A repeated key overwrites the earlier value; clearing the already-cleared bit again
          // changes nothing.
          availableBalance = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          creditLimit = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          iban = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          bban = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          bic = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          currency = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          // A JSON value that is not true, false or null fails the Boolean adapter and ends the
          // read.
          urgentTransferAllowed = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          bankBranchCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          accountInterestRate = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          valueDateBalance = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          creditLimitUsage = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          creditLimitInterestRate = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          // A malformed date string fails here with whatever error the registered OffsetDateTime
          // adapter raises, and the whole read fails with it.
          creditLimitExpiryDate = offsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          accruedInterest = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          startDate = offsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          minimumRequiredBalance = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          accountHolderAddressLine1 = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          accountHolderAddressLine2 = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          accountHolderStreetName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          town = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          postCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          countrySubDivision = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          accountHolderNames = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          accountHolderCountry = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          number = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          cardNumber = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          creditCardAccountNumber = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          validThru = offsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          applicableInterestRate = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> {
          remainingCredit = bigDecimalAdapter.fromJson(reader)
          // 0x7fffffff already fits in an Int, so no toInt is needed; it clears bit 31, the sign
          // bit, for parameter 31, the last one in mask0.
          mask0 = mask0 and 0x7fffffff
        }
        32 -> {
          outstandingPayment = bigDecimalAdapter.fromJson(reader)
          // Parameter 32 starts mask1 again at bit 0.
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        33 -> {
          minimumPayment = bigDecimalAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        34 -> {
          minimumPaymentDueDate = offsetDateTimeAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffb.toInt()
        }
        35 -> {
          currentInvestmentValue = stringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffff7.toInt()
        }
        36 -> {
          productNumber = stringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffef.toInt()
        }
        37 -> {
          principalAmount = bigDecimalAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffdf.toInt()
        }
        38 -> {
          // termUnit and the later interestPaymentFrequencyUnit share one adapter but clear
          // different bits, 6 and 15 of mask1.
          termUnit = timeUnitAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffbf.toInt()
        }
        39 -> {
          termNumber = bigDecimalAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffff7f.toInt()
        }
        40 -> {
          outstandingPrincipalAmount = bigDecimalAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffeff.toInt()
        }
        41 -> {
          monthlyInstalmentAmount = bigDecimalAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffdff.toInt()
        }
        42 -> {
          amountInArrear = bigDecimalAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffbff.toInt()
        }
        43 -> {
          interestSettlementAccount = stringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffff7ff.toInt()
        }
        44 -> {
          maturityDate = offsetDateTimeAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffefff.toInt()
        }
        45 -> {
          maturityAmount = bigDecimalAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffdfff.toInt()
        }
        46 -> {
          autoRenewalIndicator = booleanAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffbfff.toInt()
        }
        47 -> {
          interestPaymentFrequencyUnit = timeUnitAdapter.fromJson(reader)
          mask1 = mask1 and 0xffff7fff.toInt()
        }
        48 -> {
          interestPaymentFrequencyNumber = bigDecimalAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffeffff.toInt()
        }
        49 -> {
          creditAccount = booleanAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffdffff.toInt()
        }
        50 -> {
          debitAccount = booleanAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffbffff.toInt()
        }
        51 -> {
          // The set may legitimately be null here, unlike debitCardsItems, because this parameter
          // has a default and a JSON null is simply passed on.
          unmaskableAttributes = maskableAttributeSetAdapter.fromJson(reader)
          mask1 = mask1 and 0xfff7ffff.toInt()
        }
        52 -> {
          // The JSON key "id" is kept in the local id and passed to the constructor parameter
          // accountId; toJson writes accountId back under "id".
          id = stringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffefffff.toInt()
        }
        53 -> {
          // Likewise "name" feeds the accountName parameter and is written back from accountName.
          name = stringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffdfffff.toInt()
        }
        54 -> {
          displayName = stringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffbfffff.toInt()
        }
        55 -> {
          externalTransferAllowed = booleanAdapter.fromJson(reader)
          mask1 = mask1 and 0xff7fffff.toInt()
        }
        56 -> {
          crossCurrencyAllowed = booleanAdapter.fromJson(reader)
          mask1 = mask1 and 0xfeffffff.toInt()
        }
        57 -> {
          productKindName = stringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfdffffff.toInt()
        }
        58 -> {
          productTypeName = stringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfbffffff.toInt()
        }
        59 -> {
          bankAlias = stringAdapter.fromJson(reader)
          mask1 = mask1 and 0xf7ffffff.toInt()
        }
        60 -> {
          sourceId = stringAdapter.fromJson(reader)
          mask1 = mask1 and 0xefffffff.toInt()
        }
        61 -> {
          visible = booleanAdapter.fromJson(reader)
          mask1 = mask1 and 0xdfffffff.toInt()
        }
        62 -> {
          accountOpeningDate = offsetDateTimeAdapter.fromJson(reader)
          mask1 = mask1 and 0xbfffffff.toInt()
        }
        63 -> {
          lastUpdateDate = offsetDateTimeAdapter.fromJson(reader)
          // Clears bit 31 of mask1 for parameter 63, the last of the 32 parameters this mask
          // covers.
          mask1 = mask1 and 0x7fffffff
        }
        64 -> {
          userPreferences = userPreferencesAdapter.fromJson(reader)
          // Parameter 64 starts mask2 at bit 0.
          mask2 = mask2 and 0xfffffffe.toInt()
        }
        65 -> {
          state = stateItemAdapter.fromJson(reader)
          mask2 = mask2 and 0xfffffffd.toInt()
        }
        66 -> {
          parentId = stringAdapter.fromJson(reader)
          mask2 = mask2 and 0xfffffffb.toInt()
        }
        67 -> {
          // Parameter 67 maps to bit 3 of mask2, hence the mask 0xfffffff7.
          subArrangements = baseProductListAdapter.fromJson(reader)
          mask2 = mask2 and 0xfffffff7.toInt()
        }
        68 -> {
          // Parameter 68, bit 4 of mask2.
          financialInstitutionId = longAdapter.fromJson(reader)
          mask2 = mask2 and 0xffffffef.toInt()
        }
        69 -> {
          lastSyncDate = offsetDateTimeAdapter.fromJson(reader)
          mask2 = mask2 and 0xffffffdf.toInt()
        }
        70 -> {
          cardDetails = cardDetailsAdapter.fromJson(reader)
          mask2 = mask2 and 0xffffffbf.toInt()
        }
        71 -> {
          interestDetails = interestDetailsAdapter.fromJson(reader)
          mask2 = mask2 and 0xffffff7f.toInt()
        }
        72 -> {
          reservedAmount = bigDecimalAdapter.fromJson(reader)
          mask2 = mask2 and 0xfffffeff.toInt()
        }
        73 -> {
          remainingPeriodicTransfers = bigDecimalAdapter.fromJson(reader)
          mask2 = mask2 and 0xfffffdff.toInt()
        }
        74 -> {
          bankBranchCode2 = stringAdapter.fromJson(reader)
          mask2 = mask2 and 0xfffffbff.toInt()
        }
        75 -> {
          // Parameter 75 maps to bit 11 of mask2, giving 0xfffff7ff.
          nextClosingDate = localDateAdapter.fromJson(reader)
          mask2 = mask2 and 0xfffff7ff.toInt()
        }
        76 -> {
          overdueSince = localDateAdapter.fromJson(reader)
          mask2 = mask2 and 0xffffefff.toInt()
        }
        77 -> {
          credentialsExpired = booleanAdapter.fromJson(reader)
          mask2 = mask2 and 0xffffdfff.toInt()
        }
        78 -> {
          externalAccountStatus = stringAdapter.fromJson(reader)
          mask2 = mask2 and 0xffffbfff.toInt()
        }
        79 -> {
          // additions is parameter 79, bit 15 of mask2 and the highest bit any branch clears; bits
          // 16 to 31 of mask2 are never touched.
          additions = stringMapAdapter.fromJson(reader)
          mask2 = mask2 and 0xffff7fff.toInt()
        }
      }
    }
    // Consumes the closing brace; nothing after the object is read, so any following tokens stay
    // for the caller.
    reader.endObject()
    // All three values mean every defaulted key was seen. mask0 == 1 leaves only bit 0, the
    // required debitCardsItems, set. mask1 == 0 means all 32 parameters from 32 to 63 arrived.
    // mask2 == -65536 is 0xFFFF0000, with the low sixteen bits cleared and the unused high ones
    // still set. If only "town", parameter 21, is missing, mask0 ends as 0x00200001, this test
    // fails and the reflective path gives town its default.
    if (mask0 == 1 && mask1 == 0 && mask2 == -65536) {
      // All parameters with defaults are set, invoke the constructor directly
      return GeneralAccount(
          debitCardsItems = debitCardsItems ?: throw Util.missingProperty("debitCardsItems",
              "debitCardsItems", reader),
          bookedBalance = bookedBalance,
          availableBalance = availableBalance,
          creditLimit = creditLimit,
          iban = iban,
          bban = bban,
          bic = bic,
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
          accountId = id,
          accountName = name,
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
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      var localConstructor = constructorRef
      // constructorRef is read once into a local so that the null check and the call below use the
      // same reference even if another thread stores it in between.
      if (localConstructor == null) {
        // The types must follow GeneralAccount's constructor parameters exactly, in order, then
        // three primitive ints for the masks and one last parameter of type Util.DEFAULT_CONSTRUCTOR_MARKER. If the list
        // drifts from the class, this lookup throws NoSuchMethodException. That happens only on
        // the first object that lacks some defaulted key, so fully populated input does not reveal
        // it. Boolean and Long use their boxed types because those properties are nullable.
        localConstructor = GeneralAccount::class.java.getDeclaredConstructor(Set::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
            String::class.java, BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
            BigDecimal::class.java, OffsetDateTime::class.java, BigDecimal::class.java,
            OffsetDateTime::class.java, BigDecimal::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            BigDecimal::class.java, String::class.java, OffsetDateTime::class.java,
            BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
            BigDecimal::class.java, OffsetDateTime::class.java, String::class.java,
            String::class.java, BigDecimal::class.java,
            TimeUnit::class.java, BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
            BigDecimal::class.java, String::class.java, OffsetDateTime::class.java,
            BigDecimal::class.java, Boolean::class.javaObjectType, TimeUnit::class.java,
            BigDecimal::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
            Set::class.java,
            String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
            Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java,
            String::class.java, Boolean::class.javaObjectType, OffsetDateTime::class.java,
            OffsetDateTime::class.java, UserPreferences::class.java, StateItem::class.java,
            String::class.java,
            List::class.java, Long::class.javaObjectType, OffsetDateTime::class.java,
            CardDetails::class.java,
            InterestDetails::class.java, BigDecimal::class.java, BigDecimal::class.java,
            String::class.java, LocalDate::class.java, LocalDate::class.java,
            Boolean::class.javaObjectType,
            String::class.java, Map::class.java, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        // Later reads of this adapter skip the reflective lookup and reuse the stored constructor.
        this.constructorRef = localConstructor
      }
      // Arguments must match the lookup above one for one: the 80 property values, then mask0,
      // mask1 and mask2, then null for the marker parameter. For every bit still set, the
      // constructor ignores the passed value, which is null, and computes that parameter's
      // default. The debitCardsItems check runs before the call, so a missing required key fails
      // with missingProperty, not a reflection error. An exception thrown inside the constructor
      // arrives wrapped in InvocationTargetException.
      return localConstructor.newInstance(
          debitCardsItems ?: throw Util.missingProperty("debitCardsItems", "debitCardsItems",
              reader),
          bookedBalance,
          availableBalance,
          creditLimit,
          iban,
          bban,
          bic,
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
          credentialsExpired,
          externalAccountStatus,
          additions,
          mask0,
          mask1,
          mask2,
          null
      )
    }
  }

  /**
   * Declared for Java callers; an IOException from the writer propagates unchanged.
   */
  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: GeneralAccount?) {
    if (value_ == null) {
      // A null account is rejected outright; the message points to nullSafe, which writes a JSON
      // null instead of calling this method.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, in the same order as the options table. Null values are written
    // through their adapters too; with the writer's serializeNulls off, as Moshi's default has it,
    // such a key is left out of the output, so reading it back brings the default in, not null.
    writer.beginObject()
    writer.name("debitCardsItems")
    // debitCardsItems is written first and, being required on reading, is the one key a round trip
    // cannot lose.
    debitCardsItemsAdapter.toJson(writer, value_.debitCardsItems)
    writer.name("bookedBalance")
    stringAdapter.toJson(writer, value_.bookedBalance)
    writer.name("availableBalance")
    stringAdapter.toJson(writer, value_.availableBalance)
    writer.name("creditLimit")
    stringAdapter.toJson(writer, value_.creditLimit)
    // The JSON key is the uppercase "IBAN" while the property is iban; the key must match position
    // 4 of options for a round trip to read it back.
    writer.name("IBAN")
    stringAdapter.toJson(writer, value_.iban)
    writer.name("BBAN")
    stringAdapter.toJson(writer, value_.bban)
    writer.name("BIC")
    stringAdapter.toJson(writer, value_.bic)
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.name("urgentTransferAllowed")
    booleanAdapter.toJson(writer, value_.urgentTransferAllowed)
    writer.name("bankBranchCode")
    stringAdapter.toJson(writer, value_.bankBranchCode)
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
    writer.name("accruedInterest")
    bigDecimalAdapter.toJson(writer, value_.accruedInterest)
    writer.name("startDate")
    offsetDateTimeAdapter.toJson(writer, value_.startDate)
    writer.name("minimumRequiredBalance")
    bigDecimalAdapter.toJson(writer, value_.minimumRequiredBalance)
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
    writer.name("number")
    stringAdapter.toJson(writer, value_.number)
    writer.name("cardNumber")
    bigDecimalAdapter.toJson(writer, value_.cardNumber)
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
    writer.name("currentInvestmentValue")
    stringAdapter.toJson(writer, value_.currentInvestmentValue)
    writer.name("productNumber")
    stringAdapter.toJson(writer, value_.productNumber)
    writer.name("principalAmount")
    bigDecimalAdapter.toJson(writer, value_.principalAmount)
    writer.name("termUnit")
    timeUnitAdapter.toJson(writer, value_.termUnit)
    writer.name("termNumber")
    bigDecimalAdapter.toJson(writer, value_.termNumber)
    writer.name("outstandingPrincipalAmount")
    bigDecimalAdapter.toJson(writer, value_.outstandingPrincipalAmount)
    writer.name("monthlyInstalmentAmount")
    bigDecimalAdapter.toJson(writer, value_.monthlyInstalmentAmount)
    writer.name("amountInArrear")
    bigDecimalAdapter.toJson(writer, value_.amountInArrear)
    writer.name("interestSettlementAccount")
    stringAdapter.toJson(writer, value_.interestSettlementAccount)
    writer.name("maturityDate")
    offsetDateTimeAdapter.toJson(writer, value_.maturityDate)
    writer.name("maturityAmount")
    bigDecimalAdapter.toJson(writer, value_.maturityAmount)
    writer.name("autoRenewalIndicator")
    booleanAdapter.toJson(writer, value_.autoRenewalIndicator)
    writer.name("interestPaymentFrequencyUnit")
    timeUnitAdapter.toJson(writer, value_.interestPaymentFrequencyUnit)
    writer.name("interestPaymentFrequencyNumber")
    bigDecimalAdapter.toJson(writer, value_.interestPaymentFrequencyNumber)
    writer.name("creditAccount")
    booleanAdapter.toJson(writer, value_.creditAccount)
    writer.name("debitAccount")
    booleanAdapter.toJson(writer, value_.debitAccount)
    writer.name("unmaskableAttributes")
    maskableAttributeSetAdapter.toJson(writer, value_.unmaskableAttributes)
    writer.name("id")
    // accountId goes out under "id", the same key fromJson reads into its id local.
    stringAdapter.toJson(writer, value_.accountId)
    writer.name("name")
    // accountName goes out under "name", matching options position 53.
    stringAdapter.toJson(writer, value_.accountName)
    writer.name("displayName")
    stringAdapter.toJson(writer, value_.displayName)
    writer.name("externalTransferAllowed")
    booleanAdapter.toJson(writer, value_.externalTransferAllowed)
    writer.name("crossCurrencyAllowed")
    booleanAdapter.toJson(writer, value_.crossCurrencyAllowed)
    writer.name("productKindName")
    stringAdapter.toJson(writer, value_.productKindName)
    writer.name("productTypeName")
    stringAdapter.toJson(writer, value_.productTypeName)
    writer.name("bankAlias")
    stringAdapter.toJson(writer, value_.bankAlias)
    writer.name("sourceId")
    stringAdapter.toJson(writer, value_.sourceId)
    writer.name("visible")
    booleanAdapter.toJson(writer, value_.visible)
    writer.name("accountOpeningDate")
    offsetDateTimeAdapter.toJson(writer, value_.accountOpeningDate)
    writer.name("lastUpdateDate")
    offsetDateTimeAdapter.toJson(writer, value_.lastUpdateDate)
    writer.name("userPreferences")
    userPreferencesAdapter.toJson(writer, value_.userPreferences)
    writer.name("state")
    stateItemAdapter.toJson(writer, value_.state)
    writer.name("parentId")
    stringAdapter.toJson(writer, value_.parentId)
    writer.name("subArrangements")
    baseProductListAdapter.toJson(writer, value_.subArrangements)
    writer.name("financialInstitutionId")
    // financialInstitutionId is written as a whole number through the Long adapter.
    longAdapter.toJson(writer, value_.financialInstitutionId)
    writer.name("lastSyncDate")
    offsetDateTimeAdapter.toJson(writer, value_.lastSyncDate)
    writer.name("cardDetails")
    cardDetailsAdapter.toJson(writer, value_.cardDetails)
    writer.name("interestDetails")
    interestDetailsAdapter.toJson(writer, value_.interestDetails)
    writer.name("reservedAmount")
    bigDecimalAdapter.toJson(writer, value_.reservedAmount)
    writer.name("remainingPeriodicTransfers")
    bigDecimalAdapter.toJson(writer, value_.remainingPeriodicTransfers)
    writer.name("bankBranchCode2")
    stringAdapter.toJson(writer, value_.bankBranchCode2)
    writer.name("nextClosingDate")
    // Date-only values go through the LocalDate adapter, not the OffsetDateTime one.
    localDateAdapter.toJson(writer, value_.nextClosingDate)
    writer.name("overdueSince")
    localDateAdapter.toJson(writer, value_.overdueSince)
    writer.name("credentialsExpired")
    booleanAdapter.toJson(writer, value_.credentialsExpired)
    writer.name("externalAccountStatus")
    stringAdapter.toJson(writer, value_.externalAccountStatus)
    writer.name("additions")
    // additions is written last, as a JSON object of string pairs, mirroring position 79 of
    // options.
    stringMapAdapter.toJson(writer, value_.additions)
    // Closes the object opened by beginObject; every name written above must have been followed by
    // exactly one value for this to succeed.
    writer.endObject()
  }
}
