/*
 * A dialog fragment for editing an account's alias. It inflates its layout and fills the labels,
 * icons and character limit from injected configuration. It seeds the text field from the view
 * model and, when the button is pressed, saves the trimmed text if it passes the length check.
 * View-model state and validation LiveData are routed to handler objects, which call back into
 * this screen through the companion's static accessors, and a completed save marks the journey
 * data as refreshed. Both the toolbar home item and the dialog's back handling go through
 * handleBackPress, which asks for confirmation only when the text differs from the stored alias.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.account_details.field_editor

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.galdalor.android.design.button.BackbaseButton
import com.galdalor.android.design.icon.IconView
import com.galdalor.android.identity.AccountDetailsFieldEditorConfiguration
import com.galdalor.android.identity.AccountDetailsFieldEditorViewModel
import com.galdalor.android.identity.AccountDetailsState
import com.galdalor.android.identity.AccountDetailsStateHandler
import com.galdalor.android.identity.AccountFormatUtils
import com.galdalor.android.identity.AccountsAndTransactionsConfiguration
import com.galdalor.android.identity.AliasTextWatcher
import com.galdalor.android.identity.AliasValidationHandler
import com.galdalor.android.identity.ArgsListProvider
import com.galdalor.android.identity.EditableFieldParcel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galdalor.android.identity.FieldEditorDialog
import com.galdalor.android.identity.FieldEditorTextWatcher
import com.galdalor.android.identity.FunctionObserver
import com.galdalor.android.identity.JourneyDataRefreshTracker
import com.galdalor.android.identity.ResultListener7
import com.galdalor.android.identity.ScreenColorParams
import com.galdalor.android.identity.ViewExtensionsKt3.hideKeyboardIfFocused
import com.galdalor.android.retail.journey.accounts_and_transactions.R
import com.galdalor.deferredresources.DeferredText
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import org.koin.android.ext.android.inject

/**
 * DialogFragment that provides a UI to Create/Edit Alias/Name for an account.
 */
internal class AccountDetailsFieldEditorScreen : DialogFragment() {

    /**
     * Besides building the argument bundle, the companion exposes private members as static
     * functions that outside classes can call with a screen instance.
     */
    companion object ArgsFactory {

        private const val EXTRA_ACCOUNT_DETAILS_FIELD_EDITOR_ARGS =
            "extra_account_details_field_editor_args"

        /**
         * Returns a one-entry bundle holding the parcel under the private key above.
         */
        @JvmStatic
        fun createBundle(
            args: EditableFieldParcel,
        ): Bundle {
            return bundleOf(EXTRA_ACCOUNT_DETAILS_FIELD_EDITOR_ARGS to args)
        }

        // The screen's members that its handlers in com.galdalor.android.identity reach.
        @JvmStatic fun getViewModelOf(screen: AccountDetailsFieldEditorScreen) = screen.viewModel
        /**
         * These return lateinit views, so calling them before onViewCreated has assigned them
         * throws UninitializedPropertyAccessException.
         */
        @JvmStatic fun getBottomButtonOf(screen: AccountDetailsFieldEditorScreen) = screen.bottomButton
        @JvmStatic fun getAliasInputLayoutOf(screen: AccountDetailsFieldEditorScreen) = screen.aliasInputLayout
        @JvmStatic fun getAliasTextOf(screen: AccountDetailsFieldEditorScreen) = screen.textAliasName
        @JvmStatic fun getColorProviderOf(screen: AccountDetailsFieldEditorScreen) = screen.colorProvider
        @JvmStatic fun getFormatterOf(screen: AccountDetailsFieldEditorScreen) = screen.formatter
        @JvmStatic fun getStringsOf(screen: AccountDetailsFieldEditorScreen) = screen.strings
        /**
         * Lets a handler report an error as a cancellable dialog whose single button only
         * dismisses it.
         */
        @JvmStatic fun showErrorDialogOf(screen: AccountDetailsFieldEditorScreen, title: DeferredText, message: DeferredText) =
            screen.showMessageDialog(title, message)
        @JvmStatic fun setFieldEnabledOf(screen: AccountDetailsFieldEditorScreen, enabled: Boolean) = screen.setFieldEnabled(enabled)
        @JvmStatic fun handleBackPressOf(screen: AccountDetailsFieldEditorScreen) = screen.handleBackPress()
    }

    private val dataSource: AccountDetailsState by inject()

    private val sharedStore: AccountDetailsState by scopedSharedStore()

    private val formatter: AccountsAndTransactionsConfiguration by scopedFormatter()

