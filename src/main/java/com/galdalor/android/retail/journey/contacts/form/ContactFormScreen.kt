/*
 * Shows a dialog-styled form with one name field and a list of account identifier fields built
 * from the journey configuration, and passes input and clicks to a ContactFormViewModel.
 * onViewCreated gives the view model the Contact argument only on first creation, builds the
 * views, then starts collectors on the view lifecycle. These collectors push uiState back into the
 * fields and errors, pass formItems to ContactFormNavigation and clear focus on formErrors.
 * Identifier rows are found again by their TextInputLayout tag, which holds the identifier type.
 * View references are cleared in onDestroyView, so view access goes through safe calls.
 */
package com.galdalor.android.retail.journey.contacts.form

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.galdalor.android.design.button.BackbaseButton
import com.galdalor.android.identity.AccountIdentifierFormField
import com.galdalor.android.identity.TextColor
import com.galdalor.android.identity.Contact
import com.galdalor.android.identity.ContactFormScreenConfiguration
import com.galdalor.android.identity.ContactFormScreenObservabilityConfiguration
import com.galdalor.android.identity.ContactFormViewModel
import com.galdalor.android.identity.ContactIdentifierTextWatcher
import com.galdalor.android.identity.IconResource
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galdalor.android.identity.FieldValue
import com.galdalor.android.identity.NameTextWatcher
import com.galdalor.android.identity.ToolbarTintSetter
import com.galdalor.android.identity.hideKeyboard
import com.galdalor.deferredresources.text.resolveToString
import com.galdalor.android.identity.setDebouncedOnClickListener
import com.galdalor.android.retail.journey.contacts.ContactAccount
import com.galdalor.android.retail.journey.contacts.R
import com.galdalor.android.retail.journey.contacts.TransientMessageStateObserver
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.galdalor.android.identity.ContactFormNavigation
import com.galdalor.android.identity.contactsViewModel

/**
 * Entry point for a form that either adds a new Contact or edits an existing one.
 */
public class ContactFormScreen : DialogFragment() {

    /**
     * Kept as a field so the toolbar gets one listener instance; the clicked view gives
     * onDiscardClicked a context and a view to hide the keyboard from.
     */
    private val navigationClickListener = View.OnClickListener { onDiscardClicked(it) }
    /**
     * A getter, so each access reads journeyConfig from the view model again rather than a stored
     * copy.
     */
    private val labels: ContactFormScreenConfiguration get() = formViewModel.journeyConfig
    private val titleSource: ContactFormScreenObservabilityConfiguration get() = labels.observabilityConfiguration
    /**
     * Created on first access, which happens when observeFormEvents evaluates the navigate
     * reference.
     */
    private val navigationHandler by lazy { ContactFormNavigation(this) }
    private val transientMessageObserver = TransientMessageStateObserver()
    /**
     * Resolved once on first access and then shared by all callbacks here and by the companion's
     * viewModelOf.
     */
    private val formViewModel: ContactFormViewModel by lazy { contactsViewModel<ContactFormViewModel>() }

    // Views
    private var nameLayout: TextInputLayout? = null
    /**
     * Holds the inflated identifier rows; populateIdentifierFields fills it, and later lookups
     * find each row's TextInputLayout by its type tag.
     */
    private var identifierContainer: LinearLayout? = null
    private var submitButton: BackbaseButton? = null
    private var snackbar: Snackbar? = null
    /**
     * The last discard confirmation shown, kept so onDestroyView can dismiss it together with the
     * view.
     */
    private var dialog: AlertDialog? = null

