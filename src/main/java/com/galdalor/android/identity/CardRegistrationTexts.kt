/*
 * Collects the 34 deferred texts of a card registration screen into one immutable value: the
 * title, the subtitle, three input labels, the submit button, and the title, message and sometimes
 * button of each error case. The constructor is private, so the nested builder is the only way to
 * create an instance. The builder starts every entry at the same R.string.lorem_ipsum resource,
 * and each setter replaces one entry and returns the builder for chaining. build() then passes the
 * current values by position into the constructor, and getters on both classes read the entries
 * back without changing them.
 */
package com.galdalor.android.identity

import com.zaldedor.mobile.card_registration.R
import com.galdalor.deferredresources.DeferredText

/**
 * The 34 parameters all have type DeferredText, so the compiler cannot catch two swapped
 * arguments. Any new entry must be added here, as a builder field with a default, as a setter, and
 * at the same position in build(). The properties are private vals, so an instance never changes
 * after build() and exposes each entry only through its get function.
 */
class CardRegistrationTexts private constructor(
    private val titleText: DeferredText,
    private val subtitleText: DeferredText,
    private val creditCardNumberLabelText: DeferredText,
    private val creditCardExpiryDateLabelText: DeferredText,
    private val dateOfBirthLabelText: DeferredText,
    private val buttonText: DeferredText,
    private val invalidDataErrorTitleText: DeferredText,
    private val invalidDataErrorMessageText: DeferredText,
    private val invalidDataErrorButtonText: DeferredText,
    private val suspendedUserErrorTitleText: DeferredText,
    private val suspendedUserErrorMessageText: DeferredText,
    private val disabledUserErrorTitleText: DeferredText,
    private val disabledUserErrorMessageText: DeferredText,
    private val disabledUserErrorButtonText: DeferredText,
    private val temporaryDisabledUserErrorTitleText: DeferredText,
    private val temporaryDisabledUserErrorMessageText: DeferredText,
    private val temporaryDisabledUserErrorButtonText: DeferredText,
    private val exceededMaxAttemptsErrorTitleText: DeferredText,
    private val exceededMaxAttemptsErrorMessageText: DeferredText,
    private val exceededMaxAttemptsErrorButtonText: DeferredText,
    private val generalErrorTitleText: DeferredText,
    private val generalErrorMessageText: DeferredText,
    private val missingInformationValidationErrorTitleText: DeferredText,
    private val missingInformationValidationErrorMessageText: DeferredText,
    private val invalidInformationValidationErrorTitleText: DeferredText,
    private val invalidInformationValidationErrorMessageText: DeferredText,
    private val creditCardExpireMonthValidationErrorTitleText: DeferredText,
    private val creditCardExpireMonthValidationErrorMessageText: DeferredText,
    private val creditCardExpireYearValidationErrorTitleText: DeferredText,
    private val creditCardExpireYearValidationErrorMessageText: DeferredText,
    private val creditCardDateOfBirthValidationErrorTitleText: DeferredText,
    private val creditCardDateOfBirthValidationErrorMessageText: DeferredText,
    private val userConflictErrorTitleText: DeferredText,
    private val userConflictErrorMessageText: DeferredText,
) {
    // Returns the 11th constructor argument, the reference held by the builder at build() time; a
    // later builder change does not reach this instance.
    fun getSuspendedUserErrorMessageText() = suspendedUserErrorMessageText

    // Like every instance getter here, this returns the stored reference as is, with no resolving
    // or copying of the DeferredText.
    fun getSuspendedUserErrorTitleText() = suspendedUserErrorTitleText

    // Temporary disabled user is one of the four error cases that carry a button text. The others
    // are invalid data, disabled user and exceeded max attempts.
    fun getTemporaryDisabledUserErrorButtonText() = temporaryDisabledUserErrorButtonText

    fun getTemporaryDisabledUserErrorMessageText() = temporaryDisabledUserErrorMessageText

    // The title, message and button of the temporary disabled case sit at positions 15, 16 and 17
    // of the constructor.
    fun getTemporaryDisabledUserErrorTitleText() = temporaryDisabledUserErrorTitleText

    // Holds the first constructor argument. The instance has a getTitleText, but its subtitle is
    // read through getSubtitleTextBacking further down.
    fun getTitleText() = titleText

    // The user conflict pair fills the last two constructor positions, 33 for the title and 34 for
    // the message.
    fun getUserConflictErrorMessageText() = userConflictErrorMessageText

    fun getUserConflictErrorTitleText() = userConflictErrorTitleText

    /**
     * Builder for [CardRegistrationTexts].
     * @param titleText Title of the screen.
     * @param subtitleText Subtitle of the screen.
     * @param creditCardNumberLabelText Label for CreditCard input field.
     * @param creditCardExpiryDateLabelText Label for Credit Card Expiry Date input field.
     * @param dateOfBirthLabelText Label for Date of Birth input field.
     * @param buttonText Text to be displayed with submit button.
     *
     * @param invalidDataErrorTitleText Title of the Invalid Data error.
     * @param invalidDataErrorMessageText Message of the Invalid Data error.
     * @param invalidDataErrorButtonText Text to be displayed for this error.
     *
     * @param suspendedUserErrorTitleText Title of the Suspended User error.
     * @param suspendedUserErrorMessageText Message of the Suspended User error.
     *
     * @param disabledUserErrorTitleText Title of the Disabled User error.
     * @param disabledUserErrorMessageText Message of the Disabled User error.
     * @param disabledUserErrorButtonText Text to be displayed for this error.
     *
     * @param temporaryDisabledUserErrorTitleText Title of the Temporary Disabled User error.
     * @param temporaryDisabledUserErrorMessageText Message of the Temporary Disabled User error.
     * @param temporaryDisabledUserErrorButtonText Text to be displayed for this error.
     *
     * @param exceededMaxAttemptsErrorTitleText Title of the Exceeded Max Attempts error.
     * @param exceededMaxAttemptsErrorMessageText Message of the Exceeded Max Attempts error.
     * @param exceededMaxAttemptsErrorButtonText Text to be displayed for this error.
     *
     * @param generalErrorTitleText Title of the General error.
     * @param generalErrorMessageText Message of the General error.
     *
     * @param missingInformationValidationErrorTitleText Title of the Missing Information input validation error.
     * @param missingInformationValidationErrorMessageText Message of the Missing Information input validation error.
     *
     * @param invalidInformationValidationErrorTitleText Title of the Invalid Information input validation error.
     * @param invalidInformationValidationErrorMessageText Message of the Invalid Information input validation error.
     *
     * @param creditCardExpireMonthValidationErrorTitleText Title of the Credit Card Expire Month validation error.
     * @param creditCardExpireMonthValidationErrorMessageText Message of the Credit Card Expire Month validation error.
     *
     * @param creditCardExpireYearValidationErrorTitleText Title of the Credit Card Expire Year validation error.
     * @param creditCardExpireYearValidationErrorMessageText Message of the Credit Card Expire Year validation error.
     *
     * @param creditCardDateOfBirthValidationErrorTitleText Title of the Credit Card Date Of Birth validation error.
     * @param creditCardDateOfBirthValidationErrorMessageText Message of the Credit Card Date Of Birth validation error.
     *
     * @param userConflictErrorTitleText Title of the User conflict error.
     * @param userConflictErrorMessageText Message of the User conflict error.
     */
    class CardRegistrationTextsBuilder {
        /**
         * Every builder entry starts as the same resource, so a build() with no setter calls gives
         * an instance whose 34 texts all resolve to that one string. A caller that skips a setter
         * gets that default, not an error.
         */
        private var titleText: DeferredText = DeferredText.Resource(R.string.lorem_ipsum)
        /**
         * The default sets a starting value only. Nothing in the builder records whether a setter
         * was called, so a set entry and a default one look the same to build().
         */
        private var subtitleText: DeferredText = DeferredText.Resource(R.string.lorem_ipsum)
        private var creditCardNumberLabelText: DeferredText = DeferredText.Resource(R.string.lorem_ipsum)
        private var creditCardExpiryDateLabelText: DeferredText = DeferredText.Resource(R.string.lorem_ipsum)
        private var dateOfBirthLabelText: DeferredText = DeferredText.Resource(R.string.lorem_ipsum)
        private var buttonText: DeferredText = DeferredText.Resource(R.string.lorem_ipsum)
        private var invalidDataErrorTitleText: DeferredText = DeferredText.Resource(R.string.lorem_ipsum)
        private var invalidDataErrorMessageText: DeferredText = DeferredText.Resource(R.string.lorem_ipsum)
        private var invalidDataErrorButtonText: DeferredText = DeferredText.Resource(R.string.lorem_ipsum)
        /**
         * The suspended user error has a title and a message but no button field. Unlike the
         * disabled and temporary disabled cases, it has no button entry to set.
         */
        private var suspendedUserErrorTitleText: DeferredText = DeferredText.Resource(R.string.lorem_ipsum)
        private var suspendedUserErrorMessageText: DeferredText = DeferredText.Resource(R.string.lorem_ipsum)
        private var disabledUserErrorTitleText: DeferredText = DeferredText.Resource(R.string.lorem_ipsum)
        private var disabledUserErrorMessageText: DeferredText = DeferredText.Resource(R.string.lorem_ipsum)
        private var disabledUserErrorButtonText: DeferredText = DeferredText.Resource(R.string.lorem_ipsum)
        private var temporaryDisabledUserErrorTitleText: DeferredText = DeferredText.Resource(R.string.lorem_ipsum)
        private var temporaryDisabledUserErrorMessageText: DeferredText = DeferredText.Resource(R.string.lorem_ipsum)
        private var temporaryDisabledUserErrorButtonText: DeferredText = DeferredText.Resource(R.string.lorem_ipsum)
        private var exceededMaxAttemptsErrorTitleText: DeferredText = DeferredText.Resource(R.string.lorem_ipsum)
        private var exceededMaxAttemptsErrorMessageText: DeferredText = DeferredText.Resource(R.string.lorem_ipsum)
        private var exceededMaxAttemptsErrorButtonText: DeferredText = DeferredText.Resource(R.string.lorem_ipsum)
        /**
         * The general error and the five validation error pairs after it hold only a title and a
         * message, so there are twelve more DeferredText fields here with no button counterpart.
         */
        private var generalErrorTitleText: DeferredText = DeferredText.Resource(R.string.lorem_ipsum)
        private var generalErrorMessageText: DeferredText = DeferredText.Resource(R.string.lorem_ipsum)
        private var missingInformationValidationErrorTitleText: DeferredText = DeferredText.Resource(R.string.lorem_ipsum)
        private var missingInformationValidationErrorMessageText: DeferredText = DeferredText.Resource(R.string.lorem_ipsum)
        private var invalidInformationValidationErrorTitleText: DeferredText = DeferredText.Resource(R.string.lorem_ipsum)
        private var invalidInformationValidationErrorMessageText: DeferredText = DeferredText.Resource(R.string.lorem_ipsum)
        private var creditCardExpireMonthValidationErrorTitleText: DeferredText = DeferredText.Resource(R.string.lorem_ipsum)
        private var creditCardExpireMonthValidationErrorMessageText: DeferredText = DeferredText.Resource(R.string.lorem_ipsum)
        private var creditCardExpireYearValidationErrorTitleText: DeferredText = DeferredText.Resource(R.string.lorem_ipsum)
        private var creditCardExpireYearValidationErrorMessageText: DeferredText = DeferredText.Resource(R.string.lorem_ipsum)
        private var creditCardDateOfBirthValidationErrorTitleText: DeferredText = DeferredText.Resource(R.string.lorem_ipsum)
        private var creditCardDateOfBirthValidationErrorMessageText: DeferredText = DeferredText.Resource(R.string.lorem_ipsum)
        private var userConflictErrorTitleText: DeferredText = DeferredText.Resource(R.string.lorem_ipsum)
        private var userConflictErrorMessageText: DeferredText = DeferredText.Resource(R.string.lorem_ipsum)

        /**
         * The builder getters report the pending value, which is either the last value set or the
         * default resource. They let callers inspect or copy the configuration before build() is
         * called.
         */
        fun getSubtitleText() = subtitleText

        /**
         * It reads the same field that setSuspendedUserErrorMessageText writes and that build()
         * passes as argument 11.
         */
        fun getSuspendedUserErrorMessageText() = suspendedUserErrorMessageText

        fun getSuspendedUserErrorTitleText() = suspendedUserErrorTitleText

        fun getTemporaryDisabledUserErrorButtonText() = temporaryDisabledUserErrorButtonText

        fun getTemporaryDisabledUserErrorMessageText() = temporaryDisabledUserErrorMessageText

        fun getTemporaryDisabledUserErrorTitleText() = temporaryDisabledUserErrorTitleText

        /**
         * On the builder, both title and subtitle are read through get functions named after the
         * property. The instance names its subtitle getter differently.
         */
        fun getTitleText() = titleText

        fun getUserConflictErrorMessageText() = userConflictErrorMessageText

        fun getUserConflictErrorTitleText() = userConflictErrorTitleText

        /**
         * Each call builds a new instance from the current field values, so one builder can build
         * more than once. Instances built earlier keep the references they got. The arguments are
         * positional and must stay in the constructor's order. For example, swapping
         * creditCardExpireMonth and creditCardExpireYear here would compile and silently show the
         * month text for the year error.
         */
        fun build() = CardRegistrationTexts(
            titleText,
            subtitleText,
            creditCardNumberLabelText,
            creditCardExpiryDateLabelText,
            dateOfBirthLabelText,
            buttonText,
            invalidDataErrorTitleText,
            invalidDataErrorMessageText,
            invalidDataErrorButtonText,
            suspendedUserErrorTitleText,
            suspendedUserErrorMessageText,
            disabledUserErrorTitleText,
            disabledUserErrorMessageText,
            disabledUserErrorButtonText,
            temporaryDisabledUserErrorTitleText,
            temporaryDisabledUserErrorMessageText,
            temporaryDisabledUserErrorButtonText,
            exceededMaxAttemptsErrorTitleText,
            exceededMaxAttemptsErrorMessageText,
            exceededMaxAttemptsErrorButtonText,
            generalErrorTitleText,
            generalErrorMessageText,
            missingInformationValidationErrorTitleText,
            missingInformationValidationErrorMessageText,
            invalidInformationValidationErrorTitleText,
            invalidInformationValidationErrorMessageText,
            creditCardExpireMonthValidationErrorTitleText,
            creditCardExpireMonthValidationErrorMessageText,
            creditCardExpireYearValidationErrorTitleText,
            creditCardExpireYearValidationErrorMessageText,
            creditCardDateOfBirthValidationErrorTitleText,
            creditCardDateOfBirthValidationErrorMessageText,
            userConflictErrorTitleText,
            userConflictErrorMessageText
        )

        /**
         * Returns the pending submit button text, argument 6 of build().
         */
        fun getButtonText() = buttonText

        /**
         * The date of birth validation pair fills constructor positions 31 and 32.
         */
        fun getCreditCardDateOfBirthValidationErrorMessageText() = creditCardDateOfBirthValidationErrorMessageText

        fun getCreditCardDateOfBirthValidationErrorTitleText() = creditCardDateOfBirthValidationErrorTitleText

        /**
         * The expire month validation pair fills positions 27 and 28, just before the expire year
         * pair at 29 and 30.
         */
        fun getCreditCardExpireMonthValidationErrorMessageText() = creditCardExpireMonthValidationErrorMessageText

        fun getCreditCardExpireMonthValidationErrorTitleText() = creditCardExpireMonthValidationErrorTitleText

        fun getCreditCardExpireYearValidationErrorMessageText() = creditCardExpireYearValidationErrorMessageText

        fun getCreditCardExpireYearValidationErrorTitleText() = creditCardExpireYearValidationErrorTitleText

        /**
         * The three input labels, card number, expiry date and date of birth, fill positions 3, 4
         * and 5 in that order.
         */
        fun getCreditCardExpiryDateLabelText() = creditCardExpiryDateLabelText

        fun getCreditCardNumberLabelText() = creditCardNumberLabelText

        fun getDateOfBirthLabelText() = dateOfBirthLabelText

        /**
         * The disabled user title, message and button sit at positions 12, 13 and 14.
         */
        fun getDisabledUserErrorButtonText() = disabledUserErrorButtonText

        fun getDisabledUserErrorMessageText() = disabledUserErrorMessageText

        fun getDisabledUserErrorTitleText() = disabledUserErrorTitleText

        /**
         * The exceeded max attempts title, message and button sit at positions 18, 19 and 20.
         */
        fun getExceededMaxAttemptsErrorButtonText() = exceededMaxAttemptsErrorButtonText

        fun getExceededMaxAttemptsErrorMessageText() = exceededMaxAttemptsErrorMessageText

        fun getExceededMaxAttemptsErrorTitleText() = exceededMaxAttemptsErrorTitleText

        /**
         * The general error title and message sit at positions 21 and 22, between the account
         * errors and the validation errors.
         */
        fun getGeneralErrorMessageText() = generalErrorMessageText

        fun getGeneralErrorTitleText() = generalErrorTitleText

        /**
         * The invalid data title, message and button take positions 7, 8 and 9, right after the
         * submit button.
         */
        fun getInvalidDataErrorButtonText() = invalidDataErrorButtonText

        fun getInvalidDataErrorMessageText() = invalidDataErrorMessageText

        fun getInvalidDataErrorTitleText() = invalidDataErrorTitleText

        /**
         * The invalid information validation pair takes positions 25 and 26.
         */
        fun getInvalidInformationValidationErrorMessageText() = invalidInformationValidationErrorMessageText

        fun getInvalidInformationValidationErrorTitleText() = invalidInformationValidationErrorTitleText

        /**
         * The missing information validation pair takes positions 23 and 24.
         */
        fun getMissingInformationValidationErrorMessageText() = missingInformationValidationErrorMessageText

        fun getMissingInformationValidationErrorTitleText() = missingInformationValidationErrorTitleText

        /**
         * Each setter stores its argument, replacing the default or an earlier value, and returns
         * the same builder so calls can be chained before build(). A second call to the same
         * setter overwrites the first, so the last call wins. The parameter here shares the
         * field's name, which is why the assignment needs this.
         */
        fun setButtonText(buttonText: DeferredText): CardRegistrationTextsBuilder {
            this.buttonText = buttonText
            return this
        }

        /**
         * No setter checks its argument. Any DeferredText, including one that repeats another
         * entry, is stored as given.
         */
        fun setCreditCardDateOfBirthValidationErrorMessageText(value: DeferredText): CardRegistrationTextsBuilder {
            this.creditCardDateOfBirthValidationErrorMessageText = value
            return this
        }

        fun setCreditCardDateOfBirthValidationErrorTitleText(value: DeferredText): CardRegistrationTextsBuilder {
            this.creditCardDateOfBirthValidationErrorTitleText = value
            return this
        }

        /**
         * This affects only the expire month error message. The expire year and expiry date label
         * entries are separate fields with their own setters.
         */
        fun setCreditCardExpireMonthValidationErrorMessageText(value: DeferredText): CardRegistrationTextsBuilder {
            this.creditCardExpireMonthValidationErrorMessageText = value
            return this
        }

        fun setCreditCardExpireMonthValidationErrorTitleText(value: DeferredText): CardRegistrationTextsBuilder {
            this.creditCardExpireMonthValidationErrorTitleText = value
            return this
        }

        fun setCreditCardExpireYearValidationErrorMessageText(value: DeferredText): CardRegistrationTextsBuilder {
            this.creditCardExpireYearValidationErrorMessageText = value
            return this
        }

        fun setCreditCardExpireYearValidationErrorTitleText(value: DeferredText): CardRegistrationTextsBuilder {
            this.creditCardExpireYearValidationErrorTitleText = value
            return this
        }

        /**
         * Writes the label later returned by getCreditCardExpiryDateLabelText on both the builder
         * and the built instance.
         */
        fun setCreditCardExpiryDateLabelText(value: DeferredText): CardRegistrationTextsBuilder {
            this.creditCardExpiryDateLabelText = value
            return this
        }

        fun setCreditCardNumberLabelText(value: DeferredText): CardRegistrationTextsBuilder {
            this.creditCardNumberLabelText = value
            return this
        }

        /**
         * The date of birth label is independent of the date of birth validation title and message
         * set by the two setDateOfBirth validation setters above.
         */
        fun setDateOfBirthLabelText(value: DeferredText): CardRegistrationTextsBuilder {
            this.dateOfBirthLabelText = value
            return this
        }

        /**
         * Among the disabled user texts, only the button text has a matching button in the
         * suspended user case.
         */
        fun setDisabledUserErrorButtonText(value: DeferredText): CardRegistrationTextsBuilder {
            this.disabledUserErrorButtonText = value
            return this
        }

        fun setDisabledUserErrorMessageText(value: DeferredText): CardRegistrationTextsBuilder {
            this.disabledUserErrorMessageText = value
            return this
        }

        fun setDisabledUserErrorTitleText(value: DeferredText): CardRegistrationTextsBuilder {
            this.disabledUserErrorTitleText = value
            return this
        }

        /**
         * Sets argument 20 of build(), the last of the three exceeded max attempts texts.
         */
        fun setExceededMaxAttemptsErrorButtonText(value: DeferredText): CardRegistrationTextsBuilder {
            this.exceededMaxAttemptsErrorButtonText = value
            return this
        }

        fun setExceededMaxAttemptsErrorMessageText(value: DeferredText): CardRegistrationTextsBuilder {
            this.exceededMaxAttemptsErrorMessageText = value
            return this
        }

        fun setExceededMaxAttemptsErrorTitleText(value: DeferredText): CardRegistrationTextsBuilder {
            this.exceededMaxAttemptsErrorTitleText = value
            return this
        }

        /**
         * Since every entry defaults to one shared resource, leaving the general message unset
         * makes it show the same text as any other unset entry.
         */
        fun setGeneralErrorMessageText(value: DeferredText): CardRegistrationTextsBuilder {
            this.generalErrorMessageText = value
            return this
        }

        fun setGeneralErrorTitleText(value: DeferredText): CardRegistrationTextsBuilder {
            this.generalErrorTitleText = value
            return this
        }

        /**
         * Sets argument 9, the only button among the invalid data texts.
         */
        fun setInvalidDataErrorButtonText(value: DeferredText): CardRegistrationTextsBuilder {
            this.invalidDataErrorButtonText = value
            return this
        }

        fun setInvalidDataErrorMessageText(value: DeferredText): CardRegistrationTextsBuilder {
            this.invalidDataErrorMessageText = value
            return this
        }

        fun setInvalidDataErrorTitleText(value: DeferredText): CardRegistrationTextsBuilder {
            this.invalidDataErrorTitleText = value
            return this
        }

        /**
         * Pairs with setInvalidInformationValidationErrorTitleText. Setting only one of the two
         * leaves the other at the default resource.
         */
        fun setInvalidInformationValidationErrorMessageText(value: DeferredText): CardRegistrationTextsBuilder {
            this.invalidInformationValidationErrorMessageText = value
            return this
        }

        fun setInvalidInformationValidationErrorTitleText(value: DeferredText): CardRegistrationTextsBuilder {
            this.invalidInformationValidationErrorTitleText = value
            return this
        }

        /**
         * Pairs with setMissingInformationValidationErrorTitleText, and the same rule applies:
         * each half of a title and message pair is stored on its own.
         */
        fun setMissingInformationValidationErrorMessageText(value: DeferredText): CardRegistrationTextsBuilder {
            this.missingInformationValidationErrorMessageText = value
            return this
        }

        fun setMissingInformationValidationErrorTitleText(value: DeferredText): CardRegistrationTextsBuilder {
            this.missingInformationValidationErrorTitleText = value
            return this
        }

        /**
         * Like setTitleText and setButtonText, this names its parameter after the field, so it
         * assigns through this. The other setters take a parameter named value.
         */
        fun setSubtitleText(subtitleText: DeferredText): CardRegistrationTextsBuilder {
            this.subtitleText = subtitleText
            return this
        }

        /**
         * Writes the value that the instance later returns from getSuspendedUserErrorMessageText.
         */
        fun setSuspendedUserErrorMessageText(value: DeferredText): CardRegistrationTextsBuilder {
            this.suspendedUserErrorMessageText = value
            return this
        }

        fun setSuspendedUserErrorTitleText(value: DeferredText): CardRegistrationTextsBuilder {
            this.suspendedUserErrorTitleText = value
            return this
        }

        /**
         * Sets argument 17 of build(), the button of the temporary disabled case.
         */
        fun setTemporaryDisabledUserErrorButtonText(value: DeferredText): CardRegistrationTextsBuilder {
            this.temporaryDisabledUserErrorButtonText = value
            return this
        }

        fun setTemporaryDisabledUserErrorMessageText(value: DeferredText): CardRegistrationTextsBuilder {
            this.temporaryDisabledUserErrorMessageText = value
            return this
        }

        fun setTemporaryDisabledUserErrorTitleText(value: DeferredText): CardRegistrationTextsBuilder {
            this.temporaryDisabledUserErrorTitleText = value
            return this
        }

        /**
         * Sets the first constructor argument. Calling it after build() changes only instances
         * built later.
         */
        fun setTitleText(titleText: DeferredText): CardRegistrationTextsBuilder {
            this.titleText = titleText
            return this
        }

        /**
         * Sets the final argument, 34, of build().
         */
        fun setUserConflictErrorMessageText(value: DeferredText): CardRegistrationTextsBuilder {
            this.userConflictErrorMessageText = value
            return this
        }

        /**
         * Sets argument 33. The setters are not kept in constructor order, so the position numbers
         * above map each setter to its slot in build().
         */
        fun setUserConflictErrorTitleText(value: DeferredText): CardRegistrationTextsBuilder {
            this.userConflictErrorTitleText = value
            return this
        }
    }

    // From here on, the instance getters mirror the builder getters of the same name and return
    // the values captured at build() time.
    fun getButtonText() = buttonText

    // Returns the value that setCreditCardDateOfBirthValidationErrorMessageText held when build()
    // ran, or the default resource if it was never called.
    fun getCreditCardDateOfBirthValidationErrorMessageText() = creditCardDateOfBirthValidationErrorMessageText

    fun getCreditCardDateOfBirthValidationErrorTitleText() = creditCardDateOfBirthValidationErrorTitleText

    fun getCreditCardExpireMonthValidationErrorMessageText() = creditCardExpireMonthValidationErrorMessageText

    fun getCreditCardExpireMonthValidationErrorTitleText() = creditCardExpireMonthValidationErrorTitleText

    fun getCreditCardExpireYearValidationErrorMessageText() = creditCardExpireYearValidationErrorMessageText

    fun getCreditCardExpireYearValidationErrorTitleText() = creditCardExpireYearValidationErrorTitleText

    // Returns argument 4 from build(), the expiry date label.
    fun getCreditCardExpiryDateLabelText() = creditCardExpiryDateLabelText

    fun getCreditCardNumberLabelText() = creditCardNumberLabelText

    fun getDateOfBirthLabelText() = dateOfBirthLabelText

    // Returns argument 14. Four error cases expose a button getter: invalid data, disabled user,
    // temporary disabled user and exceeded max attempts.
    fun getDisabledUserErrorButtonText() = disabledUserErrorButtonText

    fun getDisabledUserErrorMessageText() = disabledUserErrorMessageText

    fun getDisabledUserErrorTitleText() = disabledUserErrorTitleText

    fun getExceededMaxAttemptsErrorButtonText() = exceededMaxAttemptsErrorButtonText

    fun getExceededMaxAttemptsErrorMessageText() = exceededMaxAttemptsErrorMessageText

    fun getExceededMaxAttemptsErrorTitleText() = exceededMaxAttemptsErrorTitleText

    // Returns argument 22, the general error message.
    fun getGeneralErrorMessageText() = generalErrorMessageText

    fun getGeneralErrorTitleText() = generalErrorTitleText

    fun getInvalidDataErrorButtonText() = invalidDataErrorButtonText

    fun getInvalidDataErrorMessageText() = invalidDataErrorMessageText

    fun getInvalidDataErrorTitleText() = invalidDataErrorTitleText

    // Returns argument 26, the invalid information validation message.
    fun getInvalidInformationValidationErrorMessageText() = invalidInformationValidationErrorMessageText

    fun getInvalidInformationValidationErrorTitleText() = invalidInformationValidationErrorTitleText

    // Returns argument 24, the missing information validation message.
    fun getMissingInformationValidationErrorMessageText() = missingInformationValidationErrorMessageText

    fun getMissingInformationValidationErrorTitleText() = missingInformationValidationErrorTitleText

    // The built instance exposes its subtitle only under this name, while the builder reads the
    // same value through getSubtitleText. Code that switches from reading a builder to reading an
    // instance must change the call.
    fun getSubtitleTextBacking() = subtitleText
}
