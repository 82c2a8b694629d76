/*
 * Holds the texts for a credential-creation form with username, password and confirm-password
 * fields, plus the titles, messages and button text for its error dialogs. Every text is a
 * DeferredText, and one more value is a function from a validation error type to optional error
 * content. The outer class is immutable and is normally made through the nested Builder. Every
 * Builder field starts with a non-null default, chained setters replace single values, and build()
 * passes every value in a fixed position to the 18-argument constructor.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.card_registration.R;
import com.galdalor.deferredresources.DeferredText;

import com.zaldedor.mobile.card_registration.ui.create_credentials.validation.UserDataValidationErrorType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Every field is final and is assigned once in the constructor, and the class has no setters, so
 * changing a text means building a new instance, usually through Builder.
 */
public final class CreateCredentialsTexts {
    @NotNull
    private final DeferredText buttonText;
    /**
     * Declared as a raw Function1, so nothing here checks its argument or result types; the
     * Builder default accepts a UserDataValidationErrorType and returns null.
     */
    @NotNull
    private final Function1 errorMessageContentProvider;
    /**
     * Error texts come as title and message pairs for four cases: default, username exists,
     * invalid password and suspended user. Each case is stored in two independent fields.
     */
    @NotNull
    private final DeferredText errorDefaultMessage;
    @NotNull
    private final DeferredText errorDefaultTitle;
    /**
     * One button text for the error dialog, stored once rather than per error case.
     */
    @NotNull
    private final DeferredText errorDialogButtonText;
    @NotNull
    private final DeferredText errorInvalidPasswordMessage;
    @NotNull
    private final DeferredText errorInvalidPasswordTitle;
    /**
     * No method here chooses between the four error cases; each getter just returns its own field.
     */
    @NotNull
    private final DeferredText errorSuspendedUserMessage;
    @NotNull
    private final DeferredText errorSuspendedUserTitle;
    @NotNull
    private final DeferredText errorUsernameExistMessage;
    @NotNull
    private final DeferredText errorUsernameExistTitle;
    /**
     * The three form labels and two descriptions are separate fields, so confirm-password has a
     * label but no description of its own.
     */
    @NotNull
    private final DeferredText formConfirmPasswordLabel;
    @NotNull
    private final DeferredText formPasswordLabel;
    @NotNull
    private final DeferredText formUsernameLabel;
    @NotNull
    private final DeferredText passwordDescription;
    @NotNull
    private final DeferredText subtitle;
    @NotNull
    private final DeferredText title;
    @NotNull
    private final DeferredText usernameDescription;

    /**
     * Getters return the stored reference unchanged. Most add a Text suffix that the field lacks,
     * for example getTitleText returns title. They are ordered by name, not by constructor
     * position.
     */
    @NotNull
    public final DeferredText getButtonText() {
        return this.buttonText;
    }

    @NotNull
    public final DeferredText getErrorDefaultMessageText() {
        return this.errorDefaultMessage;
    }

    @NotNull
    public final DeferredText getErrorDefaultTitleText() {
        return this.errorDefaultTitle;
    }

    @NotNull
    public final DeferredText getErrorDialogButtonText() {
        return this.errorDialogButtonText;
    }

    /**
     * Nothing ties a title to its message, so a built object can hold a pair made from unrelated
     * sources.
     */
    @NotNull
    public final DeferredText getErrorInvalidPasswordMessageText() {
        return this.errorInvalidPasswordMessage;
    }

    @NotNull
    public final DeferredText getErrorInvalidPasswordTitleText() {
        return this.errorInvalidPasswordTitle;
    }

    /**
     * Returns the function itself, not a result. Callers invoke it with an error value, and with
     * the Builder default every call yields null, so a null result has to be expected.
     */
    @NotNull
    public final Function1 getErrorMessageContentProvider() {
        return this.errorMessageContentProvider;
    }

    @NotNull
    public final DeferredText getErrorSuspendedUserMessageText() {
        return this.errorSuspendedUserMessage;
    }

    @NotNull
    public final DeferredText getErrorSuspendedUserTitleText() {
        return this.errorSuspendedUserTitle;
    }

    @NotNull
    public final DeferredText getErrorUsernameExistMessageText() {
        return this.errorUsernameExistMessage;
    }

    @NotNull
    public final DeferredText getErrorUsernameExistTitleText() {
        return this.errorUsernameExistTitle;
    }

    @NotNull
    public final DeferredText getFormConfirmPasswordLabelText() {
        return this.formConfirmPasswordLabel;
    }

    @NotNull
    public final DeferredText getFormPasswordLabelText() {
        return this.formPasswordLabel;
    }

