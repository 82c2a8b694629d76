/*
 * Lets the user enter an email address, pick one of the configured email types and mark it as
 * primary, then submit it through AddEmailViewModel (the presenter). bindViews looks up the views,
 * fills their labels from EmailScreenConfiguration, and connects text edits, list selections, the
 * primary toggle and the buttons to presenter calls. Two coroutines on the view lifecycle scope
 * then consume the presenter: state updates show or hide the inline alert, and one-off events
 * drive navigation, snackbars, dialogs and error messages. View references live in nullable
 * backing fields that bindViews sets and onDestroyView clears, so code that runs after the view is
 * gone reads null.
 */
package com.galdalor.android.identity.journey.userprofile.email.add

import org.koin.core.context.GlobalContext

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.design.button.BackbaseButton
import com.galdalor.android.design.inlinealert.InlineAlert
import com.galdalor.android.identity.AddEmailViewModel
import com.galdalor.android.identity.EmailAccessibilityDelegate
import com.galdalor.android.identity.EmailService
import com.galdalor.android.identity.EmailTypeTitleAccessibilityDelegate
import com.galdalor.android.identity.EmailsViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galdalor.android.identity.GridAccessibilityDelegate2
import com.galdalor.android.identity.ItemDataContainer
import com.galdalor.android.identity.UserProfileSelectionAdapter
import com.galdalor.android.identity.ViewTweaks
import com.galdalor.android.identity.ViewUtils
import com.galdalor.android.identity.emailScreenConfiguration
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import androidx.core.widget.doAfterTextChanged
import com.galdalor.android.identity.journey.userprofile.R
import com.galdalor.android.identity.journey.userprofile.email.edit.EmailScreenConfiguration
import com.galdalor.android.identity.setDebouncedOnClickListener
import com.galdalor.android.identity.showAndAwait
import com.galdalor.deferredresources.DeferredText
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.card.MaterialCardView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.launch

/**
 * The AddEmailScreen of the Add email screen module.
 */
public class AddEmailScreen : Fragment(R.layout.identity_add_email_screen) {

    /**
     * Resolved lazily from Koin's global container; stays null when no container is started or no
     * EmailService is registered.
     */
    private val emailService: EmailService? by lazy {
        GlobalContext.getOrNull()?.getOrNull<EmailService>()
    }

