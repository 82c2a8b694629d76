/*
 * Collects the card number, card expiry and birth date for the card identification step and checks
 * them with CardInfoValidator before anything is sent. If validation finds errors, it emits
 * FormValidationFailed with the list and then calls resetState, and the use case is not called.
 * Otherwise it sends the reformatted values to the use case's identify flow and turns each result
 * into a state. SUCCESS and ALREADY_REGISTERED also emit navigation to the credentials update
 * screen or to login. formatInput is a separate helper for typed dates, and the setters store text
 * exactly as given.
 */
package com.zaldedor.mobile.card_registration.ui.card_info

import android.annotation.SuppressLint
import com.zaldedor.mobile.card_registration.domain.usecase.registration.CardRegistrationUseCase
import com.zaldedor.mobile.card_registration.ui.card_info.validation.CardInfoValidationError
import com.zaldedor.mobile.card_registration.ui.card_info.validation.CardInfoValidator
import com.zaldedor.mobile.common.ui.BaseViewModel
import kotlinx.coroutines.flow.collect
import java.text.SimpleDateFormat

@SuppressLint("SimpleDateFormat")
internal class CardInfoScreenViewModel(
    private val cardRegistrationUseCase: CardRegistrationUseCase
) :
    BaseViewModel<CardInfoScreenViewModel.State, CardInfoScreenViewModel.Navigate>() {
    sealed class State {
        object Idle : State()
        object Working : State()
        object Invalid : State()
        object MultipleUsers : State()
        object Failed : State()

        data class FormValidationFailed(
            val errors: List<CardInfoValidationError>
        ) : State()

        object Success : State()
    }

    sealed class Navigate {
        object ToUpdateCredentials : Navigate()
        object ToLogin : Navigate()

    }

    /**
     * All three fields start empty and reach the validator exactly as the setters stored them.
     */
    private var cardExpiry: String = ""
    private var birthDate: String = ""

    private var cardNumber: String = ""
    override val loadingState: State get() {
        return State.Working
    }

    override val workingState: State get() {
        return State.Idle
    }

    override val idleState: State get() {
        return State.Working
    }

    // Strips separators and puts '/' back after the second and fourth digit, at most 10 characters.
    fun formatInput(input: String): String {
        // Dots, dashes and slashes are removed, so "01.02.1990" becomes "01021990".
        val cleanInput = input.replace("[/.-]".toRegex(), "")
        // With two digits or fewer, the original input is returned unchanged with its separators,
        // so "1/" stays "1/".
        if (cleanInput.length <= 2) return input
        // "1225" becomes "12/25", and "01021990" becomes "01/02/1990".
        var formattedInput: String = if (cleanInput.length <= 4) {
            cleanInput.substring(0, 2) + "/" + cleanInput.substring(2)
        } else {
            cleanInput.substring(0, 2) + "/" +
                cleanInput.substring(2, 4) + "/" + cleanInput.substring(4)
        }
        // Ten characters fit dd/MM/yyyy, so "010219901" first becomes "01/02/19901" and is then
        // cut to "01/02/1990".
        if (formattedInput.length > 10) {
            formattedInput = formattedInput.substring(0, 10)
        }
        return formattedInput
    }

    fun getCardExpiry(): String {
        return cardExpiry
    }

    fun getBirthDate(): String {
        return birthDate
    }

    fun getCardNumber(): String {
        return cardNumber
    }

    /**
     * The setters neither format nor validate, so a bad value shows up only when identifyUser
     * runs.
     */
    fun setCardExpiry(cardExpiry: String) {
        this.cardExpiry = cardExpiry
    }

    fun setBirthDate(birthDate: String) {
        this.birthDate = birthDate
    }

    fun setCardNumber(cardNumber: String) {
        this.cardNumber = cardNumber
    }

    /**
     * The validator reads the current field values. If they pass, slashes in the card number are
     * also replaced with dashes before identify is called.
     */
    fun identifyUser() {
        launchJob {
            val cardInfoValidator =
                CardInfoValidator(cardExpiration = cardExpiry, cardNumber = cardNumber, dateOfBirth = birthDate)
            val cardInfoValidationResult = cardInfoValidator.validate()
            if (cardInfoValidationResult.errors.isNotEmpty()) {
                emitState(State.FormValidationFailed(cardInfoValidationResult.errors))
                resetState()
            } else {
                // The expiry changes from "12/25" to "12-25". The birth date changes from
                // "dd/MM/yyyy" to "yyyy-MM-dd", so "01/02/1990" becomes "1990-02-01". parse throws
                // ParseException on text that does not match. Because the parser is lenient by
                // default, "31/02/1990" rolls over to "1990-03-03". The birth date goes out as
                // the use case's third argument (sent as "dob").
                cardRegistrationUseCase.identify(
                    expirationDate = cardExpiry.replace("/", "-"),
                    cvv = SimpleDateFormat("yyyy-MM-dd").format(
                        SimpleDateFormat("dd/MM/yyyy").parse(
                            birthDate
                        )
                    ),
                    cardNumber = cardNumber.replace("/", "-")
                ).collect {
                    // Because collect is used, every value the flow emits updates the state, not
                    // only the first.
                    updateState(
                        when (it) {
                            CardRegistrationUseCase.IdentificationResult.SUCCESS -> {
                                emitNavigation(Navigate.ToUpdateCredentials)
                                State.Success
                            }
                            // ALREADY_REGISTERED also ends in Success and differs from SUCCESS
                            // only in where it navigates.
                            CardRegistrationUseCase.IdentificationResult.ALREADY_REGISTERED -> {
                                emitNavigation(Navigate.ToLogin)
                                State.Success
                            }
                            CardRegistrationUseCase.IdentificationResult.INVALID -> State.Invalid
                            CardRegistrationUseCase.IdentificationResult.MULTIPLE_USERS ->
                                State.MultipleUsers
                            // SUSPENDED and FAILURE both become Failed, so the screen state does
                            // not tell them apart.
                            CardRegistrationUseCase.IdentificationResult.SUSPENDED,
                            CardRegistrationUseCase.IdentificationResult.FAILURE -> State.Failed
                        }
                    )
                }
            }
        }
    }
}
