/*
 * Logs a warning through BBLogger when an expected implementation is absent.
 */
package com.galdalor.android.identity;

import com.galdalor.android.core.utils.BBLogger;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public abstract class ImplementationChecks {
    /**
     * The instance is returned unchanged either way, so a null stays null for the caller. For
     * example, a null instance with a KClass for Foo logs "Foo implementation not provided." under
     * the given tag.
     */
    public static final <T> T warnIfMissing(T instance, @NotNull String TAG, @NotNull KClass type) {
        Intrinsics.checkNotNullParameter(TAG, "tag");
        Intrinsics.checkNotNullParameter(type, "type");
        if (instance == null) {
            BBLogger.warning(TAG, kotlin.jvm.JvmClassMappingKt.getJavaClass(type).getSimpleName() + " implementation not provided.");
        }

        return instance;
    }
}
