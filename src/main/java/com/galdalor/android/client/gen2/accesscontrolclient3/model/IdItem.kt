/*
 * Holds a resource id with an optional string map, compared by both values and carried through
 * JSON or an Android Parcel. writeToParcel and Creator share one layout: the id string, a 0 or 1
 * presence flag for the map, then its size and alternating key and value strings. Builder collects
 * the values and requires an id when build is called.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects

/**
 * @param id Id of the resource.
 * @param additions Additional key-value pairs.
 */
@JsonClass(generateAdapter = true)
public class IdItem(
  @Json(name = "id")
  public val id: String,
  @Json(name = "additions")
  public val additions: Map<String, String>? = null
) : Parcelable {
  override fun equals(other: Any?): Boolean {
      if (other is IdItem) {
          return id == other.id
          && additions == other.additions
          
      }
      return false
  }

  override fun hashCode(): Int {
      return Objects.hash(id, additions)
  }

  override fun toString(): String = "IdItem(id=$id,additions=$additions)"

  override fun describeContents(): Int = 0

  /**
   * Example: id "x" with additions {"a": "b"} writes "x", 1, 1, "a", "b"; null additions write
   * "x", 0; and an empty map writes "x", 1, 0.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(id)
    additions?.let {
        // Presence marker, followed by the entry count.
        out.writeInt(1)
        out.writeInt(it.size)
        for ((keyItem, valueItem) in it) {
          out.writeString(keyItem)
          out.writeString(valueItem)
        }
    } ?: out.writeInt(0)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<IdItem> = Creator()
  }

  public class Builder {
    private var id: String? = null

    private var additions: Map<String, String>? = null

    /**
     * One-off set of the [IdItem.id] property.
     */
    public fun setId(id: String?) {
      this.id = id
    }

    /**
     * Get the current set [IdItem.id] property value.
     */
    public fun getId(): String? = id

    /**
     * One-off set of the [IdItem.additions] property.
     */
    public fun setAdditions(additions: Map<String, String>?) {
      this.additions = additions
    }

    /**
     * Get the current set [IdItem.additions] property value.
     */
    public fun getAdditions(): Map<String, String>? = additions

    /**
     * Throws NullPointerException through !! when no non-null id was set.
     */
    public fun build(): IdItem {
      return IdItem(
        id = id!!,
        additions = additions,
      )
    }
  }

  public class Creator : Parcelable.Creator<IdItem> {
    /**
     * Reads in writeToParcel's order: a 0 flag gives null additions, otherwise the next int sizes
     * a LinkedHashMap filled with that many pairs, kept in the order written.
     */
    override fun createFromParcel(parcel: Parcel): IdItem = IdItem(
      parcel.readString()!!,
      if (parcel.readInt() == 0) null else parcel.readInt().let { LinkedHashMap<String, String>(it).apply { repeat(it) { put(parcel.readString()!!, parcel.readString()!!) } } }
    )

    override fun newArray(size: Int): Array<IdItem?> = arrayOfNulls(size)
  }
}
