/*
 * Shows a list of benefits under a banner image and switches a view flipper between content,
 * progress and error pages as the view model's state changes. Koin injects the banner content and
 * brand storage, and a module defined by this fragment builds BenefitsViewModel. setupView wires
 * the toolbar, retry listener, banner and list, and onViewCreated asks the view model to load
 * after calling super. renderState maps each state to a flipper page, and onEvent turns view-model
 * actions into a refresh or an opened URL.
 */
package com.galdalor.android.benefits.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.findNavController
import com.zaldedor.mobile.common.ui.BaseBindingFragment
import com.zaldedor.mobile.common.ui.view.FullScreenErrorView
import com.zaldedor.mobile.common.utils.BrandStorage
import com.galdalor.android.benefits.R
import com.galdalor.android.identity.BannerContent
import com.galdalor.android.identity.BenefitsAdapter
import com.galdalor.android.identity.BenefitsScreenBinding
import com.galdalor.android.identity.RoundedOutlineProvider
import org.koin.core.module.Module
import com.galdalor.android.identity.SpacingItemDecoration
import com.galdalor.android.identity.handleSystemBars
import org.koin.android.ext.android.inject
import org.koin.dsl.module
import app.shared.core.extensions.url.openUrl
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import com.galdalor.deferredresources.DeferredDimension
import kotlin.LazyThreadSafetyMode
import com.galdalor.android.retail.app.common.R as CommonR

internal class BenefitsScreen : BaseBindingFragment<BenefitsScreenBinding, BenefitsViewModel,
    BenefitsViewModel.State, BenefitsViewModel.Action>(R.layout.benefits_screen) {

    /**
     * Both providers are resolved on first use, without synchronisation.
     */
    private val resourceProvider: BannerContent by inject(mode = LazyThreadSafetyMode.NONE)
    private val configProvider: BrandStorage by inject(mode = LazyThreadSafetyMode.NONE)

    private val errorListener = object : FullScreenErrorView.RetryClickListener {
        override fun onRetry() {
            viewModel.reload()
        }
    }

    /**
     * Lazy, so resources and the theme are read only when the toolbar is first set up, by which
     * time the fragment is attached.
     */
    private val navigationIcon by lazy {
        ResourcesCompat.getDrawable(resources, R.drawable.ic_back, context?.theme)
    }

    /**
     * A single adapter lives as long as the fragment and is attached to the RecyclerView in
     * setupRecyclerView.
     */
    private val adapter by lazy {
        BenefitsAdapter()
    }

    override fun createKoinModules(): List<Module> = listOf(
        module {
            // get() resolves the view model's single constructor argument from Koin.
            viewModel { BenefitsViewModel(get()) }
        }
    )

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): BenefitsScreenBinding {
        // attachToParent is false, so the inflated root is not added to container here.
        return BenefitsScreenBinding.inflateInto(inflater, container, false)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        val context = binding.root.context
        binding.contentLayout.handleSystemBars {
            applyInsets()
        }
        // This is needed for onOptionsItemSelected to receive the up button's android.R.id.home.
        setHasOptionsMenu(true)
        setupToolbar()
        binding.errorView.setRetryClickListener(errorListener)
        // The banner drawable comes from the injected BannerContent and is loaded with the view's
        // context.
        binding.bannerImage.setImageDrawable(resourceProvider.image.loadDrawable(context))
        setupRecyclerView()
    }

    private fun setupToolbar() = with(binding) {
        toolbar.navigationIcon = navigationIcon
        (activity as? AppCompatActivity)?.run {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
            supportActionBar?.setDisplayShowTitleEnabled(true)
            // The title is resolved against the activity as its context.
            supportActionBar?.title = resourceProvider.text.resolve(this)
        }
    }

    private fun setupRecyclerView() = with(binding.recyclerView) {
        // The qualifier picks the fragment's adapter, because inside with the bare name would mean
        // RecyclerView.adapter.
        adapter = this@BenefitsScreen.adapter
        // The corner radius comes from the theme attribute brandCardRounding, resolved to an exact
        // value for this context.
        outlineProvider = RoundedOutlineProvider(
            radius = DeferredDimension.Attribute(CommonR.attr.brandCardRounding).resolveExact(context),
        )
        // Items are spaced by the space_16 dimension, converted to pixels.
        addItemDecoration(SpacingItemDecoration(resources.getDimensionPixelSize(CommonR.dimen.space_16)))
    }

    override fun createViewModel(): BenefitsViewModel = getViewModel()

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            findNavController().navigateUp()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs every time a view is created, including when the fragment comes back from the back
        // stack.
        viewModel.loadBenefits()
    }

    override fun onEvent(navigation: BenefitsViewModel.Action) {
        // A Reload action calls refresh(), while the error view's retry button calls reload().
        when (navigation) {
            is BenefitsViewModel.Action.Reload -> viewModel.refresh()
            is BenefitsViewModel.Action.OpenUrl -> navigation.url.openUrl(requireContext())
        }
    }

    override fun renderState(state: BenefitsViewModel.State, context: Context) {
        when (state) {
            // LoadingState leaves the current page as it is. The progress page is shown only for
            // IdleState.
            BenefitsViewModel.State.LoadingState -> Unit
            BenefitsViewModel.State.IdleState -> {
                binding.viewFlipper.displayedChild = PROGRESS
            }
            BenefitsViewModel.State.ErrorState -> {
                binding.viewFlipper.displayedChild = ERROR
                // The error content is rebuilt from the brand storage each time this state is
                // rendered.
                binding.errorView.bindError(FullScreenErrorView.createErrorData(requireContext(), configProvider))
            }
            is BenefitsViewModel.State.LoadedBenefits -> {
                binding.viewFlipper.displayedChild = CONTENT
                adapter.submitList(state.benefits)
            }
        }
    }

    companion object {

        /**
         * These are child indexes of viewFlipper and must match the order of its children in the
         * benefits_screen layout.
         */
        private const val CONTENT = 0
        private const val PROGRESS = 1
        private const val ERROR = 2
    }
}
