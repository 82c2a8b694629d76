/*
 * Converts ProductSummaryItem objects to and from JSON objects with Moshi, handing each property
 * value to a child adapter that is looked up once when the adapter is built. Reading matches each
 * key against a fixed name table, stores the decoded value in a local and clears one bit in one of
 * three Int masks to record that the key was seen. After the object closes, the masks choose the
 * constructor: a direct call when every optional key was present, otherwise Kotlin's
 * default-argument constructor, found by reflection and cached, so absent properties take their
 * declared defaults. Writing emits every property name in table order. debitCards, id and
 * legalEntityIds are required and raise errors when missing or null.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.math.BigDecimal
import java.time.OffsetDateTime

/**
 * One instance can serve any number of reads and writes. All child adapters are resolved from the
 * given Moshi in the field initialisers, so a property type that Moshi cannot adapt makes this
 * constructor throw rather than a later fromJson or toJson call.
 */
public class ProductSummaryItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductSummaryItem>() {
  /**
   * Key table for selectName. A key's index here is three things at once: its branch number in
   * fromJson, its constructor parameter position, and its mask bit (index / 32 picks mask0, mask1
   * or mask2, and index % 32 picks the bit). Reordering or inserting a key means renumbering all
   * three together. Matching is exact and case-sensitive, so a key "iban" would not match "IBAN"
   * and would be skipped as unknown.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("debitCards", "displayName",
      "unmaskableAttributes", "externalArrangementId", "externalLegalEntityId", "externalProductId",
      "bookedBalance", "availableBalance", "creditLimit", "accruedInterest", "principalAmount",
      "currentInvestmentValue", "statementBalance", "productId", "productNumber", "visible",
      "accountOpeningDate", "accountInterestRate", "valueDateBalance", "creditLimitUsage",
      "creditLimitInterestRate", "creditLimitExpiryDate", "startDate", "termUnit", "termNumber",
      "interestPaymentFrequencyUnit", "interestPaymentFrequencyNumber", "maturityDate",
      "maturityAmount", "autoRenewalIndicator", "interestSettlementAccount",
      "outstandingPrincipalAmount", "monthlyInstalmentAmount", "amountInArrear",
      "minimumRequiredBalance", "creditCardAccountNumber", "validThru", "applicableInterestRate",
      "remainingCredit", "outstandingPayment", "minimumPayment", "minimumPaymentDueDate",
      "totalInvestmentValue", "accountHolderAddressLine1", "accountHolderAddressLine2",
      "accountHolderStreetName", "town", "postCode", "countrySubDivision", "accountHolderNames",
      "accountHolderCountry", "lastUpdateDate", "favorite", "product", "state", "parentId",
      "externalParentId", "id", "legalEntityIds", "name", "bankAlias", "IBAN", "BBAN", "currency",
      "externalTransferAllowed", "urgentTransferAllowed", "number", "productKindName",
      "productTypeName", "BIC", "bankBranchCode", "creditAccount", "debitAccount",
      "userPreferences", "financialInstitutionId", "lastSyncDate", "sourceId", "additions")

  /**
   * Adapter for the required debitCards set. fromJson turns a JSON null read through it into an
   * error instead of keeping it.
   */
  private val debitCardsAdapter: JsonAdapter<Set<DebitCardItem>> =
      moshi.adapter(Types.newParameterizedType(Set::class.java, DebitCardItem::class.java),
      emptySet(), "debitCards")

  /**
   * Nullable String adapter shared by every optional text property. The name passed last is only
   * the first property that uses it.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "displayName")

  /**
   * Set of MaskableAttribute values. A JSON null comes back as null and is stored as given.
   */
  private val unmaskableAttributesAdapter: JsonAdapter<Set<MaskableAttribute>?> =
      moshi.adapter(Types.newParameterizedType(Set::class.java, MaskableAttribute::class.java),
      emptySet(), "unmaskableAttributes")

