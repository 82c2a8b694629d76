/*
 * Binds one account row of a list. The constructor looks up each child view once, and the
 * overridden getters hand those views out. bind passes the holder, itemView, configuration and
 * model to BlockViewBinder.INSTANCE, together with steps for the optional right-hand text, the
 * text badge and a click handler. Each optional view is shown or hidden on every bind, so a
 * recycled holder never keeps what an earlier model set. A tap calls block with the model bound
 * last.
 */
package com.galdalor.android.identity

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.widget.TextViewCompat
import com.galdalor.android.design.badge.Badge
import com.galdalor.android.design.icon.IconView
import com.galdalor.android.retail.journey.accounts_and_transactions.R
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

class AccountItemViewHolder(
    private val block: (AccountViewHolderModel) -> Unit,
    private val configuration: AccountsAndTransactionsConfiguration,
    view: View,
) : ListItemViewHolder(view) {
    override fun getImage(): ShapeableImageView = image
    /**
     * Each lookup is forced with !!, so building this holder over a layout that lacks any of these
     * ids throws at construction rather than at bind time.
     */
    private val image: ShapeableImageView =
        view.findViewById(R.id.accountsAndTransactionsJourney_accountsScreen_badgeIcon)!!
    override fun getIcon(): IconView = icon
    private val icon: IconView =
        view.findViewById(R.id.accountsAndTransactionsJourney_accountsScreen_icon)!!
    override fun getTitle(): MaterialTextView = title
    private val title: MaterialTextView =
        view.findViewById(R.id.accountsAndTransactionsJourney_accountsScreen_financialInstitutionName)!!
    override fun getSubtitle(): MaterialTextView = subtitle
    /**
     * The getter names do not match the ids: subtitle is the right-accessory subtitle view, detail
     * is the subtitle view and caption is the title view.
     */
    private val subtitle: MaterialTextView =
        view.findViewById(R.id.accountsAndTransactionsJourney_accountsScreen_rightAccessorySubtitle)!!
    override fun getDetail(): MaterialTextView = detail
    private val detail: MaterialTextView =
        view.findViewById(R.id.accountsAndTransactionsJourney_accountsScreen_subtitle)!!
    override fun getCaption(): MaterialTextView = caption
    private val caption: MaterialTextView =
        view.findViewById(R.id.accountsAndTransactionsJourney_accountsScreen_title)!!
    private val rightAccessoryText: MaterialTextView =
        view.findViewById(R.id.accountsAndTransactionsJourney_accountsScreen_rightAccessoryText)!!
    private val textBadge: Badge =
        view.findViewById(R.id.accountsAndTransactionsJourney_accountsScreen_textBadge)!!

    override fun bind(model: AccountViewHolderModel) {
        // Accessory text and badge are bound after the common row parts, with the click listener.
        BlockViewBinder.INSTANCE.bind(this, itemView, configuration, model) {
            bindRightAccessoryText(model)
            bindTextBadge(model)
            // A tap hands the row's model to block (ListItemBinder's click listener).
            itemView.setOnClickListener { block(model) }
        }
    }

    private fun bindTextBadge(model: AccountViewHolderModel) {
        // A null textBadgeConfiguration means the row has no badge. Otherwise its text, text
        // appearance, text color and background color are all resolved against the badge's own
        // context.
        val badge = model.financialInstitutionProductRowItem.accountRowItem.textBadgeConfiguration
        if (badge != null) {
            textBadge.apply {
                visibility = View.VISIBLE
                text = badge.text.textContent.resolve(context)
                setTextAppearance(badge.text.textAppearance.resolve(context))
                setTextColor(badge.text.textColor.resolveColor(context))
                val backgroundColorResolved = badge.color.resolveColor(context)
                // An existing GradientDrawable is reused and only recolored. Any other background,
                // or none, is replaced by a new GradientDrawable, so the cast below cannot fail.
                if (background !is GradientDrawable) {
                    background = GradientDrawable()
                }
                (background as GradientDrawable).setColor(backgroundColorResolved)
            }
        } else {
            // GONE rather than INVISIBLE, so a hidden badge takes no space in the row.
            textBadge.visibility = View.GONE
        }
    }

    private fun bindRightAccessoryText(model: AccountViewHolderModel) {
        // The text is read from the model again on each use. Its style is resolved from
        // rightAccessoryTextStyle and applied through TextViewCompat.
        if (model.financialInstitutionProductRowItem.accountRowItem.rightAccessoryText != null) {
            rightAccessoryText.apply {
                visibility = View.VISIBLE
                text = model.financialInstitutionProductRowItem.accountRowItem.rightAccessoryText
                TextViewCompat.setTextAppearance(this, model.financialInstitutionProductRowItem.accountRowItem.rightAccessoryTextStyle.resolve(context))
            }
        } else {
            rightAccessoryText.visibility = View.GONE
        }
    }
}
