/*
 * Carries a list of ErrorItem values and a message as an immutable value. Moshi's generated
 * adapter converts it to and from JSON, and Parcelize writes it into a Parcel. Both fields are
 * required, and the Builder collects them before build.
 */
package com.galdalor.android.client.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
class ForbiddenError (
  @Json(name = "errors")
  val errors: List<ErrorItem>,
  @Json(name = "message")
  val message: String
) : Parcelable {

  /**
   * Equal only when both the lists, compared element by element, and the messages match.
   */
  override fun equals(other: Any?): Boolean = !(other !is ForbiddenError ||
      errors != other.errors ||
      message != other.message)

  override fun hashCode(): Int = Objects.hash(errors, message)

  override fun toString(): String = "ForbiddenError(" +
      ",errors=$errors" +
      ",message=$message" +
      ")"

  /**
  * Builder class for readable and convenient way to create a object. 
*/  
  class Builder @PublishedApi internal constructor() {
    var errors: List<ErrorItem>? = null

    var message: String? = null

    /**
     * Set value for the property [errors]
     */
    fun errors(errors: List<ErrorItem>): Builder {
      this.errors = errors
      return this
    }

    /**
     * Set value for the property [message]
     */
    fun message(message: String): Builder {
      this.message = message
      return this
    }

    /**
    * Returns a [ForbiddenError]
    */
    
    fun build(): ForbiddenError {
      // The !! asserts throw NullPointerException if errors or message was never set, so build
      // never returns a partial object.
      return ForbiddenError(
            errors = errors!!,
            message = message!!
        )
    }
  }
  
  override fun describeContents(): Int = 0
}
