package com.galdalor.android.identity

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView

import com.galdalor.android.design.button.BackbaseRadioButton
import com.galdalor.android.identity.journey.userprofile.R
import com.galdalor.android.identity.journey.userprofile.utils.MarginDirection
import com.google.android.material.switchmaterial.SwitchMaterial

/**
 * Implementation to notify the listeners about the selected texts and changes of the toggle.
 * @param data - the items to show.
 * @param textListener - notified with the key of the selected radio button item.
 * @param toggleListener - notified when the toggle is changed.
 */
class UserProfileSelectionAdapter(
    private val data: List<ItemDataContainer>,
    private val textListener: TextListener? = null,
    private val toggleListener: BooleanListener? = null,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set when any radio-row holder is created and never reset. Toggle rows read it to decide
     * their top margin.
     */
    private var radioButtonVisible = false
    /**
     * -1 means no radio row is selected. Each radio bind checks itself against this value.
     */
    var selectedPosition = -1
    interface TextListener {
        fun onTextSelected(selectedText: String)
    }
    interface BooleanListener {
        fun onToggled(primary: Boolean)
    }
    /**
     * Row type comes from toggleVisibleState: true gives a toggle row, false a radio row.
     */
    private companion object {
        @Deprecated("Deprecated view type")
        const val ITEM_VIEW_TYPE_RADIO_BUTTON = 0

        @Deprecated("Deprecated view type")
        const val ITEM_VIEW_TYPE_TOGGLE = 1
    }


    /**
     * Returns the type of the item.
     * @param position - position of the item.
     *
     *  @return the type of the item.
     */
    @Override
    override fun getItemViewType(position: Int): Int {
        return if (data[position].toggleVisibleState) ITEM_VIEW_TYPE_TOGGLE else ITEM_VIEW_TYPE_RADIO_BUTTON
    }

    /**
     * Returns the count of list of elements.
     *
     *  @return the count of list of elements.
     */
    @Override
    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Assign the content to the view. If it is toggle then bind the toggle or else radio button.
     * @param position - position of the toggle or radio button.
     */
    @RequiresApi(Build.VERSION_CODES.P)
    @Override
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == ITEM_VIEW_TYPE_RADIO_BUTTON) {
            (holder as RadioItemVM).bind(data[position], position)
        } else {
            (holder as ToggleItemVM).bind(data[position])
            // Only the toggle row view is excluded from accessibility. Its label and switch
            // children still take part.
            holder.itemView.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
    }

    /**
     * Assign the view to the particular view holder based on the view type.
     *
     * @return the RecyclerView.ViewHolder based oo viewType.
     */
    @Override
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ITEM_VIEW_TYPE_RADIO_BUTTON) {
            // Toggle rows bound before any radio holder is created still see false here.
            radioButtonVisible = true
            RadioItemVM(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.identity_type_list_item,
                    parent,
                    false
                )
            )
        } else
            ToggleItemVM(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.identity_primary_list_item,
                    parent,
                    false
                )
            )
    }

    /**
     * View holder to bind and initiate the click listener of radio button.
     */
    private inner class RadioItemVM(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @RequiresApi(Build.VERSION_CODES.P)
        fun bind(item: ItemDataContainer, position: Int) {
            val type = itemView.findViewById<TextView>(R.id.type)!!
            val radioButton =
                itemView.findViewById<BackbaseRadioButton>(R.id.identityType_radiobutton)!!
            type.text = item.valueText.resolve(itemView.context)

            // Tapping anywhere on the row flips the radio, which fires the checked listener below.
            itemView.setOnClickListener {
                radioButton.isChecked = !radioButton.isChecked
            }
            radioButton.contentDescription = item.valueText.resolve(itemView.context)
            // Checked state is derived from selectedPosition, so a recycled holder shows the
            // current selection and not its previous one.
            radioButton.setOnCheckedChangeListener(null)
            radioButton.isChecked = selectedPosition == position
            radioButton.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // Stores the selection before the other rows are rebound, so their bind at the
                    // check above unchecks them.
                    selectedPosition = position
                    textListener?.onTextSelected(item.keyString)
                    // These are indices 0..n-1 over radio items only. Example: 3 radio rows and 1
                    // toggle give 0..2. They match adapter positions only when radio rows come
                    // first.
                    val list = data.filter { !it.toggleVisibleState }.indices
                    // Handle deselection of checked Radio button
                    list.filter { it != position }.forEach {
                        notifyItemChanged(it)
                    }
                }
            }
        }
    }

    /**
     * View holder to bind and initiate the click listener of toggle.
     */
    private inner class ToggleItemVM(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @RequiresApi(Build.VERSION_CODES.P)
        fun bind(item: ItemDataContainer) {
            val primaryLabel =
                itemView.findViewById<TextView>(R.id.identity_customise_primarylabel)!!.apply {
                    // Links the label to the switch so accessibility services read them together.
                    labelFor = R.id.userProfileJourney_primaryToggle
                }
            primaryLabel.text = item.valueText.resolve(itemView.context)
            val toggle =
                itemView.findViewById<SwitchMaterial>(R.id.userProfileJourney_primaryToggle)!!
            // The row, the label and the switch itself all flip the same switch.
            itemView.setOnClickListener {
                toggle.isChecked = !toggle.isChecked
            }

            toggle.setOnCheckedChangeListener(null)
            toggle.isChecked = item.activeState
            // Registered after the initial state is applied above, so binding neither calls
            // toggleListener nor announces.
            toggle.setOnCheckedChangeListener { _, isChecked ->
                toggleListener?.onToggled(isChecked)
                // Announces the label followed by the selected or not-selected string.
                itemView.announceForAccessibility(
                    primaryLabel.getText()
                        .toString() + " " + itemView.context.getText(
                        if (toggle.isChecked) R.string.identity_userprofile_selected
                        else R.string.identity_userprofile_not_selected
                    )
                )
            }
            primaryLabel.setOnClickListener {
                toggle.isChecked = !toggle.isChecked
            }
            // The top margin is applied only while no radio-row holder has been created.
            if (!radioButtonVisible) {
                primaryLabel.applyTopMarginAccordingToScreenFraction(MarginDirection.MARGIN_TOP)
            }
        }
    }
}
