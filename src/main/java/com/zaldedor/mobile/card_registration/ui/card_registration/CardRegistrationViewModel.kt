/*
 * Collects card number, expiry date and date of birth from text-change callbacks, validates them
 * when registration is requested, and sends them to the card registration use case.
 * onRegisterCardSelected launches a job that runs CardInfoValidator. Validation errors become
 * FormValidationFailed; otherwise the values are reformatted and passed to identify, whose result
 * is mapped to a challenge. A challenge is published as a value after the Registered state is set,
 * and each exception from the flow maps to one error state. The three input fields are mutable
 * state, written only by the change callbacks and read when registration is requested.
 */
package com.zaldedor.mobile.card_registration.ui.card_registration

import android.annotation.SuppressLint
import com.zaldedor.mobile.card_registration.domain.error.ConflictException
import com.zaldedor.mobile.card_registration.domain.error.InvalidDataException
import com.zaldedor.mobile.card_registration.domain.error.OtpExceededMaxAttemptsException
import com.zaldedor.mobile.card_registration.domain.error.SuspendedException
import com.zaldedor.mobile.card_registration.domain.error.UserDisabledException
import com.zaldedor.mobile.card_registration.domain.error.UserTemporaryDisabledException
import com.zaldedor.mobile.card_registration.domain.error.GeneralException
import com.zaldedor.mobile.card_registration.domain.model.BasicAuthenticationChallenge
import com.zaldedor.mobile.card_registration.domain.model.CreateUserChallenge
import com.zaldedor.mobile.card_registration.domain.model.RegistrationChallenge
import com.zaldedor.mobile.card_registration.domain.usecase.registration.CardRegistrationUseCase
import com.zaldedor.mobile.card_registration.domain.usecase.registration.CardRegistrationUseCase.IdentificationResult
import com.zaldedor.mobile.card_registration.ui.card_info.validation.CardInfoValidationError
import com.zaldedor.mobile.card_registration.ui.card_info.validation.CardInfoValidationResult
import com.zaldedor.mobile.card_registration.ui.card_info.validation.CardInfoValidator
import com.galdalor.android.identity.AnalyticsEvent
import com.galdalor.android.identity.TrackAnalyticsEventUseCase
import com.galdalor.android.identity.BaseJobViewModel
import com.galdalor.android.identity.Logger
import com.galdalor.android.identity.launchJob
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

import java.text.SimpleDateFormat

