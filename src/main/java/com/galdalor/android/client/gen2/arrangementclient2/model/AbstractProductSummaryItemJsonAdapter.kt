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
 * Moshi adapter between JSON and AbstractProductSummaryItem. It covers 75 JSON properties. Only
 * "id" and "legalEntityIds" must be present and non-null; every other property may be absent or
 * null.
 */
public class AbstractProductSummaryItemJsonAdapter : JsonAdapter<AbstractProductSummaryItem> {
  @Volatile
  private var constructorRef: Constructor<AbstractProductSummaryItem>? = null

  private val options: JsonReader.Options

  /**
   * Shared by every plain String property. The trailing name only tells Moshi which property the
   * lookup is for.
   */
  private val stringAdapter: JsonAdapter<String?>

  private val bigDecimalAdapter: JsonAdapter<BigDecimal?>

  private val booleanAdapter: JsonAdapter<Boolean?>

  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime?>

  private val timeUnitAdapter: JsonAdapter<TimeUnit?>

  private val productItemAdapter: JsonAdapter<ProductItem?>

  private val stateItemAdapter: JsonAdapter<StateItem?>

  /**
   * Same type as stringAdapter, but used only for "id", whose null is rejected in fromJson.
   */
  private val idAdapter: JsonAdapter<String?>

  private val legalEntityIdsAdapter: JsonAdapter<Set<String>?>

  private val userPreferencesAdapter: JsonAdapter<UserPreferences?>

  private val longAdapter: JsonAdapter<Long?>

  private val additionsAdapter: JsonAdapter<Map<String, String>?>

  public constructor(moshi: Moshi) {
    // The position of each name here is the index that selectName returns. That index drives the
    // branch in fromJson and picks the mask bit. Inserting or reordering a name shifts every later
    // branch and bit, so the when branches and the masks must change with it.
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

    stringAdapter = moshi.adapter(String::class.java, emptySet(),
        "externalArrangementId")

    bigDecimalAdapter = moshi.adapter(BigDecimal::class.java, emptySet(),
        "bookedBalance")

    // The boxed Boolean type lets a JSON null decode to null instead of failing as a primitive
    // would.
    booleanAdapter = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "visible")

    offsetDateTimeAdapter = moshi.adapter(OffsetDateTime::class.java, emptySet(),
        "accountOpeningDate")

    timeUnitAdapter = moshi.adapter(TimeUnit::class.java, emptySet(), "termUnit")

    productItemAdapter = moshi.adapter(ProductItem::class.java, emptySet(), "product")

    stateItemAdapter = moshi.adapter(StateItem::class.java, emptySet(), "state")

    idAdapter = moshi.adapter(String::class.java, emptySet(),
      "id")

    // Decodes a JSON array into Set<String>, so duplicate entries collapse into one element.
    legalEntityIdsAdapter = moshi.adapter(Types.newParameterizedType(Set::class.java,
        String::class.java), emptySet(), "legalEntityIds")

    userPreferencesAdapter = moshi.adapter(UserPreferences::class.java, emptySet(),
        "userPreferences")

    // The boxed Long lets financialInstitutionId be null.
    longAdapter = moshi.adapter(Long::class.javaObjectType, emptySet(), "financialInstitutionId")