    override fun getTheme(): Int = R.style.ThemeOverlay_BackbaseRetailContactsJourney_Dialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.rcj_contact_form_screen, container, false)

    /**
     * Dismisses any open discard dialog and drops view references so nothing here holds the
     * destroyed hierarchy; the observer removal pairs with the addObserver call in onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        dialog?.dismiss()
        dialog = null
        snackbar = null
        nameLayout = null
        submitButton = null
        identifierContainer = null
        viewLifecycleOwner.lifecycle.removeObserver(transientMessageObserver)
    }

    /**
     * Binds on every start, passing the fragment's lifecycleScope and the screen view event name
     * resolved to a string with the current context.
     */
    override fun onStart() {
        super.onStart()
        formViewModel.bind(
            lifecycleScope = lifecycleScope,
            screenViewEventTitle = titleSource.screenViewEventName.resolveToString(requireContext()),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Covers the deprecated untyped getParcelable call.
        @Suppress("DEPRECATION")
        if (savedInstanceState == null) {
            formViewModel.setContact(
                contact = arguments?.getParcelable<Contact>(
                    ARGUMENT_CONTACT,
                ),
            )
        }
        // Views must exist before the collectors start, because the collectors write into
        // nameLayout, identifierContainer and submitButton.
        setUpViews(view)
        observeFieldUpdates()
        observeFormEvents()
        observeFormErrors()
        viewLifecycleOwner.lifecycle.addObserver(transientMessageObserver)
        // Tied to the view lifecycle scope, so this collection ends with the view.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            transientMessageObserver.collectTransientMessages(view, formViewModel.displayStateFlow)
        }
    }

    private fun setUpViews(view: View) {
        // The !! turns an id missing from rcj_contact_form_screen into an exception here rather
        // than a null found later.
        nameLayout = view.findViewById(R.id.rcj_contactFormScreen_nameLayout)!!
        identifierContainer = view.findViewById(R.id.rcj_contactFormScreen_identifierContainer)!!
        submitButton = view.findViewById(R.id.rcj_contactFormScreen_submitButton)!!

        // Background colour comes from the theme's colorSurface attribute.
        view.setBackgroundColor(TextColor.AttributeColor(R.attr.colorSurface).resolveColor(view.context))
        view.findViewById<Toolbar>(R.id.rcj_contactFormScreen_toolbar)!!.apply {
            title = labels.title.resolve(context)
            // Cross icon, tinted through ToolbarTintSetter for this toolbar.
            navigationIcon = IconResource.Resource(R.drawable.rcj_ic_cross) { ToolbarTintSetter(this@apply).invoke(this, it) }
                .loadDrawable(context)
            // Reuses AppCompat's up-navigation string as the accessibility description of the
            // close icon.
            setNavigationContentDescription(androidx.appcompat.R.string.abc_action_bar_up_description)
            setNavigationOnClickListener(navigationClickListener)
        }

        view.findViewById<TextView>(R.id.rcj_contactFormScreen_nameLabel)!!.apply {
            text = labels.nameLabel.resolve(context)
        }

        // One placeholder serves as layout hint, content description and edit text hint; errors
        // stay off until setNameError turns them on.
        nameLayout?.apply {
            val placeholder = labels.namePlaceholder.resolve(context)
            contentDescription = placeholder
            hint = placeholder
            isErrorEnabled = false
            editText?.apply {
                hint = placeholder
                addTextChangedListener(NameTextWatcher(this@ContactFormScreen))
                // Focusing the name field asks the view model to reset the name error.
                setOnFocusChangeListener { _, isFocused -> onNameFocusChanged(isFocused) }
            }
        }

        // Needs identifierContainer assigned above; if it is null no rows are added.
        populateIdentifierFields()

        submitButton?.apply {
            val submit = labels.submitButtonText.resolve(context)
            text = submit
            setDebouncedOnClickListener(clickListener = View.OnClickListener { onSubmitClicked(it) })
        }
    }

    private fun onNameFocusChanged(isFocused: Boolean) {
        if (isFocused) {
            formViewModel.resetNameError()
        }
    }

    private fun onSubmitClicked(view: View) {
        formViewModel.submit()
    }

    /**
     * With canSubmit() true the user must confirm: the positive button runs the same close action
     * as the else branch, and the negative button does nothing, leaving the dialog to close and
     * the form open.
     */
    private fun onDiscardClicked(view: View) {
        // Hides the keyboard through the clicked view, then dismisses the fragment.
        val action: () -> Unit = {
            view.hideKeyboard()
            dismiss()
        }
        when {
            formViewModel.canSubmit() -> {
                dialog = MaterialAlertDialogBuilder(view.context)
                    .setTitle(labels.discardTitle.resolve(view.context))
                    .setMessage(labels.discardMessage.resolve(view.context))
                    .setPositiveButton(
                        labels.discardConfirmText.resolve(view.context),
                        DialogInterface.OnClickListener { _, _ ->
                            onDiscardConfirmed(action)
                        },
                    )
                    .setNegativeButton(
                        labels.discardCancelText.resolve(view.context),
                        DialogInterface.OnClickListener { _, _ ->
                            ignoreDialogClick()
                        },
                    )
                    .show()
            }

            else -> action.invoke()
        }
    }

    private fun onDiscardConfirmed(action: () -> Unit) {
        action.invoke()
    }

    private fun ignoreDialogClick() { /* no-op */
    }

    /**
     * Each uiState updates identifier values, the name, the name error and the submit button. The
     * name text is only set when it differs, because setText runs the text watchers again and
     * moves the cursor.
     */
    private fun observeFieldUpdates() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            formViewModel.uiState
                .collect {
                    applyFieldValues(it.fieldValues)
                    nameLayout?.editText?.takeIf { field -> field.text.toString() != it.name }?.setText(it.name)
                    setNameError(hasError = it.showNameError)
                    submitButton?.isEnabled = it.isSubmitEnabled
                }
        }
    }

    private fun observeFormEvents() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Each emitted form item goes to navigationHandler.navigate.
            formViewModel.formItems
                .collect(navigationHandler::navigate)
        }
    }

    private fun observeFormErrors() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // The emitted value is ignored; any form error only clears focus.
            formViewModel.formErrors
                .collect {
                    clearAllFocus()
                }
        }
    }

    /**
     * Rows are matched by tag; a type with no row changes nothing. The text is replaced only when
     * it differs, then the cursor goes to the end: a value of "NL91" sets the text and selects
     * position 4.
     */
    private fun applyFieldValues(values: List<FieldValue>) {
        identifierContainer?.let { container ->
            values.forEach { value ->
                container.findViewWithTag<TextInputLayout>(value.type)?.apply {
                    editText?.takeIf { field -> field.text.toString() != value.value }?.apply {
                        setText(value.value)
                        setSelection(value.value.length)
                    }
                }
                setIdentifierError(type = value.type, hasError = value.hasError)
            }
        }
    }

    /**
     * The error text is resolved only when hasError is true; otherwise null clears both the
     * message and its content description.
     */
    private fun setNameError(hasError: Boolean) {
        nameLayout?.apply {
            val error = when {
                hasError -> labels.nameErrorText.resolve(context)
                else -> null
            }
            this.error = error
            errorContentDescription = error
            isErrorEnabled = hasError
        }
    }

    /**
     * Visits the name field and each configured identifier row, clearing focus and hiding the
     * keyboard only on the field that has it.
     */
    private fun clearAllFocus() {
        nameLayout?.apply { clearEditFocus(textInputLayout = this) }
        identifierContainer?.let { container ->
            labels.accountIdentifierFields.forEach { formField ->
                container.findViewWithTag<TextInputLayout>(formField.identifierType)?.apply {
                    clearEditFocus(textInputLayout = this)
                }
            }
        }
    }

    private fun clearEditFocus(textInputLayout: TextInputLayout) {
        textInputLayout.editText?.apply {
            when {
                isFocused -> {
                    clearFocus()
                    hideKeyboard()
                }
            }
        }
    }

    /**
     * The message comes from the first configured field with this type; if none matches or its
     * identifierErrorText is null, hasError still enables the error state but with no text.
     */
    private fun setIdentifierError(type: ContactAccount.Identifier.Type, hasError: Boolean) {
        identifierContainer?.let { container ->
            val errorText = labels.accountIdentifierFields
                .firstOrNull { it.identifierType == type }
                ?.identifierErrorText
            container.findViewWithTag<TextInputLayout>(type)?.apply {
                val errorMessage = when {
                    hasError -> errorText?.resolve(context)
                    else -> null
                }
                error = errorMessage
                errorContentDescription = errorMessage
                isErrorEnabled = hasError
            }
        }
    }

    /**
     * Inflates one row per configured field without attaching, then adds it at its index, so rows
     * follow configuration order ahead of any children already in the container.
     */
    private fun populateIdentifierFields() {
        val container = identifierContainer ?: return
        val inflater = LayoutInflater.from(container.context)
        labels.accountIdentifierFields.forEachIndexed { index, formField ->
            val itemView = inflater.inflate(
                R.layout.rcj_contact_form_identifier_item,
                container,
                false,
            )
            itemView.findViewById<TextView>(R.id.rcj_contactFormScreen_identifierLabel)!!.apply {
                text = if (formField.identifierLabel == null) null else formField.identifierLabel?.resolve(context)
                // The label view is hidden when the field has no label configured.
                isVisible = formField.identifierLabel != null
            }
            itemView.findViewById<TextInputLayout>(R.id.rcj_contactFormScreen_identifierInputLayout)!!.apply {
                bindIdentifierField(
                    textInputLayout = this,
                    index = index,
                    formField = formField,
                )
            }
            container.addView(itemView, index)
        }
    }

    /**
     * The type stored in the tag here is the key that applyFieldValues, setIdentifierError and
     * clearAllFocus use to find this row.
     */
    private fun bindIdentifierField(
        textInputLayout: TextInputLayout,
        index: Int,
        formField: AccountIdentifierFormField,
    ) {
        val placeholder = formField.identifierPlaceholder?.resolve(textInputLayout.context)
        val type = formField.identifierType
        textInputLayout.tag = type
        textInputLayout.apply {
            hint = placeholder
            contentDescription = placeholder
            isErrorEnabled = false
            editText?.apply {
                hint = placeholder
                inputType = formField.identifierInputType
                addTextChangedListener(
                    ContactIdentifierTextWatcher(
                        this@ContactFormScreen,
                        type,
                    ),
                )
                setOnFocusChangeListener { _, isFocused ->
                    onIdentifierFocusChanged(
                        type = type,
                        isFocused = isFocused,
                    )
                }
                // Only the last configured field gets the Done action; with three fields that is
                // index 2, and the others keep the imeOptions from their layout.
                if (index == labels.accountIdentifierFields.size - 1) {
                    // The last field submits the form from the keyboard
                    setImeActionLabel(labels.submitButtonText.resolve(context), EditorInfo.IME_ACTION_DONE)
                    imeOptions = EditorInfo.IME_ACTION_DONE
                    setOnEditorActionListener { _, actionId, event -> onEditorAction(actionId = actionId, event = event) }
                }
            }
        }
    }

    /**
     * Focusing an identifier field calls clearIdentifier for that field's type.
     */
    private fun onIdentifierFocusChanged(
        type: ContactAccount.Identifier.Type,
        isFocused: Boolean,
    ) {
        if (isFocused) {
            formViewModel.clearIdentifier(type)
        }
    }

    /**
     * Consumes the Done action or an Enter press without Shift and returns true, submitting only
     * when the submit button is enabled, so the keyboard follows the button's rule. Shift+Enter or
     * other actions return false for default handling.
     */
    private fun onEditorAction(
        actionId: Int,
        event: KeyEvent?,
    ): Boolean =
        when {
            actionId == EditorInfo.IME_ACTION_DONE ||
                (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && !event.isShiftPressed) -> {
                if (submitButton?.isEnabled == true) formViewModel.submit()
                true
            }

            else -> false
        }

    public companion object {
        /**
         * Bundle key read in onViewCreated for the Contact passed to setContact.
         */
        public const val ARGUMENT_CONTACT: String = "argsContact"

        /** The form's view model, for its text watchers. */
        @JvmStatic
        fun viewModelOf(screen: ContactFormScreen): ContactFormViewModel = screen.formViewModel
    }
}
