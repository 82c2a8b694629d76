/*
 * Predicate that accepts an object when the wrapped ClassDescriptor3 reports it as an instance.
 * Equality, hashing and the ofType(...) text all derive from that descriptor alone, so two filters
 * over equal descriptors behave as the same value; copy and component1 give data-class style
 * access to it.
 */
package com.galdalor.android.identity;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A filter that matches only objects that are instances of a given class.
 */
public final class OfTypeFilter implements MapWrapper {

    @NotNull
    private final ClassDescriptor3 cls;

    public OfTypeFilter(@NotNull ClassDescriptor3 cls) {
        Intrinsics.checkNotNullParameter(cls, "cls");
        this.cls = cls;
    }

    /**
     * Bit 0 of the mask i selects the filter's own cls in place of the passed descriptor, and obj
     * is ignored; with i = 1 the result equals the original filter.
     */
    public static OfTypeFilter copy$default(OfTypeFilter ofTypeFilter, ClassDescriptor3 classDescriptor3, int i, Object obj) {
        if ((i & 1) != 0) {
            classDescriptor3 = ofTypeFilter.cls;
        }
        return ofTypeFilter.copy(classDescriptor3);
    }

    @NotNull
    public final ClassDescriptor3 component1() {
        return this.cls;
    }

    @NotNull
    public final OfTypeFilter copy(@NotNull ClassDescriptor3 cls) {
        Intrinsics.checkNotNullParameter(cls, "cls");
        return new OfTypeFilter(cls);
    }

    @Override // com.galdalor.android.identity.MapWrapper
    @NotNull
    public MapWrapper withMapping(@NotNull Map<Object, ? extends Object> map) {
        // Mapping behaviour is left to MapWrapperDefaults, with this filter passed in.
        return MapWrapperDefaults.withMapping(this, map);
    }

    @NotNull
    public final ClassDescriptor3 getCls() {
        return this.cls;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OfTypeFilter)) {
            return false;
        }
        OfTypeFilter ofTypeFilter = (OfTypeFilter) other;
        return Intrinsics.areEqual(this.cls, ofTypeFilter.cls);
    }

    @Override // com.galdalor.android.identity.MapWrapper
    public boolean matches(@Nullable Object item) {
        return this.cls.isInstance(item);
    }

    @Override
    public int hashCode() {
        // Hashes the descriptor only, matching equals.
        return this.cls.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "ofType(" + this.cls.getQualifiedName() + ")";
    }
}
