/*
 * Model that holds the legal-entity fields of a participant create request without the additions
 * map: four required and two optional properties, with a JSON adapter generated by Moshi.
 * Parceling is hand-written, so writeToParcel and the private Parcel constructor share one field
 * order: name, external ID, type name, participantOf's data, parent ID, and category. The Builder
 * accepts partial input and fails in build() with a NullPointerException if a required property is
 * missing.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
public data class LegalEntityAsParticipantCreateItemAllOf(

  @Json(name = "legalEntityName")
  public val legalEntityName: String,
  /* External ID of the legal entity */

  @Json(name = "legalEntityExternalId")
  public val legalEntityExternalId: String,
  @Json(name = "legalEntityType")
  public val legalEntityType: LegalEntityType,

  @Json(name = "participantOf")
  public val participantOf: ParticipantOf,
  /* External ID of the parent legal entity */

  @Json(name = "legalEntityParentId")
  public val legalEntityParentId: String? = null,

  @Json(name = "customerCategory")
  public val customerCategory: CustomerCategory? = null
) : Parcelable {
   /**
    * Checks the six properties in order and stops at the first difference; objects of other types
    * are never equal.
    */
   override fun equals(other: Any?): Boolean {
       if(other is LegalEntityAsParticipantCreateItemAllOf) {
            if(this.legalEntityName != other.legalEntityName) return false
            if(this.legalEntityExternalId != other.legalEntityExternalId) return false
            if(this.legalEntityType != other.legalEntityType) return false
            if(this.participantOf != other.participantOf) return false
            if(this.legalEntityParentId != other.legalEntityParentId) return false
            if(this.customerCategory != other.customerCategory) return false
           return true
       }
       return false
   }

   /**
    * Covers the same six fields as equals so that equal instances hash alike.
    */
   override fun hashCode(): Int {
       return Objects.hash(
        legalEntityName ,
        legalEntityExternalId ,
        legalEntityType ,
        participantOf ,
        legalEntityParentId ,
        customerCategory
       )
   }

   /**
    * Optional fields that are null appear as "null" in the output.
    */
   override fun toString(): String {
       return StringBuilder()
            .append("LegalEntityAsParticipantCreateItemAllOf(")
            .append("legalEntityName=").append(legalEntityName)
            .append(",").append("legalEntityExternalId=").append(legalEntityExternalId)
            .append(",").append("legalEntityType=").append(legalEntityType)
            .append(",").append("participantOf=").append(participantOf)
            .append(",").append("legalEntityParentId=").append(legalEntityParentId)
            .append(",").append("customerCategory=").append(customerCategory)
            .append(")").toString()
   }

  /**
  * Builds [LegalEntityAsParticipantCreateItemAllOf]
  */
  public class Builder() {

    /**
     * Every field starts as null, so a Builder can be filled in any order before build().
     */
    public var legalEntityName: String? = null

    public var legalEntityExternalId: String? = null

    public var legalEntityType: LegalEntityType? = null

    public var legalEntityParentId: String? = null

    public var customerCategory: CustomerCategory? = null

    public var participantOf: ParticipantOf? = null

    /**
    * returns LegalEntityAsParticipantCreateItemAllOf
    */
    fun build(): LegalEntityAsParticipantCreateItemAllOf = LegalEntityAsParticipantCreateItemAllOf(
        legalEntityName = this.legalEntityName!!,
        legalEntityExternalId = this.legalEntityExternalId!!,
        legalEntityType = this.legalEntityType!!,
        legalEntityParentId = this.legalEntityParentId,
        customerCategory = this.customerCategory,
        participantOf = this.participantOf!!
        )
    }

   /**
    * The read side in the private constructor depends on this exact order; changing only one side
    * shifts every later field.
    */
   override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(legalEntityName)
            out.writeString(legalEntityExternalId)
            // Stored as the constant name; reading it back with valueOf throws if no constant has
            // that name.
            out.writeString(legalEntityType.name)
            // participantOf writes its own fields inline, and ParticipantOf.CREATOR must read them
            // back at the same position.
            participantOf.writeToParcel(out, flags)
            // A null parent ID round-trips because readString returns the null that writeString
            // stored.
            out.writeString(legalEntityParentId)
            // 0 marks an absent category; 1 is followed by its name, so the read side knows
            // whether a string follows.
            if(customerCategory == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeString(customerCategory.name)
            }
   }

  /**
   * Nothing written here is a file descriptor, so no content flags are reported.
   */
  override fun describeContents(): Int {
        return 0
  }

  public class Creator : Parcelable.Creator<LegalEntityAsParticipantCreateItemAllOf> {
      override fun createFromParcel(inParcel: Parcel): LegalEntityAsParticipantCreateItemAllOf {
            return LegalEntityAsParticipantCreateItemAllOf(inParcel)
      }
      /**
       * Returns null slots for Parcel to fill.
       */
      override fun newArray(size: Int): Array<LegalEntityAsParticipantCreateItemAllOf?> = arrayOfNulls(size)
  }
  /**
   * A null in any of the required string slots fails at its !! with a NullPointerException.
   */
  private constructor(inParcel: Parcel) : this(
        legalEntityName = inParcel.readString()!!,
        legalEntityExternalId = inParcel.readString()!!,
        legalEntityType = LegalEntityType.valueOf(inParcel.readString()!!),
        participantOf = ParticipantOf.CREATOR.createFromParcel(inParcel),
        legalEntityParentId = inParcel.readString(),
        customerCategory = if (inParcel.readInt() == 0) null else CustomerCategory.valueOf(inParcel.readString()!!),
  )

  public companion object {
      @JvmField
      public val CREATOR: Parcelable.Creator<LegalEntityAsParticipantCreateItemAllOf> = Creator()
  }

}
