/*
 * Shows a form for changing an existing email address, driven by an EmailEditViewModel that Koin
 * provides. onViewCreated binds and styles the views from EmailScreenConfiguration, reads the
 * email key from the arguments and asks the presenter to fetch that email. It then starts two
 * collectors: one on presenter.widgetStates that switches between the loading, form, error and
 * alert views, and one on presenter.eventsFlow that navigates, shows a no-internet dialog or shows
 * a snackbar. Input flows the other way: text edits, the type radio rows and the primary toggle
 * write into the presenter, and the OK button submits under the stored key. View references live
 * in nullable fields that bindViews sets and onDestroyView clears, so every later use goes through
 * safe calls.
 */
package com.galdalor.android.identity.journey.userprofile.email.edit

import org.koin.core.context.GlobalContext

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.widget.NestedScrollView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.design.button.BackbaseButton
import com.galdalor.android.design.inlinealert.InlineAlert
import com.galdalor.android.identity.ButtonRoleAccessibilityDelegate
import com.galdalor.android.identity.CollectionAccessibilityDelegate
import com.galdalor.android.identity.DoneCallback
import com.galdalor.android.identity.UserProfileConfiguration
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galdalor.android.identity.ItemDataContainer
import com.galdalor.android.identity.UserProfileSelectionAdapter as RadioButtonBinder
import com.galdalor.android.identity.journey.userprofile.phonenumber.add.resolve
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.galdalor.android.identity.applyScreenEdgePadding
import com.galdalor.android.identity.applyTopSpacingOnFallback
import com.galdalor.android.identity.applyWindowStyle
import com.galdalor.android.identity.awaitConfirmation
import com.galdalor.android.identity.awaitDismissal
import com.galdalor.android.identity.journey.userprofile.R
import com.galdalor.android.identity.onDebouncedClickListener
import com.galdalor.deferredresources.DeferredText
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.card.MaterialCardView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * A [Fragment] for editing an email address.
 */
@Suppress("TooManyFunctions")
internal class EditEmailScreen : Fragment(R.layout.identity_add_email_screen) {
    /**
     * Resolved lazily on first access and null when GlobalContext holds no context.
     */
    private val sharedDependency: DoneCallback? by lazy {
        // The first getOrNull yields null when Koin has not been started, and the second yields
        // null when no DoneCallback is registered. In either case the Cancelled state does
        // nothing.
        GlobalContext.getOrNull()?.getOrNull<DoneCallback>()
    }

    private val viewModel by scopedSharedViewModel<UserProfileConfiguration>()

    /**
     * Supplies every label, icon and flag read below. Each entry is turned into a concrete value
     * with resolve(context) at the point of use.
     */
    private val configuration by configuration<EmailScreenConfiguration>()

    /**
     * ViewModelOwner.from(this) ties the presenter to this fragment's ViewModelStore, so it
     * outlives view recreation while the fragment stays alive.
     */
    private val presenter: EmailEditViewModel by viewModel(owner = { ViewModelOwner.from(this) })

    /**
     * Copies the configured type map into a list once, in the map's iteration order. That order
     * becomes the order of the radio rows in showEmailTypes.
     */
    private val emailTypes: List<Map.Entry<String, DeferredText>> by lazy {
        configuration.emailTypes.entries.toList()
    }

    /**
     * Set from the arguments in onViewCreated. While it is null, tapping OK and confirming the
     * delete dialog both do nothing.
     */
    private var emailKey: String? = null

    private var scrollContainer: NestedScrollView? = null
    private var emailTypeRecyclerView: RecyclerView? = null
    private var emailTextInput: TextInputEditText? = null
    private var textInputLayout: TextInputLayout? = null
    private var toolbar: MaterialToolbar? = null
    private var okButton: BackbaseButton? = null
    private var cancelButton: BackbaseButton? = null
    private var cardContent: MaterialCardView? = null
    private var waitingIndicator: ProgressBar? = null
    private var inlineAlert: InlineAlert? = null
    private var errorLayout: ConstraintLayout? = null
    private var errorHeading: TextView? = null
    private var errorBody: TextView? = null
    private var loadingLayout: FrameLayout? = null