    /**
     * Used only to mark journey data as refreshed once a save completes.
     */
    private val resourceProvider: JourneyDataRefreshTracker by scopedResourceProvider()

    /**
     * Supplies every on-screen text, icon, tint and the character limit; each value is resolved
     * against a Context when used.
     */
    private val strings: AccountDetailsFieldEditorConfiguration by scopedJourneyConfiguration()

    /**
     * Supplies the alias text, hint, icon, change check and save action; outside handlers reach it
     * through getViewModelOf.
     */
    private val viewModel: AccountDetailsFieldEditorViewModel by scopedViewModels(
        ArgsListProvider(this)
    )

    private val colorProvider: ResultListener7 by scopedThemeColors(ScreenColorParams(this))

    /**
     * This and the views below are assigned only in onViewCreated, and reading any of them earlier
     * throws.
     */
    private lateinit var titleView: MaterialTextView

    private lateinit var descriptionView: MaterialTextView

    private lateinit var labelView: MaterialTextView

    private lateinit var iconView: IconView

    private lateinit var bottomButton: BackbaseButton

    private lateinit var aliasInputLayout: TextInputLayout

    private lateinit var textAliasName: TextInputEditText

    /**
     * Built by installAliasWatcher, attached to the alias field in onViewCreated and detached in
     * onDestroy.
     */
    private lateinit var aliasNameTextWatcher: TextWatcher

    /**
     * Returns the theme for the dialog.
     *
     * @return theme resource id.
     */
    override fun getTheme(): Int {
        return R.style.ThemeOverlay_BackbaseRetailContactsJourney_Dialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return FieldEditorDialog(this, requireActivity(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The safe calls skip this when the fragment has no dialog or window; otherwise the window
        // resizes when the soft keyboard opens.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        return inflater.inflate(
            R.layout.accounts_transactions_journey_account_detail_field_editor,
            container,
            false
        )
    }

    /**
     * Shows a dismissible dialog with the given [title] and [message].
     */
    private fun showMessageDialog(title: DeferredText, message: DeferredText) {
        // Title and message are resolved against the current Context, and the button label comes
        // from the configured errorCancel text.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(title.resolve(requireContext()))
            .setMessage(message.resolve(requireContext()))
            .setCancelable(true)
            .setPositiveButton(
                strings.errorCancel.resolve(requireContext())
            ) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }.show()
    }

    /**
     * Alias validation method, it checks that the alias does not exceed the counter limit.
     */
    private fun Editable?.isAliasValid(): Boolean {
        // A null Editable counts as invalid, so no null text reaches saveAlias.
        this ?: return false
        // The limit is the layout's counterMaxLength, which onViewCreated sets from
        // strings.characterLimit; the length judgement itself belongs to the view model.
        return !viewModel.isAliasTooLong(this, aliasInputLayout.counterMaxLength)
    }

    /**
     * Shows or hides the character counter and the limit exceeded error of the alias field.
     */
    private fun setFieldEnabled(x: Boolean) {
        // true turns on the counter and shows the limit-exceeded message as the error, while false
        // hides both the counter and the error area.
        if (x) {
            aliasInputLayout.apply {
                isCounterEnabled = true
                isErrorEnabled = true
                error = strings.characterLimitExceededMessage.resolve(context)
            }
        } else {
            aliasInputLayout.apply {
                isCounterEnabled = false
                isErrorEnabled = false
            }
        }
    }

    /**
     * Alias change Watcher
     */
    private fun installAliasWatcher() {
        // Only builds the watcher; it receives no edits until onViewCreated adds it to
        // textAliasName, so this must run first.
        aliasNameTextWatcher = AliasTextWatcher(this)
    }

