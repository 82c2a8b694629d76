/*
 * A fragment that shows a card's secure details (card front plus a data image) and forwards the
 * user's actions to CsdDetailsViewModel. setupView wires the toolbar, the optional action button
 * and the observer, then hands the navigation arguments to the view model. After layout it sends
 * the measured card size. The view model answers through content LiveData, ViewEvents rendered in
 * renderState and NavigationEvents that pop the back stack. Whether navigate-back was enabled is
 * saved across recreation and passed back into setUpContent.
 */
package com.galdalor.android.card_management_extension_idemia.ui.csd.details

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zaldedor.mobile.common.ui.BaseBindingFragment
import com.zaldedor.mobile.common.ui.view.FullScreenErrorView
import com.zaldedor.mobile.common.utils.BrandStorage
import com.galdalor.android.card_management_extension_idemia.R
import com.galdalor.android.card_management_extension_idemia.ui.csd.details.CsdDetailsViewModel.ContentState
import com.galdalor.android.card_management_extension_idemia.ui.csd.details.CsdDetailsViewModel.NavigationEvent
import com.galdalor.android.card_management_extension_idemia.ui.csd.details.CsdDetailsViewModel.ViewEvent
import com.galdalor.android.identity.CardImageSize
import com.galdalor.android.identity.CloseButtonConfig
import com.galdalor.android.identity.CsdDetailsScreenArgs
import com.galdalor.android.identity.CsdConfiguration
import com.galdalor.android.identity.CsdDetailsScreenBinding
import com.galdalor.android.identity.GetCardImagesUseCase
import com.galdalor.android.identity.IdemiaIssuerConfig
import com.galdalor.android.identity.JourneyKoinModuleHolder
import com.galdalor.android.identity.NetworkUtils2
import com.galdalor.android.identity.OptionalModulesScope
import com.galdalor.android.identity.TextItem
import com.galdalor.android.identity.fadeIn
import com.galdalor.android.identity.fadeOut
import com.galdalor.android.identity.gone
import com.galdalor.android.identity.injectConfiguration
import com.galdalor.android.identity.setupDisplay
import com.google.android.material.snackbar.Snackbar
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

