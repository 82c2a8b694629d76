/*
 * Shows an editable phone number, loaded by the key in the fragment arguments, with type entries
 * and a primary toggle, and lets the user save it or delete it through a toolbar action.
 * onViewCreated binds the views, passes the key and two configuration flags to the view model,
 * then starts collecting its states and events. Each state goes through render, which sets the
 * visibility of the loading, content and error views and then runs that state's own action. Text
 * edits, type selection and the toggle are written into view model fields, which save and delete
 * then use. View references live in nullable fields that initViews fills and onDestroyView clears.
 */
package com.galdalor.android.identity.journey.userprofile.phonenumber.edit

import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.design.button.BackbaseButton
import com.galdalor.android.design.inlinealert.InlineAlert
import com.galdalor.android.identity.ButtonAccessibilityDelegate
import com.galdalor.android.identity.CollectionAccessibilityDelegate
import com.galdalor.android.identity.EditPhoneNumberAccessibilityDelegate
import com.galdalor.android.identity.ItemDataContainer
import com.galdalor.android.identity.DoneCallback as ProfileDependency
import com.galdalor.android.identity.PhoneNumberDeletedEvent
import com.galdalor.android.identity.awaitConfirmation
import org.koin.android.ext.android.get
import androidx.core.widget.doAfterTextChanged
import com.galdalor.android.identity.UserProfileSelectionAdapter
import com.galdalor.android.identity.ViewTweaks
import com.galdalor.android.identity.ViewUtils
import com.galdalor.android.identity.journey.userprofile.R
import com.galdalor.android.identity.journey.userprofile.phonenumber.PhoneNumberScreenConfiguration
import com.galdalor.android.identity.journey.userprofile.phonenumber.*
import com.galdalor.android.identity.setDebouncedOnClickListener
import com.galdalor.android.identity.showAlertAwait
import com.galdalor.deferredresources.DeferredText
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.card.MaterialCardView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext
import java.util.Locale

/**
 * A view that provides functionality to edit a phone number.
 *
 * Provide the following arguments for this view:
 * 1) A [String] as a key, specified by [PHONE_NUMBER_KEY_ARGUMENT_ID], which will be used to fetch phone number details.
 * 2) A [Boolean] that specifies whether edited phone number is the last one or not specified by [IS_LAST_PHONE_NUMBER_ARGUMENT_ID].
 *
 * You can provide the string resources and its values for this view via [PhoneNumberScreenConfiguration].
 */
internal class EditPhoneNumberScreen : Fragment(R.layout.identity_add_phone_number_screen) {

    /**
     * Resolved lazily from the global Koin context; stays null when no Koin context exists or
     * nothing is bound, and then the Empty state does nothing.
     */
    private val profileDependency: ProfileDependency? by lazy { GlobalContext.getOrNull()?.getOrNull<ProfileDependency>() }

    companion object {
        const val PHONE_NUMBER_KEY_ARGUMENT_ID = "phone_number_key_arg"
        const val IS_LAST_PHONE_NUMBER_ARGUMENT_ID = "last_phone_number_arg"
    }

    /**
     * Resolved from Koin on first use, which is during initViews.
     */
    private val configuration: PhoneNumberScreenConfiguration by lazy { get<PhoneNumberScreenConfiguration>() }

    private val viewModel: PhoneNumberEditViewModel by viewModel()

    /**
     * Snapshot of the configured type map, kept in the map's iteration order;
     * renderPhoneNumberContent builds one adapter item per entry from it.
     */
    private val phoneTypeEntries: List<Map.Entry<String, DeferredText>> by lazy {
        configuration.phoneNumberTypes.entries.toList()
    }

    /**
     * Null when the argument is absent, in which case save and delete are skipped because both run
     * through a let on this key.
     */
    private var phoneNumberKey: String? = null

    private var scrollContainer: NestedScrollView? = null
    private var phoneTypeRecycler: RecyclerView? = null
    private var phoneNumberInput: TextInputEditText? = null
    private var phoneNumberInputLayout: TextInputLayout? = null
    private var toolbar: MaterialToolbar? = null
    private var okButton: BackbaseButton? = null
    private var cancelButton: BackbaseButton? = null
    private var cardContent: MaterialCardView? = null
    private var waitingIndicator: ProgressBar? = null
    private var inlineAlert: InlineAlert? = null
    private var errorLayout: ConstraintLayout? = null
    private var errorHeadingView: TextView? = null
    private var errorBodyView: TextView? = null
    private var loadingLayout: FrameLayout? = null