    /**
     * Handed to RadioButtonBinder. Selecting a type row stores that row's key in
     * presenter.emailType, which handleState later lowercases into the delete dialog's message.
     */
    private val typeSelectionListener = object : RadioButtonBinder.TextListener {
        override fun onTextSelected(type: String) {
            presenter.emailType = type
        }
    }

    /**
     * Receives the primary toggle row's on/off state and stores it in presenter.emailEdited.
     */
    private val toggleListener = object : RadioButtonBinder.BooleanListener {
        override fun onToggled(isEnabled: Boolean) {
            presenter.emailEdited = isEnabled
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views are bound before the fetch and the collectors start, so any state that arrives
        // finds its views in place.
        this.bindViews(view)

        emailKey = arguments?.getString(EMAIL_KEY_ARGUMENT_ID)
        // The key may be null here, because the argument is read without a default.
        presenter.fetchEmail(emailKey)

        // These flags are copied into the presenter before either collector starts.
        presenter.isSaveEnabled = configuration.isPrimaryEditable.resolve(view.context)
        presenter.isEmailInitialLoad = configuration.isTypeEditable.resolve(view.context)

        presenter.observeLifecycle(lifecycle)

        // Events are collected before states. Both collectors are bound to viewLifecycleOwner, so
        // they stop when the view is destroyed.
        observeEvents()
        observeStates()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, for example on the back stack. Clearing these
        // references stops it from holding dead views, and the collectors reach every view through
        // safe calls.
        scrollContainer = null
        textInputLayout = null
        emailTextInput = null
        emailTypeRecyclerView = null
        inlineAlert = null
        toolbar = null
        okButton = null
        cancelButton = null
        cardContent = null
        waitingIndicator = null
        errorLayout = null
        errorHeading = null
        errorBody = null
        loadingLayout = null
    }

    @Suppress("LongMethod", "ComplexMethod")
    private fun bindViews(view: View) {
        // The !! makes a missing layout id fail here at bind time rather than at first use.
        scrollContainer = view.findViewById<NestedScrollView>(
            R.id.userProfileJourney_addEmailScreen_scrollingContainer
        )!!.apply {
            setFillViewport(
                configuration.isFillingViewport.resolve(requireContext()),
            )
        }

        toolbar = view.findViewById<MaterialToolbar>(R.id.identity_add_email_toolbar)!!.apply {
            title = configuration.emailTitleText.resolve(context)

            setNavigationOnClickListener { findNavController().popBackStack() }
            setOnMenuItemClickListener {
                // Every menu click returns true, marking it as consumed. Only action_remove calls
                // presenter.loadInitialState.
                if (it.itemId == R.id.action_remove) {
                    presenter.loadInitialState()
                }
                true
            }

            // The remove action is hidden for the last remaining email.
            menu?.findItem(R.id.action_remove)?.let { menuItem ->
                menuItem.icon = this@EditEmailScreen.context?.let { configuration.deleteIcon.resolve(it) }
                // Bundle.getBoolean returns false for a missing key. The remove action is
                // therefore shown when the flag is false or absent, and hidden only when it is
                // true or when the fragment has no arguments.
                menuItem.isVisible = arguments?.getBoolean(IS_LAST_EMAIL_ARGUMENT_ID) == false
            }
        }

        // The button-role delegate is attached only when the remove action is visible.
        // view.findViewById then looks up the menu item's view in this view tree, and the !! fails
        // if that view is not found.
        if (toolbar?.menu?.findItem(R.id.action_remove)?.isVisible == true) {
            ViewCompat.setAccessibilityDelegate(
                view.findViewById(R.id.action_remove)!!,
                ButtonRoleAccessibilityDelegate(),
            )
        }

        view.findViewById<TextView>(R.id.userProfileJourney_addEmailScreen_emailTitle)?.run {
            text = configuration.emailLabelText.resolve(context)
        }

        view.findViewById<TextView>(R.id.userProfileJourney_addEmailScreen_emailTypeTitle)?.run {
            // This heading and the primary label below follow the same two flags that decide which
            // rows showEmailTypes builds, so the labels and the rows appear together.
            isVisible = configuration.isTypeEditable.resolve(context)
            text = configuration.emailTypeLabelText.resolve(context)
        }

        view.findViewById<TextView>(R.id.userProfileJourney_primaryText)?.run {
            isVisible = configuration.isPrimaryEditable.resolve(context)
            text = configuration.emailPrimaryToggleLabelText.resolve(context)
        }

        cardContent = view.findViewById<MaterialCardView?>(R.id.userProfileJourney_addEmailScreen_cardContent)!!
            ?.also {
                it.applyWindowStyle()
            }

        emailTextInput = view.findViewById<TextInputEditText?>(
            R.id.userProfileJourney_addEmailScreen_textInput,
        )?.apply {
            // Every edit sends the whole current text to the presenter, with null text sent as an
            // empty string.
            doAfterTextChanged { text ->
                presenter.onEmailTextChanged(text?.toString().orEmpty())
            }
        }

        okButton = view.findViewById<BackbaseButton?>(
            R.id.userProfileJourney_addEmailScreen_okButton,
        )?.apply {
            text = configuration.confirmText.resolve(context)
            onDebouncedClickListener {
                // Submission needs the key read from the arguments; without it the tap is ignored.
                emailKey?.run {
                    presenter.submitEmail(this)
                }
            }
        }

        cancelButton = view.findViewById<BackbaseButton?>(
            R.id.userProfileJourney_addEmailScreen_cancelButton,
        )?.apply {
            text = configuration.cancelText.resolve(context)
            onDebouncedClickListener { findNavController().popBackStack() }
        }

        emailTypeRecyclerView = view.findViewById<RecyclerView?>(
            R.id.userProfileJourney_addEmailScreen_emailTypeRecyclerView,
        )!!.apply {
            this?.applyScreenEdgePadding()
        }.also {
            it?.setAccessibilityDelegateCompat(CollectionAccessibilityDelegate(it))
        }

        this.waitingIndicator = view.findViewById(
            R.id.userProfileJourney_addEmailScreen_waitingIndicator,
        )!!

        this.textInputLayout = view.findViewById(
            R.id.userProfileJourney_addEmailScreen_textInputLayout,
        )!!

        this.inlineAlert = view.findViewById<InlineAlert?>(
            R.id.userProfileJourney_addEmailScreen_inlineAlert,
        )!!.apply {
            this?.applyTopSpacingOnFallback()
        }

        this.loadingLayout = view.findViewById(
            R.id.userProfileJourney_addEmailScreen_loadingLayout,
        )!!

        this.errorLayout = view.findViewById(
            R.id.userProfileJourney_addEmail_errorLayout,
        )!!

        // The error icon, heading and body are filled once here. The error layout stays hidden
        // until a LoadingFailure state shows it.
        this.errorLayout?.run {
            findViewById<ImageView?>(R.id.userProfileJourney_requestErrorIcon)?.run {
                setImageDrawable(configuration.errorIcon.resolve(context))
            }
        }

        this.errorHeading = this.errorLayout?.findViewById<TextView?>(
            R.id.userProfileJourney_requestErrorHeading,
        )?.apply {
            text = configuration.requestErrorMessageTextTitle.resolve(requireContext())
        }

        this.errorBody = this.errorLayout?.findViewById<TextView?>(
            R.id.userProfileJourney_requestErrorBody,
        )?.apply {
            text = configuration.requestErrorMessageTextSubtitle.resolve(requireContext())
        }

        // When the scroll container fills the viewport, the system bar insets become its top and
        // bottom margins. Returning CONSUMED stops the child views from receiving the same insets
        // again.
        if (configuration.isFillingViewport.resolve(requireContext())) {
            ViewCompat.setOnApplyWindowInsetsListener(view) { _, windowInsets ->
                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                scrollContainer?.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = insets.top
                    bottomMargin = insets.bottom
                }
                WindowInsetsCompat.CONSUMED
            }
        }
    }

