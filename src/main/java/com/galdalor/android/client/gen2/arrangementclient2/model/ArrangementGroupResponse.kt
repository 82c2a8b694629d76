/*
 * Holds an optional metadata object and an optional list of ArrangementGroupElement, both
 * defaulting to null. It can be written to an Android Parcel and parsed by a Moshi-generated
 * adapter. Value equality and hashing cover both fields, and the nested Builder collects them as
 * mutable properties before build passes them to the constructor.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

/**
 * ArrangementGroupResponse : response payload holding the group metadata and its elements.
 */

@JsonClass(generateAdapter = true)
@Parcelize
public class ArrangementGroupResponse(
    @Json(name = "metadata")
    public val metadata: ArrangementGroupMetadata? = null,
    @Json(name = "elements")
    public val elements: List<ArrangementGroupElement>? = null
) : Parcelable
{

    // Two instances are equal only when both fields match by their own equals, with two nulls
    // counting as a match.
    override fun equals(other: Any?): Boolean {
        if (other is ArrangementGroupResponse) {
            if (metadata == other.metadata && elements == other.elements) {
                return true
            }
        }
        return false
    }

    // Hashes the same two fields that equals compares, so equal instances hash alike.
    override fun hashCode(): Int = Objects.hash(metadata, elements)

    override fun toString(): String = "ArrangementGroupResponse(metadata=$metadata,elements=$elements)"
 
    /**
     * Builder class for [ArrangementGroupResponse].
     */
    public class Builder() {
        public var metadata: ArrangementGroupMetadata? = null
        public var elements: List<ArrangementGroupElement>? = null
     
        public fun build(): ArrangementGroupResponse =  ArrangementGroupResponse(
                    metadata,
                    elements
                    )
    }
}