    /**
     * The adapter reports the chosen text, which is stored as viewModel.countryCode;
     * processPhoneNumberState later lower-cases this same value into the delete dialog message.
     */
    private val typeSelectionListener = object : UserProfileSelectionAdapter.TextListener {
        override fun onTextSelected(text: String) {
            viewModel.countryCode = text
        }
    }

    /**
     * Copies the primary toggle's checked state into viewModel.submitting.
     */
    private val primaryToggleListener = object : UserProfileSelectionAdapter.BooleanListener {
        override fun onToggled(isChecked: Boolean) {
            viewModel.submitting = isChecked
        }
    }

    /**
     * Carries the API level requirement of initViews, which it calls.
     */
    @RequiresApi(Build.VERSION_CODES.P)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews(view)

        // The key is read before loadPhoneNumber, and the views are bound before observation
        // starts, so the first rendered state finds its views.
        phoneNumberKey = arguments?.getString(PHONE_NUMBER_KEY_ARGUMENT_ID)

        viewModel.loadPhoneNumber(phoneNumberKey)
        // The isPrimary flag goes to setCanEdit and the phonePrimaryToggle flag goes to
        // setNumberValid; both are read from the view's context.
        viewModel.setCanEdit(configuration.isPrimary().isEnabled(view.context))
        viewModel.setNumberValid(configuration.phonePrimaryToggle().isEnabled(view.context))
        viewModel.observeLifecycle(lifecycle)
        observeEvents()
        observeViewState()
    }

    @RequiresApi(Build.VERSION_CODES.P)
    private fun initViews(view: View) {
        scrollContainer =
            view.findViewById<NestedScrollView?>(R.id.userProfileJourney_addPhoneNumberScreen_scrollingContainer)?.apply {
                isFillViewport = configuration.edgeToEdgeDarkTheme().isEnabled(requireContext())
            }

        // The toolbar must exist in the layout; without it the !! throws.
        toolbar = view.findViewById<MaterialToolbar>(R.id.identity_add_phonenumber_toolbar)!!.apply {
            title = configuration.toolbarTitle.resolve(context)
            setNavigationOnClickListener(::onBackPressed)
            setOnMenuItemClickListener(::onMenuItemSelected)

            // The remove action uses configuration.addIcon, loaded only while the fragment has a
            // context.
            menu?.findItem(R.id.action_remove)?.apply {
                icon = this@EditPhoneNumberScreen.context?.let { configuration.addIcon.loadDrawable(it) }
                // Shown only when arguments exist and the flag is false or missing, since
                // getBoolean defaults to false; with no arguments the comparison is null and the
                // action stays hidden.
                isVisible = arguments?.getBoolean(IS_LAST_PHONE_NUMBER_ARGUMENT_ID) == false
            }
        }

        // The delegate is installed only when the remove action is visible, and it needs that
        // action's view to be found in the hierarchy.
        if (toolbar?.menu?.findItem(R.id.action_remove)?.isVisible == true) ViewCompat.setAccessibilityDelegate(
            view.findViewById(R.id.action_remove)!!,
            ButtonAccessibilityDelegate()
        )

        view.findViewById<TextView>(R.id.userProfileJourney_addPhoneNumberScreen_phoneTitle)?.apply {
            text = configuration.phoneNumberTitle.resolve(context)
            // The title is hidden from accessibility and labels the input, so screen readers
            // announce it with the field instead of as a separate node.
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            labelFor = R.id.userProfileJourney_addPhoneNumberScreen_textInput
        }
        view.findViewById<TextView>(R.id.userProfileJourney_addPhoneNumberScreen_phoneTypeTitle)?.apply {
            // Shown under the same flag that makes renderPhoneNumberContent add the type entries.
            visibility = if (configuration.phonePrimaryToggle()
                    .isEnabled(context)
            ) View.VISIBLE else View.GONE
            text = configuration.phoneTypeTitle.resolve(context)
            ViewTweaks.markTextViewAsHeading(this)
        }
        view.findViewById<TextView>(R.id.userProfileJourney_primaryText)?.apply {
            // Shown under the same flag that makes renderPhoneNumberContent add the primary toggle
            // item.
            visibility = if (configuration.isPrimary().isEnabled(context)) View.VISIBLE else View.GONE
            text = configuration.primaryText.resolve(context)
        }

        cardContent = view.findViewById<MaterialCardView>(R.id.userProfileJourney_addPhoneNumberScreen_cardContent)?.apply {
            ViewUtils.setUpCardView(this)
        }

        phoneNumberInput = view.findViewById<TextInputEditText>(R.id.userProfileJourney_addPhoneNumberScreen_textInput)?.apply {
            // Each change replaces viewModel.inputNumber, and a null editable becomes an empty
            // string.
            doAfterTextChanged { viewModel.inputNumber = it?.toString().orEmpty() }

            ViewCompat.setAccessibilityDelegate(
                this,
                EditPhoneNumberAccessibilityDelegate(this@EditPhoneNumberScreen)
            )
        }

        okButton = view.findViewById<BackbaseButton?>(R.id.userProfileJourney_addPhoneNumberScreen_okButton)?.apply {
            text = configuration.okButtonText.resolve(context)
            setDebouncedOnClickListener {
                onSaveClicked(it)
            }
        }
        cancelButton = view.findViewById<BackbaseButton?>(R.id.userProfileJourney_addPhoneNumberScreen_cancelButton)?.apply {
            text = configuration.cancelButtonText.resolve(context)
            setDebouncedOnClickListener {
                onCancelClicked(it)
            }
        }

        // The recycler gets its adapter only when a LoadingSuccess state is rendered.
        phoneTypeRecycler = view.findViewById<RecyclerView?>(R.id.userProfileJourney_addPhoneNumberScreen_phoneTypeRecyclerView)?.apply {
            ViewUtils.setUpRecyclerView(this)
            setAccessibilityDelegateCompat(CollectionAccessibilityDelegate(this@apply))
        }

        // These views are required, so a layout without them throws here.
        waitingIndicator = view.findViewById(R.id.userProfileJourney_addPhoneNumberScreen_waitingIndicator)!!

        phoneNumberInputLayout = view.findViewById(R.id.userProfileJourney_addPhoneNumberScreen_textInputLayout)!!

        inlineAlert = view.findViewById<InlineAlert>(R.id.userProfileJourney_addPhoneNumberScreen_inlineAlert)?.apply {
            ViewUtils.setUpInlineAlert(this)
        }

        loadingLayout = view.findViewById(R.id.userProfileJourney_addPhoneNumberScreen_loadingLayout)!!

        errorLayout = view.findViewById(R.id.userProfileJourney_addPhoneNumberScreen_errorLayout)!!

        errorLayout?.findViewById<ImageView?>(R.id.userProfileJourney_requestErrorIcon)?.apply {
            setImageDrawable(configuration.errorIcon.loadDrawable(context))
        }

        errorHeadingView = errorLayout?.findViewById<TextView?>(R.id.userProfileJourney_requestErrorHeading)?.apply {
            text = configuration.errorHeading.resolve(requireContext())
        }

        errorBodyView = errorLayout?.findViewById<TextView?>(R.id.userProfileJourney_requestErrorBody)?.apply {
            text = configuration.errorBody.resolve(requireContext())
        }

        // Insets are handled only in edge-to-edge mode, the same flag that sets isFillViewport on
        // the scroll container above.
        if (configuration.edgeToEdgeDarkTheme().isEnabled(requireContext())) {
            ViewCompat.setOnApplyWindowInsetsListener(view, ::applyWindowInsets)
        }
    }

    private fun onSaveClicked(view: View) {
        phoneNumberKey?.let { viewModel.savePhoneNumber(it) }
    }

    private fun onBackPressed(view: View) {
        findNavController().popBackStack()
    }

    /**
     * Turns the system bar insets into scroll container margins; for example, a 24 px top and 48
     * px bottom inset give margins of 24 and 48. The params are assigned back so that a new layout
     * is requested.
     */
    private fun applyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val statusBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        scrollContainer?.apply {
            val params = layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = statusBarInsets.top
            params.bottomMargin = statusBarInsets.bottom
            layoutParams = params
        }
        // Returning CONSUMED stops the insets from reaching child views.
        return WindowInsetsCompat.CONSUMED
    }

    private fun onCancelClicked(view: View) {
        findNavController().popBackStack()
    }

    /**
     * Reports every item as handled. Only the remove action acts, calling loadConfiguration, and
     * the resulting DeleteConfirm state opens the dialog.
     */
    private fun onMenuItemSelected(it: MenuItem): Boolean {
        if (it.itemId == R.id.action_remove) viewModel.loadConfiguration()
        return true
    }

    /**
     * Dropping the references keeps no views alive after the view is destroyed; render then skips
     * them through safe calls.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        scrollContainer = null
        phoneNumberInputLayout = null
        phoneNumberInput = null
        phoneTypeRecycler = null
        inlineAlert = null
        toolbar = null
        okButton = null
        cancelButton = null
        cardContent = null
        waitingIndicator = null
        errorLayout = null
        errorHeadingView = null
        errorBodyView = null
        loadingLayout = null
    }

    private fun navigateToPersonalInformation() {
        findNavController().navigate(R.id.action_userProfileJourney_editPhoneNumberScreen_to_personalInformationScreen)
    }

    /** Shows a state of the view model: the loading, content and error views for it, then the state's own view. */
    private suspend fun render(state: PhoneNumberEditViewModel.EditState) {
        // The waiting indicator follows Initial while the loading layout follows Loading, so they
        // are separate states. For LoadingFailure the scroll container is hidden and the error
        // layout shown; for Dismissed the OK button shows its loading state.
        val isLoading = state is PhoneNumberEditViewModel.EditState.Initial
        // the content and both buttons stay hidden until the first load succeeds
        val isLoadingFailure = isLoading || state is PhoneNumberEditViewModel.EditState.LoadingFailure
        loadingLayout?.isVisible = state is PhoneNumberEditViewModel.EditState.Loading
        scrollContainer?.isVisible = state !is PhoneNumberEditViewModel.EditState.LoadingFailure
        errorLayout?.isVisible = state is PhoneNumberEditViewModel.EditState.LoadingFailure
        okButton?.loading = state is PhoneNumberEditViewModel.EditState.Dismissed
        waitingIndicator?.isVisible = isLoading
        cardContent?.isVisible = !isLoadingFailure
        okButton?.isVisible = !isLoadingFailure
        cancelButton?.isVisible = !isLoadingFailure
        // All visibilities are set again for every state, so a later state overrides an earlier
        // one; states not listed change only visibility.
        when (state) {
            is PhoneNumberEditViewModel.EditState.LoadingSuccess -> renderPhoneNumberContent(state)
            is PhoneNumberEditViewModel.EditState.DeleteConfirm -> processPhoneNumberState(state)
            is PhoneNumberEditViewModel.EditState.AlertError -> inlineAlert?.run {
                title = state.messageHeading.resolve(requireContext())
                bodyText = state.messageBody.resolve(requireContext())
                isVisible = true
            }
            is PhoneNumberEditViewModel.EditState.InlineNumberError -> phoneNumberInputLayout?.error = state.message.resolve(requireContext())
            is PhoneNumberEditViewModel.EditState.Success -> showSnackbar(state.successMessage)
            is PhoneNumberEditViewModel.EditState.Idle -> {
                inlineAlert?.isVisible = false
                phoneNumberInputLayout?.error = null
            }
            is PhoneNumberEditViewModel.EditState.NoConnection -> {
                // The dialog is awaited inside render, so the next state waits until it is
                // dismissed, and only then is dismissDialog called.
                showNoInternetDialog()
                viewModel.dismissDialog()
            }
            is PhoneNumberEditViewModel.EditState.Empty -> profileDependency?.onDone()
            else -> Unit
        }
    }

    private fun observeViewState() {
        // Tied to the view lifecycle and paused below STARTED; states are rendered one at a time,
        // so a render that waits on a dialog holds back later ones.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { viewModel.state.collect { render(it) } }
    }

    private suspend fun EditPhoneNumberScreen.processPhoneNumberState(state: PhoneNumberEditViewModel.EditState.DeleteConfirm) {
        // Fill the dialog message with the lower-cased phone number type
        val phoneNumberType = String.format(
            state.bodyTextValue?.resolve(requireContext()).toString(),
            viewModel.countryCode.lowercase(Locale.getDefault())
        )
        // A confirmed dialog deletes by key, or does nothing when the key is null; a declined one
        // calls resetState.
        val isConfirmed = showConfirmationDialog(state, phoneNumberType)
        if (isConfirmed) phoneNumberKey?.let { viewModel.deletePhoneNumber(it) } else viewModel.resetState()
    }

    private fun renderPhoneNumberContent(state: PhoneNumberEditViewModel.EditState.LoadingSuccess) {
        // setText fires the doAfterTextChanged listener, so viewModel.inputNumber also receives
        // the loaded number.
        phoneNumberInput?.setText(state.userPhoneNumberValue.number)

        // A type entry is active when its key matches the number's type, ignoring case; for
        // example, type "MOBILE" marks the entry with key "mobile". The primary toggle item has an
        // empty key and is active when the number is primary.
        val typeAdapterList = buildList {
            if (configuration.phonePrimaryToggle().isEnabled(requireContext())) phoneTypeEntries.map {
               add(ItemDataContainer(it.key, it.value, isActive = state.userPhoneNumberValue.type.equals(it.key, ignoreCase = true)))
            }

            if (configuration.isPrimary().isEnabled(requireContext())) add(
                ItemDataContainer(
                    key = "",
                    value = configuration.primaryText,
                    isActive = state.userPhoneNumberValue.isPrimary,
                    isToggleVisible = true
                )
            )
        }

        phoneTypeRecycler?.adapter = UserProfileSelectionAdapter(typeAdapterList, typeSelectionListener, primaryToggleListener).apply {
            // Uses the first active item's index: the matching type entry, or the toggle item when
            // no type matches but the number is primary; with none active it is -1.
            selectedPosition = typeAdapterList.indexOfFirst { item -> item.isActive }
        }
    }

    /**
     * The loop runs in the view lifecycle scope, so it stops when the view is destroyed; events
     * other than PhoneNumberDeletedEvent are skipped.
     */
    private fun observeEvents() {

        // a deleted number leaves for the personal information
        this.viewLifecycleOwner.lifecycleScope.launch { for (event in viewModel.events) if (event == PhoneNumberDeletedEvent) navigateToPersonalInformation() }

    }

    /**
     * Not cancelable, so only the dismiss button closes it, and the call returns once
     * showAlertAwait returns.
     */
    private suspend fun showNoInternetDialog() = MaterialAlertDialogBuilder(requireContext())
        .setTitle(R.string.identity_userprofile_phonenumber_update_error_nointernet_title)
        .setMessage(R.string.identity_userprofile_phonenumber_update_error_nointernet_body)
        .setCancelable(false)
        .create()
        .showAlertAwait(getString(R.string.identity_userprofile_phonenumber_update_error_nointernet_dismiss))

    /**
     * Anchored to the activity's content view rather than this fragment's layout.
     */
    private fun showSnackbar(text: DeferredText) = Snackbar.make(requireActivity().findViewById<View>(android.R.id.content)!!, text.resolve(requireContext()), Snackbar.LENGTH_SHORT).show()

    /**
     * Built not cancelable so that only the two buttons end it; their labels come from the state
     * and stay null when the state's texts are null. The result of awaitConfirmation decides
     * between delete and reset.
     */
    private suspend fun showConfirmationDialog(state: PhoneNumberEditViewModel.EditState.DeleteConfirm, phoneNumberTypeText: String):Boolean {
        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(state.headerTextValue?.resolve(requireContext()))
            .setMessage(phoneNumberTypeText)
            .setCancelable(false)
            .create()

        var confirmText: DeferredText? = state.confirmTextValue
        var confirmButtonText = confirmText?.resolve(requireContext())
        var cancelText: DeferredText? = state.cancelTextValue
        var cancelButtonText = cancelText?.resolve(requireContext())

        return awaitConfirmation(
            dialog,
            confirmButtonText,
            cancelButtonText
        )
    }

}
