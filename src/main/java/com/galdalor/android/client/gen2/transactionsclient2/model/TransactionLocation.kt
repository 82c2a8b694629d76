package com.galdalor.android.client.gen2.transactionsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import java.util.Objects

/**
 * Only id is required; the other fields default to null.
 */
@JsonClass(generateAdapter = true)
@Parcelize
public data class TransactionLocation(
  /**
   * @param id The ID of the location.
   */
  @param:Json(name = "id")
  public val id: Int,
  /**
   * @param latitude The latitude coordinate.
   */
  @param:Json(name = "latitude")
  public val latitude: BigDecimal? = null,
  /**
   * @param longitude The longitude coordinate.
   */
  @param:Json(name = "longitude")
  public val longitude: BigDecimal? = null,
  /**
   * @param address The address.
   */
  @param:Json(name = "address")
  public val address: String? = null,
) : Parcelable {
  /**
   * BigDecimal equality is scale-sensitive, so a latitude of 1.0 does not equal 1.00. hashCode
   * uses the same four values, keeping it consistent with equals.
   */
  public override fun equals(other: Any?): Boolean = other is TransactionLocation && id ==
      other.id && latitude == other.latitude && longitude == other.longitude && address == other.address

  public override fun hashCode(): Int = Objects.hash(id, latitude, longitude, address)

  public override fun toString() = buildString(41) {
    append("TransactionLocation").append('(')
    append("id=").append(id).append(',')
    append("latitude=").append(latitude).append(',')
    append("longitude=").append(longitude).append(',')
    append("address=").append(address).append(')')
  }

  public class Builder {
    /**
     * @param id The ID of the location.
     */
    public var id: Int? = null

    /**
     * @param latitude The latitude coordinate.
     */
    public var latitude: BigDecimal? = null

    /**
     * @param longitude The longitude coordinate.
     */
    public var longitude: BigDecimal? = null

    /**
     * @param address The address.
     */
    public var address: String? = null

    /**
     * id!! throws NullPointerException when id was never set. The other fields may stay null.
     */
    public fun build(): TransactionLocation = TransactionLocation(
        id = id!!,
        latitude = latitude,
        longitude = longitude,
        address = address
    )
  }
}
