/*
 * Wraps a one-argument block as a value matcher that runs the block on each non-null value and
 * reports a match whenever the block returns. Substitution is handed to SubstitutionHelper.
 * Negation returns a FixedResultMatcher built with false.
 */
package com.galdalor.android.identity;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BlockMatcher implements MapWrapper, ValueMatcher {

    @NotNull
    private final SingleArgBlock block;

    public BlockMatcher(@NotNull SingleArgBlock singleArgBlock) {
        KotlinIntrinsics.checkParameterNotNull(singleArgBlock, "block");
        this.block = singleArgBlock;
    }

    @NotNull
    public final SingleArgBlock getBlock() {
        return this.block;
    }

    @Override
    @NotNull
    public MapWrapper substitute(@NotNull Map<Object, ? extends Object> map) {
        return SubstitutionHelper.substitute(this, map);
    }

    @Override
    @NotNull
    public MapWrapper asNegated() {
        return new FixedResultMatcher(false);
    }

    @Override
    public boolean matches(@Nullable Object obj) {
        // A null value matches without running the block, so the block never receives null.
        if (obj == null) {
            return true;
        }
        // The block's return value is ignored, so the result is true unless the block throws.
        this.block.invoke(obj);
        return true;
    }

    @Override
    @NotNull
    public String toString() {
        return "coInvoke()";
    }
}
