/*
 * Gives the captured DescriptorHolder's leading and trailing descriptor lists, in that order, to
 * CollectionsKt.z4, and returns the list it produces each time it is invoked.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class DescriptorListProvider extends Lambda implements Function0 {

    final UserPreferencesRegistry.DescriptorHolder descriptorHolder;

    public DescriptorListProvider(UserPreferencesRegistry.DescriptorHolder descriptorHolder) {
        super(0);
        this.descriptorHolder = descriptorHolder;
    }

    @Override
    @NotNull
    public final List<kotlin.reflect.jvm.internal.impl.descriptors.g> invoke() {
        return CollectionsKt.z4(UserPreferencesRegistry.DescriptorHolder.getLeadingDescriptors(this.descriptorHolder),
                UserPreferencesRegistry.DescriptorHolder.getTrailingDescriptors(this.descriptorHolder));
    }
}