  /**
   * Shared by every BigDecimal property. Moshi has no built-in adapter for java.math.BigDecimal,
   * so the Moshi passed in must have one registered, or construction fails here.
   */
  private val bigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "bookedBalance")

  /**
   * Uses the boxed Boolean class so that an absent or null flag stays null. The
   * defaults-constructor lookup in fromJson uses the same boxed class for these parameters.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "visible")

  /**
   * Shared by every date property. OffsetDateTime is a java.time class, so it too needs an adapter
   * registered on the Moshi passed in.
   */
  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "accountOpeningDate")

  /**
   * Shared by termUnit and interestPaymentFrequencyUnit.
   */
  private val timeUnitAdapter: JsonAdapter<TimeUnit?> = moshi.adapter(TimeUnit::class.java,
      emptySet(), "termUnit")

  /**
   * Decodes the nested product object through whatever adapter Moshi supplies for ProductItem. A
   * JSON null is kept as null.
   */
  private val productItemAdapter: JsonAdapter<ProductItem?> =
      moshi.adapter(ProductItem::class.java, emptySet(), "product")

  /**
   * Decodes the nested state object through Moshi's adapter for StateItem. A JSON null is kept as
   * null.
   */
  private val stateItemAdapter: JsonAdapter<StateItem?> = moshi.adapter(StateItem::class.java,
      emptySet(), "state")

  /**
   * A second String adapter, typed non-null, for the required id. fromJson still checks its
   * result, because a JSON null can come back through it.
   */
  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Adapter for the required set of legal entity ids. fromJson rejects a null result from it.
   */
  private val legalEntityIdsAdapter: JsonAdapter<Set<String>> =
      moshi.adapter(Types.newParameterizedType(Set::class.java, String::class.java),
      emptySet(), "legalEntityIds")

  /**
   * Decodes nested user preferences. Null is allowed and kept.
   */
  private val userPreferencesAdapter: JsonAdapter<UserPreferences?> =
      moshi.adapter(UserPreferences::class.java, emptySet(), "userPreferences")

  /**
   * Uses the boxed Long class so that financialInstitutionId can be null. A non-integral number or
   * one too large for a long is rejected inside this adapter.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "financialInstitutionId")

  /**
   * Map of extra string key/value pairs, read and written as a nested JSON object.
   */
  private val additionsAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
      emptySet(), "additions")

  @Volatile
  private var constructorRef: Constructor<ProductSummaryItem>? = null

  /**
   * Label for logs and debugging. 40 is only the builder's starting capacity.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ProductSummaryItem").append(')') }

  /**
   * Reads one JSON object and builds a ProductSummaryItem. unexpectedNull raises an error when a
   * required key holds JSON null. missingProperty raises one when a required key never appears.
   * Errors from child adapters pass through unchanged.
   */
  override fun fromJson(reader: JsonReader): ProductSummaryItem {
      // There is one local per constructor parameter. A null here means either "not seen" or "seen
      // as JSON null"; only the mask bits tell these two cases apart.
      var debitCards: Set<DebitCardItem>? = null
      var displayName: String? = null
      var unmaskableAttributes: Set<MaskableAttribute>? = null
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
      var IBAN: String? = null
      var BBAN: String? = null
      var currency: String? = null
      var externalTransferAllowed: Boolean? = null
      var urgentTransferAllowed: Boolean? = null
      var number: String? = null
      var productKindName: String? = null
      var productTypeName: String? = null
      var BIC: String? = null
      var bankBranchCode: String? = null
      var creditAccount: Boolean? = null
      var debitAccount: Boolean? = null
      var userPreferences: UserPreferences? = null
      var financialInstitutionId: Long? = null
      var lastSyncDate: OffsetDateTime? = null
      var sourceId: String? = null
      var additions: Map<String, String>? = null
      // Presence masks. Every bit starts at 1, meaning "not seen, use the default". Parameter i
      // lives in mask i / 32 at bit i % 32: mask0 covers indices 0 to 31, mask1 covers 32 to 63,
      // and mask2 covers 64 to 77. The bits for required indices 0, 57 and 58 are never cleared.
      var mask0 = -1
      var mask1 = -1
      var mask2 = -1

      // Throws if the next token is not an object, so a top-level array or null never reaches the
      // loop.
      reader.beginObject()
      // Keys may come in any order. A repeated key overwrites the earlier value and leaves its bit
      // cleared.
      while (reader.hasNext()) {
        // For a known key, selectName consumes it and returns its table index. For an unknown key,
        // it returns -1.
        when (reader.selectName(options)) {
          0 -> {
              // Required, so a JSON null is an error at once. No mask bit is cleared for it,
              // because it has no default.
              debitCards = debitCardsAdapter.fromJson(reader) ?: throw
                  unexpectedNull("debitCards", "debitCards", reader)
          }
          1 -> {
              displayName = stringAdapter.fromJson(reader)
              // Clears bit 1 of mask0; 0xfffffffd has every bit set except that one. The bit is
              // cleared even when the value read is null, so an explicit JSON null replaces the
              // declared default instead of falling back to it.
              mask0 = mask0 and 0xfffffffd.toInt()
          }
          2 -> {
              unmaskableAttributes = unmaskableAttributesAdapter.fromJson(reader)
              // Every optional branch follows this pattern: index 2 clears bit 2 (0xfffffffb). If
              // a new branch stores its value but omits its mask line, the fast path below is
              // never taken and the reflective path replaces that value with the default.
              mask0 = mask0 and 0xfffffffb.toInt()
          }
          3 -> {
              externalArrangementId = stringAdapter.fromJson(reader)
              mask0 = mask0 and 0xfffffff7.toInt()
          }
          4 -> {
              externalLegalEntityId = stringAdapter.fromJson(reader)
              mask0 = mask0 and 0xffffffef.toInt()
          }
          5 -> {
              externalProductId = stringAdapter.fromJson(reader)
              mask0 = mask0 and 0xffffffdf.toInt()
          }
          6 -> {
              bookedBalance = bigDecimalAdapter.fromJson(reader)
              // Index 6 clears bit 6 (0xffffffbf). All BigDecimal keys share one adapter, so each
              // branch differs only in the local it fills and the bit it clears.
              mask0 = mask0 and 0xffffffbf.toInt()
          }
          7 -> {
              availableBalance = bigDecimalAdapter.fromJson(reader)
              mask0 = mask0 and 0xffffff7f.toInt()
          }
          8 -> {
              creditLimit = bigDecimalAdapter.fromJson(reader)
              mask0 = mask0 and 0xfffffeff.toInt()
          }
          9 -> {
              accruedInterest = bigDecimalAdapter.fromJson(reader)
              mask0 = mask0 and 0xfffffdff.toInt()
          }
          10 -> {
              principalAmount = bigDecimalAdapter.fromJson(reader)
              mask0 = mask0 and 0xfffffbff.toInt()
          }
          11 -> {
              currentInvestmentValue = bigDecimalAdapter.fromJson(reader)
              mask0 = mask0 and 0xfffff7ff.toInt()
          }
          12 -> {
              statementBalance = bigDecimalAdapter.fromJson(reader)
              mask0 = mask0 and 0xffffefff.toInt()
          }
          13 -> {
              productId = stringAdapter.fromJson(reader)
              mask0 = mask0 and 0xffffdfff.toInt()
          }
          14 -> {
              productNumber = stringAdapter.fromJson(reader)
              mask0 = mask0 and 0xffffbfff.toInt()
          }
          15 -> {
              visible = booleanAdapter.fromJson(reader)
              // visible arrives through the boxed Boolean adapter. A JSON null leaves it null but
              // still marks it as present.
              mask0 = mask0 and 0xffff7fff.toInt()
          }
          16 -> {
              accountOpeningDate = offsetDateTimeAdapter.fromJson(reader)
              mask0 = mask0 and 0xfffeffff.toInt()
          }
          17 -> {
              accountInterestRate = bigDecimalAdapter.fromJson(reader)
              mask0 = mask0 and 0xfffdffff.toInt()
          }
          18 -> {
              valueDateBalance = bigDecimalAdapter.fromJson(reader)
              mask0 = mask0 and 0xfffbffff.toInt()
          }
          19 -> {
              creditLimitUsage = bigDecimalAdapter.fromJson(reader)
              mask0 = mask0 and 0xfff7ffff.toInt()
          }
          20 -> {
              creditLimitInterestRate = bigDecimalAdapter.fromJson(reader)
              mask0 = mask0 and 0xffefffff.toInt()
          }
          21 -> {
              creditLimitExpiryDate = offsetDateTimeAdapter.fromJson(reader)
              mask0 = mask0 and 0xffdfffff.toInt()
          }
          22 -> {
              startDate = offsetDateTimeAdapter.fromJson(reader)
              mask0 = mask0 and 0xffbfffff.toInt()
          }
          23 -> {
              termUnit = timeUnitAdapter.fromJson(reader)
              // termUnit is index 23 and clears bit 23 of mask0. interestPaymentFrequencyUnit uses
              // the same adapter at bit 25.
              mask0 = mask0 and 0xff7fffff.toInt()
          }
          24 -> {
              termNumber = bigDecimalAdapter.fromJson(reader)
              mask0 = mask0 and 0xfeffffff.toInt()
          }
          25 -> {
              interestPaymentFrequencyUnit = timeUnitAdapter.fromJson(reader)
              mask0 = mask0 and 0xfdffffff.toInt()
          }
          26 -> {
              interestPaymentFrequencyNumber = bigDecimalAdapter.fromJson(reader)
              mask0 = mask0 and 0xfbffffff.toInt()
          }
          27 -> {
              maturityDate = offsetDateTimeAdapter.fromJson(reader)
              mask0 = mask0 and 0xf7ffffff.toInt()
          }
          28 -> {
              maturityAmount = bigDecimalAdapter.fromJson(reader)
              mask0 = mask0 and 0xefffffff.toInt()
          }
          29 -> {
              autoRenewalIndicator = booleanAdapter.fromJson(reader)
              mask0 = mask0 and 0xdfffffff.toInt()
          }
          30 -> {
              interestSettlementAccount = stringAdapter.fromJson(reader)
              mask0 = mask0 and 0xbfffffff.toInt()
          }
          31 -> {
              outstandingPrincipalAmount = bigDecimalAdapter.fromJson(reader)
              // Index 31 is the last bit of mask0, and 0x7fffffff clears the sign bit. Once every
              // optional key up to here has been seen, mask0 is exactly 1: only debitCards' bit 0
              // remains.
              mask0 = mask0 and 0x7fffffff.toInt()
          }
          32 -> {
              monthlyInstalmentAmount = bigDecimalAdapter.fromJson(reader)
              // Index 32 starts mask1 at bit 0 (32 - 32).
              mask1 = mask1 and 0xfffffffe.toInt()
          }
          33 -> {
              amountInArrear = bigDecimalAdapter.fromJson(reader)
              mask1 = mask1 and 0xfffffffd.toInt()
          }
          34 -> {
              minimumRequiredBalance = bigDecimalAdapter.fromJson(reader)
              mask1 = mask1 and 0xfffffffb.toInt()
          }
          35 -> {
              creditCardAccountNumber = stringAdapter.fromJson(reader)
              mask1 = mask1 and 0xfffffff7.toInt()
          }
          36 -> {
              validThru = offsetDateTimeAdapter.fromJson(reader)
              mask1 = mask1 and 0xffffffef.toInt()
          }
          37 -> {
              applicableInterestRate = bigDecimalAdapter.fromJson(reader)
              mask1 = mask1 and 0xffffffdf.toInt()
          }
          38 -> {
              remainingCredit = bigDecimalAdapter.fromJson(reader)
              mask1 = mask1 and 0xffffffbf.toInt()
          }
          39 -> {
              outstandingPayment = bigDecimalAdapter.fromJson(reader)
              mask1 = mask1 and 0xffffff7f.toInt()
          }
          40 -> {
              minimumPayment = bigDecimalAdapter.fromJson(reader)
              mask1 = mask1 and 0xfffffeff.toInt()
          }
          41 -> {
              minimumPaymentDueDate = offsetDateTimeAdapter.fromJson(reader)
              mask1 = mask1 and 0xfffffdff.toInt()
          }
          42 -> {
              totalInvestmentValue = bigDecimalAdapter.fromJson(reader)
              mask1 = mask1 and 0xfffffbff.toInt()
          }
          43 -> {
              accountHolderAddressLine1 = stringAdapter.fromJson(reader)
              mask1 = mask1 and 0xfffff7ff.toInt()
          }
          44 -> {
              accountHolderAddressLine2 = stringAdapter.fromJson(reader)
              mask1 = mask1 and 0xffffefff.toInt()
          }
          45 -> {
              accountHolderStreetName = stringAdapter.fromJson(reader)
              mask1 = mask1 and 0xffffdfff.toInt()
          }
          46 -> {
              town = stringAdapter.fromJson(reader)
              mask1 = mask1 and 0xffffbfff.toInt()
          }
          47 -> {
              postCode = stringAdapter.fromJson(reader)
              mask1 = mask1 and 0xffff7fff.toInt()
          }
          48 -> {
              countrySubDivision = stringAdapter.fromJson(reader)
              mask1 = mask1 and 0xfffeffff.toInt()
          }
          49 -> {
              accountHolderNames = stringAdapter.fromJson(reader)
              mask1 = mask1 and 0xfffdffff.toInt()
          }
          50 -> {
              accountHolderCountry = stringAdapter.fromJson(reader)
              mask1 = mask1 and 0xfffbffff.toInt()
          }
          51 -> {
              lastUpdateDate = offsetDateTimeAdapter.fromJson(reader)
              mask1 = mask1 and 0xfff7ffff.toInt()
          }
          52 -> {
              favorite = booleanAdapter.fromJson(reader)
              mask1 = mask1 and 0xffefffff.toInt()
          }
          53 -> {
              product = productItemAdapter.fromJson(reader)
              // product is index 53, which is bit 21 of mask1 (53 - 32), hence 0xffdfffff.
              mask1 = mask1 and 0xffdfffff.toInt()
          }
          54 -> {
              state = stateItemAdapter.fromJson(reader)
              mask1 = mask1 and 0xffbfffff.toInt()
          }
          55 -> {
              parentId = stringAdapter.fromJson(reader)
              mask1 = mask1 and 0xff7fffff.toInt()
          }
          56 -> {
              externalParentId = stringAdapter.fromJson(reader)
              // externalParentId is index 56, which is mask1 bit 24. Bits 25 and 26 are left alone
              // below, because indices 57 and 58 are required.
              mask1 = mask1 and 0xfeffffff.toInt()
          }
          57 -> {
              // Required like debitCards. A null value is refused here, and an absent key is
              // caught after the loop.
              id = idAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
          }
          58 -> {
              // A null set is refused here. An empty JSON array is accepted as an empty set.
              legalEntityIds = legalEntityIdsAdapter.fromJson(reader) ?: throw
                  unexpectedNull("legalEntityIds", "legalEntityIds", reader)
          }
          59 -> {
              name = stringAdapter.fromJson(reader)
              // name is index 59, which is mask1 bit 27 (0xf7ffffff). The sequence resumes after
              // the two untouched required bits.
              mask1 = mask1 and 0xf7ffffff.toInt()
          }
          60 -> {
              bankAlias = stringAdapter.fromJson(reader)
              mask1 = mask1 and 0xefffffff.toInt()
          }
          61 -> {
              IBAN = stringAdapter.fromJson(reader)
              mask1 = mask1 and 0xdfffffff.toInt()
          }
          62 -> {
              BBAN = stringAdapter.fromJson(reader)
              mask1 = mask1 and 0xbfffffff.toInt()
          }
          63 -> {
              currency = stringAdapter.fromJson(reader)
              // currency is index 63, which is mask1 bit 31. 0x7fffffff already fits in an Int, so
              // it needs no conversion.
              mask1 = mask1 and 0x7fffffff
          }
          64 -> {
              externalTransferAllowed = booleanAdapter.fromJson(reader)
              // Index 64 starts mask2 at bit 0.
              mask2 = mask2 and 0xfffffffe.toInt()
          }
          65 -> {
              urgentTransferAllowed = booleanAdapter.fromJson(reader)
              mask2 = mask2 and 0xfffffffd.toInt()
          }
          66 -> {
              number = stringAdapter.fromJson(reader)
              mask2 = mask2 and 0xfffffffb.toInt()
          }
          67 -> {
              productKindName = stringAdapter.fromJson(reader)
              mask2 = mask2 and 0xfffffff7.toInt()
          }
          68 -> {
              productTypeName = stringAdapter.fromJson(reader)
              mask2 = mask2 and 0xffffffef.toInt()
          }
          69 -> {
              BIC = stringAdapter.fromJson(reader)
              mask2 = mask2 and 0xffffffdf.toInt()
          }
          70 -> {
              bankBranchCode = stringAdapter.fromJson(reader)
              mask2 = mask2 and 0xffffffbf.toInt()
          }
          71 -> {
              creditAccount = booleanAdapter.fromJson(reader)
              mask2 = mask2 and 0xffffff7f.toInt()
          }
          72 -> {
              debitAccount = booleanAdapter.fromJson(reader)
              mask2 = mask2 and 0xfffffeff.toInt()
          }
          73 -> {
              userPreferences = userPreferencesAdapter.fromJson(reader)
              mask2 = mask2 and 0xfffffdff.toInt()
          }
          74 -> {
              financialInstitutionId = longAdapter.fromJson(reader)
              // financialInstitutionId is index 74, which is mask2 bit 10 (0xfffffbff).
              mask2 = mask2 and 0xfffffbff.toInt()
          }
          75 -> {
              lastSyncDate = offsetDateTimeAdapter.fromJson(reader)
              mask2 = mask2 and 0xfffff7ff.toInt()
          }
          76 -> {
              sourceId = stringAdapter.fromJson(reader)
              mask2 = mask2 and 0xffffefff.toInt()
          }
          77 -> {
              additions = additionsAdapter.fromJson(reader)
              // additions is index 77, which is mask2 bit 13 and the last bit in use. Bits 14 to
              // 31 of mask2 stay set on every read.
              mask2 = mask2 and 0xffffdfff.toInt()
          }
          -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              // selectName leaves an unmatched name unread, so the name is skipped first and then
              // its whole value, including any nested objects or arrays. If the reader has
              // failOnUnknown set, these calls throw instead of skipping.
              reader.skipValue()
          }
        }
      }
      // Consumes the closing brace, so the reader is left on the token after this object, which is
      // what an enclosing adapter expects.
      reader.endObject()
      // These constants are the mask values when every optional key was seen. mask0 keeps only bit
      // 0 (debitCards). mask1 keeps only bits 25 and 26 (id and legalEntityIds: 0x02000000 +
      // 0x04000000). mask2 keeps only the unused bits 14 to 31 (0xffffc000). In that case the
      // plain constructor takes every value as read, with no reflection. Example: if only
      // debitCards, id and legalEntityIds appear, mask0 stays -1, the test fails, and the
      // reflective path below runs.
      if (mask0 == 0x00000001 && mask1 == 0x06000000 && mask2 == 0xffffc000.toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
          return ProductSummaryItem(
              debitCards = debitCards ?: throw missingProperty("debitCards", "debitCards",
                  reader),
              displayName = displayName,
              unmaskableAttributes = unmaskableAttributes,
              externalArrangementId = externalArrangementId,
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
              id = id ?: throw missingProperty("id", "id", reader),
              legalEntityIds = legalEntityIds ?: throw missingProperty("legalEntityIds",
                  "legalEntityIds", reader),
              name = name,
              bankAlias = bankAlias,
              IBAN = IBAN,
              BBAN = BBAN,
              currency = currency,
              externalTransferAllowed = externalTransferAllowed,
              urgentTransferAllowed = urgentTransferAllowed,
              number = number,
              productKindName = productKindName,
              productTypeName = productTypeName,
              BIC = BIC,
              bankBranchCode = bankBranchCode,
              creditAccount = creditAccount,
              debitAccount = debitAccount,
              userPreferences = userPreferences,
              financialInstitutionId = financialInstitutionId,
              lastSyncDate = lastSyncDate,
              sourceId = sourceId,
              additions = additions
          )
      }

      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ProductSummaryItem> = this.constructorRef ?:
          ProductSummaryItem::class.java.getDeclaredConstructor(Set::class.java, String::class.java,
          Set::class.java, String::class.java, String::class.java, String::class.java,
          BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
          BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
          BigDecimal::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
          OffsetDateTime::class.java, BigDecimal::class.java, BigDecimal::class.java,
          BigDecimal::class.java, BigDecimal::class.java, OffsetDateTime::class.java,
          OffsetDateTime::class.java, TimeUnit::class.java, BigDecimal::class.java,
          TimeUnit::class.java, BigDecimal::class.java, OffsetDateTime::class.java,
          BigDecimal::class.java, Boolean::class.javaObjectType, String::class.java, BigDecimal::class.java,
          BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java, String::class.java,
          OffsetDateTime::class.java, BigDecimal::class.java, BigDecimal::class.java,
          BigDecimal::class.java, BigDecimal::class.java, OffsetDateTime::class.java,
          BigDecimal::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, OffsetDateTime::class.java, Boolean::class.javaObjectType,
          ProductItem::class.java, StateItem::class.java, String::class.java, String::class.java,
          String::class.java, Set::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          UserPreferences::class.java, Long::class.javaObjectType, OffsetDateTime::class.java,
          String::class.java, Map::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // Reached when at least one optional key was absent. The lookup above must list every
      // parameter type in declaration order, then three Int masks (78 parameters need three words
      // of 32 bits), then the marker type; any mismatch makes getDeclaredConstructor throw
      // NoSuchMethodException. The constructor uses the default wherever a mask bit is still set
      // and the passed value wherever it was cleared. Example: only displayName among optional
      // keys gives mask0 = 0xfffffffd, so displayName is used as read. The final null fills the
      // marker slot. Exceptions from the constructor arrive wrapped in InvocationTargetException.
      return localConstructor.newInstance(
          debitCards ?: throw missingProperty("debitCards", "debitCards", reader),
          displayName,
          unmaskableAttributes,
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
          id ?: throw missingProperty("id", "id", reader),
          legalEntityIds ?: throw missingProperty("legalEntityIds", "legalEntityIds", reader),
          name,
          bankAlias,
          IBAN,
          BBAN,
          currency,
          externalTransferAllowed,
          urgentTransferAllowed,
          number,
          productKindName,
          productTypeName,
          BIC,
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
          null
      )
  }

  /**
   * Writes value_ as one JSON object containing every property, in the same order as the key
   * table. Nested values go through the same child adapters that fromJson reads with, so output
   * from this method reads back through known branches.
   */
  override fun toJson(writer: JsonWriter, value_: ProductSummaryItem?) {
      // Accepts only non-null values. Wrapping this adapter with nullSafe() makes a null write
      // JSON null instead of throwing here.
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }

      // Each property is written as its name, then its value. Whether a null value appears in the
      // output or the whole pair is dropped depends on the writer's serializeNulls setting.
      writer.beginObject()
      writer.name("debitCards")
      // Written through the same set adapter used for reading, as a JSON array of debit card
      // objects.
      debitCardsAdapter.toJson(writer, value_.debitCards)

      writer.name("displayName")
      stringAdapter.toJson(writer, value_.displayName)

      writer.name("unmaskableAttributes")
      unmaskableAttributesAdapter.toJson(writer, value_.unmaskableAttributes)

      writer.name("externalArrangementId")
      stringAdapter.toJson(writer, value_.externalArrangementId)

      writer.name("externalLegalEntityId")
      stringAdapter.toJson(writer, value_.externalLegalEntityId)

      writer.name("externalProductId")
      stringAdapter.toJson(writer, value_.externalProductId)

      writer.name("bookedBalance")
      bigDecimalAdapter.toJson(writer, value_.bookedBalance)

      writer.name("availableBalance")
      bigDecimalAdapter.toJson(writer, value_.availableBalance)

      writer.name("creditLimit")
      bigDecimalAdapter.toJson(writer, value_.creditLimit)

      writer.name("accruedInterest")
      bigDecimalAdapter.toJson(writer, value_.accruedInterest)

      writer.name("principalAmount")
      bigDecimalAdapter.toJson(writer, value_.principalAmount)

      writer.name("currentInvestmentValue")
      bigDecimalAdapter.toJson(writer, value_.currentInvestmentValue)

      writer.name("statementBalance")
      bigDecimalAdapter.toJson(writer, value_.statementBalance)

      writer.name("productId")
      stringAdapter.toJson(writer, value_.productId)

      writer.name("productNumber")
      stringAdapter.toJson(writer, value_.productNumber)

      writer.name("visible")
      booleanAdapter.toJson(writer, value_.visible)

      writer.name("accountOpeningDate")
      offsetDateTimeAdapter.toJson(writer, value_.accountOpeningDate)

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

      writer.name("startDate")
      offsetDateTimeAdapter.toJson(writer, value_.startDate)

      writer.name("termUnit")
      // Units are written by the shared TimeUnit adapter, in the form that
      // timeUnitAdapter.fromJson accepts back.
      timeUnitAdapter.toJson(writer, value_.termUnit)

      writer.name("termNumber")
      bigDecimalAdapter.toJson(writer, value_.termNumber)

      writer.name("interestPaymentFrequencyUnit")
      timeUnitAdapter.toJson(writer, value_.interestPaymentFrequencyUnit)

      writer.name("interestPaymentFrequencyNumber")
      bigDecimalAdapter.toJson(writer, value_.interestPaymentFrequencyNumber)

      writer.name("maturityDate")
      offsetDateTimeAdapter.toJson(writer, value_.maturityDate)

      writer.name("maturityAmount")
      bigDecimalAdapter.toJson(writer, value_.maturityAmount)

      writer.name("autoRenewalIndicator")
      booleanAdapter.toJson(writer, value_.autoRenewalIndicator)

      writer.name("interestSettlementAccount")
      stringAdapter.toJson(writer, value_.interestSettlementAccount)

      writer.name("outstandingPrincipalAmount")
      bigDecimalAdapter.toJson(writer, value_.outstandingPrincipalAmount)

      writer.name("monthlyInstalmentAmount")
      bigDecimalAdapter.toJson(writer, value_.monthlyInstalmentAmount)

      writer.name("amountInArrear")
      bigDecimalAdapter.toJson(writer, value_.amountInArrear)

      writer.name("minimumRequiredBalance")
      bigDecimalAdapter.toJson(writer, value_.minimumRequiredBalance)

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

      writer.name("totalInvestmentValue")
      bigDecimalAdapter.toJson(writer, value_.totalInvestmentValue)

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

      writer.name("lastUpdateDate")
      offsetDateTimeAdapter.toJson(writer, value_.lastUpdateDate)

      writer.name("favorite")
      booleanAdapter.toJson(writer, value_.favorite)

      writer.name("product")
      productItemAdapter.toJson(writer, value_.product)

      writer.name("state")
      stateItemAdapter.toJson(writer, value_.state)

      writer.name("parentId")
      stringAdapter.toJson(writer, value_.parentId)

      writer.name("externalParentId")
      stringAdapter.toJson(writer, value_.externalParentId)

      writer.name("id")
      // id is written through its own adapter, the same one fromJson reads it with.
      idAdapter.toJson(writer, value_.id)

      writer.name("legalEntityIds")
      // Written as a JSON array of strings. The order follows the set's iteration order.
      legalEntityIdsAdapter.toJson(writer, value_.legalEntityIds)

      writer.name("name")
      stringAdapter.toJson(writer, value_.name)

      writer.name("bankAlias")
      stringAdapter.toJson(writer, value_.bankAlias)

      writer.name("IBAN")
      stringAdapter.toJson(writer, value_.IBAN)

      writer.name("BBAN")
      stringAdapter.toJson(writer, value_.BBAN)

      writer.name("currency")
      stringAdapter.toJson(writer, value_.currency)

      writer.name("externalTransferAllowed")
      booleanAdapter.toJson(writer, value_.externalTransferAllowed)

      writer.name("urgentTransferAllowed")
      booleanAdapter.toJson(writer, value_.urgentTransferAllowed)

      writer.name("number")
      stringAdapter.toJson(writer, value_.number)

      writer.name("productKindName")
      stringAdapter.toJson(writer, value_.productKindName)

      writer.name("productTypeName")
      stringAdapter.toJson(writer, value_.productTypeName)

      writer.name("BIC")
      stringAdapter.toJson(writer, value_.BIC)

      writer.name("bankBranchCode")
      stringAdapter.toJson(writer, value_.bankBranchCode)

      writer.name("creditAccount")
      booleanAdapter.toJson(writer, value_.creditAccount)

      writer.name("debitAccount")
      booleanAdapter.toJson(writer, value_.debitAccount)

      writer.name("userPreferences")
      userPreferencesAdapter.toJson(writer, value_.userPreferences)

      writer.name("financialInstitutionId")
      // Written as a JSON number by Moshi's Long adapter.
      longAdapter.toJson(writer, value_.financialInstitutionId)

      writer.name("lastSyncDate")
      offsetDateTimeAdapter.toJson(writer, value_.lastSyncDate)

      writer.name("sourceId")
      stringAdapter.toJson(writer, value_.sourceId)

      writer.name("additions")
      // additions is written as a nested object of string pairs, not merged into this object's
      // top-level keys.
      additionsAdapter.toJson(writer, value_.additions)

      // Closes the object opened above. The names written before it are the same keys listed in
      // the options table.
      writer.endObject()
  }
}
