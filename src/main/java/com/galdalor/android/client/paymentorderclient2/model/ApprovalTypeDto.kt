/*
 * Describes an approval type by id, name, rank and an optional description, serializable with
 * Moshi and parcelable on Android. Equality, hashing and toString all use the four properties. The
 * nested Builder gathers the values, and build then returns the immutable object.
 */
package com.galdalor.android.client.paymentorderclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class ApprovalTypeDto (
    @Json(name = "id")
    public val id: kotlin.String,
    @Json(name = "name")
    public val name: kotlin.String,
    @Json(name = "rank")
    public val rank: kotlin.Int,
    @Json(name = "description")
    public val description: kotlin.String? = null
) : Parcelable {

    /**
     * Compares all four properties; rank compares by value, so instances built from equal data are
     * equal.
     */
    override fun equals(other: Any?): Boolean = other is ApprovalTypeDto && id == other.id && name == other.name && rank == other.rank && description == other.description

    override fun hashCode(): Int = Objects.hash(id, name, rank, description)

    override fun toString(): String = StringBuilder("ApprovalTypeDto(").run {
        append("id=$id").append(",")
        append("name=$name").append(",")
        append("rank=$rank").append(",")
        append("description=").append(description).append(')')
    }.toString()

    /**
     * A builder for instances of [ApprovalTypeDto].
     */
    public class Builder {

        public var id: kotlin.String? = null
        public var name: kotlin.String? = null
        // Boxed and nullable so an unset rank can be detected; build throws if it is still null.
        public var rank: kotlin.Int? = null
        public var description: kotlin.String? = null

        public fun id(id: kotlin.String): Builder = apply { 
            this.id = id
        }

        public fun name(name: kotlin.String): Builder = apply { 
            this.name = name
        }

        public fun rank(rank: kotlin.Int): Builder = apply { 
            this.rank = rank
        }

        public fun description(description: kotlin.String?): Builder = apply { 
            this.description = description
        }

        // Throws NullPointerException when id, name or rank was never set; description defaults to
        // null.
        public fun build(): ApprovalTypeDto = ApprovalTypeDto(
            id = id!!,
            name = name!!,
            rank = rank!!,
            description = description
        )
    }
}