    private fun navigateToPersonalInformation() {
        findNavController().navigate(
            R.id.action_userProfileJourney_editEmailScreen_to_personalInformationScreen,
        )
    }

    private suspend fun handleState(action: EmailEditViewModel.EditState.DeleteConfirm) {
        // The configured description is used as a format pattern with the lowercased type. For
        // example, the pattern "Remove this %s email?" with emailType "Home" gives "Remove this
        // home email?".
        val alertTypeText =
            String.format(
                action.descriptionTextValue?.resolve(requireContext()).toString(),
                presenter.emailType.lowercase(Locale.getDefault()),
            )

        // Suspends until the dialog is answered. Because handleState runs inside the widgetStates
        // collector, no further state is handled until the dialog closes.
        val isConfirmed = buildConfirmationDialog(action, alertTypeText)

        when (isConfirmed) {
            // A confirmed dialog passes emailKey to presenter.saveEmail, and a refused one calls
            // presenter.hideAlert.
            true -> emailKey?.let { presenter.saveEmail(it) }
            false -> presenter.hideAlert()
        }
    }

    private fun showEmailTypes(action: EmailEditViewModel.EditState.LoadingSuccess) {
        emailTextInput?.setText(presenter.normalizeEmail(action.emailValue.emailAddress))

        // Type rows come first, in emailTypes order, and the primary toggle row comes last; each
        // group is added only when its flag is on. For example, with types home and work, both
        // flags on and a loaded type of "WORK", the rows are home (inactive), work (active) and
        // the toggle.
        val emailTypeList = buildList {
            if (configuration.isTypeEditable.resolve(requireContext())) {
                emailTypes.forEach { entry ->
                    add(
                        ItemDataContainer(
                            key = entry.key,
                            value = entry.value,
                            isActive = action.emailValue.type.equals(
                                entry.key,
                                ignoreCase = true,
                            ),
                        ),
                    )
                }
            }

            if (configuration.isPrimaryEditable.resolve(requireContext())) {
                add(
                    ItemDataContainer(
                        key = "",
                        value = configuration.emailPrimaryToggleLabelText,
                        isActive = action.emailValue.isPrimaryEntry(),
                        isToggleVisible = true,
                    ),
                )
            }
        }

        emailTypeRecyclerView?.adapter = RadioButtonBinder(
            emailTypeList,
            typeSelectionListener,
            toggleListener,
        ).apply {
            // In the example above, this picks index 1. When no row is active, for example when
            // the loaded type matches no configured key and the email is not primary, indexOfFirst
            // returns -1 and that value is passed as selectedPosition.
            val selectedIndex = emailTypeList.indexOfFirst {
                it.isActive
            }
            selectedPosition = selectedIndex
        }
    }

