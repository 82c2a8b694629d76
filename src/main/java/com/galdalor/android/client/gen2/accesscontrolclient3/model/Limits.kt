/*
 * Holds an optional currency with optional periodic and transactional bounds, readable from JSON
 * under those field names and passable as a Parcelable. Equality, hashing and printing cover the
 * same three fields; the Builder gathers them as mutable properties and build() copies them into a
 * new instance.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Monetary limits in a currency, with periodic and transactional bounds.
 */
@Parcelize
@JsonClass(generateAdapter = true)
public class Limits internal constructor(
@Json(name = "currency")
  val currency: String? = null,
@Json(name = "periodicLimitsBounds")
  val periodicLimitsBounds: PeriodicLimitsBounds? = null,
@Json(name = "transactionalLimitsBounds")
  val transactionalLimitsBounds: TransactionalLimitsBound? = null,
) : Parcelable {
  /**
   * Equal only to another Limits whose three fields each compare equal, with nulls matching only
   * nulls.
   */
  override fun equals(other: Any?): Boolean {
    if (other is Limits) {
      return  this.currency == other.currency &&
        this.periodicLimitsBounds == other.periodicLimitsBounds &&
        this.transactionalLimitsBounds == other.transactionalLimitsBounds
    }
    return false
  }

  override fun hashCode(): Int {
    // Hashes the same three fields that equals compares, so equal instances hash alike.
    return Objects.hash(currency, periodicLimitsBounds, transactionalLimitsBounds)}

  override fun toString(): String {
    return "Limits(currency=$currency,periodicLimitsBounds=$periodicLimitsBounds,transactionalLimitsBounds=$transactionalLimitsBounds)"
  }

  public class Builder internal constructor() {
    public var currency: String? = null

    public var periodicLimitsBounds: PeriodicLimitsBounds? = null

    public var transactionalLimitsBounds: TransactionalLimitsBound? = null

    /**
     * Any field may stay unset; unset fields become null.
     */
    internal fun build(): Limits {
      return  Limits(
        currency = this.currency,
        periodicLimitsBounds = this.periodicLimitsBounds,
        transactionalLimitsBounds = this.transactionalLimitsBounds
      )
    }
  }
}
