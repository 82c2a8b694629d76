/*
 * Holds a function group's fields, with name, description and serviceAgreementId required and the
 * rest optional, and moves it between JSON (through the @Json key names) and Android Parcels.
 * Builder collects fields one at a time through chaining methods and set/get pairs, and build()
 * turns them into an instance, failing if a required field is missing. writeToParcel and
 * Creator.createFromParcel must agree on one field order. That order is the three required
 * strings, the permission list behind a presence flag, five optional strings, and then the type as
 * its enum name behind a presence flag. CREATOR exposes the Creator so Android can rebuild
 * instances from a Parcel.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

/**
 * Base function group properties
 */
@JsonClass(generateAdapter = true)
public data class FunctionGroupBase(
  @Json(name = "name")
  public val name: String,
  @Json(name = "description")
  public val description: String,
  @Json(name = "serviceAgreementId")
  public val serviceAgreementId: String,
  @Json(name = "permissions")
  public val permissions: List<Permission>? = null,
  @Json(name = "validFromDate")
  public val validFromDate: String? = null,
  @Json(name = "validFromTime")
  public val validFromTime: String? = null,
  @Json(name = "validUntilDate")
  public val validUntilDate: String? = null,
  @Json(name = "validUntilTime")
  public val validUntilTime: String? = null,
  @Json(name = "approvalTypeId")
  public val approvalTypeId: String? = null,
  @Json(name = "type")
  public val type: FunctionGroupType? = null,
) : Parcelable {

  /**
   * Compares all ten properties with ==, so lists and enum values compare by content and two nulls
   * count as equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other is FunctionGroupBase) {
      return this.name == other.name &&
          this.description == other.description &&
          this.serviceAgreementId == other.serviceAgreementId &&
          this.permissions == other.permissions &&
          this.validFromDate == other.validFromDate &&
          this.validFromTime == other.validFromTime &&
          this.validUntilDate == other.validUntilDate &&
          this.validUntilTime == other.validUntilTime &&
          this.approvalTypeId == other.approvalTypeId &&
          this.type == other.type
    }
    return false
  }

  /**
   * Hashes the same ten properties that equals compares, so equal instances get equal hash codes;
   * null properties are accepted.
   */
  override fun hashCode(): Int = Objects.hash(name, description, serviceAgreementId, permissions, validFromDate, validFromTime, validUntilDate, validUntilTime, approvalTypeId, type)

  public override fun toString(): String =
  "FunctionGroupBase(" +
    "name=$name," +
      "description=$description," +
      "serviceAgreementId=$serviceAgreementId," +
      "permissions=$permissions," +
      "validFromDate=$validFromDate," +
      "validFromTime=$validFromTime," +
      "validUntilDate=$validUntilDate," +
      "validUntilTime=$validUntilTime," +
      "approvalTypeId=$approvalTypeId," +
      "type=$type" + ')'


  /**
   * A type-safe Builder for the [FunctionGroupBase] class.
   */
  public class Builder {
    /**
     * Required fields are nullable here so an empty builder is valid; build() enforces them.
     */
    private var name: String? = null
    private var description: String? = null
    private var serviceAgreementId: String? = null
    private var permissions: List<Permission>? = null
    private var validFromDate: String? = null
    private var validFromTime: String? = null
    private var validUntilDate: String? = null
    private var validUntilTime: String? = null
    private var approvalTypeId: String? = null
    private var type: FunctionGroupType? = null

    /**
     * The !! on the three required fields throws NullPointerException when one was never set or
     * was set to null through its setter. Example: Builder().name("a").description("b").build()
     * fails on serviceAgreementId.
     */
    public fun build(): FunctionGroupBase = FunctionGroupBase(
      name = name!!,
      description = description!!,
      serviceAgreementId = serviceAgreementId!!,
      permissions = permissions,
      validFromDate = validFromDate,
      validFromTime = validFromTime,
      validUntilDate = validUntilDate,
      validUntilTime = validUntilTime,
      approvalTypeId = approvalTypeId,
      type = type
    )

    public fun setValidFromTime(validFromTime: String?) {this.validFromTime = validFromTime}

    public fun validUntilDate(validUntilDate: String?): Builder = apply { this.validUntilDate = validUntilDate }

    public fun setValidUntilDate(validUntilDate: String?) {this.validUntilDate = validUntilDate}

    public fun validUntilTime(validUntilTime: String?): Builder = apply { this.validUntilTime = validUntilTime }

    public fun setValidUntilTime(validUntilTime: String?) {this.validUntilTime = validUntilTime}

    public fun getApprovalTypeId(): String? = approvalTypeId

    public fun getDescription(): String? = description

    public fun getName(): String? = name

    public fun getPermissions(): List<Permission>? = permissions

    public fun getServiceAgreementId(): String? = serviceAgreementId

    public fun getType(): FunctionGroupType? = type

    public fun getValidFromDate(): String? = validFromDate

    public fun getValidFromTime(): String? = validFromTime

    public fun getValidUntilDate(): String? = validUntilDate

    public fun getValidUntilTime(): String? = validUntilTime

    public fun approvalTypeId(approvalTypeId: String?): Builder = apply { this.approvalTypeId = approvalTypeId }

    public fun setApprovalTypeId(approvalTypeId: String?) {this.approvalTypeId = approvalTypeId}

    /**
     * The chaining form takes a non-null String, but setDescription below accepts null, which
     * build() then rejects; name and serviceAgreementId follow the same pattern.
     */
    public fun description(description: String): Builder = apply { this.description = description }

    public fun setDescription(description: String?) {this.description = description}

    public fun name(name: String): Builder = apply { this.name = name }

    public fun setName(name: String?) {this.name = name}

    public fun permissions(permissions: List<Permission>?): Builder = apply { this.permissions = permissions }

    public fun setPermissions(permissions: List<Permission>?) {this.permissions = permissions}

    public fun serviceAgreementId(serviceAgreementId: String): Builder = apply { this.serviceAgreementId = serviceAgreementId }

    public fun setServiceAgreementId(serviceAgreementId: String?) {this.serviceAgreementId = serviceAgreementId}

    public fun type(type: FunctionGroupType?): Builder = apply { this.type = type }

    public fun setType(type: FunctionGroupType?) {this.type = type}

    public fun validFromDate(validFromDate: String?): Builder = apply { this.validFromDate = validFromDate }

    public fun setValidFromDate(validFromDate: String?) {this.validFromDate = validFromDate}

    public fun validFromTime(validFromTime: String?): Builder = apply { this.validFromTime = validFromTime }
  }


  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<FunctionGroupBase> = Creator()
  }

