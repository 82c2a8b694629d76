package com.galdalor.android.retail.journey.accounts_and_transactions.transactions.gallery

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.galdalor.android.identity.AccountsAndTransactionsConfiguration
import com.galdalor.android.identity.ErrorHandler
import com.galdalor.android.identity.ImageCountingIdlingResourceWrapper
import com.galdalor.android.identity.JourneyScope
import com.galdalor.android.identity.NavigationHelper
import com.galdalor.android.identity.TransactionCheckImage
import com.galdalor.android.identity.ViewBinderAdapter
import com.galdalor.android.retail.journey.accounts_and_transactions.R
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.TransactionCheckImageSide
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class TransactionCheckImagesScreen :
    Fragment(R.layout.accounts_transactions_journey_check_image_screen) {

    private lateinit var toolbar: Toolbar
    private lateinit var viewPager: ViewPager2
    private lateinit var pageIndicator: TabLayout
    private lateinit var tabLayoutMediator: TabLayoutMediator

    private val viewModel: JourneyScope by inject()
    /**
     * The three injections below resolve from this scope, so it must be ready before any of them
     * is first read.
     */
    private val sharedViewModel: JourneyScope by lazy { viewModel.get() }

    private val configuration: AccountsAndTransactionsConfiguration by inject(sharedViewModel)
    private val errorHandler: ErrorHandler by inject(sharedViewModel)

    private val checkImageProvider: ImageCountingIdlingResourceWrapper by inject(sharedViewModel)

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Removing images can empty the list while the pager still reports a selection, and
            // indexing an empty list would throw.
            if (checkImages.isEmpty()) return

            // Any side other than FRONT gets the back title.
            toolbar.title = if (checkImages[position].side == TransactionCheckImageSide.FRONT) {
                configuration.getTransactions().getCheckImageTitles().getFront().resolve(requireContext())
            } else {
                configuration.getTransactions().getCheckImageTitles().getBack().resolve(requireContext())
            }
        }
    }

    private val pagerAdapter: ViewBinderAdapter by lazy {
        ViewBinderAdapter(checkImageProvider) { _, position -> removeImage(position) }
    }

    private val navigationHelper: NavigationHelper by lazy { viewModel.get() }

    /**
     * A mutable copy, so removing failed images never touches the injected list.
     */
    private val checkImages: MutableList<TransactionCheckImage> by lazy {
        viewModel.get<List<TransactionCheckImage>>().toMutableList()
    }
    private val selectedSide: TransactionCheckImageSide? by lazy { viewModel.get() }
    private val navigationIcon: Drawable by lazy { viewModel.get() }

    private fun bindViews(view: View) {
        view.apply {
            toolbar = findViewById(R.id.accountsAndTransactionsJourney_checkImageScreen_toolbar)!!
            viewPager = findViewById(R.id.accountsAndTransactionsJourney_checkImageScreen_viewPager)!!
            pageIndicator = findViewById(R.id.accountsAndTransactionsJourney_checkImageScreen_pageIndicator)!!
        }
        toolbar.navigationIcon = navigationIcon
        toolbar.setNavigationContentDescription(
            configuration.getHomeUpActionAccessibilityText().resolve(toolbar.context))
        toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        viewPager.adapter = pagerAdapter
        viewPager.registerOnPageChangeCallback(pageChangeListener)
        // Keeps one neighbouring page built on each side.
        viewPager.offscreenPageLimit = 1

        // The tabs only serve as page dots, so they need no configuration.
        tabLayoutMediator = TabLayoutMediator(pageIndicator, viewPager) { _, _ -> }
        updateIndicatorVisibility()

        showErrorIfEmpty()

        pagerAdapter.submitList(checkImages)
        // Start on the requested side, or on the first image when no side was requested.
        val initialIndex = checkImages.indexOfFirst { checkImage ->
            selectedSide == null || checkImage.side == selectedSide
        }
        // indexOfFirst gives -1 when no image has the requested side, so that case relies on how
        // ViewPager2 handles an out-of-range index.
        viewPager.setCurrentItem(initialIndex, false)
    }

    private fun showErrorIfEmpty() {
        if (checkImages.isEmpty()) {
            errorHandler.showError(
                this,
                requireContext().getString(R.string.accountsAndTransactions_transactions_details_labels_section_check_error_server)
            )
        }
    }

    private fun removeImage(position: Int) {
        // Ignores positions past the end, for example a second removal reported for an image that
        // is already gone.
        if (checkImages.size > position) {
            checkImages.removeAt(position)
            // The list is changed first, then the pager is told which position disappeared.
            pagerAdapter.notifyItemRemoved(position)
            updateIndicatorVisibility()
            // Removing the last image leaves an empty screen, so the error is shown then.
            showErrorIfEmpty()
        }
    }

    private fun updateIndicatorVisibility() {
        val imageCount = checkImages.size
        // One page needs no dots, so the indicator only appears for two or more images.
        if (imageCount > 1) {
            tabLayoutMediator.attach()
            pageIndicator.isVisible = true
        } else {
            pageIndicator.isVisible = false
        }
    }

    /**
     * The adapter is lazy and outlives the view, so it is detached here and attached again when
     * the view is recreated.
     */
    override fun onDestroyView() {
        tabLayoutMediator.detach()
        viewPager.unregisterOnPageChangeCallback(pageChangeListener)
        viewPager.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
    }
}
