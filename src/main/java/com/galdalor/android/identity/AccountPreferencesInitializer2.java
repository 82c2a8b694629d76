/*
 * Fills a preference builder for the owning view model. It sets the stored key and copies the
 * current value of the owner's expanded flow. invoke adapts this to the one-argument function form
 * and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountPreferencesInitializer2 extends Lambda implements Function1 {
    final String preferenceKey;
    final AllProductsViewModel owner;

    public AccountPreferencesInitializer2(
            final String preferenceKey, final AllProductsViewModel owner) {
        super(1);
        this.preferenceKey = preferenceKey;
        this.owner = owner;
    }

    /**
     * The expanded flag is read once per call, so the builder gets a snapshot; a later change in
     * the flow needs another invocation.
     */
    public final void applyPreferences(@NotNull final PreferenceSource.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$AccountUserPreferences");
        builder.setPreferenceKey(this.preferenceKey);
        builder.setExpanded((Boolean) AllProductsViewModel.readExpandedFlow(this.owner).getValue());
    }

    @Override
    public Object invoke(Object o) {
        applyPreferences((PreferenceSource.Builder) o);
        return Unit.INSTANCE;
    }
}
