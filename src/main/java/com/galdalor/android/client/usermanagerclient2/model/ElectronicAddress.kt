/*
 * Holds one electronic address: a required type and address, an optional primary flag and an
 * optional string map of extra details. It is a Parcelable value that Moshi reads and writes
 * through ElectronicAddressJsonAdapter. The mutable Builder lets callers fill the fields one at a
 * time, through chained with-calls or plain setters. Its build call then makes the immutable
 * object. type and address must both be set before build. equals, hashCode and toString cover all
 * four fields, so two instances with the same contents count as equal.
 */
package com.galdalor.android.client.usermanagerclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * generateAdapter makes Moshi use ElectronicAddressJsonAdapter, and Parcelize supplies the
 * Parcelable write and read code for the four constructor properties.
 */
@JsonClass(generateAdapter = true)
@Parcelize
class ElectronicAddress(
    /**
     * The kind of electronic address.
     */
    @Json(name = "type")
    public val type: String,
    /**
     * The electronic address.
     */
    @Json(name = "address")
    public val address: String,
    /**
     * Specifies if the electronic address is primary address.
     */
    @Json(name = "primary")
    public val primary: Boolean? = null,
    /**
     * Additional electronic address details.
     */
    @Json(name = "additions")
    public val additions: Map<String, String>? = null,
) : Parcelable {
  /**
   * Two instances match only when all four fields match. additions is compared with Map equality,
   * so entry order does not matter, and null equals only null.
   */
  public override fun equals(other: Any?): Boolean = other is ElectronicAddress &&
      type == other.type && address == other.address && primary == other.primary &&
      additions == other.additions

  /**
   * Hashes the same four fields that equals compares, so equal instances give equal hash codes.
   */
  public override fun hashCode(): Int = Objects.hash(type, address, primary, additions)

  public override fun toString(): String =
      "ElectronicAddress(type=$type,address=$address,primary=$primary,additions=$additions)"

  /**
   * Every field starts as null, even the required ones. Nothing is checked until build.
   */
  public class Builder {
    private var type: String? = null

    private var address: String? = null

    private var primary: Boolean? = null

    private var additions: Map<String, String>? = null

    /**
     * The with-form returns this Builder for chaining and takes only a non-null String. setType
     * also takes null, which makes a later build fail.
     */
    public fun withType(_type: String): Builder = apply {
      type = _type
    }

    public fun setType(_type: String?) {
      type = _type
    }

    public fun getType(): String? = type

    public fun withAddress(_address: String): Builder = apply {
      address = _address
    }

    public fun setAddress(_address: String?) {
      address = _address
    }

    public fun getAddress(): String? = address

    /**
     * primary may stay null; build passes null straight through rather than choosing true or
     * false.
     */
    public fun withPrimary(_primary: Boolean?): Builder = apply {
      primary = _primary
    }

    public fun setPrimary(_primary: Boolean?) {
      primary = _primary
    }

    public fun getPrimary(): Boolean? = primary

    public fun withAdditions(_additions: Map<String, String>?): Builder = apply {
      additions = _additions
    }

    public fun setAdditions(_additions: Map<String, String>?) {
      additions = _additions
    }

    public fun getAdditions(): Map<String, String>? = additions

    /**
     * Throws NullPointerException through !! when type or address was never set or was set to
     * null. primary and additions may be null.
     */
    public fun build(): ElectronicAddress = ElectronicAddress(type!!, address!!, primary, additions)
  }
}
