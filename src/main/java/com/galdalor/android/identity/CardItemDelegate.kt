/*
 * Adapter delegate that puts one CardModel on each pager page as a CardView. createViewHolder
 * inflates the page and hands the view the SessionRepository once per holder. bind then feeds each
 * page the model's paymentCardContent, and detaching a page unbinds it. For diffing, two models
 * are the same page when their card content ids match, and unchanged only when the models are
 * equal.
 */
package com.galdalor.android.identity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.retail.journey.cardsmanagement.R
import com.galdalor.android.retail.journey.cardsmanagement.common.views.CardView

/**
 * The card details pager's page: one card ([CardModel]) on the journey's [CardView], whose images
 * come from the card details view model ([SessionRepository]).
 */
@Suppress("UNCHECKED_CAST")
internal class CardItemDelegate(
    private val sessionRepository: SessionRepository,
) : ModelItemCallback2(CardModel::class.java as Class<Any>) {

    override fun getLayoutId(): Int = R.layout.cards_management_journey_card_details_page

    override fun createViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder {
        // Inflated with attachToRoot false because RecyclerView attaches item views itself; the
        // layout's root must be a CardView for the cast below.
        val view = LayoutInflater.from(viewGroup.context).inflate(layoutId, viewGroup, false)
        (view as CardView).setViewModelForMultipleCards(sessionRepository)
        // An anonymous holder is enough, since every other method reaches the view only through
        // itemView.
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun bind(obj: Any, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder.itemView as CardView).bindMultipleCards((obj as CardModel).paymentCardContent)
    }

    override fun onViewDetached(viewHolder: RecyclerView.ViewHolder) {
        (viewHolder.itemView as CardView).unbind()
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        (oldItem as CardModel).paymentCardContent.id == (newItem as CardModel).paymentCardContent.id

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
