/*
 * Binds one account row in an edit-accounts list, exposing its title, subtitle, caption, detail,
 * image and icon views to the ListItemViewHolder base and passing the row to BlockViewBinder
 * together with a callback that sets up the visibility switch. The switch starts from the model's
 * product state and reports user toggles through onSwitchClicked.
 */
package com.galdalor.android.identity

import android.view.View
import com.galdalor.android.design.icon.IconView
import com.galdalor.android.retail.journey.accounts_and_transactions.R
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textview.MaterialTextView

/**
 * A view holder for displaying account items in the Edit Accounts screen.
 *
 * @param view The view to display the account details in.
 */
internal class EditAccountsItemViewHolder(
    private val onSwitchClicked: (AccountViewHolderModel, SwitchMaterial) -> Unit,
    private val configuration: AccountsAndTransactionsConfiguration,
    view: View
) : ListItemViewHolder(view) {

    override fun getTitle(): MaterialTextView = title
    private val title: MaterialTextView =
        view.findViewById(R.id.accountsAndTransactionsJourney_editAccountsScreen_financialInstitutionName)!!

    override fun getSubtitle(): MaterialTextView = subtitle
    private val subtitle: MaterialTextView =
        view.findViewById(R.id.accountsAndTransactionsJourney_editAccountsScreen_title)!!

    override fun getCaption(): MaterialTextView = caption
    private val caption: MaterialTextView =
        view.findViewById(R.id.accountsAndTransactionsJourney_editAccountsScreen_subtitle)!!

    override fun getDetail(): MaterialTextView = detail
    private val detail: MaterialTextView =
        view.findViewById(R.id.accountsAndTransactionsJourney_editAccountsScreen_rightAccessorySubtitle)!!

    override fun getImage(): ShapeableImageView = image
    private val image: ShapeableImageView =
        view.findViewById(R.id.accountsAndTransactionsJourney_editAccountsScreen_badgeIcon)!!

    override fun getIcon(): IconView = icon
    private val icon: IconView =
        view.findViewById(R.id.accountsAndTransactionsJourney_editAccountsScreen_icon)!!

    private val accountVisibility: SwitchMaterial =
        view.findViewById(R.id.accountsAndTransactionsJourney_editAccountsScreen_accountVisibility)!!

    /**
     * BlockViewBinder gets this holder, its itemView and the configuration, plus bindSwitch as a
     * lambda; when it runs that lambda is up to the binder.
     */
    override fun bind(model: AccountViewHolderModel) {
        BlockViewBinder.INSTANCE.bind(this, itemView, configuration, model) { bindSwitch(model) }
    }

    private fun resolveSwitchState(model: AccountViewHolderModel): Boolean {
        // Without a product, or without a resolved state, the switch is on
        return model.parcelableProduct?.let { AccountIdResolver.isVisible(it) } ?: true
    }

    private fun bindSwitch(model: AccountViewHolderModel) {
        val statusSwitch = accountVisibility
        // The listener is removed before isChecked is set, so restoring the state on a reused row
        // does not fire onSwitchClicked.
        statusSwitch.setOnCheckedChangeListener(null)
        statusSwitch.isChecked = resolveSwitchState(model)
        // The tag works as a flag: while it is true, a change is forwarded; when it holds anything
        // else, that one change is dropped and the tag is reset to true.
        statusSwitch.tag = true
        statusSwitch.setOnCheckedChangeListener { button, isChecked ->
            if (button.tag == true) {
                val switch = button as SwitchMaterial
                // Passes the model captured at the last bind, so the callback sees the row's model
                // as it was then.
                onSwitchClicked(model, switch)
            } else {
                button.tag = true
            }
        }
    }
}
