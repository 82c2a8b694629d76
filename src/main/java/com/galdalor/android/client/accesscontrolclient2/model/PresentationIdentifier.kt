/*
 * Immutable value type holding two optional identifiers: a string and a
 * PresentationIdentifierNameIdentifier. It serialises as Moshi JSON and as an Android Parcelable,
 * has value-based equality and hashing, and offers a Builder.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class PresentationIdentifier public constructor(
  @Json(name = "idIdentifier")
  public val idIdentifier: String? = null,
  @Json(name = "nameIdentifier")
  public val nameIdentifier: PresentationIdentifierNameIdentifier? = null,
) : Parcelable {
  public override fun toString(): String =
      "PresentationIdentifier(idIdentifier=${idIdentifier},nameIdentifier=${nameIdentifier})"

  public override fun equals(other: Any?): Boolean {
    if (other !is PresentationIdentifier) return false
    return this.idIdentifier == other.idIdentifier && this.nameIdentifier ==
        other.nameIdentifier
  }

  public override fun describeContents(): Int = 0

  /**
   * Hashes the same two fields that equals compares, so equal instances share a hash.
   */
  public override fun hashCode(): Int = Objects.hash( idIdentifier , nameIdentifier )

  public class Builder {
    public var idIdentifier: String? = null

    public var nameIdentifier: PresentationIdentifierNameIdentifier? = null

    public fun idIdentifier(idIdentifier: String?): Builder = apply { this.idIdentifier = idIdentifier }

    public fun nameIdentifier(nameIdentifier: PresentationIdentifierNameIdentifier?): Builder =
        apply { this.nameIdentifier = nameIdentifier }

    // Never fails: both fields may be null, so an untouched builder yields an instance with both
    // identifiers null.
    public fun build(): PresentationIdentifier =
        PresentationIdentifier(idIdentifier,nameIdentifier )
  }
}
