/*
 * Shows a contact search screen: a toolbar with a back button, a search field with a clear button
 * and a paged result list. Typed queries go to the view model, and each paging state it emits is
 * drawn through the adapter. onViewCreated runs setupViews, which also starts result collection,
 * then observeState for focus requests, then attaches the transient message observer and turns
 * refreshing on. The search field, clear button and text watcher live in nullable fields that
 * onDestroyView clears, so they are only valid while the view exists.
 */
package com.galdalor.android.retail.journey.contacts.search

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.identity.TextColor
import com.galdalor.android.identity.ContactSearchAdapter
import com.galdalor.android.identity.ContactSearchInteractor
import com.galdalor.android.identity.ContactSearchNavigator
import com.galdalor.android.identity.ContactSearchObservabilityConfig
import com.galdalor.android.identity.ContactSearchViewModel
import com.galdalor.android.identity.ContactsConfiguration
import com.galdalor.android.identity.DeferredColorDrawable
import com.galdalor.android.identity.IconResource
import com.galdalor.android.identity.ImageIconHelper
import com.galdalor.android.identity.SearchTextWatcher
import com.galdalor.android.identity.TextHintHelper
import com.galdalor.android.identity.ViewBackgroundHelper
import com.galdalor.android.identity.applySystemWindowInsets
import com.galdalor.android.retail.journey.contacts.R
import com.galdalor.android.retail.journey.contacts.TransientMessageStateObserver
import com.google.android.material.appbar.MaterialToolbar
import kotlin.LazyThreadSafetyMode
import com.galdalor.android.identity.contactsJourneyScope
import com.galdalor.android.identity.contactsViewModel
import org.koin.core.parameter.parametersOf

class ContactSearchScreen : Fragment(R.layout.rcj_contact_search_screen) {

    /**
     * Created inside the posted runnable in setupViews, so it stays null until that runnable has
     * run.
     */
    private var searchTextWatcher: SearchTextWatcher? = null
    private var searchBar: EditText? = null
    private var clearButton: ImageView? = null

    /**
     * NONE mode skips synchronization, so the first access must come from a single thread; the
     * fragment itself is passed as the Koin parameter.
     */
    private val navigator: ContactSearchNavigator by lazy(LazyThreadSafetyMode.NONE) {
        contactsJourneyScope().get<ContactSearchNavigator> { parametersOf(this) }
    }
    private val interactor: ContactSearchInteractor by lazy(LazyThreadSafetyMode.NONE) {
        contactsJourneyScope().get<ContactSearchInteractor> { parametersOf(this) }
    }
    private val contactsConfiguration: ContactsConfiguration by lazy(LazyThreadSafetyMode.NONE) { contactsJourneyScope().get() }
    /**
     * Uses the default synchronized lazy and reads through searchConfig, so its first access also
     * resolves contactsConfiguration.
     */
    private val observabilityConfig: ContactSearchObservabilityConfig by lazy { searchConfig.observabilityConfiguration }
    private val transientMessageObserver = TransientMessageStateObserver()
    private val viewModel: ContactSearchViewModel by lazy(LazyThreadSafetyMode.NONE) { contactsViewModel<ContactSearchViewModel>() }

    /**
     * A getter, so the screen configuration is read again from contactsConfiguration on every
     * access rather than stored.
     */
    private val searchConfig get() = contactsConfiguration.contactSearchScreen

