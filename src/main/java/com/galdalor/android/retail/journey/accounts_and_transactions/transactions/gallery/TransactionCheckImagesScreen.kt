/*
 * Shows a transaction's check images in a swipeable pager, titles the toolbar by the side of the
 * current image, and shows page dots only while more than one image remains. The pager adapter is
 * given the fragment's own mutable copy of the argument images. Removing a position through the
 * companion's hook drops it from that shared list, notifies the adapter, and then re-checks the
 * dots and the empty-state snackbar. Views are bound in onViewCreated and released in
 * onDestroyView, and removals rely on those views still being bound.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.transactions.gallery

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.galdalor.android.identity.AccountDetailsState
import com.galdalor.android.identity.AccountsAndTransactionsConfiguration
import com.galdalor.android.identity.CheckImageModel
import com.galdalor.android.identity.CheckImagesNavigationArgs
import com.galdalor.android.identity.ImageCountingIdlingResourceWrapper
import com.galdalor.android.identity.NavigationHelper
import com.galdalor.android.identity.SelectedSideProvider
import com.galdalor.android.identity.SnackbarHelper2
import com.galdalor.android.identity.TransactionCheckBackIconProvider
import com.galdalor.android.identity.TransactionCheckImagesLambda
import com.galdalor.android.identity.ViewBinderAdapter
import com.galdalor.android.retail.journey.accounts_and_transactions.R
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.TransactionCheckImageSide
import com.google.android.material.tabs.TabLayout
import com.galdalor.deferredresources.DeferredText
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.android.ext.android.inject

class TransactionCheckImagesScreen :
    Fragment(R.layout.accounts_transactions_journey_check_image_screen) {

    private lateinit var toolbar: Toolbar
    private lateinit var viewPager: ViewPager2
    private lateinit var pageIndicator: TabLayout
    private lateinit var tabLayoutMediator: TabLayoutMediator

    /**
     * sharedViewModel simply returns this instance, so every inject(sharedViewModel) below
     * resolves with it as the qualifier.
     */
    private val viewModel: AccountDetailsState by inject()
    /**
     * The journey launch's qualifier: the injections below resolve this launch's definitions, so it
     * must be ready before any of them is first read.
     */
    private val sharedViewModel: AccountDetailsState by lazy { viewModel }

    private val configuration: AccountsAndTransactionsConfiguration by inject(sharedViewModel)
    private val errorHandler: SnackbarHelper2 by inject(sharedViewModel)

    private val checkImageProvider: ImageCountingIdlingResourceWrapper by inject(sharedViewModel)

    /**
     * Any side other than FRONT gets the back-side title, so a null or unexpected side is titled
     * as the back.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Indexing an empty list would throw, so once every image is gone the title is left as
            // it was.
            if (checkImages.isEmpty()) return

            toolbar.title = if (checkImages[position].side == TransactionCheckImageSide.FRONT) {
                configuration.transactions.transactionCheckImagesScreenConfiguration.frontSideTitle.resolve(requireContext())
            } else {
                configuration.transactions.transactionCheckImagesScreenConfiguration.backSideTitle.resolve(requireContext())
            }
        }
    }

    /**
     * One page delegate for the check images: it loads each image through [checkImageProvider] and
     * removes an image whose load fails ([removeImage]).
     */
    private val pagerAdapter: ViewBinderAdapter by lazy {
        ViewBinderAdapter(TransactionCheckImagesLambda(this).invoke())
    }

    private val navigationHelper: NavigationHelper by inject(sharedViewModel)

    /**
     * A mutable copy, so removing failed images never touches the list in the arguments.
     */
    private val checkImages: MutableList<CheckImageModel> by lazy {
        CheckImagesNavigationArgs.images(requireArguments()).toMutableList()
    }
    private val selectedSide: TransactionCheckImageSide? by lazy { SelectedSideProvider(this).invoke() }
    private val navigationIcon: Drawable? by lazy { TransactionCheckBackIconProvider(this).invoke() }

    private fun bindViews(view: View) {
        view.apply {
            // Each id must exist in the layout; a missing view fails here instead of at first use.
            toolbar = findViewById(R.id.accountsAndTransactionsJourney_checkImageScreen_toolbar)!!
            viewPager = findViewById(R.id.accountsAndTransactionsJourney_checkImageScreen_viewPager)!!
            pageIndicator = findViewById(R.id.accountsAndTransactionsJourney_checkImageScreen_pageIndicator)!!
        }
        toolbar.navigationIcon = navigationIcon
        toolbar.setNavigationContentDescription(
            configuration.homeUpActionAccessibilityText.resolve(toolbar.context))
        toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        viewPager.adapter = pagerAdapter
        viewPager.registerOnPageChangeCallback(pageChangeListener)
        // Keeps one page on each side of the current one laid out, so a neighbouring image is
        // loaded before it is swiped in.
        viewPager.offscreenPageLimit = 1

        // The tabs only serve as page dots, so they need no configuration.
        tabLayoutMediator = TabLayoutMediator(pageIndicator, viewPager) { _, _ -> }
        // Must come after the mediator is assigned, because it may attach it.
        updateIndicatorVisibility()

        // requireView() already works here, because this runs from onViewCreated.
        showErrorIfEmpty()

        // The adapter shows this same list, so the removals below reach it.
        @Suppress("UNCHECKED_CAST")
        pagerAdapter.submitList(checkImages as MutableList<Any>)
        // Start on the requested side, or on the first image when no side was requested.
        val initialIndex = checkImages.indexOfFirst { checkImage ->
            selectedSide == null || checkImage.side == selectedSide
        }
        // For example, with images [FRONT, BACK] and BACK requested, indexOfFirst gives 1 and the
        // pager opens on the back without animating.
        viewPager.setCurrentItem(initialIndex, false)
    }

    private fun showErrorIfEmpty() {
        if (checkImages.isEmpty()) {
            errorHandler.makeSnackbar(
                requireView(),
                DeferredText.Constant(requireContext().getString(R.string.accountsAndTransactions_transactions_details_labels_section_check_error_server))
            ).show()
        }
    }

    /**
     * The size check ignores positions at or past the end, so a second report for an already
     * removed last position does nothing. The adapter shows this same list, so notifying the same
     * position keeps it in step.
     */
    private fun removeImage(position: Int) {
        if (checkImages.size > position) {
            checkImages.removeAt(position)
            pagerAdapter.notifyItemRemoved(position)
            updateIndicatorVisibility()
            showErrorIfEmpty()
        }
    }

    /**
     * TabLayoutMediator refuses a second attach, so it is attached only once. Dropping to one
     * image hides the dots but leaves the mediator attached.
     */
    private fun updateIndicatorVisibility() {
        val imageCount = checkImages.size
        if (imageCount > 1) {
            if (!tabLayoutMediator.isAttached) tabLayoutMediator.attach()
            pageIndicator.isVisible = true
        } else {
            pageIndicator.isVisible = false
        }
    }

    /**
     * Detaches the tabs, stops title updates and clears the adapter before the view is destroyed,
     * so the pager and tabs keep no links to this view.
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

    /**
     * The page delegate's image provider and failed-image remover (TransactionCheckImagesLambda,
     * RemoveFailedImageReference).
     */
    companion object {
        @JvmStatic
        fun checkImageProviderOf(screen: TransactionCheckImagesScreen): ImageCountingIdlingResourceWrapper = screen.checkImageProvider

        /**
         * removeImage touches the adapter, tabs and requireView(), so call it only between
         * onViewCreated and onDestroyView.
         */
        @JvmStatic
        fun removeFailedImageFromGallery(screen: TransactionCheckImagesScreen, position: Int) = screen.removeImage(position)
    }
}
