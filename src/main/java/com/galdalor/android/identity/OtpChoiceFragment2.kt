/*
 * Lets the user pick one OTP delivery channel from a list carried in the fragment arguments, then
 * continue. onViewCreated reads that list, blocks back presses, binds the static views with texts
 * from a lazily chosen configuration, starts collecting the view model's event flow and only then
 * hands the choices to the view model. A ChoicesLoaded event builds one tappable row per choice
 * inside the card. The view model is told each selection, while this class only moves the tick
 * icon between rows. Errors open a dialog that cannot be dismissed except through its button,
 * which reports back to the view model.
 */
package com.galdalor.android.identity

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import android.content.res.Resources
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.TextUtilsCompat
import androidx.core.view.children
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.lifecycleScope

import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.design.button.BackbaseButton
import com.galdalor.android.identity.OtpChoiceViewModel.ViewEvent
import com.galdalor.android.identity.journey.authentication.R
import com.google.android.material.card.MaterialCardView

import java.util.Locale

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A fragment that shows a screen where the user can choose the verification method for an OTP challenge.
 *
 * The list of available OTP choices is passed as an argument, so it is recommended to instantiate it
 * using its [newInstance] builder method.
 */
class OtpChoiceFragment2 : BaseStyledFragment(R.layout.identity_otp_choice_screen) {

    private val viewModel: OtpChoiceViewModel by viewModel()

    /**
     * Picks the first CommonOtpChannelSelectionConfiguration left after filtering by the argument
     * tags; first() throws if none match. Being lazy, it is first read in initializeViews, once
     * arguments and context exist.
     */
    private val texts by lazy {
        val textsListener = getTextsListener(
            commonStyleTexts
                .filterIsInstance<CommonOtpChannelSelectionConfiguration>()
                .filterByTags(getArguments())
                .first()
        )
        return@lazy textsListener
    }

    /**
     * Yields a null icon when the identity_backIcon boolean resource is false, otherwise the
     * default navigation icon; resources are read on first access, so this needs an attached
     * fragment.
     */
    private val toolbarContent by lazy {
        getToolbarItem(toolbarItem {
            if (!resources.getBoolean(R.bool.identity_backIcon)) {
                null
            } else {
                return@toolbarItem CommonDefaultNavigationIcon(null)
            }
        })
    }

    private val toolbarAction: ToolbarAction? by lazy {
        defaultToolbarAction
    }

    /**
     * These three view references are set in initializeViews and nulled in onDestroyView, so the
     * fragment holds no views after its view is gone.
     */
    private var continueButton: BackbaseButton? = null
    private var card: MaterialCardView? = null
    private var cardContent: LinearLayout? = null

