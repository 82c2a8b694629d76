package com.galdalor.android.identity

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.retail.journey.pockets.R

/** The pocket image picker's items: the journey's configured images, the one the pocket has now marked. */
class PocketPickerViewModel(private val configuration: PocketsJourneyConfiguration) : ViewModel() {
    fun createPocketItems(context: Context, selectedImageName: String): List<ViewPocketItem> =
        configuration.defaultPocketItems.map {
            ViewPocketItem(it.imageName, it.image.loadDrawable(context)!!, it.name?.resolve(context) ?: it.imageName, it.imageName == selectedImageName)
        }
}

/** One image of the picker: the image, its name, and whether it is the pocket's now. */
class PocketPickerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val image = view.findViewById<ImageView>(R.id.pocketsJourney_defaultPocketPickerItem_image)!!
    private val name = view.findViewById<TextView>(R.id.pocketsJourney_defaultPocketPickerItem_name)!!

    fun bind(item: ViewPocketItem) {
        image.setImageDrawable(item.icon)
        name.text = item.name
        itemView.isSelected = item.isSelected
    }
}

/** Picker items are the same image when their keys are. */
object PocketPickerItemDiffCallback : DiffUtil.ItemCallback<ViewPocketItem>() {
    override fun areItemsTheSame(oldItem: ViewPocketItem, newItem: ViewPocketItem) = oldItem.key == newItem.key

    override fun areContentsTheSame(oldItem: ViewPocketItem, newItem: ViewPocketItem) = oldItem == newItem
}

/** Spaces the picker's grid cells. */
object PocketPickerItemDecoration : RecyclerView.ItemDecoration() {
    private const val SPACING_DP = 8

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spacing = (SPACING_DP * view.resources.displayMetrics.density).toInt()
        outRect.set(spacing, spacing, spacing, spacing)
    }
}
