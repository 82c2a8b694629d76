/*
 * Edits one stored postal address, identified by a key from the fragment arguments. onViewCreated
 * asks the view model to look the address up, binds and arranges the form views, and launches
 * coroutines built with this screen. render, reached through renderOf, maps each AddressFormState
 * to the views. Depending on the autocomplete flag, a loaded address fills either the plain text
 * inputs or a child AddressFormFragment. Saving reads back from that same source and calls
 * submitEdit with the key. Field errors, alerts, dialogs and the success snackbar all arrive as
 * states, so the view model drives the flow while this class shows it and reports user input.
 */
package com.galdalor.android.identity.journey.userprofile.address.edit

import org.koin.core.context.GlobalContext

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.design.button.BackbaseButton
import com.galdalor.android.design.inlinealert.InlineAlert
import com.galdalor.android.identity.AccessibilityCollectionDelegate
import com.galdalor.android.identity.AddressFormFragment
import com.galdalor.android.identity.AddressLineAccessibilityDelegate
import com.galdalor.android.identity.AddressLineTextWatcher
import com.galdalor.android.identity.BuildingNumberAccessibilityDelegate
import com.galdalor.android.identity.BuildingNumberTextWatcher
import com.galdalor.android.identity.CityAccessibilityDelegate
import com.galdalor.android.identity.CityTextWatcher
import com.galdalor.android.identity.CountryAccessibilityDelegate
import com.galdalor.android.identity.CountryFieldWatcher
import com.galdalor.android.identity.DoneCallback
import com.galdalor.android.identity.EditAddressAccessibilityDelegate
import com.galdalor.android.identity.EditPostalAddressObserver
import com.galdalor.android.identity.EffectsCoroutine
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galdalor.android.identity.Errors
import com.galdalor.android.identity.ItemDataContainer
import com.galdalor.android.identity.NameValuePair
import com.galdalor.android.identity.NavigationEventsCoroutine
import com.galdalor.android.identity.ObserveCompletionCoroutine
import com.galdalor.android.identity.PostalAddressDepartmentWatcher
import com.galdalor.android.identity.PostalAddressEntriesProvider
import com.galdalor.android.identity.PostalAddressScreenConfigurationProvider
import com.galdalor.android.identity.PostalAddressViewModelProvider
import com.galdalor.android.identity.PostalCodeAccessibilityDelegate
import com.galdalor.android.identity.PostcodeTextWatcher
import com.galdalor.android.identity.ProductRequest
import com.galdalor.android.identity.UserProfileSelectionAdapter as RadioButtonBinder
import com.galdalor.android.identity.Store
import com.galdalor.android.identity.StoreProvider
import com.galdalor.android.identity.StreetNameAccessibilityDelegate
import com.galdalor.android.identity.StreetNameTextWatcher
import com.galdalor.android.identity.SubdepartmentTextWatcher
import com.galdalor.android.identity.SubdivisionSorter
import com.galdalor.android.identity.UserProfileConfiguration
import com.galdalor.android.identity.UserProfileConfigurationProvider
import com.galdalor.android.identity.ViewModelOwnerProvider
import com.galdalor.android.identity.setDebouncedOnClickListener
import com.galdalor.android.identity.showAlertAwait
import com.galdalor.android.identity.showAlertWithButtonsAwait
import com.galdalor.android.identity.styleCard
import com.galdalor.android.identity.styleInlineAlert
import com.galdalor.android.identity.styleRecyclerView
import com.galdalor.android.identity.journey.userprofile.R
import com.galdalor.android.identity.journey.userprofile.address.PostalAddressFormatter
import com.galdalor.android.identity.journey.userprofile.address.PostalAddressScreenConfiguration
import com.galdalor.android.identity.journey.userprofile.address.PostalAddressScreenConfiguration.FormField
import com.galdalor.android.identity.journey.userprofile.address.PostalAddressViewModel
import com.galdalor.android.identity.journey.userprofile.address.PostalAddressViewModel.AddressFormState
import com.galdalor.android.identity.journey.userprofile.address.PostalAddressViewModel.AddressInput
import com.galdalor.android.identity.journey.userprofile.address.PostalAddressViewModel.InputField
import com.galdalor.android.identity.journey.userprofile.address.autocomplete.AddressAutocompleteConfiguration
import com.galdalor.deferredresources.DeferredText
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.card.MaterialCardView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * EditPostalAddressScreen handles the screen to update a postal address.
 */
class EditPostalAddressScreen : Fragment(R.layout.identity_add_address_screen) {
    /**
     * Key of the address being edited, read from the arguments in onViewCreated. While it is null,
     * both save paths submit nothing, and a confirmed DeleteConfirm dialog reloads nothing.
     */
    private var postalAddressKey: String? = null

    // Resolved from the global dependency container; null when no container is started.
    private val dependency: DoneCallback? by lazy {
        GlobalContext.getOrNull()?.getOrNull<DoneCallback>()
    }

    /**
     * Read only through getAppConfig in the companion. LazyThreadSafetyMode.NONE skips locking, so
     * first access has to stay on one thread, as fragment callbacks do on the main thread.
     */
    private val appConfig: UserProfileConfiguration by lazy(
        LazyThreadSafetyMode.NONE,
        UserProfileConfigurationProvider(this, null, null),
    )

    /**
     * Screen configuration behind every label, icon, flag and the field order. It uses the default
     * synchronized lazy, and each isEnabled flag is evaluated again, with a context, wherever it
     * is read.
     */
    private val configuration: PostalAddressScreenConfiguration by lazy(
        PostalAddressScreenConfigurationProvider(this),
    )