    /**
     * Builder method that creates an [OtpChoiceFragment2] with the given [otpChoiceList] as its argument.
     */
    companion object {

        const val ARGUMENT_OTP_CHOICE_LIST = "argumentOtpChoiceList"

        fun newInstance(
            otpChoiceList: List<@JvmSuppressWildcards OtpChoiceModel>,
        ): OtpChoiceFragment2 {
            val fragmentArguments = Bundle().apply {
                // The list is stored as a parcelable array, so OtpChoiceModel must be Parcelable
                // for the bundle to hold it.
                val otpChoicesModelArray = otpChoiceList.toTypedArray()
                putParcelableArray(ARGUMENT_OTP_CHOICE_LIST, otpChoicesModelArray)
            }

            return OtpChoiceFragment2().apply {
                arguments = fragmentArguments
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to an empty list, with a warning, only when there are no arguments or no
        // array under the key; an empty array passes without a warning. Each element is cast, so a
        // non-OtpChoiceModel entry throws.
        val channels: List<OtpChoiceModel> = arguments?.let { fragmentArguments ->
            fragmentArguments.getParcelableArray(ARGUMENT_OTP_CHOICE_LIST)
                ?.toList()
                ?.map { it as OtpChoiceModel }
        } ?: run {
            BBLogger.warning(
                describeType,
                "Otp choice list is empty."
            )
            emptyList()
        }
        // The callback has an empty body, so it consumes every back press; being bound to
        // viewLifecycleOwner, it is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // does nothing as back press is disabled
        }
        initializeViews(view)
        // Collection is started before the choices are handed over, so the handler is already in
        // place when the view model receives them.
        observeViewState()
        viewModel.onChoicesLoaded(channels)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        card = null
        cardContent = null
        continueButton = null
    }

    override fun getState(): IconResource {
        return toolbarContent
    }

    override fun getToolbarAction(): ToolbarAction? {
        return toolbarAction
    }

    /**
     * Does nothing when the button is null, such as after onDestroyView.
     */
    private fun setLoading(isLoading: Boolean) {
        continueButton?.setLoading(isLoading)
    }

    private fun initializeContinueButton(view: View) {
        val button = view.findViewById<BackbaseButton>(R.id.authenticationJourney_otpChoiceScreen_continueButton).apply {
            setText(texts.confirmButtonLabel.resolve(requireContext()))
            setSafeClickListener {
                viewModel.onContinueClicked()
            }
        }
        continueButton = button
    }

    private fun initializeViews(view: View) {
        view.findViewById<TextView>(R.id.authenticationJourney_otpChoiceScreen_titleView).apply {
            text = texts.titleLabel.resolve(requireContext())
            applyLabelTextColor(view = this, labelTextColor = textColor)
        }
        view.findViewById<TextView>(R.id.authenticationJourney_otpChoiceScreen_descriptionView).apply {
            text = texts.descriptionLabel.resolve(requireContext())
            applyLabelTextColor(view = this, labelTextColor = textColor)
        }
        view.findViewById<ConstraintLayout>(R.id.authenticationJourney_otpChoiceScreen_container).apply {
            handleSystemBars {
                val insets = getInsets().getInsets(WindowInsetsCompat.Type.systemBars())
                // Pads the container bottom by the system bar inset so the continue button is not
                // drawn under the navigation bar.
                updatePadding(bottom = insets.bottom)
            }
            applyBackground(view = this, background = backgroundDrawable)
        }
        initializeContinueButton(view)
        card = view.findViewById(R.id.authenticationJourney_otpChoiceScreen_card)
        cardContent = view.findViewById(R.id.authenticationJourney_otpChoiceScreen_cardContent)
    }

    /** Adds an entry to the card for every OTP choice and preselects the first one. */
    private fun addOtpChoiceMethods(otpChoiceModels: List<OtpChoiceModel>) {
        // The first choice is reported as selected up front, matching the tick placed on row 0
        // below; an empty list selects nothing and leaves the card at its layout visibility.
        otpChoiceModels
            .firstOrNull()
            ?.let { viewModel.selectChoice(it) }

        otpChoiceModels.forEachIndexed { index, otpChoiceModel ->
            val entryView = layoutInflater
                .inflate(R.layout.identity_otp_choice_entry, cardContent, false)
                .also {
                    cardContent?.addView(it)
                }
            entryView.findViewById<TextView>(R.id.authenticationJourney_otpChoiceScreen_card_value).also {
                it.text = viewModel.describeChoice(otpChoiceModel)
                // Tints the compound drawable with the text's own colour state list.
                TextViewCompat.setCompoundDrawableTintList(it, it.textColors)
                applyTickIcon(it, index == 0)
                entryView.findViewById<View>(R.id.authenticationJourney_otpChoiceScreen_card_separator).apply {
                    // Example with 3 choices: rows 0 and 1 show a separator, row 2 (lastIndex)
                    // hides it.
                    this@apply.visibility = if (index == otpChoiceModels.lastIndex) View.GONE else View.VISIBLE
                }
                card?.visibility = View.VISIBLE
                // The model rides on the row's tag so the shared click logic can read back which
                // choice was tapped.
                entryView.setTag(R.id.identity_authenticationJourney_otpChoiceScreen_selectedChoiceModel, otpChoiceModel)
                entryView.setOnClickListener { clickedView ->
                    (clickedView.getTag(R.id.identity_authenticationJourney_otpChoiceScreen_selectedChoiceModel) as? OtpChoiceModel)
                        ?.let { selectedChoice ->
                            viewModel.selectChoice(selectedChoice)
                            // Moves the tick to the tapped entry.
                            cardContent?.children?.forEach { child ->
                                val valueView = child.findViewById<TextView>(R.id.authenticationJourney_otpChoiceScreen_card_value)
                                // Here it is the value TextView of the tapped row, so only that
                                // row keeps the tick and all others lose it.
                                applyTickIcon(valueView, valueView == it)
                            }
                        }
                }
            }
        }
    }

    /**
     * Applies the appropriate tick drawable based on the state.
     */
    private fun applyTickIcon(view: TextView, isSelected: Boolean) {

        // Resources.ID_NULL removes the drawable, so an unselected row ends up with no compound
        // drawables.
        val tickIconId = if (isSelected) {
            R.drawable.identity_authentication_journey_ic_tick
        } else {
            Resources.ID_NULL
        }

        // Places the tick at the end side: right for a left-to-right default locale, left for
        // right-to-left.
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_LTR) {
            view.setCompoundDrawablesWithIntrinsicBounds(
                Resources.ID_NULL, Resources.ID_NULL, tickIconId, Resources.ID_NULL
            )
        } else {
            view.setCompoundDrawablesWithIntrinsicBounds(
                tickIconId, Resources.ID_NULL, Resources.ID_NULL, Resources.ID_NULL
            )
        }

        // Null slots are skipped; the tick is recoloured to the current text colour with SRC_IN,
        // keeping its shape.
        view.compoundDrawables.forEach { drawable ->
            drawable?.colorFilter = PorterDuffColorFilter(view.currentTextColor, PorterDuff.Mode.SRC_IN)
        }
    }

