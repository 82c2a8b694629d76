package com.galdalor.android.identity;

import org.jetbrains.annotations.Nullable;

public final class NavigationBackstackProvider extends LambdaBase implements Function0 {
    final AbstractPasscodeFragment owner;

    public NavigationBackstackProvider(AbstractPasscodeFragment abstractPasscodeFragment) {
        super(0);
        this.owner = abstractPasscodeFragment;
    }

    @Override
    @Nullable
    public final TextColor invoke() {
        // Reads the owner's screen strings on every call; the result may be null.
        return this.owner.getScreenStrings().g0();
    }
}
