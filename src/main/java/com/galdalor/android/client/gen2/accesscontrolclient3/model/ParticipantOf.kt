/*
 * Holds up to three optional service agreement values, each null by default, with value-based
 * equality and Parcel support. Builder collects the fields and passes them into a new instance.
 * writeToParcel writes each field as a 0/1 presence flag followed by the value's own parcel data.
 * Creator reads them back in the same order, so the two must change together.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects

@JsonClass(generateAdapter = true)
public class ParticipantOf(
  @Json(name = "existingCustomServiceAgreement")
  public val existingCustomServiceAgreement: ExistingCustomServiceAgreement? = null,
  @Json(name = "newCustomServiceAgreement")
  public val newCustomServiceAgreement: NewCustomServiceAgreement? = null,
  @Json(name = "newMasterServiceAgreement")
  public val newMasterServiceAgreement: NewMasterServiceAgreement? = null
) : Parcelable {
  /**
   * Equal only to another ParticipantOf whose three fields are pairwise equal by their own equals.
   */
  public override fun equals(other: Any?): Boolean {
    if (other is ParticipantOf) {
      return this.existingCustomServiceAgreement == other.existingCustomServiceAgreement &&
          this.newCustomServiceAgreement == other.newCustomServiceAgreement &&
          this.newMasterServiceAgreement == other.newMasterServiceAgreement
    } else {
      return false
    }
  }

  /**
   * Hashes the same three fields that equals compares, so equal objects get equal hashes.
   */
  public override fun hashCode(): Int {
    return Objects.hash(
        existingCustomServiceAgreement,
        newCustomServiceAgreement,
        newMasterServiceAgreement
    )
  }

  public override fun toString(): String {
    return buildString(capacity = 41) {
      append("ParticipantOf").append('(').append("existingCustomServiceAgreement=")
          .append(existingCustomServiceAgreement).append(',')
          .append("newCustomServiceAgreement=").append(newCustomServiceAgreement).append(',')
          .append("newMasterServiceAgreement=").append(newMasterServiceAgreement)
          .append(')')
    }
  }

  /**
   * Returns 0, the Parcelable value for no special contents such as file descriptors.
   */
  public override fun describeContents(): Int = 0

  public override fun writeToParcel(out: Parcel, flags: Int) {
    // A null field is written as just 0, and a present one as 1 followed by its data; Creator
    // relies on this flag to know whether a value follows.
    if (this.existingCustomServiceAgreement == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      existingCustomServiceAgreement.writeToParcel(out, flags)
    }
    if (this.newCustomServiceAgreement == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      newCustomServiceAgreement.writeToParcel(out, flags)
    }
    if (this.newMasterServiceAgreement == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      newMasterServiceAgreement.writeToParcel(out, flags)
    }
  }

  /**
   * Builder class for [ParticipantOf].
   */
  public class Builder {
    /**
     * All Builder fields start null, matching the constructor defaults, so unset fields end up
     * null.
     */
    public var existingCustomServiceAgreement: ExistingCustomServiceAgreement? = null

    public var newCustomServiceAgreement: NewCustomServiceAgreement? = null

    public var newMasterServiceAgreement: NewMasterServiceAgreement? = null

    /**
     * Builds a new [ParticipantOf] object.
     */
    public fun build(): ParticipantOf = ParticipantOf(
      existingCustomServiceAgreement = this.existingCustomServiceAgreement,
      newCustomServiceAgreement = this.newCustomServiceAgreement,
      newMasterServiceAgreement = this.newMasterServiceAgreement
    )
  }

  public class Creator : Parcelable.Creator<ParticipantOf> {
    /**
     * Reads flags and values in the exact order writeToParcel wrote them. Any flag other than 0
     * means a value follows, which is decoded by that type's CREATOR obtained through
     * parcelableCreator.
     */
    public override fun createFromParcel(parcel: Parcel): ParticipantOf = ParticipantOf(
      existingCustomServiceAgreement = if (parcel.readInt() == 0) {
        null
      } else {
        parcelableCreator<ExistingCustomServiceAgreement>().createFromParcel(parcel)
      },
      newCustomServiceAgreement = if (parcel.readInt() == 0) {
        null
      } else {
        parcelableCreator<NewCustomServiceAgreement>().createFromParcel(parcel)
      },
      newMasterServiceAgreement = if (parcel.readInt() == 0) {
        null
      } else {
        parcelableCreator<NewMasterServiceAgreement>().createFromParcel(parcel)
      }
    )

    /**
     * Returns an array of the requested size with every slot null.
     */
    public override fun newArray(size: Int): Array<ParticipantOf?> = arrayOfNulls(size)
  }

  public companion object {
    /**
     * Creator constant required for implementing [Parcelable].
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<ParticipantOf> = Creator()
  }
}
