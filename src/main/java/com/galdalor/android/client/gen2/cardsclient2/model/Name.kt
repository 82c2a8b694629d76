/*
 * Holds a name with a required first and last part and an optional title, middle name and string
 * additions, mapped to JSON by a Moshi-generated adapter and made Parcelable. Equality, hashing
 * and text form cover all five fields, so instances with the same values, including equal
 * additions maps, compare equal. The Builder collects fields mutably and checks them only when
 * build() runs.
 */
package com.galdalor.android.client.gen2.cardsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

/**
 * Name
 *
 * @param firstName first name
 * @param lastName last name
 * @param title title
 * @param middleName middle name
 * @param additions additional name parameters
 */
@Parcelize
@JsonClass(generateAdapter = true)
public class Name(
  @Json(name = "firstName")
  public val firstName: String,
  @Json(name = "lastName")
  public val lastName: String,
  @Json(name = "title")
  public val title: String? = null,
  @Json(name = "middleName")
  public val middleName: String? = null,
  @Json(name = "additions")
  public val additions: Map<String, String>? = null
) : Parcelable {
  override fun equals(other: Any?): Boolean {
    if (other !is Name) return false
    return firstName == other.firstName &&
        lastName == other.lastName &&
        title == other.title &&
        middleName == other.middleName &&
        additions == other.additions
  }

  override fun hashCode(): Int = Objects.hash(firstName, lastName, title, middleName, additions)

  override fun toString(): String = "Name(firstName=$firstName,lastName=$lastName,title=$title,middleName=$middleName,additions=$additions)"

  class Builder {
    public var firstName: String? = null
    public var lastName: String? = null
    public var title: String? = null
    public var middleName: String? = null
    public var additions: Map<String, String>? = null

    /**
     * firstName and lastName must be set before this call or the !! throws NullPointerException;
     * title, middleName and additions stay null when unset.
     */
    public fun build(): Name = Name(
      firstName = firstName!!,
      lastName = lastName!!,
      title = title,
      middleName = middleName,
      additions = additions
    )
  }
}
