/*
 * Function that builds and shows an error dialog on a PaymentScreen for a given PaymentState. The
 * title, message and close-button text all come from the screen state and are resolved against the
 * host context. The shown dialog is then stored back on the host.
 */
package com.galdalor.android.identity;

import android.content.DialogInterface;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorDialogShower extends Lambda implements Function1 {
    final PaymentScreen host;

    public ErrorDialogShower(PaymentScreen host) {
        super(1);
        this.host = host;
    }

    /**
     * Static click handler that dismisses the dialog; the which argument is ignored.
     */
    public static void onPositiveClick(DialogInterface dialog, int which) {
        dismiss(dialog, which);
    }

    private static final void dismiss(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public final void showErrorDialog(PaymentState paymentState) {
        PaymentScreen host = this.host;
        // The title is resolved before the state check below, so it does not depend on
        // paymentState.
        ErrorDialogBuilder builder = new ErrorDialogBuilder(PaymentScreen.getHostContext(this.host)).setTitle(PaymentScreen.getScreenState(this.host).getErrorTitle().resolve(PaymentScreen.getHostContext(this.host)));
        PaymentScreenState screenState = PaymentScreen.getScreenState(this.host);
        // The state must be non-null here, because PaymentErrorMessages.forState picks the message
        // from the screen state together with this payment state.
        Intrinsics.checkNotNullExpressionValue(paymentState, "it");
        // Whatever show() returns is handed to setErrorDialog, so the host keeps a reference to
        // the dialog currently on screen.
        PaymentScreen.setErrorDialog(host, builder.setMessage(PaymentErrorMessages.forState(screenState, paymentState).resolve(PaymentScreen.getHostContext(this.host)))
                .setPositiveButton(PaymentScreen.getScreenState(this.host).getCloseButtonText().resolve(PaymentScreen.getHostContext(this.host)), new DialogClickRouter(16)).show());
    }

    @Override
    public Object invoke(Object value) {
        showErrorDialog((PaymentState) value);
        return Unit.INSTANCE;
    }
}
