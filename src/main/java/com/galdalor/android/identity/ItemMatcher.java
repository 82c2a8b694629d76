package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ItemMatcher extends LambdaBase implements SingleArgBlock {
    final BinaryFunction predicate;

    public ItemMatcher(BinaryFunction binaryFunction) {
        super(1);
        this.predicate = binaryFunction;
    }

    @NotNull
    public final Boolean matches(@NotNull IndexedValue it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Passes the index first and then the value. The predicate must return a Boolean, or the
        // cast throws.
        return (Boolean) predicate.invoke(it.getIndex(), it.getValue());
    }

    @Override
    public Object invoke(Object item) {
        return this.matches((IndexedValue) item);
    }
}