    @NotNull
    public final DeferredText getFormUsernameLabelText() {
        return this.formUsernameLabel;
    }

    @NotNull
    public final DeferredText getPasswordDescriptionText() {
        return this.passwordDescription;
    }

    @NotNull
    public final DeferredText getSubtitleText() {
        return this.subtitle;
    }

    @NotNull
    public final DeferredText getTitleText() {
        return this.title;
    }

    @NotNull
    public final DeferredText getUsernameDescriptionText() {
        return this.usernameDescription;
    }

    /**
     * Takes 18 non-null arguments in this fixed order: title, subtitle, form labels and
     * descriptions, button, error provider, the four title and message pairs with the title first,
     * then the dialog button. Seventeen of them share the DeferredText type, so swapping two
     * arguments still compiles and quietly puts texts in the wrong places.
     */
    public CreateCredentialsTexts(@NotNull DeferredText titleText, @NotNull DeferredText subtitleText, @NotNull DeferredText formUsernameLabelText, @NotNull DeferredText usernameDescriptionText, @NotNull DeferredText formPasswordLabelText, @NotNull DeferredText passwordDescriptionText, @NotNull DeferredText formConfirmPasswordLabelText, @NotNull DeferredText buttonText, @NotNull Function1 errorMessageContentProvider, @NotNull DeferredText errorDefaultTitleText, @NotNull DeferredText errorDefaultMessageText, @NotNull DeferredText errorUsernameExistTitleText, @NotNull DeferredText errorUsernameExistMessageText, @NotNull DeferredText errorInvalidPasswordTitleText, @NotNull DeferredText errorInvalidPasswordMessageText, @NotNull DeferredText errorSuspendedUserTitleText, @NotNull DeferredText errorSuspendedUserMessageText, @NotNull DeferredText errorDialogButtonText) {
        // All checks run before any field is written, so a null argument throws an exception
        // naming that parameter and no partly filled instance is created.
        Intrinsics.checkNotNullParameter(titleText, "titleText");
        Intrinsics.checkNotNullParameter(subtitleText, "subtitleText");
        Intrinsics.checkNotNullParameter(formUsernameLabelText, "formUsernameLabelText");
        Intrinsics.checkNotNullParameter(usernameDescriptionText, "usernameDescriptionText");
        Intrinsics.checkNotNullParameter(formPasswordLabelText, "formPasswordLabelText");
        Intrinsics.checkNotNullParameter(passwordDescriptionText, "passwordDescriptionText");
        Intrinsics.checkNotNullParameter(formConfirmPasswordLabelText, "formConfirmPasswordLabelText");
        Intrinsics.checkNotNullParameter(buttonText, "buttonText");
        Intrinsics.checkNotNullParameter(errorMessageContentProvider, "errorMessageContentProvider");
        Intrinsics.checkNotNullParameter(errorDefaultTitleText, "errorDefaultTitleText");
        Intrinsics.checkNotNullParameter(errorDefaultMessageText, "errorDefaultMessageText");
        Intrinsics.checkNotNullParameter(errorUsernameExistTitleText, "errorUsernameExistTitleText");
        Intrinsics.checkNotNullParameter(errorUsernameExistMessageText, "errorUsernameExistMessageText");
        Intrinsics.checkNotNullParameter(errorInvalidPasswordTitleText, "errorInvalidPasswordTitleText");
        Intrinsics.checkNotNullParameter(errorInvalidPasswordMessageText, "errorInvalidPasswordMessageText");
        Intrinsics.checkNotNullParameter(errorSuspendedUserTitleText, "errorSuspendedUserTitleText");
        Intrinsics.checkNotNullParameter(errorSuspendedUserMessageText, "errorSuspendedUserMessageText");
        Intrinsics.checkNotNullParameter(errorDialogButtonText, "errorDialogButtonText");
        // Parameter names drop their Text suffix when stored, e.g. titleText goes to title. The
        // exceptions are buttonText and errorDialogButtonText, whose fields keep the full name.
        this.title = titleText;
        this.subtitle = subtitleText;
        this.formUsernameLabel = formUsernameLabelText;
        this.usernameDescription = usernameDescriptionText;
        this.formPasswordLabel = formPasswordLabelText;
        this.passwordDescription = passwordDescriptionText;
        this.formConfirmPasswordLabel = formConfirmPasswordLabelText;
        this.buttonText = buttonText;
        // The provider is stored as given, so a built object holds the same function object the
        // Builder held.
        this.errorMessageContentProvider = errorMessageContentProvider;
        this.errorDefaultTitle = errorDefaultTitleText;
        this.errorDefaultMessage = errorDefaultMessageText;
        this.errorUsernameExistTitle = errorUsernameExistTitleText;
        this.errorUsernameExistMessage = errorUsernameExistMessageText;
        this.errorInvalidPasswordTitle = errorInvalidPasswordTitleText;
        this.errorInvalidPasswordMessage = errorInvalidPasswordMessageText;
        this.errorSuspendedUserTitle = errorSuspendedUserTitleText;
        this.errorSuspendedUserMessage = errorSuspendedUserMessageText;
        this.errorDialogButtonText = errorDialogButtonText;
    }

