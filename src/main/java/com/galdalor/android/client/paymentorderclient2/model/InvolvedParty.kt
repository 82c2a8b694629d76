/*
 * Describes a party to a transaction. Only name is required; the other properties default to null.
 * equals, hashCode and toString all cover the same five properties. The class can be parceled
 * through Parcelize and read or written as JSON by InvolvedPartyJsonAdapter. Builder gathers the
 * values step by step and checks name only when build is called.
 */
package com.galdalor.android.client.paymentorderclient2.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Objects

import kotlinx.parcelize.Parcelize

/**
 * Information of an involved party in the transaction (sender/receiver).
 * @property name Name of the debtor/creditor.
 * @property role Role of the involved party in the transaction.
 * @property postalAddress Information to build the postal address.
 * @property recipientId Customer identifier of the counterparty.
 * @property additions Extended client-defined data.
 */
@Parcelize
@JsonClass(generateAdapter = true)
public class InvolvedParty(
  @Json(name = "name")
  public val name: String,
  @Json(name = "role")
  public val role: InvolvedPartyRole? = null,
  @Json(name = "postalAddress")
  public val postalAddress: PostalAddress? = null,
  @Json(name = "recipientId")
  public val recipientId: String? = null,
  @Json(name = "additions")
  public val additions: Map<String, String>? = null
) : Parcelable {
  /**
   * Two parties are equal only if all five properties are equal, and additions are compared as
   * maps.
   */
  override fun equals(other: Any?): Boolean {
    if (other !is InvolvedParty) return false
    if (name != other.name) return false
    if (role != other.role) return false
    if (postalAddress != other.postalAddress) return false
    if (recipientId != other.recipientId) return false
    if (additions != other.additions) return false
    return true
  }

  /**
   * Hashes the same five properties that equals compares, so equal parties always give equal hash
   * codes.
   */
  override fun hashCode(): Int = Objects.hash(name, role, postalAddress, recipientId, additions)

  /**
   * Null properties print as "null", and the fields are separated by commas without spaces.
   */
  override fun toString(): String = buildString {
    append("InvolvedParty(")
    append("name=").append(name).append(',')
    append("role=").append(role).append(',')
    append("postalAddress=").append(postalAddress).append(',')
    append("recipientId=").append(recipientId).append(',')
    append("additions=")
    append(additions).append(')')
  }

  /**
   * Each property can be set in three ways: a fluent method that returns the Builder, a setter
   * that returns Unit, and a getter. The fluent name method takes a non-null value, but setName
   * accepts null.
   */
  public class Builder {
    private var name: String? = null

    private var role: InvolvedPartyRole? = null

    private var postalAddress: PostalAddress? = null

    private var recipientId: String? = null

    private var additions: Map<String, String>? = null

    public fun name(name: String): Builder = apply {
      this.name = name
    }

    public fun setName(name: String?): Unit {
      this.name = name
    }

    public fun getName(): String? = name

    public fun role(role: InvolvedPartyRole?): Builder = apply {
      this.role = role
    }

    public fun setRole(role: InvolvedPartyRole?): Unit {
      this.role = role
    }

    public fun getRole(): InvolvedPartyRole? = role

    public fun postalAddress(postalAddress: PostalAddress?): Builder = apply {
      this.postalAddress = postalAddress
    }

    public fun setPostalAddress(postalAddress: PostalAddress?): Unit {
      this.postalAddress = postalAddress
    }

    public fun getPostalAddress(): PostalAddress? = postalAddress

    public fun recipientId(recipientId: String?): Builder = apply {
      this.recipientId = recipientId
    }

    public fun setRecipientId(recipientId: String?): Unit {
      this.recipientId = recipientId
    }

    public fun getRecipientId(): String? = recipientId

    public fun additions(additions: Map<String, String>?): Builder = apply {
      this.additions = additions
    }

    public fun setAdditions(additions: Map<String, String>?): Unit {
      this.additions = additions
    }

    public fun getAdditions(): Map<String, String>? = additions

    /**
     * name!! throws NullPointerException if name was never set, or if it was set to null through
     * setName. The other properties may stay null.
     */
    public fun build(): InvolvedParty = InvolvedParty(
        name = this.name!!,
        role = this.role,
        postalAddress = this.postalAddress,
        recipientId = this.recipientId,
        additions = this.additions
    )
  }
}
