/*
 * Validates a postal address typed into the add or edit screen and either shows per-field errors
 * or saves it through the use case. Each check reads the configuration for the current screen
 * type: required fields, per-field character limits and external field validators. The flags set
 * through the setters (isOptional, fieldsValidated, isValidating, currentValue) change which
 * failures block saving or are shown, and they are read when a submit runs. Every outcome goes to
 * the single state flow exposed as uiState. Each use-case call is guarded by a network check that
 * publishes Offline instead.
 */
package com.galdalor.android.identity.journey.userprofile.address

import androidx.lifecycle.viewModelScope
import com.galdalor.android.identity.ActionUseCase
import com.galdalor.android.identity.CoroutineContextWorker
import com.galdalor.android.identity.PayloadSerializer
import com.galdalor.android.identity.ProductRequest
import com.galdalor.android.identity.ScreenTrackingViewModel
import com.galdalor.android.identity.NetworkUtils2
import com.galdalor.android.identity.journey.userprofile.R
import com.galdalor.android.identity.journey.userprofile.address.PostalAddressScreenConfiguration.FormField
import com.galdalor.android.identity.journey.userprofile.address.PostalAddressScreenConfiguration.PostalAddressScreenType
import com.galdalor.deferredresources.DeferredText
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * View model of the postal address screens, used both to add and to edit an address.
 */