/**
 * Reads values in exactly the order writeToParcel wrote them, and the three required strings use
 * !!, so a null there throws. For permissions, a flag of 0 makes takeIf yield null; otherwise the
 * size is read and that many Permission items are built with parcelableCreator. The type flag
 * works the same way, and FunctionGroupType.valueOf throws IllegalArgumentException if the stored
 * name matches no constant.
 */
public class Creator : Parcelable.Creator<FunctionGroupBase> {
    /**
     * Creates a new instance of the [FunctionGroupBase] class, instantiating it from the given
     * [Parcel][parcel]  whose data had previously been written by  [FunctionGroupBase.writeToParcel].
     */
    public override fun createFromParcel(parcel: Parcel): FunctionGroupBase = FunctionGroupBase(parcel.readString()!!,  parcel.readString()!!,  parcel.readString()!!,  parcel.takeIf {  it.readInt() != 0 }?.let { source -> val size = source.readInt(); ArrayList<Permission>(size).also { list -> repeat(size) { list.add(parcelableCreator<Permission>().createFromParcel(source)) } } },  parcel.readString(),  parcel.readString(),  parcel.readString(),  parcel.readString(),  parcel.readString(),  parcel.takeIf {  it.readInt() != 0 }?.let { FunctionGroupType.valueOf(it.readString()!!)})

    /**
     * Creates a typed array of the [FunctionGroupBase] class, with every entry in the array being
     * `null`.
     */
    public override fun newArray(size: Int): Array<FunctionGroupBase?> = arrayOfNulls(size)
  }  public override fun describeContents(): Int = 0

/**
 * The field order here is the contract with Creator.createFromParcel, so adding, removing or
 * reordering a write needs the same change there, or every later read gets the wrong value.
 */
override fun writeToParcel(parcel: Parcel, flags: Int) {
    val name = this.name
    parcel.writeString(name)
    val description = this.description
    parcel.writeString(description)
    val serviceAgreementId = this.serviceAgreementId
    parcel.writeString(serviceAgreementId)
    val permissions = this.permissions
    // A leading 1 or 0 separates an absent list from an empty one: null writes just 0, while an
    // empty list writes 1 and then a size of 0.
    if (permissions != null) {
      parcel.writeInt(1)
      // The count goes before the items so the reader can size its ArrayList and knows how many
      // items to read.
      parcel.writeInt(permissions.size)
      permissions.forEach {
        // Each Permission is written with flags 0 and read back through parcelableCreator<Permission>().
        it.writeToParcel(parcel, 0)
      }
    } else {
      parcel.writeInt(0)
    }
    val validFromDate = this.validFromDate
    parcel.writeString(validFromDate)
    val validFromTime = this.validFromTime
    parcel.writeString(validFromTime)
    val validUntilDate = this.validUntilDate
    parcel.writeString(validUntilDate)
    val validUntilTime = this.validUntilTime
    parcel.writeString(validUntilTime)
    val approvalTypeId = this.approvalTypeId
    parcel.writeString(approvalTypeId)
    val type = this.type
    // The enum is stored by its name, so reading it back depends on that constant name still
    // existing in FunctionGroupType.
    if (type != null) {
      parcel.writeInt(1)
      val type_name = type.name
      parcel.writeString(type_name)
    } else {
      parcel.writeInt(0)
    }
}
}