@SuppressLint("SimpleDateFormat")
internal class CardRegistrationViewModel(
    private val cardRegistrationUseCase: CardRegistrationUseCase,
    private val trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase,
) : BaseJobViewModel<CardRegistrationViewModel.CardRegistrationState, RegistrationChallenge>() {

    /**
     * Parses the date of birth as typed. With outputDateFormat, "31/12/1990" becomes "1990-12-31".
     */
    private val inputDateFormat = SimpleDateFormat("dd/MM/yyyy")
    private val outputDateFormat = SimpleDateFormat("yyyy-MM-dd")

    /**
     * Raw text exactly as typed; each stays empty until its change callback runs.
     */
    private var cardNumber = ""
    private var expiryDate = ""
    private var dateOfBirth = ""


    /**
     * Initial is returned by both initialState and idleState, while the Idle object is returned by
     * loadingState.
     */
    sealed class CardRegistrationState {
        object Initial : CardRegistrationState()
        object Idle : CardRegistrationState()
        object Registered : CardRegistrationState()
        data class FormValidationFailed(val errors: List<CardInfoValidationError>) : CardRegistrationState()
        object UnknownError : CardRegistrationState()
        object InvalidData : CardRegistrationState()
        object UserTemporarilyDisabled : CardRegistrationState()
        object UserDisabled : CardRegistrationState()
        object Suspended : CardRegistrationState()
        object OtpMaxAttemptsExceeded : CardRegistrationState()
        object Conflict : CardRegistrationState()
    }

    /**
     * Reached only when the validator reported no errors. Despite the name, it only reformats the
     * values and submits them.
     */
    private suspend fun validateAndSubmit() {
        Logger.log<CardRegistrationViewModel>("Card data validated successfully")
        // These locals shadow the fields, so the stored raw text is left unchanged.
        val cardNumber = cardNumber.replace("/", "-")
        val expiryDate = expiryDate.replace("/", "-")
        // If either step yields null, the method returns early: nothing is sent and the state is
        // left unchanged.
        val date = inputDateFormat.parse(dateOfBirth) ?: return
        val birthDate = outputDateFormat.format(date) ?: return
        registerCard(cardNumber, expiryDate, birthDate)
    }

    private suspend fun registerCard(cardNumber: String, expiryDate: String, birthDate: String) {
        Logger.log<CardRegistrationViewModel>("Trying to register card with current data"
        )
        // The catch sits before collect, so it handles errors from the use case flow only. An
        // exception thrown in onCardRegistered is not routed to onRegistrationFailed.
        // The birth date goes out as the use case's third argument (sent as "dob").
        cardRegistrationUseCase.identify(cardNumber, expiryDate, birthDate)
            .map { it.toChallenge() }
            .catch { onRegistrationFailed(it) }
            .collect { onCardRegistered(it) }
    }

    /**
     * Server-side failures fire the same analytics event as form validation errors.
     */
    private fun onRegistrationFailed(throwable: Throwable) {
        Logger.log<CardRegistrationViewModel>("Failed to register card with error: ${throwable.message}"
        )
        trackValidationEvent()
        // toChallenge never throws the disabled, temporarily disabled or OTP exceptions, so those
        // branches match only exceptions raised by the use case flow itself. GeneralException has
        // no branch and ends in UnknownError.
        when (throwable) {
            is SuspendedException -> resetState(CardRegistrationState.Suspended)
            is InvalidDataException -> resetState(CardRegistrationState.InvalidData)
            is UserDisabledException -> resetState(CardRegistrationState.UserDisabled)
            is UserTemporaryDisabledException -> resetState(CardRegistrationState.UserTemporarilyDisabled)
            is OtpExceededMaxAttemptsException -> resetState(CardRegistrationState.OtpMaxAttemptsExceeded)
            is ConflictException -> resetState(CardRegistrationState.Conflict)
            else -> resetState(CardRegistrationState.UnknownError)
        }
    }

    /**
     * The state is set to Registered before the challenge is published as a value.
     */
    private fun onCardRegistered(registerCardResult: RegistrationChallenge) {
        Logger.log<CardRegistrationViewModel>("Card registered  with result: $registerCardResult"
        )
        resetState(CardRegistrationState.Registered)
        publishValue(registerCardResult)
    }

    private fun onValidationFailed(validationResult: CardInfoValidationResult) {
        Logger.log<CardRegistrationViewModel>("Card validation returns errors: $validationResult"
        )
        trackValidationEvent()
        resetState(CardRegistrationState.FormValidationFailed(validationResult.errors))
    }

    /**
     * Only stores the text. No validation happens until registration is selected.
     */
    fun onCardNumberChanged(newCardNumber: String) {
        Logger.log<CardRegistrationViewModel>("Card number changed")
        this.cardNumber = newCardNumber
    }

    fun onExpiryDateChanged(newExpiryDate: String) {
        Logger.log<CardRegistrationViewModel>("Expiry date changed")
        this.expiryDate = newExpiryDate
    }

    fun onDateOfBirthChanged(newDateOfBirth: String) {
        Logger.log<CardRegistrationViewModel>("Date of birth changed")
        this.dateOfBirth = newDateOfBirth
    }

    /**
     * Validates whatever the three fields hold at this moment, including empty strings if a
     * callback never ran.
     */
    fun onRegisterCardSelected() {
        Logger.log<CardRegistrationViewModel>("Register card selected")
        validateCardData(cardNumber, expiryDate, dateOfBirth)
    }

    /**
     * Public wrapper so the screen can fire the validation-error event without going through
     * registration.
     */
    fun trackValidation() {
        trackValidationEvent()
    }

    fun trackCancel() {
        trackCancelEvent()
    }

    private fun validateCardData(cardNumber: String, expiryDate: String, dateOfBirth: String) {
        // Validation and submission run inside one job. A form error ends the job without calling
        // the use case.
        launchJob {
            val validationResult = CardInfoValidator(cardNumber, expiryDate, dateOfBirth).validate()
            if (validationResult.errors.isEmpty()) {
                validateAndSubmit()
            } else {
                onValidationFailed(validationResult)
            }
        }
    }

    private fun trackValidationEvent() {
        trackAnalyticsEventUseCase(VALIDATION_ERROR_EVENT)
    }

    private fun trackCancelEvent() {
        trackAnalyticsEventUseCase(CANCEL_EVENT)
    }

    // Inserts slashes into raw date input (dd/MM/yyyy), capped at 10 characters
    fun getOutputDateFormat(input: String): String {
        // Strips "/", "." and "-" so text that is already formatted is rebuilt rather than given
        // doubled slashes: "31/12/1990" becomes "31121990" and then "31/12/1990" again. Other
        // characters are kept.
        val regex = Regex("[/.-]")
        val numericalValue = regex.replace(input, "")
        val length = numericalValue.length
        // With two or fewer characters left after stripping, the original input is returned,
        // separators included.
        var outputDate = input

        if (length > 2) {
            // With 3 or 4 characters, everything after the first two is treated as month: "3112"
            // becomes "31/12".
            if (length <= 4) {
                val day = numericalValue.substring(0, 2)
                val month = numericalValue.substring(2)
                outputDate = "$day/$month"
            } else {
                // With 5 or more characters, the first two are the day, the next two the month and
                // the rest the year: "311219" becomes "31/12/19".
                val day = numericalValue.substring(0, 2)
                val month = numericalValue.substring(2, 4)
                val year = numericalValue.substring(4)
                outputDate = "$day/$month/$year"
            }
            // Caps the result at 10 characters: "3112199012" becomes "31/12/199012", which is cut
            // to "31/12/1990".
            if (outputDate.length > 10) {
                outputDate = outputDate.substring(0, 10)
            }
        }
        return outputDate
    }

    /**
     * SUCCESS asks for new credentials, ALREADY_REGISTERED for the existing ones; every other
     * result fails the flow with the exception onRegistrationFailed maps to a state.
     */
    private fun IdentificationResult.toChallenge(): RegistrationChallenge = when (this) {
        IdentificationResult.SUCCESS -> CreateUserChallenge
        IdentificationResult.ALREADY_REGISTERED -> BasicAuthenticationChallenge
        IdentificationResult.MULTIPLE_USERS -> throw ConflictException()
        IdentificationResult.INVALID -> throw InvalidDataException()
        IdentificationResult.SUSPENDED -> throw SuspendedException()
        // FAILURE throws GeneralException, which onRegistrationFailed reports as UnknownError.
        IdentificationResult.FAILURE -> throw GeneralException()
    }

    private companion object {
        /**
         * The two events differ only in their second argument; the first and third are the same.
         */
        val VALIDATION_ERROR_EVENT = AnalyticsEvent.CustomEvent("card_registration", "validation_error", "card_registration")
        val CANCEL_EVENT = AnalyticsEvent.CustomEvent("card_registration", "cancel", "card_registration")
    }

    override fun initialState(): CardRegistrationState = CardRegistrationState.Initial

    override fun loadingState(): CardRegistrationState = CardRegistrationState.Idle

    /**
     * This returns Initial rather than Idle, so the idle state looks the same as the first screen.
     */
    override fun idleState(): CardRegistrationState = CardRegistrationState.Initial
}
