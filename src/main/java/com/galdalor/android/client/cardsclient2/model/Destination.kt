/*
 * Holds a destination as an immutable value that Moshi reads and writes under the @Json names and
 * that Android parcels through @Parcelize. Equality, hashing and text are all built from the three
 * fields. A nested mutable Builder collects the same fields for the destination() function and
 * creates an instance through the constructor.
 */
package com.galdalor.android.client.cardsclient2.model

import android.os.Parcelable
import com.galdalor.android.identity.HashCombiner
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class Destination(
  @Json(name = "country")
  public val country: String,
  @Json(name = "region")
  public val region: String? = null,
  @Json(name = "additions")
  public val additions: Map<String, String>? = null,
) : Parcelable {
  /**
   * Map equality compares entries, not insertion order or map type.
   */
  override fun equals(other: Any?): Boolean = other is Destination && country == other.country &&
      region == other.region && additions == other.additions

  override fun hashCode(): Int = Objects.hash(country, region, additions)

  override fun toString(): String = HashCombiner.appendMapWithChar(
      StringBuilder("Destination(country=").append(country).append(",region=").append(region).append(
      ",additions="), additions, ')')

  public class Builder {
    public var country: String? = null

    public var region: String? = null

    public var additions: Map<String, String>? = null

    public fun withCountry(country: String): Builder {
      this.country = country
      return this
    }

    public fun withRegion(region: String?): Builder {
      this.region = region
      return this
    }

    public fun withAdditions(additions: Map<String, String>?): Builder {
      this.additions = additions
      return this
    }

    // Throws NullPointerException when country was never set; region and additions may stay null.
    public fun build(): Destination = Destination(country!!, region, additions)
  }
}
