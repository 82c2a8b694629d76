/*
 * Reports enabled exactly when the host's ready state, read through DangerousAppsHost.readyStateOf
 * on each call, is ready.
 */
package com.galdalor.android.identity;

public final class ReadyStateChecker implements Enableable {
    final DangerousAppsHost this$0;

    public ReadyStateChecker(final DangerousAppsHost this$0) {
        this.this$0 = this$0;
    }

    @Override
    public boolean isEnabled() {
        return DangerousAppsHost.readyStateOf(this.this$0).isReady();
    }
}
