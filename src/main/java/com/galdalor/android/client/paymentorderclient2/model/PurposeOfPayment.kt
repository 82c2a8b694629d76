package com.galdalor.android.client.paymentorderclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

/**
 * Every property is optional and defaults to null, so an empty JSON object or an untouched Builder
 * yields an instance with all fields null.
 */
@Parcelize
@JsonClass(generateAdapter = true)
public class PurposeOfPayment(
  @Json(name = "code")
  public val code: String? = null,
  @Json(name = "freeText")
  public val freeText: String? = null,
  @Json(name = "additions")
  public val additions: Map<String, String>? = null,
) : Parcelable {
  public class Builder() {
    public var code: String? = null

    public var freeText: String? = null

    public var additions: Map<String, String>? = null

    public fun code(code: String?): Builder = apply {
      this.code = code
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

    /**
     * Unlike code(), this takes a non-null value, so use code(null) to clear code.
     */
    public fun withCode(code: String): Builder = apply {
      this.code = code
    }

    /**
     * Takes a non-null value like withCode; freeText(null) can clear the field.
     */
    public fun withFreeText(freeText: String): Builder = apply {
      this.freeText = freeText
    }

    /**
     * Unlike withCode and withFreeText, this accepts null.
     */
    public fun withAdditions(additions: Map<String, String>?): Builder = apply {
      this.additions = additions
    }

    public fun build(): PurposeOfPayment = PurposeOfPayment(
      code = code,
      freeText = freeText,
      additions = additions
    )
  }

  /**
   * additions is compared by map content, not identity. hashCode uses the same three fields so it
   * stays consistent with equals.
   */
  public override fun equals(other: Any?): Boolean = other is PurposeOfPayment &&
      code == other.code &&
      freeText == other.freeText &&
      additions == other.additions

  public override fun hashCode(): Int = Objects.hash(code, freeText, additions)

  public override fun toString(): String = "PurposeOfPayment(code=" + code + ",freeText=" +
      freeText + ",additions=" + additions + ')'
}

/**
 * Runs initializer on a new builder and builds it. For example, buildPurposeOfPayment {
 * code("X") } gives code "X" with freeText and additions null.
 */
public inline fun buildPurposeOfPayment(initializer: PurposeOfPayment.Builder.() -> Unit): PurposeOfPayment {
  val builder = PurposeOfPayment.Builder()
  initializer(builder)
  return builder.build()
}
