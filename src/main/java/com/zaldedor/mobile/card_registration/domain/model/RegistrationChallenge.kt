package com.zaldedor.mobile.card_registration.domain.model

/**
 * A step the registration server asks for next, by its challengeType.
 */
abstract class RegistrationChallenge

/** "cc-validation": the card details. */
object CreditCardChallenge : RegistrationChallenge()

/** "otp-validation": the one-time code sent to the user. */
object OtpValidationChallenge : RegistrationChallenge()

/** "basic-authentication": the credentials of an already registered user. */
object BasicAuthenticationChallenge : RegistrationChallenge()

/** "create-user": new credentials. */
object CreateUserChallenge : RegistrationChallenge()
