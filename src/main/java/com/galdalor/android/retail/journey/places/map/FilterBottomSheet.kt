/*
 * Bottom sheet that lets the user tick the ATM and branch place filters and passes the ticked set
 * back to the previous navigation destination. onViewCreated labels the views from the view
 * model's configuration and pre-ticks the boxes from the fragment arguments. onDismiss then reads
 * the boxes and writes a list of PlaceType values into the previous back stack entry's saved state
 * under APPLIED_FILTERS. The done button only dismisses the sheet, so the result always travels
 * through onDismiss.
 */
package com.galdalor.android.retail.journey.places.map

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.galdalor.android.identity.FilterViewModel
import com.galdalor.android.identity.PlacesFilterArgs
import com.galdalor.android.identity.PlacesFilterConfiguration
import com.galdalor.deferredresources.text.resolveToString
import com.galdalor.android.identity.scopedViewModelProvider
import com.galdalor.android.retail.journey.places.R
import com.galdalor.android.retail.journey.places.util.PlaceType
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textview.MaterialTextView

internal class FilterBottomSheet : BottomSheetDialogFragment() {

    /**
     * Stays null when the arguments hold nothing under ARGUMENT_FILTER, which leaves both boxes
     * unticked.
     */
    private var filterArgs: PlacesFilterArgs? = null
    private lateinit var filterOneAtm: CheckBox
    private lateinit var filterTwoBranch: CheckBox
    private lateinit var actionButton: TextView

    private val viewModel: FilterViewModel by scopedViewModelProvider()

    /**
     * Read from the view model on each access, not cached.
     */
    private val texts: PlacesFilterConfiguration
        get() = viewModel.configuration

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.rpj_place_map_screen_filter, container, false)
    }

    /**
     * DialogFragment calls this whenever the dialog is dismissed, not only from the done button,
     * so the result is written however the sheet closes.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Order is ATM then branch: with both ticked the list is ["atm", "branch"], and with none
        // ticked an empty list is still written.
        val appliedFilters = mutableListOf<String>()
        if (filterOneAtm.isChecked) appliedFilters.add(PlaceType.ATM.value)
        if (filterTwoBranch.isChecked) appliedFilters.add(PlaceType.BRANCH.value)
        // With no previous back stack entry, the result is dropped silently.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(APPLIED_FILTERS, appliedFilters)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments?.containsKey(ARGUMENT_FILTER) == true) {
            filterArgs = arguments?.get(ARGUMENT_FILTER) as PlacesFilterArgs
        }
        view.findViewById<MaterialTextView>(R.id.rpj_map_filter_title)!!.text =
            texts.title.resolveToString(requireContext())

        filterOneAtm = view.findViewById<MaterialCheckBox>(R.id.rpj_filter_one)!!.apply {
            text = texts.atmFilterName.resolveToString(requireContext())
        }

        filterTwoBranch = view.findViewById<MaterialCheckBox>(R.id.rpj_filter_two)!!.apply {
            text = texts.branchFilterName.resolveToString(requireContext())
        }

        actionButton =
            view.findViewById<TextView>(R.id.rpj_filter_action_done)!!.apply {
                text = texts.actionButtonText.resolveToString(requireContext())
                setOnClickListener { dismiss() }
            }
        // A box is ticked only when defaultFilters contains its exact value; null args or null
        // defaultFilters leave it unticked.
        filterOneAtm.isChecked = filterArgs?.defaultFilters?.contains(PlaceType.ATM.value) == true
        filterTwoBranch.isChecked = filterArgs?.defaultFilters?.contains(PlaceType.BRANCH.value) == true
    }

    companion object {
        const val ARGUMENT_FILTER = "filter_args"
        const val APPLIED_FILTERS = "places_map_applied_filters"
    }
}
