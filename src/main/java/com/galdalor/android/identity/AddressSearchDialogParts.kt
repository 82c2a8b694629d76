package com.galdalor.android.identity

import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.SearchView
import com.galdalor.android.design.R
import com.galdalor.android.design.state.StateView

/** The address search dialog's search field. */
class SearchViewLookup(private val dialog: AddressSearchDialog) : () -> SearchView? {
    override fun invoke(): SearchView? = dialog.findViewById(R.id.address_search_view)
}

/** The address search dialog's progress indicator, shown while a search runs. */
class WaitingIndicatorLookup(private val dialog: AddressSearchDialog) : () -> ProgressBar? {
    override fun invoke(): ProgressBar? = dialog.findViewById(R.id.address_search_waiting_indicator)
}

/** The address search dialog's state view: no address found, or the search's error with its retry. */
class NoAddressFoundLookup(private val dialog: AddressSearchDialog) : () -> StateView? {
    override fun invoke(): StateView? = dialog.findViewById(R.id.address_search_no_address_found)
}

/** The address search dialog's clicks: 0 the toolbar's close, 1 the results header (cancel), 2 the error's retry. */
class DialogClickListener(private val dialog: AddressSearchDialog, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) = when (action) {
        0 -> AddressSearchDialog.handleCloseClick(dialog, view)
        1 -> AddressSearchDialog.handleCancelClick(dialog, view)
        else -> AddressSearchDialog.handleRetryClick(dialog, view)
    }
}

/** Each change of the typed query is a new search; submitting adds nothing. */
class QueryListener(private val dialog: AddressSearchDialog) : SearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(query: String?): Boolean = false

    override fun onQueryTextChange(newText: String?): Boolean {
        AddressSearchDialog.getViewModel(dialog).doSearch(newText.orEmpty())
        return true
    }
}
