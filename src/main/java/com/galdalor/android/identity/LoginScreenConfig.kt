/*
 * Carries the texts, text color and show-password icon for a login screen, and builds them through
 * a nested builder because the constructor is private. Every text slot starts as the same
 * lorem_ipsum string resource, and the color and icon start as Android platform resources, so
 * build() succeeds even when nothing was set. Each with* method replaces one slot and returns the
 * same builder for chaining. The properties have private setters, so with* calls are the only way
 * to change them from outside. A built config keeps the values it was given, while the builder
 * stays mutable and can be reused.
 */
package com.galdalor.android.identity

import com.zaldedor.mobile.card_registration.R
import com.galdalor.deferredresources.DeferredText

/**
 * Nineteen of the twenty-one constructor parameters share the type DeferredText, so the compiler
 * cannot catch two of them passed in swapped positions; build() must keep exactly this order.
 */
class LoginScreenConfig private constructor (val titleText: DeferredText,val descriptionText: DeferredText,val userNameLabelText: DeferredText,val passwordLabelText: DeferredText,val forgotPasswordButtonText: DeferredText,val loginButtonText: DeferredText,val blockedErrorTitleText: DeferredText,val blockedErrorMessageText: DeferredText,val disabledErrorTitleText: DeferredText,val disabledErrorMessageText: DeferredText,val invalidCredentialsErrorTitleText: DeferredText,val invalidCredentialsErrorMessageText: DeferredText,val invalidCredentialsErrorButtonText: DeferredText,val incompleteFormErrorTitleText: DeferredText,val incompleteFormErrorMessageText: DeferredText,val suspendedUserErrorTitleText: DeferredText,val suspendedUserErrorMessageText: DeferredText,val generalErrorTitleText: DeferredText,val generalErrorMessageText: DeferredText,val generalTextColor: TextColor,val showPasswordIcon: IconResource) {
    /**
     * Calls on one builder change its shared state, so calling build() twice with a with* call in
     * between yields two configs that differ only in that slot.
     */
    class LoginScreenConfigBuilder() {
        /**
         * All nineteen text slots share this default, so any slot left unset shows the same
         * lorem_ipsum string as every other unset slot.
         */
        var titleText: DeferredText = DeferredText.Resource(R.string.lorem_ipsum)
            private set
    
        var descriptionText: DeferredText = DeferredText.Resource(R.string.lorem_ipsum)
            private set
    
        var userNameLabelText: DeferredText = DeferredText.Resource(R.string.lorem_ipsum)
            private set
    
        var passwordLabelText: DeferredText = DeferredText.Resource(R.string.lorem_ipsum)
            private set
    
        var forgotPasswordButtonText: DeferredText = DeferredText.Resource(R.string.lorem_ipsum)
            private set
    
        var loginButtonText: DeferredText = DeferredText.Resource(R.string.lorem_ipsum)
            private set
    
        /**
         * Blocked, disabled, incomplete-form, suspended-user and general errors each take a title
         * and message pair that are set independently; setting one never changes its partner.
         */
        var blockedErrorTitleText: DeferredText = DeferredText.Resource(R.string.lorem_ipsum)
            private set
    
        var blockedErrorMessageText: DeferredText = DeferredText.Resource(R.string.lorem_ipsum)
            private set
    
        var disabledErrorTitleText: DeferredText = DeferredText.Resource(R.string.lorem_ipsum)
            private set
    
        var disabledErrorMessageText: DeferredText = DeferredText.Resource(R.string.lorem_ipsum)
            private set
    
        var invalidCredentialsErrorTitleText: DeferredText = DeferredText.Resource(R.string.lorem_ipsum)
            private set
    
        var invalidCredentialsErrorMessageText: DeferredText = DeferredText.Resource(R.string.lorem_ipsum)
            private set
    
        /**
         * This is the only button text among the error groups, so the invalid-credentials group
         * has three slots where every other group has two.
         */
        var invalidCredentialsErrorButtonText: DeferredText = DeferredText.Resource(R.string.lorem_ipsum)
            private set
    
        var incompleteFormErrorTitleText: DeferredText = DeferredText.Resource(R.string.lorem_ipsum)
            private set
    
        var incompleteFormErrorMessageText: DeferredText = DeferredText.Resource(R.string.lorem_ipsum)
            private set
    
        var suspendedUserErrorTitleText: DeferredText = DeferredText.Resource(R.string.lorem_ipsum)
            private set
    
        var suspendedUserErrorMessageText: DeferredText = DeferredText.Resource(R.string.lorem_ipsum)
            private set
    
        var generalErrorTitleText: DeferredText = DeferredText.Resource(R.string.lorem_ipsum)
            private set
    
        var generalErrorMessageText: DeferredText = DeferredText.Resource(R.string.lorem_ipsum)
            private set
    
        /**
         * Unlike the text slots, the default color and icon come from the platform's android.R
         * resources rather than the app's own R class.
         */
        var generalTextColor: TextColor = TextColor.ColorResource(android.R.color.white)
            private set
    
        /**
         * Typed as IconResource rather than DeferredText; it holds the platform ic_delete drawable
         * until withShowPasswordIcon replaces it.
         */
        var showPasswordIcon: IconResource = IconResource.Resource(android.R.drawable.ic_delete)
            private set
    
    
        /**
         * Every with* method below has this shape: assign one slot and return this so calls chain.
         * For example, builder.withTitleText(a).withLoginButtonText(b).build() leaves the other
         * nineteen slots at their defaults.
         */
        fun withTitleText(titleText: DeferredText): LoginScreenConfigBuilder {
            this.titleText = titleText
            return this
        }
    
