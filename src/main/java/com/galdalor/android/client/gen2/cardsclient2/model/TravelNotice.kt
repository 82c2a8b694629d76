/*
 * Holds a travel notice: the card ids, departure and arrival dates as strings, the destinations,
 * and an optional id, contact and map of extra strings. Moshi's generated adapter reads it from
 * JSON, and Parcelable lets Android components pass it between them. Equality, hashing and the
 * string form all cover the same seven properties. Builder collects values in nullable vars.
 * travelNotice runs a configuring lambda on a fresh Builder and then calls build, so the four
 * required properties must be set inside that lambda.
 */
package com.galdalor.android.client.gen2.cardsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class TravelNotice(
	
	@Json(name = "cardIds")
	public val cardIds: List<String>,
	
	@Json(name = "departureDate")
	public val departureDate: String,
	
	@Json(name = "arrivalDate")
	public val arrivalDate: String,
	
	@Json(name = "destinations")
	public val destinations: List<Destination>,
	
	@Json(name = "id")
	public val id: String? = null,
	
	@Json(name = "contact")
	public val contact: Contact? = null,
	
	@Json(name = "additions")
	public val additions: Map<String, String>? = null
) : Parcelable {
  /**
   * Notices are equal only when all seven properties are equal. The lists and the map are compared
   * through their own equals, so two different list instances with the same elements still match.
   */
  public override fun equals(other: Any?): Boolean =
      if (other !is TravelNotice) {
    false
  } else {
      !(cardIds != other.cardIds || departureDate != other.departureDate ||
        arrivalDate != other.arrivalDate || destinations != other.destinations || id !=
        other.id || contact != other.contact || additions != other.additions)
  }
  
  /**
   * Hashes exactly the properties that equals compares, so equal notices always give the same
   * hash.
   */
  public override fun hashCode(): Int =
      Objects.hash(cardIds, departureDate, arrivalDate, destinations, id, contact, additions)
  
  public override fun toString(): String = "TravelNotice(" +
      "cardIds=" + cardIds +  
      ",departureDate=" + departureDate +  
      ",arrivalDate=" + arrivalDate +  
      ",destinations=" + destinations +  
      ",id=" + id +  
      ",contact=" + contact +  
      ",additions=" + additions +  
      ")"
  
  public class Builder {
    public var cardIds: List<String>? = null
    
    public var departureDate: String? = null
    
    public var arrivalDate: String? = null
    
    public var destinations: List<Destination>? = null
    
    public var id: String? = null
    
    public var contact: Contact? = null
    
    public var additions: Map<String, String>? = null
    
    /**
     * Each !! throws NullPointerException if cardIds, departureDate, arrivalDate or destinations
     * was never assigned. id, contact and additions may stay null and are passed through as they
     * are.
     */
    public fun build(): TravelNotice = TravelNotice(
    		cardIds = cardIds!!,
    		departureDate = departureDate!!,
    		arrivalDate = arrivalDate!!,
    		destinations = destinations!!,
    		id = id,
    		contact = contact,
    		additions = additions
    )
  }
}

/** Creates a [TravelNotice] from a [TravelNotice.Builder] configured by [initializer]. */
public fun travelNotice(initializer: TravelNotice.Builder.() -> Unit): TravelNotice {
  val builder = TravelNotice.Builder()
  // The lambda runs with builder as its receiver, so its assignments go into builder's vars before
  // build checks them.
  builder.initializer()
  return builder.build()
}
