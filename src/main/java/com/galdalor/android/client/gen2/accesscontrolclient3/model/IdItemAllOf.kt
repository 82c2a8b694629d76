/*
 * Wraps one optional resource id, compared and hashed by that id alone and carried through JSON or
 * an Android Parcel. The parcel holds just the id string, which may be null, and Creator reads it
 * back in the same single step.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects

/**
 * @param id Id of the resource.
 */
@JsonClass(generateAdapter = true)
public class IdItemAllOf(
  @Json(name = "id")
  public val id: String? = null
) : Parcelable {
  override fun equals(other: Any?): Boolean {
      if (other is IdItemAllOf) return (id == other.id)
      return false
  }

  override fun hashCode(): Int {
      return Objects.hash(id)
  }

  override fun toString(): String = "IdItemAllOf(id=$id)"

  override fun describeContents(): Int = 0

  /**
   * writeString accepts null and readString returns it, so a null id round-trips without a
   * separate presence flag.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(id)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<IdItemAllOf> = Creator()
  }

  public class Builder {
    private var id: String? = null

    /**
     * One-off set of the [IdItemAllOf.id] property.
     */
    public fun setId(id: String?) {
      this.id = id
    }

    /**
     * Get the current set [IdItemAllOf.id] property value.
     */
    public fun getId(): String? = id

    /**
     * Unlike IdItem's builder, build succeeds with no id set, giving an item whose id is null.
     */
    public fun build(): IdItemAllOf {
      return IdItemAllOf(
        id = id,
      )
    }
  }

  public class Creator : Parcelable.Creator<IdItemAllOf> {
    override fun createFromParcel(parcel: Parcel): IdItemAllOf = IdItemAllOf(
      parcel.readString()
    )

    override fun newArray(size: Int): Array<IdItemAllOf?> = arrayOfNulls(size)
  }
}
