package com.galdalor.android.identity

/**
 * Parameters object for deleting the aggregation data of an Arrangement.
 *
 * @property arrangementId    The id of the Arrangement to be deleted.
 */
public class DeleteArrangementAggregationDataParams private constructor(
    public val arrangementId: String
) {

    /**
     * Equality depends only on arrangementId, so two params for the same Arrangement are
     * interchangeable.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeleteArrangementAggregationDataParams) return false
        return arrangementId == other.arrangementId
    }

    override fun hashCode(): Int = arrangementId.hashCode()

    override fun toString(): String =
        "DeleteArrangementAggregationDataParams(arrangementId=$arrangementId)"

    public class DeleteArrangementAggregationDataParamsBuilder {

        public lateinit var arrangementId: String

        /**
         * arrangementId is lateinit, so calling build before assigning it throws
         * UninitializedPropertyAccessException.
         */
        public fun build(): DeleteArrangementAggregationDataParams {
            return DeleteArrangementAggregationDataParams(arrangementId)
        }
    }
}
