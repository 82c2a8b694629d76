/*
 * Fills one account row. Tapping the card reports the account's id, the title shows a numbered
 * prefix, and the IBAN text and the radio selection come from the model.
 */
package com.zaldedor.mobile.sdd.screen.ownaccount.viewholder

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.zaldedor.mobile.sdd.R
import com.zaldedor.mobile.sdd.domain.model.OwnAccountItem
import com.galdalor.deferredresources.DeferredFormattedString

class SddOwnAccountListItemViewHolder(
    private val itemActionBlock: (String) -> Unit,
    view: View
) : RecyclerView.ViewHolder(view) {

    companion object {
        /**
         * Shared by every row and formatted against each row's own context when it is bound.
         */
        val accountPrefixResource =
            DeferredFormattedString.Resource(R.string.sdd_common_account_prefix)
    }

    private val itemRoot: CardView = view.findViewById(R.id.sddOwnAccountItemRoot)!!
    private val titleView: TextView = view.findViewById(R.id.sddOwnAccountTitle)!!
    private val ibanView: TextView = view.findViewById(R.id.sddOwnAccountIbanValue)!!
    private val activeButton: RadioButton = view.findViewById(R.id.sddOwnAccountActiveButton)!!

    fun bind(model: OwnAccountItem) {
        itemRoot.setOnClickListener {
            // A null account id is reported as an empty string.
            itemActionBlock(model.ownAccountId ?: "")
        }

        // adapterPosition counts from zero, so the third row formats its prefix with 2.
        with(itemView.context) {
            // Title is the account prefix formatted with the item's adapter position
            titleView.text = accountPrefixResource.format(this, adapterPosition)
            ibanView.text = model.iban
            // The radio button's checked state follows the model's selected flag.
            activeButton.isChecked = model.selected
        }
    }
}
