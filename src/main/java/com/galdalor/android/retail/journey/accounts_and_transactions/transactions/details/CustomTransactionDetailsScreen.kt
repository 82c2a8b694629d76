/*
 * Shows the details of one transaction. onCreate restores the item from saved state or, on first
 * creation, from the fragment arguments; onViewCreated sets up insets and the toolbar, then
 * bindViews builds a TransactionDetailsUiModel and writes it into the layout. Every resolve helper
 * switches on the billing status: CHARGEBACK, DISPUTED and APPROVED get category styling, DECLINED
 * and PENDING get fixed status styling, and UNKNOWN throws. onSaveInstanceState writes the item
 * back under the same key that newInstance uses for the arguments.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.transactions.details

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.zaldedor.mobile.transactions.R
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.CustomBillingStatus
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.CustomTransactionItem
import com.galdalor.deferredresources.DeferredText
import com.google.android.material.textview.MaterialTextView

import org.koin.android.ext.android.inject

import transactiondetails.TransactionDetailsFormatter
import transactiondetails.TransactionDetailsUiModel

import resources.CardImageProvider
import resources.ColorProvider

import com.galdalor.android.identity.handleSystemStatusBar

import actionbar.immediateHideKeyboardOnToolBar

import com.galdalor.android.identity.Navigator

/**
 * Passing the layout id to the Fragment constructor makes the fragment inflate transaction_detail
 * itself, so onViewCreated receives that hierarchy.
 */
class CustomTransactionDetailsScreen : Fragment(R.layout.transaction_detail) {

    private val navigator: Navigator by inject()