    /**
     * Mutable and unsynchronized. Every field starts non-null, so build() succeeds even when no
     * setter has been called. The same Builder can keep being changed and built again after
     * build().
     */
    public static final class Builder {
        /**
         * Each text default is its own DeferredText.Resource built from R.string.lorem_ipsum,
         * created anew for each field of each Builder.
         */
        @NotNull
        private DeferredText title = new DeferredText.Resource(R.string.lorem_ipsum);
        @NotNull
        private DeferredText subtitle = new DeferredText.Resource(R.string.lorem_ipsum);
        /**
         * Form labels use the same default as every other text, so an unset label and an unset
         * title resolve to the same resource.
         */
        @NotNull
        private DeferredText formUsernameLabel = new DeferredText.Resource(R.string.lorem_ipsum);
        @NotNull
        private DeferredText usernameDescription = new DeferredText.Resource(R.string.lorem_ipsum);
        @NotNull
        private DeferredText formPasswordLabel = new DeferredText.Resource(R.string.lorem_ipsum);
        @NotNull
        private DeferredText passwordDescription = new DeferredText.Resource(R.string.lorem_ipsum);
        @NotNull
        private DeferredText formConfirmPasswordLabel = new DeferredText.Resource(R.string.lorem_ipsum);
        @NotNull
        private DeferredText buttonText = new DeferredText.Resource(R.string.lorem_ipsum);
        /**
         * Defaults to the shared NoErrorMessageProvider.INSTANCE, which returns null for every
         * error type, so an unset provider yields no custom content.
         */
        @NotNull
        private Function1 errorMessageContentProvider = NoErrorMessageProvider.INSTANCE;
        @NotNull
        private DeferredText errorDefaultTitle = new DeferredText.Resource(R.string.lorem_ipsum);
        @NotNull
        private DeferredText errorDefaultMessage = new DeferredText.Resource(R.string.lorem_ipsum);
        @NotNull
        private DeferredText errorUsernameExistTitle = new DeferredText.Resource(R.string.lorem_ipsum);
        @NotNull
        private DeferredText errorUsernameExistMessage = new DeferredText.Resource(R.string.lorem_ipsum);
        @NotNull
        private DeferredText errorInvalidPasswordTitle = new DeferredText.Resource(R.string.lorem_ipsum);
        @NotNull
        private DeferredText errorInvalidPasswordMessage = new DeferredText.Resource(R.string.lorem_ipsum);
        @NotNull
        private DeferredText errorSuspendedUserTitle = new DeferredText.Resource(R.string.lorem_ipsum);
        @NotNull
        private DeferredText errorSuspendedUserMessage = new DeferredText.Resource(R.string.lorem_ipsum);
        @NotNull
        private DeferredText errorDialogButtonText = new DeferredText.Resource(R.string.lorem_ipsum);

        /**
         * Reads the current fields at call time and passes them by position, so this argument list
         * must stay in the constructor's order. Each call makes a new object. Setters called later
         * do not change objects already built, though built objects share the DeferredText and
         * provider references the Builder held at that moment.
         */
        @NotNull
        public final CreateCredentialsTexts build() {
            return new CreateCredentialsTexts(title, subtitle, formUsernameLabel, usernameDescription, formPasswordLabel, passwordDescription, formConfirmPasswordLabel, buttonText, errorMessageContentProvider, errorDefaultTitle, errorDefaultMessage, errorUsernameExistTitle, errorUsernameExistMessage, errorInvalidPasswordTitle, errorInvalidPasswordMessage, errorSuspendedUserTitle, errorSuspendedUserMessage, errorDialogButtonText);
        }

        /**
         * Builder getters report the value build() would use now: the default until the matching
         * setter runs. For example, getTitleText on a fresh Builder returns its lorem_ipsum
         * resource.
         */
        @NotNull
        public final DeferredText getTitleText() {
            return this.title;
        }

        @NotNull
        public final DeferredText getSubtitleText() {
            return this.subtitle;
        }

        @NotNull
        public final DeferredText getFormUsernameLabelText() {
            return this.formUsernameLabel;
        }

