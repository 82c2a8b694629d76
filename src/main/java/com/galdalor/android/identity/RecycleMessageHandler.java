/*
 * Handler callback that recycles the Resource carried in messages whose what is RECYCLE_RESOURCE
 * and claims them. Any other message returns false and is left for the Handler.
 */
package com.galdalor.android.identity;

import android.os.Handler;
import android.os.Message;

public final class RecycleMessageHandler implements Handler.Callback {
    static final int RECYCLE_RESOURCE = 1;

    @Override
    public boolean handleMessage(Message message) {
        if (message.what != 1) {
            return false;
        }
        ((Resource) message.obj).recycle();
        return true;
    }
}
