/*
 * Resolves a Java class to a ClassFactory by converting it to a Kotlin class, passing that to the
 * ErrorReporter3 resolver and wrapping the result in a ReporterBackedFactory.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactoryProvider3 implements ProviderFactory4 {
    @Override
    @NotNull
    public ClassFactory resolve(@NotNull Class<?> cls) {
        Intrinsics.checkNotNullParameter(cls, "cls");
        return ReporterBackedFactory.Companion.create(
                (ErrorReporter3) ErrorReporter3.Companion.getResolver().invoke(ClassMappings.toKotlinClass(cls)));
    }
}