        @NotNull
        public final DeferredText getUsernameDescriptionText() {
            return this.usernameDescription;
        }

        @NotNull
        public final DeferredText getFormPasswordLabelText() {
            return this.formPasswordLabel;
        }

        @NotNull
        public final DeferredText getPasswordDescriptionText() {
            return this.passwordDescription;
        }

        @NotNull
        public final DeferredText getFormConfirmPasswordLabelText() {
            return this.formConfirmPasswordLabel;
        }

        @NotNull
        public final DeferredText getButtonText() {
            return this.buttonText;
        }

        /**
         * Returns NoErrorMessageProvider.INSTANCE until setErrorMessageContentProvider replaces
         * it.
         */
        @NotNull
        public final Function1 getErrorMessageContentProvider() {
            return this.errorMessageContentProvider;
        }

        @NotNull
        public final DeferredText getErrorDefaultTitleText() {
            return this.errorDefaultTitle;
        }

        @NotNull
        public final DeferredText getErrorDefaultMessageText() {
            return this.errorDefaultMessage;
        }

        @NotNull
        public final DeferredText getErrorUsernameExistTitleText() {
            return this.errorUsernameExistTitle;
        }

        @NotNull
        public final DeferredText getErrorUsernameExistMessageText() {
            return this.errorUsernameExistMessage;
        }

        @NotNull
        public final DeferredText getErrorInvalidPasswordTitleText() {
            return this.errorInvalidPasswordTitle;
        }

        @NotNull
        public final DeferredText getErrorInvalidPasswordMessageText() {
            return this.errorInvalidPasswordMessage;
        }

        @NotNull
        public final DeferredText getErrorSuspendedUserTitleText() {
            return this.errorSuspendedUserTitle;
        }

        @NotNull
        public final DeferredText getErrorSuspendedUserMessageText() {
            return this.errorSuspendedUserMessage;
        }

        @NotNull
        public final DeferredText getErrorDialogButtonText() {
            return this.errorDialogButtonText;
        }

        /**
         * Each setter rejects null before writing, replaces one field and returns this, so calls
         * chain, as in new Builder().setTitleText(a).setButtonText(b).build(). A second call for
         * the same field keeps only the last value.
         */
        @NotNull
        public final Builder setTitleText(@NotNull DeferredText titleText) {
            Intrinsics.checkNotNullParameter(titleText, "titleText");
            this.title = titleText;
            return this;
        }

        @NotNull
        public final Builder setSubtitleText(@NotNull DeferredText subtitleText) {
            Intrinsics.checkNotNullParameter(subtitleText, "subtitleText");
            this.subtitle = subtitleText;
            return this;
        }

        @NotNull
        public final Builder setFormUsernameLabelText(@NotNull DeferredText formUsernameLabelText) {
            Intrinsics.checkNotNullParameter(formUsernameLabelText, "formUsernameLabelText");
            this.formUsernameLabel = formUsernameLabelText;
            return this;
        }

        @NotNull
        public final Builder setUsernameDescriptionText(@NotNull DeferredText usernameDescriptionText) {
            Intrinsics.checkNotNullParameter(usernameDescriptionText, "usernameDescriptionText");
            this.usernameDescription = usernameDescriptionText;
            return this;
        }

        @NotNull
        public final Builder setFormPasswordLabelText(@NotNull DeferredText formPasswordLabelText) {
            Intrinsics.checkNotNullParameter(formPasswordLabelText, "formPasswordLabelText");
            this.formPasswordLabel = formPasswordLabelText;
            return this;
        }

        @NotNull
        public final Builder setPasswordDescriptionText(@NotNull DeferredText passwordDescriptionText) {
            Intrinsics.checkNotNullParameter(passwordDescriptionText, "passwordDescriptionText");
            this.passwordDescription = passwordDescriptionText;
            return this;
        }

        @NotNull
        public final Builder setFormConfirmPasswordLabelText(@NotNull DeferredText formConfirmPasswordLabelText) {
            Intrinsics.checkNotNullParameter(formConfirmPasswordLabelText, "formConfirmPasswordLabelText");
            this.formConfirmPasswordLabel = formConfirmPasswordLabelText;
            return this;
        }

        @NotNull
        public final Builder setButtonText(@NotNull DeferredText buttonText) {
            Intrinsics.checkNotNullParameter(buttonText, "buttonText");
            this.buttonText = buttonText;
            return this;
        }

