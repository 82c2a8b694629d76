/*
 * Shows a credential-recovery form for the inputs an InputRequiredViewModel requests, sends the
 * entered values back to it, and reacts to the events it emits. onViewCreated binds the fixed
 * views, shows any inputs already known, then drains the view model's event channel for the life
 * of the view. showPrompt rebuilds the form from the list of input ids: the header, colours and
 * buttons come from the first id, and there is one form item per id, tagged with that id. The
 * submit button and the keyboard action both gather the values by tag and pass them to onSubmit,
 * while dismiss and back both call onContinue. A Dismissed event, or an UpdatePasswordScreen being
 * destroyed in the same fragment manager, pops this screen off the back stack.
 */
package com.galdalor.android.identity.journey.authentication.forgot_credentials

import android.animation.LayoutTransition
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.addCallback
import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.forEach
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.galdalor.android.design.button.BackbaseButton
import com.galdalor.android.identity.BaseErrorDialogFragment
import com.galdalor.android.identity.TextColor
import com.galdalor.android.identity.ErrorClearingTextWatcher
import com.galdalor.android.identity.ErrorDataModel
import com.galdalor.android.identity.InputRequiredViewModel
import com.galdalor.android.identity.KeyboardVisibilityListener
import com.galdalor.android.identity.SystemBarsConfigLambda
import com.galdalor.android.identity.TransitionEndListener
import com.galdalor.android.identity.ViewModelLambdaProvider
import com.galdalor.android.identity.addOnKeyboardVisibilityListener
import com.galdalor.android.identity.animateVisibility
import com.galdalor.android.identity.createSoftKeyboardAdjuster
import com.galdalor.android.identity.getDominantColor
import com.galdalor.android.identity.handleSystemBars
import com.galdalor.android.identity.requestFocusDelayed
import com.galdalor.android.identity.setSafeClickListener
import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.android.identity.journey.authentication.update_password.UpdatePasswordScreen
import com.google.android.material.textfield.TextInputLayout
import java.lang.ref.WeakReference
import kotlin.LazyThreadSafetyMode

