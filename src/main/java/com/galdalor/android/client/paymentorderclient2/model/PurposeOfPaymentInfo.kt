/*
 * Holds a payment purpose's code, description, free text and extra key-value data. Every field is
 * optional and null by default. Instances can be written to an Android Parcel and mapped to JSON
 * by Moshi. The Builder gathers values through chainable setters, and build() hands them to the
 * constructor. equals and hashCode compare all four fields by value, so two instances with equal
 * contents behave as the same map key.
 */
package com.galdalor.android.client.paymentorderclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

@Parcelize
@JsonClass(generateAdapter = true)
public class PurposeOfPaymentInfo(
  @Json(name = "code")
  public val code: String? = null,
  @Json(name = "description")
  public val description: String? = null,
  @Json(name = "freeText")
  public val freeText: String? = null,
  @Json(name = "additions")
  public val additions: Map<String, String>? = null,
) : Parcelable {
  /**
   * Each setter returns the same builder, and passing null clears a field. build() can be called
   * more than once, and each call makes a new instance from the current values.
   */
  public class Builder() {
    public var code: String? = null

    public var description: String? = null

    public var freeText: String? = null

    public var additions: Map<String, String>? = null

    public fun code(code: String?): Builder = apply {
      this.code = code
    }

    public fun description(description: String?): Builder = apply {
      this.description = description
    }

    public fun freeText(freeText: String?): Builder = apply {
      this.freeText = freeText
    }

    /**
     * Contains a set of key-value pairs with additional data.
     * */
    public fun additions(additions: Map<String, String>?): Builder = apply {
      this.additions = additions
    }

    public fun build(): PurposeOfPaymentInfo = PurposeOfPaymentInfo(
      code = code,
      description = description,
      freeText = freeText,
      additions = additions
    )
  }

  public override fun equals(other: Any?): Boolean = other is PurposeOfPaymentInfo &&
      code == other.code &&
      description == other.description &&
      freeText == other.freeText &&
      additions == other.additions

  /**
   * Hashes the same four fields that equals compares, so equal objects always get equal hash
   * codes.
   */
  public override fun hashCode(): Int = Objects.hash(code, description, freeText, additions)

  public override fun toString(): String = "PurposeOfPaymentInfo(code=" + code + ",description=" +
      description + ",freeText=" + freeText + ",additions=" + additions + ')'
}
