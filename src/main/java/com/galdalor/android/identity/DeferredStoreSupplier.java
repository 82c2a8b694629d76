/*
 * Function that returns the DeferredStore of the ValidationMapper's store owner, looking the owner
 * up anew on every invoke instead of caching it.
 */
package com.galdalor.android.identity;


import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class DeferredStoreSupplier extends Lambda implements Function0 {
    final ValidationMapper this$0;

    public DeferredStoreSupplier(ValidationMapper validationMapper) {
        super(0);
        this.this$0 = validationMapper;
    }

    @Override
    @NotNull
    public final DeferredStore invoke() {
        return ValidationMapper.getStoreOwner(this.this$0).getStore();
    }
}
