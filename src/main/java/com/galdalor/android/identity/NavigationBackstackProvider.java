/*
 * Supplier that reads a TextColor from the fragment's screen strings each time it is invoked, so
 * it reflects the strings current at that moment.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavigationBackstackProvider extends Lambda implements Function0 {
    final AbstractPasscodeFragment owner;

    public NavigationBackstackProvider(AbstractPasscodeFragment abstractPasscodeFragment) {
        super(0);
        this.owner = abstractPasscodeFragment;
    }

    @Override
    @Nullable
    public final TextColor invoke() {
        return this.owner.getScreenStrings().g0();
    }
}
