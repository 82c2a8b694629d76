/*
 * Fills one pockets overview row from a PocketItemModel: bind resolves the icon and the right
 * subtitle against the row's context, and shows the progress bar and its caption only when the
 * model has a progress value.
 */
package com.galdalor.android.identity

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.design.icon.IconView
import com.galdalor.android.retail.journey.pockets.R

/** A row of the pockets overview: the pocket's image, name, balance and, with a goal, its progress. */
class PocketItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Each view is looked up once per holder, and the !! throws at creation if the row layout
     * lacks one of these ids.
     */
    private val icon = view.findViewById<IconView>(R.id.pocketsJourney_overviewScreen_item_icon)!!
    private val title = view.findViewById<TextView>(R.id.pocketsJourney_overviewScreen_item_title)!!
    private val subtitleLeft = view.findViewById<TextView>(R.id.pocketsJourney_overviewScreen_item_subtitleLeft)!!
    private val subtitleRight = view.findViewById<TextView>(R.id.pocketsJourney_overviewScreen_item_subtitleRight)!!
    private val progress = view.findViewById<ProgressBar>(R.id.pocketsJourney_overviewScreen_item_progress)!!
    private val progressCaption = view.findViewById<TextView>(R.id.pocketsJourney_overviewScreen_item_progressCaption)!!

    fun bind(item: PocketItemModel) {
        val context = itemView.context
        icon.setIcon(item.icon?.loadDrawable(context))
        title.text = item.title
        subtitleLeft.text = item.subtitleTextLeft
        subtitleRight.text = item.subtitleTextRight?.resolve(context)
        progress.isVisible = item.progress != null
        // A null progress still writes 0, so a recycled row keeps no earlier pocket's value while
        // its bar is hidden.
        progress.progress = item.progress ?: 0
        progressCaption.isVisible = item.progress != null
        progressCaption.text = item.progressCaptionRight
    }
}
