/*
 * Fills one active SDD setup row and sends user actions back through the callback supplied when
 * the holder is created. bindItem writes the IBAN and a monthly amount label, shows or hides the
 * delete button, and sets the download button's loading state. It also installs fresh listeners
 * for edit, delete and download. Each listener keeps the model that was bound when it was created
 * and reports that model with its action type. Because rows are recycled, every call to bindItem
 * replaces the earlier listeners.
 */
package com.zaldedor.mobile.sdd.screen.setup.viewholder

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zaldedor.mobile.sdd.R
import com.zaldedor.mobile.sdd.domain.model.SddAmountType
import com.zaldedor.mobile.sdd.domain.model.SddSetupItem
import com.zaldedor.mobile.sdd.screen.setup.router.SddSetupRouter
import com.galdalor.android.design.button.BackbaseButton
import com.galdalor.deferredresources.DeferredText
import com.google.android.material.textview.MaterialTextView
import com.galdalor.android.identity.AmountFormatter2

internal class SddSetupActiveListItemViewHolder(
    private val itemActionBlock: (SddSetupItem, SddSetupRouter.ItemActionType) -> Unit,
    view: View
) : RecyclerView.ViewHolder(view) {

    companion object {
        val minimumAmountResource = DeferredText.Resource(R.string.sdd_common_minimum_amount_value)
        val fullAmountResource = DeferredText.Resource(R.string.sdd_common_full_amount_value)
    }

    /**
     * The !! makes construction throw if the inflated layout lacks any of these view ids.
     */
    private val editButton: AppCompatImageView = view.findViewById(R.id.sddEditButton)!!
    private val deleteButton: AppCompatImageView = view.findViewById(R.id.sddDeleteButton)!!
    private val sepaValue: MaterialTextView = view.findViewById(R.id.sddActiveSepaValue)!!
    private val monthlyValue: MaterialTextView = view.findViewById(R.id.sddActiveMonthlyValue)!!
    private val downloadStatementButton: BackbaseButton = view.findViewById(R.id.sddDownloadStatementButton)!!

    fun bindItem(model: SddSetupItem) {
        sepaValue.text = model.activeSetupOwnAccount?.iban
        // FULL resolves the full-amount string, and CUSTOM formats customAmount as EUR. Any other
        // value, including a null configurationItem or a null amountType, falls back to the
        // minimum-amount string.
        monthlyValue.text = when (model.configurationItem?.amountType) {
            SddAmountType.FULL -> {
                fullAmountResource.resolve(monthlyValue.context)
            }
            SddAmountType.CUSTOM -> {
                AmountFormatter2.formatSignedAmount(
                    model.configurationItem.customAmount.toString(),
                    "EUR",
                    false,
                    false,
                    null
                )
            }
            else -> {
                minimumAmountResource.resolve(monthlyValue.context)
            }
        }

        // When deleteActive is false, the delete button is hidden and takes no space in the
        // layout.
        deleteButton.isVisible = model.deleteActive
        // New listeners are created on every bind so that a recycled row reports the model it is
        // showing now rather than an earlier one.
        editButton.setOnClickListener(EditClickListener(model, this))
        deleteButton.setOnClickListener(DeleteClickListener(model, this))
        downloadStatementButton.loading = model.downloadInProgress
        downloadStatementButton.setOnClickListener(DownloadClickListener(model, this))
    }

    /**
     * Each listener keeps a reference to the holder so it can reach the private itemActionBlock.
     */
    private class EditClickListener(
        private val item: SddSetupItem,
        private val holder: SddSetupActiveListItemViewHolder
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            holder.itemActionBlock(item, SddSetupRouter.ItemActionType.EDIT)
        }
    }

    private class DeleteClickListener(
        private val item: SddSetupItem,
        private val holder: SddSetupActiveListItemViewHolder
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            holder.itemActionBlock(item, SddSetupRouter.ItemActionType.DELETE)
        }
    }

    private class DownloadClickListener(
        private val item: SddSetupItem,
        private val holder: SddSetupActiveListItemViewHolder
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            holder.itemActionBlock(item, SddSetupRouter.ItemActionType.DOWNLOAD_MANDATE)
        }
    }
}
