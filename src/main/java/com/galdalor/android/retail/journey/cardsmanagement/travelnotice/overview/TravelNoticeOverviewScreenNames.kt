/*
 * Renames the travel notice overview configuration's members and the view container's views to the
 * names the screen reads. Every getter is a plain read, except the icon getters, which wrap an
 * IconResource in a new ResolvableIcon on each access. The configuration getters cover the
 * toolbar, the create-notice menu item, the empty-list edge case and the delete snackbar. The
 * container getters expose the app bar, edge case view, list and shimmer placeholder.
 */
package com.galdalor.android.retail.journey.cardsmanagement.travelnotice.overview

import com.facebook.shimmer.ShimmerFrameLayout
import com.galdalor.android.identity.IconResource
import com.galdalor.android.identity.ResolvableIcon
import com.galdalor.android.identity.TravelNoticeOverviewScreenConfiguration
import com.galdalor.android.identity.TravelNoticeOverviewScreenViewContainer
import com.galdalor.android.retail.journey.cardsmanagement.common.EdgeCaseView
import com.galdalor.deferredresources.DeferredDimension
import com.galdalor.deferredresources.DeferredText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout

// The overview screen's names for its configuration's members and its views (the toolbar's
// "subtitle" and "background" stand where the toolbar helper takes the navigation icon and its
// description).

internal val TravelNoticeOverviewScreenConfiguration.title: DeferredText get() = screenTitle
internal val TravelNoticeOverviewScreenConfiguration.subtitle: IconResource? get() = navigationIcon
internal val TravelNoticeOverviewScreenConfiguration.background: DeferredText? get() = navigationIconContentDescription
/**
 * Nothing is cached: each read wraps the configured icon in a new ResolvableIcon.
 */
internal val TravelNoticeOverviewScreenConfiguration.createIcon: ResolvableIcon get() = ResolvableIcon(createNewNoticeNavigationItemIcon)
/**
 * The menu item's content description is exposed here as its title, and its tooltip text sits
 * beside it.
 */
internal val TravelNoticeOverviewScreenConfiguration.createTitle: DeferredText get() = createNewNoticeNavigationItemContentDescription
internal val TravelNoticeOverviewScreenConfiguration.createTooltip: DeferredText get() = createNewNoticeNavigationItemTooltipText
/**
 * The width and height size the empty-list drawable only, not the toolbar or menu icons.
 */
internal val TravelNoticeOverviewScreenConfiguration.iconWidth: DeferredDimension get() = emptyListDrawableWidth
internal val TravelNoticeOverviewScreenConfiguration.iconHeight: DeferredDimension get() = emptyListDrawableHeight
/**
 * The delete success alert text is what the screen reads as its snackbar text.
 */
internal val TravelNoticeOverviewScreenConfiguration.snackbarText: DeferredText get() = deleteSuccessAlertText
/**
 * edgeCaseTitle, edgeCaseSubtitle, icon and buttonText all come from the empty-list members, so
 * the edge case view presents the empty list.
 */
internal val TravelNoticeOverviewScreenConfiguration.edgeCaseTitle: DeferredText get() = emptyListTitle
internal val TravelNoticeOverviewScreenConfiguration.edgeCaseSubtitle: DeferredText get() = emptyListSubtitle
internal val TravelNoticeOverviewScreenConfiguration.icon: ResolvableIcon get() = ResolvableIcon(emptyListDrawable)
internal val TravelNoticeOverviewScreenConfiguration.buttonText: DeferredText get() = emptyListCreateNewNoticeButtonTitle
/**
 * Returns null when no button icon is configured, so the create button may have no icon. Otherwise
 * the icon is wrapped like the others.
 */
internal val TravelNoticeOverviewScreenConfiguration.iconResource: ResolvableIcon? get() =
    emptyListCreateNewNoticeButtonIcon?.let { ResolvableIcon(it) }

/**
 * The container getters only rename its views and add no logic.
 */
internal val TravelNoticeOverviewScreenViewContainer.appBar: AppBarLayout get() = appBarLayout
internal val TravelNoticeOverviewScreenViewContainer.edgeCase: EdgeCaseView get() = edgeCaseView
internal val TravelNoticeOverviewScreenViewContainer.recycler: RecyclerView get() = recyclerView
internal val TravelNoticeOverviewScreenViewContainer.shimmer: ShimmerFrameLayout get() = shimmerList

