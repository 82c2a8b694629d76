/*
 * Zero-argument function that fetches the UsercentricsSdk from the component of the given
 * UsercentricsComponentHost, looking it up again on each invoke.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class PresenterProvider2 extends LambdaBase implements Function0<UsercentricsSdk> {
    final UsercentricsComponentHost this$0;

    public PresenterProvider2(UsercentricsComponentHost $this) {
        super(0);
        this.this$0 = $this;
    }

    @Override
    @NotNull
    public final UsercentricsSdk invoke() {
        return UsercentricsComponentHost.access$getComponent(this.this$0).getSdk();
    }
}