internal class PostalAddressViewModel(
    private val useCase: ActionUseCase,
    private val addAddressScreenConfiguration: PostalAddressScreenConfiguration,
    private val editAddressScreenConfiguration: PostalAddressScreenConfiguration,
    payloadSerializer: PayloadSerializer?,
    private val contextWorker: CoroutineContextWorker,
) : ScreenTrackingViewModel(payloadSerializer, "postal_address") {

    /**
     * Raw text of every form field; getFieldValue, isFieldEmpty and collectOverLimitFields map
     * each FormField onto one of these properties.
     */
    data class AddressInput(
        val department: String,
        val subDepartment: String,
        val buildingNumber: String,
        val streetName: String,
        val addressLine: String,
        val cityName: String,
        val subdivision: String,
        val postalCode: String,
        val country: String
    )

    /**
     * Used only as the payload of Idle to say which field the screen should clear; ALL is used for
     * the initial state and by the reset, dismiss and clear calls.
     */
    enum class InputField {
        DEPARTMENT,
        SUBDEPARTMENT,
        BUILDING_NUMBER,
        STREET,
        ADDRESS_LINE,
        CITY,
        POSTCODE,
        COUNTRY,
        SUBDIVISION,
        ADDRESS_FORM_ADDRESS_LINE1,
        ADDRESS_FORM_ADDRESS_LINE2,
        ADDRESS_FORM_CITY,
        ADDRESS_FORM_SUBDIVISION,
        ADDRESS_FORM_ZIP,
        ALL,
    }

    /**
     * Within this class only MULTIPLE_ERRORS is set, by showInlineErrors.
     */
    enum class InlineFieldErrorType {
        REQUIRED_FIELD_MISSING,
        CHARACTER_LIMIT_EXCEEDED,
        MULTIPLE_ERRORS,
    }

    /**
     * States of the postal address screen.
     */
    sealed class AddressFormState {
        object Reset : AddressFormState()

        /**
         * The errors map holds the finished message for each failing field: Constant text for
         * required or limit failures, or whatever the external validator returned.
         */
        data class InlineFieldError(
            val type: InlineFieldErrorType,
            val errors: Map<FormField, DeferredText>
        ) : AddressFormState()

        object Processing : AddressFormState()

        object Saved : AddressFormState()

        data class Success(val successMessage: DeferredText) : AddressFormState()

        object Cancelled : AddressFormState()

        data class LoadingFailure(
            val messageHeading: DeferredText,
            val messageBody: DeferredText,
        ) : AddressFormState()

        data class AlertAddressError(
            val messageHeading: DeferredText,
            val messageBody: DeferredText,
        ) : AddressFormState()

        /**
         * Steady state of the address form; [fieldToClear] names the input field to clear.
         */
        class Idle(val fieldToClear: InputField) : AddressFormState()

        object Closed : AddressFormState()

        data class InlinePostalAddressTypeError(
            val message: DeferredText
        ) : AddressFormState()

        /**
         * [AddressFormState.Offline] represents the state where there is no active internet connection.
         */
        object Offline : AddressFormState()

        data class LoadingSuccess(
            val address: ProductRequest,
        ) : AddressFormState()

        /**
         * Texts come from the edit configuration's delete dialog through showDeleteConfirm and may
         * each be null.
         */
        data class DeleteConfirm(
            val headerText: DeferredText?,
            val bodyText: DeferredText?,
            val confirmText: DeferredText?,
            val cancelText: DeferredText?
        ) : AddressFormState() {
            /** The screen's names for the dialog's texts. */
            val headerTextValue get() = headerText
            val bodyTextValue get() = bodyText
            val confirmTextValue get() = confirmText
            val cancelTextValue get() = cancelText
        }

        object Dismissed : AddressFormState()
    }

    /**
     * Channel of the screen's events.
     */
    private val eventChannel = Channel<Any>(0)

    /**
     * MutableStateFlow to hold and manage the current state of the postal address screen.
     */
    private val state = MutableStateFlow<AddressFormState>(AddressFormState.Idle(InputField.ALL))

    /**
     * When true, empty-field and over-limit failures are only reported once fieldsValidated is
     * set.
     */
    private var isOptional: Boolean = false
    private var fieldsValidated: Boolean = false
    private val subdivisionInput = MutableStateFlow("")
    /**
     * While isValidating is true, an empty value blocks saving in isRequirementsMet but produces
     * no inline error.
     */
    var currentValue: String = ""
        private set
    private var isEnabled = true
    private var inputChanged = false
    private var isValidating = true

    /**
     * Exposed as ReceiveChannel so callers can only receive events.
     */
    val events: ReceiveChannel<Any>
        get() = eventChannel

    val uiState: StateFlow<AddressFormState>
        get() = state

    val selectedSubdivision: StateFlow<String>
        get() = subdivisionInput

    /**
     * Runs [block] when the network is available, otherwise moves to [AddressFormState.Offline].
     */
    private suspend fun runIfConnected(block: suspend () -> Unit) {
        // Connectivity is checked at call time. When offline, the block never runs, so Processing
        // is never published and the use case is not called.
        if (NetworkUtils2.isNetworkAvailable(contextWorker.context)) {
            block()
        } else {
            state.value = AddressFormState.Offline
        }
    }

    fun clearField(inputField: InputField) {
        // Each Idle is a distinct instance, so clearing the same field twice in a row emits both
        // times.
        state.value = AddressFormState.Idle(inputField)
    }

    /**
     * Built once from the add configuration, and filterLabels takes entries from it for both
     * screen types. Its values are field labels, so in formatLimitError they fall into the
     * required-field branch and are formatted into requiredFieldErrorText.
     */
    private val fieldLabels: Map<FormField, DeferredText> = mapOf(
        FormField.DepartmentField to addAddressScreenConfiguration.departmentLabelText,
        FormField.SubDepartmentField to addAddressScreenConfiguration.subDepartmentLabelText,
        FormField.BuildingNumberField to addAddressScreenConfiguration.buildingNumberLabelText,
        FormField.StreetNameField to addAddressScreenConfiguration.streetNameLabelText,
        FormField.AddressLineField to addAddressScreenConfiguration.addressLineLabelText,
        FormField.CityField to addAddressScreenConfiguration.cityLabelText,
        FormField.PostcodeField to addAddressScreenConfiguration.postcodeLabelText,
        FormField.CountryField to addAddressScreenConfiguration.countryLabelText,
        FormField.SubdivisionField to addAddressScreenConfiguration.subDivisionLabelText
    )

    /**
     * Runs each external validator on its field's value and keeps only non-null results. For
     * example, if the postcode validator returns a message for "12", the result is {PostcodeField:
     * message}. Validators for fields that getFieldValue cannot map are skipped.
     */
    private fun buildFieldLabels(input: AddressInput, type: PostalAddressScreenType): Map<FormField, DeferredText> {
        val result = mutableMapOf<FormField, DeferredText>()

        for ((field, formatter) in getFormatters(type)) {
            val fieldValue = getFieldValue(field, input) ?: continue
            val label = formatter(fieldValue) ?: continue
            result[field] = label
        }

        return result
    }

    /**
     * Turns error entries into finished text: it looks up the field's label for the screen type,
     * passes label and entry to formatLimitError, and wraps the resulting string as Constant.
     * Entries whose field has no label are dropped.
     */
    private fun resolveLabels(
        map: Map<FormField, DeferredText>,
        type: PostalAddressScreenType
    ): Map<FormField, DeferredText> {
        val result = mutableMapOf<FormField, DeferredText>()

        for (label in map) {
            val field = getFieldLabel(label.key, type) ?: continue
            val formattedText = formatLimitError(field, label, type) ?: continue
            result[label.key] = DeferredText.Constant(formattedText)
        }

        return result
    }

    /**
     * In optional mode an empty currentValue counts as empty only after fieldsValidated is set.
     */
    private fun isEmptyForm(): Boolean {
        return if (isOptional) {
            currentValue.isEmpty() && fieldsValidated
        } else (currentValue.isEmpty())
    }

    /**
     * Saving is allowed only when four checks all hold: no empty required field, no over-limit
     * field, not (currentValue empty while isValidating), and no validator message. For example, a
     * fully filled form with isValidating true and currentValue "" returns false. Both branches
     * combine the same four checks.
     */
    private fun isRequirementsMet(input: AddressInput, type: PostalAddressScreenType, requiredFields: Set<FormField>): Boolean {
        val emptyFields = collectEmptyFields(input, requiredFields)
        val limitErrors = collectOverLimitFields(input, type)
        val hasNoCurrentValue = currentValue.isEmpty() && isValidating
        val noLabelErrors = hasAnyLabel(input, type).not()

        return if (isOptional) {
            !hasNoCurrentValue && emptyFields.isEmpty() && limitErrors.isEmpty() && noLabelErrors
        } else {
            emptyFields.isEmpty() && limitErrors.isEmpty() && !hasNoCurrentValue && noLabelErrors
        }
    }

    /**
     * In optional mode over-limit fields count only once fieldsValidated is set.
     */
    private fun hasLimitErrors(input: AddressInput, type: PostalAddressScreenType): Boolean {
        return if (isOptional) {
            collectOverLimitFields(input, type).isNotEmpty() && fieldsValidated
        } else {
            collectOverLimitFields(input, type).isNotEmpty()
        }
    }

    private fun collectEmptyFields(input: AddressInput, requiredFields: Set<FormField>): List<FormField> =
        requiredFields.filter { field -> isFieldEmpty(field, input) }

    /**
     * Limits come from the configuration of the given screen type. If the street limit is 35, a
     * 36-character street name is returned. The result follows the insertion order of
     * fieldsToCheck.
     */
    private fun collectOverLimitFields(input: AddressInput, type: PostalAddressScreenType): List<FormField> {
        val limits = when (type) {
            PostalAddressScreenType.ADD_ADDRESS ->
                addAddressScreenConfiguration.fieldCharacterLimits

            PostalAddressScreenType.EDIT_ADDRESS ->
                editAddressScreenConfiguration.fieldCharacterLimits
        }

        val fieldsToCheck = mapOf(
            FormField.StreetNameField to input.streetName,
            FormField.AddressLineField to input.addressLine,
            FormField.CityField to input.cityName,
            FormField.PostcodeField to input.postalCode,
            FormField.SubdivisionField to input.subdivision,
            FormField.DepartmentField to input.department,
            FormField.SubDepartmentField to input.subDepartment,
            FormField.BuildingNumberField to input.buildingNumber,
            FormField.CountryField to input.country
        )

        // Fields without a configured limit are never over it.
        val filteredFields = fieldsToCheck.filter { (field, value) ->
            value.length > (limits[field] ?: Int.MAX_VALUE)
        }

        return filteredFields.keys.toList()
    }

    /**
     * Every over-limit field gets the same limit resource. formatLimitError recognises that
     * resource by equality and fills in the field label and the configured limit.
     */
    private fun limitErrors(list: List<FormField>, type: PostalAddressScreenType): Map<FormField, DeferredText> {
        val errorText = when (type) {
            PostalAddressScreenType.ADD_ADDRESS ->
                DeferredText.Resource(R.string.identity_userprofile_address_add_characterlimit_field_inline_error)

            PostalAddressScreenType.EDIT_ADDRESS ->
                DeferredText.Resource(R.string.identity_userprofile_address_update_characterlimit_field_inline_error)
        }

        val map = list.associateWith { errorText }

        return resolveLabels(map, type)
    }

    /**
     * Later maps win on duplicate keys with +. A field that both fails a requirement and has a
     * validator message therefore shows the validator message.
     */
    private fun showInlineErrors(overLimitFields: List<FormField>, emptyFields: List<FormField>, input: AddressInput, type: PostalAddressScreenType)
    {
        val limitErrors = mergeErrors(overLimitFields, emptyFields, type)
        val fieldErrors = buildFieldLabels(input, type)

        val combinedErrors = limitErrors + fieldErrors

        state.value = AddressFormState.InlineFieldError(
            InlineFieldErrorType.MULTIPLE_ERRORS,
            combinedErrors
        )
    }

    /**
     * Limit errors are added last, so they replace a required-field error for the same field.
     */
    private fun mergeErrors(overLimitFields: List<FormField>, emptyFields: List<FormField>, type: PostalAddressScreenType): Map<FormField, DeferredText> {
        val errors = limitErrors(overLimitFields, type)
        return buildErrorsFor(emptyFields, type) + errors
    }

    private fun buildErrorsFor(list: List<FormField>, type: PostalAddressScreenType): Map<FormField, DeferredText> {
        val filtered = filterLabels(list)
        return resolveLabels(filtered, type)
    }

    /**
     * Always uses the add configuration's texts; submitAdd calls it when addAddress throws.
     */
    private fun showAlertError() {
        state.value = AddressFormState.AlertAddressError(
            addAddressScreenConfiguration.requestErrorMessageTextTitle,
            addAddressScreenConfiguration.requestErrorMessageTextSubtitle
        )
    }

    /**
     * The branch is chosen by comparing label.value with the limit resource of the screen type
     * using ==. On a match, that template is formatted with the resolved field name and the
     * field's configured limit. Otherwise requiredFieldErrorText is formatted with the resolved
     * label.value, and fieldName is not used.
     */
    fun formatLimitError(fieldName: DeferredText, label: Map.Entry<FormField, DeferredText>, screenType: PostalAddressScreenType): String {
        return when (screenType) {
            PostalAddressScreenType.ADD_ADDRESS -> {
                if (label.value == DeferredText.Resource(R.string.identity_userprofile_address_add_characterlimit_field_inline_error)) {
                    String.format(
                        label.value.resolve(contextWorker.context).toString(),
                        fieldName.resolve(contextWorker.context),
                        addAddressScreenConfiguration.fieldCharacterLimits[label.key]
                    )
                } else
                    String.format(
                        addAddressScreenConfiguration.requiredFieldErrorText.resolve(contextWorker.context).toString(),
                        label.value.resolve(contextWorker.context)
                    )
            }
            PostalAddressScreenType.EDIT_ADDRESS -> {
                if (label.value == DeferredText.Resource(R.string.identity_userprofile_address_update_characterlimit_field_inline_error)) {
                    String.format(
                        label.value.resolve(contextWorker.context).toString(),
                        fieldName.resolve(contextWorker.context),
                        editAddressScreenConfiguration.fieldCharacterLimits[label.key]
                    )
                } else
                    String.format(
                        editAddressScreenConfiguration.requiredFieldErrorText.resolve(contextWorker.context).toString(),
                        label.value.resolve(contextWorker.context)
                    )
            }
        }
    }

    /**
     * Validators map a field's text to a message, or to null when the value passes.
     */
    private fun getFormatters(type: PostalAddressScreenType): Map<FormField, (String) -> DeferredText?> {
        return when (type) {
            PostalAddressScreenType.ADD_ADDRESS -> addAddressScreenConfiguration.externalFieldValidators
            PostalAddressScreenType.EDIT_ADDRESS -> editAddressScreenConfiguration.externalFieldValidators
        }
    }

    /**
     * Any other FormField yields null, and callers then skip it.
     */
    private fun getFieldValue(field: FormField, input: AddressInput): String? = when (field) {
        FormField.SubDepartmentField -> input.subDepartment
        FormField.SubdivisionField -> input.subdivision
        FormField.BuildingNumberField -> input.buildingNumber
        FormField.AddressLineField -> input.addressLine
        FormField.DepartmentField -> input.department
        FormField.StreetNameField -> input.streetName
        FormField.CountryField -> input.country
        FormField.PostcodeField -> input.postalCode
        FormField.CityField -> input.cityName
        else -> null
    }

    /**
     * Labels are taken from the configuration of the given screen type; unlisted fields give null
     * and resolveLabels drops them.
     */
    private fun getFieldLabel(field: FormField, type: PostalAddressScreenType): DeferredText? {
        val config = when (type) {
            PostalAddressScreenType.ADD_ADDRESS -> addAddressScreenConfiguration
            PostalAddressScreenType.EDIT_ADDRESS -> editAddressScreenConfiguration
        }
        return when (field) {
            FormField.SubDepartmentField -> config.subDepartmentLabelText
            FormField.SubdivisionField -> config.subDivisionLabelText
            FormField.BuildingNumberField -> config.buildingNumberLabelText
            FormField.AddressLineField -> config.addressLineLabelText
            FormField.DepartmentField -> config.departmentLabelText
            FormField.StreetNameField -> config.streetNameLabelText
            FormField.CountryField -> config.countryLabelText
            FormField.PostcodeField -> config.postcodeLabelText
            FormField.CityField -> config.cityLabelText
            else -> null
        }
    }

    /**
     * True as soon as one validator returns a non-null message for its field's value. Fields that
     * getFieldValue cannot map count as passing.
     */
    private fun hasAnyLabel(input: AddressInput, type: PostalAddressScreenType): Boolean {
        return getFormatters(type).any { (field, formatter) ->
            val value = getFieldValue(field, input) ?: return@any false
            formatter(value) != null
        }
    }

    /**
     * Unlisted fields never count as empty, so they cannot block saving as required fields.
     */
    private fun isFieldEmpty(field: FormField, input: AddressInput): Boolean = when (field) {
        FormField.SubDepartmentField -> input.subDepartment.isEmpty()
        FormField.SubdivisionField -> input.subdivision.isEmpty()
        FormField.BuildingNumberField -> input.buildingNumber.isEmpty()
        FormField.AddressLineField -> input.addressLine.isEmpty()
        FormField.DepartmentField -> input.department.isEmpty()
        FormField.StreetNameField -> input.streetName.isEmpty()
        FormField.CountryField -> input.country.isEmpty()
        FormField.PostcodeField -> input.postalCode.isEmpty()
        FormField.CityField -> input.cityName.isEmpty()
        else -> false
    }

    /**
     * In optional mode missing required fields count only once fieldsValidated is set.
     */
    private fun hasUnfilledFields(input: AddressInput, requiredFields: Set<FormField>): Boolean {
        return if (isOptional) {
            fieldsValidated && collectEmptyFields(input, requiredFields).isNotEmpty()
        } else {
            collectEmptyFields(input, requiredFields).isNotEmpty()
        }
    }

    /**
     * Required fields not present in fieldLabels get no entry and so produce no inline error.
     */
    private fun filterLabels(list: List<FormField>): Map<FormField, DeferredText> {
        return fieldLabels.filter { list.contains(it.key) }
    }

    /**
     * Dialog texts always come from the edit configuration.
     */
    fun showDeleteConfirm()  {
        val config = editAddressScreenConfiguration.deleteDialogConfiguration
        state.value = AddressFormState.DeleteConfirm(
            config.titleText,
            config.messageText,
            config.positiveButtonText,
            config.negativeButtonText,
        )
    }

    /**
     * The error lists are computed on the caller's thread, and the decision runs in a coroutine.
     * If saving is blocked but none of the three error checks holds, the state is left unchanged.
     * For example, with isOptional true and fieldsValidated false, an empty required city blocks
     * saving, yet no errors are shown.
     */
    fun submitAdd(input: AddressInput) {
        val emptyFields = collectEmptyFields(input, addAddressScreenConfiguration.requiredFields)
        val limitErrors = collectOverLimitFields(input, PostalAddressScreenType.ADD_ADDRESS)

        viewModelScope.launch {
            when {
                isRequirementsMet(input, PostalAddressScreenType.ADD_ADDRESS, addAddressScreenConfiguration.requiredFields) -> {
                    runIfConnected {
                        state.value = AddressFormState.Processing
                        // Any Throwable from addAddress leads to the add alert; Saved is set only
                        // on normal return.
                        runCatching { useCase.addAddress(input) }
                            .onSuccess { state.value = AddressFormState.Saved }
                            .onFailure { showAlertError() }
                    }
                }
                hasUnfilledFields(input, addAddressScreenConfiguration.requiredFields) ||
                    hasLimitErrors(input, PostalAddressScreenType.ADD_ADDRESS) ||
                    hasAnyLabel(input, PostalAddressScreenType.ADD_ADDRESS) -> {
                    showInlineErrors(
                        limitErrors,
                        emptyFields,
                        input,
                        PostalAddressScreenType.ADD_ADDRESS
                    )
                }
            }
        }
    }

    /**
     * Unlike submitAdd, the decision and any inline errors happen synchronously, and only the save
     * runs in a coroutine. The key identifies the address passed to updateAddress.
     */
    fun submitEdit(key: String, input: AddressInput) {
        val emptyFields = collectEmptyFields(input, editAddressScreenConfiguration.requiredFields)
        val type = PostalAddressScreenType.EDIT_ADDRESS
        val limitErrors = collectOverLimitFields(input, type)

        when {
            isRequirementsMet(input, type, editAddressScreenConfiguration.requiredFields) -> {
                viewModelScope.launch {
                    runIfConnected {
                        state.value = AddressFormState.Processing
                        runCatching { useCase.updateAddress(key, input) }
                            .onSuccess { state.value = AddressFormState.Saved }
                            .onFailure {
                                // A failed update uses the edit configuration's error texts.
                                state.value = AddressFormState.AlertAddressError(
                                    editAddressScreenConfiguration.requestErrorMessageTextTitle,
                                    editAddressScreenConfiguration.requestErrorMessageTextSubtitle
                                )
                            }
                    }
                }
            }
            hasUnfilledFields(input, editAddressScreenConfiguration.requiredFields) || hasLimitErrors(input, type) || hasAnyLabel(input, type) -> {
                showInlineErrors(
                    limitErrors,
                    emptyFields,
                    input,
                    PostalAddressScreenType.EDIT_ADDRESS
                )
            }
        }
    }

    /**
     * Published through selectedSubdivision.
     */
    fun setSubdivision(subdivision: String) {
        subdivisionInput.value = subdivision
    }

    /**
     * A non-null argument is passed to loadAddress as the key. loadAddress launches its own
     * coroutine and checks connectivity again.
     */
    fun lookupPostalCode(countryCode: String?) {
        viewModelScope.launch {
            runIfConnected {
                // The address of the key the screen was opened with (another version's lookup loads it
                // by key); no key shows the load failure.
                countryCode?.let { loadAddress(it) } ?: run {
                    state.value = AddressFormState.LoadingFailure(
                        editAddressScreenConfiguration.requestErrorMessageTextTitle,
                        editAddressScreenConfiguration.requestErrorMessageTextSubtitle,
                    )
                }
            }
        }
    }

    /**
     * A null result from the use case is turned into an exception by requireNotNull. That
     * exception, like any other failure, ends in LoadingFailure with the edit configuration's
     * texts.
     */
    fun loadAddress(
        key: String,
    ) {
        viewModelScope.launch {
            runIfConnected {
                runCatching { requireNotNull(useCase.loadAddress(key)) }
                    .onSuccess { address -> state.value = AddressFormState.LoadingSuccess(address) }
                    .onFailure {
                        state.value = AddressFormState.LoadingFailure(
                            messageHeading = editAddressScreenConfiguration.requestErrorMessageTextTitle,
                            messageBody = editAddressScreenConfiguration.requestErrorMessageTextSubtitle,
                        )
                    }
            }
        }
    }

    /**
     * Read by the submit checks when they run, so it applies from the next submitAdd or
     * submitEdit.
     */
    fun setOptional(isOptional: Boolean) {
        this.isOptional = isOptional
    }

    /**
     * Only affects whether an empty currentValue blocks saving in isRequirementsMet.
     */
    fun setValidating(isValidating: Boolean) {
        this.isValidating = isValidating
    }

    fun setEnabled(isEnabled: Boolean) {
        this.isEnabled = isEnabled
    }

    fun setInputChanged(inputChanged: Boolean) {
        this.inputChanged = inputChanged
    }

    /**
     * The argument is stored as currentValue, which isRequirementsMet and isEmptyForm test for
     * emptiness.
     */
    fun setCurrentValue(type: String) {
        currentValue = type
    }

    /**
     * Lets the optional-mode checks report missing and over-limit fields.
     */
    fun setFieldsValidated(fieldsValidated: Boolean) {
        this.fieldsValidated = fieldsValidated
    }

    /**
     * Publishes the same Idle(ALL) state as the initial value; Idle does not override equals, so
     * each call is emitted again.
     */
    fun resetAllFields() {
        state.value = AddressFormState.Idle(InputField.ALL)
    }

    fun dismissErrors() {
        state.value = AddressFormState.Idle(InputField.ALL)
    }

    fun clearAllFields() {
        state.value = AddressFormState.Idle(InputField.ALL)
    }
}
