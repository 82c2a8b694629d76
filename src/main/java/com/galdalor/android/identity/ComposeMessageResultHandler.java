/*
 * Reacts to the outcome of sending a message from ComposeMessageScreen. A success or failure
 * result is turned into the screen's configured text and shown in a snackbar, and then the
 * screen's navigator moves on. Invoked as a one-argument Kotlin function, it casts its argument to
 * ActionResult and returns Unit.
 */
package com.galdalor.android.identity;

import android.content.Context;

import com.galdalor.deferredresources.DeferredText;
import com.galdalor.engagementchannels.messages.compose.ComposeMessageScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ComposeMessageResultHandler extends Lambda implements Function1 {
    final ComposeMessageScreen screen;

    public ComposeMessageResultHandler(ComposeMessageScreen screen) {
        super(1);
        this.screen = screen;
    }

    /**
     * Any ActionResult that is neither Success nor Failure leaves the text null, so nothing is
     * shown and no navigation happens.
     */
    public final void handleState(ActionResult actionResult) {
        CharSequence charSequence2 = null;
        if (actionResult instanceof ActionResult.Success) {
            DeferredText successText = ComposeMessageScreen.getStrings(this.screen).getSuccessText();
            // requireContext throws if the screen is not attached, so this must run while the
            // fragment still has a context.
            Context requireContext = this.screen.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            charSequence2 = successText.resolve(requireContext);
        } else if (actionResult instanceof ActionResult.Failure) {
            DeferredText errorText = ComposeMessageScreen.getStrings(this.screen).getErrorText();
            Context requireContext2 = this.screen.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
            charSequence2 = errorText.resolve(requireContext2);
        }
        if (charSequence2 != null) {
            // The snackbar is shown before navigating, on both outcomes.
            SnackbarExtensionsKt.makeSnackbar$default(this.screen, charSequence2, 0, null, null, 14, null);
            ComposeMessageScreen.getNavigator(this.screen).navigate();
        }
    }

    @Override
    public Object invoke(Object obj) {
        handleState((ActionResult) obj);
        return Unit.INSTANCE;
    }
}
