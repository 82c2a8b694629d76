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
    private val block: (AccountModel) -> Unit,
    private val configuration: AccountsAndTransactionsConfiguration,
    view: View,
) : ListItemViewHolder<AccountModel>(view) {
    override val image: ShapeableImageView =
        view.findViewById(R.id.accountsAndTransactionsJourney_accountsScreen_badgeIcon)
    override val icon: IconView =
        view.findViewById(R.id.accountsAndTransactionsJourney_accountsScreen_icon)
    override val title: MaterialTextView =
        view.findViewById(R.id.accountsAndTransactionsJourney_accountsScreen_financialInstitutionName)
    /**
     * The subtitle, detail and caption properties map to differently named ids; keep these
     * pairings when the layout changes.
     */
    override val subtitle: MaterialTextView =
        view.findViewById(R.id.accountsAndTransactionsJourney_accountsScreen_rightAccessorySubtitle)
    override val detail: MaterialTextView =
        view.findViewById(R.id.accountsAndTransactionsJourney_accountsScreen_subtitle)
    override val caption: MaterialTextView =
        view.findViewById(R.id.accountsAndTransactionsJourney_accountsScreen_title)
    private val rightAccessoryText: MaterialTextView =
        view.findViewById(R.id.accountsAndTransactionsJourney_accountsScreen_rightAccessoryText)
    private val textBadge: Badge =
        view.findViewById(R.id.accountsAndTransactionsJourney_accountsScreen_textBadge)

    override fun bind(model: AccountModel) {
        // Accessory text and badge are bound before block runs, so block sees those views already
        // set.
        AccountItemBinder.bind(this, itemView, configuration, model) {
            bindRightAccessoryText(model)
            bindTextBadge(model)
            block(model)
        }
    }

    private fun bindTextBadge(model: AccountModel) {
        val badge = model.rowItem.content.badge
        // Rows are recycled, so both branches must set visibility, or a badge from an earlier
        // account would stay visible.
        if (badge != null) {
            textBadge.apply {
                visibility = View.VISIBLE
                text = badge.textStyle.text.b(context)
                setTextAppearance(badge.textStyle.appearance.resolve(context))
                setTextColor(badge.textStyle.color.resolveColor(context))
                val backgroundColorResolved = badge.backgroundColor.resolveColor(context)
                // Only a non-gradient background is replaced; later binds recolor the same
                // drawable instead of allocating a new one.
                if (background !is GradientDrawable) {
                    background = GradientDrawable()
                }
                (background as GradientDrawable).setColor(backgroundColorResolved)
            }
        } else {
            textBadge.visibility = View.GONE
        }
    }

    private fun bindRightAccessoryText(model: AccountModel) {
        // Like the badge, a null text must hide the view so recycled rows do not show stale text.
        if (model.rowItem.content.rightAccessoryText != null) {
            rightAccessoryText.apply {
                visibility = View.VISIBLE
                text = model.rowItem.content.rightAccessoryText
                // TextViewCompat applies the style on API levels below 23 as well.
                TextViewCompat.setTextAppearance(this, model.rowItem.content.rightAccessoryTextStyle.resolve(context))
            }
        } else {
            rightAccessoryText.visibility = View.GONE
        }
    }
}
