/*
 * Deferred supplier that, when invoked, returns the descriptor list that the holder's static e
 * method computes for the captured holder. It keeps no cache of its own, so each call delegates
 * again.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class DescriptorsProvider extends Lambda implements Function0 {
    final UserPreferencesRegistry.DescriptorHolder owner;

    public DescriptorsProvider(UserPreferencesRegistry.DescriptorHolder descriptorHolder) {
        super(0);
        this.owner = descriptorHolder;
    }

    @Override
    @NotNull
    public final List<kotlin.reflect.jvm.internal.impl.descriptors.g> invoke() {
        return UserPreferencesRegistry.DescriptorHolder.e(this.owner);
    }
}
