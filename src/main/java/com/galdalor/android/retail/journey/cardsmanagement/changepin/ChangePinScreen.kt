/*
 * Drives the change-PIN screen for one card. A custom passcode keyboard sends key presses to a
 * ChangePinKeyboardState built from the PaymentCardViewModel, and the view model's cardState and
 * navigationEvents feed back into the passcode view and the ChangePinNavigation callback. The view
 * model and the callback are both injected with screenData, so the fragment needs a
 * ChangePinScreenArgs bundle made by createArguments. A ChangePinScreenViewHolder wraps the views
 * from onViewCreated until onDestroyView. The helpers after setupViews reach the views only
 * through that nullable holder, so they do nothing while it is null.
 */
package com.galdalor.android.retail.journey.cardsmanagement.changepin

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.galdalor.android.identity.ChangePinNavigation as Callback
import com.galdalor.android.identity.CardsManagementConfiguration
import com.galdalor.android.identity.ChangePinKeyboardListener
import com.galdalor.android.identity.ChangePinKeyboardState
import com.galdalor.android.identity.ChangePinScreenArgs
import com.galdalor.android.identity.ChangePinScreenConfiguration
import com.galdalor.android.identity.ChangePinScreenViewHolder
import com.galdalor.android.identity.PaymentCardViewModel
import com.galdalor.android.identity.UiDataMapper
import com.galdalor.android.identity.bindView
import com.galdalor.android.identity.deleteButtonContentDescription
import com.galdalor.android.identity.cardsManagement
import com.galdalor.android.identity.render
import com.galdalor.android.identity.setListener
import com.galdalor.android.identity.setupToolbarWithMenu
import com.galdalor.android.retail.journey.cardsmanagement.R
import org.koin.core.parameter.parametersOf

/**
 * Screen that allows user to change the passcode of a specific card.
 */
internal class ChangePinScreen : Fragment(R.layout.cards_management_journey_change_pin_screen) {

    /**
     * Resolved lazily on first read, and that read forces screenData, so it must not happen before
     * the arguments are set.
     */
    private val viewModel: PaymentCardViewModel by cardsManagement(parameters = { parametersOf(screenData) })

    private val config: CardsManagementConfiguration by cardsManagement()

    private val actionState: Callback by cardsManagement(parameters = { parametersOf(findNavController(), screenData) })

    /**
     * Built from the same viewModel property, so keyboard actions and the observed cardState work
     * on one view model instance.
     */
    private val keyboardState: ChangePinKeyboardState by cardsManagement(parameters = { parametersOf(viewModel) })

    /**
     * requireNotNull turns a missing parcelable into an IllegalArgumentException on first access,
     * instead of passing null to the injected objects.
     */
    private val screenData: ChangePinScreenArgs by lazy {
        requireNotNull(requireArguments().getParcelable(EXTRA_KEY))
    }

    private val textProvider: ChangePinScreenConfiguration by lazy { config.changePinScreen }

    private val passcodeProvider: UiDataMapper by lazy { keyboardState.passcodeUiStateMapper }

    /**
     * Set at the end of setupViews and cleared in onDestroyView.
     */
    private var bindingHolder: ChangePinScreenViewHolder? = null

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, binding the view model to the fragment's lifecycleScope under the
        // "change_pin" screen name.
        viewModel.bindView(lifecycleScope, screenName = "change_pin")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews must run first, because the following steps read bindingHolder and would
        // silently skip their work if it were still null.
        setupViews(view)
        applyAppBarInsets()
        updateTexts(view)
        updateDeleteDescription(view)
    }

    override fun onDestroyView() {
        // The card view is unbound while the holder is still reachable; once the reference is
        // cleared, nothing here can reach it again.
        bindingHolder?.card?.unbind()
        bindingHolder = null
        super.onDestroyView()
    }

    private fun setupViews(view: View) {
        val holder = ChangePinScreenViewHolder(view).apply {
            card.apply {
                setViewModelForSingleCard(viewModel)
                bindSingleCard()
            }
            // Each key press goes straight to keyboardState. The passcode view is not redrawn here
            // but in the cardState observer below.
            passcodeKeyboard.setListener(
                ChangePinKeyboardListener {
                    keyboardState.onKeyboardAction(it)
                },
            )
        }

        // The observers use viewLifecycleOwner, so they detach with the view and are not stacked
        // up when the view is recreated.
        viewModel.navigationEvents.observe(viewLifecycleOwner) { navigationEvent ->
            actionState.onNavigationEvent(navigationEvent)
        }

        viewModel.cardState.observe(viewLifecycleOwner) { uiState ->
            holder.passcodeView.render(uiState)
            // Called after render, so the description reads enteredCount from the view that was
            // just rendered.
            updatePasscodeDescription()
        }

        bindingHolder = holder
    }

    private fun applyAppBarInsets() {
        bindingHolder?.appBarLayout?.let {
            it.setupToolbarWithMenu(
                journeyConfiguration = config,
                title = textProvider.screenTitle,
                navigationIcon = textProvider.navigationIcon,
                navigationIconContentDescription = textProvider.navigationIconContentDescription,
                homeUpNavigationAction = View.OnClickListener { viewModel.emitCloseEvent() },
            )
        }
    }

    private fun updateTexts(view: View) {
        val message = textProvider.message?.resolve(view.context)
        val description = textProvider.description?.resolve(view.context)
        bindingHolder?.apply {
            messageView.text = message
            descriptionView.text = description
            messageContainer.run {
                // Message and description are joined with a newline into one container
                // description, and a focus event is sent so accessibility services announce both
                // together.
                contentDescription = "$message\n$description"
                sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }
        }
    }

    private fun updatePasscodeDescription() {
        bindingHolder?.passcodeView?.run {
            // enteredCount comes from the passcode view. For example, with two digits typed the
            // mapper is asked for the description for 2, and a null result clears the description.
            contentDescription = passcodeProvider.passcodeContentDescription(enteredCount)?.resolve(requireContext())
        }
    }

    private fun updateDeleteDescription(view: View) {
        // Reads the talkback text from the top-level journey configuration rather than from
        // changePinScreen.
        bindingHolder?.passcodeKeyboard?.deleteButtonContentDescription =
            config.passcodeKeyboardDeleteButtonTalkBackText.resolve(view.context)
    }

    companion object ArgsFactory {

        const val DELAY_SCROLL_TO_BOTTOM = 250L

        const val EXTRA_KEY = "cardsmanagement_journey_change_pin_screen_extra_key"

        /**
         * Callers must build the fragment arguments with this, since screenData rejects a bundle
         * that has no parcelable under EXTRA_KEY.
         */
        fun createArguments(args: ChangePinScreenArgs): Bundle {
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_KEY, args)
            return bundle
        }
    }
}
