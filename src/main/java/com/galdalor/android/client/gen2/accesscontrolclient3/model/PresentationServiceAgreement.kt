/*
 * Holds an immutable service agreement with eight required properties and seven optional ones that
 * default to null. Moshi maps it to and from JSON, and the hand-written writeToParcel and Creator
 * move it through an Android Parcel. The parcel layout is a fixed sequence, so those two methods
 * must write and read the same fields in the same order. Builder gathers the values in nullable
 * vars, and build enforces the required ones.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcel
import android.os.Parcelable
import com.galdalor.android.identity.HashCombiner
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class PresentationServiceAgreement public constructor(
    @Json(name = "creatorLegalEntity")
    public val creatorLegalEntity: String,
    @Json(name = "status")
    public val status: Status,
    @Json(name = "numberOfParticipants")
    public val numberOfParticipants: Int,
    @Json(name = "creatorLegalEntityName")
    public val creatorLegalEntityName: String,
    @Json(name = "id")
    public val id: String,
    @Json(name = "name")
    public val name: String,
    @Json(name = "description")
    public val description: String,
    @Json(name = "isMaster")
    public val isMaster: Boolean,
    @Json(name = "additions")
    public val additions: Map<String, String>? = null,
    @Json(name = "externalId")
    public val externalId: String? = null,
    @Json(name = "validFromDate")
    public val validFromDate: String? = null,
    @Json(name = "validFromTime")
    public val validFromTime: String? = null,
    @Json(name = "validUntilDate")
    public val validUntilDate: String? = null,
    @Json(name = "validUntilTime")
    public val validUntilTime: String? = null,
    @Json(name = "customerCategory")
    public val customerCategory: CustomerCategory? = null
) : Parcelable {
  /**
   * Compares all fifteen properties, and hashCode hashes the same fifteen, so equal objects get
   * equal hashes; a property added to one must be added to the other.
   */
  override fun equals(other: Any?): Boolean = other is PresentationServiceAgreement &&
      creatorLegalEntity == other.creatorLegalEntity && status == other.status &&
      numberOfParticipants == other.numberOfParticipants && creatorLegalEntityName ==
      other.creatorLegalEntityName && id == other.id && name ==
      other.name && description == other.description && isMaster == other.isMaster &&
      additions == other.additions && externalId == other.externalId && validFromDate ==
      other.validFromDate && validFromTime == other.validFromTime && validUntilDate ==
      other.validUntilDate && validUntilTime == other.validUntilTime && customerCategory ==
      other.customerCategory

  override fun hashCode(): Int =
      java.util.Objects.hash(creatorLegalEntity, status, numberOfParticipants, creatorLegalEntityName,
          id, name, description, isMaster, additions, externalId, validFromDate,
          validFromTime, validUntilDate, validUntilTime, customerCategory)

  override fun toString(): String {
      return "PresentationServiceAgreement(creatorLegalEntity=$creatorLegalEntity,status=$status,numberOfParticipants=$numberOfParticipants,creatorLegalEntityName=$creatorLegalEntityName,id=$id,name=$name,description=$description,isMaster=$isMaster,additions=$additions,externalId=$externalId,validFromDate=$validFromDate,validFromTime=$validFromTime,validUntilDate=$validUntilDate,validUntilTime=$validUntilTime,customerCategory=$customerCategory)"
  }

  override fun describeContents(): Int = 0

  /**
   * The order written here is the order Creator.createFromParcel reads; if one side changes
   * without the other, every later field is misread.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeString(creatorLegalEntity)
      // Enums are stored by constant name and restored with valueOf, so renaming a constant breaks
      // the reading of parcels written with the old name.
      out.writeString(status.name)
      out.writeInt(numberOfParticipants)
      out.writeString(creatorLegalEntityName)
      out.writeString(id)
      out.writeString(name)
      out.writeString(description)
      // Stored as 1 or 0; on reading, any non-zero value counts as true.
      out.writeInt(if (isMaster) 1 else 0)
      // A leading 0 marks a null map; otherwise the code writes 1, then the entry count, then each
      // key and value, so {"a": "b"} writes 1, 1, "a", "b".
      if (additions == null) {
          out.writeInt(0)
      } else {
          out.writeInt(1)
          val entries = additions.entries.iterator()
          out.writeInt(additions.size)
          while (entries.hasNext()) {
              val entry = entries.next()
              out.writeString(entry.key)
              out.writeString(entry.value)
          }
      }
      // These nullable strings need no presence flag because Parcel.writeString accepts null and
      // readString returns it.
      out.writeString(externalId)
      out.writeString(validFromDate)
      out.writeString(validFromTime)
      out.writeString(validUntilDate)
      out.writeString(validUntilTime)
      // Uses the same 0/1 presence flag as additions, with the enum name following only when the
      // value is present.
      if (customerCategory == null) {
          out.writeInt(0)
      } else {
          out.writeInt(1)
          out.writeString(customerCategory.name)
      }
  }

  /**
   * Helper class for building a [PresentationServiceAgreement].
   */
  public class Builder public constructor() {
    public var creatorLegalEntity: String? = null

    public var status: Status? = null

    public var numberOfParticipants: Int? = null

    public var creatorLegalEntityName: String? = null

    public var id: String? = null

    public var name: String? = null

    public var description: String? = null

    public var isMaster: Boolean? = null

    public var additions: Map<String, String>? = null

    public var externalId: String? = null

    public var validFromDate: String? = null

    public var validFromTime: String? = null

    public var validUntilDate: String? = null

    public var validUntilTime: String? = null

    public var customerCategory: CustomerCategory? = null

    /**
     * Throws NullPointerException if any of the eight required properties is still null; the seven
     * optional ones pass through as they are, null included.
     */
    public fun build(): PresentationServiceAgreement = PresentationServiceAgreement(
        creatorLegalEntity = creatorLegalEntity!!,
        status = status!!,
        numberOfParticipants = numberOfParticipants!!,
        creatorLegalEntityName = creatorLegalEntityName!!,
        id = id!!,
        name = name!!,
        description = description!!,
        isMaster = isMaster!!,
        additions = additions,
        externalId = externalId,
        validFromDate = validFromDate,
        validFromTime = validFromTime,
        validUntilDate = validUntilDate,
        validUntilTime = validUntilTime,
        customerCategory = customerCategory
    )
  }

  /**
   * Parcel creator for the class [PresentationServiceAgreement].
   */
  public class Creator : Parcelable.Creator<PresentationServiceAgreement> {
    /**
     * Required strings are asserted non-null with !!, so a parcel holding null in one of those
     * slots fails here.
     */
    override fun createFromParcel(parcel: Parcel): PresentationServiceAgreement {
        val creatorLegalEntity = parcel.readString()!!
        val status = Status.valueOf(parcel.readString()!!)
        val numberOfParticipants = parcel.readInt()
        val creatorLegalEntityName = parcel.readString()!!
        val id = parcel.readString()!!
        val name = parcel.readString()!!
        val description = parcel.readString()!!
        val isMaster = parcel.readInt() != 0
        val additions = if (parcel.readInt() == 0) {
          null
        } else {
          val len = parcel.readInt()
          // Sized from the stored entry count; LinkedHashMap keeps the entries in the order they
          // are read.
          val cacheMap = LinkedHashMap<String, String>(len)
          var i = 0
          // The index changes only through the value readStringEntry returns, so the loop ends
          // only when that value equals len exactly.
          while (i != len) {
              val key = parcel.readString()
              i = HashCombiner.readStringEntry(parcel, cacheMap, key, i, 1)
          }
          cacheMap
        }
        val externalId = parcel.readString()
        val fromDate = parcel.readString()
        val fromTime = parcel.readString()
        val untilDate = parcel.readString()
        val untilTime = parcel.readString()
        // A 0 flag gives null without reading a name, which matches writeToParcel.
        val customerCategory = if (parcel.readInt() == 0) {
          null
        } else {
          CustomerCategory.valueOf(parcel.readString()!!)
        }
        // The arguments are positional, so their order must follow the constructor's parameter
        // order.
        return PresentationServiceAgreement(creatorLegalEntity, status, numberOfParticipants,
            creatorLegalEntityName, id, name, description, isMaster, additions, externalId,
            fromDate, fromTime, untilDate, untilTime, customerCategory)
    }

    /**
     * Returns an all-null array of the requested size for Parcel to fill.
     */
    override fun newArray(size: Int): Array<PresentationServiceAgreement?> = arrayOfNulls(size)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<PresentationServiceAgreement> = Creator()
  }
}
