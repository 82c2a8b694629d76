package com.galdalor.android.identity

import com.galdalor.android.retail.journey.places.R
import com.galdalor.deferredresources.DeferredText

/**
 * Places Map Filter Configuration.
 *
 * @property title allows to configure the text for the title of [PlacesFilterDialog].
 * @property actionButtonText allows to configure the text for the action button of [PlacesFilterDialog].
 * @property atmFilterName allows to configure the text for the atm filter of [PlacesFilterDialog].
 * @property branchFilterName allows to configure the text for the branch filter of [PlacesFilterDialog].
 */
class PlacesFilterConfiguration private constructor(
    val title: DeferredText,
    val actionButtonText: DeferredText,
    val atmFilterName: DeferredText,
    val branchFilterName: DeferredText,
) {

    /**
     * Every property starts from a shared default resource in the companion; override any of them
     * before calling build.
     */
    class Builder {
        /**
         * Text for the title of the PlacesMapFilter dialog
         */
        var title: DeferredText = filterTitle

        /**
         * The text of the action button (e.g. "Done")
         */
        var actionButtonText: DeferredText = doneButtonText

        /**
         * Text for the atm filter on the PlacesMapFilter dialog
         */
        var atmFilterName: DeferredText = atmPlaceType

        /**
         * Text for the branch filter on the PlacesMapFilter dialog
         */
        var branchFilterName: DeferredText = branchPlaceType

        /**
         * Builds the PlacesFilterConfiguration instance from the Builder
         * @return PlacesFilterConfiguration
         */
        fun build(): PlacesFilterConfiguration =
            PlacesFilterConfiguration(
                title = title,
                actionButtonText = actionButtonText,
                atmFilterName = atmFilterName,
                branchFilterName = branchFilterName
            ).apply { builderField = this@Builder }
    }

    /**
     * Permits easy constructing a new type safe configuration from this existing configuration.
     *
     * @throws IllegalStateException If this configuration was built outside of the [Builder].
     */
    val builder: Builder
        get() = checkNotNull(builderField) {
            "PlacesFilterConfiguration.Builder must be provided to this class during build function"
        }

    /**
     * Set only by Builder.build, so an instance made any other way makes builder throw. It holds
     * the Builder itself, not a copy: later changes to that Builder show through builder but never
     * alter this instance's properties.
     */
    private var builderField: Builder? = null

    /**
     * Compares only the four texts and ignores builderField, so configurations built by different
     * builders with equal texts are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlacesFilterConfiguration) return false
        if (title != other.title) return false
        if (actionButtonText != other.actionButtonText) return false
        if (atmFilterName != other.atmFilterName) return false
        if (branchFilterName != other.branchFilterName) return false
        return true
    }

    /**
     * Combines the same four fields as equals with the usual 31 multiplier, so equal instances
     * always hash alike.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + actionButtonText.hashCode()
        result = 31 * result + atmFilterName.hashCode()
        result = 31 * result + branchFilterName.hashCode()
        return result
    }

    override fun toString(): String =
        "PlacesFilterConfiguration(title=$title, actionButtonText=$actionButtonText, " +
            "atmFilterName=$atmFilterName, branchFilterName=$branchFilterName)"

    internal companion object {
        /**
         * These defaults are shared by every Builder and hold resource ids only.
         */
        private val filterTitle = DeferredText.Resource(R.string.rpj_places_map_filter_title)
        private val doneButtonText = DeferredText.Resource(R.string.rpj_places_map_filter_done)
        private val atmPlaceType = DeferredText.Resource(R.string.rpj_place_details_place_type_atm)
        private val branchPlaceType = DeferredText.Resource(R.string.rpj_place_details_place_type_branch)
    }
}
