/*
 * Converts AbstractProductSummaryItem values to and from JSON objects with Moshi, using one JSON
 * name per property across 75 names. The constructor fetches a delegate adapter for each value
 * type from the Moshi instance. It also builds the name table, whose order fixes the index each
 * name gets in fromJson. fromJson accepts names in any order and records in three Int bit masks
 * which defaulted properties arrived. It then calls the primary constructor if all of them
 * arrived, or else a defaults constructor found by reflection, cached in constructorRef, that
 * takes the masks. toJson writes every property back under the same names in table order.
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
 * Apart from the cached constructor, every field is set once in the constructor and never changed,
 * so one instance can serve repeated reads and writes. All value conversion is handed to the
 * per-type adapters.
 */
public class AbstractProductSummaryItemJsonAdapter : JsonAdapter<AbstractProductSummaryItem> {
  /**
   * Holds the constructor that getDeclaredConstructor finds in the fallback branch of fromJson; it
   * stays null until the first read that lacks some defaulted property. Volatile makes a stored
   * reference visible to other threads. Two threads reading at the same moment may both do the
   * lookup and each store an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<AbstractProductSummaryItem>? = null

  /**
   * Name table for reader.selectName. A name's position in this list is the index matched by
   * fromJson's when branches, and it also decides which mask and bit the property clears: indexes
   * 0 to 31 go to mask0, 32 to 63 to mask1, and 64 to 74 to mask2. Reordering or inserting names
   * means renumbering both the branches and the bit constants.
   */
  private val options: JsonReader.Options

  /**
   * Shared by every String property except id, which has idAdapter.
   */
  private val stringAdapter: JsonAdapter<String?>

  /**
   * Shared by all amount, rate and count properties, including termNumber and
   * interestPaymentFrequencyNumber.
   */
  private val bigDecimalAdapter: JsonAdapter<BigDecimal?>

  /**
   * Shared by visible, autoRenewalIndicator, favorite, the two transfer flags, creditAccount and
   * debitAccount.
   */
  private val booleanAdapter: JsonAdapter<Boolean?>

  /**
   * Shared by every date property; which text formats it accepts depends on the adapter registered
   * with the Moshi instance.
   */
  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime?>

  /**
   * Used for both termUnit and interestPaymentFrequencyUnit.
   */
  private val timeUnitAdapter: JsonAdapter<TimeUnit?>

  private val productItemAdapter: JsonAdapter<ProductItem?>

  private val stateItemAdapter: JsonAdapter<StateItem?>

  /**
   * Used only for id; fromJson pairs each read with a null check because id has no default and
   * must end up non-null.
   */
  private val idAdapter: JsonAdapter<String?>

  /**
   * Adapter for the legalEntityIds set, which fromJson also requires to be non-null.
   */
  private val legalEntityIdsAdapter: JsonAdapter<Set<String>?>

  private val userPreferencesAdapter: JsonAdapter<UserPreferences?>

  /**
   * Looked up on the boxed type, so it fits the nullable financialInstitutionId.
   */
  private val longAdapter: JsonAdapter<Long?>

  /**
   * Adapter for additions; both keys and values are read and written as strings.
   */
  private val additionsAdapter: JsonAdapter<Map<String, String>?>

