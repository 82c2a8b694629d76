/*
 * Runs an add-phone-number form in a fragment. When the view is created it binds the layout's
 * views and sets their texts, visibility and accessibility from a lazily built screen
 * configuration. It then wires the input, the buttons and a selection list to a lazily built view
 * model. The OK button asks the view model to add the number, while cancel and the toolbar's
 * navigation pop the back stack. After binding, two coroutines in the view lifecycle's scope are
 * started, and the companion object exposes the view model, the views, the dialog and the snackbar
 * as static accessors.
 */
package com.galdalor.android.identity.journey.userprofile.phonenumber.add

import org.koin.core.context.GlobalContext

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.design.button.BackbaseButton
import com.galdalor.android.design.inlinealert.InlineAlert
import com.galdalor.android.identity.AddPhoneNumberLifecycleCollector
import com.galdalor.android.identity.AddPhoneNumberTextWatcher
import com.galdalor.android.identity.AddPhoneNumberViewModel
import com.galdalor.android.identity.AddPhoneNumberViewModelInitializer
import com.galdalor.android.identity.ContentEngine
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galdalor.android.identity.ItemDataContainer
import com.galdalor.android.identity.PhoneInputAccessibilityDelegate
import com.galdalor.android.identity.PhoneNumberEventsCoroutine
import com.galdalor.android.identity.PhoneNumberPresenter
import com.galdalor.android.identity.GridAccessibilityDelegate2
import com.galdalor.android.identity.PhoneTypesInitializer
import com.galdalor.android.identity.PresenterInitializer
import com.galdalor.android.identity.ScreenConfigurationInitializer
import com.galdalor.android.identity.UserProfileSelectionAdapter
import com.galdalor.android.identity.ViewModelParameters
import com.galdalor.android.identity.applyAlertStyle
import com.galdalor.android.identity.applyCardStyle
import com.galdalor.android.identity.applyListStyle
import kotlinx.coroutines.launch
import com.galdalor.android.identity.setAsAccessibilityHeading
import com.galdalor.android.identity.setOnDebouncedClickListener
import com.galdalor.android.identity.showAlertAwait
import com.galdalor.android.identity.journey.userprofile.R
import com.galdalor.android.identity.journey.userprofile.phonenumber.PhoneNumberScreenConfiguration
import com.galdalor.deferredresources.DeferredText
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.card.MaterialCardView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Item key of the primary toggle row in the selection list; phone type rows use their map keys
 * instead.
 */
private const val DEFAULT_ITEM_ID = ""
/**
 * The layout id is passed to the Fragment constructor, so the view handed to onViewCreated is
 * already inflated from it and bindViews only looks views up by id.
 */
internal class AddPhoneNumberScreen : Fragment(R.layout.identity_add_phone_number_screen) {
    /**
     * View references are set in bindViews and cleared in onDestroyView, so they are non-null only
     * while the fragment has a view.
     */
    private var scrollContainer: NestedScrollView? = null
    private var phoneTypeList: RecyclerView? = null
    private var textInputLayout: TextInputLayout? = null
    private var phoneInput: TextInputEditText? = null
    private var inlineAlert: InlineAlert? = null
    private var okButton: BackbaseButton? = null

    /**
     * Taken on first access from the global Koin container; it stays null when no container is
     * started or none holds a ContentEngine.
     */
    private val service: ContentEngine? by lazy {
        GlobalContext.getOrNull()?.let { container ->
            container.getOrNull<ContentEngine>()
        }
    }

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first access must not race across threads;
     * fragment callbacks all run on the main thread.
     */
    private val presenter: PhoneNumberPresenter by lazy(
        LazyThreadSafetyMode.NONE,
        PresenterInitializer(this, null, null)
    )

    /**
     * Its values are resolved against a Context when read, so they are first used in bindViews,
     * once a view and context exist.
     */
    private val configuration: PhoneNumberScreenConfiguration by lazy(ScreenConfigurationInitializer(this))

