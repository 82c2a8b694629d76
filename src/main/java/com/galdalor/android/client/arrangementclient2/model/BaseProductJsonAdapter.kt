/*
 * Converts BaseProduct to and from a JSON object with 26 optional keys, each delegated to a
 * per-type adapter obtained from Moshi when this adapter is built. fromJson reads keys in any
 * order into local variables and clears one bit per key in mask0. If every key arrived it calls
 * the constructor directly; otherwise it calls Kotlin's synthetic default-argument constructor
 * reflectively, so absent keys get their declared defaults. toJson names all 26 keys in the fixed
 * order of the options list, and nested arrangements go back through Moshi's BaseProduct adapter.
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

internal class BaseProductJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BaseProduct>() {
  /**
   * Index i in this list is both the value selectName returns for that key and the bit 1 shl i
   * cleared in mask0. Adding, removing or reordering a key therefore means updating the when
   * branches, the mask constant and the constructor signature together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "displayName",
      "externalTransferAllowed", "crossCurrencyAllowed", "productKindName", "productTypeName",
      "bankAlias", "sourceId", "visible", "accountOpeningDate", "lastUpdateDate", "userPreferences",
      "state", "parentId", "subArrangements", "financialInstitutionId", "lastSyncDate",
      "cardDetails", "interestDetails", "reservedAmount", "remainingPeriodicTransfers",
      "bankBranchCode2", "nextClosingDate", "overdueSince", "additions")

  /**
   * This one adapter serves all nine String properties, even though it was requested under the
   * name id; the Boolean, date and decimal adapters below are shared the same way.
   */
  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * javaObjectType requests the boxed Boolean, so a JSON null comes back as null instead of
   * failing as it would for a primitive.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "externalTransferAllowed")

  /**
   * Moshi has no built-in adapters for java.time or BigDecimal, so adapters for OffsetDateTime,
   * LocalDate and BigDecimal must be registered on the Moshi passed in, or constructing this
   * adapter fails.
   */
  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "accountOpeningDate")

  private val userPreferencesAdapter: JsonAdapter<UserPreferences?> =
      moshi.adapter(UserPreferences::class.java, emptySet(), "userPreferences")

  private val stateItemAdapter: JsonAdapter<StateItem?> =
      moshi.adapter(StateItem::class.java, emptySet(), "state")

  /**
   * Elements are read with whatever adapter Moshi resolves for BaseProduct, so sub-arrangements
   * can nest to any depth, with each level decoded by its own fromJson call.
   */
  private val subArrangementsAdapter: JsonAdapter<List<BaseProduct>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      BaseProduct::class.java), emptySet(), "subArrangements")

  /**
   * A boxed Long, as with Boolean, so financialInstitutionId may be null.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "financialInstitutionId")

  private val cardDetailsAdapter: JsonAdapter<CardDetails?> =
      moshi.adapter(CardDetails::class.java, emptySet(), "cardDetails")

  private val interestDetailsAdapter: JsonAdapter<InterestDetails?> =
      moshi.adapter(InterestDetails::class.java, emptySet(), "interestDetails")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal?> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "reservedAmount")

  private val localDateAdapter: JsonAdapter<LocalDate?> =
      moshi.adapter(LocalDate::class.java, emptySet(), "nextClosingDate")

  /**
   * Decodes additions as a JSON object whose values are read as strings.
   */
  private val additionsAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  @Volatile
  private var constructorRef: Constructor<BaseProduct>? = null

  override fun fromJson(reader: JsonReader): BaseProduct {
    // Locals start as null and stay null for absent keys, so it is the mask, not the null, that
    // tells an absent key apart from an explicit null.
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
    // All 32 bits start set. Bits 0 to 25 each stand for one key, in options order, and are
    // cleared when that key is read; any bit still set when the constructor runs makes it use that
    // parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested object or array, so unknown
          // keys of any shape are ignored.
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null still clears the bit, so the property is set to null rather than
          // to its default; only an absent key uses the default.
          id = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          displayName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          externalTransferAllowed = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          crossCurrencyAllowed = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          productKindName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          productTypeName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          bankAlias = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          sourceId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          visible = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
          accountOpeningDate = offsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000400.inv()
        }
        11 -> {
          lastUpdateDate = offsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000800.inv()
        }
        12 -> {
          userPreferences = userPreferencesAdapter.fromJson(reader)
          mask0 = mask0 and 0x00001000.inv()
        }
        13 -> {
          state = stateItemAdapter.fromJson(reader)
          mask0 = mask0 and 0x00002000.inv()
        }
        14 -> {
          parentId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00004000.inv()
        }
        15 -> {
          subArrangements = subArrangementsAdapter.fromJson(reader)
          mask0 = mask0 and 0x00008000.inv()
        }
        16 -> {
          financialInstitutionId = longAdapter.fromJson(reader)
          mask0 = mask0 and 0x00010000.inv()
        }
        17 -> {
          lastSyncDate = offsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0x00020000.inv()
        }
        18 -> {
          cardDetails = cardDetailsAdapter.fromJson(reader)
          mask0 = mask0 and 0x00040000.inv()
        }
        19 -> {
          interestDetails = interestDetailsAdapter.fromJson(reader)
          mask0 = mask0 and 0x00080000.inv()
        }
        20 -> {
          // The value comes from the BigDecimal adapter registered on Moshi, and no rounding or
          // scale is applied here.
          reservedAmount = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0x00100000.inv()
        }
        21 -> {
          remainingPeriodicTransfers = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0x00200000.inv()
        }
        22 -> {
          bankBranchCode2 = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00400000.inv()
        }
        23 -> {
          nextClosingDate = localDateAdapter.fromJson(reader)
          mask0 = mask0 and 0x00800000.inv()
        }
        24 -> {
          overdueSince = localDateAdapter.fromJson(reader)
          mask0 = mask0 and 0x01000000.inv()
        }
        25 -> {
          additions = additionsAdapter.fromJson(reader)
          mask0 = mask0 and 0x02000000.inv()
        }
      }
    }
    reader.endObject()
    // 0xfc000000 is -1 with bits 0 to 25 cleared, so the direct call happens only when every key
    // was present. Example: an object with just id and name gives mask0 = 0xfffffffc, so the else
    // branch runs and the other 24 properties take their defaults.
    return if (mask0 == 0xfc000000.toInt()) {
      BaseProduct(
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
      // The parameter types must match the constructor's property order exactly, followed by the
      // Int mask and the DefaultConstructorMarker that Kotlin appends to a constructor with
      // default arguments. Any mismatch throws NoSuchMethodException on first use.
      val localConstructor: Constructor<BaseProduct> = this.constructorRef ?:
          BaseProduct::class.java.getDeclaredConstructor(kotlin.String::class.java,
          kotlin.String::class.java, kotlin.String::class.java, kotlin.Boolean::class.javaObjectType,
          kotlin.Boolean::class.javaObjectType, kotlin.String::class.java, kotlin.String::class.java,
          kotlin.String::class.java, kotlin.String::class.java, kotlin.Boolean::class.javaObjectType,
          OffsetDateTime::class.java, OffsetDateTime::class.java, UserPreferences::class.java,
          StateItem::class.java, kotlin.String::class.java, List::class.java,
          kotlin.Long::class.javaObjectType,
          OffsetDateTime::class.java, CardDetails::class.java, InterestDetails::class.java,
          BigDecimal::class.java, BigDecimal::class.java, kotlin.String::class.java,
          LocalDate::class.java, LocalDate::class.java, Map::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The arguments follow the same order, then mask0, then null for the marker parameter;
      // newInstance wraps any exception thrown by the constructor in an InvocationTargetException.
      localConstructor.newInstance(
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
          null
      )
    }
  }

  override fun toJson(out: JsonWriter, value_: BaseProduct?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    out.beginObject()
    out.name("id")
    // A null property is written through the writer's nullValue, which drops the pending name
    // unless serializeNulls is enabled, so null fields are usually left out of the output.
    stringAdapter.toJson(out, value_.id)
    out.name("name")
    stringAdapter.toJson(out, value_.name)
    out.name("displayName")
    stringAdapter.toJson(out, value_.displayName)
    out.name("externalTransferAllowed")
    booleanAdapter.toJson(out, value_.externalTransferAllowed)
    out.name("crossCurrencyAllowed")
    booleanAdapter.toJson(out, value_.crossCurrencyAllowed)
    out.name("productKindName")
    stringAdapter.toJson(out, value_.productKindName)
    out.name("productTypeName")
    stringAdapter.toJson(out, value_.productTypeName)
    out.name("bankAlias")
    stringAdapter.toJson(out, value_.bankAlias)
    out.name("sourceId")
    stringAdapter.toJson(out, value_.sourceId)
    out.name("visible")
    booleanAdapter.toJson(out, value_.visible)
    out.name("accountOpeningDate")
    offsetDateTimeAdapter.toJson(out, value_.accountOpeningDate)
    out.name("lastUpdateDate")
    offsetDateTimeAdapter.toJson(out, value_.lastUpdateDate)
    out.name("userPreferences")
    userPreferencesAdapter.toJson(out, value_.userPreferences)
    out.name("state")
    stateItemAdapter.toJson(out, value_.state)
    out.name("parentId")
    stringAdapter.toJson(out, value_.parentId)
    out.name("subArrangements")
    // Nested arrangements are written recursively through the list adapter.
    subArrangementsAdapter.toJson(out, value_.subArrangements)
    out.name("financialInstitutionId")
    longAdapter.toJson(out, value_.financialInstitutionId)
    out.name("lastSyncDate")
    offsetDateTimeAdapter.toJson(out, value_.lastSyncDate)
    out.name("cardDetails")
    cardDetailsAdapter.toJson(out, value_.cardDetails)
    out.name("interestDetails")
    interestDetailsAdapter.toJson(out, value_.interestDetails)
    out.name("reservedAmount")
    bigDecimalAdapter.toJson(out, value_.reservedAmount)
    out.name("remainingPeriodicTransfers")
    bigDecimalAdapter.toJson(out, value_.remainingPeriodicTransfers)
    out.name("bankBranchCode2")
    stringAdapter.toJson(out, value_.bankBranchCode2)
    out.name("nextClosingDate")
    localDateAdapter.toJson(out, value_.nextClosingDate)
    out.name("overdueSince")
    localDateAdapter.toJson(out, value_.overdueSince)
    out.name("additions")
    additionsAdapter.toJson(out, value_.additions)
    out.endObject()
  }

  /**
   * 33 is the exact length of GeneratedJsonAdapter(BaseProduct): 21 + 11 + 1 characters.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("BaseProduct").append(')')
    }
}
