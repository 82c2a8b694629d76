/*
 * Holds a record of three required strings (key, type and address), an optional primary flag and
 * an optional string-to-string map of additions. Equality and hashing cover all five fields, so
 * two records with equal map contents match. The Builder gathers values through chained setters,
 * and build() demands the three required strings.
 */
package com.galdalor.android.client.usermanagerclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class GetElectronicAddress(@Json(name = "key") val key: String,
    @Json(name = "type") val type: String, @Json(name = "address") val address: String, @Json(name =
    "primary") val primary: Boolean? = null, @Json(name = "additions") val additions:
    Map<String, String>? = null) : Parcelable {
  override fun equals(other: Any?): Boolean = other is GetElectronicAddress &&
      key == other.key &&
      type == other.type &&
      address == other.address &&
      primary == other.primary &&
      additions == other.additions

  override fun hashCode(): Int = Objects.hash(key, type, address, primary, additions)

  override fun toString(): String =
      "GetElectronicAddress(key=$key,type=$type,address=$address,primary=$primary,additions=$additions)"

  /**
   * Builder for [GetElectronicAddress].
   */
  public class Builder {
    /**
     * The three required strings are nullable only here; build() asserts each of them with !!.
     */
    public var key: String? = null

    public var type: String? = null

    public var address: String? = null

    public var primary: Boolean? = null

    public var additions: Map<String, String>? = null

    /**
     * Throws NullPointerException when key, type or address is unset; primary and additions pass
     * through as null.
     */
    public fun build(): GetElectronicAddress = GetElectronicAddress(
        key = key!!,
        type = type!!,
        address = address!!,
        primary = primary,
        additions = additions
    )

    public fun key(key: String): Builder = apply {
      this.key = key
    }

    public fun type(type: String): Builder = apply {
      this.type = type
    }

    public fun address(address: String): Builder = apply {
      this.address = address
    }

    /**
     * Unlike key, type and address, primary and additions accept null, matching their optional
     * constructor parameters.
     */
    public fun primary(primary: Boolean?): Builder = apply {
      this.primary = primary
    }

    public fun additions(additions: Map<String, String>?): Builder = apply {
      this.additions = additions
    }
  }
}
