package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Objects

import kotlinx.parcelize.Parcelize

/**
 * @property bounds The applicable policy bounds.
 */
@Parcelize
@JsonClass(generateAdapter = true)
public class PresentationSelfApprovalPolicy(
    @Json(name = "businessFunctionCode") public val businessFunctionCode: String,
    @Json(name = "canSelfApprove") public val canSelfApprove: Boolean,
    @Json(name = "bounds") public val bounds: List<Bound>? = null,
) : Parcelable {

    /**
     * Lists compare element by element, but a null bounds and an empty list are not equal, so
     * absent and empty bounds stay distinct.
     */
    override fun equals(other: Any?): Boolean =
        other is PresentationSelfApprovalPolicy &&
            businessFunctionCode == other.businessFunctionCode &&
            canSelfApprove == other.canSelfApprove &&
            bounds == other.bounds

    /**
     * Objects.hash accepts a null bounds, and it uses the same three properties as equals so equal
     * instances hash alike.
     */
    override fun hashCode(): Int = Objects.hash(businessFunctionCode, canSelfApprove, bounds)

    /**
     * This string is built by hand; a null bounds prints as "null", and adding a property needs an
     * edit here as well.
     */
    override fun toString(): String =
        "PresentationSelfApprovalPolicy(businessFunctionCode=$businessFunctionCode,canSelfApprove=$canSelfApprove,bounds=$bounds)"

    /**
     * Use this builder class to create a [PresentationSelfApprovalPolicy] instance.
     */
    public class Builder {

        /** Holds the initialized [PresentationSelfApprovalPolicy.businessFunctionCode] value. */
        public var businessFunctionCode: String? = null

        /** Holds the initialized [PresentationSelfApprovalPolicy.canSelfApprove] value. */
        public var canSelfApprove: Boolean? = null

        /** Holds the initialized [PresentationSelfApprovalPolicy.bounds] value. */
        public var bounds: List<Bound>? = null

        /**
         * Use this method to build a [PresentationSelfApprovalPolicy] instance with all the params
         * initialized using this builder.
         *
         * @return [PresentationSelfApprovalPolicy]
         */
        public fun build(): PresentationSelfApprovalPolicy =
            PresentationSelfApprovalPolicy(
                businessFunctionCode = businessFunctionCode!!,
                canSelfApprove = canSelfApprove!!,
                bounds = bounds,
            )
    }
}