    private fun observeStates() {
        with(viewLifecycleOwner) {
            // launchWhenStarted runs the collection only while the view lifecycle is at least
            // STARTED and suspends it otherwise. States that arrive while the view is stopped are
            // handled once it restarts.
            lifecycleScope.launchWhenStarted {
                presenter.widgetStates.collect { state ->
                    okButton?.loading = state is EmailEditViewModel.EditState.Dismissed
                    when (state) {
                        is EmailEditViewModel.EditState.DeleteConfirm -> handleState(state)
                        is EmailEditViewModel.EditState.LoadingSuccess -> {
                            // On success, all loading and error views are hidden and the form is
                            // shown before its fields are filled.
                            waitingIndicator?.isVisible = false
                            loadingLayout?.isVisible = false
                            errorLayout?.isVisible = false
                            scrollContainer?.isVisible = true
                            showEmailTypes(state)
                        }
                        is EmailEditViewModel.EditState.LoadingFailure -> {
                            scrollContainer?.isVisible = false
                            errorLayout?.isVisible = true
                        }
                        is EmailEditViewModel.EditState.InlineEmailError ->
                            textInputLayout?.error = state.message.resolve(requireContext())
                        is EmailEditViewModel.EditState.AlertError -> inlineAlert?.run {
                            title = state.messageHeading.resolve(requireContext())
                            bodyText = state.messageBody.resolve(requireContext())
                            isVisible = true
                        }
                        is EmailEditViewModel.EditState.Hidden -> {
                            inlineAlert?.isVisible = false
                            textInputLayout?.error = null
                        }
                        is EmailEditViewModel.EditState.NoConnection -> {
                            // showNoInternetDialog suspends until the dialog is dismissed, so
                            // hideLoading runs only after the user closes it.
                            showNoInternetDialog()
                            presenter.hideLoading()
                        }
                        is EmailEditViewModel.EditState.Cancelled -> sharedDependency?.onDone()
                        else -> Unit
                    }
                }
            }
        }
    }

