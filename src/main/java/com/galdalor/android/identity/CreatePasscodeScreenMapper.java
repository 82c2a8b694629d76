package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.ContextWorker;

import android.content.Context;

import com.galdalor.android.identity.journey.authentication.passcode.create.CreatePasscodeScreenMode;
import com.galdalor.deferredresources.DeferredText;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the common passcode screen config for the create and confirm steps from the passcode
 * screen configuration.
 */
public final class CreatePasscodeScreenMapper {
    @NotNull
    private final IdentityConfiguration configuration;

    @NotNull
    private final ContextWorker contextWorker;

    @NotNull
    private final CreatePasscodeScreenConfiguration screenConfiguration;

    public CreatePasscodeScreenMapper(@NotNull IdentityConfiguration configuration, @NotNull ContextWorker contextWorker) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(contextWorker, "contextWorker");
        this.configuration = configuration;
        this.contextWorker = contextWorker;
        // Read once here, so later changes to the identity configuration's passcode screen are not
        // picked up.
        this.screenConfiguration = configuration.getPasscodeScreen();
    }

    @NotNull
    public final CommonPasscodeScreenConfig map(@NotNull CreatePasscodeScreenMode screenType) {
        boolean isEnabled;
        CommonPasscodeScreenConfig screenConfig;
        Intrinsics.checkNotNullParameter(screenType, "screenType");
        CreatePasscodeScreenConfiguration createPasscodeScreenConfiguration = this.screenConfiguration;
        Context context = this.contextWorker.getContext();
        // Skip button is shown only when dismiss is enabled and the skip title resolves to
        // non-empty text.
        if (createPasscodeScreenConfiguration.getShowDismissButton().isEnabled(context)) {
            if (createPasscodeScreenConfiguration.getSkipButtonTitle().resolve(context).length() > 0) {
                isEnabled = true;
            } else {
                isEnabled = false;
            }
        } else {
            isEnabled = false;
        }
        // This flag is the complement case: dismiss is enabled but the title is empty. Take
        // dismiss on with title "Skip": skipButtonShown is true and this flag is false. With title
        // "" the two swap. With dismiss off, both are false. The two flags are never both true.
        boolean isEnabledWithoutSkipTitle = createPasscodeScreenConfiguration.getShowDismissButton().isEnabled(context)
                && createPasscodeScreenConfiguration.getSkipButtonTitle().resolve(context).length() == 0;
        switch (screenType) {
            case CREATE: {
                IconResource authConfig = createPasscodeScreenConfiguration.getAuthConfig();
                TextColor optionalContent = createPasscodeScreenConfiguration.getOptionalContent();
                DeferredText step1TitleText = createPasscodeScreenConfiguration.getStep1TitleText();
                FormatText step1SubtitleDescription = createPasscodeScreenConfiguration.getStep1SubtitleDescription();
                DeferredText confirmTitleText = createPasscodeScreenConfiguration.getConfirmTitleText();
                DeferredText titleText = createPasscodeScreenConfiguration.getTitleText();
                DeferredText skipButtonTitle = createPasscodeScreenConfiguration.getSkipButtonTitle();
                // Both flags are wrapped as constants, so they keep the values resolved at map
                // time.
                BooleanValueSource.Constant skipButtonShown = new BooleanValueSource.Constant(isEnabled);
                BooleanValueSource.Constant dismissWithoutSkipTitle = new BooleanValueSource.Constant(isEnabledWithoutSkipTitle);
                // The create step always hides the reset button, whatever the configuration says.
                BooleanValueSource.Constant resetButtonShown = new BooleanValueSource.Constant(false);
                DeferredText resetButtonTitle = createPasscodeScreenConfiguration.getResetButtonTitle();
                DeferredText chooseTitle = createPasscodeScreenConfiguration.getChooseTitle();
                BooleanValueSource showMultiplePasscodeRuleErrors = this.configuration.getShowMultiplePasscodeRuleErrors();
                IconResource warningIconConfig = createPasscodeScreenConfiguration.getWarningIconConfig();
                DeferredText confirmDescriptionText = createPasscodeScreenConfiguration.getConfirmDescriptionText();
                DeferredText unexpectedErrorText = createPasscodeScreenConfiguration.getUnexpectedErrorText();
                DeferredText passcodeFailedText = createPasscodeScreenConfiguration.getPasscodeFailedText();
                DeferredText deleteButtonContentDescription = createPasscodeScreenConfiguration.getDeleteButtonContentDescription();
                DeferredText createDescription = createPasscodeScreenConfiguration.getCreateDescription();
                DeferredText createTitle = createPasscodeScreenConfiguration.getCreateTitle();
                DeferredText confirmTitle = createPasscodeScreenConfiguration.getConfirmTitle();
                // Arguments are positional. The nulls and the trailing int arguments must stay in
                // step with the CommonPasscodeScreenConfig constructor's parameter list, and
                // change only together with it.
                screenConfig = new CommonPasscodeScreenConfig(authConfig, optionalContent, step1TitleText,
                        step1SubtitleDescription, confirmTitleText, titleText, chooseTitle, skipButtonTitle,
                        skipButtonShown, dismissWithoutSkipTitle, resetButtonShown, resetButtonTitle,
                        showMultiplePasscodeRuleErrors, null, null, null, null, confirmTitle, null, null, null,
                        warningIconConfig, createDescription, createTitle, confirmDescriptionText, unexpectedErrorText,
                        passcodeFailedText, deleteButtonContentDescription, null, null, null, null, null, null,
                        -266477568, 3, null);
                break;
            }
            case CONFIRM: {
                IconResource authConfig = createPasscodeScreenConfiguration.getAuthConfig();
                TextColor optionalContent = createPasscodeScreenConfiguration.getOptionalContent();
                // The confirm step uses the step-2 texts where the create step uses the step-1
                // texts; the other fields are shared.
                DeferredText step2TitleText = createPasscodeScreenConfiguration.getStep2TitleText();
                FormatText step2SubtitleDescription = createPasscodeScreenConfiguration.getStep2SubtitleDescription();
                DeferredText confirmTitleText = createPasscodeScreenConfiguration.getConfirmTitleText();
                DeferredText titleText = createPasscodeScreenConfiguration.getTitleText();
                DeferredText skipButtonTitle = createPasscodeScreenConfiguration.getSkipButtonTitle();
                BooleanValueSource.Constant skipButtonShown = new BooleanValueSource.Constant(isEnabled);
                // Resolved against a fresh context at map time, as the negation of
                // showResetButton. The live source is passed in the next argument.
                BooleanValueSource.Constant resetButtonHidden = new BooleanValueSource.Constant(
                        !createPasscodeScreenConfiguration.getShowResetButton().isEnabled(this.contextWorker.getContext()));
                BooleanValueSource showResetButton = createPasscodeScreenConfiguration.getShowResetButton();
                DeferredText resetButtonTitle = createPasscodeScreenConfiguration.getResetButtonTitle();
                DeferredText chooseTitle = createPasscodeScreenConfiguration.getChooseTitle();
                BooleanValueSource showMultiplePasscodeRuleErrors = this.configuration.getShowMultiplePasscodeRuleErrors();
                IconResource warningIconConfig = createPasscodeScreenConfiguration.getWarningIconConfig();
                DeferredText confirmDescriptionText = createPasscodeScreenConfiguration.getConfirmDescriptionText();
                DeferredText unexpectedErrorText = createPasscodeScreenConfiguration.getUnexpectedErrorText();
                DeferredText passcodeFailedText = createPasscodeScreenConfiguration.getPasscodeFailedText();
                DeferredText deleteButtonContentDescription = createPasscodeScreenConfiguration.getDeleteButtonContentDescription();
                DeferredText createDescription = createPasscodeScreenConfiguration.getCreateDescription();
                DeferredText createTitle = createPasscodeScreenConfiguration.getCreateTitle();
                DeferredText confirmTitle = createPasscodeScreenConfiguration.getConfirmTitle();
                screenConfig = new CommonPasscodeScreenConfig(authConfig, optionalContent, step2TitleText,
                        step2SubtitleDescription, confirmTitleText, titleText, chooseTitle, skipButtonTitle,
                        skipButtonShown, resetButtonHidden, showResetButton, resetButtonTitle,
                        showMultiplePasscodeRuleErrors, null, null, null, null, confirmTitle, null, null, null,
                        warningIconConfig, createDescription, createTitle, confirmDescriptionText, unexpectedErrorText,
                        passcodeFailedText, deleteButtonContentDescription, null, null, null, null, null, null,
                        -266477568, 3, null);
                break;
            }
            // Any mode other than CREATE or CONFIRM throws instead of returning a default config.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return screenConfig;
    }
}
