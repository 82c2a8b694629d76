/*
 * Converts AccountArrangementItem to and from a JSON object with Moshi, one named member per
 * property. The constructor fetches one delegate adapter per property type up front. toJson writes
 * every property in a fixed order through those delegates. fromJson matches incoming names against
 * the options table by index, keeps each value in a local, and records in three 32-bit masks which
 * optional properties appeared. After the object closes, it calls the primary constructor directly
 * when every optional member appeared; otherwise it calls the reflective defaults constructor
 * cached in constructorRef, so absent members take their declared defaults.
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
 * Beyond its delegate adapters, the only state it keeps is the cached reflective constructor, so
 * one instance serves any number of reads and writes. The Moshi instance passed in must be able to
 * supply adapters for every value and nested type below, because all of them are looked up while
 * this object is being constructed.
 */
public class AccountArrangementItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<AccountArrangementItem>() {
  /**
   * Name table for selectName. A name's position is both the index returned on a match and the
   * case number in fromJson. For optional properties it also fixes the mask bit: option n maps to
   * bit n mod 32 of mask n/32. Inserting, removing or reordering a name therefore shifts every
   * later case, every later bit and the all-present values checked after the loop. Matching is
   * exact, so "iban" is treated as unknown and skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "productId",
      "productKindName", "visible", "legalEntityIds", "productTypeName", "externalLegalEntityId",
      "externalProductId", "externalArrangementId", "userPreferences", "product", "state",
      "parentId", "cardDetails", "interestDetails", "reservedAmount",
      "remainingPeriodicTransfers", "bankBranchCode2", "nextClosingDate", "overdueSince",
      "displayName", "debitCards", "unmaskableAttributes", "currency", "name", "bookedBalance",
      "availableBalance", "creditLimit", "IBAN", "BBAN", "BIC", "externalTransferAllowed",
      "urgentTransferAllowed", "accruedInterest", "number", "principalAmount",
      "currentInvestmentValue", "productNumber", "bankBranchCode", "accountOpeningDate",
      "accountInterestRate", "valueDateBalance", "creditLimitUsage", "creditLimitInterestRate",
      "creditLimitExpiryDate", "startDate", "termUnit", "termNumber", "interestPaymentFrequencyUnit",
      "interestPaymentFrequencyNumber", "maturityDate", "maturityAmount", "autoRenewalIndicator",
      "interestSettlementAccount", "outstandingPrincipalAmount", "monthlyInstalmentAmount",
      "amountInArrear", "minimumRequiredBalance", "creditCardAccountNumber", "validThru",
      "applicableInterestRate", "remainingCredit", "outstandingPayment", "minimumPayment",
      "minimumPaymentDueDate", "totalInvestmentValue", "accountHolderAddressLine1",
      "accountHolderAddressLine2", "accountHolderStreetName", "town", "postCode",
      "countrySubDivision", "accountHolderNames", "accountHolderCountry", "creditAccount",
      "debitAccount", "lastUpdateDate", "bankAlias", "sourceId", "externalStateId",
      "externalParentId", "financialInstitutionId", "lastSyncDate", "additions")

  /**
   * Shared by id, productId and currency. Although its type is non-null, the read cases still
   * guard its result with ?:, because a JSON null comes back as null and must be rejected there.
   * The trailing string only labels this lookup; the adapter itself is shared by every property of
   * its type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Serves every optional String property. A JSON null is stored as null and still counts as
   * present, so the constructor receives that null rather than the property's default.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "productKindName")

  /**
   * javaObjectType asks for the boxed java.lang.Boolean so that the value can be null; primitive
   * boolean could not represent a missing or null flag.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "visible")

  /**
   * Types.newParameterizedType builds the runtime type Set<String>, so Moshi resolves an adapter
   * that knows the element type instead of treating it as a raw Set.
   */
  private val setOfStringAdapter: JsonAdapter<Set<String>?> =
      moshi.adapter(Types.newParameterizedType(Set::class.java, String::class.java), emptySet(),
      "legalEntityIds")

