/*
 * Shows a contact form where the user picks a category and, when the configuration enables it, an
 * account, then types a description and sends it from a toolbar action. Titles, hints, dialog
 * texts, icons and the account-selector flag come from an injected ContactFormConfig. The view
 * model is built through a Koin module registered with ViewModelFactory. Form data loads on every
 * resume, and each ViewState is drawn by renderState, which switches a ViewFlipper between its
 * children and drives the send menu item. Submitting reads the three fields and hands them to the
 * view model; results and validation errors come back as states shown in dialogs, and navigation
 * events close the screen through the router.
 */
package com.zaldedor.mobile.contact_form.screen

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.zaldedor.mobile.common.ui.BaseBindingFragment
import com.zaldedor.mobile.common.ui.MessageHandler
import com.zaldedor.mobile.common.ui.view.FullScreenErrorView
import com.zaldedor.mobile.common.utils.BrandStorage
import com.zaldedor.mobile.contact_form.R
import com.zaldedor.mobile.contact_form.databinding.ContactFormScreenBinding
import com.zaldedor.mobile.contact_form.router.ContactFormRouter
import com.zaldedor.mobile.contact_form.screen.ContactFormViewModel.ViewState
import com.zaldedor.mobile.contact_form.validation.ContactFormValidationError
import com.galdalor.android.identity.AccountsProvider
import com.galdalor.android.identity.ContactFormConfig
import com.galdalor.android.identity.FormAccountViewMapper
import com.galdalor.android.identity.NetworkUtils2
import com.galdalor.android.identity.handleSystemBars
import com.galdalor.android.identity.hideKeyboard
import com.zaldedor.mobile.contact_form.domain.usecase.form.categories.GetFormCategoriesUseCase
import com.zaldedor.mobile.contact_form.domain.usecase.form.send_form.SendFormUseCase
import com.galdalor.deferredresources.text.resolveToString
import org.koin.core.scope.Scope
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.dsl.module

