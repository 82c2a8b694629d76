/*
 * Checks an injected dependency and, when it is null, logs an error under the given tag that names
 * the simple class name of the expected type. The value is returned unchanged either way, so a
 * null still reaches the caller and nothing here throws for it.
 */
package com.galdalor.android.identity;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import com.galdalor.android.core.utils.BBLogger;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class ImplementationChecker {
    public static final <T> T requireImplementation(final T t, @NotNull String tag, @NotNull final KClass type) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(type, "type");
        if (t == null) {
            BBLogger.error(tag, "No implementation of " + JvmClassMappingKt.getJavaClass(type).getSimpleName() + " provided. Please set it up using your project's dependency injection.");
        }
        return t;
    }
}
