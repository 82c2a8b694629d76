/*
 * An immutable request body that holds a required replacement reason and an optional map of string
 * additions. Moshi maps it under the same key names, and Android can pass it in a Parcel. equals,
 * hashCode and toString use both fields by value. The nested Builder keeps nullable copies of the
 * fields until build() creates the instance.
 */
package com.galdalor.android.client.gen2.cardsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
public class RequestReplacementPost(
  @Json(name = "replacementReason")
  public val replacementReason: String,
  @Json(name = "additions")
  public val additions: Map<String, String>? = null,
) : Parcelable {
  /**
   * Maps are compared entry by entry, so two posts whose maps are different instances with the
   * same contents are equal.
   */
  public override fun equals(other: Any?): Boolean =
    other is RequestReplacementPost &&
      replacementReason == other.replacementReason &&
      additions == other.additions

  public override fun hashCode(): Int = Objects.hash(replacementReason, additions)

  public override fun toString(): String =
    "RequestReplacementPost(replacementReason=$replacementReason,additions=$additions)"

  /**
   * A builder for [RequestReplacementPost]
   */
  public class Builder {
    private var replacementReason: String? = null

    private var additions: Map<String, String>? = null

    public fun setReplacementReason(replacementReason: String?) {
      this.replacementReason = replacementReason
    }

    public fun getReplacementReason(): String? = this.replacementReason

    public fun setAdditions(additions: Map<String, String>?) {
      this.additions = additions
    }

    public fun getAdditions(): Map<String, String>? = this.additions

    /**
     * Throws NullPointerException if setReplacementReason was never called or was given null;
     * additions may stay null.
     */
    public fun build(): RequestReplacementPost = RequestReplacementPost(
      replacementReason = replacementReason!!,
      additions = additions
    )
  }
}