        fun withDescriptionText(descriptionText: DeferredText): LoginScreenConfigBuilder {
            this.descriptionText = descriptionText
            return this
        }
    
        fun withUserNameLabelText(userNameLabelText: DeferredText): LoginScreenConfigBuilder {
            this.userNameLabelText = userNameLabelText
            return this
        }
    
        fun withPasswordLabelText(passwordLabelText: DeferredText): LoginScreenConfigBuilder {
            this.passwordLabelText = passwordLabelText
            return this
        }
    
        fun withForgotPasswordButtonText(forgotPasswordButtonText: DeferredText): LoginScreenConfigBuilder {
            this.forgotPasswordButtonText = forgotPasswordButtonText
            return this
        }
    
        fun withLoginButtonText(loginButtonText: DeferredText): LoginScreenConfigBuilder {
            this.loginButtonText = loginButtonText
            return this
        }
    
        fun withBlockedErrorTitleText(blockedErrorTitleText: DeferredText): LoginScreenConfigBuilder {
            this.blockedErrorTitleText = blockedErrorTitleText
            return this
        }
    
        fun withBlockedErrorMessageText(blockedErrorMessageText: DeferredText): LoginScreenConfigBuilder {
            this.blockedErrorMessageText = blockedErrorMessageText
            return this
        }
    
        fun withDisabledErrorTitleText(disabledErrorTitleText: DeferredText): LoginScreenConfigBuilder {
            this.disabledErrorTitleText = disabledErrorTitleText
            return this
        }
    
        fun withDisabledErrorMessageText(disabledErrorMessageText: DeferredText): LoginScreenConfigBuilder {
            this.disabledErrorMessageText = disabledErrorMessageText
            return this
        }
    
        /**
         * The three invalid-credentials setters are independent: setting only the title leaves the
         * message and button at the lorem_ipsum default.
         */
        fun withInvalidCredentialsErrorTitleText(invalidCredentialsErrorTitleText: DeferredText): LoginScreenConfigBuilder {
            this.invalidCredentialsErrorTitleText = invalidCredentialsErrorTitleText
            return this
        }
    
        fun withInvalidCredentialsErrorMessageText(invalidCredentialsErrorMessageText: DeferredText): LoginScreenConfigBuilder {
            this.invalidCredentialsErrorMessageText = invalidCredentialsErrorMessageText
            return this
        }
    
        fun withInvalidCredentialsErrorButtonText(invalidCredentialsErrorButtonText: DeferredText): LoginScreenConfigBuilder {
            this.invalidCredentialsErrorButtonText = invalidCredentialsErrorButtonText
            return this
        }
    
        fun withIncompleteFormErrorTitleText(incompleteFormErrorTitleText: DeferredText): LoginScreenConfigBuilder {
            this.incompleteFormErrorTitleText = incompleteFormErrorTitleText
            return this
        }
    
        fun withIncompleteFormErrorMessageText(incompleteFormErrorMessageText: DeferredText): LoginScreenConfigBuilder {
            this.incompleteFormErrorMessageText = incompleteFormErrorMessageText
            return this
        }
    
        fun withSuspendedUserErrorTitleText(suspendedUserErrorTitleText: DeferredText): LoginScreenConfigBuilder {
            this.suspendedUserErrorTitleText = suspendedUserErrorTitleText
            return this
        }
    
        fun withSuspendedUserErrorMessageText(suspendedUserErrorMessageText: DeferredText): LoginScreenConfigBuilder {
            this.suspendedUserErrorMessageText = suspendedUserErrorMessageText
            return this
        }
    
        /**
         * The general error pair is stored apart from the specific groups; nothing in this builder
         * copies values between them or falls back from one to the other.
         */
        fun withGeneralErrorTitleText(generalErrorTitleText: DeferredText): LoginScreenConfigBuilder {
            this.generalErrorTitleText = generalErrorTitleText
            return this
        }
    
        fun withGeneralErrorMessageText(generalErrorMessageText: DeferredText): LoginScreenConfigBuilder {
            this.generalErrorMessageText = generalErrorMessageText
            return this
        }
    
        /**
         * This is the single color slot for the whole config; there is no separate color per text.
         */
        fun withGeneralTextColor(generalTextColor: TextColor): LoginScreenConfigBuilder {
            this.generalTextColor = generalTextColor
            return this
        }
    
        fun withShowPasswordIcon(showPasswordIcon: IconResource): LoginScreenConfigBuilder {
            this.showPasswordIcon = showPasswordIcon
            return this
        }
    
    
        /**
         * Passes all twenty-one builder values positionally in constructor order. Every slot has a
         * non-null default, so, unlike InvestmentAccounts' builder, this build() has no required
         * value and never throws for a missing one.
         */
        fun build() = LoginScreenConfig(titleText,
                    descriptionText,
                    userNameLabelText,
                    passwordLabelText,
                    forgotPasswordButtonText,
                    loginButtonText,
                    blockedErrorTitleText,
                    blockedErrorMessageText,
                    disabledErrorTitleText,
                    disabledErrorMessageText,
                    invalidCredentialsErrorTitleText,
                    invalidCredentialsErrorMessageText,
                    invalidCredentialsErrorButtonText,
                    incompleteFormErrorTitleText,
                    incompleteFormErrorMessageText,
                    suspendedUserErrorTitleText,
                    suspendedUserErrorMessageText,
                    generalErrorTitleText,
                    generalErrorMessageText,
                    generalTextColor,
                    showPasswordIcon)
    }

}
