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
import com.zaldedor.mobile.common.ui.BaseDestinationFragment
import com.galdalor.android.identity.LegalInformationBinding
import com.galdalor.android.identity.LegalItemClickHandler
import com.galdalor.android.identity.ListJoinHelper
import org.koin.core.module.Module
import com.galdalor.android.identity.NavigationIconInitializer
import com.galdalor.android.identity.SpacingItemDecoration
import com.galdalor.android.identity.UrlOpener
import com.galdalor.android.identity.getViewModelOfClass
import com.galdalor.android.identity.handleSystemStatusBar
import org.koin.dsl.module
import org.koin.androidx.viewmodel.dsl.viewModel

class LegalInformationScreen : BaseDestinationFragment<LegalInformationBinding, LegalInformationViewModel>(
    layoutId = R.layout.legal_information,
) {

    /**
     * Assigned in setupRecyclerView. onDestroy reads it, so it relies on setupView having run.
     */
    private lateinit var legalInformationAdapter: LegalInformationAdapter

    private val navigationIcon: Drawable by lazy(
        NavigationIconInitializer(context = this),
    )

    private fun setupToolbar() {
        binding.toolbar.run {
            navigationIcon = this@LegalInformationScreen.navigationIcon
        }

        (activity as? AppCompatActivity)?.let { activity ->
            activity.setSupportActionBar(binding.toolbar)
            activity.supportActionBar?.run {
                ListJoinHelper.configureActionBar(this, true, true, true)
            }
            // This must follow setSupportActionBar, because supportActionBar is the toolbar only
            // after that call.
            activity.supportActionBar?.title =
                activity.getString(com.galdalor.zaldedor_translations.R.string.legal_screen_title)
        }
    }

    private fun setupRecyclerView() {
        legalInformationAdapter = LegalInformationAdapter()
        legalInformationAdapter.listener = LegalItemClickHandler(viewModel)

        val recyclerView = binding.legalInformationList
        recyclerView.adapter = legalInformationAdapter

        // The gap between rows is the space_16 dimension, converted to whole pixels.
        val spacing = recyclerView.resources
            .getDimensionPixelSize(com.galdalor.android.retail.app.common.R.dimen.space_16)
        recyclerView.addItemDecoration(SpacingItemDecoration(requireContext(), 1, spacing = spacing))

        // The list is built once per view setup and not observed. Items whose URL depends on realm
        // or brand take their values from the moment of this call.
        legalInformationAdapter.submitList(viewModel.getItems())
    }

    /**
     * The view model's four dependencies are resolved from Koin when it is first created.
     */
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
        binding.scrollView.handleSystemStatusBar {
            applyInsetsToRoot()
            refreshInsets()
        }

        setupToolbar()

        binding.sectionTitle.text =
            getString(com.galdalor.zaldedor_translations.R.string.legal_inner_section_title)

        setupRecyclerView()
        // Without this, the fragment gets no menu callbacks and the toolbar's home arrow would do
        // nothing.
        setHasOptionsMenu(true)
    }


    override fun LegalInformationViewModel.Navigation2.onEvent() {
        handleNavigation(this)
    }

    override fun LegalInformationViewModel.State2.onEvent(context: Context) {
        renderState(this, context)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LegalInformationBinding =
        LegalInformationBinding.inflate(inflater, container, false)

    override fun createViewModel(): LegalInformationViewModel = getViewModelOfClass(
        this,
        LegalInformationViewModel::class,
        null,
        null,
    )

    /**
     * Only LegalDocumentUrl is handled. Any other Navigation2 subtype falls through and is
     * ignored.
     */
    fun handleNavigation(navigation: LegalInformationViewModel.Navigation2) {
        when (navigation) {
            is LegalDocumentUrl -> {
                val url = navigation.url

                UrlOpener.open(url, requireContext())
            }
        }
    }

    fun renderState(state: LegalInformationViewModel.State2, context: Context) {
    }

    override fun onDestroy() {
        // This drops the adapter's reference to the click handler that wraps the view model, so it
        // is not held past the fragment.
        legalInformationAdapter.listener = null
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returns navigateUp's result, which is false when there is no destination to go back
            // to.
            android.R.id.home -> findNavController().navigateUp()
            else -> super.onOptionsItemSelected(item)
        }
    }
}
