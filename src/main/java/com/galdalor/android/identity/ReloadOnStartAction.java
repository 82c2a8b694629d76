/*
 * When performed, registers the stored callback with the callback registry of the MockkEngine
 * obtained from the shared holder's provider.
 */
package com.galdalor.android.identity;

public final class ReloadOnStartAction implements LifecycleAction {
    final CallbackHost.Callback callback;

    public ReloadOnStartAction(final CallbackHost.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void perform() {
        ((MockkEngine)MockkEngine.holder.getProvider().invoke()).callbackRegistry().register(this.callback);
    }
}