    /**
     * First read happens at lookupPostalCode in onViewCreated, so the view model exists before any
     * view is bound or any observer starts.
     */
    private val viewModel: PostalAddressViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        PostalAddressViewModelProvider(this, null, ViewModelOwnerProvider(this)),
    )

    /**
     * Only passed into toFormConfiguration when the autocomplete form is built.
     */
    private val resourceProvider: Store by lazy(
        LazyThreadSafetyMode.NONE,
        StoreProvider(this, null, null),
    )

    /**
     * Key and label pairs for the address type choices. Each key is compared with the loaded
     * address type, ignoring case, in populateAddressTypes. The primary toggle item uses an empty
     * key instead of one of these.
     */
    private val addressTypes: List<Map.Entry<String, DeferredText>> by lazy(
        PostalAddressEntriesProvider(this),
    )

    /**
     * Forwards the key of the type the user picks to setCurrentValue. handleSubmitFailure later
     * formats that same current value, in lowercase, into its dialog text.
     */
    private val typeSelectionListener = object : RadioButtonBinder.TextListener {
        override fun onTextSelected(type: String) {
            viewModel.setCurrentValue(type)
        }
    }

    /**
     * Forwards the toggle state to setInputChanged. populateAddressTypes makes the same call with
     * the loaded isPrimary value, so a later user toggle overwrites the loaded one.
     */
    private val primaryToggleListener = object : RadioButtonBinder.BooleanListener {
        override fun onToggled(isChecked: Boolean) {
            viewModel.setInputChanged(isChecked)
        }
    }

    // Views
    private var warningAlert: InlineAlert? = null
    /**
     * These references are set in bindViews and cleared in onDestroyView, so they are null
     * whenever no view exists, and reads go through safe calls.
     */
    private var toolbar: MaterialToolbar? = null
    private var inlineAlert: InlineAlert? = null
    private var formWrapper: LinearLayout? = null
    private var formContainer: FrameLayout? = null
    private var streetNameInput: TextInputEditText? = null
    private var addressLineInput: TextInputEditText? = null
    private var buildingNumberInput: TextInputEditText? = null
    private var departmentInput: TextInputEditText? = null
    private var subdepartmentInput: TextInputEditText? = null
    private var cityInput: TextInputEditText? = null
    private var postcodeInput: TextInputEditText? = null
    private var countryInput: TextInputEditText? = null
    private var subdivisionInput: AutoCompleteTextView? = null
    private var cardContent: MaterialCardView? = null
    private var scrollingContainer: NestedScrollView? = null
    private var departmentTitle: TextView? = null
    private var subdepartmentTitle: TextView? = null
    private var buildingNumberTitle: TextView? = null
    private var streetNameTitle: TextView? = null
    private var addressLineTitle: TextView? = null
    private var cityTitle: TextView? = null
    private var subdivisionTitle: TextView? = null
    private var postcodeTitle: TextView? = null
    private var countryTitle: TextView? = null
    private var addressTypeTitle: TextView? = null
    private var loadingLayout: FrameLayout? = null
    private var addressTypeRecyclerView: RecyclerView? = null
    private var okButton: BackbaseButton? = null
    private var cancelButton: BackbaseButton? = null
    private var waitingIndicator: ProgressBar? = null
    private var errorLayout: ConstraintLayout? = null
    private var requestErrorHeading: TextView? = null
    private var requestErrorBody: TextView? = null
    private var departmentInputLayout: TextInputLayout? = null
    private var subdepartmentInputLayout: TextInputLayout? = null
    private var streetNameInputLayout: TextInputLayout? = null
    private var addressLineInputLayout: TextInputLayout? = null
    private var buildingNumberInputLayout: TextInputLayout? = null
    private var cityInputLayout: TextInputLayout? = null
    private var subdivisionInputLayout: TextInputLayout? = null
    private var postcodeInputLayout: TextInputLayout? = null
    private var countryInputLayout: TextInputLayout? = null

    /**
     * Child form used when autocomplete is enabled, set in showAddressForm. Until a load succeeds
     * it is null, so error updates skip it and saveAddressFromForm falls back to empty strings.
     */
    private var addressFormFragment: AddressFormFragment? = null
    /**
     * Last address given to the autocomplete form. saveAddressFromForm takes the country from it,
     * because the country is not read from the form values.
     */
    private var postalAddress: ProductRequest? = null

    /**
     * Order matters here. The key is read before lookupPostalCode uses it. Views are bound before
     * the coroutines start, so any state they deliver finds its views. The three setters then pass
     * the autocomplete, primary-editable and type-editable flags, in that order, as configured.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null when there are no arguments or the key is absent; lookupPostalCode still receives
        // that null.
        postalAddressKey = arguments?.getString(POSTAL_ADDRESS_KEY_ARGUMENT_ID)

        viewModel.lookupPostalCode(postalAddressKey)

        bindViews(view)

        observeNavigationEvents()
        observeUiStates()
        observeEffects()
        viewModel.setOptional(configuration.isAutocompleteEnabled.isEnabled(requireContext()))
        viewModel.setEnabled(configuration.isPrimaryEditable.isEnabled(view.context))
        viewModel.setValidating(configuration.isTypeEditable.isEnabled(view.context))
        viewModel.screenType = configuration.screenType
        // observeLifecycle gets the fragment's own lifecycle, not the view lifecycle the
        // coroutines are scoped to.
        viewModel.observeLifecycle(lifecycle)
    }

    /**
     * Drops every bound view so the fragment, which can outlive its view on the back stack, holds
     * none of them. addressFormFragment and postalAddress are not cleared here.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        addressTypeRecyclerView = null
        departmentInputLayout = null
        subdepartmentInputLayout = null
        buildingNumberInputLayout = null
        streetNameInputLayout = null
        addressLineInputLayout = null
        cityInputLayout = null
        subdivisionInputLayout = null
        postcodeInputLayout = null
        countryInputLayout = null
        toolbar = null
        departmentInput = null
        subdepartmentInput = null
        buildingNumberInput = null
        streetNameInput = null
        addressLineInput = null
        cityInput = null
        subdivisionInput = null
        postcodeInput = null
        countryInput = null
        waitingIndicator = null
        cardContent = null
        scrollingContainer = null
        inlineAlert = null
        okButton = null
        cancelButton = null
        errorLayout = null
        requestErrorHeading = null
        requestErrorBody = null
        loadingLayout = null
        departmentTitle = null
        subdepartmentTitle = null
        buildingNumberTitle = null
        streetNameTitle = null
        addressLineTitle = null
        cityTitle = null
        subdivisionTitle = null
        postcodeTitle = null
        countryTitle = null
        formWrapper = null
        formContainer = null
        addressTypeTitle = null
        warningAlert = null
    }

    /**
     * Looks up each view, applies configured text and styling, and attaches watchers and
     * accessibility delegates that receive this screen. Near the end it empties formWrapper and
     * re-adds only the configured fields. That is why every lookup runs first, before any view is
     * detached from formWrapper.
     */
    private fun bindViews(view: View) {
        formWrapper = view.findViewById(R.id.userProfileJourney_addAddressScreen_form_wrapper)!!
        formContainer = view.findViewById(R.id.userProfileJourney_addAddressScreen_form_container)!!
        inlineAlert = view.findViewById<InlineAlert>(R.id.userProfileJourney_addAddressScreen_inlineAlert)?.apply {
            styleInlineAlert()
        }
        // The navigation icon pops the back stack, and every menu click goes to
        // onRemoveMenuItemSelected.
        toolbar = view.findViewById<MaterialToolbar>(R.id.identity_add_address_toolbar)!!.apply {
            title = configuration.addressTitleText.resolve(context)
            setNavigationOnClickListener { navigateBack() }
            setOnMenuItemClickListener { onRemoveMenuItemSelected(it) }
            menu?.findItem(R.id.action_remove)?.run {
                icon = this@EditPostalAddressScreen.context?.let { configuration.deleteIcon.load(it) }
                // getBoolean returns false for a missing key, so an absent flag still shows the
                // remove action. Null arguments give null == false, which is false, so the action
                // stays hidden.
                isVisible = arguments?.getBoolean(IS_LAST_POSTAL_ADDRESS_ARGUMENT_ID) == false
            }
        }
        // The action's view is looked up and given the custom delegate only while the item is
        // visible.
        val removeMenuItem = toolbar?.menu?.findItem(R.id.action_remove)
        if (removeMenuItem?.isVisible == true) {
            ViewCompat.setAccessibilityDelegate(
                view.findViewById<View>(R.id.action_remove)!!,
                EditAddressAccessibilityDelegate(this),
            )
        }
        departmentTitle = view.findViewById<TextView>(R.id.userProfileJourney_addAddressScreen_departmentTitle)?.apply {
            text = configuration.departmentLabelText.resolve(context)
        }
        subdepartmentTitle =
            view.findViewById<TextView>(R.id.userProfileJourney_addAddressScreen_subdepartmentTitle)?.apply {
                text = configuration.subDepartmentLabelText.resolve(context)
            }
        buildingNumberTitle =
            view.findViewById<TextView>(R.id.userProfileJourney_addAddressScreen_buildingNumberTitle)?.apply {
                text = configuration.buildingNumberLabelText.resolve(context)
            }
        streetNameTitle = view.findViewById<TextView>(R.id.userProfileJourney_addAddressScreen_streetNameTitle)?.apply {
            text = configuration.streetNameLabelText.resolve(context)
        }
        addressLineTitle = view.findViewById<TextView>(R.id.userProfileJourney_addAddressScreen_addressLineTitle)?.apply {
            text = configuration.addressLineLabelText.resolve(context)
        }
        cityTitle = view.findViewById<TextView>(R.id.userProfileJourney_addAddressScreen_cityTitle)?.apply {
            text = configuration.cityLabelText.resolve(context)
        }
        subdivisionTitle = view.findViewById<TextView>(R.id.userProfileJourney_addAddressScreen_subdivisionTitle)?.apply {
            text = configuration.subDivisionLabelText.resolve(context)
        }
        postcodeTitle = view.findViewById<TextView>(R.id.userProfileJourney_addAddressScreen_postcodeTitle)?.apply {
            text = configuration.postcodeLabelText.resolve(context)
        }
        countryTitle = view.findViewById<TextView>(R.id.userProfileJourney_addAddressScreen_countryTitle)?.apply {
            text = configuration.countryLabelText.resolve(context)
        }

        // The heading and the primary label follow the same two flags that decide which items the
        // type list holds.
        addressTypeTitle =
            view.findViewById<TextView>(R.id.userProfileJourney_addAddressScreen_addressTypeTitle)?.apply {
                text = configuration.addressTypeLabelText.resolve(context)
                isVisible = configuration.isTypeEditable.isEnabled(view.context)
            }
        view.findViewById<TextView>(R.id.userProfileJourney_primaryText)?.apply {
            text = configuration.addressPrimaryToggleLabelText.resolve(context)
            isVisible = configuration.isPrimaryEditable.isEnabled(view.context)
        }
        // The card is only styled here; no reference to it is kept.
        view.findViewById<MaterialCardView>(R.id.userProfileJourney_addAddressScreen_cardContent)!!
            ?.styleCard()

        // Each input gets a watcher built with this screen. setText in fillAddressFields fires
        // these watchers just as typing does.
        departmentInput = view.findViewById<TextInputEditText>(R.id.userProfileJourney_addAddressScreen_departmentInput)!!
            ?.apply {
                addTextChangedListener(PostalAddressDepartmentWatcher(this@EditPostalAddressScreen))
            }

        subdepartmentInput =
            view.findViewById<TextInputEditText>(R.id.userProfileJourney_addAddressScreen_subdepartmentInput)!!
                ?.apply {
                    addTextChangedListener(SubdepartmentTextWatcher(this@EditPostalAddressScreen))
                }
        buildingNumberInput =
            view.findViewById<TextInputEditText>(R.id.userProfileJourney_addAddressScreen_buildingNumberInput)!!
                ?.apply {
                    addTextChangedListener(BuildingNumberTextWatcher(this@EditPostalAddressScreen))
                    // Department and subdepartment get only watchers. The remaining text inputs
                    // also get an accessibility delegate that receives both the input and this
                    // screen.
                    ViewCompat.setAccessibilityDelegate(
                        this,
                        BuildingNumberAccessibilityDelegate(this, this@EditPostalAddressScreen),
                    )
                }

        streetNameInput = view.findViewById<TextInputEditText>(R.id.userProfileJourney_addAddressScreen_streetNameInput)!!
            ?.apply {
                addTextChangedListener(StreetNameTextWatcher(this@EditPostalAddressScreen))
                ViewCompat.setAccessibilityDelegate(
                    this,
                    StreetNameAccessibilityDelegate(this, this@EditPostalAddressScreen),
                )
            }
        addressLineInput =
            view.findViewById<TextInputEditText>(R.id.userProfileJourney_addAddressScreen_addressLineInput)!!
                ?.apply {
                    addTextChangedListener(AddressLineTextWatcher(this@EditPostalAddressScreen))
                    ViewCompat.setAccessibilityDelegate(
                        this,
                        AddressLineAccessibilityDelegate(this, this@EditPostalAddressScreen),
                    )
                }
        cityInput = view.findViewById<TextInputEditText>(R.id.userProfileJourney_addAddressScreen_cityInput)?.apply {
            addTextChangedListener(CityTextWatcher(this@EditPostalAddressScreen))
            ViewCompat.setAccessibilityDelegate(
                this,
                CityAccessibilityDelegate(this, this@EditPostalAddressScreen),
            )
        }

        subdivisionInput =
            view.findViewById<AutoCompleteTextView>(R.id.userProfileJourney_addAddressScreen_subdivisionInput)!!
                ?.apply {
                    // The hint and the choices come from configuration. Each configured entry
                    // becomes a NameValuePair of its string form, ordered by SubdivisionSorter
                    // before it reaches the adapter.
                    hint = configuration.subDivisionHintText.resolve(requireContext())
                    val availableSubdivisions = configuration.availableSubdivisions.resolve(requireContext())
                        .map { NameValuePair(it.toString()) }
                        .sortedWith(SubdivisionSorter())
                    setAdapter(
                        ArrayAdapter(
                            requireContext(),
                            android.R.layout.simple_spinner_dropdown_item,
                            availableSubdivisions,
                        ),
                    )
                    // The position given here is in the adapter's list, which the dropdown can
                    // filter. So the clicked item is mapped back to its index in the full sorted
                    // list with indexOf before onSubdivisionSelected reads it.
                    setOnItemClickListener { parent, _, position, _ ->
                        onSubdivisionSelected(availableSubdivisions, availableSubdivisions.indexOf(parent.getItemAtPosition(position) as NameValuePair))
                    }
                }

        postcodeInput = view.findViewById<TextInputEditText>(R.id.userProfileJourney_addAddressScreen_postcodeInput)!!
            ?.apply {
                addTextChangedListener(PostcodeTextWatcher(this@EditPostalAddressScreen))
                ViewCompat.setAccessibilityDelegate(
                    this,
                    PostalCodeAccessibilityDelegate(this, this@EditPostalAddressScreen),
                )
            }
        countryInput = view.findViewById<TextInputEditText>(R.id.userProfileJourney_addAddressScreen_countryInput)?.apply {
            addTextChangedListener(CountryFieldWatcher(this@EditPostalAddressScreen))
            ViewCompat.setAccessibilityDelegate(
                this,
                CountryAccessibilityDelegate(this, this@EditPostalAddressScreen),
            )
        }
        // The save button goes through saveAddress, which picks the form or the field path.
        okButton = view.findViewById<BackbaseButton>(R.id.userProfileJourney_addAddressScreen_okButton)?.apply {
            text = configuration.confirmText.resolve(context)
            setDebouncedOnClickListener(clickListener = { saveAddress() })
        }
        cancelButton = view.findViewById<BackbaseButton>(R.id.userProfileJourney_addAddressScreen_cancelButton)?.apply {
            text = configuration.cancelText.resolve(context)
            setDebouncedOnClickListener(clickListener = { onCancelClicked() })
        }
        view.findViewById<BackbaseButton>(R.id.userProfileJourney_addAddressScreen_cancelButton)?.apply {
            text = configuration.cancelText.resolve(context)
            setDebouncedOnClickListener(
                clickListener = { onBackClicked() },
            )
        }
        waitingIndicator =
            view.findViewById(R.id.userProfileJourney_addAddressScreen_waitingIndicator)!!
        // Filling the viewport is tied to the same flag that installs the window inset listener at
        // the end of this method.
        scrollingContainer =
            view.findViewById<NestedScrollView>(R.id.userProfileJourney_addAddressScreen_scrollingContainer)?.apply {
                isFillViewport = configuration.isFillingViewport.isEnabled(requireContext())
            }

        // These first items carry no selection. populateAddressTypes swaps in a new adapter with a
        // selected position once an address loads. Type items come first, and the toggle item,
        // with its empty key, comes last.
        addressTypeRecyclerView =
            view.findViewById<RecyclerView>(R.id.userProfileJourney_addAddressScreen_addressTypeRecyclerView)!!
                ?.apply {
                    styleRecyclerView()
                    val items = buildList {
                        if (configuration.isTypeEditable.isEnabled(view.context)) {
                            addressTypes.map {
                                add(ItemDataContainer(it.key, it.value))
                            }
                        }
                        if (configuration.isPrimaryEditable.isEnabled(view.context)) {
                            add(
                                ItemDataContainer(
                                    "",
                                    configuration.addressPrimaryToggleLabelText,
                                    isToggleVisible = true,
                                ),
                            )
                        }
                    }
                    adapter = RadioButtonBinder(
                        items,
                        typeSelectionListener,
                        primaryToggleListener,
                    )
                    // The accessibility delegate gets the same items list the adapter was built
                    // with.
                    setAccessibilityDelegateCompat(AccessibilityCollectionDelegate(this, items))
                }
        departmentInputLayout =
            view.findViewById(R.id.userProfileJourney_addAddressScreen_departmentInputLayout)!!
        subdepartmentInputLayout =
            view.findViewById(R.id.userProfileJourney_addAddressScreen_subdepartmentInputLayout)!!
        buildingNumberInputLayout =
            view.findViewById(R.id.userProfileJourney_addAddressScreen_buildingNumberInputLayout)!!
        streetNameInputLayout =
            view.findViewById(R.id.userProfileJourney_addAddressScreen_streetNameInputLayout)!!
        addressLineInputLayout =
            view.findViewById(R.id.userProfileJourney_addAddressScreen_addressLineInputLayout)!!
        cityInputLayout =
            view.findViewById(R.id.userProfileJourney_addAddressScreen_cityInputLayout)!!
        subdivisionInputLayout =
            view.findViewById(R.id.userProfileJourney_addAddressScreen_subdivisionInputLayout)!!
        postcodeInputLayout =
            view.findViewById(R.id.userProfileJourney_addAddressScreen_postcodeInputLayout)!!
        countryInputLayout =
            view.findViewById(R.id.userProfileJourney_addAddressScreen_countryInputLayout)!!
        // The icon and the default texts are set here. A LoadingFailure state later overwrites the
        // heading and body with its own messages before the layout is shown.
        errorLayout = view.findViewById<ConstraintLayout>(
            R.id.userProfileJourney_addAddress_errorLayout,
        )?.apply {
            findViewById<ImageView>(
                R.id.userProfileJourney_requestErrorIcon,
            )?.apply {
                setImageDrawable(configuration.errorIcon.load(context))
            }
        }
        requestErrorHeading =
            errorLayout?.findViewById<TextView>(R.id.userProfileJourney_requestErrorHeading)?.apply {
                text = configuration.requestErrorMessageTextTitle.resolve(requireContext())
            }

        requestErrorBody =
            errorLayout?.findViewById<TextView>(R.id.userProfileJourney_requestErrorBody)?.apply {
                text = configuration.requestErrorMessageTextSubtitle.resolve(requireContext())
            }
        loadingLayout =
            view.findViewById(R.id.userProfileJourney_addAddressScreen_loadingLayout)!!
        // Detaches everything in formWrapper so arrangeFields can add back only the configured
        // title and input pairs, in the configured order. Fields left out stay bound but are not
        // shown.
        formWrapper?.removeAllViews()
        // An empty configured title is replaced by a single space. The whole alert shows only when
        // the body text is non-empty.
        warningAlert = view.findViewById<InlineAlert>(R.id.identity_addressScreen_warningAlert)?.apply {
            title = (
                configuration.warningMessageTitle.resolve(requireContext()).run {
                    if (isEmpty()) " " else this
                }
            )
            subtitle = configuration.warningMessageBody.resolve(requireContext())
            isVisible = configuration.warningMessageBody.resolve(requireContext()).isNotEmpty()
        }
        arrangeFields(configuration.visibleFields)
        // Inset handling is installed only in fill-viewport mode; otherwise the scrolling
        // container keeps its layout margins.
        if (configuration.isFillingViewport.isEnabled(requireContext())) {
            ViewCompat.setOnApplyWindowInsetsListener(view) { _, windowInsets ->
                applyWindowInsets(windowInsets)
            }
        }
    }

    /**
     * Launched in the view lifecycle scope, so this collection is cancelled with the view and
     * started again by the next onViewCreated.
     */
    private fun observeNavigationEvents() {
        viewLifecycleOwner.lifecycleScope.launch(
            block = NavigationEventsCoroutine(this, null),
        )
    }

    private fun observeUiStates() {
        // launchWhenStarted keeps the block suspended while the view lifecycle is below STARTED,
        // and it is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted(ObserveCompletionCoroutine(this, null))
    }

    private fun observeEffects() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted(EffectsCoroutine(this, null))
    }

    /**
     * Shown on the activity's content view rather than this fragment's view. That view is not
     * removed when the Saved state navigates away right after showing the snackbar.
     */
    private fun showSnackbar(text: DeferredText) {
        val message = text.resolve(requireContext())
        Snackbar.make(
            requireActivity().findViewById<View>(android.R.id.content)!!,
            message,
            Snackbar.LENGTH_SHORT,
        ).show()
    }

    /**
     * Hides the inline alert first for any field, then clears only the named field's error. For
     * form fields, the message is emptied on the existing Errors object, which is then assigned
     * back to errors. Nothing changes when the fragment or its errors are null. ALL clears every
     * layout error and sets the form's errors to null. Other values only hide the alert.
     */
    private fun resetFieldErrors(field: InputField) {
        inlineAlert?.isVisible = false
        when (field) {
            InputField.DEPARTMENT -> {
                departmentInputLayout?.error = null
            }

            InputField.SUBDEPARTMENT -> {
                subdepartmentInputLayout?.error = null
            }

            InputField.BUILDING_NUMBER -> {
                buildingNumberInputLayout?.error = null
            }

            InputField.STREET -> {
                streetNameInputLayout?.error = null
            }

            InputField.ADDRESS_LINE -> {
                addressLineInputLayout?.error = null
            }

            InputField.CITY -> {
                cityInputLayout?.error = null
            }

            InputField.POSTCODE -> {
                postcodeInputLayout?.error = null
            }

            InputField.COUNTRY -> {
                countryInputLayout?.error = null
            }

            InputField.SUBDIVISION -> {
                subdivisionInputLayout?.error = null
            }

            InputField.ADDRESS_FORM_ADDRESS_LINE1 -> {
                addressFormFragment?.apply {
                    errors = errors?.apply {
                        addressLine1Error = ""
                    }
                }
            }

            InputField.ADDRESS_FORM_ADDRESS_LINE2 -> {
                addressFormFragment?.apply {
                    errors = errors?.apply {
                        addressLine2Error = ""
                    }
                }
            }

            InputField.ADDRESS_FORM_CITY -> {
                addressFormFragment?.apply {
                    errors = errors?.apply {
                        cityError = ""
                    }
                }
            }

            InputField.ADDRESS_FORM_SUBDIVISION -> {
                addressFormFragment?.apply {
                    errors = errors?.apply {
                        subdivisionError = ""
                    }
                }
            }

            InputField.ADDRESS_FORM_ZIP -> {
                addressFormFragment?.apply {
                    errors = errors?.apply {
                        zipError = ""
                    }
                }
            }

            InputField.ALL -> {
                departmentInputLayout?.error = null
                subdepartmentInputLayout?.error = null
                buildingNumberInputLayout?.error = null
                streetNameInputLayout?.error = null
                addressLineInputLayout?.error = null
                cityInputLayout?.error = null
                postcodeInputLayout?.error = null
                countryInputLayout?.error = null
                subdivisionInputLayout?.error = null
                addressFormFragment?.errors = null
            }

            else -> Unit
        }
    }

    /**
     * Uses the same flag as showAddress, so saving reads from whichever UI was filled with the
     * loaded address.
     */
    private fun saveAddress() {
        if (configuration.isAutocompleteEnabled.isEnabled(requireContext())) {
            saveAddressFromForm()
        } else {
            saveAddressFromFields()
        }
    }

    /**
     * Keeps the address for its country, hides the plain fields and shows the container, then adds
     * an AddressFormFragment built from the configuration and the address's form values. commit
     * only schedules the transaction, so the off callback set right after is in place before the
     * child is attached.
     */
    private fun showAddressForm(address: ProductRequest) {
        postalAddress = address
        hideFormWrapper()
        formContainer?.isVisible = true
        // The formatter gets the default autocomplete field mapping and the localized secondary
        // label string.
        val formConfiguration = configuration.toFormConfiguration(
            requireContext(),
            resourceProvider,
            PostalAddressFormatter(
                AddressAutocompleteConfiguration.defaultFieldMapping,
                getString(R.string.identity_userprofile_address_autocomplete_add_secondary_label),
            ),
        )
        val formValues = address.toFormValues()
        // Each call adds a new child fragment into the same container and keeps a reference only
        // to the latest one.
        addressFormFragment = AddressFormFragment(formConfiguration, formValues).also {
            childFragmentManager.beginTransaction().apply {
                setReorderingAllowed(true)
                add(R.id.userProfileJourney_addAddressScreen_form_container, it)
                commit()
            }
        }

        addressFormFragment?.apply {
            off = { EditPostalAddressObserver(this@EditPostalAddressScreen).invoke(it) }
        }
        populateAddressTypes(address)
    }

    /**
     * Copies each loaded part into its input. The subdivision input is not set here; the view
     * model receives formattedAddress through setSubdivision in populateAddressTypes.
     */
    private fun fillAddressFields(address: ProductRequest) {
        departmentInput?.setText(address.postalAddress.department)
        subdepartmentInput?.setText(address.postalAddress.subDepartment)
        buildingNumberInput?.setText(address.postalAddress.buildingNumber)
        streetNameInput?.setText(address.postalAddress.streetName)
        addressLineInput?.setText(address.postalAddress.addressLine)
        postcodeInput?.setText(address.postalAddress.postalCode)
        cityInput?.setText(address.postalAddress.townName)
        countryInput?.setText(address.postalAddress.country)
        populateAddressTypes(address)
    }

    /**
     * Pushes the loaded subdivision text, primary flag and type into the view model, then rebuilds
     * the type list. Each type item gets the result of a case-insensitive match as its third
     * argument; for example, a loaded type of HOME matches the key home. The toggle item gets
     * isPrimary.
     */
    private fun populateAddressTypes(address: ProductRequest) {
        viewModel.setSubdivision(address.postalAddress.formattedAddress)
        viewModel.setInputChanged(address.productInfo.isPrimary())
        viewModel.setCurrentValue(address.productInfo.type)
        val items = buildList {
            if (configuration.isTypeEditable.isEnabled(requireContext())) {
                addressTypes.map {
                    add(
                        ItemDataContainer(
                            it.key,
                            it.value,
                            address.productInfo.type.equals(it.key, ignoreCase = true),
                        ),
                    )
                }
            }
            if (configuration.isPrimaryEditable.isEnabled(requireContext())) {
                add(
                    ItemDataContainer(
                        "",
                        configuration.addressPrimaryToggleLabelText,
                        address.productInfo.isPrimary(),
                        true,
                    ),
                )
            }
        }

        addressTypeRecyclerView?.apply {
            adapter = RadioButtonBinder(
                items,
                typeSelectionListener,
                primaryToggleListener,
            ).apply {
                // Picks the first item whose isActive is true. indexOfFirst gives -1 when no item
                // is active.
                selectedPosition = items.indexOfFirst { it.isActive }
            }
        }
    }

    /**
     * Stores the chosen display text, then clears any error on the subdivision field through the
     * view model.
     */
    private fun onSubdivisionSelected(items: List<NameValuePair>, position: Int) {
        viewModel.setSubdivision(items[position].displayText)
        viewModel.clearField(InputField.SUBDIVISION)
    }

    /**
     * The navigation icon, back and cancel handlers all end in the same popBackStack.
     */
    private fun navigateBack() {
        findNavController().popBackStack()
    }

    private fun onBackClicked() {
        findNavController().popBackStack()
    }

    private fun onCancelClicked() {
        findNavController().popBackStack()
    }

    /**
     * Only the remove action asks the view model for a delete confirmation, yet every item is
     * reported as handled by returning true.
     */
    private fun onRemoveMenuItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_remove -> {
                viewModel.showDeleteConfirm()
            }
        }
        return true
    }

    /**
     * For example, a 24 px status bar and a 48 px navigation bar give the scrolling container a
     * top margin of 24 and a bottom margin of 48. Assigning layoutParams back requests a new
     * layout, and returning CONSUMED stops the insets from reaching child views.
     */
    private fun applyWindowInsets(windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        scrollingContainer?.let {
            (it.layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = systemBars.top
                bottomMargin = systemBars.bottom
                it.layoutParams = this
            }
        }
        return WindowInsetsCompat.CONSUMED
    }

    private fun hideFormWrapper() {
        formWrapper?.isGone = true
    }

    /**
     * Runs for DeleteConfirm. The body is a format string filled with the current type value,
     * lowercased with the default locale. For example, a body of "Remove %s address?" with current
     * value Home gives "Remove home address?". A true result from the dialog returns early,
     * reloading only if a key exists and skipping dismissErrors; false calls dismissErrors.
     */
    private suspend fun handleSubmitFailure(state: AddressFormState.DeleteConfirm) {
        val addressTypeText =
            state.bodyTextValue?.resolve(requireContext()).toString().format(
                viewModel.currentValue.lowercase(Locale.getDefault()),
            )
        if (showSubmitErrorDialog(state, addressTypeText)) {
            postalAddressKey?.let { viewModel.loadAddress(it) }
            return
        }
        viewModel.dismissErrors()
    }

    /**
     * Appends the title and then the input layout for each listed field, so the list order becomes
     * the order on screen, and unknown entries are skipped. A field listed twice would add views
     * that already have a parent, which ViewGroup.addView rejects with an exception.
     */
    private fun arrangeFields(list: List<FormField>) {
        for (field in list) {
            when (field) {
                FormField.DepartmentField -> {
                    formWrapper?.apply {
                        addView(departmentTitle)
                        addView(departmentInputLayout)
                    }
                }

                FormField.SubDepartmentField -> {
                    formWrapper?.apply {
                        addView(subdepartmentTitle)
                        addView(subdepartmentInputLayout)
                    }
                }

                FormField.BuildingNumberField -> {
                    formWrapper?.apply {
                        addView(buildingNumberTitle)
                        addView(buildingNumberInputLayout)
                    }
                }

                FormField.StreetNameField -> {
                    formWrapper?.apply {
                        addView(streetNameTitle)
                        addView(streetNameInputLayout)
                    }
                }

                FormField.AddressLineField -> {
                    formWrapper?.apply {
                        addView(addressLineTitle)
                        addView(addressLineInputLayout)
                    }
                }

                FormField.CityField -> {
                    formWrapper?.apply {
                        addView(cityTitle)
                        addView(cityInputLayout)
                    }
                }

                FormField.SubdivisionField -> {
                    formWrapper?.apply {
                        addView(subdivisionTitle)
                        addView(subdivisionInputLayout)
                    }
                }

                FormField.PostcodeField -> {
                    formWrapper?.apply {
                        addView(postcodeTitle)
                        addView(postcodeInputLayout)
                    }
                }

                FormField.CountryField -> {
                    formWrapper?.apply {
                        addView(countryTitle)
                        addView(countryInputLayout)
                    }
                }

                else -> Unit
            }
        }
    }

    /**
     * Called for LoadingSuccess; the same flag as in saveAddress chooses between the form and the
     * plain fields.
     */
    private fun showAddress(state: AddressFormState.LoadingSuccess) {
        if (configuration.isAutocompleteEnabled.isEnabled(requireContext())) {
            showAddressForm(state.address)
        } else {
            fillAddressFields(state.address)
        }
    }

    /**
     * Missing form values become empty strings, and the country comes from the stored
     * postalAddress rather than the form. Nothing is submitted when the key is null.
     */
    private fun saveAddressFromForm() {
        val formValues = addressFormFragment?.address

        postalAddressKey?.let {
            viewModel.submitEdit(
                it,
                AddressInput(
                    formValues?.department.orEmpty(),
                    formValues?.subDepartment.orEmpty(),
                    formValues?.buildingNumber.orEmpty(),
                    formValues?.streetName.orEmpty(),
                    formValues?.addressLine.orEmpty(),
                    formValues?.townName.orEmpty(),
                    formValues?.subdivision.orEmpty(),
                    formValues?.postalCode.orEmpty(),
                    postalAddress?.postalAddress?.country.orEmpty(),
                ),
            )
        }
    }

    /**
     * Reads each input's current text, turning a missing view or text into an empty string. The
     * argument order matches saveAddressFromForm.
     */
    private fun saveAddressFromFields() {
        postalAddressKey?.let {
            viewModel.submitEdit(
                it,
                AddressInput(
                    departmentInput?.text?.toString().orEmpty(),
                    subdepartmentInput?.text?.toString().orEmpty(),
                    buildingNumberInput?.text?.toString().orEmpty(),
                    streetNameInput?.text?.toString().orEmpty(),
                    addressLineInput?.text?.toString().orEmpty(),
                    cityInput?.text?.toString().orEmpty(),
                    subdivisionInput?.text?.toString().orEmpty(),
                    postcodeInput?.text?.toString().orEmpty(),
                    countryInput?.text?.toString().orEmpty(),
                ),
            )
        }
    }

    /**
     * Sets each error on its plain input layout and copies the message into an Errors object for
     * the fields the form also has: building number goes to addressLine1Error and street name to
     * addressLine2Error. Department, subdepartment and country appear only on the layouts. For
     * example, a state with only CityField "Required" sets cityInputLayout.error and cityError.
     */
    private fun showFieldErrors(state: AddressFormState.InlineFieldError) {
        // Errors for the fields that the address form fragment also shows
        val formErrors = Errors()
        for (entry in state.errors.entries) {
            when (entry.key) {
                FormField.DepartmentField -> {
                    departmentInputLayout?.error = entry.value.resolve(requireContext())
                }

                FormField.SubDepartmentField -> {
                    subdepartmentInputLayout?.error = entry.value.resolve(requireContext())
                }

                FormField.BuildingNumberField -> {
                    val message = entry.value.resolve(requireContext()).toString()
                    formErrors.addressLine1Error = message
                    buildingNumberInputLayout?.error = message
                }

                FormField.StreetNameField -> {
                    val message = entry.value.resolve(requireContext()).toString()
                    formErrors.addressLine2Error = message
                    streetNameInputLayout?.error = message
                }

                FormField.AddressLineField -> {
                    val message = entry.value.resolve(requireContext()).toString()
                    formErrors.addressLineError = message
                    addressLineInputLayout?.error = message
                }

                FormField.CityField -> {
                    val message = entry.value.resolve(requireContext()).toString()
                    formErrors.cityError = message
                    cityInputLayout?.error = message
                }

                FormField.PostcodeField -> {
                    val message = entry.value.resolve(requireContext()).toString()
                    formErrors.zipError = message
                    postcodeInputLayout?.error = message
                }

                FormField.CountryField -> {
                    countryInputLayout?.error = entry.value.resolve(requireContext())
                }

                FormField.SubdivisionField -> {
                    val message = entry.value.resolve(requireContext()).toString()
                    formErrors.subdivisionError = message
                    subdivisionInputLayout?.error = message
                }

                else -> Unit
            }
        }
        // An empty Errors is not assigned, so earlier form errors stay when the state has none for
        // form fields.
        if (formErrors.isEmpty().not()) {
            addressFormFragment?.errors = formErrors
        }
    }

    /**
     * Builds a dialog that cannot be cancelled and suspends in showAlertAwait, which receives the
     * dismiss string.
     */
    private suspend fun showNoInternetDialog() =
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.identity_userprofile_address_update_error_nointernet_title)
            .setMessage(R.string.identity_userprofile_address_update_error_nointernet_body)
            .setCancelable(false)
            .create()
            .showAlertAwait(getString(R.string.identity_userprofile_address_update_error_nointernet_dismiss))

    /**
     * The title and the two button labels come from the state's optional texts, and the message is
     * the formatted body. The Boolean from showAlertWithButtonsAwait decides in
     * handleSubmitFailure whether the address is reloaded.
     */
    private suspend fun showSubmitErrorDialog(state: AddressFormState.DeleteConfirm, addressTypeText: String): Boolean {
        val errorDialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(state.headerTextValue?.resolve(requireContext()))
            .setMessage(addressTypeText)
            .setCancelable(false)
            .create()
        return errorDialog.showAlertWithButtonsAwait(
            state.confirmTextValue?.resolve(requireContext()),
            state.cancelTextValue?.resolve(requireContext()),
        )
    }

    /** Shows a state of the view model: its field errors, alert, loaded address, progress, dialogs and the save. */
    private suspend fun render(state: AddressFormState) {
        // The button shows loading only during Processing; every other state, including ones the
        // when ignores, turns it off.
        okButton?.loading = state is AddressFormState.Processing
        when (state) {
            is AddressFormState.Idle -> resetFieldErrors(state.fieldToClear)
            is AddressFormState.LoadingSuccess -> {
                // Hides any earlier load error before showing the address.
                errorLayout?.isVisible = false
                showAddress(state)
            }
            is AddressFormState.LoadingFailure -> {
                requestErrorHeading?.text = state.messageHeading.resolve(requireContext())
                requestErrorBody?.text = state.messageBody.resolve(requireContext())
                errorLayout?.isVisible = true
            }
            is AddressFormState.AlertAddressError -> inlineAlert?.apply {
                title = state.messageHeading.resolve(requireContext())
                subtitle = state.messageBody.resolve(requireContext())
                isVisible = true
            }
            is AddressFormState.InlinePostalAddressTypeError -> inlineAlert?.apply {
                subtitle = state.message.resolve(requireContext())
                isVisible = true
            }
            is AddressFormState.InlineFieldError -> showFieldErrors(state)
            is AddressFormState.Success -> showSnackbar(state.successMessage)
            is AddressFormState.Saved -> {
                // The snackbar is shown before navigating, on a view that outlives this screen's
                // view.
                showSnackbar(configuration.updateSuccessText)
                navigateToPersonalInformation()
            }
            is AddressFormState.Offline -> {
                // dismissErrors runs only after showNoInternetDialog returns.
                showNoInternetDialog()
                viewModel.dismissErrors()
            }
            is AddressFormState.DeleteConfirm -> handleSubmitFailure(state)
            else -> Unit
        }
    }

    /**
     * Follows this screen's action to the personal information screen. It is reached after Saved
     * and through navigateToPersonalInformationOf.
     */
    private fun navigateToPersonalInformation() {
        findNavController().navigate(R.id.action_userProfileJourney_editPostalAddressScreen_to_personalInformationScreen)
    }

    /**
     * Static accessors let code outside the class reach private members of a given screen; the
     * internal ones are limited to this module.
     */
    companion object {
        @JvmStatic
        @JvmName("getViewModel")
        internal fun getViewModel(screen: EditPostalAddressScreen): PostalAddressViewModel = screen.viewModel
        @JvmStatic
        fun getAppConfig(screen: EditPostalAddressScreen): UserProfileConfiguration = screen.appConfig
        @JvmStatic
        fun getOkButton(screen: EditPostalAddressScreen) = screen.okButton
        internal fun navigateToPersonalInformationOf(screen: EditPostalAddressScreen) = screen.navigateToPersonalInformation()
        /**
         * Passing false as the filter argument sets the text without filtering the dropdown list.
         */
        internal fun showSubdivisionOf(screen: EditPostalAddressScreen, text: String) = screen.subdivisionInput?.setText(text, false)
        internal suspend fun renderOf(screen: EditPostalAddressScreen, state: AddressFormState) = screen.render(state)

        /**
         * Argument keys read in onViewCreated and bindViews; navigation to this screen has to use
         * these names for the values to be found.
         */
        const val POSTAL_ADDRESS_KEY_ARGUMENT_ID = "postal_address_key_arg"

        const val IS_LAST_POSTAL_ADDRESS_ARGUMENT_ID = "last_postal_address_arg"
    }
}
