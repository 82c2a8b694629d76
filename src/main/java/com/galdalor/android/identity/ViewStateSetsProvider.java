/*
 * On each call, supplies the set of Name values that ResultOwner.State.collectNames produces for
 * the captured view state; nothing is cached between calls.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public final class ViewStateSetsProvider extends Lambda implements Function0 {
    final ResultOwner.State viewState;

    public ViewStateSetsProvider(ResultOwner.State state) {
        super(0);
        this.viewState = state;
    }

    @Override
    @NotNull
    public final Set<Name> invoke() {
        return ((ResultOwner.State) null).collectNames(this.viewState);
    }
}