    /**
     * Built without locking on first access; the click lambda in bindViews only captures it, so
     * the first real access is in that lambda or at the autoFocus assignment in onViewCreated.
     */
    private val viewModel: AddPhoneNumberViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        AddPhoneNumberViewModelInitializer(this, null, ViewModelParameters(this))
    )

    /**
     * Each entry's key becomes a row id in the selection list, and its value becomes that row's
     * label.
     */
    private val phoneTypes: List<Map.Entry<String, DeferredText>> by lazy(PhoneTypesInitializer(this))

    /**
     * Both listeners are created with the fragment and handed to each new adapter, so a recreated
     * view reuses them.
     */
    private val phoneTypeSelectListener = PhoneTypeSelectListener()

    private val primaryToggleListener = PrimaryToggleListener()

    @RequiresApi(Build.VERSION_CODES.P)
    private fun bindViews(view: View) {
        // fillViewport follows the fullScreen flag, which lets short content stretch to the
        // container's full height.
        scrollContainer = view.findViewById<NestedScrollView>(R.id.userProfileJourney_addPhoneNumberScreen_scrollingContainer)!!
            ?.also { container ->
                container.isFillViewport = configuration.fullScreen.resolve(requireContext())
            }

        val toolbar = view.findViewById<MaterialToolbar>(R.id.identity_add_phonenumber_toolbar)!!
        toolbar.title = configuration.title.resolve(toolbar.context)
        toolbar.setNavigationOnClickListener { findNavController().popBackStack() }

        view.findViewById<TextView>(R.id.userProfileJourney_addPhoneNumberScreen_phoneTitle)?.let { phoneTitle ->
            phoneTitle.text = configuration.phoneNumberTitle.resolve(phoneTitle.context)
            // Hidden from accessibility but set as the label of the text input, so screen readers
            // announce the title with the field rather than as a separate node.
            phoneTitle.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            phoneTitle.labelFor = R.id.userProfileJourney_addPhoneNumberScreen_textInput
        }

        view.findViewById<TextView>(R.id.userProfileJourney_addPhoneNumberScreen_phoneTypeTitle)?.let { phoneTypeTitle ->
            phoneTypeTitle.visibility =
                if (configuration.phoneTypesEnabled.resolve(phoneTypeTitle.context)) View.VISIBLE else View.GONE
            phoneTypeTitle.text = configuration.phoneTypeTitle.resolve(phoneTypeTitle.context)
            phoneTypeTitle.setAsAccessibilityHeading()
        }

        view.findViewById<TextView>(R.id.userProfileJourney_primaryText)?.let { primaryText ->
            primaryText.visibility =
                if (configuration.primaryEnabled.resolve(primaryText.context)) View.VISIBLE else View.GONE
            primaryText.text = configuration.primaryText.resolve(primaryText.context)
        }

        view.findViewById<MaterialCardView>(R.id.userProfileJourney_addPhoneNumberScreen_cardContent)?.applyCardStyle()

        phoneInput = view.findViewById<TextInputEditText>(R.id.userProfileJourney_addPhoneNumberScreen_textInput)!!
            ?.also { input -> input.addTextChangedListener(AddPhoneNumberTextWatcher(this)) }
        phoneInput?.let { input -> ViewCompat.setAccessibilityDelegate(input, PhoneInputAccessibilityDelegate(this)) }

        okButton = view.findViewById<BackbaseButton>(R.id.userProfileJourney_addPhoneNumberScreen_okButton)!!
            ?.also { button ->
                button.text = configuration.okButtonText.resolve(button.context)
                button.setOnDebouncedClickListener { viewModel.addPhoneNumber() }
            }

        view.findViewById<BackbaseButton>(R.id.userProfileJourney_addPhoneNumberScreen_cancelButton)?.let { button ->
            button.text = configuration.cancelButtonText.resolve(button.context)
            button.setOnDebouncedClickListener { findNavController().popBackStack() }
        }

        phoneTypeList = view.findViewById<RecyclerView>(R.id.userProfileJourney_addPhoneNumberScreen_phoneTypeRecyclerView)!!
            ?.also { list ->
                list.applyListStyle()
                // With both flags true and three phone types, the list holds four items: the three
                // types in phoneTypes order, then the primary toggle row. With both flags false,
                // it is empty.
                val items = buildList {
                    if (configuration.phoneTypesEnabled.resolve(list.context)) {
                        phoneTypes.map { entry -> add(ItemDataContainer(entry.key, entry.value)) }
                    }
                    if (configuration.primaryEnabled.resolve(list.context)) {
                        add(ItemDataContainer(DEFAULT_ITEM_ID, configuration.primaryText, isToggleVisible = true))
                    }
                }
                list.adapter = UserProfileSelectionAdapter(items, phoneTypeSelectListener, primaryToggleListener)
                // The adapter and the accessibility delegate get the same items list, so both
                // describe the same rows.
                list.setAccessibilityDelegateCompat(GridAccessibilityDelegate2(list, items))
            }

        textInputLayout = view.findViewById(R.id.userProfileJourney_addPhoneNumberScreen_textInputLayout)!!

        inlineAlert = view.findViewById<InlineAlert>(R.id.userProfileJourney_addPhoneNumberScreen_inlineAlert)!!
            ?.also { alert -> alert.applyAlertStyle() }

        // The listener is installed only in full-screen mode; otherwise the container keeps its
        // layout margins.
        if (configuration.fullScreen.resolve(requireContext())) {
            // Keeps the scrolling content clear of the system bars
            ViewCompat.setOnApplyWindowInsetsListener(view) { _, windowInsets ->
                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                // With a 24px status bar and a 48px navigation bar, the container gets a 24 top
                // margin and a 48 bottom margin.
                scrollContainer?.let { container ->
                    val params = container.layoutParams as ViewGroup.MarginLayoutParams
                    params.topMargin = insets.top
                    params.bottomMargin = insets.bottom
                    container.layoutParams = params
                }
                // CONSUMED stops the insets from being passed on to child views, so only these
                // margins account for the bars.
                WindowInsetsCompat.CONSUMED
            }
        }
    }

    /**
     * A fragment on the back stack can outlive its view. Nulling the references releases the old
     * views, and the companion accessors return null until bindViews runs again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        scrollContainer = null
        textInputLayout = null
        phoneInput = null
        phoneTypeList = null
        inlineAlert = null
        okButton = null
    }

    @RequiresApi(Build.VERSION_CODES.P)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bindViews runs first, so the view fields the companion accessors expose are set before
        // either coroutine starts.
        bindViews(view)

        // autoFocus follows primaryEnabled and hasCountry follows phoneTypesEnabled, matching the
        // rows that bindViews put in the list.
        viewModel.autoFocus = configuration.primaryEnabled.resolve(view.context)
        viewModel.hasCountry = configuration.phoneTypesEnabled.resolve(view.context)

        // This uses the fragment's lifecycle, while the two coroutines below run in the view
        // lifecycle's scope and are cancelled when the view is destroyed.
        viewModel.observeLifecycle(lifecycle)
        observeEvents()
        observeStateOnStart()
    }

    private fun openPersonalInformation() {
        findNavController().navigate(R.id.action_userProfileJourney_addPhoneNumberScreen_to_personalInformationScreen)
    }

    /**
     * setCancelable(false) keeps back presses and outside taps from closing the dialog, so it is
     * closed through the dismiss button given to showAlertAwait.
     */
    private suspend fun showNoInternetDialog() = MaterialAlertDialogBuilder(requireContext())
        .setTitle(R.string.identity_userprofile_phonenumber_add_error_nointernet_title)
        .setMessage(R.string.identity_userprofile_phonenumber_add_error_nointernet_body)
        .setCancelable(false)
        .create()
        .showAlertAwait(getString(R.string.identity_userprofile_phonenumber_add_error_nointernet_dismiss))

    private fun observeStateOnStart() {
        // launchWhenStarted suspends the collector whenever the view lifecycle drops below STARTED
        // and resumes it once the view is started again.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted(AddPhoneNumberLifecycleCollector(this, null))
    }

    private fun observeEvents() {
        // Unlike the state collector, this coroutine is not paused on stop; it runs until the view
        // lifecycle ends.
        viewLifecycleOwner.lifecycleScope.launch(block = PhoneNumberEventsCoroutine(this, null))
    }

    private fun showSnackbar() {
        // The snackbar is anchored to the activity's content view rather than to this fragment's
        // view.
        Snackbar.make(
            requireActivity().findViewById(android.R.id.content)!!,
            configuration.snackbarText.resolve(requireContext()),
            Snackbar.LENGTH_SHORT
        ).show()
    }

    /**
     * Declared inner so it can reach the fragment's view model; each selected row's text goes
     * straight to selectPhoneType.
     */
    private inner class PhoneTypeSelectListener : UserProfileSelectionAdapter.TextListener {
        override fun onTextSelected(text: String) {
            viewModel.selectPhoneType(text)
        }
    }

    private inner class PrimaryToggleListener : UserProfileSelectionAdapter.BooleanListener {
        override fun onToggled(toggled: Boolean) {
            viewModel.setPrimary(toggled)
        }
    }

    /** What the screen's text watcher, state collector and event coroutine reach of it. */
    companion object {
        @JvmStatic
        fun getViewModel(screen: AddPhoneNumberScreen): AddPhoneNumberViewModel = screen.viewModel
        internal fun inlineAlertOf(screen: AddPhoneNumberScreen) = screen.inlineAlert
        internal fun textInputLayoutOf(screen: AddPhoneNumberScreen) = screen.textInputLayout
        internal fun okButtonOf(screen: AddPhoneNumberScreen) = screen.okButton
        internal suspend fun showNoInternetDialogOf(screen: AddPhoneNumberScreen) = screen.showNoInternetDialog()
        internal fun showSnackbarOf(screen: AddPhoneNumberScreen) = screen.showSnackbar()
    }
}
