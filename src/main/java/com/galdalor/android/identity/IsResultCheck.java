/*
 * Reports whether the owner's current layout is the Full layout variant. The layout is read fresh
 * on each invoke, so the result follows later layout changes.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class IsResultCheck extends LambdaBase implements Function0 {
    final LazyOwner $state;

    public IsResultCheck(LazyOwner lazyOwner) {
        super(0);
        this.$state = lazyOwner;
    }

    @Override
    @NotNull
    public final Boolean invoke() {
        return Boolean.valueOf(LazyOwner.getLayout(this.$state) instanceof UsercentricsLayout.Full);
    }
}
