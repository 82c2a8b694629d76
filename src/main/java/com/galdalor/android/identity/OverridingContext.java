/*
 * Extends TypeComparator with access to an OverridingUtil and a KotlinTypeRefiner. Its companion
 * builds one shared TypeSystemContext from KotlinTypeRefiner.Default when the companion class is
 * first loaded.
 */
package com.galdalor.android.identity;

import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil;

import org.jetbrains.annotations.NotNull;

public interface OverridingContext extends TypeComparator {
    @NotNull
    OverridingUtil getOverridingUtil();

    @NotNull
    KotlinTypeRefiner getTypeSystem();

    @Override
    boolean isOverridableBy(@NotNull ClassifierRef superMember, @NotNull ClassifierRef subMember);

    @Override
    boolean isOverriddenBy(@NotNull ClassifierRef superMember, @NotNull ClassifierRef subMember);

    /**
     * Refers to the same object as Companion.INSTANCE.
     */
    @NotNull
    static final OverridingContext.Companion DEFAULT_INSTANCE = OverridingContext.Companion.INSTANCE;

    final class Companion {
        static final OverridingContext.Companion INSTANCE = new OverridingContext.Companion();
        @NotNull
        private static final TypeSystemContext defaultContext;

        private Companion() {
        }

        @NotNull
        public final TypeSystemContext getDefaultContext() {
            // Returns the context built in the static block, the same reference on every call.
            return defaultContext;
        }

        static {
            defaultContext = new TypeSystemContext(KotlinTypeRefiner.Default.INSTANCE, null, 2, null);
        }
    }
}
