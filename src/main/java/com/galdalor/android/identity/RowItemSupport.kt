/*
 * Each helper builds a fresh ProductStatusCheckerParams from the product and tests it against the
 * status matchers held on the screen configuration builder, so a row provider can ask for the
 * subtitle, the icon badge and the text badge independently. The subtitle and the icon badge check
 * in the same order, inactive before closed, so both answers describe the same status.
 */
@file:JvmName("RowItemSupport")

package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.R
import com.galdalor.deferredresources.DeferredText

/**
 * Row helpers shared by the default row item providers: an inactive or closed product shows its status caption as the
 * subtitle and the matching icon badge; a fully repaid one shows the fully repaid text badge.
 */
private fun statusOf(product: ParcelableMarker2): ProductStatusCheckerParams =
    ProductStatusCheckerParams.Builder().apply { this.product = product }.build()

/**
 * True exactly when getDeferredSubtitle returns a caption; the status checks run again for this
 * call.
 */
fun hasDeferredSubtitle(builder: AccountsScreenConfiguration.Builder, product: ParcelableMarker2): Boolean =
    getDeferredSubtitle(builder, product) != null

fun getDeferredSubtitle(builder: AccountsScreenConfiguration.Builder, product: ParcelableMarker2): DeferredText? {
    val status = statusOf(product)
    return when {
        // Tested first: a product that matches both the inactive and the closed matcher gets the
        // inactive caption.
        builder.isAccountInactive.matches(status) -> builder.inactiveAccountCaption
        builder.isAccountClosed.matches(status) -> builder.closedAccountCaption
        else -> null
    }
}

fun getBadgeConfiguration(builder: AccountsScreenConfiguration.Builder, product: ParcelableMarker2): AccountIcon? {
    val status = statusOf(product)
    return when {
        builder.isAccountInactive.matches(status) -> AccountIcon.BadgeBuilder().apply {
            imageResource = builder.inactiveAccountIconBadge
            backgroundColor = builder.inactiveAccountIconBadgeBackgroundColor
        }.build()
        builder.isAccountClosed.matches(status) -> AccountIcon.BadgeBuilder().apply {
            imageResource = builder.closedAccountIconBadge
            backgroundColor = builder.closedAccountIconBadgeBackgroundColor
        }.build()
        else -> null
    }
}

fun getTextBadgeConfiguration(builder: AccountsScreenConfiguration.Builder, product: ParcelableMarker2): BadgeConfiguration? {
    // Fully repaid is checked apart from inactive and closed, so one row may get both an icon
    // badge and this text badge.
    if (!builder.isFullyRepaid.matches(statusOf(product))) return null
    val badge = builder.fullyRepaidAccountBadge
    return BadgeConfiguration.Builder().apply {
        text = TextConfiguration.Builder().apply {
            textContent = badge.text
            textColor = TextColor.AttributeColor(R.attr.colorOnSurface)
            textAppearance = TextAppearance.Attribute(R.attr.textAppearanceCaption)
        }.build()
        color = TextColor.AttributeColor(R.attr.colorSurface)
    }.build()
}
