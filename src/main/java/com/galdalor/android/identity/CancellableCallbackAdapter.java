/*
 * Adapts a Channel.CancelableCallback to the CallbackBase type by forwarding onCancel and onFinish
 * unchanged to the wrapped callback, which must be non-null when either of them runs.
 */
package com.galdalor.android.identity;

public final class CancellableCallbackAdapter extends CallbackBase {
    private final Channel.CancelableCallback callback;

    public CancellableCallbackAdapter(Channel.CancelableCallback callback) {
        this.callback = callback;
    }

    @Override // com.galdalor.android.identity.CallbackBase
    public final void onCancel() {
        this.callback.onCancel();
    }

    @Override // com.galdalor.android.identity.CallbackBase
    public final void onFinish() {
        this.callback.onFinish();
    }
}
