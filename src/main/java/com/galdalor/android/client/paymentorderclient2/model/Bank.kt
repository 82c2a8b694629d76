/*
 * Models a bank with an optional branch code, name, postal address, BIC and string-to-string
 * additions map, all defaulting to null, serialized by Moshi and parcelable on Android. Equality
 * and hashing cover all five fields, with PostalAddress and the map compared through their own
 * equals. The Builder mirrors each field as a nullable var, so build succeeds even when nothing
 * was set.
 */
package com.galdalor.android.client.paymentorderclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
class Bank(
  @Json(name = "bankBranchCode")
  val bankBranchCode: String? = null,
  @Json(name = "name")
  val name: String? = null,
  @Json(name = "postalAddress")
  val postalAddress: PostalAddress? = null,
  @Json(name = "bic")
  val bic: String? = null,
  @Json(name = "additions")
  val additions: Map<String, String>? = null,
) : Parcelable {
  override fun toString() = "Bank(bankBranchCode=$bankBranchCode,name=$name,postalAddress=$postalAddress,bic=$bic,additions=$additions)"

  /**
   * Two banks match only when every field matches, both nulls included; an empty additions map is
   * not equal to a null one.
   */
  override fun equals(other: Any?): Boolean = other is Bank &&
    bankBranchCode == other.bankBranchCode &&
    name == other.name &&
    postalAddress == other.postalAddress &&
    bic == other.bic &&
    additions == other.additions

  override fun hashCode(): Int = Objects.hash(bankBranchCode, name, postalAddress, bic, additions)

  class Builder {
    var bankBranchCode: kotlin.String? = null
    var name: kotlin.String? = null
    var postalAddress: PostalAddress? = null
    var bic: kotlin.String? = null
    var additions: Map<String, String>? = null

    // No field is required, so an empty Builder yields a Bank whose values are all null.
    fun build(): Bank = Bank(
      bankBranchCode = bankBranchCode,
      name = name,
      postalAddress = postalAddress,
      bic = bic,
      additions = additions,
    )

    fun withAdditions(additions: Map<String, String>?): Builder = apply {
      this.additions = additions
    }

    fun withBankBranchCode(bankBranchCode: kotlin.String?): Builder = apply {
      this.bankBranchCode = bankBranchCode
    }

    fun withBic(bic: kotlin.String?): Builder = apply {
      this.bic = bic
    }

    fun withName(name: kotlin.String?): Builder = apply {
      this.name = name
    }

    fun withPostalAddress(postalAddress: PostalAddress?): Builder = apply {
      this.postalAddress = postalAddress
    }
  }
}
