/*
 * Converts BaseProduct objects to and from JSON objects with Moshi, covering the 28 keys listed in
 * options. fromJson reads the object once and hands each value to the shared adapter for its type.
 * It records in a bitmask which keys appeared, and that mask decides between calling the
 * constructor directly or going through the reflective default-argument constructor cached in
 * constructorRef. toJson writes the same keys in the same order. Products nested under
 * subArrangements go back through Moshi's adapter for List<BaseProduct>, so a tree of products is
 * read and written recursively.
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
import java.time.LocalDate
import java.time.OffsetDateTime

@Suppress("DEPRECATION")
class BaseProductJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BaseProduct>() {
  /**
   * The position of each name here is both the index selectName returns in fromJson and the bit
   * cleared in mask0. Adding, removing or reordering a key therefore means changing the when
   * branches, the mask constants, the final mask check and the constructor argument order
   * together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "displayName",
      "externalTransferAllowed", "crossCurrencyAllowed", "productKindName", "productTypeName",
      "bankAlias", "sourceId", "visible", "accountOpeningDate", "lastUpdateDate", "userPreferences",
      "state", "parentId", "subArrangements", "financialInstitutionId", "lastSyncDate", "cardDetails",
      "interestDetails", "reservedAmount", "remainingPeriodicTransfers", "bankBranchCode2",
      "nextClosingDate", "overdueSince", "credentialsExpired", "externalAccountStatus", "additions")

  /**
   * One adapter per value type is shared by every field of that type; the last argument names only
   * the first field that uses it.
   */
  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")
  /**
   * Boolean::class.javaObjectType asks for the boxed java.lang.Boolean adapter so the value can be
   * null; the Long adapter below does the same.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "externalTransferAllowed")
  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "accountOpeningDate")
  private val userPreferencesAdapter: JsonAdapter<UserPreferences?> =
      moshi.adapter(UserPreferences::class.java, emptySet(), "userPreferences")
  private val stateItemAdapter: JsonAdapter<StateItem?> =
      moshi.adapter(StateItem::class.java, emptySet(), "state")
  /**
   * Elements of this list are read and written by Moshi's BaseProduct adapter, so sub-arrangements
   * nest to any depth the JSON has.
   */
  private val listOfBaseProductAdapter: JsonAdapter<List<BaseProduct>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BaseProduct::class.java),
      emptySet(), "subArrangements")
  private val longAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "financialInstitutionId")
  private val cardDetailsAdapter: JsonAdapter<CardDetails?> =
      moshi.adapter(CardDetails::class.java, emptySet(), "cardDetails")
  private val interestDetailsAdapter: JsonAdapter<InterestDetails?> =
      moshi.adapter(InterestDetails::class.java, emptySet(), "interestDetails")
  private val bigDecimalAdapter: JsonAdapter<BigDecimal?> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "reservedAmount")
  private val localDateAdapter: JsonAdapter<LocalDate?> =
      moshi.adapter(LocalDate::class.java, emptySet(), "nextClosingDate")
  private val mapAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  /**
   * Filled on the first fromJson call that lacks some key. Volatile so a constructor stored by one
   * thread is seen by others; parallel first calls may each look it up.
   */
  @Volatile
  private var constructorRef: Constructor<BaseProduct>? = null

  /**
   * Each local starts as null and is overwritten only when its key appears; a key given twice
   * keeps its last value. Keys not in options are skipped along with their values, so extra fields
   * do not fail parsing.
   */
  override fun fromJson(reader: JsonReader): BaseProduct {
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
    // mask0 starts with all 32 bits set, and reading the key at index i clears bit i, so bits 0 to
    // 27 end up marking exactly the keys that never appeared. A key present with JSON null still
    // clears its bit, so the explicit null is kept instead of the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          // Index 0 clears bit 0; each later branch clears the next bit up, through bit 27 for
          // additions.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          displayName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          externalTransferAllowed = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          crossCurrencyAllowed = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          productKindName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          productTypeName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          bankAlias = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          sourceId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          visible = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          accountOpeningDate = offsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          lastUpdateDate = offsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          userPreferences = userPreferencesAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          state = stateItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          parentId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          subArrangements = listOfBaseProductAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          financialInstitutionId = longAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          lastSyncDate = offsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          cardDetails = cardDetailsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          interestDetails = interestDetailsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          reservedAmount = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          remainingPeriodicTransfers = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          bankBranchCode2 = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          nextClosingDate = localDateAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          overdueSince = localDateAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          credentialsExpired = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          externalAccountStatus = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          additions = mapAdapter.fromJson(reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the unmatched name and its value must be consumed, or the next selectName would
          // land on the value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xf0000000 means bits 0 to 27 are all clear, so all 28 keys were present and every argument
    // is known. Example: JSON with only id and name leaves mask0 = 0xfffffffc, which fails this
    // test and takes the reflective path below.
    if (mask0 == 0xf0000000.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return BaseProduct(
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
        credentialsExpired = credentialsExpired,
        externalAccountStatus = externalAccountStatus,
        additions = additions
      )
    }
    var constructorRef = this.constructorRef
    if (constructorRef == null) {
      // Kotlin's synthetic constructor for default arguments takes the 28 values, then an Int
      // whose set bits select which parameters fall back to their defaults, then a marker
      // argument.
      constructorRef = BaseProduct::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
          OffsetDateTime::class.java, OffsetDateTime::class.java, UserPreferences::class.java,
          StateItem::class.java, String::class.java, List::class.java, Long::class.javaObjectType,
          OffsetDateTime::class.java, CardDetails::class.java, InterestDetails::class.java,
          BigDecimal::class.java, BigDecimal::class.java, String::class.java, LocalDate::class.java,
          LocalDate::class.java, Boolean::class.javaObjectType, String::class.java,
          Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      // Cached so later objects with missing keys skip the reflective lookup.
      this.constructorRef = constructorRef
    }
    // Passing mask0 gives every absent key BaseProduct's default; its four high bits match no
    // parameter, and the trailing null fills the marker slot. Exceptions thrown by the constructor
    // arrive wrapped in InvocationTargetException.
    @Suppress("UNCHECKED_CAST")
    return constructorRef.newInstance(id, name, displayName, externalTransferAllowed, crossCurrencyAllowed,
        productKindName, productTypeName, bankAlias, sourceId, visible, accountOpeningDate, lastUpdateDate, userPreferences,
        state, parentId, subArrangements, financialInstitutionId, lastSyncDate, cardDetails, interestDetails,
        reservedAmount, remainingPeriodicTransfers, bankBranchCode2, nextClosingDate, overdueSince, credentialsExpired,
        externalAccountStatus, additions, mask0, null)
  }

  /**
   * Writes every property under its key in options order, null ones included; whether a null pair
   * appears in the output follows the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: BaseProduct?) {
    // A null product is rejected here; wrapping the adapter with nullSafe() writes JSON null
    // instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("displayName")
    stringAdapter.toJson(writer, value.displayName)
    writer.name("externalTransferAllowed")
    booleanAdapter.toJson(writer, value.externalTransferAllowed)
    writer.name("crossCurrencyAllowed")
    booleanAdapter.toJson(writer, value.crossCurrencyAllowed)
    writer.name("productKindName")
    stringAdapter.toJson(writer, value.productKindName)
    writer.name("productTypeName")
    stringAdapter.toJson(writer, value.productTypeName)
    writer.name("bankAlias")
    stringAdapter.toJson(writer, value.bankAlias)
    writer.name("sourceId")
    stringAdapter.toJson(writer, value.sourceId)
    writer.name("visible")
    booleanAdapter.toJson(writer, value.visible)
    writer.name("accountOpeningDate")
    offsetDateTimeAdapter.toJson(writer, value.accountOpeningDate)
    writer.name("lastUpdateDate")
    offsetDateTimeAdapter.toJson(writer, value.lastUpdateDate)
    writer.name("userPreferences")
    userPreferencesAdapter.toJson(writer, value.userPreferences)
    writer.name("state")
    stateItemAdapter.toJson(writer, value.state)
    writer.name("parentId")
    stringAdapter.toJson(writer, value.parentId)
    writer.name("subArrangements")
    listOfBaseProductAdapter.toJson(writer, value.subArrangements)
    writer.name("financialInstitutionId")
    longAdapter.toJson(writer, value.financialInstitutionId)
    writer.name("lastSyncDate")
    offsetDateTimeAdapter.toJson(writer, value.lastSyncDate)
    writer.name("cardDetails")
    cardDetailsAdapter.toJson(writer, value.cardDetails)
    writer.name("interestDetails")
    interestDetailsAdapter.toJson(writer, value.interestDetails)
    writer.name("reservedAmount")
    bigDecimalAdapter.toJson(writer, value.reservedAmount)
    writer.name("remainingPeriodicTransfers")
    bigDecimalAdapter.toJson(writer, value.remainingPeriodicTransfers)
    writer.name("bankBranchCode2")
    stringAdapter.toJson(writer, value.bankBranchCode2)
    writer.name("nextClosingDate")
    localDateAdapter.toJson(writer, value.nextClosingDate)
    writer.name("overdueSince")
    localDateAdapter.toJson(writer, value.overdueSince)
    writer.name("credentialsExpired")
    booleanAdapter.toJson(writer, value.credentialsExpired)
    writer.name("externalAccountStatus")
    stringAdapter.toJson(writer, value.externalAccountStatus)
    writer.name("additions")
    mapAdapter.toJson(writer, value.additions)
    writer.endObject()
  }

  /**
   * Fixed label for debugging; 33 is the exact length of the label.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(BaseProduct)") }
}
