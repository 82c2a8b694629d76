/*
 * Parcelable value type holding a list of PaymentOption2 and an optional string map, compared by
 * both fields. writeToParcel writes the options through ParcelFieldWriter, each by its own
 * writeToParcel, then the map or a 0 marker, so CREATOR must read them back in that same order.
 */
package com.galdalor.android.identity

import android.os.Parcel
import android.os.Parcelable

public class PaymentOptions : Parcelable {
  public val paymentOptions: List<PaymentOption2>

  public val additions: Map<String, String>?

  public constructor(paymentOptions: List<PaymentOption2>, additions: Map<String, String>? = null) : super() {
      this.paymentOptions = paymentOptions
      this.additions = additions
  }

  override fun describeContents(): Int =  0

  override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PaymentOptions) return false
      if (paymentOptions != other.paymentOptions)
          return false
      if (additions != other.additions)
          return false
      return true
  }

  /**
   * A null map hashes as 0, so instances that are equal under equals also get equal hashes.
   */
  override fun hashCode(): Int = 31 * this.paymentOptions.hashCode() + (this.additions?.hashCode() ?: 0)

  override fun toString(): String {
      return ParcelFieldWriter.appendLast(StringBuilder().append("PaymentOptions(paymentOptions=").append(this.paymentOptions).append(", additions="), additions, ')')
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
      for (paymentOption in ParcelFieldWriter.writeSizeAndIterate(this.paymentOptions, out)) {
          paymentOption.writeToParcel(out, flags)
      }

      val additions = this.additions
      if (additions == null) {
          // A lone 0 stands for a null map, and nothing more is written for it.
          out.writeInt(0)
      } else {
          // Writes the presence flag before the map entries.
          for (string in ParcelMapWriter.writeMapIterator(out, 1, additions)) {
              out.writeString(string.key)
              out.writeString(string.value)
          }
      }
  }

  public companion object {
      @JvmField
      public val CREATOR: Parcelable.Creator<PaymentOptions> = PaymentOptionsCreator()
  }
}
