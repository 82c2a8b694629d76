/*
 * A one-argument function that ignores the value of the ClassId it is given and returns the source
 * found for the captured ClassDataHolder. It falls back to Provider2.NO_SOURCE when findSource
 * returns null.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class SourceLookup extends LambdaBase implements Function1 {
    final ClassDataHolder owner;

    public SourceLookup(ClassDataHolder classDataHolder) {
        super(1);
        this.owner = classDataHolder;
    }

    @NotNull
    public final Provider2 lookupSource(@NotNull ClassId classId) {
        // The id is only checked for null; every id leads to the same lookup on the owner.
        Intrinsics.checkNotNullParameter(classId, "it");
        Provider2 findSource = ClassDataHolder.findSource(this.owner);
        // The fallback means callers never receive null from this method.
        if (findSource == null) {
            findSource = Provider2.NO_SOURCE;
            Intrinsics.checkNotNullExpressionValue(findSource, "NO_SOURCE");
        }
        return findSource;
    }

    @Override
    public Object invoke(Object p1) {
        return lookupSource((ClassId) p1);
    }

}
