/*
 * Fragment for the legal information screen: a toolbar with an up arrow, a section title and a
 * list of legal documents that the view model builds. setupView wires insets, the toolbar, the
 * title text and the list, in that order. Tapping a row calls the view model, which publishes a
 * LegalDocumentUrl event; that event returns through onEvent and opens the item's URL. The view
 * model's state is never rendered. The adapter's listener, which points at the view model, is
 * cleared in onDestroy.
 */
package com.zaldedor.mobile.ui.legal

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import com.zaldedor.mobile.R
import androidx.core.content.ContextCompat
import app.shared.core.extensions.url.openUrl
import com.zaldedor.mobile.common.ui.BaseBindingFragment
import com.zaldedor.mobile.databinding.LegalInformationBinding
import org.koin.core.module.Module
import com.galdalor.android.identity.SpacingItemDecoration2
import com.galdalor.android.identity.handleSystemStatusBar
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.dsl.module
import org.koin.androidx.viewmodel.dsl.viewModel

class LegalInformationScreen : BaseBindingFragment<LegalInformationBinding, LegalInformationViewModel,
    LegalInformationViewModel.State2, LegalInformationViewModel.Navigation2>(
    R.layout.legal_information,
) {

    /**
     * Assigned in setupRecyclerView. onDestroy reads it only if it has been assigned.
     */
    private lateinit var legalInformationAdapter: LegalInformationAdapter

    /**
     * Lazy because requireContext only works once the fragment is attached; the first read, in
     * setupToolbar, happens during setupView.
     */
    private val navigationIcon: Drawable? by lazy {
        ContextCompat.getDrawable(requireContext(), com.galdalor.android.retail.app.common.R.drawable.ic_arrow_back)
    }

    private fun setupToolbar() {
        binding.toolbar.run {
            // The qualified this picks the fragment's drawable, since the bare name inside run
            // would refer to the toolbar's own navigationIcon property.
            navigationIcon = this@LegalInformationScreen.navigationIcon
        }

        (activity as? AppCompatActivity)?.let { activity ->
            activity.setSupportActionBar(binding.toolbar)
            // These calls act on the action bar that the toolbar just became; the resulting home
            // press is handled in onOptionsItemSelected.
            activity.supportActionBar?.run {
                setDisplayHomeAsUpEnabled(true)
                setHomeButtonEnabled(true)
            }
            activity.supportActionBar?.title =
                activity.getString(com.galdalor.zaldedor_translations.R.string.legal_screen_title)
        }
    }

    private fun setupRecyclerView() {
        legalInformationAdapter = LegalInformationAdapter()
        // The bound method reference keeps the view model reachable from the adapter until
        // onDestroy sets the listener to null.
        legalInformationAdapter.listener = viewModel::onItemClick

        val recyclerView = binding.informationList
        recyclerView.adapter = legalInformationAdapter

        // The gap between rows is the space_16 dimension.
        recyclerView.addItemDecoration(
            SpacingItemDecoration2(requireContext(), com.galdalor.android.retail.app.common.R.dimen.space_16, 1)
        )

        // The items are built once here; nothing in this screen submits a new list afterwards.
        legalInformationAdapter.submitList(viewModel.getItems())
    }

    override fun createKoinModules(): List<Module> = listOf(
        module {
            viewModel {
                LegalInformationViewModel(
                    realmHandler = get(),
                    brandHandler = get(),
                    buildInfo = get(),
                    flavorProvider = get()
                )
            }
        }
    )

    override fun setupView(savedInstanceState: Bundle?) {
        binding.scrollContainer.handleSystemStatusBar {
            applyInsetsToRoot()
            refreshInsets()
        }

        setupToolbar()

        binding.sectionTitle.text =
            getString(com.galdalor.zaldedor_translations.R.string.legal_inner_section_title)

        setupRecyclerView()
        // Without this flag the fragment does not receive onOptionsItemSelected, so the up arrow
        // would not navigate.
        setHasOptionsMenu(true)
    }


    override fun onEvent(event: LegalInformationViewModel.Navigation2) {
        handleNavigation(event)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LegalInformationBinding =
        LegalInformationBinding.inflate(inflater, container, false)

    override fun createViewModel(): LegalInformationViewModel = getViewModel()

    fun handleNavigation(navigation: LegalInformationViewModel.Navigation2) {
        // Navigation2 is abstract, not sealed, so this when is not checked for exhaustiveness; any
        // event other than LegalDocumentUrl is ignored.
        when (navigation) {
            is LegalDocumentUrl -> {
                val url = navigation.url

                url.openUrl(requireContext())
            }
        }
    }

    /**
     * Left empty: no state of the view model changes what this screen shows.
     */
    override fun renderState(state: LegalInformationViewModel.State2, context: Context) {
    }

    override fun onDestroy() {
        // Guards against UninitializedPropertyAccessException when the fragment is destroyed
        // before setupView has run.
        if (::legalInformationAdapter.isInitialized) {
            legalInformationAdapter.listener = null
        }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The result of navigateUp is returned, so the press counts as handled only when
            // navigation actually went up.
            android.R.id.home -> findNavController().navigateUp()
            else -> super.onOptionsItemSelected(item)
        }
    }
}
