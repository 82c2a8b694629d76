package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.passcode.change_passcode.ChangePasscodeScreenMode;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the common passcode screen config for each step of changing a passcode.
 */
public final class ChangePasscodeViewStateFactory {
    @NotNull
    private final AuthenticationConfiguration configuration;
    @NotNull
    private final ChangePasscodeConfiguration resources;

    public ChangePasscodeViewStateFactory(@NotNull AuthenticationConfiguration authenticationConfiguration) {
        Intrinsics.checkNotNullParameter(authenticationConfiguration, "configuration");
        this.configuration = authenticationConfiguration;
        // The change-passcode screens are read once here. Each build uses this snapshot.
        this.resources = authenticationConfiguration.getChangePasscodeScreens();
    }

    @NotNull
    public final CommonPasscodeScreenConfig buildState(@NotNull ChangePasscodeScreenMode changePasscodeScreenMode) {
        Intrinsics.checkNotNullParameter(changePasscodeScreenMode, "screenType");
        // Every screen gets the shared rule-error flag, a constant true source, and the
        // new-passcode confirm title and warning icon, whatever its mode.
        switch (changePasscodeScreenMode) {
            case CURRENT: {
                // CURRENT takes its texts from the current-passcode screen and leaves all error,
                // blocked-screen and device texts null.
                ChangePasscodeCurrentPasscodeScreenConfiguration currentPasscodeScreenConfiguration = this.resources.getCurrentPasscodeScreenConfiguration();
                return new CommonPasscodeScreenConfig(currentPasscodeScreenConfiguration.getBackground(), currentPasscodeScreenConfiguration.getTextColor(), currentPasscodeScreenConfiguration.getTitleText(), currentPasscodeScreenConfiguration.getDescriptionText(), currentPasscodeScreenConfiguration.getDeleteButtonContentDescription(), currentPasscodeScreenConfiguration.getBackButtonContentDescription(), null, null, null, new BooleanValueSource.Constant(true), null, null, this.configuration.getShowMultiplePasscodeRuleErrors(), null, null, null, null, this.resources.getNewPasscodeScreenConfiguration().getConfirmTitle(), null, null, null, this.resources.getNewPasscodeScreenConfiguration().getWarningIconConfig(), null, null, null, null, null, null, null, null, null, null, null, null, -2232896, 3, null);
            }
            case CREATE_NEW: {
                ChangePasscodeNewPasscodeScreenConfiguration newPasscodeScreenConfiguration = this.resources.getNewPasscodeScreenConfiguration();
                // CREATE_NEW uses the step-1 texts. Its trailing mask -2232960 is -2232896 minus
                // 64: bit 6 is cleared because the seventh argument, choose title, is given here
                // but null in CURRENT.
                return new CommonPasscodeScreenConfig(newPasscodeScreenConfiguration.getAuthConfig(), newPasscodeScreenConfiguration.getOptionalContent(), newPasscodeScreenConfiguration.getStep1TitleText(), newPasscodeScreenConfiguration.getStep1SubtitleDescription(), newPasscodeScreenConfiguration.getConfirmTitleText(), newPasscodeScreenConfiguration.getBackButtonContentDescription(), newPasscodeScreenConfiguration.getChooseTitle(), null, null, new BooleanValueSource.Constant(true), null, null, this.configuration.getShowMultiplePasscodeRuleErrors(), null, null, null, null, this.resources.getNewPasscodeScreenConfiguration().getConfirmTitle(), null, null, null, this.resources.getNewPasscodeScreenConfiguration().getWarningIconConfig(), null, null, null, null, null, null, null, null, null, null, null, null, -2232960, 3, null);
            }
            case CONFIRM_NEW: {
                ChangePasscodeNewPasscodeScreenConfiguration newPasscodeScreenConfiguration2 = this.resources.getNewPasscodeScreenConfiguration();
                // CONFIRM_NEW uses the step-2 texts and is the only mode that supplies
                // blocked-screen, error and device texts. Its masks therefore shrink to 126336 and
                // 0. Any argument added or removed must keep these masks in step.
                return new CommonPasscodeScreenConfig(newPasscodeScreenConfiguration2.getAuthConfig(), newPasscodeScreenConfiguration2.getOptionalContent(), newPasscodeScreenConfiguration2.getStep2TitleText(), newPasscodeScreenConfiguration2.getStep2SubtitleDescription(), newPasscodeScreenConfiguration2.getConfirmTitleText(), newPasscodeScreenConfiguration2.getBackButtonContentDescription(), newPasscodeScreenConfiguration2.getChooseTitle(), null, null, new BooleanValueSource.Constant(true), null, null, this.configuration.getShowMultiplePasscodeRuleErrors(), null, null, null, null, this.resources.getNewPasscodeScreenConfiguration().getConfirmTitle(), newPasscodeScreenConfiguration2.getBlockedScreenConfiguration(), newPasscodeScreenConfiguration2.getPasscodeErrorText(), newPasscodeScreenConfiguration2.getUsedOldPasscodeError(), this.resources.getNewPasscodeScreenConfiguration().getWarningIconConfig(), newPasscodeScreenConfiguration2.getCreateDescription(), newPasscodeScreenConfiguration2.getCreateTitle(), newPasscodeScreenConfiguration2.getConfirmDescriptionText(), newPasscodeScreenConfiguration2.getUnexpectedErrorText(), newPasscodeScreenConfiguration2.getPasscodeFailedText(), newPasscodeScreenConfiguration2.getDeleteButtonContentDescription(), this.configuration.getDeviceDisabledErrorTitle(), this.configuration.getDeviceDisabledErrorText(), this.configuration.getDeviceDisabledErrorButtonText(), this.configuration.getInvalidFidoCredentialsTitle(), this.configuration.getInvalidFidoCredentialsMessage(), this.configuration.getInvalidFidoCredentialsButtonText(), 126336, 0, null);
            }
            default:
                // Reached only for a mode value not listed above.
                throw new NoWhenBranchMatchedException();
        }
    }
}
