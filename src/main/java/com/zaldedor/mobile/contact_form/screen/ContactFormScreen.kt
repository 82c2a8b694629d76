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
import com.zaldedor.mobile.contact_form.screen.ContactFormViewModel.ViewState
import com.galdalor.android.identity.ae4
import com.galdalor.android.identity.df4
import org.koin.core.scope.Scope
import com.galdalor.android.identity.ef4
import org.koin.core.module.Module
import com.galdalor.android.identity.ff4
import com.galdalor.android.identity.ibk
import com.galdalor.android.identity.k58
import com.galdalor.android.identity.l26
import com.galdalor.android.identity.me4
import com.galdalor.android.identity.mxf
import com.galdalor.android.identity.od4
import com.galdalor.android.identity.om4
import com.galdalor.android.identity.ph8
import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import com.galdalor.android.identity.su0
import com.galdalor.android.identity.td4
import org.koin.core.parameter.DefinitionParameters
import com.galdalor.android.identity.v9k
import com.galdalor.android.identity.vmb
import com.galdalor.android.identity.wfh
import com.galdalor.android.identity.xh8
import com.galdalor.android.identity.ye4
import org.koin.android.ext.android.inject
import org.koin.core.definition.Kind

class ContactFormScreen :
    BaseBindingFragment<ContactFormViewModel, ye4, ContactFormViewModel.Navigation, ViewState>(
        R.layout.contact_form_screen,
    ) {

    companion object {
        /**
         * Child indices for the m view flipper; they must match the order of its children in
         * contact_form_screen.
         */
        private const val PROGRESS = 0
        private const val ERROR = 1
        private const val CONTENT = 2
    }

    private val errorFormatter: BrandStorage by inject()
    private lateinit var categoriesAdapter: ArrayAdapter<String>
    private lateinit var accountsAdapter: ArrayAdapter<String>
    private val navigator: td4 by inject()
    private val viewModelForm: od4 by inject()

    private val navigationIcon: Drawable by lazy(ae4(this))

    private val retryListener = me4(this)

    /**
     * Stays null until onCreateOptionsMenu runs, so state renders before that skip every menu
     * change through the safe calls.
     */
    private var sendMenuItem: MenuItem? = null

    /**
     * Kind.Factory makes Koin build a new ContactFormViewModel each time one is resolved.
     */
    override fun createKoinModules(): List<Module> {
        return listOf(
            vmb.b {
                val rootScope = f()
                val options = i(true)
                val definition = BeanDefinition(
                    rootScope,
                    ContactFormViewModel::class,
                    null,
                    ViewModelFactory,
                    Kind.Factory,
                    emptyList(),
                    options,
                )
                rootScope.h(definition)
                definition.setIsViewModel()
            },
        )
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ye4 {
        return ye4.d(inflater, container, false)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setupView(savedInstanceState: Bundle?) {
        wfh.d(binding.j) {
            e()
            a()
        }
        binding.h.setRetryClickListener(retryListener)
        // Without this, onCreateOptionsMenu and the send item are never used.
        setHasOptionsMenu(true)
        setupToolbar()
        (binding.d.editText as? AutoCompleteTextView)
            ?.setOnItemClickListener { parent, view, position, id ->
                with(binding) {
                    // Focus is cleared on both the wrapper and its inner edit text after an item
                    // is picked.
                    d.clearFocus()
                    d.editText?.clearFocus()
                }
            }

        (binding.c.editText as? AutoCompleteTextView)
            ?.setOnItemClickListener { parent, view, position, id ->
                with(binding) {
                    c.clearFocus()
                    c.editText?.clearFocus()
                }
            }

        // Keeps the parent from intercepting touches until the finger is lifted
        binding.l.setOnTouchListener { view, event ->
            view.parent.requestDisallowInterceptTouchEvent(true)
            // ACTION_MASK removes the pointer index bits, so ACTION_UP is matched whatever finger
            // was used.
            if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP) {
                view.parent.requestDisallowInterceptTouchEvent(false)
            }
            // Returning false lets the view itself still handle the touch.
            false
        }

        binding.k.text = viewModelForm.q().b(requireContext())
        binding.e.text = viewModelForm.e().b(requireContext())
        binding.d.editText?.hint = viewModelForm.d().b(requireContext())
        binding.b.text = viewModelForm.c().b(requireContext())
        binding.c.editText?.hint = viewModelForm.b().b(requireContext())
        binding.g.text = viewModelForm.g().b(requireContext())
        binding.f.editText?.hint = viewModelForm.f().b(requireContext())

        viewModel.setAccountSelectorEnabled(
            viewModelForm.v().b(requireContext())
        )
    }

    override fun renderState(viewState: ViewState, context: Context) {
        binding.run {
            when (viewState) {
                ViewState.Idle -> m.displayedChild = PROGRESS
                ViewState.Loading -> {
                    m.displayedChild = ERROR
                    h.bindError(
                        FullScreenErrorView.createErrorData(
                            requireContext(),
                            errorFormatter
                        )
                    )
                }

                is ViewState.Loaded -> {
                    // Both adapters are rebuilt on every Loaded state, which can come again on
                    // each onResume.
                    categoriesAdapter =
                        ArrayAdapter(requireContext(), R.layout.item_category, viewState.categories)
                    (d.editText as? AutoCompleteTextView)?.setAdapter(
                        categoriesAdapter,
                    )

                    accountsAdapter =
                        ArrayAdapter(requireContext(), R.layout.item_category, viewState.accounts)
                    (c.editText as? AutoCompleteTextView)?.setAdapter(
                        accountsAdapter,
                    )

                    // When the selector is disabled, both the label b and the account field c are
                    // hidden.
                    showContent(viewState.isSelectorEnabled)
                    // The send item becomes visible only once both lists are bound.
                    sendMenuItem?.setVisible(true)
                    m.displayedChild = CONTENT
                }

                ViewState.Submitting -> {
                    // The ProgressBar action view also blocks sending again, because
                    // onOptionsItemSelected ignores taps on the send item while its actionView is
                    // non-null.
                    sendMenuItem?.actionView = ProgressBar(requireContext())
                }

                ViewState.Sent -> {
                    // Clearing the action view brings back the icon and lets the user send again;
                    // Failed and InvalidFormData do the same.
                    sendMenuItem?.actionView = null
                    // Not cancelable, so the only way out is accepting, which always leaves
                    // through navigator.a().
                    showMessage(
                        title = l26.a(viewModelForm.t(), requireContext()),
                        message = l26.a(viewModelForm.s(), requireContext()),
                        cancelable = false,
                        onAccept = { navigator.a() },
                    )
                }

                ViewState.Failed -> {
                    sendMenuItem?.actionView = null
                    showDefaultMessage()
                }

                is InvalidFormData -> {
                    sendMenuItem?.actionView = null
                    showMessage(
                        title = l26.a(viewModelForm.m(), requireContext()),
                        message = l26.a(
                            when (viewState.errors.first()) {
                                is ff4 -> viewModelForm.l()
                                is ef4 -> viewModelForm.k()
                                is df4 -> viewModelForm.j()
                            },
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

    override fun createViewModel(): ContactFormViewModel =
        ibk.b(this, ContactFormViewModel::class, null, null)

    override fun handleNavigation(navigation: ContactFormViewModel.Navigation) {
        // Only BackNavigation is handled; any other navigation is ignored here.
        if (navigation is ContactFormViewModel.Navigation.BackNavigation) {
            binding.apply {
                v9k.h(f)
                f.clearFocus()
            }
            navigator.a()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.contact_form_menu, menu)
        val submit = menu.findItem(R.id.sendForm)
        submit.setIcon(viewModelForm.u().b(requireContext()))
        // Hidden until a Loaded state arrives, so the form cannot be sent before its lists exist.
        submit.isVisible = false
        sendMenuItem = submit
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * The window belongs to the activity, so the mode set in onResume would otherwise outlive this
     * fragment.
     */
    override fun onDestroy() {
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
                viewModel.navigateBack()
                true
            }

            R.id.sendForm -> {
                // A null action view means no submission is running.
                if (item.actionView == null) {
                    with(binding) {
                        v9k.h(f)
                        f.clearFocus()
                        val selectedCategory =
                            (d.editText as AutoCompleteTextView).text.toString()
                        val selectedAccountIBAN =
                            (c.editText as AutoCompleteTextView).text.toString()
                        val enteredFormDescription =
                            f.editText?.editableText?.toString() ?: ""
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
        // Hides the keyboard and resizes for it while this screen is shown; onDestroy resets the
        // shared activity window to ADJUST_PAN.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE,
        )
        super.onResume()
        // Form data is requested again on every resume, not only the first.
        viewModel.loadFormData()
    }

    private fun setupToolbar() = with(binding) {
        n.navigationIcon = navigationIcon
        (activity as? AppCompatActivity)?.apply {
            setSupportActionBar(binding.n)
            supportActionBar?.let { su0.y(it, true, true, true) }
            supportActionBar?.title = viewModelForm.r().b(requireContext())
        }
    }

    private fun showContent(show: Boolean) = with(binding) {
        b.isVisible = show
        c.isVisible = show
    }

    /**
     * Uses i and h when om4.c returns true, otherwise p and o.
     */
    private fun showDefaultMessage() {
        val isConnected = om4.c(requireContext())
        val (title, subtitle) = if (isConnected) {
            viewModelForm.i() to viewModelForm.h()
        } else {
            viewModelForm.p() to viewModelForm.o()
        }
        showMessage(l26.a(title, requireContext()), l26.a(subtitle, requireContext()))
    }

    /**
     * Defaults give a cancelable dialog whose accept action does nothing.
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
            l26.a(viewModelForm.a(), requireContext()),
            null,
            cancelable,
            onAccept,
        )
    }

    /**
     * Each of the four constructor arguments is resolved from the scope by its class, with no
     * qualifier.
     */
    private object ViewModelFactory : (Scope, DefinitionParameters) -> ContactFormViewModel {
        override fun invoke(scope: Scope, parameters: DefinitionParameters): ContactFormViewModel {
            return ContactFormViewModel(
                scope.get(xh8::class, null, null),
                scope.get(ph8::class, null, null),
                scope.get(mxf::class, null, null),
                scope.get(k58::class, null, null),
            )
        }
    }
}
