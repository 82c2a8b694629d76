/*
 * Builds an address form whose visible fields, labels and order come from a SearchBoxConfig, and
 * keeps it in step with an AddressFormViewModel. onViewCreated binds the child views, attaches a
 * text watcher to every field and collects the view model's state while the view is started. Each
 * state reapplies labels and search-button visibility, then either hides every field on Reset or
 * rebuilds the layout and fills it on SetAddress. User edits, pauses and search-dialog picks all
 * travel back to the view model, so the form changes only through renderState.
 */
package com.galdalor.android.identity

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.galdalor.android.design.R
import com.galdalor.android.design.input.TextInputView
import com.google.android.material.textfield.TextInputEditText
import com.galdalor.android.identity.TextValueSet as Address

/**
 * The default factory is built from the same configuration and initial address the fragment
 * receives.
 */
class AddressFormFragment constructor(
    private val configuration: SearchBoxConfig,
    private val initialAddress: Address? = null,
    private val viewModelFactory: ViewModelProvider.Factory =
        AddressFormViewModelFactory.create(configuration, initialAddress)
) : Fragment(R.layout.address_form_layout) {

    /* Action callbacks */
    var off: ((Address) -> Unit)? = null

    /**
     * The getter ignores the backing field and always rebuilds from the current text; the setter
     * sends the value to the view model, using an empty AddressFormValues when it is null.
     */
    var address: Address? = null
        get() = buildAddress()
        set(value) {
            field = value
            viewModel.updateAddress(value ?: AddressFormValues(), configuration.buttonConfig)
        }

    /**
     * Each Address field supplies the error for one input view; assigning null clears all eight
     * errors.
     */
    var errors: Address? = null
        set(value) {
            address1InputView?.error = value?.title
            address2InputView?.error = value?.subtitle
            cityInputView?.error = value?.category
            stateInputView?.error = value?.identifier
            zipInputView?.error = value?.code
            extra1InputView?.error = value?.label
            extra2InputView?.error = value?.description
            extra3InputView?.error = value?.note
            field = value
        }

    /* Form container */
    private var formContainer: LinearLayout? = null

    /* Setup views */
    private var searchLayout: TextInputView? = null
    private var address1InputView: TextInputView? = null
    private var address2InputView: TextInputView? = null
    private var cityInputView: TextInputView? = null
    private var stateInputView: TextInputView? = null
    private var zipInputView: TextInputView? = null

    /* Optional extra views */
    private var extra1InputView: TextInputView? = null
    private var extra2InputView: TextInputView? = null
    private var extra3InputView: TextInputView? = null

    /* Format for the accessibility description of editable fields */
    private lateinit var editTextContentDescription: String

    /**
     * Created lazily on first access through the constructor's factory and scoped to this
     * fragment.
     */
    private val viewModel by viewModels<AddressFormViewModel>(
        factoryProducer = { viewModelFactory }
    )

    private fun bindViews(view: View) {
        formContainer = view.findViewById(R.id.address_form_container)

        // The search layout is bound before the input views; both only look up views and store
        // references.
        bindSearchLayout(view)
        bindInputViews(view)
    }

    private fun bindSearchLayout(view: View) {
        searchLayout = view.findViewById<TextInputView?>(R.id.address_input_search_layout)?.also { searchLayout ->
            with(configuration.buttonConfig) {
                // The icon and text from buttonConfig style the search layout; the same text is
                // reused as the field hint below.
                searchLayout.startIconDrawable = icon.loadDrawable(requireContext())
                searchLayout.hint = text.resolve(requireContext())
            }
        }

        view.findViewById<TextInputEditText?>(R.id.address_input_search_field)?.apply {
            hint = configuration.buttonConfig.text.resolve(requireContext())
            // TYPE_NULL keeps the soft keyboard from opening, so the field acts only as a button
            // for the dialog.
            inputType = InputType.TYPE_NULL
            setupSearchField()
        }
    }

    private fun TextInputEditText.setupSearchField(): TextInputEditText = apply {
        // A new dialog is created on every click.
        setOnClickListener { createSearchDialog().show() }
    }

    private fun bindInputViews(view: View) {
        address1InputView = view.findViewById(R.id.address1_inputView)
        address2InputView = view.findViewById(R.id.address2_inputView)
        cityInputView = view.findViewById(R.id.city_inputView)
        stateInputView = view.findViewById(R.id.state_inputView)
        zipInputView = view.findViewById(R.id.zip_inputView)

        extra1InputView = view.findViewById(R.id.extra1_inputView)
        extra2InputView = view.findViewById(R.id.extra2_inputView)
        extra3InputView = view.findViewById(R.id.extra3_inputView)
    }

    /**
     * Runs for every emitted state, so configuration is reapplied even when the effect changes
     * nothing.
     */
    private fun renderState(state: AddressFormViewModel.AddressFormState) {
        applyConfiguration(state.config)

        searchLayout?.isVisible = state.buttonState is AddressFormViewModel.ButtonState.Visible
        // Reset hides all eight fields; SetAddress rebuilds the container and fills it; any other
        // effect leaves the fields as they are.
        when (val effect = state.effect) {
            AddressFormViewModel.Effect.Reset -> { hideOptionalFields() }
            is AddressFormViewModel.Effect.SetAddress -> bindAddress(effect.address)
            else -> {} // noop
        }
    }

    /**
     * Each label also becomes the field's accessibility description through the format loaded in
     * onViewCreated.
     */
    private fun applyConfiguration(configuration: SearchBoxConfig) {
        /* Basic configurations */
        address1InputView?.apply {
            labelText = configuration.titleText.resolve(requireContext()).toString()
            editText?.setEditTextDescription(configuration.titleText.resolve(requireContext()))
        }

        address2InputView?.apply {
            labelText = configuration.subtitleText.resolve(requireContext()).toString()
            editText?.setEditTextDescription(configuration.subtitleText.resolve(requireContext()))
        }

        cityInputView?.apply {
            labelText = configuration.hintText.resolve(requireContext()).toString()
            editText?.setEditTextDescription(configuration.hintText.resolve(requireContext()))
        }

        extra1InputView?.apply {
            labelText = configuration.clearText.resolve(requireContext()).toString()
            editText?.setEditTextDescription(configuration.clearText.resolve(requireContext()))
        }

        extra2InputView?.apply {
            labelText = configuration.backText.resolve(requireContext()).toString()
            editText?.setEditTextDescription(configuration.backText.resolve(requireContext()))
        }

        extra3InputView?.apply {
            labelText = configuration.helperText.resolve(requireContext()).toString()
            editText?.setEditTextDescription(configuration.helperText.resolve(requireContext()))
        }

        stateInputView?.apply {
            labelText = configuration.cancelText.resolve(requireContext()).toString()
            editText?.hint = configuration.placeholderText.resolve(requireContext())
            // Precondition: the state field's edit text must be an AutoCompleteTextView, or this
            // cast throws.
            val autoCompleteTextView = editText as AutoCompleteTextView
            val items = configuration.suggestions.map { suggestion ->
                AddressSuggestionItem(suggestion)
            }
            // The adapter is replaced on each render, so the dropdown always matches the latest
            // suggestions list.
            autoCompleteTextView.setAdapter(
                ArrayAdapter(
                    autoCompleteTextView.context,
                    android.R.layout.simple_spinner_dropdown_item,
                    items
                )
            )
            // Passing false to setText fills in the picked suggestion without filtering again and
            // reopening the dropdown.
            autoCompleteTextView.onItemClickListener =
                AdapterView.OnItemClickListener { parent, _, position, _ ->
                    val item = parent.getItemAtPosition(position) as AddressSuggestionItem
                    (editText as AutoCompleteTextView).setText(item.text, false)
                }
        }

        zipInputView?.apply {
            labelText = configuration.submitText.resolve(requireContext()).toString()
            editText?.setEditTextDescription(configuration.submitText.resolve(requireContext()))
        }
    }

    private fun EditText.setEditTextDescription(text: CharSequence) {
        // Requires onViewCreated to have run first, because the lateinit format otherwise throws
        // UninitializedPropertyAccessException.
        contentDescription = String.format(editTextContentDescription, text)
    }

    private fun bindAddress(address: Address) {
        // Clearing first lets the search layout and the fields be re-added in configuration order
        // without duplicates.
        formContainer?.removeAllViews()
        formContainer?.addView(searchLayout)

        // A field is shown only if its option appears in configuration.options; for example,
        // options of SearchOption then SortOption produce search, city, zip from top to bottom.
        configuration.options.forEach { option ->
            val view = getViewForField(option)
            view?.isVisible = true
            formContainer?.addView(view)
        }

        address1InputView?.editText?.setText(address.title)
        address2InputView?.editText?.setText(address.subtitle)
        cityInputView?.editText?.setText(address.category)
        // The state field uses the AutoCompleteTextView overload with false so setting text does
        // not pop up suggestions.
        stateInputView?.apply { (editText as AutoCompleteTextView).setText(address.identifier, false) }
        zipInputView?.editText?.setText(address.code)
        extra1InputView?.editText?.setText(address.label)
        extra2InputView?.editText?.setText(address.description)
        extra3InputView?.editText?.setText(address.note)

        // Runs after the form has been filled, so a listener that reads the fields sees the new
        // values.
        off?.invoke(address)
    }

    /**
     * Every input view is hidden, the base ones included; only the search layout keeps its
     * visibility.
     */
    private fun hideOptionalFields() {
        address1InputView?.isVisible = false
        address2InputView?.isVisible = false
        cityInputView?.isVisible = false
        stateInputView?.isVisible = false
        zipInputView?.isVisible = false

        extra1InputView?.isVisible = false
        extra2InputView?.isVisible = false
        extra3InputView?.isVisible = false
    }

    /**
     * Maps each option to one of the bound input views; a FieldPair nests two options in one row,
     * and unknown options give null, which bindAddress adds nothing for.
     */
    private fun getViewForField(option: SearchBoxConfig.Option): View? {
        return when (option) {
            SearchBoxConfig.Option.BackOption -> address1InputView
            SearchBoxConfig.Option.CloseOption -> address2InputView
            SearchBoxConfig.Option.ResetOption -> extra1InputView
            SearchBoxConfig.Option.MenuOption -> extra2InputView
            SearchBoxConfig.Option.HelpOption -> extra3InputView
            SearchBoxConfig.Option.SearchOption -> cityInputView
            is FieldPair -> {
                createFieldPair(option.leftField, option.rightField)
            }
            SearchBoxConfig.Option.FilterOption -> stateInputView
            SearchBoxConfig.Option.SortOption -> zipInputView
            else -> null
        }
    }

    /**
     * Builds a horizontal row holding two option views with a spacer between them; each side may
     * itself be resolved recursively.
     */
    private fun createFieldPair(left: SearchBoxConfig.Option, right: SearchBoxConfig.Option): View {
        return LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)

            val space = View(requireContext()).apply {
                layoutParams =
                        LinearLayout.LayoutParams(
                            this@AddressFormFragment.resources.getDimensionPixelSize(R.dimen.bds_dimenMedium),
                            0
                        )
            }

            val leftField = getViewForField(left)
            val rightField = getViewForField(right)
            // One shared weight-1 params object splits the width evenly: for a row of width W and
            // a spacer of width d, each field gets (W − d) / 2.
            val pairLayoutParams = LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f)
            leftField?.layoutParams = pairLayoutParams
            rightField?.layoutParams = pairLayoutParams

            leftField?.isVisible = true
            rightField?.isVisible = true

            // The views may still sit in formContainer or an earlier pair row, and addView would
            // throw if they kept a parent.
            leftField?.removeFromParent()
            rightField?.removeFromParent()
            space.removeFromParent()

            addView(leftField)
            addView(space)
            addView(rightField)
        }
    }

    /* Generate address from values in child views */
    fun buildAddress(): Address? {
        return AddressFormValues(
            address1InputView?.editText?.text?.toString().orEmpty().trim(),
            address2InputView?.editText?.text?.toString().orEmpty().trim(),
            cityInputView?.editText?.text?.toString().orEmpty().trim(),
            stateInputView?.editText?.text?.toString().orEmpty().trim(),
            zipInputView?.editText?.text?.toString().orEmpty().trim(),
            extra1InputView?.editText?.text?.toString().orEmpty().trim(),
            extra2InputView?.editText?.text?.toString().orEmpty().trim(),
            extra3InputView?.editText?.text?.toString().orEmpty().trim()
        )
    }

    fun setSearchBoxButtonConfiguration(searchBoxButtonConfiguration: SearchFieldConfig) {
        // Only forwards to the view model; the search layout changes when the resulting state is
        // rendered.
        viewModel.updateSearchButton(searchBoxButtonConfiguration)
    }

    private fun createSearchDialog(): AddressSearchDialog {
        return AddressSearchDialog(
            requireContext(),
            configuration.iconConfig,
            configuration.buttonConfig.text,
            object : AddressSearchDialog.AddressSearchCallback {
                override fun onCancel() = Unit

                // The picked address fills the form.
                override fun onAddressSelected(address: Address) = viewModel.updateAddress(address, configuration.buttonConfig)
            },
            MappingExtensionsKt.toModel(configuration),
            configuration.layout
        )
    }

    /**
     * Each watcher rebuilds all eight values and saves them on every text change, not just the
     * changed field.
     */
    private fun addTextWatchers() {
        listOfNotNull(
            address1InputView,
            address2InputView,
            cityInputView,
            stateInputView,
            zipInputView,
            extra1InputView,
            extra2InputView,
            extra3InputView
        ).forEach { view ->
            view.editText?.addTextChangedListener(AddressTextWatcher { viewModel.saveAddress(buildAddress()) })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the view references lets destroyed views be released; later setter calls then
        // do nothing through the safe calls.
        formContainer = null
        searchLayout = null
        address1InputView = null
        address2InputView = null
        cityInputView = null
        stateInputView = null
        zipInputView = null
        extra1InputView = null
        extra2InputView = null
        extra3InputView = null
    }

    override fun onPause() {
        super.onPause()
        // Saves the typed values so they survive while the fragment is paused.
        viewModel.saveAddress(buildAddress())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loaded before binding and collecting state, because renderState uses it for every
        // content description.
        editTextContentDescription = requireContext()
            .getString(R.string.bds_editing_content_description)

        bindViews(view)
        addTextWatchers()

        // Collection runs only while the view lifecycle is at least started and is cancelled with
        // the view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect {
                renderState(it)
            }
        }
    }

}
