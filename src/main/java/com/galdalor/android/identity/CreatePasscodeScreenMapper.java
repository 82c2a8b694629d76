/*
 * Builds the common passcode screen configuration for the create and confirm steps of passcode
 * creation. map resolves the dismiss-button flag and the skip title against a context from the
 * context worker, derives two flags from them, and hands these with the step's title and
 * description to common, which fills the shared configuration. The passcode screen settings are
 * fetched once in the constructor and reused by every call.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.ContextWorker;

import android.content.Context;

import com.galdalor.android.identity.journey.authentication.passcode.create.CreatePasscodeScreenMode;
import com.galdalor.deferredresources.DeferredText;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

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
        // The passcode screen settings are fetched once here; the configuration itself stays
        // referenced because common still reads the multiple-rule-errors flag from it.
        this.screenConfiguration = configuration.getPasscodeScreen();
    }

    @NotNull
    public final CommonPasscodeScreenConfig map(@NotNull CreatePasscodeScreenMode screenType) {
        boolean isEnabled;
        CommonPasscodeScreenConfig screenConfig;
        Intrinsics.checkNotNullParameter(screenType, "screenType");
        CreatePasscodeScreenConfiguration createPasscodeScreenConfiguration = this.screenConfiguration;
        // The identity lambda makes the worker hand back its context, and both flags below are
        // resolved against that one context.
        Context context = this.contextWorker.runWithContext(it -> it);
        // isEnabled is true only when the dismiss button is enabled and the skip title resolves to
        // non-empty text; for example, an enabled button with the title "Skip" gives true.
        if (createPasscodeScreenConfiguration.getShowDismissButton().isEnabled(context)) {
            if (createPasscodeScreenConfiguration.getSkipButtonTitle().resolve(context).length() > 0) {
                isEnabled = true;
            } else {
                isEnabled = false;
            }
        } else {
            isEnabled = false;
        }
        // The counterpart under an enabled button: an empty skip title makes this true and
        // isEnabled false. At most one of the two is true, and both are false when the button is
        // disabled.
        boolean isEnabledWithoutSkipTitle = createPasscodeScreenConfiguration.getShowDismissButton().isEnabled(context)
                && createPasscodeScreenConfiguration.getSkipButtonTitle().resolve(context).length() == 0;
        switch (screenType) {
            case CREATE: {
                BooleanValueSource.Constant skipButtonShown = new BooleanValueSource.Constant(isEnabled);
                BooleanValueSource.Constant dismissWithoutSkipTitle = new BooleanValueSource.Constant(isEnabledWithoutSkipTitle);
                // The create step never shows the reset button, whatever the settings say.
                BooleanValueSource.Constant resetButtonShown = new BooleanValueSource.Constant(false);
                screenConfig = common(createPasscodeScreenConfiguration, createPasscodeScreenConfiguration.getCreateTitle(),
                        createPasscodeScreenConfiguration.getCreateDescription(), skipButtonShown, dismissWithoutSkipTitle,
                        resetButtonShown);
                break;
            }
            case CONFIRM: {
                // The confirm step uses the confirm texts where the create step uses the create
                // texts; the other fields are shared.
                BooleanValueSource.Constant skipButtonShown = new BooleanValueSource.Constant(isEnabled);
                // Resolved against the context at map time, as in the create step. The live
                // showResetButton source is passed in the next argument.
                BooleanValueSource.Constant dismissWithoutSkipTitle = new BooleanValueSource.Constant(
                        isEnabledWithoutSkipTitle);
                screenConfig = common(createPasscodeScreenConfiguration, createPasscodeScreenConfiguration.getConfirmTitle(),
                        createPasscodeScreenConfiguration.getConfirmDescription(), skipButtonShown, dismissWithoutSkipTitle,
                        createPasscodeScreenConfiguration.getShowResetButton());
                break;
            }
            default:
                // Reached only for an enum constant with no case above.
                throw new NoWhenBranchMatchedException();
        }
        return screenConfig;
    }

    /**
     * The fields both steps share: the skip button takes the troubleshoot slot, the troubleshoot
     * dialog, blocked screen, current-passcode and device texts keep their defaults.
     */
    @NotNull
    private CommonPasscodeScreenConfig common(@NotNull CreatePasscodeScreenConfiguration config, @NotNull DeferredText title,
            @NotNull FormatText description, @NotNull BooleanValueSource skipButtonShown,
            @NotNull BooleanValueSource showDismissButton, @NotNull BooleanValueSource showResetButton) {
        DeferredText none = new DeferredText.Constant("");
        // Arguments are positional, so any change must keep their order aligned with the
        // CommonPasscodeScreenConfig constructor. The skip flag, the dismiss flag and the reset
        // source follow the skip title, in that order.
        return new CommonPasscodeScreenConfig(config.getBackground(), config.getTextColor(), title, description,
                config.getDeleteButtonContentDescription(), config.getDismissButtonContentFormatText(), config.getTipText(),
                config.getSkipButtonTitle(), skipButtonShown, showDismissButton, showResetButton, config.getResetButtonTitle(),
                this.configuration.getShowMultiplePasscodeRuleErrors(), null, null, null, null,
                config.getPasscodePolicyErrorTitle(), null, none, none, config.getPasscodeErrorIcon(),
                config.getPasscodeTooManyRepeatingNumbersError(), config.getPasscodeTooManyConsecutiveNumbersError(),
                config.getPasscodeFailedText(), config.getUnexpectedErrorTitle(), config.getUnexpectedErrorText(),
                config.getUnexpectedErrorButtonText(), none, none, none, none, none, none);
    }
}
