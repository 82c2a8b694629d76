/*
 * Reacts to change-PIN view events for the captured ChangePinScreen. A ToConfirmPin event passes
 * its current exit params on for the confirm step, and an ExitChangePin event triggers a navigate
 * call.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.cardsmanagement.changepin.ChangePinScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChangePinEventHandler extends Lambda implements Function1 {
    final ChangePinScreen $this_run;

    public ChangePinEventHandler(ChangePinScreen changePinScreen) {
        super(1);
        this.$this_run = changePinScreen;
    }

    public final void onPinEvent(ViewEvent viewEvent) {
        // A null ViewEvent or null content leads to no action, as does any event type other than
        // the two handled below.
        ChangePinEvent changePinEvent = viewEvent != null ? (ChangePinEvent) viewEvent.getContent() : null;
        if (changePinEvent != null) {
            if (changePinEvent instanceof ToConfirmPin) {
                ChangePinScreen.Z(this.$this_run).navigateToConfirmPin(((ToConfirmPin) changePinEvent).getCurrentExitParams());
            } else if (changePinEvent instanceof ExitChangePin) {
                ChangePinScreen.a0(this.$this_run).navigate();
            }
        }
    }

    @Override
    public Object invoke(Object o) {
        onPinEvent((ViewEvent) o);
        return Unit.INSTANCE;
    }
}
