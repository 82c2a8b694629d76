/*
 * Holds one approval type as an immutable value that Moshi can read and write through a generated
 * adapter and that Android can pass in a Parcel through Parcelize. It supplies a step-by-step
 * Builder and hand-written equals, hashCode and toString over all five properties.
 */
package com.galdalor.android.client.paymentorderclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

/**
 * An approval type with its rank and optional metadata.
 * @param id String ID
 * @param name String name
 * @param rank Int rank
 * @param description String? Approval type description
 * @param additions Approval type metadata
 */
@Parcelize
@JsonClass(generateAdapter = true)
public class PresentationApprovalTypeDto(
    @Json(name = "id")
    val id: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "rank")
    val rank: Int,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "additions")
    val additions: Map<String, String>? = null,
) : Parcelable {
    /**
     * Every setter returns the same Builder so calls can be chained, and nothing is validated
     * until build().
     */
    public class Builder {
        var typeId: String? = null
        var typeName: String? = null
        var typeRank: Int? = null
        var typeDescription: String? = null
        var typeAdditions: Map<String, String>? = null

        fun withTypeId(id: String): Builder = apply { this.typeId = id }
        fun withTypeName(name: String): Builder = apply { this.typeName = name }
        fun withTypeRank(rank: Int): Builder = apply { this.typeRank = rank }
        fun withDescription(description: String?): Builder = apply { this.typeDescription = description }
        fun withAdditions(additions: Map<String, String>?): Builder = apply { this.typeAdditions = additions }

        /**
         * The !! checks make build() throw NullPointerException when typeId, typeName or typeRank
         * was never set or was set to null; description and additions may stay null.
         */
        fun build(): PresentationApprovalTypeDto = PresentationApprovalTypeDto(
            id = typeId!!,
            name = typeName!!,
            rank = typeRank!!,
            description = typeDescription,
            additions = typeAdditions,
        )
    }

    /**
     * Compares all five properties by value, so two instances built from the same inputs are equal
     * even though the class is not a data class.
     */
    override fun equals(other: Any?): Boolean {
        return other is PresentationApprovalTypeDto
                && this.id == other.id
                && this.name == other.name
                && this.rank == other.rank
                && this.description == other.description
                && this.additions == other.additions
    }

    /**
     * Hashes the same five properties that equals compares, so equal instances get equal hash
     * codes.
     */
    override fun hashCode(): Int {
        return Objects.hash(id, name, rank, description, additions)
    }

    /**
     * Fields are separated by commas without spaces, and a null description or additions prints as
     * null.
     */
    override fun toString(): String {
        return StringBuilder()
            .append("PresentationApprovalTypeDto(id=")
            .append(id)
            .append(",name=")
            .append(name)
            .append(",rank=")
            .append(rank)
            .append(",description=")
            .append(description)
            .append(",additions=")
            .append(additions)
            .append(')')
            .toString()
    }
}