    /**
     * Toolbar setup.
     *
     * @param it view to be used to access root views.
     */
    private fun setupToolbar(it: View) {
        // The layout must contain R.id.toolbar, otherwise the !! throws.
        val toolbar = it.findViewById<Toolbar>(R.id.toolbar)!!
        toolbar.navigationIcon = strings.homeUpIcon.loadDrawable(toolbar.context)
        toolbar.navigationContentDescription =
            strings.homeUpAccessibilityLabel.resolve(toolbar.context)
        AccountFormatUtils.setupToolbar(activity, toolbar)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(view)
        // Without this the fragment would not receive onOptionsItemSelected, so the home item
        // would bypass handleBackPress.
        setHasOptionsMenu(true)
        // Must run before the text field setup below adds the watcher as a listener.
        installAliasWatcher()


        // Each !! fails immediately if the inflated layout lacks that id.
        titleView =
            view.findViewById(R.id.transactionsJourney_transactionsDetailScreen_editAlias_titleView)!!
        descriptionView =
            view.findViewById(R.id.transactionsJourney_transactionsDetailScreen_editAlias_descriptionView)!!
        labelView =
            view.findViewById(R.id.transactionsJourney_transactionsDetailScreen_editAlias_labelView)!!
        iconView =
            view.findViewById(R.id.transactionsJourney_transactionsDetailScreen_editAlias_iconView)!!
        bottomButton =
            view.findViewById(R.id.transactionsJourney_transactionsDetailScreen_editAlias_button)!!
        aliasInputLayout =
            view.findViewById(R.id.accountsAndTransactionJourney_accountDetailsFieldEditorScreen_nameInput)!!
        textAliasName =
            view.findViewById(R.id.accountsAndTransactionJourney_accountDetailsFieldEditorScreen_textNameInout)!!


        // The labels come from the configuration, while the icon, hint and starting text come from
        // the view model.
        titleView.text = strings.screenTitle.resolve(view.context).toString()
        descriptionView.text = strings.screenDescription.resolve(view.context).toString()
        labelView.text = strings.screenLabel.resolve(view.context).toString()
        iconView.icon = viewModel.aliasIcon().loadDrawable(view.context)
        bottomButton.text = strings.bottomButton.resolve(view.context)

        textAliasName.run {
            hint = viewModel.aliasHint()
            // setText runs before any listener is attached, so seeding the field fires neither
            // text watcher.
            setText(viewModel.aliasText())
            addTextChangedListener(aliasNameTextWatcher)
        }

        bottomButton.run {
            setOnClickListener {
                val newAlias = textAliasName.text
                // Only valid text is saved, with surrounding whitespace trimmed: "  Savings  " is
                // saved as "Savings". Invalid text makes the click do nothing here.
                if (newAlias.isAliasValid()) {
                    viewModel.saveAlias(newAlias.toString().trim())
                }
            }
        }

        aliasInputLayout.run {
            // A second listener on the same field; TextView calls listeners in the order they were
            // added, so the alias watcher sees each edit first.
            textAliasName.addTextChangedListener(FieldEditorTextWatcher(this@AccountDetailsFieldEditorScreen))
            endIconDrawable = strings.clearTextIcon.loadDrawable(context)
            setEndIconTintList(strings.clearTextIconTint.resolveColorStateList(context))
            // Sets the limit that isAliasValid checks on every button click.
            counterMaxLength = strings.characterLimit.resolve(context)
        }


        viewModel.run {
            // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
            // and never touch views that are gone.
            this.state().observe(viewLifecycleOwner, FunctionObserver(AccountDetailsStateHandler(this@AccountDetailsFieldEditorScreen)))
            this.validation().observe(viewLifecycleOwner, AliasValidationHandler(this@AccountDetailsFieldEditorScreen))
            // A saved alias changes the journey's data: the accounts list loads it again.
            saveCompleted.observe(viewLifecycleOwner) { resourceProvider.markRefreshed() }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home item goes through the same confirmation as a back press, and other
        // items fall through to the default handling.
        return if (item.itemId == android.R.id.home) {
            handleBackPress()
        } else super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the watcher that onViewCreated attached to the field.
        textAliasName.removeTextChangedListener(aliasNameTextWatcher)
    }

    /**
     * Handle back press event, it will confirm with  the user
     * before navigation to previous screen.
     */
    private fun handleBackPress(): Boolean {
        // The current text is compared with the stored alias. If the stored alias is "Main" and
        // the field holds "Main", the screen navigates up at once; if the field holds "Main2", the
        // confirmation dialog opens instead.
        if (!viewModel.isAliasChanged(textAliasName.text.toString())) {
            findNavController().navigateUp()
        } else {
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(strings.confirmationDialogTitle.resolve(requireContext()))
                .setMessage(strings.confirmationDialogMessage.resolve(requireContext()))
                .setCancelable(true)
                .setPositiveButton(
                    strings.confirmationDialogPositive.resolve(requireContext())
                ) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    // The screen is left only after the user confirms, and the negative button
                    // just closes the prompt, keeping the edited text.
                    findNavController().navigateUp()
                }.setNegativeButton(
                    strings.confirmationDialogNegative.resolve(requireContext())
                ) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                }.show()
        }
        // Returns true in both branches, so the home item is always reported as handled.
        return true
    }

    override fun onPause() {
        // Runs before super.onPause so the keyboard is dealt with while the alias field may still
        // hold focus.
        hideKeyboardIfFocused(textAliasName)
        super.onPause()
    }
}
