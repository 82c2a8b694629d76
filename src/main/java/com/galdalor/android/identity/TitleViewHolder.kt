/*
 * Holds and binds a header row of the country list in a RecyclerView, shown as a single text view.
 */
package com.galdalor.android.identity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.design.R
import com.galdalor.android.identity.CountryListItem as ListItem

class TitleViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {

    /**
     * The cast requires the item_title layout's root to be a TextView.
     */
    fun bindHeader(header: ListItem.HeaderItem) {
        (itemView as TextView).text = header.text.resolve(itemView.context)
    }

    companion object {

        /**
         * Inflates with attachToRoot false, because RecyclerView attaches the row itself while
         * still using the parent's layout params.
         */
        fun create(parent: ViewGroup): TitleViewHolder {
            return TitleViewHolder(
                view = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_title,
                    parent,
                    false
                )
            )
        }
    }
}