class ContactFormScreen :
    BaseBindingFragment<ContactFormScreenBinding, ContactFormViewModel, ViewState, ContactFormViewModel.Navigation>(
        R.layout.contact_form_screen,
    ) {

    companion object {
        /**
         * Child indices passed to viewFlipper.displayedChild; each must match the position of its
         * view among the flipper's children.
         */
        private const val PROGRESS = 0
        private const val ERROR = 1
        private const val CONTENT = 2

        /** Lets the screen's Java action class reach the view model. */
        @JvmStatic
        fun getPresenter(screen: ContactFormScreen): ContactFormViewModel = screen.viewModel
    }

    /**
     * Passed to FullScreenErrorView.createErrorData when the error child is shown.
     */
    private val errorFormatter: BrandStorage by inject()
    /**
     * Rebuilt on every Loaded state; being lateinit, reading it before the first Loaded throws.
     */
    private lateinit var categoriesAdapter: ArrayAdapter<String>
    private lateinit var accountsAdapter: ArrayAdapter<String>
    private val navigator: ContactFormRouter by inject()
    /**
     * Supplies the screen's titles, hints, dialog texts, icons and the account-selector flag;
     * every text is resolved against the fragment's context.
     */
    private val viewModelForm: ContactFormConfig by inject()

    /**
     * Loaded once, on the first read in setupToolbar; requireContext makes that read throw if the
     * fragment is not attached.
     */
    private val navigationIcon: Drawable? by lazy { viewModelForm.navigationIcon.loadDrawable(requireContext()) }

    /**
     * Retry on the full-screen error view reloads the same data that onResume loads.
     */
    private val retryListener = object : FullScreenErrorView.RetryClickListener {
        override fun onRetry() {
            viewModel.loadFormData()
        }
    }

    /**
     * Set in onCreateOptionsMenu, so it stays null until the menu exists, and the safe calls in
     * renderState do nothing before then. Its actionView doubles as a busy marker: a ProgressBar
     * while submitting, null otherwise.
     */
    private var sendMenuItem: MenuItem? = null

    /**
     * Registers the view model definition with override = true so it replaces a definition already
     * registered for the same type; createViewModel resolves it through getViewModel.
     */
    override fun createKoinModules(): List<Module> {
        return listOf(
            module(override = true) {
                viewModel { parameters -> ViewModelFactory(this, parameters) }
            },
        )
    }

    /**
     * Passes false so the binding root is not attached to the container; the fragment adds the
     * returned view itself.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ContactFormScreenBinding {
        return ContactFormScreenBinding.inflate(inflater, container, false)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setupView(savedInstanceState: Bundle?) {
        binding.container.handleSystemBars {
            applyInsets()
        }
        binding.errorView.setRetryClickListener(retryListener)
        // Without this, onCreateOptionsMenu is not called and the send item never exists.
        setHasOptionsMenu(true)
        setupToolbar()
        (binding.categoriesLayout.editText as? AutoCompleteTextView)
            ?.setOnItemClickListener { parent, view, position, id ->
                with(binding) {
                    // After an entry is picked, focus leaves both the layout and its inner field.
                    categoriesLayout.clearFocus()
                    categoriesLayout.editText?.clearFocus()
                }
            }

        (binding.accountsLayout.editText as? AutoCompleteTextView)
            ?.setOnItemClickListener { parent, view, position, id ->
                with(binding) {
                    accountsLayout.clearFocus()
                    accountsLayout.editText?.clearFocus()
                }
            }

        // Keeps the parent from intercepting touches until the finger is lifted
        binding.valueEditText.setOnTouchListener { view, event ->
            view.parent.requestDisallowInterceptTouchEvent(true)
            // ACTION_MASK strips the pointer index bits so a plain up event matches; after it the
            // parent may intercept touches again.
            if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP) {
                view.parent.requestDisallowInterceptTouchEvent(false)
            }
            // Returning false leaves the touch to the edit text itself, so typing and cursor
            // placement still work.
            false
        }

        binding.subtitle.text = viewModelForm.screenSubtitle.resolve(requireContext())
        binding.categoryTitle.text = viewModelForm.categoryTitle.resolve(requireContext())
        binding.categoriesLayout.editText?.hint = viewModelForm.categoryHint.resolve(requireContext())
        binding.accountTitle.text = viewModelForm.accountTitle.resolve(requireContext())
        binding.accountsLayout.editText?.hint = viewModelForm.accountHint.resolve(requireContext())
        binding.contentTitle.text = viewModelForm.contentTitle.resolve(requireContext())
        binding.contentLayout.editText?.hint = viewModelForm.contentHint.resolve(requireContext())

        // Hands the configured flag to the view model; the Loaded state carries
        // isAccountSelectorEnabled, which showContent uses to show or hide the account picker.
        viewModel.setAccountSelectorEnabled(
            viewModelForm.isAccountSelectorEnabled.isEnabled(requireContext())
        )
    }

    override fun renderState(viewState: ViewState, context: Context) {
        binding.run {
            when (viewState) {
                ViewState.Idle -> viewFlipper.displayedChild = PROGRESS
                ViewState.Loading -> {
                    viewFlipper.displayedChild = ERROR
                    errorView.bindError(
                        FullScreenErrorView.createErrorData(
                            requireContext(),
                            errorFormatter
                        )
                    )
                }

                is ViewState.Loaded -> {
                    // New adapters are built from each Loaded list, so a reload replaces the
                    // dropdown entries instead of adding to them.
                    categoriesAdapter =
                        ArrayAdapter(requireContext(), R.layout.item_category, viewState.formCategories)
                    (categoriesLayout.editText as? AutoCompleteTextView)?.setAdapter(
                        categoriesAdapter,
                    )

                    accountsAdapter =
                        ArrayAdapter(requireContext(), R.layout.item_category, viewState.formAccounts)
                    (accountsLayout.editText as? AutoCompleteTextView)?.setAdapter(
                        accountsAdapter,
                    )

                    showContent(viewState.isAccountSelectorEnabled)
                    // The send action, hidden when the menu is created, becomes visible only here,
                    // once the form data is in place.
                    sendMenuItem?.setVisible(true)
                    viewFlipper.displayedChild = CONTENT
                }

                ViewState.Submitting -> {
                    // Swapping the icon for a ProgressBar marks a send in progress;
                    // onOptionsItemSelected ignores taps while an actionView is set.
                    sendMenuItem?.actionView = ProgressBar(requireContext())
                }

                ViewState.Sent2 -> {
                    sendMenuItem?.actionView = null
                    // Not cancelable, so the dialog can only be left through its accept button,
                    // which closes the whole screen via the router.
                    showMessage(
                        title = viewModelForm.successTitle.resolveToString(requireContext()),
                        message = viewModelForm.successMessage.resolveToString(requireContext()),
                        cancelable = false,
                        onAccept = { navigator.close() },
                    )
                }

                ViewState.Failed2 -> {
                    sendMenuItem?.actionView = null
                    showDefaultMessage()
                }

                is ContactFormErrorState -> {
                    // Clears the busy marker so the user can fill in the field and send again.
                    sendMenuItem?.actionView = null
                    showMessage(
                        title = viewModelForm.missingInfoErrorTitle.resolveToString(requireContext()),
                        message = (
                            when (viewState.errors.first()) {
                                ContactFormValidationError.EmptyContent -> viewModelForm.missingDescriptionErrorMessage
                                ContactFormValidationError.EmptyCategory -> viewModelForm.missingCategoryErrorMessage
                                ContactFormValidationError.EmptyAccount -> viewModelForm.missingAccountErrorMessage
                            }).resolveToString(
                            requireContext(),
                        ),
                    )
                }

                ViewState.Empty -> {
                    // Nothing to render
                }
            }
        }
    }

    /**
     * Resolves the view model from the definition registered in createKoinModules.
     */
    override fun createViewModel(): ContactFormViewModel = getViewModel()

    override fun onEvent(navigation: ContactFormViewModel.Navigation) {
        // Only BackNavigation is handled; any other Navigation value is ignored.
        if (navigation is ContactFormViewModel.Navigation.BackNavigation) {
            binding.apply {
                // The keyboard is hidden and focus dropped before the router closes the screen.
                contentLayout.hideKeyboard()
                contentLayout.clearFocus()
            }
            navigator.close()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.contact_form_menu, menu)
        // The item starts hidden and is shown by renderState on Loaded; keeping the reference lets
        // later states swap its action view.
        val submit = menu.findItem(R.id.sendForm)
        submit.setIcon(viewModelForm.toolbarIcon.loadDrawable(requireContext()))
        submit.isVisible = false
        sendMenuItem = submit
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDestroy() {
        // The activity window outlives this fragment, so the adjust-resize mode set in onResume is
        // replaced with pan mode here.
        super.onDestroy()
        activity
            ?.window
            ?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN,
            )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Back is routed through the view model; the screen closes only in onEvent, when
                // BackNavigation arrives.
                viewModel.navigateBack()
                true
            }

            R.id.sendForm -> {
                // A non-null actionView means a ProgressBar is showing, so a second tap during a
                // send does nothing but still counts as handled.
                if (item.actionView == null) {
                    with(binding) {
                        contentLayout.hideKeyboard()
                        contentLayout.clearFocus()
                        // These casts are unchecked, so both fields must be AutoCompleteTextView
                        // or the cast throws. The values are whatever text the dropdowns show,
                        // empty when nothing was picked.
                        val selectedCategory =
                            (categoriesLayout.editText as AutoCompleteTextView).text.toString()
                        val selectedAccountIBAN =
                            (accountsLayout.editText as AutoCompleteTextView).text.toString()
                        // A missing edit text or editable gives an empty description instead of
                        // null.
                        val enteredFormDescription =
                            contentLayout.editText?.editableText?.toString() ?: ""
                        // The values go to the view model without any checks here.
                        viewModel.submitForm(
                            selectedCategory,
                            selectedAccountIBAN,
                            enteredFormDescription,
                        )
                    }
                }
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        // The keyboard is kept hidden on entry and the window resizes around it; this is set
        // before super.onResume.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE,
        )
        super.onResume()
        // Form data reloads on every resume, including each return to this screen.
        viewModel.loadFormData()
    }

    /**
     * Only an AppCompatActivity host gets the toolbar as its action bar, with up navigation and
     * the configured title; otherwise the toolbar only shows the navigation icon.
     */
    private fun setupToolbar() = with(binding) {
        toolbar.navigationIcon = navigationIcon
        (activity as? AppCompatActivity)?.apply {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.let {
                it.setDisplayHomeAsUpEnabled(true)
                it.setDisplayShowHomeEnabled(true)
                it.setDisplayShowTitleEnabled(true)
            }
            supportActionBar?.title = viewModelForm.screenTitle.resolve(requireContext())
        }
    }

    /**
     * Hides the account title and picker together when the selector is disabled; the account field
     * is still read on send.
     */
    private fun showContent(show: Boolean) = with(binding) {
        accountTitle.isVisible = show
        accountsLayout.isVisible = show
    }

    /**
     * Uses the general error texts when the network is available, otherwise the network error texts.
     */
    private fun showDefaultMessage() {
        // Connectivity is checked at the moment the failure is drawn.
        val isConnected = NetworkUtils2.isNetworkAvailable(requireContext())
        val (title, subtitle) = if (isConnected) {
            viewModelForm.generalErrorTitle to viewModelForm.generalErrorMessage
        } else {
            viewModelForm.networkErrorTitle to viewModelForm.networkErrorMessage
        }
        showMessage(title.resolveToString(requireContext()), subtitle.resolveToString(requireContext()))
    }

    /**
     * The defaults give a dismissible dialog whose accept does nothing; every dialog uses the
     * configured accept button text.
     */
    private fun showMessage(
        title: String,
        message: String,
        cancelable: Boolean = true,
        onAccept: () -> Unit = {},
    ) {
        MessageHandler.showDialog(
            binding.root,
            title,
            message,
            viewModelForm.acceptDialogButton.resolveToString(requireContext()),
            null,
            cancelable,
            onAccept,
        )
    }

    /**
     * Ignores the definition parameters and pulls each dependency from the Koin scope by type,
     * with no qualifier; the argument order must match the ContactFormViewModel constructor.
     */
    private object ViewModelFactory : (Scope, DefinitionParameters) -> ContactFormViewModel {
        override fun invoke(scope: Scope, parameters: DefinitionParameters): ContactFormViewModel {
            return ContactFormViewModel(
                scope.get(GetFormCategoriesUseCase::class, null, null),
                scope.get(AccountsProvider::class, null, null),
                scope.get(SendFormUseCase::class, null, null),
                scope.get(FormAccountViewMapper::class, null, null),
            )
        }
    }
}
