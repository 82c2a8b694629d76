package com.galdalor.android.client.gen2.engagementclient1.model

import java.util.UUID

@com.squareup.moshi.JsonClass(generateAdapter = true)
@kotlinx.parcelize.Parcelize
public class CreativeResource public constructor(
  @com.squareup.moshi.Json(name = "uuid")
  public val uuid: UUID,
  @com.squareup.moshi.Json(name = "dimensions")
  public val dimensions: String,
  @com.squareup.moshi.Json(name = "filename")
  public val filename: String,
  @com.squareup.moshi.Json(name = "draftContentId")
  public val draftContentId: String,
  @com.squareup.moshi.Json(name = "draftRepositoryId")
  public val draftRepositoryId: String,
        ) : kotlin.Any(),
    android.os.Parcelable {

  /**
   * Equality is decided by uuid, dimensions and filename.
   */
  @kotlin.Suppress("UNUSED_PARAMETER")
  override fun equals(other: kotlin.Any?): kotlin.Boolean {
    if (other !is CreativeResource) return false
    return (
       this.uuid == other.uuid &&
       this.dimensions == other.dimensions &&
       this.filename == other.filename 
    )
  }

  /**
   * Hashes the same three fields that equals compares, keeping the two consistent.
   */
  override fun hashCode(): kotlin.Int = listOf(
      this.uuid,
      this.dimensions,
      this.filename,
      ).hashCode()

  @kotlin.Suppress("RedundantNullableReturnType")
  override fun toString(): kotlin.String {
    // Output lists those same three fields, one per line.
    return """CreativeResource(
      uuid=${this.uuid},
      dimensions=${this.dimensions},
      filename=${this.filename},
      )"""
  }

  /**
   * Builder for creating instances of CreativeResource.
   */
  public class Builder  {
    /**
     * All five fields start null; build throws IllegalStateException through checkNotNull for any
     * left unset.
     */
    public var uuid: UUID? = null
    public var dimensions: String? = null
    public var filename: String? = null
    public var draftContentId: String? = null
    public var draftRepositoryId: String? = null
    /**
     * Build CreativeResource
     */
    public fun build(): CreativeResource = CreativeResource(
      uuid = checkNotNull(this.uuid),
      dimensions = checkNotNull(this.dimensions),
      filename = checkNotNull(this.filename),
      draftContentId = checkNotNull(this.draftContentId),
      draftRepositoryId = checkNotNull(this.draftRepositoryId),
    )
  }
}

/**
 * The block runs on a fresh Builder and must set all five fields, or build throws.
 */
public inline fun creativeResource(initializer: CreativeResource.Builder.() -> Unit): CreativeResource
    = CreativeResource.Builder().apply(initializer).build()
