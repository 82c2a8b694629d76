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
import com.galdalor.android.identity.EditPhoneNumberTextWatcher
import com.galdalor.android.identity.ItemDataContainer
import com.galdalor.android.identity.PersonalInformationRepository
import com.galdalor.android.identity.PhoneNumberEventCollector
import com.galdalor.android.identity.ProfileDependency
import com.galdalor.android.identity.RepeatOnStartedCollector
import com.galdalor.android.identity.UserProfileSelectionAdapter
import com.galdalor.android.identity.ViewTweaks
import com.galdalor.android.identity.ViewUtils
import com.galdalor.android.identity.journey.userprofile.R
import com.galdalor.android.identity.journey.userprofile.phonenumber.PhoneNumberScreenConfiguration
import com.galdalor.android.identity.setDebouncedOnClickListener
import com.galdalor.android.identity.showAlertAwait
import com.galdalor.android.identity.showAlertWithButtonsAwait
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
     * Resolves to null instead of throwing when no Koin global context has been started.
     */
    private val profileDependency: ProfileDependency? by lazy { GlobalContext.getOrNull()?.get<ProfileDependency>() }

    private val repositoryProvider: PersonalInformationRepository by inject()

    companion object {
        const val PHONE_NUMBER_KEY_ARGUMENT_ID = "phone_number_key_arg"
        const val IS_LAST_PHONE_NUMBER_ARGUMENT_ID = "last_phone_number_arg"
    }

    /**
     * Resolved lazily on first use, which happens after the fragment's view exists.
     */
    private val configuration: PhoneNumberScreenConfiguration by lazy { get<PhoneNumberScreenConfiguration>() }

    private val viewModel: PhoneNumberEditViewModel by viewModel()

    /**
     * This is a snapshot of the configured types in map iteration order, and it sets the row order
     * in the type list.
     */
    private val phoneTypeEntries: List<Map.Entry<String, DeferredText>> by lazy {
        configuration.phoneNumberTypes.entries.toList()
    }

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

    private val typeSelectionListener = object : UserProfileSelectionAdapter.TextListener {
        override fun onTextSelected(text: String) {
            viewModel.setCountryCode(text)
        }
    }

    private val primaryToggleListener = object : UserProfileSelectionAdapter.BooleanListener {
        override fun onToggled(isChecked: Boolean) {
            viewModel.setSubmitting(isChecked)
        }
    }

    @RequiresApi(Build.VERSION_CODES.P)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews(view)

        // The key may be null. Loading still runs, but save and delete are skipped.
        phoneNumberKey = arguments?.getString(PHONE_NUMBER_KEY_ARGUMENT_ID)

        viewModel.loadPhoneNumber(phoneNumberKey)
        // These flags are set before onStart, so the collectors started with launchWhenStarted see
        // them from their first run.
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
                // The viewport is stretched to full height only in the edge-to-edge dark theme.
                isFillViewport = configuration.edgeToEdgeDarkTheme().isEnabled(requireContext())
            }

        toolbar = view.findViewById<MaterialToolbar>(R.id.identity_add_phonenumber_toolbar)!!.apply {
            title = configuration.toolbarTitle.b(context)
            setNavigationOnClickListener(::onBackPressed)
            setOnMenuItemClickListener(::onMenuItemSelected)

            menu?.findItem(R.id.action_remove)?.apply {
                icon = this@EditPhoneNumberScreen.context?.let { configuration.addIcon.loadDrawable(it) }
                // The remove action is shown only when the argument reads false. A missing key
                // also reads false through getBoolean, so it shows. Null arguments give null,
                // which hides it.
                isVisible = arguments?.getBoolean(IS_LAST_PHONE_NUMBER_ARGUMENT_ID) == false
            }
        }

        // The accessibility delegate is attached only when the remove action is visible.
        if (toolbar?.menu?.findItem(R.id.action_remove)?.isVisible == true) ViewCompat.setAccessibilityDelegate(
            view.findViewById(R.id.action_remove)!!,
            ButtonAccessibilityDelegate()
        )

        view.findViewById<TextView>(R.id.userProfileJourney_addPhoneNumberScreen_phoneTitle)?.apply {
            text = configuration.phoneNumberTitle.b(context)
            // The title is skipped by accessibility services and instead acts as the label
            // announced with the phone number input.
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            labelFor = R.id.userProfileJourney_addPhoneNumberScreen_textInput
        }
        view.findViewById<TextView>(R.id.userProfileJourney_addPhoneNumberScreen_phoneTypeTitle)?.apply {
            // The type title and the type rows are gated by the same phonePrimaryToggle flag.
            visibility = if (configuration.phonePrimaryToggle()
                    .isEnabled(context)
            ) View.VISIBLE else View.GONE
            text = configuration.phoneTypeTitle.b(context)
            ViewTweaks.markTextViewAsHeading(this)
        }
        view.findViewById<TextView>(R.id.userProfileJourney_primaryText)?.apply {
            // The primary text and the primary toggle row are gated by the same isPrimary flag.
            visibility = if (configuration.isPrimary().isEnabled(context)) View.VISIBLE else View.GONE
            text = configuration.primaryText.b(context)
        }

        cardContent = view.findViewById<MaterialCardView>(R.id.userProfileJourney_addPhoneNumberScreen_cardContent)?.apply {
            ViewUtils.setUpCardView(this)
        }

        phoneNumberInput = view.findViewById<TextInputEditText>(R.id.userProfileJourney_addPhoneNumberScreen_textInput)?.apply {
            addTextChangedListener(EditPhoneNumberTextWatcher(this@EditPhoneNumberScreen))

            ViewCompat.setAccessibilityDelegate(
                this,
                EditPhoneNumberAccessibilityDelegate(this@EditPhoneNumberScreen)
            )
        }

        okButton = view.findViewById<BackbaseButton?>(R.id.userProfileJourney_addPhoneNumberScreen_okButton)?.apply {
            text = configuration.okButtonText.b(context)
            // Debounced so rapid taps do not start several saves.
            setDebouncedOnClickListener {
                onSaveClicked(it)
            }
        }
        cancelButton = view.findViewById<BackbaseButton?>(R.id.userProfileJourney_addPhoneNumberScreen_cancelButton)?.apply {
            text = configuration.cancelButtonText.b(context)
            setDebouncedOnClickListener {
                onCancelClicked(it)
            }
        }

        phoneTypeRecycler = view.findViewById<RecyclerView?>(R.id.userProfileJourney_addPhoneNumberScreen_phoneTypeRecyclerView)?.apply {
            ViewUtils.setUpRecyclerView(this)
            setAccessibilityDelegateCompat(CollectionAccessibilityDelegate(this@apply))
        }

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
            text = configuration.errorHeading.b(requireContext())
        }

        errorBodyView = errorLayout?.findViewById<TextView?>(R.id.userProfileJourney_requestErrorBody)?.apply {
            text = configuration.errorBody.b(requireContext())
        }

        // Insets are handled only in the edge-to-edge dark theme; otherwise the system's default
        // inset handling applies.
        if (configuration.edgeToEdgeDarkTheme().isEnabled(requireContext())) {
            ViewCompat.setOnApplyWindowInsetsListener(view, ::applyWindowInsets)
        }
    }

    private fun onSaveClicked(view: View) {
        // Does nothing when no key argument was supplied.
        phoneNumberKey?.let { viewModel.savePhoneNumber(it) }
    }

    private fun onBackPressed(view: View) {
        findNavController().popBackStack()
    }

    private fun applyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        // systemBars covers both the status bar and the navigation bar, giving the top and bottom
        // margins.
        val statusBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        scrollContainer?.apply {
            // Requires the scroll container's parent to give it margin layout params.
            val params = layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = statusBarInsets.top
            params.bottomMargin = statusBarInsets.bottom
            // Reassigning layoutParams is what makes the new margins take effect through a
            // relayout.
            layoutParams = params
        }
        // Returning CONSUMED stops the insets reaching child views, so they are not applied twice.
        return WindowInsetsCompat.CONSUMED
    }

    private fun onCancelClicked(view: View) {
        findNavController().popBackStack()
    }

    private fun onMenuItemSelected(it: MenuItem): Boolean {
        // Every menu item is reported as handled, even if it is not the remove action.
        if (it.itemId == R.id.action_remove) viewModel.loadConfiguration()
        return true
    }

    /**
     * The fragment can outlive its view, so the view references are cleared to avoid holding a
     * destroyed hierarchy.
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

    private fun observeViewState() {
        // Collection runs on the view lifecycle and is suspended while the view is below STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { viewModel.viewState.collect(PhoneNumberEventCollector(this@EditPhoneNumberScreen)) }
    }

    /**
     * String.format uses the body text as the format string. For example, a body of "Delete your
     * %s number?" with countryCode "Mobile" gives "Delete your mobile number?". If bodyTextValue
     * is null, the format string is the literal text "null".
     */
    private suspend fun EditPhoneNumberScreen.processPhoneNumberState(state: PhoneNumberEditViewModel.EditState.DeleteConfirm) {
        // Fill the dialog message with the lower-cased phone number type
        val phoneNumberType = String.format(
            state.bodyTextValue?.b(requireContext()).toString(),
            viewModel.countryCode.lowercase(Locale.getDefault())
        )
        val isConfirmed = showConfirmationDialog(state, phoneNumberType)
        // Dismissing calls resetState so the delete-confirm state does not stay pending.
        // Confirming does nothing when no key argument was passed.
        if (isConfirmed) phoneNumberKey?.let { viewModel.deletePhoneNumber(it) } else viewModel.resetState()
    }

    private fun renderPhoneNumberContent(state: PhoneNumberEditViewModel.EditState.LoadingSuccess) {
        // The text watcher is already attached, so this setText also reaches it.
        phoneNumberInput?.setText(state.userPhoneNumberValue.number)

        // Type rows come first in configuration order, and the primary toggle row, when enabled,
        // is always last.
        val typeAdapterList = buildList {
            if (configuration.phonePrimaryToggle().isEnabled(requireContext())) phoneTypeEntries.map {
               // Type keys match case-insensitively, so a stored type "MOBILE" selects the
               // "mobile" entry.
               add(ItemDataContainer(it.key, it.value, isActiveState = state.userPhoneNumberValue.type.equals(it.key, ignoreCase = true)))
            }

            if (configuration.isPrimary().isEnabled(requireContext())) add(
                ItemDataContainer(
                    title = "",
                    subtitle = configuration.primaryText,
                    isActiveState = state.userPhoneNumberValue.isPrimary,
                    isPrimaryToggle = true
                )
            )
        }

        phoneTypeRecycler?.adapter = UserProfileSelectionAdapter(typeAdapterList, typeSelectionListener, primaryToggleListener).apply {
            // indexOfFirst gives -1 when no row is active. The first active row wins, which can be
            // the primary toggle row when no type matches.
            setSelectedPosition(typeAdapterList.indexOfFirst { item -> item.isActiveState })
        }
    }

    private fun observeEvents() {

        this.viewLifecycleOwner.lifecycleScope.launch (block = RepeatOnStartedCollector(this@EditPhoneNumberScreen))

    }

    /**
     * Not cancellable, so this suspends until the dismiss button is pressed.
     */
    private suspend fun showNoInternetDialog() = MaterialAlertDialogBuilder(requireContext())
        .setTitle(R.string.identity_userprofile_phonenumber_update_error_nointernet_title)
        .setMessage(R.string.identity_userprofile_phonenumber_update_error_nointernet_body)
        .setCancelable(false)
        .create()
        .showAlertAwait(getString(R.string.identity_userprofile_phonenumber_update_error_nointernet_dismiss))

    private fun showSnackbar(text: DeferredText) = Snackbar.E0(requireActivity().findViewById(android.R.id.content), text.resolve(requireContext()), Snackbar.LENGTH_SHORT).m0()

    /**
     * The dialog cannot be cancelled, so only its two buttons close it. The confirm text is passed
     * first and the cancel text second, and the caller treats true as confirmation.
     */
    private suspend fun showConfirmationDialog(state: PhoneNumberEditViewModel.EditState.DeleteConfirm, phoneNumberTypeText: String):Boolean {
        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(state.headerTextValue?.b(requireContext()))
            .setMessage(phoneNumberTypeText)
            .setCancelable(false)
            .create()

        var button1: DeferredText? = state.confirmTextValue
        var buttonText1 = button1?.resolve(requireContext())
        var button2: DeferredText? = state.cancelTextValue
        var buttonText2 = button2?.resolve(requireContext())

        return dialog.showAlertWithButtonsAwait(
            buttonText1,
            buttonText2
        )
    }

}
