/*
 * Forwards every broadcast it receives to GadgetPubSubBridge.dispatchReceivedEvent, together with
 * the bridge it was built for; the context is not used.
 */
package com.galdalor.android.identity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class PubSubObserver extends BroadcastReceiver {
    final GadgetPubSubBridge owner;

    public PubSubObserver(final GadgetPubSubBridge owner) {
        this.owner = owner;
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        GadgetPubSubBridge.dispatchReceivedEvent(this.owner, intent);
    }
}
