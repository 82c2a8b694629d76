/*
 * Holds an optional list of electronic addresses, serialized under the JSON name
 * electronic-addresses and made parcelable through Parcelize, with a Builder for step-by-step
 * construction.
 */
package com.galdalor.android.client.usermanagerclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Container for a list of electronic addresses.
 */
@JsonClass(generateAdapter = true)
@Parcelize
public class GetElectronicAddresses(
  /* List of all the electronic addresses. */
  @Json(name = "electronic-addresses")
  public val electronicMinusAddresses: kotlin.collections.List<GetElectronicAddress>? = null,
) : Parcelable {
  /**
   * Equality compares the lists by value, so two instances that both hold null are equal; hashCode
   * uses the same single field to stay consistent.
   */
  public override fun equals(other: Any?): Boolean = other is GetElectronicAddresses &&
      electronicMinusAddresses == other.electronicMinusAddresses

  public override fun hashCode(): Int = Objects.hash(electronicMinusAddresses)

  public override fun toString(): String =
      "GetElectronicAddresses(electronicMinusAddresses=$electronicMinusAddresses)"

  /**
   * 0 declares no special objects, such as file descriptors, in the parcel.
   */
  public override fun describeContents(): Int = 0

  public class Builder {
    public var electronicMinusAddresses: kotlin.collections.List<GetElectronicAddress>? = null

    /* List of all the electronic addresses. */
    public fun electronicMinusAddresses(electronicMinusAddresses: kotlin.collections.List<GetElectronicAddress>?):
        Builder = apply {
      this.electronicMinusAddresses = electronicMinusAddresses
    }

    /**
     * An untouched builder yields a null list, the same as the constructor default.
     */
    public fun build(): GetElectronicAddresses = GetElectronicAddresses(electronicMinusAddresses
        = electronicMinusAddresses)
  }
}