        /**
         * Accepts any Function1 without checking its types. A function that can't take the error
         * values it is later called with fails only at that call.
         */
        @NotNull
        public final Builder setErrorMessageContentProvider(@NotNull Function1 errorMessageContentProvider) {
            Intrinsics.checkNotNullParameter(errorMessageContentProvider, "errorMessageContentProvider");
            this.errorMessageContentProvider = errorMessageContentProvider;
            return this;
        }

        /**
         * Title and message setters are independent: setting only the title of a pair leaves its
         * message at the default resource.
         */
        @NotNull
        public final Builder setErrorDefaultTitleText(@NotNull DeferredText errorDefaultTitleText) {
            Intrinsics.checkNotNullParameter(errorDefaultTitleText, "errorDefaultTitleText");
            this.errorDefaultTitle = errorDefaultTitleText;
            return this;
        }

        @NotNull
        public final Builder setErrorDefaultMessageText(@NotNull DeferredText errorDefaultMessageText) {
            Intrinsics.checkNotNullParameter(errorDefaultMessageText, "errorDefaultMessageText");
            this.errorDefaultMessage = errorDefaultMessageText;
            return this;
        }

        /**
         * Like every error pair, the username-exists texts need two separate calls to replace both
         * title and message.
         */
        @NotNull
        public final Builder setErrorUsernameExistTitleText(@NotNull DeferredText errorUsernameExistTitleText) {
            Intrinsics.checkNotNullParameter(errorUsernameExistTitleText, "errorUsernameExistTitleText");
            this.errorUsernameExistTitle = errorUsernameExistTitleText;
            return this;
        }

        @NotNull
        public final Builder setErrorUsernameExistMessageText(@NotNull DeferredText errorUsernameExistMessageText) {
            Intrinsics.checkNotNullParameter(errorUsernameExistMessageText, "errorUsernameExistMessageText");
            this.errorUsernameExistMessage = errorUsernameExistMessageText;
            return this;
        }

        @NotNull
        public final Builder setErrorInvalidPasswordTitleText(@NotNull DeferredText errorInvalidPasswordTitleText) {
            Intrinsics.checkNotNullParameter(errorInvalidPasswordTitleText, "errorInvalidPasswordTitleText");
            this.errorInvalidPasswordTitle = errorInvalidPasswordTitleText;
            return this;
        }

        @NotNull
        public final Builder setErrorInvalidPasswordMessageText(@NotNull DeferredText errorInvalidPasswordMessageText) {
            Intrinsics.checkNotNullParameter(errorInvalidPasswordMessageText, "errorInvalidPasswordMessageText");
            this.errorInvalidPasswordMessage = errorInvalidPasswordMessageText;
            return this;
        }

        @NotNull
        public final Builder setErrorSuspendedUserTitleText(@NotNull DeferredText errorSuspendedUserTitleText) {
            Intrinsics.checkNotNullParameter(errorSuspendedUserTitleText, "errorSuspendedUserTitleText");
            this.errorSuspendedUserTitle = errorSuspendedUserTitleText;
            return this;
        }

        @NotNull
        public final Builder setErrorSuspendedUserMessageText(@NotNull DeferredText errorSuspendedUserMessageText) {
            Intrinsics.checkNotNullParameter(errorSuspendedUserMessageText, "errorSuspendedUserMessageText");
            this.errorSuspendedUserMessage = errorSuspendedUserMessageText;
            return this;
        }

        /**
         * Sets the one dialog button text, which has no per-case variant.
         */
        @NotNull
        public final Builder setErrorDialogButtonText(@NotNull DeferredText errorDialogButtonText) {
            Intrinsics.checkNotNullParameter(errorDialogButtonText, "errorDialogButtonText");
            this.errorDialogButtonText = errorDialogButtonText;
            return this;
        }

        // Default provider: no custom message for any validation error.
        public static final class NoErrorMessageProvider extends Lambda implements Function1 {
            /**
             * Shared instance. The class has no fields, so every Builder can use this one object
             * as its default.
             */
            public static final NoErrorMessageProvider INSTANCE = new NoErrorMessageProvider();

            public NoErrorMessageProvider() {
                // Arity 1 tells the Lambda base class that invoke takes one argument.
                super(1);
            }

            /**
             * Rejects a null argument, then returns null, the only value the Void return type
             * allows, so every valid call yields null.
             */
            @Nullable
            public final Void provideContent(@NotNull UserDataValidationErrorType it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return null;
            }

            /**
             * Bridges the erased Function1 call. A non-null argument of another type fails the
             * cast with ClassCastException, while null passes the cast and then fails the check in
             * provideContent.
             */
            @Override
            public Object invoke(Object errorType) {
                return provideContent((UserDataValidationErrorType) errorType);
            }
        }
    }
}
