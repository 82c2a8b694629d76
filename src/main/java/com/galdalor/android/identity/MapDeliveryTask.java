/*
 * Runnable that, when run, passes the stored map to the delivery holder's callback, so the
 * delivery can be handed to whatever runs it.
 */
package com.galdalor.android.identity;

import java.util.Map;

public final class MapDeliveryTask implements Runnable {

        final ValueDispatcher.Delivery holder;
        final Map values;

        public MapDeliveryTask(ValueDispatcher.Delivery holder, Map values) {
            this.holder = holder;
            this.values = values;
        }

        @Override
        public void run() {
            holder.callback.deliver(values);
        }
}