    private fun observeEvents() {
        with(viewLifecycleOwner) {
            // Events are collected with a plain launch, unlike states, so they are handled even
            // while the view is stopped, until the view is destroyed.
            lifecycleScope.launch {
                presenter.eventsFlow.collect { event ->
                    when (event) {
                        is EmailEditViewModel.EditEvent.NavigateToPersonalInformation ->
                            navigateToPersonalInformation()
                        is EmailEditViewModel.EditEvent.NoInternetConnection -> showNoInternetDialog()
                        is EmailEditViewModel.EditEvent.ShowMessage -> showSnackbar(event.message)
                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * Shows a short snackbar with the given message.
     *
     * @param msg The message to show in the snackbar.
     */
    private fun showSnackbar(msg: DeferredText) {
        val s = msg.resolve(requireContext())
        // The snackbar is anchored to the activity's content root rather than to this fragment's
        // own layout.
        val snackbar = Snackbar.make(requireActivity().findViewById(android.R.id.content)!!, s, Snackbar.LENGTH_SHORT)
        snackbar.show()
    }

    private suspend fun showNoInternetDialog() {
        // setCancelable(false) means back presses and outside taps do not cancel this dialog. The
        // dismiss label is passed to awaitDismissal, which suspends the caller.
        awaitDismissal(
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.identity_userprofile_email_update_error_nointernet_title)
                .setMessage(R.string.identity_userprofile_email_update_error_nointernet_body)
                .setCancelable(false)
                .create(),
            getString(R.string.identity_userprofile_email_update_error_nointernet_dismiss),
        )
    }

    private suspend fun buildConfirmationDialog(
        action: EmailEditViewModel.EditState.DeleteConfirm,
        typeText: String,
    ): Boolean {
        // A null header or null button label resolves to null and is passed on as null.
        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(action.headerTextValue?.resolve(context = requireContext()))
            .setMessage(typeText)
            .setCancelable(false)
            .create()

        val affirmativeLabel = action.confirmTextValue?.resolve(context = requireContext())
        val negativeLabel = action.cancelTextValue?.resolve(context = requireContext())

        // handleState treats a true result as confirmation and false as refusal.
        return awaitConfirmation(
            dialog,
            affirmativeLabel,
            negativeLabel,
        )
    }

    companion object {
        /**
         * Argument key for the key of the email to edit.
         */
        const val EMAIL_KEY_ARGUMENT_ID = "email_key_arg"
        /**
         * Argument key for a Boolean telling whether this is the last remaining email.
         * When it is `true` or missing, the remove action is hidden.
         */
        const val IS_LAST_EMAIL_ARGUMENT_ID = "last_email_arg"
    }
}
