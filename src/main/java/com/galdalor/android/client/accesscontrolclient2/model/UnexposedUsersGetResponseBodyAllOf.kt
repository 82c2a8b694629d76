/*
 * Carries the same five user fields as UnexposedUsersGetResponseBody, but all optional and without
 * the additions map, readable from JSON by Moshi and passable in a Parcel. Each property defaults
 * to null, and UnexposedUsersGetResponseBodyAllOfJsonAdapter relies on these defaults by calling
 * the constructor form that takes a bitmask of omitted arguments. The nested Builder mirrors the
 * properties one to one, and its build() never fails because nothing is required.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
public class UnexposedUsersGetResponseBodyAllOf(
  /* User unique identifier */
  @Json(name = "id") public val id: String? = null,
  /* External id of the user */
  @Json(name = "externalId") public val externalId: String? = null,
  /* The full name of the user */
  @Json(name = "fullName") public val fullName: String? = null,
  /* Unique identifier of a legal entity */
  @Json(name = "legalEntityId") public val legalEntityId: String? = null,
  /* Name of the legal entity */
  @Json(name = "legalEntityName") public val legalEntityName: String? = null
) : Parcelable {
  /**
   * Prints absent fields as the text null, so a field holding the string "null" and a missing
   * field look alike here.
   */
  override fun toString(): String = buildString {
    append("UnexposedUsersGetResponseBodyAllOf(")
    append("id=").append(id).append(",")
    append("externalId=").append(externalId).append(",")
    append("fullName=").append(fullName).append(",")
    append("legalEntityId=").append(legalEntityId).append(",")
    append("legalEntityName=").append(legalEntityName)
    append(")")
  }

  /**
   * Compares all five properties by value, with null equal only to null. hashCode below hashes the
   * same five, so equal bodies get equal hash codes.
   */
  override fun equals(other: Any?): Boolean = other is UnexposedUsersGetResponseBodyAllOf &&
      id == other.id && externalId == other.externalId && fullName == other.fullName &&
      legalEntityId == other.legalEntityId && legalEntityName == other.legalEntityName

  override fun hashCode(): Int = Objects.hash(id, externalId, fullName, legalEntityId,
      legalEntityName)

  /**
   * Fields start null, and any setter or with method may set one back to null. The with methods
   * return this builder so calls can be chained.
   */
  public class Builder() {
    private var id: String? = null

    private var externalId: String? = null

    private var fullName: String? = null

    private var legalEntityId: String? = null

    private var legalEntityName: String? = null

    public fun getId(): String? = id

    public fun setId(id: String?): Unit {
      this.id = id
    }

    public fun withId(id: String?): UnexposedUsersGetResponseBodyAllOf.Builder = apply {
      this.id = id
    }

    public fun getExternalId(): String? = externalId

    public fun setExternalId(externalId: String?): Unit {
      this.externalId = externalId
    }

    public fun withExternalId(externalId: String?): UnexposedUsersGetResponseBodyAllOf.Builder =
        apply {
      this.externalId = externalId
    }

    public fun getFullName(): String? = fullName

    public fun setFullName(fullName: String?): Unit {
      this.fullName = fullName
    }

    public fun withFullName(fullName: String?): UnexposedUsersGetResponseBodyAllOf.Builder = apply {
      this.fullName = fullName
    }

    public fun getLegalEntityId(): String? = legalEntityId

    public fun setLegalEntityId(legalEntityId: String?): Unit {
      this.legalEntityId = legalEntityId
    }

    public fun withLegalEntityId(legalEntityId: String?):
        UnexposedUsersGetResponseBodyAllOf.Builder = apply {
      this.legalEntityId = legalEntityId
    }

    public fun getLegalEntityName(): String? = legalEntityName

    public fun setLegalEntityName(legalEntityName: String?): Unit {
      this.legalEntityName = legalEntityName
    }

    public fun withLegalEntityName(legalEntityName: String?):
        UnexposedUsersGetResponseBodyAllOf.Builder = apply {
      this.legalEntityName = legalEntityName
    }

    // Passes the fields through unchecked, so a builder with nothing set yields a body whose five
    // properties are all null.
    public fun build(): UnexposedUsersGetResponseBodyAllOf = UnexposedUsersGetResponseBodyAllOf(
        id,
        externalId,
        fullName,
        legalEntityId,
        legalEntityName
    )
  }
}
