/*
 * Holds a card holder's required name and an optional string-to-string map of additions,
 * serialized by a Moshi-generated adapter and passed as a Parcelable. Equality and hashing compare
 * both fields by value, and the Builder collects the fields before construction.
 */
package com.galdalor.android.client.gen2.cardsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class CardHolder public constructor(
  @Json(name = "name")
  public val name: String,
  @Json(name = "additions")
  public val additions: Map<String, String>? = null,
) : Parcelable {
  public override fun equals(other: Any?): Boolean = other is CardHolder &&
      this.name == other.name &&
      this.additions == other.additions

  public override fun hashCode(): Int = Objects.hash(name, additions)

  public override fun toString(): String = "CardHolder(name=$name,additions=$additions)"

  public class Builder {
    public var name: String? = null

    public var additions: Map<String, String>? = null

    /**
     * Throws a NullPointerException if name was never set, while additions may remain null.
     */
    public fun build(): CardHolder {
      val result = CardHolder(
        name = name!!,
        additions = additions
      )
      return result
    }
  }
}
