/*
 * Immutable model holding a required code string and an optional string-to-string additions map.
 * Moshi's generated adapter serializes it, and it can be passed between Android components as a
 * Parcelable. The nested Builder collects values mutably before creating an instance.
 */
package com.galdalor.android.client.paymentorderclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

@JsonClass(generateAdapter = true)
@Parcelize
public class CurrenciesMinusGetMinusResponseMinusBody(
  @Json(name = "code")
  public val code: String,
  @Json(name = "additions")
  public val additions: Map<String, String>? = null,
) : Parcelable {
  /**
   * Equality and hashCode both use exactly code and additions, so equal instances hash alike.
   */
  public override fun equals(other: Any?): Boolean {
    if (other is CurrenciesMinusGetMinusResponseMinusBody) {
      return code == other.code &&
          additions == other.additions
    }
    return false
  }

  public override fun hashCode(): Int = Objects.hash(code, additions)
  public override fun toString(): String = buildString {
      append("CurrenciesMinusGetMinusResponseMinusBody(").append("code=").append(code).append(",").append("additions=").append(additions).append(')') }
  public class Builder {
    public var code: String? = null

    public var additions: Map<String, String>? = null

    public fun code(code: String) : Builder = apply { this.code = code }

    public fun additions(additions: Map<String, String>?) : Builder = apply { this.additions = additions }

    /**
     * Throws NullPointerException when code was never set; additions may stay null.
     */
    public fun build(): CurrenciesMinusGetMinusResponseMinusBody {
      return CurrenciesMinusGetMinusResponseMinusBody(
        code = code!!,
        additions = additions
      )
    }
  }
}
