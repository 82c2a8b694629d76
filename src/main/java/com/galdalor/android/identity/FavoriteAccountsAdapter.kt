/*
 * Shows paged favourite accounts as swipe-reveal rows, with the account details in front and an
 * unfavourite action behind them. Items come from PagingDataAdapter and are compared by
 * FavoriteAccountsDiffCallback. onBindViewHolder fills the holder from the model, registers the
 * row's swipe layout under the item's id with the shared SwipeStateTracker, and wires both click
 * callbacks. The holder finds its views once and styles them from FavoriteScreenConfiguration, and
 * bind then shows or hides each optional part.
 */
package com.galdalor.android.identity

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.design.icon.IconView
import com.galdalor.android.retail.journey.accounts_and_transactions.R
import com.galdalor.android.retail.journey.accounts_and_transactions.favourite.swipe.SwipeRevealLayout
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

internal class FavoriteAccountsAdapter(
    private val configuration: FavoriteScreenConfiguration,
    private val onItemClicked: (FavoriteViewHolderModel) -> Unit,
    private val onSwipeItemClicked: (String) -> Unit
) : PagingDataAdapter<FavoriteViewHolderModel, FavoriteAccountsAdapter.FavoriteViewHolder>(diffCallback) {

    /**
     * One tracker serves the whole adapter, and each row is registered with it on every bind using
     * the item's idValue.
     */
    val swipeStates = SwipeStateTracker()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return FavoriteViewHolder(layoutInflater, parent, configuration)
    }

    override fun onBindViewHolder(holder: FavoriteViewHolder, position: Int) {
        // getItem returns null for a placeholder position that paging has not loaded yet, and such
        // a row is left exactly as it was.
        getItem(position)?.let { item ->
            holder.bind(item)
            swipeStates.bind(holder.swipeLayout, item.idValue)
            // Listeners are replaced on every bind, so a recycled holder reports the item now at
            // its position. The unfavourite action passes only the id, while a tap on the row
            // passes the whole model.
            holder.unFavoriteLayout.setOnClickListener { onSwipeItemClicked(item.idValue) }
            holder.listItemLayout.setOnClickListener { onItemClicked(item) }
        }
    }

    internal class FavoriteViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        val configuration: FavoriteScreenConfiguration,
    ) : RecyclerView.ViewHolder(
        layoutInflater.inflate(
            R.layout.accounts_transactions_journey_favorite_list_swipe_item,
            parent,
            false
        )
    ) {
        /**
         * These three views are public because onBindViewHolder attaches listeners and swipe state
         * to them. requireNotNull makes a missing layout id fail when the holder is created, not
         * later.
         */
        val unFavoriteLayout =
            requireNotNull(itemView.findViewById<LinearLayout>(R.id.accountsAndTransactionsJourney_favoriteScreen_unFavorite_layout))
        val listItemLayout =
            requireNotNull(itemView.findViewById<ConstraintLayout>(R.id.accountsAndTransactionsJourney_favoriteScreen_list_item))
        val swipeLayout =
            requireNotNull(itemView.findViewById<SwipeRevealLayout>(R.id.accountsAndTransactionsJourney_favoriteScreen_swipe_layout))

        private val iconView = requireNotNull(itemView.findViewById<IconView>(R.id.accountsAndTransactionsJourney_favoriteScreen_icon))

        /**
         * Text appearance and line limits are applied once here, at construction, and bind only
         * sets text and visibility.
         */
        private val titleTextView = requireNotNull(
            itemView.findViewById<MaterialTextView>(R.id.accountsAndTransactionsJourney_favoriteScreen_title)?.apply {
                // Truncation forces one line, and a resolved value of zero or less removes the
                // limit. For example, a value of 3 gives 3 lines, while 0 gives Integer.MAX_VALUE.
                val maxLines = configuration.accountNameMaxLines.resolveInteger(context).let {
                    when {
                        configuration.accountNameTruncated -> 1
                        it <= 0 -> Integer.MAX_VALUE
                        else -> it
                    }
                }
                setMaxLines(maxLines)
                TextViewCompat.setTextAppearance(
                    this,
                    configuration.titleStyle.resolveTextAppearance(context)
                )
            }
        )

        private val rightAccessorySubtitleTextView = requireNotNull(
            itemView.findViewById<MaterialTextView>(R.id.accountsAndTransactionsJourney_favoriteScreen_rightAccessoryText)?.apply {
                TextViewCompat.setTextAppearance(
                    this,
                    configuration.amountStyle.resolveTextAppearance(context)
                )
            }
        )

        private val subtitleTextView = requireNotNull(
            itemView.findViewById<MaterialTextView>(R.id.accountsAndTransactionsJourney_favoriteScreen_subtitle)?.apply {
                TextViewCompat.setTextAppearance(
                    this,
                    configuration.subTitleStyle.resolveTextAppearance(context)
                )
            }
        )

        private val badgeIcon =
            requireNotNull(itemView.findViewById<ShapeableImageView>(R.id.accountsAndTransactionsJourney_favoriteScreen_badgeIcon))

        private val unFavoriteIcon =
            requireNotNull(itemView.findViewById<IconView>(R.id.accountsAndTransactionsJourney_favorite_icon))
        private val unFavoriteTitle =
            requireNotNull(itemView.findViewById<MaterialTextView>(R.id.accountsAndTransactionsJourney_unFavorite_title))

        fun bind(data: FavoriteViewHolderModel) {
            // Each optional part is hidden when its value or its loaded drawable is null and shown
            // otherwise, so a recycled row never keeps the previous item's visibility.
            val icon = data.iconValue?.loadDrawable(iconView.context)
            if (icon != null) {
                iconView.isVisible = true
                iconView.setIcon(icon)
            } else {
                iconView.isVisible = false
            }

            bindBadge(data)

            val title = data.titleValue?.resolve(titleTextView.context)
            bindText(title, titleTextView)

            val subTitle = data.subTitleValue?.resolve(subtitleTextView.context)
            bindText(subTitle, subtitleTextView)

            val amount = data.formattedAmountValue?.resolve(rightAccessorySubtitleTextView.context)
            bindText(amount, rightAccessorySubtitleTextView)

            // The unfavourite icon and title are required and are set on every bind without any
            // visibility change.
            unFavoriteIcon.setIcon(data.unFavoriteIconValue.loadDrawable(unFavoriteIcon.context))
            unFavoriteTitle.text = data.unFavoriteTitleValue.resolve(unFavoriteTitle.context)
        }

        private fun bindBadge(data: FavoriteViewHolderModel) {
            data.badgeConfigurationValue?.let {
                badgeIcon.isVisible = true
                // A badge without an imageResource clears the drawable to null but still shows its
                // background color.
                badgeIcon.setImageDrawable(it.imageResource?.loadDrawable(badgeIcon.context))
                badgeIcon.setBackgroundColor(it.backgroundColor.resolveColor(badgeIcon.context))
            } ?: run {
                badgeIcon.isVisible = false
            }
        }

        private fun bindText(text: CharSequence?, textView: MaterialTextView) {
            // Null text hides the view, while any non-null text, even empty text, shows it.
            text?.let {
                textView.isVisible = true
                textView.text = it
            } ?: run {
                textView.isVisible = false
            }
        }
    }

    companion object {
        val diffCallback: DiffUtil.ItemCallback<FavoriteViewHolderModel> = FavoriteAccountsDiffCallback()
    }
}
