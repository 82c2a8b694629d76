/*
 * Shows one active SDD setup item in a RecyclerView row. The views are looked up once; bind then
 * fills in the IBAN and monthly amount text, shows or hides delete, and mirrors download progress
 * on the download button. It also wires each button to the shared action callback with a fixed
 * action type. Rows are recycled, so bind replaces every listener on each call, and a click
 * reports the model from the latest bind.
 */
package com.galdalor.android.identity

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.zaldedor.mobile.sdd.R
import com.zaldedor.mobile.sdd.domain.model.SddAmountType
import com.zaldedor.mobile.sdd.domain.model.SddSetupItem
import com.zaldedor.mobile.sdd.screen.setup.router.SddSetupRouter
import com.galdalor.android.design.button.BackbaseButton
import com.galdalor.deferredresources.DeferredText
import com.google.android.material.textview.MaterialTextView

/**
 * View holder for an active SDD setup item.
 * @param itemActionBlock handles [SddSetupRouter.ItemActionType.EDIT], [SddSetupRouter.ItemActionType.DELETE]
 * and [SddSetupRouter.ItemActionType.DOWNLOAD_MANDATE] actions for a [SddSetupItem]
 * @param view the SDD list item's view
 */
class SddSetupItemViewHolder(
    private val itemActionBlock: Function2<SddSetupItem, SddSetupRouter.ItemActionType?, Unit>,
    view: View
) : RecyclerView.ViewHolder(view) {
    /**
     * These are found once in init, so bind does no view lookups each time a row is reused.
     */
    private val editButton: AppCompatImageView
    private val deleteButton: AppCompatImageView
    private val ibanText: MaterialTextView
    private val sddActiveMonthlyValue: MaterialTextView
    private val downloadStatementButton: BackbaseButton

    init {
        editButton = view.findViewById(R.id.sddEditButton)
        deleteButton = view.findViewById(R.id.sddDeleteButton)
        ibanText = view.findViewById(R.id.sddActiveSepaValue)
        sddActiveMonthlyValue = view.findViewById(R.id.sddActiveMonthlyValue)
        downloadStatementButton = view.findViewById(R.id.sddDownloadStatementButton)
    }

    /**
     * Binds the SddSetupItem model to this view holder
     * and sets up the listeners for different actions
     * @param model Sdd setup item model
     */
    fun bind(model: SddSetupItem) {
        ibanText.text = model.activeSetupOwnAccount?.iban
        // CUSTOM formats customAmount as a EUR amount, and FULL_BALANCE shows a fixed text. Any
        // other type, including a null configurationItem, falls back to the minimum amount text.
        sddActiveMonthlyValue.text = when (model.configurationItem?.amountType) {
            SddAmountType.CUSTOM -> formatToCurrency(model.configurationItem!!.customAmount.toString(), "EUR", false)
            // Deferred resources resolve against the view's context at bind time, so the text
            // follows that context's current configuration.
            SddAmountType.FULL_BALANCE -> fullAmountResource.resolve(sddActiveMonthlyValue.context)
            else -> minimumAmountResource.resolve(sddActiveMonthlyValue.context)
        }
        // Visibility is set both ways on every bind, because a recycled row could otherwise keep
        // the state of an earlier item.
        deleteButton.visibility = if (model.deleteActive
        ) View.VISIBLE else View.GONE
        editButton.setOnClickListener { handleEditClick(model) }
        deleteButton.setOnClickListener { handleDeleteClick(model) }

        // Loading follows the item's downloadInProgress flag and is set again on every bind.
        downloadStatementButton.isLoading = model.downloadInProgress
        downloadStatementButton.setOnClickListener { handleDownloadMandateClick(model) }
    }

    /**
     * Each handler passes the bound model with a fixed action type. The callback accepts a null
     * action, but these handlers never pass null.
     */
    private fun handleDownloadMandateClick(model: SddSetupItem) =
        itemActionBlock.invoke(model, SddSetupRouter.ItemActionType.DOWNLOAD_MANDATE)

    private fun handleDeleteClick(model: SddSetupItem) =
        itemActionBlock.invoke(model, SddSetupRouter.ItemActionType.DELETE)

    private fun handleEditClick(model: SddSetupItem) =
        itemActionBlock.invoke(model, SddSetupRouter.ItemActionType.EDIT)

    private companion object {
        /** [DeferredText] of minimum amount text */
        val minimumAmountResource =
            DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.sdd_common_minimum_amount_value)

        /** [DeferredText] of full amount text */
        val fullAmountResource =
            DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.sdd_common_full_amount_value)
    }
}