class CsdDetailsScreen :
    BaseBindingFragment<CsdDetailsScreenBinding, CsdDetailsViewModel, ViewEvent, NavigationEvent>(R.layout.csd_details_screen) {

    /**
     * Screen-specific configuration, taken from the csdDetailsScreenConfiguration section of
     * CsdConfiguration.
     */
    private val card: CloseButtonConfig by injectConfiguration<CsdConfiguration, CloseButtonConfig> {
        it.csdDetailsScreenConfiguration
    }
    /**
     * Common configuration; only its issuerId is used here.
     */
    private val flowType: IdemiaIssuerConfig by injectConfiguration<CsdConfiguration, IdemiaIssuerConfig> {
        it.commonConfiguration
    }

    /**
     * Resolved on first access, so it can read the navigation args even though args is declared
     * after it. The text is chosen per flow type.
     */
    private val content: TextItem by lazy { card.contentFor(args.csdDetailsParams.flowType) }
    private val args: CsdDetailsScreenArgs by navArgs()
    private val errorMapper: BrandStorage by inject()

    /**
     * Loaded on first use in setupToolbar, which needs a context. The double-bang throws if the
     * configured icon yields no drawable.
     */
    private val navigationIcon: Drawable by lazy { card.closeIcon.loadDrawable(requireContext())!! }
    private val retryClickListener = object : FullScreenErrorView.RetryClickListener {
        override fun onRetry() = viewModel.refresh()
    }

    /**
     * The card secure display module (token client, repository, use cases) is loaded with the screen.
     */
    override fun createKoinModules(): List<Module> = listOf(
        JourneyKoinModuleHolder.getModule(),
        module {
            // The card images come from the app's CardImagesUseCase (optional modules scope), as on the options screen.
            factory(override = true) { GetCardImagesUseCase(OptionalModulesScope.get().get()) }
            // The six constructor dependencies are all resolved from the Koin modules listed here.
            viewModel(override = true) {
                CsdDetailsViewModel(
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get()
                )
            }
        }
    )

    /**
     * Observers are attached before setUpContent so that the first state the view model emits is
     * rendered. updateCardImageSize runs last and only reports once the card view has been laid
     * out.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)

        setupToolbar()
        bindContent()
        observeViewModel()
        // This is true only when a saved bundle stored true; on a first launch it is false.
        viewModel.setUpContent(
            cardItem = args.csdDetailsParams.cardItem,
            flowType = args.csdDetailsParams.flowType,
            issuerId = flowType.issuerId,
            requireNavigateBackEnabled = savedInstanceState?.getBoolean(STATE_WAS_CONTENT_LOADED, false) ?: false
        )
        updateCardImageSize()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        CsdDetailsScreenBinding.inflate(inflater, container, false)

    override fun createViewModel(): CsdDetailsViewModel = getViewModel()

    /**
     * The toolbar home button goes to the same handler as the system back press, so both close the
     * screen the same way.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                viewModel.onBackAction()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Returning true routes system back presses to onBackPressed instead of default navigation.
     */
    override fun shouldInterceptBackPress(): Boolean = true

    override fun onBackPressed() = viewModel.onBackAction()

    /**
     * The width and height are only real after layout; called before layout, they would be 0.
     */
    private fun createCardLayout(cardView: View) = CardImageSize(
        width = cardView.width,
        height = cardView.height,
        accessibility = content.label
    )

    /**
     * When the content has no secondary action, the action button and success alert keep their
     * layout defaults. The error view's retry is always wired.
     */
    private fun bindContent() {
        binding.apply {
            val context = root.context
            content.secondaryAction?.let { secondaryAction ->
                actionButton.text = secondaryAction.text.resolve(context)
                actionButton.icon = secondaryAction.icon.loadDrawable(context)
                actionButton.setOnClickListener(::onActionClick)
                // The alert starts hidden and its title is set ahead of time. The Ready and
                // Dismissed events only toggle its visibility.
                successAlert.gone()
                successAlert.title = secondaryAction.title.resolve(context)
            }
            errorView.setRetryClickListener(retryClickListener)
        }
    }

    private fun setupToolbar() {
        binding.toolbar.navigationIcon = navigationIcon
        (activity as? AppCompatActivity)?.apply {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setupDisplay(backIndicatorEnable = true, titleEnable = true, homeEnable = true)
            supportActionBar?.title = content.title.resolve(this)
        }
    }

    private fun onActionClick(@Suppress("UNUSED_PARAMETER") actionView: View) {
        viewModel.onActionSelected()
    }

    /**
     * Only Content states change the views; Loading produces no visual change here.
     */
    private fun observeViewModel() {
        val onContentState: (ContentState) -> Unit = { contentState ->
            if (contentState is ContentState.Content) {
                binding.paymentCardView.setCardImage(contentState.cardImage)
                binding.paymentCardImage.setImageBitmap(contentState.cardDataImage.bitmap)
            }
        }
        viewModel.content.observe(viewLifecycleOwner, onContentState)
    }

    private fun updateCardImageSize() {
        // doOnLayout runs at once if the view is already laid out and not awaiting layout.
        // Otherwise it runs once after the next layout.
        binding.paymentCardView.getCardImageView().doOnLayout {
            viewModel.sendImageParams(createCardLayout(it))
        }
    }

    /**
     * Each ViewEvent maps to one UI change. ShowLoading and Submitting switch the action button
     * between its icon and a loading indicator. Failure and Cancel switch the ViewFlipper between
     * the ERROR and CONTENT children.
     */
    override fun renderState(state: ViewEvent, context: Context) {
        when (state) {
            ViewEvent.ShowLoading -> {
                binding.actionButton.loading = false
                binding.actionButton.icon = content.secondaryAction?.icon?.loadDrawable(context)
            }
            ViewEvent.Ready -> binding.successAlert.run {
                isVisible = true
                fadeIn()
            }
            ViewEvent.Dismissed -> binding.successAlert.run {
                isVisible = false
                fadeOut()
            }
            ViewEvent.Submitting -> {
                binding.actionButton.loading = true
                binding.actionButton.icon = null
            }
            ViewEvent.Failure -> {
                // ViewFlipper child index 1 is the full-screen error view, filled with error data
                // mapped through BrandStorage.
                binding.viewFlipper.displayedChild = ERROR
                binding.errorView.bindError(
                    FullScreenErrorView.createErrorData(requireContext(), errorMapper)
                )
            }
            // Retry needs no UI change; the retry itself goes through retryClickListener to
            // viewModel.refresh.
            ViewEvent.Retry -> Unit
            ViewEvent.ShowError -> {
                // The message depends on connectivity at the moment the event is rendered. If the
                // matching message is missing, an empty snackbar is shown.
                val message = if (NetworkUtils2.isNetworkAvailable(requireContext())) {
                    content.secondaryAction?.connectedMessage?.resolve(requireContext())
                } else {
                    content.secondaryAction?.disconnectedMessage?.resolve(requireContext())
                }

                Snackbar.make(binding.contentLayout, message ?: "", Snackbar.LENGTH_SHORT).show()
            }
            // Returns to child 0, the content layout.
            ViewEvent.Cancel -> binding.viewFlipper.displayedChild = CONTENT
        }
    }

    override fun onEvent(event: NavigationEvent) {
        handleNavigation(
            navigation = event
        )
    }

    /** here is fragments navigation logic */
    fun handleNavigation(navigation: NavigationEvent) {
        // NavigateBack is the only NavigationEvent handled; it pops this fragment off the back
        // stack.
        when (navigation) {
            is NavigationEvent.NavigateBack -> findNavController().popBackStack()
        }
    }

    /**
     * A null LiveData value is saved as false. setupView reads this flag back under the same key.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val isContentLoaded = viewModel.getNavigateBackEnabled().value ?: false
        outState.putBoolean(STATE_WAS_CONTENT_LOADED, isContentLoaded)
    }

    companion object {

        /**
         * CONTENT and ERROR must match the order of the ViewFlipper's children in the layout.
         */
        private const val CONTENT = 0
        private const val ERROR = 1
        private const val STATE_WAS_CONTENT_LOADED = "STATE_WAS_CONTENT_LOADED"
    }
}
