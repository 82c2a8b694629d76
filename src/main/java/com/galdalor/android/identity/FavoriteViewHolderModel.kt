package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountType
import com.galdalor.deferredresources.DeferredText

/**
 * Represents an immutable model for favorite item view holder.
 *
 * @property id The ID of the favorite item.
 * @property title The title of the favorite item.
 * @property accountType The account type of the favorite item.
 */
internal data class FavoriteViewHolderModel(
    val id: String,
    val title: DeferredText? = null,
    val subTitle: DeferredText? = null,
    val formattedAmount: DeferredText? = null,
    val icon: IconResource?,
    val badgeConfiguration: AccountIcon?,
    val parcelableProduct: ParcelableMarker2? = null,
    val unFavoriteTitle: DeferredText,
    val unFavoriteIcon: IconResource,
    val accountType: AccountType,
) {
    val idValue get() = id
    val titleValue get() = title
    val subTitleValue get() = subTitle
    val formattedAmountValue get() = formattedAmount
    val iconValue get() = icon
    val badgeConfigurationValue get() = badgeConfiguration
    val unFavoriteTitleValue get() = unFavoriteTitle
    val unFavoriteIconValue get() = unFavoriteIcon
}
