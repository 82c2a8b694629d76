/*
 * Holds one required comment string as a Parcelable value with a Moshi JSON adapter; equals,
 * hashCode and toString use only comment.
 */
package com.galdalor.android.client.usermanagerclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(
    generateAdapter = true,
)
class RevokeIdentityAccessRequest(
    @Json(name = "comment")
    val comment: String,
) : Parcelable {
  override fun equals(other: Any?): Boolean = other is RevokeIdentityAccessRequest &&
      comment == other.comment

  override fun hashCode(): Int = Objects.hash(comment)

  override fun toString(): String = "RevokeIdentityAccessRequest(comment=$comment)"

  class Builder {
    var comment: String? = null

    fun withComment(comment: String): Builder = apply {
      this.comment = comment
    }

    /**
     * comment starts as null, so calling build() before withComment throws NullPointerException at
     * the !! check.
     */
    fun build(): RevokeIdentityAccessRequest = RevokeIdentityAccessRequest(
        comment = this.comment!!
        )
  }
}
