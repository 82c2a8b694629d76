/*
 * A no-argument callback that calls cancel on the view model it was built with and returns Unit.
 * This lets it be passed wherever Kotlin expects a () -> Unit action, such as a dialog button.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.passcode.forgot_passcode.CreateNewPasscodeViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The new-passcode screen's troubleshoot dialog, confirmed: the forgot-passcode flow is cancelled (restarted).
 */
public final class NewPasscodeConfirmAction extends Lambda<Unit> implements Function0<Unit> {
    final CreateNewPasscodeViewModel viewModel;

    public NewPasscodeConfirmAction(CreateNewPasscodeViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke() {
        this.viewModel.cancel();
        return Unit.INSTANCE;
    }
}
