/*
 * Models the pockets overview screen as one immutable set of visibility flags plus a toolbar
 * right-button mode, so the view can render each case by reading fields instead of branching. The
 * Factory companion holds three shared presets for the empty, error and loading cases, and builds
 * a new instance whenever a pocket list arrives. Every factory result shows exactly one content
 * group: the empty-state group, the response error, the loading indicator, or the list.
 */
package com.galdalor.android.retail.journey.pockets.overview

import com.galdalor.android.identity.PocketItemModel

/**
 * pocketList defaults to null, so the three presets carry no list and only fromPocketList sets
 * one; being a data class, equality compares every field.
 */
internal data class OverviewState(
    val pocketList: List<PocketItemModel>? = null,
    val pocketListIsVisible: Boolean,

    val noPocketsIconIsVisible: Boolean,
    val noPocketsTitleIsVisible: Boolean,
    val noPocketsSubtitleIsVisible: Boolean,
    val newPocketButtonIsVisible: Boolean,

    val toolBarRightButtonMode: ToolBarRightButtonMode,

    val responseErrorIsVisible: Boolean,

    val loadingIsVisible: Boolean
) {

    companion object Factory {
        /**
         * Empty-state preset: the no-pockets icon, title, subtitle and new-pocket button all show,
         * and the toolbar button offers the tutorial.
         */
        private val initialState = OverviewState(
            pocketListIsVisible = false,
            noPocketsIconIsVisible = true,
            noPocketsTitleIsVisible = true,
            noPocketsSubtitleIsVisible = true,
            newPocketButtonIsVisible = true,
            toolBarRightButtonMode = ToolBarRightButtonMode.TUTORIAL,
            responseErrorIsVisible = false,
            loadingIsVisible = false
        )

        /**
         * Error preset hides the empty-state group and sets the toolbar right button to GONE,
         * leaving only the response error visible.
         */
        private val errorState = OverviewState(
            pocketListIsVisible = false,
            noPocketsIconIsVisible = false,
            noPocketsTitleIsVisible = false,
            noPocketsSubtitleIsVisible = false,
            newPocketButtonIsVisible = false,
            toolBarRightButtonMode = ToolBarRightButtonMode.GONE,
            responseErrorIsVisible = true,
            loadingIsVisible = false
        )

        /**
         * Differs from errorState only in which of the error and loading flags is true.
         */
        private val loadingState = OverviewState(
            pocketListIsVisible = false,
            noPocketsIconIsVisible = false,
            noPocketsTitleIsVisible = false,
            noPocketsSubtitleIsVisible = false,
            newPocketButtonIsVisible = false,
            toolBarRightButtonMode = ToolBarRightButtonMode.GONE,
            responseErrorIsVisible = false,
            loadingIsVisible = true
        )

        /**
         * The presets are built once in the companion, so repeated calls return the same instance.
         */
        fun getInitialState() = initialState

        fun getErrorState() = errorState

        fun getLoadingState() = loadingState

        /**
         * The list is marked visible even when it is null or empty, because pocketListIsVisible is
         * set to true unconditionally and the empty-state group stays hidden.
         */
        fun fromPocketList(list: List<PocketItemModel>?) = OverviewState(
            pocketList = list,
            pocketListIsVisible = true,
            noPocketsIconIsVisible = false,
            noPocketsTitleIsVisible = false,
            noPocketsSubtitleIsVisible = false,
            newPocketButtonIsVisible = false,
            toolBarRightButtonMode = ToolBarRightButtonMode.CREATE_POCKET,
            responseErrorIsVisible = false,
            loadingIsVisible = false
        )
    }

    enum class ToolBarRightButtonMode {
        TUTORIAL,
        CREATE_POCKET,
        GONE
    }
}
