/*
 * Holds the action row's button and, once bindClickListener has been called, runs the injected
 * no-argument callback on each tap.
 */
package com.zaldedor.mobile.sdd.screen.ownaccount.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zaldedor.mobile.sdd.R
import com.google.android.material.button.MaterialButton

class SddOwnAccountListActionItemViewHolder(
    private val itemActionBlock: () -> Unit,
    view: View
) : RecyclerView.ViewHolder(view) {

    /**
     * Throws during construction if the inflated layout lacks this button.
     */
    private val actionButton: MaterialButton = view.findViewById(R.id.sddOwnAccountActionButton)!!

    fun bindClickListener() {
        actionButton.setOnClickListener {
            itemActionBlock()
        }
    }
}