    /**
     * Resolved lazily on first use in setupToolbar, because requireContext only works once the
     * fragment is attached; ContextCompat can return null here.
     */
    private val backIcon: Drawable? by lazy {
        ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back)
    }

    /**
     * Set in onCreate and saved in onSaveInstanceState; reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var journeyTransactionItem: CustomTransactionItem

    /**
     * Combines formatter output with the status-based resolvers; statusText is always empty here.
     * For an UNKNOWN status the first resolver throws, so no model is built.
     */
    private fun buildUiModel(transactionItem: CustomTransactionItem): TransactionDetailsUiModel {
        return TransactionDetailsUiModel(
            icon = this.resolveIcon(transactionItem),
            statusTextColor = this.resolveStatusTextColor(transactionItem),
            statusText = "",
            transactionStatus = transactionItem.transactionStatus,
            counterPartyName = TransactionDetailsFormatter.formatCounterPartyName(transactionItem),
            description = TransactionDetailsFormatter.formatDescription(transactionItem),
            transactionCost = TransactionDetailsFormatter.formatTransactionCost(transactionItem),
            bankReferenceID = transactionItem.bankReferenceId,
            amountValue = TransactionDetailsFormatter.formatAmountValue(transactionItem),
            dateValue = transactionItem.date,
            time = transactionItem.time,
            transactionDate = TransactionDetailsFormatter.formatTransactionDate(transactionItem),
            category = this.resolveCategoryText(transactionItem),
            iconTextColor = this.resolveIconTextColor(transactionItem),
            iconBackgroundTint = this.resolveIconBackgroundTint(transactionItem),
        )
    }

    /**
     * Category-styled statuses take the theme's iconBackgroundColor attribute, while declined and
     * pending take the fixed grey_light colour. bindViews applies this tint to both the icon
     * container and the category label.
     */
    private fun resolveIconBackgroundTint(transactionItem: CustomTransactionItem): ColorStateList? =
        when (transactionItem.billingStatus) {
            CustomBillingStatus.CHARGEBACK,
            CustomBillingStatus.DISPUTED,
            CustomBillingStatus.APPROVED,
            -> ColorProvider.ThemeAttr(R.attr.iconBackgroundColor).resolveColorStateList(requireContext())
            CustomBillingStatus.DECLINED,
            CustomBillingStatus.PENDING,
            -> ColorProvider.ColorResource(R.color.grey_light).resolveColorStateList(requireContext())
            // UNKNOWN is expected to be filtered out before the item reaches this screen; if it is
            // not, building the model fails here.
            CustomBillingStatus.UNKNOWN -> throw IllegalArgumentException(
                "Unknown BillingStatus, it should be filtered!",
            )
        }

    /**
     * Returns a colour int that bindViews uses to tint the icon drawable; declined and pending
     * share the same fixed colour.
     */
    private fun resolveIconTextColor(transactionItem: CustomTransactionItem) =
        when (transactionItem.billingStatus) {
            CustomBillingStatus.CHARGEBACK,
            CustomBillingStatus.DISPUTED,
            CustomBillingStatus.APPROVED,
            -> ColorProvider.ThemeAttr(R.attr.iconTextColor).resolveColor(requireContext())
            CustomBillingStatus.DECLINED,
            CustomBillingStatus.PENDING,
            -> ColorProvider.ColorResource(R.color.pedningTransactionColor).resolveColor(requireContext())
            CustomBillingStatus.UNKNOWN -> throw IllegalArgumentException(
                "Unknown BillingStatus, it should be filtered!",
            )
        }

    /**
     * Category-styled statuses use the category's own title. Declined and pending replace it with
     * a fixed status string, so a pending purchase in any category shows the pending description
     * instead of its category name.
     */
    private fun resolveCategoryText(transactionItem: CustomTransactionItem) =
        when (transactionItem.billingStatus) {
            CustomBillingStatus.CHARGEBACK,
            CustomBillingStatus.DISPUTED,
            CustomBillingStatus.APPROVED,
            -> {
                transactionItem.category
                    .getTransactionCategoryProperty()
                    .title
                    .resolve(requireContext()).toString()
            }
            CustomBillingStatus.DECLINED -> {
                val qwe = DeferredText.Resource(R.string.transactions_declined)
                qwe.resolve(requireContext()).toString()
            }
            CustomBillingStatus.PENDING -> {
                val qwe = DeferredText.Resource(R.string.transactions_pending_description)
                qwe.resolve(requireContext()).toString()
            }
            CustomBillingStatus.UNKNOWN -> {
                throw IllegalArgumentException(
                    "Unknown BillingStatus, it should be filtered!",
                )
            }
        }

    /**
     * Category-styled statuses show the category icon; declined and pending show a fixed status
     * icon instead. The result may be null, and bindViews then leaves the image view as the layout
     * defines it.
     */
    private fun resolveIcon(transactionItem: CustomTransactionItem): Drawable? {
        return when (transactionItem.billingStatus) {
            CustomBillingStatus.CHARGEBACK,
            CustomBillingStatus.DISPUTED,
            CustomBillingStatus.APPROVED,
            -> transactionItem.category.getTransactionCategoryProperty().icon
                .resolveDrawable(requireContext())
            CustomBillingStatus.DECLINED -> CardImageProvider.Config(R.drawable.ic_declined_transaction)
                .resolveDrawable(requireContext())
            CustomBillingStatus.PENDING -> CardImageProvider.Config(R.drawable.ic_pending_transaction)
                .resolveDrawable(requireContext())
            CustomBillingStatus.UNKNOWN -> throw IllegalArgumentException(
                "Unknown BillingStatus, it should be filtered!",
            )
        }
    }

    /**
     * Same mapping as resolveIconTextColor; bindViews uses it as the text colour of the category
     * label.
     */
    private fun resolveStatusTextColor(transactionItem: CustomTransactionItem) =
        when (transactionItem.billingStatus) {
            CustomBillingStatus.CHARGEBACK,
            CustomBillingStatus.DISPUTED,
            CustomBillingStatus.APPROVED,
            -> ColorProvider.ThemeAttr(R.attr.iconTextColor).resolveColor(requireContext())
            CustomBillingStatus.DECLINED,
            CustomBillingStatus.PENDING,
            -> ColorProvider.ColorResource(R.color.pedningTransactionColor)
                .resolveColor(requireContext())
            CustomBillingStatus.UNKNOWN -> throw IllegalArgumentException(
                "Unknown BillingStatus, it should be filtered!",
            )
        }

    private fun bindViews(view: View) {
        // The model is rebuilt on every view creation, so colours and strings are resolved against
        // the current context each time.
        val model = buildUiModel(journeyTransactionItem)
        // Icon

        view.findViewById<ImageView>(R.id.icon)!!.let {
            val drawable = model.icon
            // With no drawable, the image view keeps its layout default and no tint is applied.
            if (drawable != null) {
                it.setImageDrawable(drawable)
                DrawableCompat.setTint(drawable, model.iconTextColor)
            }
        }
        // The card behind the icon gets the same tint list as the category label, so both follow
        // the billing status.
        ViewCompat.setBackgroundTintList(view.findViewById<CardView>(R.id.iconContainer)!!, model.iconBackgroundTint)

        // Name
        view.findViewById<MaterialTextView>(R.id.counterPartyName)!!.let {
            // A null or empty name hides the view. Nothing here makes it visible again, so the
            // shown case relies on the layout's default visibility.
            if (model.counterPartyName.isNullOrEmpty()) {
                it.isVisible = false
            } else {
                it.text = model.counterPartyName
            }
        }

        // Amount
        view.findViewById<MaterialTextView>(R.id.amount)!!.let {
            // Hides the amount the same way the name is hidden when it has no value.
            if (model.amountValue.isNullOrEmpty()) {
                it.isVisible = false
            } else {
                it.text = model.amountValue
            }
        }

        // Category
        view.findViewById<MaterialTextView>(R.id.category)!!.also {
            it.text = model.category
            it.setTextColor(model.statusTextColor)
            ViewCompat.setBackgroundTintList(it, model.iconBackgroundTint)
        }

        view.findViewById<MaterialTextView>(R.id.dateValue)!!.text = model.dateValue
        // The same amount is written here unconditionally, so an empty amount leaves this second
        // field blank rather than hidden.
        view.findViewById<MaterialTextView>(R.id.amountValue)!!.text = model.amountValue
    }

    private fun setupToolbar(view: View) {
        // Making the toolbar the support action bar routes its navigation icon clicks to
        // onOptionsItemSelected as android.R.id.home. Clearing the title stops the default label
        // from showing.
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)!!
        toolbar.navigationIcon = backIcon
        (activity as? AppCompatActivity)?.setSupportActionBar(toolbar)
        (activity as? AppCompatActivity)?.supportActionBar?.immediateHideKeyboardOnToolBar(true, true, true)

        (activity as? AppCompatActivity)?.supportActionBar?.title = ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state takes priority over the arguments, so the item survives recreation. Both
        // reads cast directly, so a missing or wrongly typed value fails here at once.
        journeyTransactionItem = if (savedInstanceState != null) {
            savedInstanceState.get(TRANSACTION_ITEM_KEY) as CustomTransactionItem
        } else {
            requireArguments().get(TRANSACTION_ITEM_KEY) as CustomTransactionItem
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow navigates back through the navigation graph, and navigateUp's result is
            // returned as whether the event was handled.
            android.R.id.home -> {
                findNavController().navigateUp()
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the item under the same key that onCreate reads, which completes the round trip;
        // the item must be Serializable for putSerializable.
        outState.putSerializable(TRANSACTION_ITEM_KEY, journeyTransactionItem)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Applies the insets handler to the root view before the toolbar is set up.
        view.findViewById<View>(R.id.transactionDetailRoot)!!.handleSystemStatusBar(StatusBarInsetsHandler)
        setupToolbar(view)

        // Without this, the fragment would not receive onOptionsItemSelected for the toolbar's
        // home button.
        setHasOptionsMenu(true)

        bindViews(view)
    }

    companion object {
        const val TRANSACTION_ITEM_KEY: String = "TRANSACTION_ITEM_KEY"
        /**
         * Returns only the argument Bundle, not a fragment; onCreate reads it back from the
         * fragment arguments under TRANSACTION_ITEM_KEY.
         */
        fun newInstance(args: CustomTransactionItem) = bundleOf(TRANSACTION_ITEM_KEY to args)
    }
}
