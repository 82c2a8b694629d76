/*
 * Base dialog for a cards-management success screen: it inflates a fixed layout and fills the
 * toolbar, image, title, subtitle and button by applying abstract provider functions to a lazily
 * resolved configuration. Views are bound in onViewCreated after onCreateView inflates them, and
 * presenter.handle is called with successScreenId each time onStart runs. Both the toolbar
 * navigation and the primary button call bindCard(selectedCard), so each subclass decides what
 * closing the screen does.
 */
package com.galdalor.android.identity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.galdalor.android.design.button.BackbaseButton
import com.galdalor.android.retail.journey.cardsmanagement.R
import com.galdalor.deferredresources.DeferredText
import com.google.android.material.appbar.MaterialToolbar

internal abstract class CardSuccessDialogFragment : DialogFragment() {

    /**
     * The first read happens in setupToolbar during onViewCreated. NONE skips locking, so this
     * must be read from one thread only. The cast throws if the scope returns another type.
     */
    private val viewModel: CardsManagementConfiguration by lazy(LazyThreadSafetyMode.NONE) {
        CardsManagementFragmentScopeAlt(this, null, null).invoke() as CardsManagementConfiguration
    }
    // The screen view tracker of the journey's scope, where the configuration above comes from too.
    private val presenter: ResultHandler3 by cardsManagement()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.cards_management_journey_success_screen, container, false)
    }

    /**
     * onStart runs each time the dialog starts again, so handle can be called several times for
     * one instance.
     */
    override fun onStart() {
        super.onStart()
        presenter.handle(lifecycleScope, successScreenId)
    }

    /**
     * Binding happens here, after inflation, so requireView and findViewById can find the layout's
     * views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        bindContent()
    }

    private fun setupToolbar() {
        // The !! throws if the layout has no view with this id.
        val toolbar = requireView().findViewById<MaterialToolbar>(
            R.id.cardsManagementJourney_successScreen_toolbar,
        )!!
        toolbar.apply {
            // Each of these three providers may return null, which leaves the icon, description or
            // title unset; the image and text providers below must return values.
            navigationIcon = navigationIconProvider.invoke(viewModel)?.loadDrawable(context)
            navigationContentDescription = navigationDescriptionProvider.invoke(viewModel)
                ?.resolve(context)
            title = toolbarTitleProvider.invoke(viewModel)?.resolve(context)
            // The method reference forwards the clicked view, which onToolbarNavigationClick
            // ignores.
            setNavigationOnClickListener(::onToolbarNavigationClick)
        }
    }

    private fun bindContent() {
        requireView().findViewById<ImageView>(
            R.id.cardsManagementJourney_successScreen_imageView,
        )!!.apply {
            // The drawable loads from the fragment's context, so this needs the fragment to be
            // attached.
            setImageDrawable(imageProvider.invoke(viewModel).loadDrawable(requireContext()))
        }
        requireView().findViewById<TextView>(
            R.id.cardsManagementJourney_successScreen_titleTextView,
        )!!.apply {
            text = titleProvider.invoke(viewModel).resolve(requireContext())
        }
        requireView().findViewById<TextView>(
            R.id.cardsManagementJourney_successScreen_subtitleTextView,
        )!!.apply {
            text = subtitleProvider.invoke(viewModel).resolve(requireContext())
        }
        requireView().findViewById<BackbaseButton>(
            R.id.cardsManagementJourney_successScreen_button,
        )!!.apply {
            text = buttonTextProvider.invoke(viewModel).resolve(requireContext())
            // Performs the same bindCard call as the toolbar navigation.
            setOnClickListener(::onPrimaryButtonClick)
        }
    }

    /**
     * selectedCard is read at click time, not at bind time, so a subclass can change it after the
     * view is built.
     */
    private fun onToolbarNavigationClick(view: View) {
        this.bindCard(selectedCard)
    }

    private fun onPrimaryButtonClick(view: View) {
        this.bindCard(selectedCard)
    }

    abstract val navigationIconProvider: ((CardsManagementConfiguration) -> IconResource?)

    abstract val navigationDescriptionProvider: ((CardsManagementConfiguration) -> DeferredText?)

    abstract val toolbarTitleProvider: ((CardsManagementConfiguration) -> DeferredText?)

    abstract val imageProvider: ((CardsManagementConfiguration) -> IconResource)

    abstract val titleProvider: ((CardsManagementConfiguration) -> DeferredText)

    abstract val subtitleProvider: ((CardsManagementConfiguration) -> DeferredText)

    abstract val buttonTextProvider: ((CardsManagementConfiguration) -> DeferredText)

    /**
     * Receives selectedCard, which may be null, from either click handler.
     */
    abstract fun bindCard(card: CardItem2?)

    /**
     * Its value is read on each click, and it may be null.
     */
    abstract val selectedCard: CardItem2?

    abstract val successScreenId: String
}
