/*
 * Sets the default texts, icon and button flags of the create-passcode screen on a
 * CreatePasscodeScreenConfiguration builder. Titles, descriptions and error messages come from
 * string resources. Several error texts are wrapped in ActionDeferredText with a callback built
 * around the captured AuthenticationHandler, so each of those messages carries a handler-backed
 * action. It runs as a one-argument Kotlin function over the builder and returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PasscodeScreenConfigurer extends Lambda implements Function1 {

    final AuthenticationHandler handler;

    public PasscodeScreenConfigurer(AuthenticationHandler handler) {
        super(1);
        this.handler = handler;
    }

    /**
     * Each call builds new text, callback and boolean source objects, so nothing is shared between
     * builders configured by the same instance.
     */
    public final void configure(@NotNull CreatePasscodeScreenConfiguration.Builder configureDefaults) {
        Intrinsics.checkNotNullParameter(configureDefaults, "$this$CreatePasscodeScreenConfiguration");
        configureDefaults.setConfirmTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.enrolment_passcode_authentication_confirm_title));
        configureDefaults.setCreateTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.enrolment_passcode_authentication_create_title));
        configureDefaults.setConfirmDescription(new FormatText.ResourceText(com.galdalor.zaldedor_translations.R.string.enrolment_passcode_authentication_confirm_subtitle));
        configureDefaults.setCreateDescription(new FormatText.ResourceText(com.galdalor.zaldedor_translations.R.string.enrolment_passcode_authentication_create_subtitle));
        // The passcode-failed text, the unexpected-error title and the repeating-number and
        // consecutive-number errors each pair a resource text with a different callback class. All
        // four callbacks are given the same handler.
        configureDefaults.setPasscodeFailedText(new ActionDeferredText(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.enrolment_passcode_authentication_error), new AuthErrorCallback(this.handler)));
        configureDefaults.setUnexpectedErrorText(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.shared_error_backend_subtitle));
        configureDefaults.setUnexpectedErrorTitle(new ActionDeferredText(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.shared_error_backend_title), new AuthenticationErrorHandler(this.handler)));
        configureDefaults.setUnexpectedErrorButtonText(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.shared_ok));
        // The dismiss button is fixed off and, below, the reset button fixed on, both through
        // constant boolean sources rather than values computed later.
        configureDefaults.setShowDismissButton(new BooleanValueSource.Constant(false));
        // The background is whatever style the shared AuthenticationConfigurations instance
        // returns at the moment configure runs.
        configureDefaults.setBackground(AuthenticationConfigurations.INSTANCE.getBackgroundStyle());
        configureDefaults.setShowResetButton(new BooleanValueSource.Constant(true));
        configureDefaults.setResetButtonTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.enrolment_passcode_authentication_button_reset_title));
        configureDefaults.setPasscodeTooManyRepeatingNumbersError(new ActionDeferredText(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.enrolment_passcode_too_many_repeating_numbers_error_subtitle), new AuthenticationErrorReference3(this.handler)));
        configureDefaults.setPasscodeTooManyConsecutiveNumbersError(new ActionDeferredText(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.enrolment_passcode_too_many_consecutive_numbers_error_subtitle), new AuthenticationErrorReference4(this.handler)));
        configureDefaults.setPasscodeErrorIcon(new IconResource.Resource(com.galdalor.zaldedor_resources.R.drawable.vector_icon_info));
        configureDefaults.setTipText(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.enrolment_passcode_creation_rules_hint));
    }

    @Override
    public Object invoke(Object obj) {
        configure((CreatePasscodeScreenConfiguration.Builder) obj);
        return Unit.INSTANCE;
    }
}