  /**
   * Fetches every delegate adapter once, so fromJson and toJson do no lookups. If Moshi cannot
   * supply an adapter for one of the types, it throws from here.
   */
  public constructor(moshi: Moshi) {
    // These are the wire names. The three uppercase names IBAN, BBAN and BIC map to the properties
    // iban, bban and bic.
    options = JsonReader.Options.of("externalArrangementId",
        "externalLegalEntityId",
        "externalProductId",
        "bookedBalance",
        "availableBalance",
        "creditLimit",
        "accruedInterest",
        "principalAmount",
        "currentInvestmentValue",
        "statementBalance",
        "productId",
        "productNumber",
        "visible",
        "accountOpeningDate",
        "accountInterestRate",
        "valueDateBalance",
        "creditLimitUsage",
        "creditLimitInterestRate",
        "creditLimitExpiryDate",
        "startDate",
        "termUnit",
        "termNumber",
        "interestPaymentFrequencyUnit",
        "interestPaymentFrequencyNumber",
        "maturityDate",
        "maturityAmount",
        "autoRenewalIndicator",
        "interestSettlementAccount",
        "outstandingPrincipalAmount",
        "monthlyInstalmentAmount",
        "amountInArrear",
        "minimumRequiredBalance",
        "creditCardAccountNumber",
        "validThru",
        "applicableInterestRate",
        "remainingCredit",
        "outstandingPayment",
        "minimumPayment",
        "minimumPaymentDueDate",
        "totalInvestmentValue",
        "accountHolderAddressLine1",
        "accountHolderAddressLine2",
        "accountHolderStreetName",
        "town",
        "postCode",
        "countrySubDivision",
        "accountHolderNames",
        "accountHolderCountry",
        "lastUpdateDate",
        "favorite",
        "product",
        "state",
        "parentId",
        "externalParentId",
        "id",
        "legalEntityIds",
        "name",
        "bankAlias",
        "IBAN",
        "BBAN",
        "currency",
        "externalTransferAllowed",
        "urgentTransferAllowed",
        "number",
        "productKindName",
        "productTypeName",
        "BIC",
        "bankBranchCode",
        "creditAccount",
        "debitAccount",
        "userPreferences",
        "financialInstitutionId",
        "lastSyncDate",
        "sourceId",
        "additions")

    // In each lookup the empty set means no qualifier annotations. The last argument is only the
    // property name Moshi puts in its error message when no adapter is found.
    stringAdapter = moshi.adapter(String::class.java, emptySet(),
        "externalArrangementId")

    bigDecimalAdapter = moshi.adapter(BigDecimal::class.java, emptySet(),
        "bookedBalance")

    // javaObjectType requests java.lang.Boolean rather than the primitive boolean, matching the
    // nullable Boolean? fields.
    booleanAdapter = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "visible")

    offsetDateTimeAdapter = moshi.adapter(OffsetDateTime::class.java, emptySet(),
        "accountOpeningDate")

    timeUnitAdapter = moshi.adapter(TimeUnit::class.java, emptySet(), "termUnit")

    productItemAdapter = moshi.adapter(ProductItem::class.java, emptySet(), "product")

    stateItemAdapter = moshi.adapter(StateItem::class.java, emptySet(), "state")

    idAdapter = moshi.adapter(String::class.java, emptySet(),
      "id")

    // Types.newParameterizedType keeps the String element type that Set::class.java alone would
    // erase.
    legalEntityIdsAdapter = moshi.adapter(Types.newParameterizedType(Set::class.java,
        String::class.java), emptySet(), "legalEntityIds")

    userPreferencesAdapter = moshi.adapter(UserPreferences::class.java, emptySet(),
        "userPreferences")

    longAdapter = moshi.adapter(Long::class.javaObjectType, emptySet(), "financialInstitutionId")

