/*
 * Predicate over a class descriptor and a function descriptor, with two stateless singleton
 * implementations reached through INSTANCE: one accepts every pair, and the other decides from the
 * function's annotations alone.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface MethodFilter {

    boolean matches(@NotNull DeclaredClassDescriptor classDescriptor,
            @NotNull kotlin.reflect.jvm.internal.impl.descriptors.g functionDescriptor);

    /**
     * Returns true for any pair of arguments, but both arguments are still checked for null first.
     */
    final class AcceptAll implements MethodFilter {
        @NotNull
        public static final AcceptAll INSTANCE = new AcceptAll();

        private AcceptAll() {
        }

        @Override
        public boolean matches(@NotNull DeclaredClassDescriptor classDescriptor,
                @NotNull kotlin.reflect.jvm.internal.impl.descriptors.g functionDescriptor) {
            Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
            Intrinsics.checkNotNullParameter(functionDescriptor, "functionDescriptor");
            return true;
        }
    }

    final class NotPlatformDependent implements MethodFilter {
        @NotNull
        public static final NotPlatformDependent INSTANCE = new NotPlatformDependent();

        private NotPlatformDependent() {
        }

        @Override
        public boolean matches(@NotNull DeclaredClassDescriptor classDescriptor,
                @NotNull kotlin.reflect.jvm.internal.impl.descriptors.g functionDescriptor) {
            Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
            Intrinsics.checkNotNullParameter(functionDescriptor, "functionDescriptor");
            // The result is the negation of B3, applied to the function's annotations with
            // AnnotationHelper.getPlatformDependentFqName(); the class descriptor only goes
            // through the null check.
            return !functionDescriptor.getAnnotations().B3(AnnotationHelper.getPlatformDependentFqName());
        }
    }
}
