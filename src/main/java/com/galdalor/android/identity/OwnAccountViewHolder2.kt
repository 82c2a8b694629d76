/*
 * Shows one OwnAccountItem as a RecyclerView row: views are looked up once per holder, and bind()
 * fills the title, IBAN and radio state, then routes card taps to the supplied callback with the
 * account id, or an empty string when the id is null.
 */
package com.galdalor.android.identity

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.zaldedor.mobile.sdd.R
import com.zaldedor.mobile.sdd.domain.model.OwnAccountItem

internal class OwnAccountViewHolder2(
    private val itemActionBlock: (id: String) -> Unit,
    view: View
) : RecyclerView.ViewHolder(view) {

    companion object {
        val accountPrefix =
            FormattedText.Resource(com.galdalor.zaldedor_translations.R.string.sdd_common_account_prefix)
    }

    private val cardRoot: CardView = view.findViewById(R.id.sddOwnAccountItemRoot)
    private val titleView: TextView = view.findViewById(R.id.sddOwnAccountTitle)
    private val ibanView: TextView = view.findViewById(R.id.sddOwnAccountIbanValue)
    private val activeButton: RadioButton = view.findViewById(R.id.sddOwnAccountActiveButton)

    fun bind(model: OwnAccountItem) {
        cardRoot.setOnClickListener { itemActionBlock(model.ownAccountId ?: "") }
        // The title is numbered by the row's adapter position through the shared prefix resource,
        // so it follows list order, not any field of the model.
        titleView.text = accountPrefix.format(itemView.context, adapterPosition)
        ibanView.text = model.iban
        activeButton.isChecked = model.selected
    }
}
