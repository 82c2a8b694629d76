/*
 * Immutable value type for a resource identifier with optional string additions. It works as a
 * Moshi JSON model and as an Android Parcelable, compares and hashes by value, and offers a
 * Builder for step-by-step construction.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class PresentationGenericObjectId public
constructor(
  /**
   * Primary identifier for the resource
   */
  @Json(name = "id")
  public val id: String,
  @Json(name = "additions")
  public val additions: Map<String, String>? = null,
) : Parcelable {
  public override fun toString(): String = "PresentationGenericObjectId(id=${id},additions=${additions})"

  // Value equality: additions are compared with Map equality, so maps holding equal entries match
  // whatever their implementation.
  public override fun equals(other: Any?): Boolean {
    if (other !is PresentationGenericObjectId) return false
    return this.id == other.id && this.additions == other.additions
  }

  public override fun describeContents(): Int = 0

  public override fun hashCode(): Int = Objects.hash( id , additions )

  public class Builder {
    public var id: String? = null

    public var additions: Map<String, String>? = null

    public fun id(id: String): Builder = apply { this.id = id }

    public fun additions(additions: Map<String, String>?): Builder = apply { this.additions = additions }

    // Throws NullPointerException if id was never set; additions may stay null.
    public fun build(): PresentationGenericObjectId =
        PresentationGenericObjectId(id!!,additions )
  }
}
