/*
 * An immutable value type for a service agreement that is read and written as JSON through its
 * @Json names and passed as a Parcelable. Three fields are required, and seven are nullable with
 * null defaults. The Builder collects values and checks the required ones only in build.
 * writeToParcel and Creator.createFromParcel share one field order and flag scheme, so a change to
 * either must be mirrored in the other.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Objects

@JsonClass(generateAdapter = true)
public class ServiceAgreementPost(
  @Json(name = "name")
  public val name: String,
  @Json(name = "description")
  public val description: String,
  @Json(name = "participants")
  public val participants: List<Participant>,
  @Json(name = "additions")
  public val additions: Map<String, String>? = null,
  @Json(name = "validFromDate")
  public val validFromDate: String? = null,
  @Json(name = "validFromTime")
  public val validFromTime: String? = null,
  @Json(name = "validUntilDate")
  public val validUntilDate: String? = null,
  @Json(name = "validUntilTime")
  public val validUntilTime: String? = null,
  @Json(name = "status")
  public val status: Status? = null,
  @Json(name = "customerCategory")
  public val customerCategory: CustomerCategory? = null
) : Parcelable {
  /**
   * Compares all ten fields by value; participants uses List equality, so element order matters
   * there.
   */
  public override fun equals(other: Any?): Boolean {
    if (other !is ServiceAgreementPost) {
      return false
    }
    return this.name == other.name && this.description == other.description &&
        this.participants == other.participants && this.additions == other.additions &&
        this.validFromDate == other.validFromDate && this.validFromTime ==
        other.validFromTime && this.validUntilDate == other.validUntilDate &&
        this.validUntilTime == other.validUntilTime && this.status == other.status &&
        this.customerCategory == other.customerCategory
  }

  /**
   * Hashes the same ten fields that equals compares, so equal objects always get equal hashes.
   */
  public override fun hashCode(): Int =
      Objects.hash(name, description, participants, additions, validFromDate, validFromTime,
      validUntilDate, validUntilTime, status, customerCategory)

  public override fun toString(): String = buildString {
      append("ServiceAgreementPost").append('(').append("name=").append(name).append(',')
      .append("description=").append(description).append(',').append("participants=")
      .append(participants).append(',').append("additions=").append(additions).append(',')
      .append("validFromDate=").append(validFromDate).append(',').append("validFromTime=")
      .append(validFromTime).append(',').append("validUntilDate=").append(validUntilDate)
      .append(',').append("validUntilTime=").append(validUntilTime).append(',')
      .append("status=").append(status).append(',').append("customerCategory=")
      .append(customerCategory).append(')')
    }

  /**
   * Layout: name, description, then the participant count followed by each participant, then a 0/1
   * flag ahead of additions, status and customerCategory. The four date and time strings need no
   * flag because writeString accepts null. Example: additions {a=b} writes 1, 1, a, b.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(name)
    out.writeString(description)
    out.writeInt(participants.size)
    for (participant in participants) {
      participant.writeToParcel(out, flags)
    }
    if (additions == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(additions.size)
      for ((key, value) in additions) {
        out.writeString(key)
        out.writeString(value)
      }
    }
    out.writeString(validFromDate)
    out.writeString(validFromTime)
    out.writeString(validUntilDate)
    out.writeString(validUntilTime)
    if (status == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      // Enums are stored by name, so renaming a constant breaks reading parcels written with the
      // old name.
      out.writeString(status.name)
    }
    if (customerCategory == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeString(customerCategory.name)
    }
  }

  /**
   * 0 states that the parcel holds no file descriptors.
   */
  override fun describeContents(): Int = 0

  /**
   * Every property starts null; name, description and participants must be set before build.
   */
  public class Builder @PublishedApi internal constructor() {
    public var name: String? = null

    public var description: String? = null

    public var participants: List<Participant>? = null

    public var additions: Map<String, String>? = null

    public var validFromDate: String? = null

    public var validFromTime: String? = null

    public var validUntilDate: String? = null

    public var validUntilTime: String? = null

    public var status: Status? = null

    public var customerCategory: CustomerCategory? = null

    /**
     * The !! on the three required fields throws NullPointerException if any was left unset; the
     * other fields pass through as they are, null included.
     */
    public fun build(): ServiceAgreementPost = ServiceAgreementPost(
      name = name!!,
      description = description!!,
      participants = participants!!,
      additions = additions,
      validFromDate = validFromDate,
      validFromTime = validFromTime,
      validUntilDate = validUntilDate,
      validUntilTime = validUntilTime,
      status = status,
      customerCategory = customerCategory
    )
  }

  public class Creator : Parcelable.Creator<ServiceAgreementPost> {
    public override fun createFromParcel(parcel: Parcel): ServiceAgreementPost {
      // Reads must follow writeToParcel's order exactly; a skipped or reordered read shifts every
      // later value.
      val name = parcel.readString()!!
      val description = parcel.readString()!!
      val participantsSize = parcel.readInt()
      val participants = ArrayList<Participant>(participantsSize)
      for (index in 0 until participantsSize) {
        // Each participant is read by Participant's own Parcelable creator, mirroring its
        // writeToParcel call.
        participants.add(parcelableCreator<Participant>().createFromParcel(parcel))
      }
      // A 0 flag means additions was null; otherwise a size and that many key/value pairs follow,
      // and LinkedHashMap keeps them in write order.
      val additions = if (parcel.readInt() == 0) {
        null
      } else {
        val additionsSize = parcel.readInt()
        val map = LinkedHashMap<String, String>(additionsSize)
        for (index in 0 until additionsSize) {
          map.put(parcel.readString()!!, parcel.readString()!!)
        }
        map
      }
      // Named arguments are evaluated in the order written, so the date and time strings, then
      // status, then customerCategory are read in write order.
      return ServiceAgreementPost(name = name,
          description = description, participants = participants,
          additions = additions,
          validFromDate = parcel.readString(), validFromTime = parcel.readString(),
          validUntilDate = parcel.readString(), validUntilTime = parcel.readString(),
          status = if(parcel.readInt() == 0) null else Status.valueOf(parcel.readString()!!),
          customerCategory = if(parcel.readInt() == 0) null
          else CustomerCategory.valueOf(parcel.readString()!!))
    }

    /**
     * Returns an array of nulls of the requested size for Android to fill.
     */
    public override fun newArray(size: Int): Array<ServiceAgreementPost?> =
        arrayOfNulls<ServiceAgreementPost?>(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ServiceAgreementPost> = Creator()
  }
}
