/*
 * Account data that can cross a Parcel: writeToParcel writes all seven fields as strings, with the
 * type as its enum name, and CREATOR reads them back in the same order.
 */
package com.galdalor.android.identity

import android.os.Parcel
import android.os.Parcelable

import com.galdalor.engagementchannels.notifications.dto.AccountType

data class Account(val id: String, val name: String?, val bban: String?, val iban: String?, val number: String?, val currency: String?, val type: AccountType) : Parcelable, BaseAccount {
  /** The account's currency, under the settings screens' name. */
  val currencyCode: String? get() = currency

  /** Whose preferences the new transaction alert looks among: the account's (their conditions name it). */
  val partyId: String get() = id

  override fun describeContents(): Int = 0

  /**
   * The write order must match the read order in createFromParcel, so adding or moving a field
   * means changing both.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) { parcel.apply { writeString(id); writeString(name); writeString(bban); writeString(iban); writeString(number); writeString(currency); writeString(type.name) } }

  companion object CREATOR : Parcelable.Creator<Account> {
    override fun createFromParcel(source: Parcel): Account {
      // A null id read back becomes an empty string.
      val id = source.readString() ?: ""
      // valueOf throws if the stored type name is null or matches no AccountType constant.
      return Account(id, source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), AccountType.valueOf(source.readString()!!))
    }

    @Suppress("ExplicitNulls")
    override fun newArray(i: Int): Array<Account?> = arrayOfNulls(i)
  }
}
