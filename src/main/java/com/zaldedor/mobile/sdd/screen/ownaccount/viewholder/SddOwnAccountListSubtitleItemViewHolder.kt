/*
 * Wraps the inflated subtitle view; its bind leaves the view unchanged.
 */
package com.zaldedor.mobile.sdd.screen.ownaccount.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class SddOwnAccountListSubtitleItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun bind() {}
}