class ForgotCredentialsInputRequiredScreen :
    BaseErrorDialogFragment(R.layout.identity_forgot_credentials_input_required_screen) {

    /**
     * These view references exist only between initializeViews and onDestroyView, and most uses go
     * through ?., so a call that arrives with no view does nothing.
     */
    private var dismissView: ImageView? = null
    private var submitButton: BackbaseButton? = null
    private var formLayout: LinearLayout? = null
    private var placeholderLayout: LinearLayout? = null
    private var titleView: TextView? = null
    private var submitButtonContainer: FrameLayout? = null
    /**
     * On the first showPrompt for a view the header is bound at once, and later prompts bind it
     * after a fade-out. onDestroyView resets this, so a recreated view does not fade.
     */
    private var isFirstPrompt = true

    /**
     * This is built at construction from the keyboard-adjustment flag and three view ids. onCreate
     * hands the window only a WeakReference, so this field is what keeps the helper reachable
     * while the fragment lives.
     */
    private val windowHelper: KeyboardVisibilityListener = createSoftKeyboardAdjuster(
        this,
        getResolver().uiConfiguration.enableViewAdjustmentWhenSoftKeyboardAppears,
        R.id.authenticationJourney_submitButtonContainer,
        R.id.authenticationJourney_inputRequiredScreen_placeholder,
        R.id.authenticationJourney_inputRequiredScreen_scrollContainer
    )

    /**
     * LazyThreadSafetyMode.NONE skips locking. Every read here comes from lifecycle callbacks,
     * view listeners or a lifecycleScope coroutine, which runs on the main dispatcher.
     */
    @VisibleForTesting
    internal val viewModel: InputRequiredViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelLambdaProvider(this, null, null).invoke() as InputRequiredViewModel
    }

    /**
     * When an UpdatePasswordScreen managed by the same parent fragment manager is destroyed, this
     * screen pops as well, so leaving the password update also leaves this form.
     */
    private val fragmentLifecycleCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
            if (f is UpdatePasswordScreen) {
                findNavController().popBackStack()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the fragment has no activity yet, no keyboard listener is added.
        activity?.window?.let { window ->
            window.addOnKeyboardVisibilityListener(
                WeakReference(windowHelper),
            )
        }
        // The false flag limits this to fragments directly in the parent manager, not to their
        // children.
        parentFragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This is paired with the registration in onCreate, so the callback, which holds this
        // fragment, stops firing once the fragment is destroyed.
        parentFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks)
    }

    /**
     * The fragment can outlive its view while it is on the back stack, so the views are released
     * here and the next view starts fresh.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        dismissView = null
        submitButton = null
        formLayout = null
        placeholderLayout = null
        titleView = null
        submitButtonContainer = null
        isFirstPrompt = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeViews(view)

        // getInputs may return null. The form then stays empty until an AwaitingInput event
        // arrives, and these known inputs are shown before any events are read.
        viewModel.getInputs()?.let { inputs ->
            showPrompt(inputs)
        }
        observeState()
    }

    private fun initializeViews(view: View) {
        // CHANGING makes size changes inside the container animate, and not only views being added
        // or removed.
        view.findViewById<ConstraintLayout>(R.id.authenticationJourney_inputRequiredScreen_container)!!
            .layoutTransition.enableTransitionType(LayoutTransition.CHANGING)

        dismissView = view.findViewById<ImageView>(R.id.authenticationJourney_inputRequiredScreen_dismissView)!!.also { imageView1 ->
            imageView1.setSafeClickListener { v ->
                onDismiss(this, v)
            }
        }

        titleView = view.findViewById<TextView>(R.id.authenticationJourney_inputRequiredScreen_titleView)!!.also { textView1 ->
            textView1.requestFocusDelayed()
        }

        formLayout = view.findViewById(R.id.authenticationJourney_inputRequiredScreen_formLayout)!!
        placeholderLayout = view.findViewById(R.id.authenticationJourney_inputRequiredScreen_placeholder)!!
        submitButtonContainer = view.findViewById(R.id.authenticationJourney_submitButtonContainer)!!

        // Because the callback is bound to viewLifecycleOwner, it is dropped with the view and
        // added again for each new view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
        ) {
            // Back cancels the input, as the dismiss button does.
            viewModel.onContinue()
        }
    }

    private fun observeState() {
        // The coroutine waits until the view lifecycle reaches CREATED and is cancelled with the
        // view. The for loop takes each event from the channel one at a time until the channel
        // closes.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            for (state in viewModel.getEventChannel()) {
                when (state) {
                    is InputRequiredViewModel.State.AwaitingInput -> {
                        showPrompt(state.inputs)
                    }

                    // A null activeId applies the empty-value error to every field on the form.
                    InputRequiredViewModel.State.EmptyInputs -> {
                        applyToFields(null, true)
                    }

                    InputRequiredViewModel.State.Dismissed -> {
                        findNavController().popBackStack()
                    }

                    InputRequiredViewModel.State.Continue -> {
                        // noop: the cancelled recovery ends on the forgot-credentials screen
                    }

                    // This hides the main group and shows the progress bar, and setLoading(false)
                    // in the error branches undoes it.
                    InputRequiredViewModel.State.Loading -> {
                        setLoading(true)
                    }

                    is InputRequiredViewModel.State.ShowErrorMessage -> {
                        setLoading(false)

                        // The loading state is cleared before the error is shown.
                        showErrorDialog(state.errorDataModel)
                    }

                    is InputRequiredViewModel.State.InputTypeNotSupported -> {
                        setLoading(false)
                        // Unlike ShowErrorMessage, this branch passes onContinue to the dialog as
                        // its callback.
                        showErrorDialog(state.errorDataModel) { viewModel.onContinue() }
                    }

                    InputRequiredViewModel.State.SessionExpired -> {
                        setLoading(false)
                        // The texts come from the resolver's forgotCredentials configuration, not
                        // from the view model.
                        getResolver().forgotCredentials.run {
                            showErrorDialog(
                                ErrorDataModel(expiredTokenErrorTitle, expiredTokenErrorMessage, expiredTokenErrorButtonText)
                            ) { viewModel.onContinue() }
                        }
                    }
                }
            }
        }
    }

    /**
     * Old items and buttons are removed first, so a repeated AwaitingInput replaces the form
     * rather than adding to it. inputs must not be empty, because first() throws on an empty list.
     */
    private fun showPrompt(inputs: List<String>) {
        formLayout?.removeAllViews()
        placeholderLayout?.removeAllViews()

        if (isFirstPrompt) {
            isFirstPrompt = false
            bindScreenInfo(inputs.first())
        } else {
            // Only the header waits for the fade-out to end, and the form below is rebuilt
            // straight away.
            runFadeOutTransition {
                bindScreenInfo(inputs.first())
            }
        }

        // Each item's tag is its input id, which applyToFields and collectFormValues read back
        // later. For inputs ["a","b"], "a" gets focus and "b" gets the Go action, and a single
        // input is both first and last.
        inputs.forEachIndexed { index, id ->
            val inputItemLayout = View.inflate(context, R.layout.identity_input_required_form_item, null).also { linearLayout ->
                linearLayout.tag = id
            }

            formLayout?.addView(inputItemLayout)

            inputItemLayout.findViewById<TextView>(R.id.item_inputRequiredScreen_formLabel)!!.also { textView ->
                val inputHintText = viewModel.getInputHint(id).resolve(textView.context)
                textView.text = inputHintText
                textView.contentDescription = inputHintText
                textView.labelFor = R.id.item_inputRequiredScreen_textInput

                // Every label takes the colour of the first input, not the colour of its own id.
                textView.applyLabelTextColor(resolveInputColor(inputs.first()))
            }

            inputItemLayout.findViewById<TextInputLayout>(R.id.item_inputRequiredScreen_textInput)!!.also { layout1 ->
                initializeFormInputLayout(
                    layout1,
                    id,
                    index == 0,
                    index == inputs.lastIndex
                )
            }
        }

        // The troubleshoot button exists only when the first input has helper text, and otherwise
        // the placeholder is hidden.
        val troubleShootText = viewModel.getHelperText(inputs.first())
        if (troubleShootText != null) {
            // Passing the placeholder with attachToRoot false gives the button the placeholder's
            // layout params, and addView below attaches it.
            val troubleshootButton = LayoutInflater.from(requireContext()).inflate(
                R.layout.identity_troubleshoot_button,
                placeholderLayout,
                false
            ) as BackbaseButton
            troubleshootButton.text = troubleShootText.resolve(requireContext())

            troubleshootButton.applyLabelTextColor(resolveInputColor(inputs.first()))
            troubleshootButton.setSafeClickListener { v ->
                onTroubleshoot(this, v)
            }
            placeholderLayout?.let { layout1 ->
                layout1.addView(troubleshootButton)
                layout1.isVisible = true
            }
        } else {
            placeholderLayout?.isVisible = false
        }

        val safeContext = requireContext()
        val submitText = viewModel.getConfigurationFor(inputs.first()).confirmButtonText.resolve(safeContext)
        // The container is emptied first so it never holds more than one submit button.
        submitButtonContainer?.removeAllViews()
        submitButton = LayoutInflater.from(safeContext)
            .inflate(
                R.layout.identity_input_required_submit_button,
                submitButtonContainer,
                false
            ) as? BackbaseButton
        submitButton?.let { button ->
            button.text = submitText
            button.setSafeClickListener { v ->
                onSubmit(this, v)
            }
        }
        submitButtonContainer?.addView(submitButton)
    }

    /**
     * The view model sets the keyboard flags and text direction for each field. Only the last
     * field gets the Go action and the confirm label, and only the first field requests focus.
     */
    private fun initializeFormInputLayout(
        formItemLayout: TextInputLayout,
        fieldId: String,
        isFirstItem: Boolean,
        isLastItem: Boolean
    ) {
        formItemLayout.editText?.also { editText1 ->
            editText1.inputType = viewModel.getKeyboardFlags(fieldId)
            editText1.textDirection = viewModel.getInputMode(fieldId)
            editText1.addTextChangedListener(ErrorClearingTextWatcher(formItemLayout))
            if (isLastItem) {
                editText1.imeOptions = EditorInfo.IME_ACTION_GO
                val label = viewModel.getConfigurationFor(fieldId).confirmButtonText
                editText1.setImeActionLabel(
                    label.resolve(editText1.context),
                    editText1.resources.getInteger(R.integer.identity_authenticationJourney_imeAction_submitRequiredInput)
                )
            }

            if (isFirstItem) {
                editText1.requestFocus()
            }

            // Every field gets this listener, so pressing Enter in any field submits the whole
            // form.
            editText1.setOnEditorActionListener { _, actionId, event ->
                handleEditorAction(editText1, actionId, event)
            }
        }
        // The error colour follows this field's own id, while the label colour follows the first
        // input.
        formItemLayout.applyErrorTextColor(resolveInputColorStateList(fieldId))
    }

    /**
     * Colours and the background are resolved before any view is touched. The trailing
     * setLoading(false) makes the form visible again after the new header is bound.
     */
    private fun bindScreenInfo(id: String) {
        val config = viewModel.getConfigurationFor(id)
        val inputIcon = createInputIcon(id)
        val color = resolveInputColor(id)
        val colorStateList = resolveInputColorStateList(id)
        val background = getInputIcon(id)

        view?.let { mainContainer ->
            mainContainer.applyBackground(background)
            mainContainer.handleSystemBars(SystemBarsConfigLambda(inputIcon))
        }

        dismissView?.let { imageView ->
            imageView.contentDescription = config.dismissButtonContentDescriptionText.resolve(imageView.context)
            imageView.applyIconTint(colorStateList)
        }

        titleView?.let { textView ->
            textView.text = config.titleText.resolve(textView.context)
            textView.applyLabelTextColor(color)
        }

        view?.findViewById<TextView>(R.id.authenticationJourney_inputRequiredScreen_descriptionView)?.let { textView ->
            textView.applyLabelTextColor(color)
            textView.text = config.descriptionText.resolve(textView.context)
        }
        setLoading(false)
    }

    /**
     * The colour is taken from the first of these that gives a value: the input's textColor, the
     * resolver's textColor, then the background's dominant colour. It is null when none applies,
     * for example on a large screen with no colour configured.
     */
    private fun resolveInputColor(id: String): Int? {
        val context = requireContext()
        return viewModel.getConfigurationFor(id).textColor?.resolveColor(context) ?: getResolver()
            .textColor?.resolveColor(context) ?: createInputIcon(
            id
        )?.resolveColor(
            context
        )
    }

    private fun resolveInputColorStateList(id: String): ColorStateList? {
        val context = requireContext()
        // A resolved colour int is wrapped as a constant TextColor so that it can produce a
        // ColorStateList, and no colour means a null list.
        return resolveInputColor(id)?.let { colorInt ->
            TextColor.Constant(colorInt).resolveColorStateList(context)
        }
    }

    private fun createInputIcon(id: String): TextColor? {
        val context = requireContext()
        // The background's dominant colour; none on a large screen (the drawable's tint is cleared there).
        return getInputIcon(id)?.takeUnless { isLargeScreen() }?.let { TextColor.Constant(it.getDominantColor(context)) }
    }

    private fun getInputIcon(id: String): Drawable? {
        val context = requireContext()
        // The background set for this input wins over the resolver's shared background.
        return viewModel.getConfigurationFor(id).background.loadDrawable(context) ?: getResolver().background.loadDrawable(context)
    }

    private fun applyToFields(activeId: String? = null, isError: Boolean = false) {
        // The form is made visible before the errors are set, so they can be seen.
        setLoading(false)

        // An error shows the field's empty-value text on its input; otherwise the error is cleared.
        val applyUpdate: (View, String) -> Unit = { view, viewId ->
            view.findViewById<TextInputLayout>(R.id.item_inputRequiredScreen_textInput)?.error =
                if (isError) viewModel.getEmptyErrorText(viewId).resolve(view.context) else null
        }

        // With no activeId, every item is updated using its own tag. Otherwise only the item
        // tagged activeId is updated, and nothing happens if no item has that tag.
        if (activeId == null) {
            formLayout?.forEach { view ->
                applyUpdate(view, view.tag as String)
            }
        } else {
            formLayout?.findViewWithTag<View?>(activeId)?.let { view ->
                applyUpdate(view, activeId)
            }
        }
    }

    /**
     * The progress bar animates while the main group switches at once. Turning loading off also
     * shows the submit button again, which handleEditorAction hides.
     */
    private fun setLoading(isLoading: Boolean) {
        view?.findViewById<ProgressBar>(R.id.authenticationJourney_progressBar)?.run {
            animateVisibility(if (isLoading) View.VISIBLE else View.GONE)
        }

        view?.findViewById<View>(R.id.authenticationJourney_inputRequiredScreen_mainGroup)?.apply {
            visibility = if (isLoading) View.GONE else View.VISIBLE
        }
        submitButton?.loading = isLoading
        if (!isLoading) {
            submitButton?.isVisible = true
        }
    }

    private fun runFadeOutTransition(onTransitionEnd: () -> Unit) {
        val transition = AnimationUtils.loadAnimation(context, R.anim.identity_auth_journey_transition_fade_out)
        view?.startAnimation(transition)
        // onTransitionEnd is handed to TransitionEndListener along with this fragment. It is not
        // run directly here.
        transition.setAnimationListener(TransitionEndListener(onTransitionEnd, this))
    }

    /**
     * Values are keyed by the item tags. If two items share an id, the later item's value replaces
     * the earlier one in the map.
     */
    private fun collectFormValues(): HashMap<String, String> {
        val formValues = HashMap<String, String>()
        formLayout?.forEach { itemView ->
            val id = itemView.tag as String
            val editText = itemView.findViewById<TextInputLayout>(R.id.item_inputRequiredScreen_textInput)!!.editText
            formValues[id] = editText?.text.toString()
        }
        return formValues
    }

    /**
     * The Go action, the configured submit action id, or a key-down Enter without Shift all
     * submit. Checking for ACTION_DOWN stops the key-up of the same press from submitting again,
     * and returning true consumes the event.
     */
    private fun handleEditorAction(
        editText: EditText,
        actionId: Int,
        event: KeyEvent?
    ): Boolean = if (actionId == EditorInfo.IME_ACTION_GO ||
        actionId == editText.resources.getInteger(R.integer.identity_authenticationJourney_imeAction_submitRequiredInput) ||
        (event != null &&
            event.keyCode == KeyEvent.KEYCODE_ENTER &&
            !event.isShiftPressed &&
            event.action == KeyEvent.ACTION_DOWN)
    ) {
        // The submit button is hidden while the keyboard submits, and setLoading(false) shows it
        // again.
        submitButton?.let { button ->
            button.isVisible = false
        }

        submitInputs()

        true
    } else {
        false
    }

    private fun submitInputs() {
        viewModel.onSubmit(collectFormValues())
    }

    /**
     * These handlers receive the fragment explicitly. Dismiss maps to onContinue, troubleshoot to
     * onRetry, and submit to the same path as the keyboard action.
     */
    companion object {

        private fun onDismiss(fragment: ForgotCredentialsInputRequiredScreen, view: View) {
            fragment.viewModel.onContinue()
        }

        private fun onTroubleshoot(fragment: ForgotCredentialsInputRequiredScreen, view: View) {
            fragment.viewModel.onRetry()
        }

        private fun onSubmit(fragment: ForgotCredentialsInputRequiredScreen, view: View) {
            fragment.submitInputs()
        }
    }
}
