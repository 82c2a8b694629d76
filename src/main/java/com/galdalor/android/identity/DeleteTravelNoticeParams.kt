package com.galdalor.android.identity

/**
 * Created only through DeleteTravelNoticeParamsBuilder, which enforces the required id.
 */
class DeleteTravelNoticeParams private constructor(
    /**
     * ID of the travel notice to be deleted, required.
     */
    val travelNoticeId: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeleteTravelNoticeParams) return false

        other as DeleteTravelNoticeParams

        if (travelNoticeId != other.travelNoticeId) return false

        return true
    }

    override fun hashCode(): Int {
        return travelNoticeId.hashCode()
    }

    override fun toString(): String {
        return "DeleteTravelNoticeParams(travelNoticeId=$travelNoticeId)"
    }

    /**
     * Builder for [DeleteTravelNoticeParams] class.
     */
    class DeleteTravelNoticeParamsBuilder {

        /**
         * ID of the travel notice to be deleted, required.
         */
        var travelNoticeId: String? = null

        /**
         * Builds the [DeleteTravelNoticeParams] with the provided values.
         *
         * @return [DeleteTravelNoticeParams] instance.
         */
        fun build(): DeleteTravelNoticeParams {
            // Throws IllegalArgumentException when travelNoticeId was never set; an empty string
            // still passes.
            return DeleteTravelNoticeParams(
                travelNoticeId = requireNotNull(travelNoticeId)
            )
        }
    }
}
