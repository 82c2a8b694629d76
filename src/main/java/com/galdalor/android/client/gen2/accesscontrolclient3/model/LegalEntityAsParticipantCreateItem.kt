/*
 * Model for creating a legal entity as a participant, with four required and three optional
 * properties; Moshi generates its JSON adapter from the annotations. Parceling is written out by
 * hand, so writeToParcel and the private Parcel constructor must handle the same fields in the
 * same order: name, external ID, type name, participantOf's own data, additions, parent ID, and
 * category. The Builder holds every property as nullable, and build() throws a
 * NullPointerException if any required one is still null.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
public data class LegalEntityAsParticipantCreateItem(

  @Json(name = "legalEntityName")
  public val legalEntityName: String,
  /* External ID of the legal entity */

  @Json(name = "legalEntityExternalId")
  public val legalEntityExternalId: String,
  @Json(name = "legalEntityType")
  public val legalEntityType: LegalEntityType,

  @Json(name = "participantOf")
  public val participantOf: ParticipantOf,

  @Json(name = "additions")
  public val additions: Map<String, String>? = null,
  /* External ID of the parent legal entity */

  @Json(name = "legalEntityParentId")
  public val legalEntityParentId: String? = null,

  @Json(name = "customerCategory")
  public val customerCategory: CustomerCategory? = null
) : Parcelable {
   /**
    * Compares all seven properties with !=, so the additions maps match by content; any object
    * that is not this type is unequal.
    */
   override fun equals(other: Any?): Boolean {
       if(other is LegalEntityAsParticipantCreateItem) {
            if(this.legalEntityName != other.legalEntityName) return false
            if(this.legalEntityExternalId != other.legalEntityExternalId) return false
            if(this.legalEntityType != other.legalEntityType) return false
            if(this.participantOf != other.participantOf) return false
            if(this.additions != other.additions) return false
            if(this.legalEntityParentId != other.legalEntityParentId) return false
            if(this.customerCategory != other.customerCategory) return false
           return true
       }
       return false
   }

   /**
    * Hashes the same seven fields that equals compares, which keeps equal objects at equal hashes;
    * null fields contribute 0.
    */
   override fun hashCode(): Int {
       return Objects.hash(
        legalEntityName ,
        legalEntityExternalId ,
        legalEntityType ,
        participantOf ,
        additions ,
        legalEntityParentId ,
        customerCategory
       )
   }

   /**
    * Null optional fields are printed as "null".
    */
   override fun toString(): String {
       return StringBuilder()
            .append("LegalEntityAsParticipantCreateItem(")
            .append("legalEntityName=").append(legalEntityName)
            .append(",").append("legalEntityExternalId=").append(legalEntityExternalId)
            .append(",").append("legalEntityType=").append(legalEntityType)
            .append(",").append("participantOf=").append(participantOf)
            .append(",").append("additions=").append(additions)
            .append(",").append("legalEntityParentId=").append(legalEntityParentId)
            .append(",").append("customerCategory=").append(customerCategory)
            .append(")").toString()
   }

  /**
  * Builds [LegalEntityAsParticipantCreateItem]
  */
  public class Builder() {

    /**
     * Every Builder field starts as null; only build() checks that the required ones are set.
     */
    public var legalEntityName: String? = null

    public var legalEntityExternalId: String? = null

    public var legalEntityType: LegalEntityType? = null

    public var additions: Map<String, String>? = null

    public var legalEntityParentId: String? = null

    public var customerCategory: CustomerCategory? = null

    public var participantOf: ParticipantOf? = null

    /**
    * returns LegalEntityAsParticipantCreateItem
    */
    fun build(): LegalEntityAsParticipantCreateItem = LegalEntityAsParticipantCreateItem(
        legalEntityName = this.legalEntityName!!,
        legalEntityExternalId = this.legalEntityExternalId!!,
        legalEntityType = this.legalEntityType!!,
        additions = this.additions,
        legalEntityParentId = this.legalEntityParentId,
        customerCategory = this.customerCategory,
        participantOf = this.participantOf!!
        )
    }

   /**
    * Must stay in step with the private constructor below, because a field added, removed or
    * reordered on only one side misreads every field after it.
    */
   override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(legalEntityName)
            out.writeString(legalEntityExternalId)
            // Enums are stored by constant name and restored with valueOf, which throws if the
            // name is no longer a constant.
            out.writeString(legalEntityType.name)
            participantOf.writeToParcel(out, flags)
            // Flag 0 means null; flag 1 is followed by the size and then key/value pairs, so
            // {"a":"x"} is written as 1, 1, "a", "x".
            if(additions == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                val sz = additions.size
                out.writeInt(sz)
                for ((k,v) in additions.asSequence()) {
            out.writeString(k)
            out.writeString(v)
                }
            }
            // Needs no flag because writeString accepts null and readString returns it.
            out.writeString(legalEntityParentId)
            // The flag is needed here because the enum name can only be read after checking that a
            // value exists.
            if(customerCategory == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeString(customerCategory.name)
            }
   }

  /**
   * Returns 0 because nothing written to the parcel is a file descriptor.
   */
  override fun describeContents(): Int {
        return 0
  }

  public class Creator : Parcelable.Creator<LegalEntityAsParticipantCreateItem> {
      override fun createFromParcel(inParcel: Parcel): LegalEntityAsParticipantCreateItem {
            return LegalEntityAsParticipantCreateItem(inParcel)
      }
      /**
       * Creates empty slots that Parcel fills with its own instances.
       */
      override fun newArray(size: Int): Array<LegalEntityAsParticipantCreateItem?> = arrayOfNulls(size)
  }
  /**
   * Each !! throws a NullPointerException if the parcel holds null where a required string was
   * written.
   */
  private constructor(inParcel: Parcel) : this(
        legalEntityName = inParcel.readString()!!,
        legalEntityExternalId = inParcel.readString()!!,
        legalEntityType = LegalEntityType.valueOf(inParcel.readString()!!),
        participantOf = ParticipantOf.CREATOR.createFromParcel(inParcel),
        additions = if (inParcel.readInt() == 0) null else inParcel.readInt().let { size ->
                LinkedHashMap<String, String>(size).apply {
                    // Reads key then value per entry, in the order they were written;
                    // LinkedHashMap keeps that order.
                    repeat(size) { _ ->
                        put(inParcel.readString()!!, inParcel.readString()!!)
                    }
                }
            },
        legalEntityParentId = inParcel.readString(),
        customerCategory = if (inParcel.readInt() == 0) null else CustomerCategory.valueOf(inParcel.readString()!!),
  )

  public companion object {
      @JvmField
      public val CREATOR: Parcelable.Creator<LegalEntityAsParticipantCreateItem> = Creator()
  }

}
