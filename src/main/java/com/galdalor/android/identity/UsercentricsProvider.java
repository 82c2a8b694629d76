/*
 * Zero-argument lambda that, on every invoke, looks up the UsercentricsSdk stored under the key
 * "usercentrics" in the storage resolved from the captured ComponentHost.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class UsercentricsProvider extends Lambda implements Function0 {
    final ComponentHost component;

    public UsercentricsProvider(ComponentHost componentHost) {
        super(0);
        this.component = componentHost;
    }

    @Override
    @NotNull
    public final UsercentricsSdk invoke() {
        return ComponentHost.resolveStorage(this.component).get("usercentrics");
    }
}
