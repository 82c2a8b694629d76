/*
 * Shows a searchable country list in a dialog: init inflates screen_countries, then sets up the
 * toolbar title, search view, list and empty state before any flow is collected. Each query change
 * goes to the view model through setQuery, and every emitted view state is drawn by updateUi into
 * the adapter and the empty-state view. A separate searchBarVisible flag, changed by the search
 * view's open and close listeners, switches the toolbar between a back arrow and a close button.
 * Both flows run in one MainScope that the dismiss listener cancels, and tapping a country calls
 * clickListener and then dismisses.
 */
package com.galdalor.android.identity

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.annotation.AttrRes
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.design.R
import com.galdalor.android.design.state.StateView
import com.galdalor.deferredresources.text.resolveToString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * A dialog that shows the list of available countries.
 *
 * @param context The context used to inflate this dialog.
 * @param themeResId The style to apply to this dialog.
 * @param clickListener A listener to be invoked when the user has selected an item.
 * @param configuration Configuration values for this screen.
 * @param mode [CountryProviderBase] instance to provide the country list.
 */
internal class CountrySelectorDialog(
    context: Context,
    themeResId: Int = R.style.Widget_Backbase_PhoneInputView,
    clickListener: (ICountry) -> Unit,
    private val configuration: CountrySelectorConfig = CountrySelectorConfiguration {},
    val mode: CountryProviderBase,
) : Dialog(context, themeResId) {

    // These views are looked up on first use, so they work only after setContentView in init; the
    // !! throws if the layout lacks the id.
    private val countriesView: RecyclerView by lazy { findViewById<RecyclerView>(R.id.countries)!! }
    private val toolbar: Toolbar by lazy { findViewById<Toolbar>(R.id.toolbar)!! }
    private val searchView: SearchView by lazy { findViewById<SearchView>(R.id.search_view)!! }
    private val searchStartIcon: ImageView by lazy { findViewById<ImageView>(R.id.search_mag_icon)!! }
    private val noCountriesFoundView: StateView by lazy { findViewById<StateView>(R.id.no_countries_found)!! }

    // Every tap on a country calls the listener first and then dismisses, and the dismiss also
    // triggers the listener that cancels scope.
    private val adapter = ContentListAdapter(
        { country ->
            clickListener(country)
            dismiss()
        },
        mode,
    )
    private var scope: CoroutineScope = MainScope()

    private val viewModel = CountrySelectorViewModelFactory(configuration, mode).create()

    // Starts as false, so the first value collected sets the close icon and makes the navigation
    // button dismiss the dialog.
    private val searchBarVisible = MutableStateFlow(false)

    init {
        // Must run before any lazy view above is read, since each one is found in this layout.
        setContentView(R.layout.screen_countries)

        toolbar.title = configuration.screenTitle.resolveToString(context)
        setupSearchView()
        setupCountriesList()
        setEmptyState(
            configuration.noResultsTitle.resolveToString(context),
            configuration.noResultsMessage.resolveToString(context),
        )
        setOnDismissListener { scope.cancel() }

        // Started last, so updateUi and updateSearchBar only see views that are already
        // configured.
        viewModel.viewState.onEach(::updateUi).launchIn(scope)
        searchBarVisible.onEach(::updateSearchBar).launchIn(scope)
    }

    private fun updateUi(state: CountrySelectorViewModel.ViewState) {
        adapter.submitList(state.visibleItems)
        noCountriesFoundView.isVisible = state.visibleItems.isEmpty()
        // A %s placeholder in the no-results message is filled with the current query text, so the
        // message reflects what the user typed.
        noCountriesFoundView.messageView.text =
            configuration.noResultsMessage.resolveToString(context)
                .format(searchView.query)
        // Keeps the list and the empty-state view mutually exclusive: the list is gone exactly
        // when the empty view is visible.
        countriesView.isGone = noCountriesFoundView.isVisible
    }

    private fun setupNavigationIcon(@AttrRes iconAttr: Int, contentDescription: String) {
        // mutate gives this drawable its own state, so the tint below does not change other users
        // of the same icon; the !! throws if the attribute gives no drawable.
        val navigationIcon = IconResource.Attribute(iconAttr).loadDrawable(context)!!.mutate()

        // DefaultCountryProvider gets the primary on-surface colour, and every other provider gets
        // the secondary one.
        val iconColor = if (mode is DefaultCountryProvider) {
            TextColor.AttributeColor(com.galdalor.android.design.R.attr.colorOnSurfacePrimary)
        } else {
            TextColor.AttributeColor(com.galdalor.android.design.R.attr.colorOnSurfaceSecondary)
        }.resolveColor(context)

        navigationIcon.setTint(iconColor)

        toolbar.navigationIcon = navigationIcon
        toolbar.setNavigationContentDescription(contentDescription)
    }

    private fun setupCountriesList() {
        countriesView.addItemDecoration(AdapterDividerItemDecoration(countriesView.context))
        // With no item animator, each list submitted on a query change shows up without item
        // animations.
        countriesView.itemAnimator = null
        countriesView.adapter = adapter
    }

    private fun setEmptyState(
        noResultsTitle: String,
        noResultsMessage: String,
    ) {
        noCountriesFoundView.template = EmptySearchStateStyle.INSTANCE
        noCountriesFoundView.titleView.text = noResultsTitle
        noCountriesFoundView.messageView.text = noResultsMessage
    }

    @Suppress("MagicNumber")
    private fun setupSearchView() {
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting does nothing extra, because filtering already happens on each text
            // change.
            override fun onQueryTextSubmit(query: String): Boolean = true

            override fun onQueryTextChange(newText: String): Boolean {
                viewModel.setQuery(newText)
                return true
            }
        })

        val searchAutoComplete = findViewById<SearchView.SearchAutoComplete>(R.id.search_src_text)!!
        searchAutoComplete.setDropDownBackgroundResource(android.R.color.transparent)
        searchAutoComplete.setPadding(0, 0, 0, 0)

        // Only with DefaultCountryProvider are the custom icons, the hint and the open and close
        // listeners set, so in other modes searchBarVisible stays false.
        if (mode is DefaultCountryProvider) {
            val iconTintColor =
                TextColor.AttributeColor(com.galdalor.android.design.R.attr.colorOnSurfacePrimary).resolveColor(context)

            val iconSearch = IconResource.Resource(
                com.galdalor.android.design.R.drawable.backbase_ic_search,
            ).loadDrawable(context)?.apply {
                setTint(iconTintColor)
            }

            val iconClose = IconResource.Attribute(
                com.galdalor.android.design.R.attr.iconClose,
            ).loadDrawable(context)?.apply {
                setTint(iconTintColor)
            }

            with(searchView) {
                setOnSearchClickListener { searchBarVisible.value = true }
                // Returning false keeps SearchView's own close handling after the flag is reset.
                setOnCloseListener {
                    searchBarVisible.value = false
                    false
                }
                findViewById<ImageView>(R.id.search_close_btn)!!.setImageDrawable(iconClose)
                findViewById<ImageView>(R.id.search_button)!!.setImageDrawable(iconSearch)
                searchAutoComplete.hint =
                    context.getString(R.string.bds_country_selector_query_edit_box_hint)
                findViewById<View>(androidx.appcompat.R.id.search_plate)!!.background = null
            }
        }
    }

    private fun updateSearchBar(searchOpen: Boolean) {
        if (searchOpen) {
            setupNavigationIcon(
                com.galdalor.android.design.R.attr.iconArrowBack,
                context.getString(com.galdalor.android.design.R.string.bds_common_element_action_back_content_description),
            )
            searchStartIcon.isVisible = (mode is DefaultCountryProvider)
            // While search is open, the navigation button sets the search view back to iconified
            // instead of closing the dialog.
            toolbar.setNavigationOnClickListener { searchView.isIconified = true }
        } else {
            setupNavigationIcon(
                com.galdalor.android.design.R.attr.iconClose,
                context.getString(com.galdalor.android.design.R.string.bds_common_element_action_close_content_description),
            )
            searchStartIcon.isVisible = false
            // While search is closed, the navigation button dismisses the dialog, which also
            // cancels scope.
            toolbar.setNavigationOnClickListener { dismiss() }
        }
    }
}