    @Suppress("LongMethod")
    private fun setupViews(view: View) {
        val toolbarIconColor = TextColor.AttributeColor(R.attr.colorTextSupport)
        val backgroundColor = TextColor.AttributeColor(android.R.attr.colorBackground)

        ViewBackgroundHelper.setBackground(view, DeferredColorDrawable(backgroundColor))

        // The toolbar must exist in the layout; the !! throws otherwise.
        view.findViewById<MaterialToolbar>(R.id.rcj_searchScreen_toolbar)!!.apply {

            val surfaceColor = TextColor.AttributeColor(R.attr.colorSurface)
            val deferredNavBarIcon = IconResource.Resource(R.drawable.rcj_ic_arrow_back) {
                setTintList(toolbarIconColor.resolveColorStateList(context))
            }
            navigationIcon = deferredNavBarIcon.loadDrawable(context)
            setNavigationContentDescription(androidx.appcompat.R.string.abc_action_bar_up_description)

            // Refreshing is switched off before navigating up, reversing the setRefreshing(true)
            // done in onViewCreated.
            setNavigationOnClickListener {
                viewModel.setRefreshing(false)
                navigator.onNavigateUp()
            }
            setBackgroundColor(surfaceColor.resolveColor(context))
        }


        searchBar = view.findViewById<EditText>(R.id.rcj_searchScreen_searchBar)?.apply {
            TextHintHelper.setHint(this, searchConfig.searchPlaceholderText)
            // The runnable runs on a later main-thread pass, after clearButton below has been
            // assigned. Text set before then does not reach the watcher, because the watcher is
            // attached only here.
            post {
                clearButton?.run { visibility = if (this@apply.text.isNotEmpty()) View.VISIBLE else View.GONE }

                // Bound to the view lifecycle scope, so its work ends with the view; each query it
                // emits goes to viewModel.search, with searchRequestDelay as its delay setting.
                searchTextWatcher = SearchTextWatcher(
                    viewLifecycleOwner.lifecycleScope,
                    { query -> viewModel.search(query) },
                    searchConfig.searchRequestDelay,
                ).also(this::addTextChangedListener)
            }
        }

        clearButton = view.findViewById<ImageView?>(R.id.rcj_searchScreen_clearButton)?.apply {
            ImageIconHelper.setIcon(this, searchConfig.clearButtonIcon)
            imageTintList = toolbarIconColor.resolveColorStateList(context)
            contentDescription = searchConfig.clearButtonDescriptionText.resolve(context)
            // A missing search bar counts as empty text: null becomes "" through orEmpty, and the
            // button is set to GONE.
            visibility = if (searchBar?.text?.toString().orEmpty().isEmpty()) View.GONE else View.VISIBLE
            // Clearing is an ordinary text edit, so the attached watcher sees the empty query as
            // well.
            setOnClickListener { searchBar?.setText("") }
        }

        // Retry requests the next page; a tapped item hands both the contact and the chosen
        // communication method to the interactor.
        val contactSearchAdapter = ContactSearchAdapter(
            onRetry = { viewModel.fetchNextPage() },
            endOfListMessage = searchConfig.endOfListMessage,
            onItemClick = { contact, method -> interactor.onContactCommunicationMethodSelected(contact, method) }
        )

        view.findViewById<RecyclerView>(R.id.rcj_searchScreen_listView)!!.apply {
            // Insets are applied to the left, right and bottom edges only; the top edge is left
            // unpadded.
            applySystemWindowInsets(left = true, right = true, bottom = true)
            adapter = contactSearchAdapter
        }

        observeResults(contactSearchAdapter)
    }

    /**
     * Runs while the view lifecycle is at least CREATED. A null config is skipped. After a request
     * is applied, the config is reset to null so the same focus and soft-input change is not
     * applied again.
     */
    private fun observeState() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.focusConfig.collect { focusConfig ->
                if (focusConfig == null) return@collect

                focusConfig.view?.requestFocus()
                focusConfig.imeFlag?.let { requireActivity().window.setSoftInputMode(it) }

                viewModel.updateFocusConfig(null)
            }
        }
    }

    /**
     * Each paging state maps to exactly one adapter call; Empty passes its data together with an
     * empty list as the second argument.
     */
    private fun observeResults(adapter: ContactSearchAdapter) {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.pagingState.collect {

                when (it) {
                    is PagingUIState.Data -> adapter.submitList(it.data)
                    is PagingUIState.Empty -> adapter.submitList(it.data, emptyList())
                    is PagingUIState.Error -> adapter.showErrorState()
                    is PagingUIState.FullLoader -> adapter.showInitialLoadingState()
                    is PagingUIState.Loader -> adapter.showLoadingState()
                    is PagingUIState.LoaderError -> adapter.showLoadingError()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The watcher is detached before the references are nulled, because after that there is
        // nothing left to detach it from.
        searchBar?.removeTextChangedListener(searchTextWatcher)
        viewLifecycleOwner.lifecycle.removeObserver(transientMessageObserver)
        searchTextWatcher = null
        searchBar = null
        clearButton = null
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so the screen view event is reported again each time the fragment
        // becomes visible; it uses the fragment's scope, not the view's.
        viewModel.screenName(lifecycleScope, observabilityConfig.screenViewEventName.resolve(requireContext()).toString())
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews(view)
        observeState()
        viewLifecycleOwner.apply {
            lifecycle.addObserver(transientMessageObserver)
            lifecycleScope.launchWhenCreated { transientMessageObserver.collectTransientMessages(view, viewModel.getDisplayState()) }
            // Set last, after result collection and the observers are in place.
            viewModel.setRefreshing(true)
        }
    }
}
