/*
 * Holds one user record returned by the service, with five required strings and an optional string
 * map, in a form Moshi can read from JSON and Android can pass in a Parcel. Instances are
 * immutable. The nested Builder collects values in nullable fields, and build() turns them into an
 * instance, failing if a required one is missing. equals, hashCode and toString are written out by
 * hand over the same six properties, so a new property has to be added to all three and to the
 * Builder.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Parcelize derives the Parcel writing and the CREATOR from the primary constructor properties,
 * and generateAdapter lets Moshi's code generator produce the JSON adapter for this class.
 */
@Parcelize
@JsonClass(generateAdapter = true)
public class UnexposedUsersGetResponseBody(
  /* User unique identifier */
  @Json(name = "id") public val id: String,
  /* External id of the user */
  @Json(name = "externalId") public val externalId: String,
  /* The full name of the user */
  @Json(name = "fullName") public val fullName: String,
  /* Unique identifier of a legal entity */
  @Json(name = "legalEntityId") public val legalEntityId: String,
  /* Name of the legal entity */
  @Json(name = "legalEntityName") public val legalEntityName: String,
  @Json(name = "additions") public val additions: Map<String, String>? = null
) : Parcelable {
  override fun toString(): String = buildString {
    append("UnexposedUsersGetResponseBody(")
    append("id=").append(id).append(",")
    append("externalId=").append(externalId).append(",")
    append("fullName=").append(fullName).append(",")
    append("legalEntityId=").append(legalEntityId).append(",")
    append("legalEntityName=").append(legalEntityName).append(",")
    append("additions=").append(additions)
    append(")")
  }

  /**
   * Checks value equality over all six properties. additions is compared by Map equality, so null
   * only equals null, and maps with the same entries match whatever their implementation type.
   */
  override fun equals(other: Any?): Boolean = other is UnexposedUsersGetResponseBody &&
      id == other.id && externalId == other.externalId && fullName == other.fullName &&
      legalEntityId == other.legalEntityId && legalEntityName == other.legalEntityName &&
      additions == other.additions

  override fun hashCode(): Int = Objects.hash(id, externalId, fullName, legalEntityId,
      legalEntityName, additions)

  /**
   * Every field starts null. The with methods return this builder for chaining, while the set
   * methods return Unit and accept null, unlike the with methods for the five required fields.
   */
  public class Builder() {
    private var id: String? = null

    private var externalId: String? = null

    private var fullName: String? = null

    private var legalEntityId: String? = null

    private var legalEntityName: String? = null

    private var additions: Map<String, String>? = null

    public fun getId(): String? = id

    public fun setId(id: String?): Unit {
      this.id = id
    }

    public fun withId(id: String): UnexposedUsersGetResponseBody.Builder = apply {
      this.id = id
    }

    public fun getExternalId(): String? = externalId

    public fun setExternalId(externalId: String?): Unit {
      this.externalId = externalId
    }

    public fun withExternalId(externalId: String): UnexposedUsersGetResponseBody.Builder = apply {
      this.externalId = externalId
    }

    public fun getFullName(): String? = fullName

    public fun setFullName(fullName: String?): Unit {
      this.fullName = fullName
    }

    public fun withFullName(fullName: String): UnexposedUsersGetResponseBody.Builder = apply {
      this.fullName = fullName
    }

    public fun getLegalEntityId(): String? = legalEntityId

    public fun setLegalEntityId(legalEntityId: String?): Unit {
      this.legalEntityId = legalEntityId
    }

    public fun withLegalEntityId(legalEntityId: String): UnexposedUsersGetResponseBody.Builder =
        apply {
      this.legalEntityId = legalEntityId
    }

    public fun getLegalEntityName(): String? = legalEntityName

    public fun setLegalEntityName(legalEntityName: String?): Unit {
      this.legalEntityName = legalEntityName
    }

    public fun withLegalEntityName(legalEntityName: String): UnexposedUsersGetResponseBody.Builder =
        apply {
      this.legalEntityName = legalEntityName
    }

    public fun getAdditions(): Map<String, String>? = additions

    public fun setAdditions(additions: Map<String, String>?): Unit {
      this.additions = additions
    }

    public fun withAdditions(additions: Map<String, String>?): UnexposedUsersGetResponseBody.Builder
        = apply {
      this.additions = additions
    }

    // The !! operators throw NullPointerException when any required field is still null; for
    // example, Builder().withId("a").build() fails on externalId. additions may stay null.
    public fun build(): UnexposedUsersGetResponseBody = UnexposedUsersGetResponseBody(
        id!!,
        externalId!!,
        fullName!!,
        legalEntityId!!,
        legalEntityName!!,
        additions
    )
  }
}
