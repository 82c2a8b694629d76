/*
 * Zero-argument function that returns the captured DescriptorHolder's item list through the static
 * DescriptorHolder.getItems. The list is fetched anew on every call.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ItemsSupplier extends LambdaBase implements Function0 {
    final /* synthetic */ DescriptorModel.DescriptorHolder this_items;

    public ItemsSupplier(DescriptorModel.DescriptorHolder descriptorHolder) {
        super(0);
        this.this_items = descriptorHolder;
    }

    @Override
    @NotNull
    public final List<PropertyDescriptorSpec> invoke() {
        return DescriptorModel.DescriptorHolder.getItems(this.this_items);
    }
}
