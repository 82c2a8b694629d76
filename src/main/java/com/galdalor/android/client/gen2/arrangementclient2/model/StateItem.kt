/*
 * Holds an optional external state id, a state string and a string map of additions. The class is
 * parcelable and read from JSON by a generated Moshi adapter. Builder lets callers set the three
 * fields one at a time before build.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
public class StateItem(
  @Json(name = "externalStateId")
  public val externalStateId: String? = null,
  @Json(name = "state")
  public val state: String? = null,
  @Json(name = "additions")
  public val additions: Map<String, String>? = null,
) : Parcelable {
  /**
   * Compares all three fields, with maps compared by content. hashCode uses the same fields, so
   * equal items hash alike.
   */
  public override fun equals(other: Any?): Boolean = other is StateItem &&
      externalStateId == other.externalStateId && state == other.state &&
      additions == other.additions

  public override fun hashCode(): Int = Objects.hash(externalStateId, state, additions)

  public override fun toString(): String =
      "StateItem(externalStateId=$externalStateId,state=$state,additions=$additions)"

  public class Builder {
    public var externalStateId: String? = null

    public var state: String? = null

    public var additions: Map<String, String>? = null

    public fun build(): StateItem = StateItem(
          externalStateId = externalStateId,
      state = state,
      additions = additions,
    )
  }
}
