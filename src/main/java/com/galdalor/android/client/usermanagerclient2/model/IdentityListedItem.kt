/*
 * Immutable value type for one listed identity: five required string fields plus an optional
 * string map, read and written as JSON by a Moshi adapter and passed between Android components as
 * a Parcelable. Equality, hashing and the text form all cover the same six fields. The nested
 * Builder holds those fields as nullable vars, set directly or through chained with-calls, and
 * build() turns them into an instance.
 */
package com.galdalor.android.client.usermanagerclient2.model

@kotlinx.parcelize.Parcelize
@com.squareup.moshi.JsonClass(generateAdapter = true)
public class IdentityListedItem(

  @com.squareup.moshi.Json(name = "id")
  public val `id`: String,

  @com.squareup.moshi.Json(name = "externalId")
  public val externalId: String,

  @com.squareup.moshi.Json(name = "legalEntityId")
  public val legalEntityId: String,

  @com.squareup.moshi.Json(name = "fullName")
  public val fullName: String,

  @com.squareup.moshi.Json(name = "legalEntityName")
  public val legalEntityName: String,

  @com.squareup.moshi.Json(name = "additions")
  public val additions: Map<String, String>? = null
) : android.os.Parcelable {
  /**
   * Two items are equal only when all six fields match; additions is compared by map contents, so
   * two null maps also count as equal.
   */
  public override fun equals(other: Any?): Boolean = other is IdentityListedItem &&
      id == other.id &&
      externalId == other.externalId &&
      legalEntityId == other.legalEntityId &&
      fullName == other.fullName &&
      legalEntityName == other.legalEntityName &&
      additions == other.additions

  /**
   * Hashes the same six fields that equals compares, so equal items give equal hash codes.
   */
  public override fun hashCode(): Int = java.util.Objects.hash(id, externalId, legalEntityId, fullName,
      legalEntityName, additions)

  public override fun toString(): String =
      "IdentityListedItem(id=$id,externalId=$externalId,legalEntityId=$legalEntityId,fullName=$fullName,legalEntityName=$legalEntityName,additions=$additions)"

  /**
   * Builds [IdentityListedItem].
   */
  public class Builder {
    /**
     * Kept nullable so fields can be filled in any order; whether they were set is only checked in
     * build().
     */
    public var `id`: String? = null

    public var externalId: String? = null

    public var legalEntityId: String? = null

    public var fullName: String? = null

    public var legalEntityName: String? = null

    public var additions: Map<String, String>? = null

    public fun withId(`id`: String): Builder = apply {
      this.id = id
    }

    public fun withExternalId(externalId: String): Builder = apply {
      this.externalId = externalId
    }

    public fun withLegalEntityId(legalEntityId: String): Builder = apply {
      this.legalEntityId = legalEntityId
    }

    public fun withFullName(fullName: String): Builder = apply {
      this.fullName = fullName
    }

    public fun withLegalEntityName(legalEntityName: String): Builder = apply {
      this.legalEntityName = legalEntityName
    }

    public fun withAdditions(additions: Map<String, String>?): Builder = apply {
      this.additions = additions
    }

    /**
     * checkNotNull runs in argument order and throws IllegalStateException at the first required
     * field still unset. For example, a builder given only withId and withFullName fails on
     * externalId. additions may stay null.
     */
    public fun build(): IdentityListedItem = IdentityListedItem(
      id = checkNotNull(id),
      externalId = checkNotNull(externalId),
      legalEntityId = checkNotNull(legalEntityId),
      fullName = checkNotNull(fullName),
      legalEntityName = checkNotNull(legalEntityName),
      additions = additions,
    )
  }
}
