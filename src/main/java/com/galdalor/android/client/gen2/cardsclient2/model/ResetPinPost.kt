/*
 * An immutable request body that carries a required token, plus an optional PIN and an optional
 * map of string additions, both defaulting to null. Moshi maps it under the same key names, and
 * Android can pass it in a Parcel. equals, hashCode and toString cover all three fields by value.
 * The nested Builder holds nullable copies of them until build() creates the instance.
 */
package com.galdalor.android.client.gen2.cardsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
public class ResetPinPost(
  @Json(name = "token")
  public val token: String,
  @Json(name = "pin")
  public val pin: String? = null,
  @Json(name = "additions")
  public val additions: Map<String, String>? = null,
) : Parcelable {
  public override fun equals(other: Any?): Boolean =
    other is ResetPinPost &&
      token == other.token &&
      pin == other.pin &&
      additions == other.additions

  public override fun hashCode(): Int = Objects.hash(token, pin, additions)

  public override fun toString(): String =
    "ResetPinPost(token=$token,pin=$pin,additions=$additions)"

  /**
   * A builder for [ResetPinPost]
   */
  public class Builder {
    private var token: String? = null

    private var pin: String? = null

    private var additions: Map<String, String>? = null

    public fun setToken(token: String?) {
      this.token = token
    }

    public fun getToken(): String? = this.token

    public fun setPin(pin: String?) {
      this.pin = pin
    }

    public fun getPin(): String? = this.pin

    public fun setAdditions(additions: Map<String, String>?) {
      this.additions = additions
    }

    public fun getAdditions(): Map<String, String>? = this.additions

    /**
     * Throws NullPointerException when no token was set; pin and additions are passed through as
     * given, including null.
     */
    public fun build(): ResetPinPost = ResetPinPost(
      token = token!!,
      pin = pin,
      additions = additions
    )
  }
}