    // Decodes a JSON object with string values into Map<String, String>.
    additionsAdapter = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
        String::class.java), emptySet(), "additions")
  }

  /**
   * The capacity of 48 fits the output exactly: "GeneratedJsonAdapter(" is 21 chars, the class
   * name 26, and ")" 1.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("AbstractProductSummaryItem").append(')') }

  /**
   * Reads one JSON object. Unknown names are skipped. If a name repeats, the later value
   * overwrites the earlier one and the mask bit stays cleared. An empty object {} reaches the
   * defaults path and then fails on the missing "id".
   */
  public override fun fromJson(reader: JsonReader): AbstractProductSummaryItem {
    var externalArrangementId1: String? = null
    var externalLegalEntityId1: String? = null
    var externalProductId1: String? = null
    var bookedBalance1: BigDecimal? = null
    var availableBalance1: BigDecimal? = null
    var creditLimit1: BigDecimal? = null
    var accruedInterest1: BigDecimal? = null
    var principalAmount1: BigDecimal? = null
    var currentInvestmentValue1: BigDecimal? = null
    var statementBalance1: BigDecimal? = null
    var productId1: String? = null
    var productNumber1: String? = null
    var visible: Boolean? = null
    var accountOpeningDate1: OffsetDateTime? = null
    var accountInterestRate1: BigDecimal? = null
    var valueDateBalance1: BigDecimal? = null
    var creditLimitUsage1: BigDecimal? = null
    var creditLimitInterestRate1: BigDecimal? = null
    var creditLimitExpiryDate1: OffsetDateTime? = null
    var startDate1: OffsetDateTime? = null
    var termUnit1: TimeUnit? = null
    var termNumber1: BigDecimal? = null
    var interestPaymentFrequencyUnit1: TimeUnit? = null
    var interestPaymentFrequencyNumber1: BigDecimal? = null
    var maturityDate1: OffsetDateTime? = null
    var maturityAmount1: BigDecimal? = null
    var autoRenewalIndicator1: Boolean? = null
    var interestSettlementAccount1: String? = null
    var outstandingPrincipalAmount1: BigDecimal? = null
    var monthlyInstalmentAmount1: BigDecimal? = null
    var amountInArrear1: BigDecimal? = null
    var minimumRequiredBalance1: BigDecimal? = null
    var creditCardAccountNumber1: String? = null
    var validThru1: OffsetDateTime? = null
    var applicableInterestRate1: BigDecimal? = null
    var remainingCredit1: BigDecimal? = null
    var outstandingPayment1: BigDecimal? = null
    var minimumPayment1: BigDecimal? = null
    var minimumPaymentDueDate1: OffsetDateTime? = null
    var totalInvestmentValue1: BigDecimal? = null
    var accountHolderAddressLine11: String? = null
    var accountHolderAddressLine21: String? = null
    var accountHolderStreetName1: String? = null
    var town1: String? = null
    var postCode1: String? = null
    var countrySubDivision1: String? = null
    var accountHolderNames1: String? = null
    var accountHolderCountry1: String? = null
    var lastUpdateDate1: OffsetDateTime? = null
    var favorite1: Boolean? = null
    var product1: ProductItem? = null
    var state1: StateItem? = null
    var parentId1: String? = null
    var externalParentId1: String? = null
    var id: String? = null
    var legalEntityIds1: Set<String>? = null
    var name: String? = null
    var bankAlias1: String? = null
    var iban1: String? = null
    var bban1: String? = null
    var currency1: String? = null
    var externalTransferAllowed1: Boolean? = null
    var urgentTransferAllowed1: Boolean? = null
    var number1: String? = null
    var productKindName1: String? = null
    var productTypeName1: String? = null
    var bic1: String? = null
    var bankBranchCode1: String? = null
    var creditAccount1: Boolean? = null
    var debitAccount1: Boolean? = null
    var userPreferences1: UserPreferences? = null
    var financialInstitutionId1: Long? = null
    var lastSyncDate1: OffsetDateTime? = null
    var sourceId1: String? = null
    var additions: Map<String, String>? = null
    // A cleared bit marks a property with a default value that was present in the JSON.
    var mask0 = 0xffffffff.toInt()
    // mask1 covers properties 32–63 and mask2 covers 64–74. Property i sits at bit i % 32 of mask
    // i / 32. For example, accountHolderAddressLine1 (index 40) is bit 8 of mask1, cleared by
    // 0xfffffeff.
    var mask1 = 0xffffffff.toInt()
    var mask2 = 0xffffffff.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the index of the matching name in options, or -1 when the name is not listed.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null still clears the bit. The property then gets null, not its
          // default, while a property absent from the JSON keeps its default.
          externalArrangementId1 = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          externalLegalEntityId1 = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          externalProductId1 = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          bookedBalance1 = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          availableBalance1 = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          creditLimit1 = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          accruedInterest1 = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          principalAmount1 = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          currentInvestmentValue1 = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          statementBalance1 = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          productId1 = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          productNumber1 = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          visible = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          accountOpeningDate1 = offsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          accountInterestRate1 = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          valueDateBalance1 = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          creditLimitUsage1 = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          creditLimitInterestRate1 = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          creditLimitExpiryDate1 = offsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          startDate1 = offsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          termUnit1 = timeUnitAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          termNumber1 = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          interestPaymentFrequencyUnit1 = timeUnitAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          interestPaymentFrequencyNumber1 = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          maturityDate1 = offsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          maturityAmount1 = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          autoRenewalIndicator1 = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          interestSettlementAccount1 = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          outstandingPrincipalAmount1 = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          monthlyInstalmentAmount1 = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          amountInArrear1 = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> {
          minimumRequiredBalance1 = bigDecimalAdapter.fromJson(reader)
          // 0x7fffffff already fits in an Int, so it needs no .toInt(). The other masks exceed
          // Int.MAX_VALUE as literals and must be narrowed.
          mask0 = mask0 and 0x7fffffff
        }
        32 -> {
          creditCardAccountNumber1 = stringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        33 -> {
          validThru1 = offsetDateTimeAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        34 -> {
          applicableInterestRate1 = bigDecimalAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffb.toInt()
        }
        35 -> {
          remainingCredit1 = bigDecimalAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffff7.toInt()
        }
        36 -> {
          outstandingPayment1 = bigDecimalAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffef.toInt()
        }
        37 -> {
          minimumPayment1 = bigDecimalAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffdf.toInt()
        }
        38 -> {
          minimumPaymentDueDate1 = offsetDateTimeAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffbf.toInt()
        }
        39 -> {
          totalInvestmentValue1 = bigDecimalAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffff7f.toInt()
        }
        40 -> {
          accountHolderAddressLine11 = stringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffeff.toInt()
        }
        41 -> {
          accountHolderAddressLine21 = stringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffdff.toInt()
        }
        42 -> {
          accountHolderStreetName1 = stringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffbff.toInt()
        }
        43 -> {
          town1 = stringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffff7ff.toInt()
        }
        44 -> {
          postCode1 = stringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffefff.toInt()
        }
        45 -> {
          countrySubDivision1 = stringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffdfff.toInt()
        }
        46 -> {
          accountHolderNames1 = stringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffbfff.toInt()
        }
        47 -> {
          accountHolderCountry1 = stringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffff7fff.toInt()
        }
        48 -> {
          lastUpdateDate1 = offsetDateTimeAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffeffff.toInt()
        }
        49 -> {
          favorite1 = booleanAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffdffff.toInt()
        }
        50 -> {
          product1 = productItemAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffbffff.toInt()
        }
        51 -> {
          state1 = stateItemAdapter.fromJson(reader)
          mask1 = mask1 and 0xfff7ffff.toInt()
        }
        52 -> {
          parentId1 = stringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffefffff.toInt()
        }
        53 -> {
          externalParentId1 = stringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffdfffff.toInt()
        }
        // "id" has no default, so it owns no mask bit. Bit 22 of mask1 stays set whether or not
        // the name appears.
        54 -> {
          id = idAdapter.fromJson(reader)
          // An explicit null is rejected at once. If "id" appears twice and the later value is
          // null, this throws even though the earlier value was valid.
          if (id == null) {
              throw Util.unexpectedNull("id",
                  "id", reader)
          }
        }
        // Like "id", legalEntityIds has no default and leaves bit 23 of mask1 set. It rejects an
        // explicit null.
        55 -> {
          legalEntityIds1 = legalEntityIdsAdapter.fromJson(reader)
          if (legalEntityIds1 == null) {
              throw Util.unexpectedNull("legalEntityIds",
                  "legalEntityIds", reader)
          }
        }
        // Numbering resumes at bit 24 of mask1. Bits 22 and 23 belong to "id" and "legalEntityIds"
        // and are never cleared.
        56 -> {
          name = stringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfeffffff.toInt()
        }
        57 -> {
          bankAlias1 = stringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfdffffff.toInt()
        }
        58 -> {
          iban1 = stringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfbffffff.toInt()
        }
        59 -> {
          bban1 = stringAdapter.fromJson(reader)
          mask1 = mask1 and 0xf7ffffff.toInt()
        }
        60 -> {
          currency1 = stringAdapter.fromJson(reader)
          mask1 = mask1 and 0xefffffff.toInt()
        }
        61 -> {
          externalTransferAllowed1 = booleanAdapter.fromJson(reader)
          mask1 = mask1 and 0xdfffffff.toInt()
        }
        62 -> {
          urgentTransferAllowed1 = booleanAdapter.fromJson(reader)
          mask1 = mask1 and 0xbfffffff.toInt()
        }
        63 -> {
          number1 = stringAdapter.fromJson(reader)
          mask1 = mask1 and 0x7fffffff
        }
        // From index 64 the bits move to mask2, starting again at bit 0.
        64 -> {
          productKindName1 = stringAdapter.fromJson(reader)
          mask2 = mask2 and 0xfffffffe.toInt()
        }
        65 -> {
          productTypeName1 = stringAdapter.fromJson(reader)
          mask2 = mask2 and 0xfffffffd.toInt()
        }
        66 -> {
          bic1 = stringAdapter.fromJson(reader)
          mask2 = mask2 and 0xfffffffb.toInt()
        }
        67 -> {
          bankBranchCode1 = stringAdapter.fromJson(reader)
          mask2 = mask2 and 0xfffffff7.toInt()
        }
        68 -> {
          creditAccount1 = booleanAdapter.fromJson(reader)
          mask2 = mask2 and 0xffffffef.toInt()
        }
        69 -> {
          debitAccount1 = booleanAdapter.fromJson(reader)
          mask2 = mask2 and 0xffffffdf.toInt()
        }
        70 -> {
          userPreferences1 = userPreferencesAdapter.fromJson(reader)
          mask2 = mask2 and 0xffffffbf.toInt()
        }
        71 -> {
          financialInstitutionId1 = longAdapter.fromJson(reader)
          mask2 = mask2 and 0xffffff7f.toInt()
        }
        72 -> {
          lastSyncDate1 = offsetDateTimeAdapter.fromJson(reader)
          mask2 = mask2 and 0xfffffeff.toInt()
        }
        73 -> {
          sourceId1 = stringAdapter.fromJson(reader)
          mask2 = mask2 and 0xfffffdff.toInt()
        }
        // Index 74 is the last property and uses bit 10 of mask2. Bits 11–31 of mask2 are never
        // cleared.
        74 -> {
          additions = additionsAdapter.fromJson(reader)
          mask2 = mask2 and 0xfffffbff.toInt()
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so the
          // reader stays aligned on the next name.
          reader.skipValue()
        }
      }
    }
    // The whole object is consumed before absent required properties are reported. A malformed
    // body therefore fails on syntax before it can fail as a missing "id".
    reader.endObject()
    // True only when every defaulted property appeared in the JSON. mask0 is then 0 for all 32
    // bits. mask1 is 0xc00000 because only bits 22–23 (id, legalEntityIds) stay set. mask2 is
    // 0xfffff800 because bits 0–10 are cleared and the unused bits 11–31 stay set. No defaults
    // apply, so the public constructor can be called directly without reflection.
    if (mask0 == 0 && mask1 == 0xc00000 && mask2 == 0xfffff800.toInt()) {
      // Null here means the name never appeared, since an explicit null already threw inside the
      // loop.
      id = id ?: throw Util.missingProperty("id", "id", reader)
      legalEntityIds1 = legalEntityIds1 ?: throw Util.missingProperty("legalEntityIds",
          "legalEntityIds", reader)

      // Every defaulted property was present, so each value passes through as read, nulls
      // included.
      return AbstractProductSummaryItem(externalArrangementId = externalArrangementId1,
              externalLegalEntityId = externalLegalEntityId1,
              externalProductId = externalProductId1,
              bookedBalance = bookedBalance1,
              availableBalance = availableBalance1,
              creditLimit = creditLimit1,
              accruedInterest = accruedInterest1,
              principalAmount = principalAmount1,
              currentInvestmentValue = currentInvestmentValue1,
              statementBalance = statementBalance1,
              productId = productId1,
              productNumber = productNumber1,
              visible = visible,
              accountOpeningDate = accountOpeningDate1,
              accountInterestRate = accountInterestRate1,
              valueDateBalance = valueDateBalance1,
              creditLimitUsage = creditLimitUsage1,
              creditLimitInterestRate = creditLimitInterestRate1,
              creditLimitExpiryDate = creditLimitExpiryDate1,
              startDate = startDate1,
              termUnit = termUnit1,
              termNumber = termNumber1,
              interestPaymentFrequencyUnit = interestPaymentFrequencyUnit1,
              interestPaymentFrequencyNumber = interestPaymentFrequencyNumber1,
              maturityDate = maturityDate1,
              maturityAmount = maturityAmount1,
              autoRenewalIndicator = autoRenewalIndicator1,
              interestSettlementAccount = interestSettlementAccount1,
              outstandingPrincipalAmount = outstandingPrincipalAmount1,
              monthlyInstalmentAmount = monthlyInstalmentAmount1,
              amountInArrear = amountInArrear1,
              minimumRequiredBalance = minimumRequiredBalance1,
              creditCardAccountNumber = creditCardAccountNumber1,
              validThru = validThru1,
              applicableInterestRate = applicableInterestRate1,
              remainingCredit = remainingCredit1,
              outstandingPayment = outstandingPayment1,
              minimumPayment = minimumPayment1,
              minimumPaymentDueDate = minimumPaymentDueDate1,
              totalInvestmentValue = totalInvestmentValue1,
              accountHolderAddressLine1 = accountHolderAddressLine11,
              accountHolderAddressLine2 = accountHolderAddressLine21,
              accountHolderStreetName = accountHolderStreetName1,
              town = town1,
              postCode = postCode1,
              countrySubDivision = countrySubDivision1,
              accountHolderNames = accountHolderNames1,
              accountHolderCountry = accountHolderCountry1,
              lastUpdateDate = lastUpdateDate1,
              favorite = favorite1,
              product = product1,
              state = state1,
              parentId = parentId1,
              externalParentId = externalParentId1,
              id = id,
              legalEntityIds = legalEntityIds1,
              name = name,
              bankAlias = bankAlias1,
              iban = iban1,
              bban = bban1,
              currency = currency1,
              externalTransferAllowed = externalTransferAllowed1,
              urgentTransferAllowed = urgentTransferAllowed1,
              number = number1,
              productKindName = productKindName1,
              productTypeName = productTypeName1,
              bic = bic1,
              bankBranchCode = bankBranchCode1,
              creditAccount = creditAccount1,
              debitAccount = debitAccount1,
              userPreferences = userPreferences1,
              financialInstitutionId = financialInstitutionId1,
              lastSyncDate = lastSyncDate1,
              sourceId = sourceId1,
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
      // The three masks tell the defaults constructor which properties to fill from their declared
      // defaults: a set bit means absent. The required properties are checked inline and throw
      // before any instance is built. The final null fills the marker parameter the defaults
      // constructor requires.
      return localConstructor.newInstance(
          externalArrangementId1,
          externalLegalEntityId1,
          externalProductId1,
          bookedBalance1,
          availableBalance1,
          creditLimit1,
          accruedInterest1,
          principalAmount1,
          currentInvestmentValue1,
          statementBalance1,
          productId1,
          productNumber1,
          visible,
          accountOpeningDate1,
          accountInterestRate1,
          valueDateBalance1,
          creditLimitUsage1,
          creditLimitInterestRate1,
          creditLimitExpiryDate1,
          startDate1,
          termUnit1,
          termNumber1,
          interestPaymentFrequencyUnit1,
          interestPaymentFrequencyNumber1,
          maturityDate1,
          maturityAmount1,
          autoRenewalIndicator1,
          interestSettlementAccount1,
          outstandingPrincipalAmount1,
          monthlyInstalmentAmount1,
          amountInArrear1,
          minimumRequiredBalance1,
          creditCardAccountNumber1,
          validThru1,
          applicableInterestRate1,
          remainingCredit1,
          outstandingPayment1,
          minimumPayment1,
          minimumPaymentDueDate1,
          totalInvestmentValue1,
          accountHolderAddressLine11,
          accountHolderAddressLine21,
          accountHolderStreetName1,
          town1,
          postCode1,
          countrySubDivision1,
          accountHolderNames1,
          accountHolderCountry1,
          lastUpdateDate1,
          favorite1,
          product1,
          state1,
          parentId1,
          externalParentId1,
          id ?: throw Util.missingProperty("id", "id", reader),
          legalEntityIds1 ?: throw Util.missingProperty("legalEntityIds",
              "legalEntityIds", reader),
          name,
          bankAlias1,
          iban1,
          bban1,
          currency1,
          externalTransferAllowed1,
          urgentTransferAllowed1,
          number1,
          productKindName1,
          productTypeName1,
          bic1,
          bankBranchCode1,
          creditAccount1,
          debitAccount1,
          userPreferences1,
          financialInstitutionId1,
          lastSyncDate1,
          sourceId1,
          additions,
          mask0,
          mask1,
          mask2,
          /* DefaultConstructorMarker */ null)
    }
  }

  /**
   * Writes every property, nulls included, in the same order as options. A value written here and
   * read back by fromJson takes the direct-constructor path, since every name is present.
   */
  public override fun toJson(writer: JsonWriter, value: AbstractProductSummaryItem?) {
    // A null top-level value is refused here. Callers that need to write null must wrap the
    // adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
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
    // "id" uses its own adapter, matching fromJson.
    idAdapter.toJson(writer, value.id)
    writer.name("legalEntityIds")
    legalEntityIdsAdapter.toJson(writer, value.legalEntityIds)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("bankAlias")
    stringAdapter.toJson(writer, value.bankAlias)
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
    writer.endObject()
  }
}
