/*
 * Singleton that gives seven theme dimensions, four spacers and three sizers, as DeferredDimension
 * values. Each getter reads a Kotlin Lazy whose initializer is the matching factory singleton. The
 * Attribute is therefore created on first access, and the same instance is returned after that.
 * LazyKt.lazy without a mode argument synchronizes that first creation across threads.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredDimension;

import org.jetbrains.annotations.NotNull;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * <p>
 * Access xml dimensions as boxed {@link DeferredDimension}s
 * </p>
 */
public final class IdentityDimensions {
    public static final IdentityDimensions INSTANCE = new IdentityDimensions();
    /**
     * Class loading only wraps the factories; no DeferredDimension exists until a getter is
     * called.
     */
    private static final Lazy spacerXSmall$delegate = LazyKt.lazy(SpacerXSmallFactory.INSTANCE);
    private static final Lazy spacerSmall$delegate = LazyKt.lazy(SpacerSmallFactory.INSTANCE);
    private static final Lazy spacerMedium$delegate = LazyKt.lazy(SpacerMediumFactory.INSTANCE);
    private static final Lazy spacerLarge$delegate = LazyKt.lazy(SpacerLargeFactory.INSTANCE);
    private static final Lazy sizerXSmall$delegate = LazyKt.lazy(SizerXSmallFactory.INSTANCE);
    private static final Lazy sizerSmall$delegate = LazyKt.lazy(SizerSmallFactory.INSTANCE);
    private static final Lazy sizerMedium$delegate = LazyKt.lazy(SizerMediumFactory.INSTANCE);

    /**
     * Private, so INSTANCE is the only instance and callers reach the getters through it.
     */
    private IdentityDimensions() {
    }

    @NotNull
    public final DeferredDimension getSizerMedium() {
        // The cast holds because each factory's invoke returns a DeferredDimension.Attribute.
        return (DeferredDimension) sizerMedium$delegate.getValue();
    }

    @NotNull
    public final DeferredDimension getSizerSmall() {
        return (DeferredDimension) sizerSmall$delegate.getValue();
    }

    @NotNull
    public final DeferredDimension getSizerXSmall() {
        return (DeferredDimension) sizerXSmall$delegate.getValue();
    }

    @NotNull
    public final DeferredDimension getSpacerLarge() {
        return (DeferredDimension) spacerLarge$delegate.getValue();
    }

    @NotNull
    public final DeferredDimension getSpacerMedium() {
        return (DeferredDimension) spacerMedium$delegate.getValue();
    }

    @NotNull
    public final DeferredDimension getSpacerSmall() {
        return (DeferredDimension) spacerSmall$delegate.getValue();
    }

    @NotNull
    public final DeferredDimension getSpacerXSmall() {
        return (DeferredDimension) spacerXSmall$delegate.getValue();
    }
}