  /**
   * Nested model types are resolved through Moshi like any other type; each such property reads or
   * writes its whole sub-object in one delegate call.
   */
  private val userPreferencesAdapter: JsonAdapter<AccountUserPreferences?> =
      moshi.adapter(AccountUserPreferences::class.java, emptySet(), "userPreferences")

  /**
   * The same pattern applies here; the nested object is read or written only through this
   * delegate.
   */
  private val productAdapter: JsonAdapter<ExternalProductItem?> =
      moshi.adapter(ExternalProductItem::class.java, emptySet(), "product")

  /**
   * StateItem values are delegated in the same way; fromJson clears bit 11 of mask0 when this
   * member is present.
   */
  private val stateAdapter: JsonAdapter<StateItem?> =
      moshi.adapter(StateItem::class.java, emptySet(), "state")

  /**
   * Used only for cardDetails; its member is option 13, which clears bit 13 of mask0.
   */
  private val cardDetailsAdapter: JsonAdapter<CardDetails?> =
      moshi.adapter(CardDetails::class.java, emptySet(), "cardDetails")

  /**
   * Used only for interestDetails; its member is option 14, which clears bit 14 of mask0.
   */
  private val interestDetailsAdapter: JsonAdapter<InterestDetails?> =
      moshi.adapter(InterestDetails::class.java, emptySet(), "interestDetails")

