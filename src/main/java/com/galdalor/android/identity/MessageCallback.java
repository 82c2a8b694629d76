/*
 * A zero-argument lambda that, when invoked, passes its captured message to the presenter's
 * callback. The callback is read through access$getCallback$p on each call rather than captured,
 * so a replacement set on the presenter is picked up.
 */
package com.galdalor.android.identity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MessageCallback extends Lambda implements Function0 {
    final String $message;
    final MessagePresenter this$0;

    public MessageCallback(MessagePresenter messagePresenter, String str) {
        super(0);
        this.this$0 = messagePresenter;
        this.$message = str;
    }

    @Override
    public Object invoke() {
        notifyCallback();
        return Unit.INSTANCE;
    }

    public final void notifyCallback() {
        MessagePresenter.access$getCallback$p(this.this$0).invoke(this.$message);
    }
}
