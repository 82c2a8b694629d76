/*
 * Builds the CommonPasscodeScreenConfig for each of the three change-passcode steps: entering the
 * current passcode, creating a new one and confirming it. Screen texts, colours and backgrounds
 * come from the change-passcode section, fetched from the identity configuration once in the
 * constructor. The rule-error flag and the device-disabled and invalid-FIDO-credential texts come
 * from the top-level configuration at call time. Every buildState call returns a new config,
 * sharing only the static OFF and NO_TEXT defaults.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.passcode.change_passcode.ChangePasscodeScreenMode;
import com.galdalor.deferredresources.DeferredText;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ChangePasscodeViewStateFactory {
    /** The config's defaults for the slots a mode leaves out (off switches, empty texts). */
    private static final BooleanValueSource OFF = new BooleanValueSource.Constant(false);
    private static final DeferredText NO_TEXT = new DeferredText.Constant("");

    /**
     * Top-level configuration, kept for the values read on each buildState call rather than from
     * the change-passcode section.
     */
    @NotNull
    private final IdentityConfiguration configuration;
    /**
     * Change-passcode section, read once in the constructor and reused for every screen built
     * afterwards.
     */
    @NotNull
    private final ChangePasscodeConfiguration resources;

    public ChangePasscodeViewStateFactory(@NotNull IdentityConfiguration authenticationConfiguration) {
        // Throws at once on null; the exception message names the parameter as "configuration".
        Intrinsics.checkNotNullParameter(authenticationConfiguration, "configuration");
        this.configuration = authenticationConfiguration;
        this.resources = authenticationConfiguration.getChangePasscodeScreens();
    }

    @NotNull
    public final CommonPasscodeScreenConfig buildState(@NotNull ChangePasscodeScreenMode changePasscodeScreenMode) {
        // Null is rejected here with a message naming "screenType", before the switch could fail
        // on it.
        Intrinsics.checkNotNullParameter(changePasscodeScreenMode, "screenType");
        // Every screen gets the shared rule-error flag, the dismiss button switched on, and the
        // new-passcode policy error title and error icon, whatever its mode. The arguments follow
        // CommonPasscodeScreenConfig's order; a slot a mode leaves out gets the config's default.
        switch (changePasscodeScreenMode) {
            // CURRENT reads its title, description, colours and button descriptions from the
            // current-passcode section, yet its error title and error icon still come from the
            // new-passcode section.
            case CURRENT: {
                ChangePasscodeCurrentPasscodeScreenConfiguration currentPasscodeScreenConfiguration = this.resources.getCurrentPasscodeScreenConfiguration();
                // The tip-text slot gets null here, and every slot after the error icon is null or
                // NO_TEXT, so none of the blocked, failure or device-error texts reach this
                // config.
                return new CommonPasscodeScreenConfig(currentPasscodeScreenConfiguration.getBackground(), currentPasscodeScreenConfiguration.getTextColor(), currentPasscodeScreenConfiguration.getTitleText(), currentPasscodeScreenConfiguration.getDescriptionText(), currentPasscodeScreenConfiguration.getDeleteButtonContentDescription(), currentPasscodeScreenConfiguration.getBackButtonContentDescription(), null, null, OFF, new BooleanValueSource.Constant(true), OFF, NO_TEXT, this.configuration.getShowMultiplePasscodeRuleErrors(), null, null, null, null, this.resources.getNewPasscodeScreenConfiguration().getPasscodePolicyErrorTitle(), null, NO_TEXT, NO_TEXT, this.resources.getNewPasscodeScreenConfiguration().getPasscodeErrorIcon(), null, null, null, NO_TEXT, NO_TEXT, NO_TEXT, NO_TEXT, NO_TEXT, NO_TEXT, NO_TEXT, NO_TEXT, NO_TEXT);
            }
            case CREATE_NEW: {
                // Background, colour and button descriptions come from the same new-passcode
                // section as CONFIRM_NEW, so the two configs share these values and differ only in
                // title, description and the trailing error slots.
                ChangePasscodeNewPasscodeScreenConfiguration newPasscodeScreenConfiguration = this.resources.getNewPasscodeScreenConfiguration();
                // CREATE_NEW uses the create texts and, unlike CURRENT, the tip text.
                return new CommonPasscodeScreenConfig(newPasscodeScreenConfiguration.getBackground(), newPasscodeScreenConfiguration.getTextColor(), newPasscodeScreenConfiguration.getCreateTitle(), newPasscodeScreenConfiguration.getCreateDescription(), newPasscodeScreenConfiguration.getDeleteButtonContentDescription(), newPasscodeScreenConfiguration.getBackButtonContentDescription(), newPasscodeScreenConfiguration.getTipText(), null, OFF, new BooleanValueSource.Constant(true), OFF, NO_TEXT, this.configuration.getShowMultiplePasscodeRuleErrors(), null, null, null, null, this.resources.getNewPasscodeScreenConfiguration().getPasscodePolicyErrorTitle(), null, NO_TEXT, NO_TEXT, this.resources.getNewPasscodeScreenConfiguration().getPasscodeErrorIcon(), null, null, null, NO_TEXT, NO_TEXT, NO_TEXT, NO_TEXT, NO_TEXT, NO_TEXT, NO_TEXT, NO_TEXT, NO_TEXT);
            }
            case CONFIRM_NEW: {
                // Same section as CREATE_NEW; the title and description switch to the confirm
                // texts.
                ChangePasscodeNewPasscodeScreenConfiguration newPasscodeScreenConfiguration2 = this.resources.getNewPasscodeScreenConfiguration();
                // CONFIRM_NEW uses the confirm texts and is the only mode that supplies
                // blocked-screen, error and device texts: the change request is sent from it.
                return new CommonPasscodeScreenConfig(newPasscodeScreenConfiguration2.getBackground(), newPasscodeScreenConfiguration2.getTextColor(), newPasscodeScreenConfiguration2.getConfirmTitle(), newPasscodeScreenConfiguration2.getConfirmDescription(), newPasscodeScreenConfiguration2.getDeleteButtonContentDescription(), newPasscodeScreenConfiguration2.getBackButtonContentDescription(), newPasscodeScreenConfiguration2.getTipText(), null, OFF, new BooleanValueSource.Constant(true), OFF, NO_TEXT, this.configuration.getShowMultiplePasscodeRuleErrors(), null, null, null, null, this.resources.getNewPasscodeScreenConfiguration().getPasscodePolicyErrorTitle(), newPasscodeScreenConfiguration2.getBlockedScreenConfiguration(), newPasscodeScreenConfiguration2.getIncorrectCurrentPasscodeError(), newPasscodeScreenConfiguration2.getUsedOldPasscodeError(), this.resources.getNewPasscodeScreenConfiguration().getPasscodeErrorIcon(), newPasscodeScreenConfiguration2.getPasscodeTooManyRepeatingNumbersError(), newPasscodeScreenConfiguration2.getPasscodeTooManyConsecutiveNumbersError(), newPasscodeScreenConfiguration2.getPasscodeFailedText(), newPasscodeScreenConfiguration2.getUnexpectedErrorTitle(), newPasscodeScreenConfiguration2.getUnexpectedErrorText(), newPasscodeScreenConfiguration2.getUnexpectedErrorButtonText(), this.configuration.getDeviceDisabledErrorTitle(), this.configuration.getDeviceDisabledErrorText(), this.configuration.getDeviceDisabledErrorButtonText(), this.configuration.getInvalidFidoCredentialsTitle(), this.configuration.getInvalidFidoCredentialsMessage(), this.configuration.getInvalidFidoCredentialsButtonText());
            }
            // Reached only by a ChangePasscodeScreenMode value with no case above; it throws
            // Kotlin's exception for an unmatched when branch.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