    private val viewModel: EmailsViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<EmailsViewModel>() }

    private val configuration: EmailScreenConfiguration by lazy { emailScreenConfiguration() }

    /**
     * Scoped to this fragment's own ViewModelStore through ViewModelOwner.from(this), so it is not
     * shared with the activity. LazyThreadSafetyMode.NONE means no locking, which holds because it
     * is only touched from lifecycle callbacks and view listeners.
     */
    private val presenter: AddEmailViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<AddEmailViewModel>(owner = { ViewModelOwner.from(this) })
    }

    /**
     * Keeps the configuration map's iteration order, which becomes the order of the type rows in
     * the recycler view.
     */
    private val emailTypes: List<Map.Entry<String, DeferredText>> by lazy {
        configuration.emailTypes.entries.toList()
    }

    /**
     * This getter and the three below read the backing fields, so they return null before
     * bindViews and after onDestroyView.
     */
    private val textInputLayout: TextInputLayout? get() = _textInputLayout

    private val inlineAlert: InlineAlert? get() = _inlineAlert

    private val okButton: BackbaseButton? get() = _okButton

    private val scrollContainer: NestedScrollView? get() = _scrollContainer

    private var _emailTypeRecyclerView: RecyclerView? = null

    private var _textInputLayout: TextInputLayout? = null

    private var _inlineAlert: InlineAlert? = null

    private var _okButton: BackbaseButton? = null

    private var _scrollContainer: NestedScrollView? = null

    /**
     * The adapter reports the picked type string here, and the presenter stores it as the selected
     * email type.
     */
    private val typeSelectionListener = object : UserProfileSelectionAdapter.TextListener {

        override fun onTextSelected(type: String) {
            presenter.setEmailType(type)
        }
    }

    /**
     * Receives toggle changes from the adapter; the only row built with isToggleVisible = true is
     * the primary row, which is added when isPrimaryEditable is enabled.
     */
    private val toggleListener = object : UserProfileSelectionAdapter.BooleanListener {

        override fun onToggled(checked: Boolean) {
            presenter.setSubmitting(checked)
        }
    }

    /**
     * bindViews runs first so the views exist before either collector can touch them. The
     * presenter gets both configuration flags before it starts observing the lifecycle: the
     * isPrimaryEditable flag goes to setEmailFormatValid and the isTypeEditable flag to
     * setTypeSelected.
     */
    @RequiresApi(Build.VERSION_CODES.P)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViews(view)
        presenter.setEmailFormatValid(configuration.isPrimaryEditable.isEnabled(view.context))
        presenter.setTypeSelected(configuration.isTypeEditable.isEnabled(view.context))
        presenter.observeLifecycle(lifecycle)
        observeEvents()
        observeStateWhenStarted()
    }

    /**
     * Clearing the fields drops view references while the fragment instance may still live on the
     * back stack, and it makes every later null-safe access a no-op.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _textInputLayout = null
        _emailTypeRecyclerView = null
        _inlineAlert = null
        _okButton = null
        _scrollContainer = null
    }

    @RequiresApi(Build.VERSION_CODES.P)
    private fun bindViews(view: View) {
        // findViewById is forced with !!, so the following ?.apply never sees null. Fill-viewport
        // mode also decides whether the inset listener at the end of bindViews is installed.
        _scrollContainer =
            view.findViewById<NestedScrollView>(R.id.userProfileJourney_addEmailScreen_scrollingContainer)!!
                ?.apply {
                    isFillViewport = configuration.isFillingViewport.isEnabled(requireContext())
                }

        view.findViewById<MaterialToolbar>(R.id.identity_add_email_toolbar)!!.apply {
            title = configuration.emailTitleText.resolve(context)
            ViewTweaks.markToolbarAsHeading(this)

            // Toolbar back navigation only pops the back stack; it does not talk to the presenter.
            setNavigationOnClickListener {
                findNavController().popBackStack()
            }
        }

        view.findViewById<TextView>(R.id.userProfileJourney_addEmailScreen_emailTitle)?.apply {
            text = configuration.emailLabelText.resolve(context)
        }
        // Makes the accessibility services announce this TextView when it becomes visible
        view.findViewById<TextView>(R.id.userProfileJourney_addEmailScreen_emailTitle)!!
            .sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)

        // Hidden whenever type editing is disabled, which matches the recycler list leaving out
        // the type rows in that case.
        view.findViewById<TextView>(R.id.userProfileJourney_addEmailScreen_emailTypeTitle)!!
            ?.apply {
                visibility = if (configuration.isTypeEditable.isEnabled(context)) View.VISIBLE else View.GONE
                text = configuration.emailTypeLabelText.resolve(context)
            }

        ViewCompat.setAccessibilityDelegate(
            view.findViewById(R.id.userProfileJourney_addEmailScreen_emailTypeTitle)!!,
            EmailTypeTitleAccessibilityDelegate(this)
        )

        // Shown only when primary editing is enabled. It is made focusable so accessibility
        // services can land on the label.
        view.findViewById<TextView>(R.id.userProfileJourney_primaryText)?.apply {
            visibility = if (configuration.isPrimaryEditable.isEnabled(context)) View.VISIBLE else View.GONE
            text = configuration.emailPrimaryToggleLabelText.resolve(context)
            isFocusable = true
        }

        view.findViewById<MaterialCardView>(R.id.userProfileJourney_addEmailScreen_cardContent)!!
            ?.apply {
                ViewUtils.setUpCardView(this)
            }

        view.findViewById<TextInputEditText>(R.id.userProfileJourney_addEmailScreen_textInput)!!
            ?.apply {
                // Every edit sends the whole current text to the presenter; a null Editable is
                // replaced by an empty string.
                doAfterTextChanged { presenter.updateEmail(it ?: "") }
            }

        ViewCompat.setAccessibilityDelegate(
            view.findViewById(R.id.userProfileJourney_addEmailScreen_textInput)!!,
            EmailAccessibilityDelegate(this)
        )

        // Debounced so rapid taps do not submit twice. The NoInternet event handler resets this
        // button's enabled and loading state.
        _okButton = view.findViewById<BackbaseButton>(R.id.userProfileJourney_addEmailScreen_okButton)!!
            ?.apply {
                text = configuration.confirmText.resolve(context)

                setDebouncedOnClickListener {
                    presenter.submitEmail()
                }
            }

        view.findViewById<BackbaseButton>(R.id.userProfileJourney_addEmailScreen_cancelButton)!!
            ?.apply {
                text = configuration.cancelText.resolve(context)

                setDebouncedOnClickListener {
                    findNavController().popBackStack()
                }
            }

        _emailTypeRecyclerView =
            view.findViewById<RecyclerView>(R.id.userProfileJourney_addEmailScreen_emailTypeRecyclerView)!!
                ?.apply {
                    ViewUtils.setUpRecyclerView(this)

                    // Type rows come first, then the primary toggle row with an empty key.
                    // Example: two configured types with both flags on gives three items; type
                    // editing off and primary on gives one; both off gives an empty list.
                    val adapterList = buildList {
                        if (configuration.isTypeEditable.isEnabled(context)) {
                            emailTypes.forEach { entry ->
                                add(ItemDataContainer(entry.key, entry.value))
                            }
                        }
                        if (configuration.isPrimaryEditable.isEnabled(context)) {
                            add(
                                ItemDataContainer(
                                    key = "",
                                    value = configuration.emailPrimaryToggleLabelText,
                                    isToggleVisible = true
                                )
                            )
                        }
                    }

                    this.adapter = UserProfileSelectionAdapter(
                        data = adapterList,
                        textListener = typeSelectionListener,
                        toggleListener = toggleListener
                    )
                    // Receives the same list as the adapter, so its view of the grid matches the
                    // adapter's items.
                    this.setAccessibilityDelegateCompat(
                        GridAccessibilityDelegate2(this, adapterList)
                    )
                }

        // Kept so the ClearEmailText event can reach the edit text later.
        _textInputLayout = view.findViewById(R.id.userProfileJourney_addEmailScreen_textInputLayout)!!

        _inlineAlert = view.findViewById<InlineAlert>(R.id.userProfileJourney_addEmailScreen_inlineAlert)!!
            ?.apply {
                ViewUtils.setUpInlineAlert(this)
            }

        if (configuration.isFillingViewport.isEnabled(requireContext())) {
            // Applied only in fill-viewport mode. The scroll container's margins take the system
            // bar insets (status bar 24 px and navigation bar 48 px give topMargin 24 and
            // bottomMargin 48). Returning CONSUMED stops the insets from reaching child views.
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
        findNavController().navigate(R.id.action_userProfileJourney_addEmailScreen_to_personalInformationScreen)
    }

    /**
     * Not cancelable, so only the button handed to showAndAwait closes it. Code after this call in
     * the NoInternet branch runs only once showAndAwait returns.
     */
    private suspend fun showNoInternetDialog() {
        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.identity_userprofile_email_add_error_nointernet_title)
            .setMessage(R.string.identity_userprofile_email_add_error_nointernet_body)
            .setCancelable(false)
            .create()
        dialog.showAndAwait(getString(R.string.identity_userprofile_email_add_error_nointernet_dismiss))
    }

    private fun observeStateWhenStarted() {
        // launchWhenStarted pauses collection while the view lifecycle is below STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            presenter.observeState().collect { state ->
                // this if condition handles the case when a filled text is deleted.
                if (state.fromTextChanged && state.email.isEmpty()) {
                    state.emailFormatErrorText?.let { errorText ->
                        inlineAlert?.apply {
                            bodyText = errorText.toString()
                            isVisible = true
                        }
                    }
                } else {
                    inlineAlert?.isVisible = false
                }
            }
        }
    }

    private fun observeEvents() {
        // Uses plain launch, so events are also collected while the view is stopped. Events are
        // handled one at a time: a dialog that has not returned holds back later events.
        viewLifecycleOwner.lifecycleScope.launch {
            presenter.observeEvents().collect { event ->
                when (event) {
                    is AddEmailScreenEvent.PopBackStack -> {
                        findNavController().popBackStack()
                        // showSnackbar attaches to the activity's content view, not to this
                        // fragment's view, which is being removed by the navigation just before.
                        showSnackbar()
                    }
                    is AddEmailScreenEvent.NavigateToPersonalInformation -> {
                        navigateToPersonalInformation()
                        showSnackbar()
                    }
                    AddEmailScreenEvent.ClearEmailText -> {
                        textInputLayout?.apply {
                            editText?.text?.apply {
                                // Deleting the text fires doAfterTextChanged, so the presenter
                                // receives an empty email. requestFocus resolves to the outer
                                // TextInputLayout receiver, because Editable has no such method.
                                delete(0, length)
                                requestFocus()
                            }
                        }
                    }
                    AddEmailScreenEvent.ErrorDialog.NoInternet -> {
                        showNoInternetDialog()
                        // After the dialog closes, the OK button is re-enabled and its loading
                        // state cleared so the user can submit again.
                        okButton?.apply {
                            isEnabled = true
                            loading = false
                        }
                    }
                    // SessionExpired and General show the same dialog but leave the OK button's
                    // state untouched.
                    AddEmailScreenEvent.ErrorDialog.SessionExpired -> showNoInternetDialog()
                    AddEmailScreenEvent.ErrorDialog.General -> showNoInternetDialog()
                    // The inline alert stays visible only until the next state emission that does
                    // not match the empty-text case in observeStateWhenStarted.
                    AddEmailScreenEvent.ErrorDialog.InvalidTypeFormat -> configuration.invalidFormatAddErrorText.resolve(
                        requireContext()
                    ).let { errorText ->
                        inlineAlert?.apply {
                            bodyText = errorText.toString()
                            isVisible = true
                        }
                    }
                    AddEmailScreenEvent.ErrorDialog.InvalidAttribute -> configuration.addErrorText.resolve(
                        requireContext()
                    ).let { errorText ->
                        Snackbar.make(requireView(), errorText, Snackbar.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    private fun showSnackbar() {
        // The text comes from the configuration, and this is used after both successful-navigation
        // events.
        val text = configuration.snackbarText.resolve(requireContext())
        Snackbar.make(requireActivity().findViewById(android.R.id.content)!!, text, Snackbar.LENGTH_SHORT).show()
    }
}