    // Built the same way as legalEntityIdsAdapter, with String as both the key type and the value
    // type.
    additionsAdapter = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
        String::class.java), emptySet(), "additions")
  }

  /**
   * The finished text, GeneratedJsonAdapter(AbstractProductSummaryItem), is exactly 48 characters,
   * so the initial capacity fits it.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("AbstractProductSummaryItem").append(')') }

  /**
   * Reads one JSON object into an AbstractProductSummaryItem. A name repeated in the object
   * overwrites the earlier value, and its mask bit simply stays cleared. The method throws if id
   * or legalEntityIds ends up null, whether through a null read in the loop or through absence at
   * the end.
   */
  public override fun fromJson(reader: JsonReader): AbstractProductSummaryItem {
    // Every property starts as null. A property absent from the JSON is therefore passed as null
    // unless its mask bit, still set, makes the constructor use the default instead.
    var externalArrangementId: String? = null
    var externalLegalEntityId: String? = null
    var externalProductId: String? = null
    var bookedBalance: BigDecimal? = null
    var availableBalance: BigDecimal? = null
    var creditLimit: BigDecimal? = null
    var accruedInterest: BigDecimal? = null
    var principalAmount: BigDecimal? = null
    var currentInvestmentValue: BigDecimal? = null
    var statementBalance: BigDecimal? = null
    var productId: String? = null
    var productNumber: String? = null
    var visible: Boolean? = null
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
    var lastUpdateDate: OffsetDateTime? = null
    var favorite: Boolean? = null
    var product: ProductItem? = null
    var state: StateItem? = null
    var parentId: String? = null
    var externalParentId: String? = null
    var id: String? = null
    var legalEntityIds: Set<String>? = null
    var name: String? = null
    var bankAlias: String? = null
    var iban: String? = null
    var bban: String? = null
    var currency: String? = null
    var externalTransferAllowed: Boolean? = null
    var urgentTransferAllowed: Boolean? = null
    var number: String? = null
    var productKindName: String? = null
    var productTypeName: String? = null
    var bic: String? = null
    var bankBranchCode: String? = null
    var creditAccount: Boolean? = null
    var debitAccount: Boolean? = null
    var userPreferences: UserPreferences? = null
    var financialInstitutionId: Long? = null
    var lastSyncDate: OffsetDateTime? = null
    var sourceId: String? = null
    var additions: Map<String, String>? = null
    // A cleared bit marks a property with a default value that was present in the JSON.
    var mask0 = 0xffffffff.toInt()
    // mask1 covers indexes 32 to 63 and mask2 covers 64 to 74. Some bits can never be cleared:
    // bits 22 and 23 of mask1 (id and legalEntityIds) and bits 11 to 31 of mask2, which no
    // property uses.
    var mask1 = 0xffffffff.toInt()
    var mask2 = 0xffffffff.toInt()
    // beginObject throws if the next token is not the start of an object, so a JSON array or a
    // bare value here fails before any property is read.
    reader.beginObject()
    // hasNext turns false at the closing brace, so the loop reads exactly one name and value per
    // pass.
    while (reader.hasNext()) {
      // selectName returns the matched name's position in options, or -1 for a name not in the
      // table.
      when (reader.selectName(options)) {
        0 -> {
          externalArrangementId = stringAdapter.fromJson(reader)
          // Each branch clears bit (index mod 32) of mask (index / 32). For index 0 that is bit 0,
          // hence 0xfffffffe. The literal is larger than Int.MAX_VALUE, so it is a Long, and
          // toInt() reinterprets its bits as a negative Int.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          externalLegalEntityId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          externalProductId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          bookedBalance = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          availableBalance = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          creditLimit = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          accruedInterest = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          principalAmount = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          currentInvestmentValue = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          statementBalance = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          productId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          productNumber = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          // visible is index 12, so it clears bit 12 (0x00001000) of mask0 through 0xffffefff.
          visible = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          accountOpeningDate = offsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          accountInterestRate = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          valueDateBalance = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          creditLimitUsage = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          creditLimitInterestRate = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          creditLimitExpiryDate = offsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          startDate = offsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          // Worked case: termUnit is index 20, so it clears bit 20 (0x00100000) of mask0 through
          // 0xffefffff.
          termUnit = timeUnitAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          termNumber = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          interestPaymentFrequencyUnit = timeUnitAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          interestPaymentFrequencyNumber = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          maturityDate = offsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          maturityAmount = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          autoRenewalIndicator = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          interestSettlementAccount = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          outstandingPrincipalAmount = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          monthlyInstalmentAmount = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          amountInArrear = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> {
          minimumRequiredBalance = bigDecimalAdapter.fromJson(reader)
          // Bit 31 is the sign bit. 0x7fffffff already fits in Int, so it needs no toInt(), and
          // clearing this bit leaves mask0 non-negative.
          mask0 = mask0 and 0x7fffffff
        }
        32 -> {
          creditCardAccountNumber = stringAdapter.fromJson(reader)
          // Index 32 is the first name kept in mask1, so bit numbering restarts at 0 here.
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        33 -> {
          validThru = offsetDateTimeAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        34 -> {
          applicableInterestRate = bigDecimalAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffb.toInt()
        }
        35 -> {
          remainingCredit = bigDecimalAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffff7.toInt()
        }
        36 -> {
          outstandingPayment = bigDecimalAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffef.toInt()
        }
        37 -> {
          minimumPayment = bigDecimalAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffdf.toInt()
        }
        38 -> {
          minimumPaymentDueDate = offsetDateTimeAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffbf.toInt()
        }
        39 -> {
          totalInvestmentValue = bigDecimalAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffff7f.toInt()
        }
        40 -> {
          accountHolderAddressLine1 = stringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffeff.toInt()
        }
        41 -> {
          accountHolderAddressLine2 = stringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffdff.toInt()
        }
        42 -> {
          accountHolderStreetName = stringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffbff.toInt()
        }
        43 -> {
          town = stringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffff7ff.toInt()
        }
        44 -> {
          postCode = stringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffefff.toInt()
        }
        45 -> {
          countrySubDivision = stringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffdfff.toInt()
        }
        46 -> {
          accountHolderNames = stringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffbfff.toInt()
        }
        47 -> {
          accountHolderCountry = stringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffff7fff.toInt()
        }
        48 -> {
          lastUpdateDate = offsetDateTimeAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffeffff.toInt()
        }
        49 -> {
          favorite = booleanAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffdffff.toInt()
        }
        50 -> {
          product = productItemAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffbffff.toInt()
        }
        51 -> {
          state = stateItemAdapter.fromJson(reader)
          mask1 = mask1 and 0xfff7ffff.toInt()
        }
        52 -> {
          parentId = stringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffefffff.toInt()
        }
        53 -> {
          externalParentId = stringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffdfffff.toInt()
        }
        54 -> {
          // id is not tracked in any mask. A null result ends the read at once with
          // unexpectedNull, and a name that never appears is caught after endObject.
          id = idAdapter.fromJson(reader)
          if (id == null) {
              throw Util.unexpectedNull("id",
                  "id", reader)
          }
        }
        55 -> {
          // Handled the same way as id. Its slot, bit 23 of mask1, is never cleared.
          legalEntityIds = legalEntityIdsAdapter.fromJson(reader)
          if (legalEntityIds == null) {
              throw Util.unexpectedNull("legalEntityIds",
                  "legalEntityIds", reader)
          }
        }
        56 -> {
          name = stringAdapter.fromJson(reader)
          // name is index 56 and clears bit 24 of mask1 (0x01000000); bits 22 and 23 below it stay
          // set for id and legalEntityIds.
          mask1 = mask1 and 0xfeffffff.toInt()
        }
        57 -> {
          bankAlias = stringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfdffffff.toInt()
        }
        58 -> {
          iban = stringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfbffffff.toInt()
        }
        59 -> {
          bban = stringAdapter.fromJson(reader)
          mask1 = mask1 and 0xf7ffffff.toInt()
        }
        60 -> {
          currency = stringAdapter.fromJson(reader)
          mask1 = mask1 and 0xefffffff.toInt()
        }
        61 -> {
          externalTransferAllowed = booleanAdapter.fromJson(reader)
          mask1 = mask1 and 0xdfffffff.toInt()
        }
        62 -> {
          urgentTransferAllowed = booleanAdapter.fromJson(reader)
          mask1 = mask1 and 0xbfffffff.toInt()
        }
        63 -> {
          number = stringAdapter.fromJson(reader)
          // Index 63 is bit 31 of mask1, the last bit of that mask, so this literal also fits in
          // Int without toInt().
          mask1 = mask1 and 0x7fffffff
        }
        64 -> {
          productKindName = stringAdapter.fromJson(reader)
          // Index 64 is the first name kept in mask2, starting again at bit 0.
          mask2 = mask2 and 0xfffffffe.toInt()
        }
        65 -> {
          productTypeName = stringAdapter.fromJson(reader)
          mask2 = mask2 and 0xfffffffd.toInt()
        }
        66 -> {
          bic = stringAdapter.fromJson(reader)
          mask2 = mask2 and 0xfffffffb.toInt()
        }
        67 -> {
          bankBranchCode = stringAdapter.fromJson(reader)
          mask2 = mask2 and 0xfffffff7.toInt()
        }
        68 -> {
          creditAccount = booleanAdapter.fromJson(reader)
          mask2 = mask2 and 0xffffffef.toInt()
        }
        69 -> {
          debitAccount = booleanAdapter.fromJson(reader)
          mask2 = mask2 and 0xffffffdf.toInt()
        }
        70 -> {
          userPreferences = userPreferencesAdapter.fromJson(reader)
          mask2 = mask2 and 0xffffffbf.toInt()
        }
        71 -> {
          // financialInstitutionId is index 71 and clears bit 7 of mask2 (0x00000080).
          financialInstitutionId = longAdapter.fromJson(reader)
          mask2 = mask2 and 0xffffff7f.toInt()
        }
        72 -> {
          lastSyncDate = offsetDateTimeAdapter.fromJson(reader)
          mask2 = mask2 and 0xfffffeff.toInt()
        }
        73 -> {
          sourceId = stringAdapter.fromJson(reader)
          mask2 = mask2 and 0xfffffdff.toInt()
        }
        74 -> {
          additions = additionsAdapter.fromJson(reader)
          // additions is index 74, the last property, and clears bit 10 of mask2. Bits 0 to 10 are
          // therefore the only bits of mask2 that fromJson can clear.
          mask2 = mask2 and 0xfffffbff.toInt()
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          // selectName does not consume a name it cannot match, so skipName must run first.
          // skipValue then discards the value, including any nested objects or arrays.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace of the object; the checks below run only on a fully read object.
    reader.endObject()
    // This is true only when every masked property was present. mask0 == 0 means all 32 of its
    // bits were cleared. mask1 == 0xc00000 leaves only bits 22 and 23 set, which are never
    // cleared. mask2 == 0xfffff800 has bits 0 to 10 cleared and the unused high bits still set.
    // For example, JSON lacking only name leaves bit 24 set, giving mask1 = 0x01c00000, so the
    // fallback branch runs.
    if (mask0 == 0 && mask1 == 0xc00000 && mask2 == 0xfffff800.toInt()) {
      // The masks do not record id or legalEntityIds, so both are checked here. A null value
      // already threw inside the loop, so reaching missingProperty means the name never appeared.
      id = id ?: throw Util.missingProperty("id", "id", reader)
      legalEntityIds = legalEntityIds ?: throw Util.missingProperty("legalEntityIds",
          "legalEntityIds", reader)

      // This direct call avoids reflection. A property that appeared with a JSON null is passed as
      // null, not replaced by its default.
      return AbstractProductSummaryItem(externalArrangementId = externalArrangementId,
              externalLegalEntityId = externalLegalEntityId,
              externalProductId = externalProductId,
              bookedBalance = bookedBalance,
              availableBalance = availableBalance,
              creditLimit = creditLimit,
              accruedInterest = accruedInterest,
              principalAmount = principalAmount,
              currentInvestmentValue = currentInvestmentValue,
              statementBalance = statementBalance,
              productId = productId,
              productNumber = productNumber,
              visible = visible,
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
              lastUpdateDate = lastUpdateDate,
              favorite = favorite,
              product = product,
              state = state,
              parentId = parentId,
              externalParentId = externalParentId,
              id = id,
              legalEntityIds = legalEntityIds,
              name = name,
              bankAlias = bankAlias,
              iban = iban,
              bban = bban,
              currency = currency,
              externalTransferAllowed = externalTransferAllowed,
              urgentTransferAllowed = urgentTransferAllowed,
              number = number,
              productKindName = productKindName,
              productTypeName = productTypeName,
              bic = bic,
              bankBranchCode = bankBranchCode,
              creditAccount = creditAccount,
              debitAccount = debitAccount,
              userPreferences = userPreferences,
              financialInstitutionId = financialInstitutionId,
              lastSyncDate = lastSyncDate,
              sourceId = sourceId,
              additions = additions)
    } else {
      // Some properties were absent: the synthetic constructor applies their defaults by mask.
      val localConstructor: Constructor<AbstractProductSummaryItem> = this.constructorRef ?:
          AbstractProductSummaryItem::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, BigDecimal::class.java, BigDecimal::class.java,
          BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
          BigDecimal::class.java, BigDecimal::class.java, String::class.java, String::class.java,
          Boolean::class.javaObjectType, OffsetDateTime::class.java, BigDecimal::class.java,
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
          String::class.java, OffsetDateTime::class.java, Boolean::class.javaObjectType,
          ProductItem::class.java, StateItem::class.java, String::class.java, String::class.java,
          String::class.java, Set::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          UserPreferences::class.java, Long::class.javaObjectType, OffsetDateTime::class.java,
          String::class.java, Map::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments must follow the parameter order given to getDeclaredConstructor, then the
      // three masks, then a null marker. A set bit makes the constructor use that parameter's
      // default in place of the null passed for it. id and legalEntityIds are checked inline just
      // as in the direct branch. Reflection wraps any exception the constructor throws in
      // InvocationTargetException.
      return localConstructor.newInstance(
          externalArrangementId,
          externalLegalEntityId,
          externalProductId,
          bookedBalance,
          availableBalance,
          creditLimit,
          accruedInterest,
          principalAmount,
          currentInvestmentValue,
          statementBalance,
          productId,
          productNumber,
          visible,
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
          lastUpdateDate,
          favorite,
          product,
          state,
          parentId,
          externalParentId,
          id ?: throw Util.missingProperty("id", "id", reader),
          legalEntityIds ?: throw Util.missingProperty("legalEntityIds",
              "legalEntityIds", reader),
          name,
          bankAlias,
          iban,
          bban,
          currency,
          externalTransferAllowed,
          urgentTransferAllowed,
          number,
          productKindName,
          productTypeName,
          bic,
          bankBranchCode,
          creditAccount,
          debitAccount,
          userPreferences,
          financialInstitutionId,
          lastSyncDate,
          sourceId,
          additions,
          mask0,
          mask1,
          mask2,
          /* DefaultConstructorMarker */ null)
    }
  }

  /**
   * Writes the value as one JSON object with all 75 names in table order. A null property is
   * written or dropped according to the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value: AbstractProductSummaryItem?) {
    // This method does not handle a null top-level value itself. A nullSafe wrapper writes JSON
    // null before this method is reached.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each name call below is paired with the toJson call after it. A name left without a value
    // makes the next name call throw.
    writer.beginObject()
    writer.name("externalArrangementId")
    stringAdapter.toJson(writer, value.externalArrangementId)
    writer.name("externalLegalEntityId")
    stringAdapter.toJson(writer, value.externalLegalEntityId)
    writer.name("externalProductId")
    stringAdapter.toJson(writer, value.externalProductId)
    writer.name("bookedBalance")
    bigDecimalAdapter.toJson(writer, value.bookedBalance)
    writer.name("availableBalance")
    bigDecimalAdapter.toJson(writer, value.availableBalance)
    writer.name("creditLimit")
    bigDecimalAdapter.toJson(writer, value.creditLimit)
    writer.name("accruedInterest")
    bigDecimalAdapter.toJson(writer, value.accruedInterest)
    writer.name("principalAmount")
    bigDecimalAdapter.toJson(writer, value.principalAmount)
    writer.name("currentInvestmentValue")
    bigDecimalAdapter.toJson(writer, value.currentInvestmentValue)
    writer.name("statementBalance")
    bigDecimalAdapter.toJson(writer, value.statementBalance)
    writer.name("productId")
    stringAdapter.toJson(writer, value.productId)
    writer.name("productNumber")
    stringAdapter.toJson(writer, value.productNumber)
    writer.name("visible")
    booleanAdapter.toJson(writer, value.visible)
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
    writer.name("lastUpdateDate")
    offsetDateTimeAdapter.toJson(writer, value.lastUpdateDate)
    writer.name("favorite")
    booleanAdapter.toJson(writer, value.favorite)
    writer.name("product")
    productItemAdapter.toJson(writer, value.product)
    writer.name("state")
    stateItemAdapter.toJson(writer, value.state)
    writer.name("parentId")
    stringAdapter.toJson(writer, value.parentId)
    writer.name("externalParentId")
    stringAdapter.toJson(writer, value.externalParentId)
    writer.name("id")
    // id and legalEntityIds are written through their own adapters, matching the read side.
    idAdapter.toJson(writer, value.id)
    writer.name("legalEntityIds")
    legalEntityIdsAdapter.toJson(writer, value.legalEntityIds)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("bankAlias")
    stringAdapter.toJson(writer, value.bankAlias)
    // The property iban is written under IBAN, the same spelling as the options table, so the
    // output reads back into the same property; BBAN and BIC below work the same way.
    writer.name("IBAN")
    stringAdapter.toJson(writer, value.iban)
    writer.name("BBAN")
    stringAdapter.toJson(writer, value.bban)
    writer.name("currency")
    stringAdapter.toJson(writer, value.currency)
    writer.name("externalTransferAllowed")
    booleanAdapter.toJson(writer, value.externalTransferAllowed)
    writer.name("urgentTransferAllowed")
    booleanAdapter.toJson(writer, value.urgentTransferAllowed)
    writer.name("number")
    stringAdapter.toJson(writer, value.number)
    writer.name("productKindName")
    stringAdapter.toJson(writer, value.productKindName)
    writer.name("productTypeName")
    stringAdapter.toJson(writer, value.productTypeName)
    writer.name("BIC")
    stringAdapter.toJson(writer, value.bic)
    writer.name("bankBranchCode")
    stringAdapter.toJson(writer, value.bankBranchCode)
    writer.name("creditAccount")
    booleanAdapter.toJson(writer, value.creditAccount)
    writer.name("debitAccount")
    booleanAdapter.toJson(writer, value.debitAccount)
    writer.name("userPreferences")
    userPreferencesAdapter.toJson(writer, value.userPreferences)
    writer.name("financialInstitutionId")
    longAdapter.toJson(writer, value.financialInstitutionId)
    writer.name("lastSyncDate")
    offsetDateTimeAdapter.toJson(writer, value.lastSyncDate)
    writer.name("sourceId")
    stringAdapter.toJson(writer, value.sourceId)
    writer.name("additions")
    additionsAdapter.toJson(writer, value.additions)
    // Closes the object opened by beginObject; an unclosed object would leave the writer
    // mid-document.
    writer.endObject()
  }
}
