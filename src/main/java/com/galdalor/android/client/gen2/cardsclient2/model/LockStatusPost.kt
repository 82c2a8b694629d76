/*
 * Carries a requested lock state plus optional string additions, read and written as JSON by a
 * Moshi-generated adapter and passable between Android components through Parcelize. Equality,
 * hashing and text form are hand-written over both fields, and the nested Builder lets callers set
 * fields one at a time before calling build().
 */
package com.galdalor.android.client.gen2.cardsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

/**
 * LockStatusPost
 *
 * @param lockStatus
 * @param additions
 */
@Parcelize
@JsonClass(generateAdapter = true)
public class LockStatusPost(
  @Json(name = "lockStatus")
  public val lockStatus: LockStatus,
  @Json(name = "additions")
  public val additions: Map<String, String>? = null
) : Parcelable {
  override fun equals(other: Any?): Boolean {
    if (other !is LockStatusPost) return false
    return lockStatus == other.lockStatus &&
        additions == other.additions
  }

  override fun hashCode(): Int = Objects.hash(lockStatus,
      additions)

  override fun toString(): String =
      "LockStatusPost(lockStatus=$lockStatus,additions=$additions)"

  class Builder {
    public var lockStatus: LockStatus? = null
    public var additions: Map<String, String>? = null

    /**
     * Throws NullPointerException if lockStatus was never set, while additions may stay null.
     */
    public fun build(): LockStatusPost = LockStatusPost(
      lockStatus = lockStatus!!,
      additions = additions
    )
  }
}
