package com.galdalor.android.client.gen2.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * View metadata
 *
 * @property totalCount Total count
 * @property balanceAggregations Aggregated balance values
 * @property projections Projections by key
 * @constructor Creates view metadata; every property defaults to null
 */
@JsonClass(generateAdapter = true)
@Parcelize
class ArrangementViewMetadata(
    /**
     * Total count
     */
    @Json(name = "totalCount") val totalCount: Long? = null,
    /**
     * Aggregated balance values
     */
    @Json(name = "balanceAggregations") val balanceAggregations: Map<String, Map<String, ViewBalanceAggregation>>? = null,
    /**
     * Projections by key
     */
    @Json(name = "projections") val projections: Map<String, List<String>>? = null,
) : Parcelable {

    /**
     * Value equality over all three properties. The maps compare by content, so two instances
     * decoded from the same JSON are equal.
     */
    override fun equals(other: Any?): Boolean =
        other is ArrangementViewMetadata &&
            totalCount == other.totalCount &&
            balanceAggregations == other.balanceAggregations &&
            projections == other.projections

    /**
     * Must hash exactly the properties that equals compares. Objects.hash accepts null elements.
     */
    override fun hashCode(): Int = Objects.hash(totalCount, balanceAggregations, projections)

    override fun toString(): String =
        "ArrangementViewMetadata(totalCount=$totalCount,balanceAggregations=$balanceAggregations,projections=$projections)"

    /*
     * Builder for creating [ArrangementViewMetadata] instances.
     */
    class Builder {
        /**
         * Builder fields left unset stay null, the same as the constructor defaults.
         */
        var totalCount: Long? = null
        var balanceAggregations: Map<String, Map<String, ViewBalanceAggregation>>? = null
        var projections: Map<String, List<String>>? = null

        /**
         * Build with the arguments supplied to this builder.
         */
        @JvmSynthetic
        fun build(): ArrangementViewMetadata = ArrangementViewMetadata(
            totalCount,
            balanceAggregations,
            projections,
        )
    }
}

/*
 * DSL function for constructing new [ArrangementViewMetadata].
 */
@JvmSynthetic
inline fun arrangementViewMetadata(initializer: ArrangementViewMetadata.Builder.() -> Unit): ArrangementViewMetadata =
    ArrangementViewMetadata.Builder().apply(initializer).build()
