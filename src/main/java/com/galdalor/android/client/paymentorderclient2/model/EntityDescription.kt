package com.galdalor.android.client.paymentorderclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
* Describes an entity.
*
* @param ref Reference to an entity.
* @param type Type of the entity.
* @param description Description of the entity.
*/
@Parcelize
@JsonClass(generateAdapter = true)
public data class EntityDescription(
  /* Reference to an entity. */
  @Json(name = "ref")
  public val ref: String,

  /* Type of the entity. */
  @Json(name = "type")
  public val type: String,

  /* Description of the entity. */
  @Json(name = "description")
  public val description: String,

  @Json(name = "additions")
  public val additions: Map<String, String>? = null,
) : Parcelable {
  /**
   * Compares the same fields that hashCode uses, so equal instances hash alike. additions compares
   * by map contents.
   */
  override fun equals(other: Any?): Boolean = other is EntityDescription &&
      ref == other.ref && type == other.type && description == other.description &&
      additions == other.additions

  override fun hashCode(): Int = Objects.hash(ref, type, description, additions)

  override fun toString(): String =
      "EntityDescription(ref=$ref,type=$type,description=$description,additions=$additions)"

  /**
   * A builder for constructing instances of [EntityDescription].
   */
  public class Builder {
    /**
     * These are public and nullable, so a half-filled builder is allowed; checks happen only in
     * build.
     */
    public var ref: String? = null

    public var type: String? = null

    public var description: String? = null

    public var additions: Map<String, String>? = null

    /**
     * Throws NullPointerException if ref, type or description was never set. additions may stay
     * null.
     */
    public fun build(): EntityDescription = EntityDescription(
      ref = ref!!,
      type = type!!,
      description = description!!,
      additions = additions,
    )

    /**
     * Unlike the other setters, this one accepts null, since additions is optional.
     */
    public fun withAdditions(additions: Map<String, String>?): Builder = apply { this.additions = additions }

    public fun withDescription(description: String): Builder = apply { this.description = description }

    public fun withRef(ref: String): Builder = apply { this.ref = ref }

    public fun withType(type: String): Builder = apply { this.type = type }
  }
}