  /**
   * BigDecimal backs every amount and rate, and also termNumber and
   * interestPaymentFrequencyNumber. Moshi has no built-in adapter for it, so the Moshi instance
   * passed in must provide one. Because every lookup runs in this constructor, a failed lookup
   * throws here, before any JSON is read.
   */
  private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "reservedAmount")

  /**
   * Only nextClosingDate and overdueSince use LocalDate; every other date property uses the
   * OffsetDateTime adapter. Moving a property between the two changes its Kotlin type and the
   * reflective constructor signature below as well.
   */
  private val nullableLocalDateAdapter: JsonAdapter<LocalDate?> =
      moshi.adapter(LocalDate::class.java, emptySet(), "nextClosingDate")

  /**
   * A Set of nested items. Array elements that are equal by DebitCardItem equality collapse into
   * one entry, because the result is a Set.
   */
  private val debitCardsAdapter: JsonAdapter<Set<DebitCardItem>?> =
      moshi.adapter(Types.newParameterizedType(Set::class.java, DebitCardItem::class.java),
      emptySet(), "debitCards")

  /**
   * Resolved as Set<MaskableAttribute>; as with debitCards, equal elements in the array end up as
   * a single entry.
   */
  private val unmaskableAttributesAdapter: JsonAdapter<Set<MaskableAttribute>?> =
      moshi.adapter(Types.newParameterizedType(Set::class.java, MaskableAttribute::class.java),
      emptySet(), "unmaskableAttributes")

  /**
   * Shared by eleven date-time properties, from accountOpeningDate to lastSyncDate.
   */
  private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "accountOpeningDate")

  /**
   * Shared by termUnit and interestPaymentFrequencyUnit, which both hold a TimeUnit.
   */
  private val termUnitAdapter: JsonAdapter<TimeUnit?> =
      moshi.adapter(TimeUnit::class.java, emptySet(), "termUnit")

  /**
   * Boxed so that financialInstitutionId may be null; it is the only Long property.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "financialInstitutionId")

  /**
   * Resolved as Map<String, String>, so every value under additions goes through String handling.
   */
  private val additionsAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  @Volatile
  private var constructorRef: Constructor<AccountArrangementItem>? = null

  /**
   * The capacity of 44 matches the result exactly: 21 characters for "GeneratedJsonAdapter(", 22
   * for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("AccountArrangementItem").append(')')
  }

  /**
   * Writes all 84 properties in options order, including those holding null. The delegates emit a
   * JSON null for them, and the writer's serializeNulls setting decides whether such a member
   * appears in the output.
   */
  override fun toJson(writer: JsonWriter, value: AccountArrangementItem?) {
      // Null handling belongs to a nullSafe() wrapper. This check stops a null item before any
      // token is written.
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Each name call below is followed by exactly one delegate call that writes its value;
      // dropping either one would leave the writer expecting a name or a value it does not get.
      writer.beginObject()
      writer.name("id")
      // id, productId and currency go through the same adapter whose read side rejects null.
      stringAdapter.toJson(writer, value.id)
      writer.name("productId")
      stringAdapter.toJson(writer, value.productId)
      writer.name("productKindName")
      // From here on, optional Strings share one adapter; the order of these pairs mirrors the
      // options table.
      nullableStringAdapter.toJson(writer, value.productKindName)
      writer.name("visible")
      // visible is the first of seven Boolean properties, and all of them share
      // nullableBooleanAdapter.
      nullableBooleanAdapter.toJson(writer, value.visible)
      writer.name("legalEntityIds")
      // Written as a JSON array of strings.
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
      // The nested adapters write their own complete sub-objects or arrays as the value.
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
      // Amounts are written with the BigDecimal adapter supplied by Moshi, so their textual form
      // depends on that adapter.
      nullableBigDecimalAdapter.toJson(writer, value.reservedAmount)
      writer.name("remainingPeriodicTransfers")
      nullableBigDecimalAdapter.toJson(writer, value.remainingPeriodicTransfers)
      writer.name("bankBranchCode2")
      nullableStringAdapter.toJson(writer, value.bankBranchCode2)
      writer.name("nextClosingDate")
      // The two LocalDate properties are written here, one after the other.
      nullableLocalDateAdapter.toJson(writer, value.nextClosingDate)
      writer.name("overdueSince")
      nullableLocalDateAdapter.toJson(writer, value.overdueSince)
      writer.name("displayName")
      nullableStringAdapter.toJson(writer, value.displayName)
      writer.name("debitCards")
      debitCardsAdapter.toJson(writer, value.debitCards)
      writer.name("unmaskableAttributes")
      unmaskableAttributesAdapter.toJson(writer, value.unmaskableAttributes)
      writer.name("currency")
      // currency is the third required value and is written with the same adapter as id.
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
      // The property names IBAN, BBAN and BIC are written in upper case, matching their entries in
      // the options table.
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
      // The first OffsetDateTime property; the others follow in options order.
      nullableOffsetDateTimeAdapter.toJson(writer, value.accountOpeningDate)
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
      writer.name("startDate")
      nullableOffsetDateTimeAdapter.toJson(writer, value.startDate)
      writer.name("termUnit")
      // termUnit and interestPaymentFrequencyUnit go through one shared adapter.
      termUnitAdapter.toJson(writer, value.termUnit)
      writer.name("termNumber")
      nullableBigDecimalAdapter.toJson(writer, value.termNumber)
      writer.name("interestPaymentFrequencyUnit")
      termUnitAdapter.toJson(writer, value.interestPaymentFrequencyUnit)
      writer.name("interestPaymentFrequencyNumber")
      nullableBigDecimalAdapter.toJson(writer, value.interestPaymentFrequencyNumber)
      writer.name("maturityDate")
      nullableOffsetDateTimeAdapter.toJson(writer, value.maturityDate)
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
      nullableOffsetDateTimeAdapter.toJson(writer, value.lastUpdateDate)
      writer.name("bankAlias")
      nullableStringAdapter.toJson(writer, value.bankAlias)
      writer.name("sourceId")
      nullableStringAdapter.toJson(writer, value.sourceId)
      writer.name("externalStateId")
      nullableStringAdapter.toJson(writer, value.externalStateId)
      writer.name("externalParentId")
      nullableStringAdapter.toJson(writer, value.externalParentId)
      writer.name("financialInstitutionId")
      // The only Long value.
      nullableLongAdapter.toJson(writer, value.financialInstitutionId)
      writer.name("lastSyncDate")
      nullableOffsetDateTimeAdapter.toJson(writer, value.lastSyncDate)
      writer.name("additions")
      // additions is written last, as a JSON object of string values.
      additionsAdapter.toJson(writer, value.additions)
      // Closes the object that beginObject opened for this item.
      writer.endObject()
  }

  /**
   * Reads one JSON object into an item in a single pass. Each matched name overwrites its local,
   * so when a name repeats, the last value wins and its mask bit is simply cleared again. Required
   * names are checked twice. A JSON null is rejected as soon as it is read. An absent name is
   * rejected after the object ends, in whichever constructor path runs.
   */
  override fun fromJson(reader: JsonReader): AccountArrangementItem {
      // Even the required locals are nullable and start as null, so that an absent member can be
      // detected once the loop ends.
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
      var displayName: String? = null
      var debitCards: Set<DebitCardItem>? = null
      var unmaskableAttributes: Set<MaskableAttribute>? = null
      // currency lies among the optional locals but is required; option 23 has no mask bit cleared
      // for it.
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
      var additions: Map<String, String>? = null
      // One bit per optional property, where a set bit means "not seen". Each mask starts at -1,
      // with all 32 bits set. Reading option n clears bit n mod 32 of mask n/32. For example, if
      // only productKindName (option 2) is read, mask0 becomes 0xfffffffb. Bits 0, 1 and 23 of
      // mask0 belong to required options and are never cleared. Bits 20 to 31 of mask2 have no
      // option at all.
      var mask0 = -1
      var mask1 = -1
      var mask2 = -1
      // Fails unless the next token opens an object; the endObject after the loop consumes the
      // matching closing brace.
      reader.beginObject()
      // Loops while members remain in this object. Each pass must consume exactly one name and its
      // value, or the next selectName would start at the wrong token.
      while (reader.hasNext()) {
          // selectName returns the index of the matching options entry, or -1 when there is none;
          // the case numbers below follow that order.
          when (reader.selectName(options)) {
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  // Skipping only the name would leave its value unread and misalign the next
                  // pass, so the value is skipped too, however deeply it is nested.
                  reader.skipValue()
              }
              0 -> {
                  // Unlike the optional properties, a JSON null for id throws here, and the error
                  // carries the reader's current path.
                  id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                      "id", reader)
              }
              1 -> {
                  productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
                      "productId", reader)
              }
              2 -> {
                  productKindName = nullableStringAdapter.fromJson(reader)
                  // Any present member clears its bit, even one holding null, so the constructor
                  // gets that explicit null instead of the property's default.
                  mask0 = mask0 and 0xfffffffb.toInt()
              }
              3 -> {
                  visible = nullableBooleanAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffff7.toInt()
              }
              4 -> {
                  // An empty JSON array gives an empty set and still clears bit 4, which is
                  // different from leaving the member out.
                  legalEntityIds = setOfStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffffef.toInt()
              }
              5 -> {
                  productTypeName = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffffdf.toInt()
              }
              6 -> {
                  externalLegalEntityId = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffffbf.toInt()
              }
              7 -> {
                  externalProductId = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffff7f.toInt()
              }
              8 -> {
                  externalArrangementId = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffeff.toInt()
              }
              9 -> {
                  // Nested objects are read in full by their own adapters, which leave the reader
                  // at the next name.
                  userPreferences = userPreferencesAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffdff.toInt()
              }
              10 -> {
                  product = productAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffbff.toInt()
              }
              11 -> {
                  state = stateAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffff7ff.toInt()
              }
              12 -> {
                  parentId = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffefff.toInt()
              }
              13 -> {
                  cardDetails = cardDetailsAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffdfff.toInt()
              }
              14 -> {
                  interestDetails = interestDetailsAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffbfff.toInt()
              }
              15 -> {
                  reservedAmount = nullableBigDecimalAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffff7fff.toInt()
              }
              16 -> {
                  remainingPeriodicTransfers = nullableBigDecimalAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffeffff.toInt()
              }
              17 -> {
                  bankBranchCode2 = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffdffff.toInt()
              }
              18 -> {
                  // Both LocalDate members are read here; a value the registered adapter cannot
                  // parse throws and aborts the whole item.
                  nextClosingDate = nullableLocalDateAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffbffff.toInt()
              }
              19 -> {
                  overdueSince = nullableLocalDateAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfff7ffff.toInt()
              }
              20 -> {
                  displayName = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffefffff.toInt()
              }
              21 -> {
                  // Only a present array clears bit 21; an absent one leaves the property's
                  // default in place.
                  debitCards = debitCardsAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffdfffff.toInt()
              }
              22 -> {
                  unmaskableAttributes = unmaskableAttributesAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffbfffff.toInt()
              }
              // Option 23 leaves bit 23 of mask0 set, which is why the all-present value of mask0
              // includes 0x800000 besides bits 0 and 1.
              23 -> {
                  currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
                      "currency", reader)
              }
              24 -> {
                  name = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfeffffff.toInt()
              }
              25 -> {
                  bookedBalance = nullableBigDecimalAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfdffffff.toInt()
              }
              26 -> {
                  availableBalance = nullableBigDecimalAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfbffffff.toInt()
              }
              27 -> {
                  creditLimit = nullableBigDecimalAdapter.fromJson(reader)
                  mask0 = mask0 and 0xf7ffffff.toInt()
              }
              28 -> {
                  IBAN = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xefffffff.toInt()
              }
              29 -> {
                  BBAN = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xdfffffff.toInt()
              }
              30 -> {
                  BIC = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xbfffffff.toInt()
              }
              // Option 31 is the top bit of mask0. The literal 0x7fffffff already fits in an Int,
              // so it needs no toInt() unlike the masks above it.
              31 -> {
                  externalTransferAllowed = nullableBooleanAdapter.fromJson(reader)
                  mask0 = mask0 and 0x7fffffff
              }
              // From option 32 the bits move to mask1 and start again at bit 0.
              32 -> {
                  urgentTransferAllowed = nullableBooleanAdapter.fromJson(reader)
                  mask1 = mask1 and 0xfffffffe.toInt()
              }
              33 -> {
                  accruedInterest = nullableBigDecimalAdapter.fromJson(reader)
                  mask1 = mask1 and 0xfffffffd.toInt()
              }
              34 -> {
                  number = nullableStringAdapter.fromJson(reader)
                  mask1 = mask1 and 0xfffffffb.toInt()
              }
              35 -> {
                  principalAmount = nullableBigDecimalAdapter.fromJson(reader)
                  mask1 = mask1 and 0xfffffff7.toInt()
              }
              36 -> {
                  currentInvestmentValue = nullableBigDecimalAdapter.fromJson(reader)
                  mask1 = mask1 and 0xffffffef.toInt()
              }
              37 -> {
                  productNumber = nullableStringAdapter.fromJson(reader)
                  mask1 = mask1 and 0xffffffdf.toInt()
              }
              38 -> {
                  bankBranchCode = nullableStringAdapter.fromJson(reader)
                  mask1 = mask1 and 0xffffffbf.toInt()
              }
              39 -> {
                  accountOpeningDate = nullableOffsetDateTimeAdapter.fromJson(reader)
                  mask1 = mask1 and 0xffffff7f.toInt()
              }
              40 -> {
                  accountInterestRate = nullableBigDecimalAdapter.fromJson(reader)
                  mask1 = mask1 and 0xfffffeff.toInt()
              }
              41 -> {
                  valueDateBalance = nullableBigDecimalAdapter.fromJson(reader)
                  mask1 = mask1 and 0xfffffdff.toInt()
              }
              42 -> {
                  creditLimitUsage = nullableBigDecimalAdapter.fromJson(reader)
                  mask1 = mask1 and 0xfffffbff.toInt()
              }
              43 -> {
                  creditLimitInterestRate = nullableBigDecimalAdapter.fromJson(reader)
                  mask1 = mask1 and 0xfffff7ff.toInt()
              }
              44 -> {
                  creditLimitExpiryDate = nullableOffsetDateTimeAdapter.fromJson(reader)
                  mask1 = mask1 and 0xffffefff.toInt()
              }
              45 -> {
                  startDate = nullableOffsetDateTimeAdapter.fromJson(reader)
                  mask1 = mask1 and 0xffffdfff.toInt()
              }
              46 -> {
                  // termUnit (option 46) and interestPaymentFrequencyUnit (option 48) share one
                  // adapter but clear different bits, 14 and 16 of mask1.
                  termUnit = termUnitAdapter.fromJson(reader)
                  mask1 = mask1 and 0xffffbfff.toInt()
              }
              47 -> {
                  termNumber = nullableBigDecimalAdapter.fromJson(reader)
                  mask1 = mask1 and 0xffff7fff.toInt()
              }
              48 -> {
                  interestPaymentFrequencyUnit = termUnitAdapter.fromJson(reader)
                  mask1 = mask1 and 0xfffeffff.toInt()
              }
              49 -> {
                  interestPaymentFrequencyNumber = nullableBigDecimalAdapter.fromJson(reader)
                  mask1 = mask1 and 0xfffdffff.toInt()
              }
              50 -> {
                  maturityDate = nullableOffsetDateTimeAdapter.fromJson(reader)
                  mask1 = mask1 and 0xfffbffff.toInt()
              }
              51 -> {
                  maturityAmount = nullableBigDecimalAdapter.fromJson(reader)
                  mask1 = mask1 and 0xfff7ffff.toInt()
              }
              52 -> {
                  autoRenewalIndicator = nullableBooleanAdapter.fromJson(reader)
                  mask1 = mask1 and 0xffefffff.toInt()
              }
              53 -> {
                  interestSettlementAccount = nullableStringAdapter.fromJson(reader)
                  mask1 = mask1 and 0xffdfffff.toInt()
              }
              54 -> {
                  outstandingPrincipalAmount = nullableBigDecimalAdapter.fromJson(reader)
                  mask1 = mask1 and 0xffbfffff.toInt()
              }
              55 -> {
                  monthlyInstalmentAmount = nullableBigDecimalAdapter.fromJson(reader)
                  mask1 = mask1 and 0xff7fffff.toInt()
              }
              56 -> {
                  amountInArrear = nullableBigDecimalAdapter.fromJson(reader)
                  mask1 = mask1 and 0xfeffffff.toInt()
              }
              57 -> {
                  minimumRequiredBalance = nullableBigDecimalAdapter.fromJson(reader)
                  mask1 = mask1 and 0xfdffffff.toInt()
              }
              58 -> {
                  creditCardAccountNumber = nullableStringAdapter.fromJson(reader)
                  mask1 = mask1 and 0xfbffffff.toInt()
              }
              59 -> {
                  validThru = nullableOffsetDateTimeAdapter.fromJson(reader)
                  mask1 = mask1 and 0xf7ffffff.toInt()
              }
              60 -> {
                  applicableInterestRate = nullableBigDecimalAdapter.fromJson(reader)
                  mask1 = mask1 and 0xefffffff.toInt()
              }
              61 -> {
                  remainingCredit = nullableBigDecimalAdapter.fromJson(reader)
                  mask1 = mask1 and 0xdfffffff.toInt()
              }
              62 -> {
                  outstandingPayment = nullableBigDecimalAdapter.fromJson(reader)
                  mask1 = mask1 and 0xbfffffff.toInt()
              }
              63 -> {
                  minimumPayment = nullableBigDecimalAdapter.fromJson(reader)
                  // Option 63 clears the top bit of mask1; after it, mask1 is 0 only if options 32
                  // to 63 were all present.
                  mask1 = mask1 and 0x7fffffff
              }
              // Option 64 starts mask2 at bit 0.
              64 -> {
                  minimumPaymentDueDate = nullableOffsetDateTimeAdapter.fromJson(reader)
                  mask2 = mask2 and 0xfffffffe.toInt()
              }
              65 -> {
                  totalInvestmentValue = nullableBigDecimalAdapter.fromJson(reader)
                  mask2 = mask2 and 0xfffffffd.toInt()
              }
              66 -> {
                  accountHolderAddressLine1 = nullableStringAdapter.fromJson(reader)
                  mask2 = mask2 and 0xfffffffb.toInt()
              }
              67 -> {
                  accountHolderAddressLine2 = nullableStringAdapter.fromJson(reader)
                  mask2 = mask2 and 0xfffffff7.toInt()
              }
              68 -> {
                  accountHolderStreetName = nullableStringAdapter.fromJson(reader)
                  mask2 = mask2 and 0xffffffef.toInt()
              }
              69 -> {
                  town = nullableStringAdapter.fromJson(reader)
                  mask2 = mask2 and 0xffffffdf.toInt()
              }
              70 -> {
                  postCode = nullableStringAdapter.fromJson(reader)
                  mask2 = mask2 and 0xffffffbf.toInt()
              }
              71 -> {
                  countrySubDivision = nullableStringAdapter.fromJson(reader)
                  mask2 = mask2 and 0xffffff7f.toInt()
              }
              72 -> {
                  accountHolderNames = nullableStringAdapter.fromJson(reader)
                  mask2 = mask2 and 0xfffffeff.toInt()
              }
              73 -> {
                  accountHolderCountry = nullableStringAdapter.fromJson(reader)
                  mask2 = mask2 and 0xfffffdff.toInt()
              }
              74 -> {
                  creditAccount = nullableBooleanAdapter.fromJson(reader)
                  mask2 = mask2 and 0xfffffbff.toInt()
              }
              75 -> {
                  debitAccount = nullableBooleanAdapter.fromJson(reader)
                  mask2 = mask2 and 0xfffff7ff.toInt()
              }
              76 -> {
                  lastUpdateDate = nullableOffsetDateTimeAdapter.fromJson(reader)
                  mask2 = mask2 and 0xffffefff.toInt()
              }
              77 -> {
                  bankAlias = nullableStringAdapter.fromJson(reader)
                  mask2 = mask2 and 0xffffdfff.toInt()
              }
              78 -> {
                  sourceId = nullableStringAdapter.fromJson(reader)
                  mask2 = mask2 and 0xffffbfff.toInt()
              }
              79 -> {
                  externalStateId = nullableStringAdapter.fromJson(reader)
                  mask2 = mask2 and 0xffff7fff.toInt()
              }
              80 -> {
                  externalParentId = nullableStringAdapter.fromJson(reader)
                  mask2 = mask2 and 0xfffeffff.toInt()
              }
              81 -> {
                  // The value must fit a Long; the Long adapter rejects a fractional number or one
                  // out of range.
                  financialInstitutionId = nullableLongAdapter.fromJson(reader)
                  mask2 = mask2 and 0xfffdffff.toInt()
              }
              82 -> {
                  lastSyncDate = nullableOffsetDateTimeAdapter.fromJson(reader)
                  mask2 = mask2 and 0xfffbffff.toInt()
              }
              // additions, option 83, is the last option and clears bit 19 of mask2. A property
              // added after it would use bit 20 and change the expected 0xfff00000.
              83 -> {
                  additions = additionsAdapter.fromJson(reader)
                  mask2 = mask2 and 0xfff7ffff.toInt()
              }
          }
      }
      // Consumes the closing brace. The required checks below run only after the whole object has
      // been read.
      reader.endObject()
      // Every optional property was present: call the primary constructor directly.
      if (mask0 == 0x800003 && mask1 == 0x0 && mask2 == 0xfff00000.toInt()) {
          // With all 81 optional members read, mask0 keeps only bits 0, 1 and 23 (0x800003), mask1
          // is 0, and mask2 keeps its unused bits 20 to 31 (0xfff00000). If any optional member is
          // missing, say IBAN at option 28, its bit stays set. mask0 is then 0x10800003 and the
          // read falls through to the reflective path. This direct call passes every argument, so
          // no defaults and no reflection are involved.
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
              additions = additions
          )
      }
      // Resolves the defaults constructor once and reuses it. Copying constructorRef into a local
      // makes the null check and the returned value use the same read of the volatile field.
      val localConstructor = run  {
          // One read of the shared field; later steps work only on the local copy.
          var tempConstructor = constructorRef
          if (tempConstructor == null) {
              // The parameter list must match the class's synthetic defaults constructor exactly.
              // It holds the 84 property types in declaration order, with Set and Map left raw and
              // nullable Boolean and Long boxed. Then comes one Int mask per 32 parameters, three
              // for 84, and finally the DefaultConstructorMarker class. Any mismatch makes
              // getDeclaredConstructor throw NoSuchMethodException.
              tempConstructor = AccountArrangementItem::class.java.getDeclaredConstructor(String::class.java,
                  String::class.java,
                  String::class.java,
                  Boolean::class.javaObjectType,
                  Set::class.java,
                  String::class.java,
                  String::class.java,
                  String::class.java,
                  String::class.java,
                  AccountUserPreferences::class.java,
                  ExternalProductItem::class.java,
                  StateItem::class.java,
                  String::class.java,
                  CardDetails::class.java,
                  InterestDetails::class.java,
                  BigDecimal::class.java,
                  BigDecimal::class.java,
                  String::class.java,
                  LocalDate::class.java,
                  LocalDate::class.java,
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
                  Map::class.java,
                  Int::class.javaPrimitiveType,
                  Int::class.javaPrimitiveType,
                  Int::class.javaPrimitiveType,
                  Util.DEFAULT_CONSTRUCTOR_MARKER)
              // Stores the constructor so that later reads skip the lookup.
              this.constructorRef = tempConstructor
              tempConstructor
          } else {
              // A constructor cached by an earlier read is used as it is.
              tempConstructor
          }
      }
      // The three masks tell the constructor which parameters to replace with their declared
      // defaults: each one whose bit is still set gets its default instead of the null passed
      // here. The trailing null fills the marker parameter. Required values are checked again
      // before the call, so a missing currency throws missingProperty. An exception thrown inside
      // the item's constructor arrives wrapped in InvocationTargetException on this path, unlike
      // the direct call above.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          productId ?: throw Util.missingProperty("productId", "productId", reader),
          productKindName,
          visible,
          legalEntityIds,
          productTypeName,
          externalLegalEntityId,
          externalProductId,
          externalArrangementId,
          userPreferences,
          product,
          state,
          parentId,
          cardDetails,
          interestDetails,
          reservedAmount,
          remainingPeriodicTransfers,
          bankBranchCode2,
          nextClosingDate,
          overdueSince,
          displayName,
          debitCards,
          unmaskableAttributes,
          currency ?: throw Util.missingProperty("currency", "currency", reader),
          name,
          bookedBalance,
          availableBalance,
          creditLimit,
          IBAN,
          BBAN,
          BIC,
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
          additions,
          mask0,
          mask1,
          mask2,
          /* DefaultConstructorMarker */ null
      )
  }
}