    /** Collects the view model's events while the view is created. */
    private fun observeViewState() {
        // Runs on the view lifecycle scope, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.uiStateFlow.collect { event ->
                when (event) {
                    is ViewEvent.Loading -> {
                        setLoading(event.isLoading)
                    }
                    is ViewEvent.Result.ChoicesLoaded -> {
                        // Each ChoicesLoaded event appends rows to cardContent; existing rows are
                        // not removed first.
                        addOtpChoiceMethods(event.choices)
                    }
                    is ViewEvent.Result.ChoiceSelected,
                    is ViewEvent.Event.ContinueButtonTapped,
                    -> {
                        // Do nothing.
                    }
                    is ViewEvent.Error -> {
                        showErrorDialog(event)
                    }
                }
            }
        }
    }

    /**
     * Shows an error dialog for the given error state.
     *
     * @param error is the event that was observed.
     */
    private fun showErrorDialog(error: ViewEvent.Error) {
        // Network and unexpected errors carry their own dialog data, while the resend-limit case
        // builds it from the choice flow's texts and the remaining time.
        val errorData = when (error) {
            is ViewEvent.Error.NetworkError -> error.data
            is ViewEvent.Error.UnexpectedError -> error.data
            is ViewEvent.Error.ResendLimitExceededError -> {
                val flow = viewModel.createChoiceFlow()
                ErrorDataModel(
                    title = flow.resendLimitExceededTitle,
                    message = flow.getSecondsText(requireContext(), error.remainingTime),
                    buttonText = flow.resendLimitExceededButtonLabel
                )
            }
        }
        MaterialAlertDialogBuilder(requireContext()).apply {
            setTitle(errorData.title.resolve(context))
            setMessage(errorData.message.resolve(context))
            setPositiveButton(errorData.buttonText.resolve(context)) { _, _ ->
                viewModel.onErrorDialogConfirmed(error)
            }
            // Not cancelable, so the dialog closes only through the positive button, which always
            // reports the error back via onErrorDialogConfirmed.
            setCancelable(false)
        }.show()
        // Turns off the button's loading state once the dialog has been shown.
        setLoading(false)
    }
}
