package com.galdalor.android.client.gen2.engagementclient1.model

/**
 * CreativeResourceAllOf: response model for creative resource data with draft contentId and
 * repositoryId
 */

@com.squareup.moshi.JsonClass(generateAdapter = true)
@kotlinx.parcelize.Parcelize
public class CreativeResourceAllOf public constructor(
  @com.squareup.moshi.Json(name = "draftContentId")
  public val draftContentId: String,
  @com.squareup.moshi.Json(name = "draftRepositoryId")
  public val draftRepositoryId: String,
        ) : kotlin.Any(), android.os.Parcelable {

  @kotlin.Suppress("UNUSED_PARAMETER")
  override fun equals(other: kotlin.Any?): kotlin.Boolean {
    if (other !is CreativeResourceAllOf) return false
    return (
       this.draftContentId == other.draftContentId &&
       this.draftRepositoryId == other.draftRepositoryId 
    )
  }

  /**
   * Hashes the same two fields equals compares, so equal instances hash alike.
   */
  override fun hashCode(): kotlin.Int = listOf(
      this.draftContentId,
      this.draftRepositoryId,
      ).hashCode()

  @kotlin.Suppress("RedundantNullableReturnType")
  override fun toString(): kotlin.String {
    // The raw string keeps its line breaks and indentation, so the output spans several lines with
    // trailing commas.
    return """CreativeResourceAllOf(
      draftContentId=${this.draftContentId},
      draftRepositoryId=${this.draftRepositoryId},
      )"""
  }

  /**
   * Builder for creating instances of CreativeResourceAllOf.
   */
  public class Builder  {
    /**
     * Both fields start null; build throws IllegalStateException through checkNotNull if either is
     * still unset.
     */
    public var draftContentId: String? = null
    public var draftRepositoryId: String? = null
    /**
     * Build CreativeResourceAllOf
     */
    public fun build(): CreativeResourceAllOf = CreativeResourceAllOf(
      draftContentId = checkNotNull(this.draftContentId),
      draftRepositoryId = checkNotNull(this.draftRepositoryId),
    )
  }
}

/**
 * The block runs on a fresh Builder and must set both fields, or build throws.
 */
public inline fun creativeResourceAllOf(initializer: CreativeResourceAllOf.Builder.() -> Unit): CreativeResourceAllOf
    = CreativeResourceAllOf.Builder().apply(initializer).build()
