/*
 * Answers class lookups by forwarding each JavaClassDescriptor to a ClassDescriptorResolver held
 * in a field that setResolver assigns. getResolver returns that resolver when it is set; otherwise
 * it calls Intrinsics.S with the field name and returns null.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DelegatingClassResolver implements DescriptorResolverProvider {

    /**
     * Stays unassigned until setResolver runs; resolveClass reads it only through getResolver.
     */
    public ClassDescriptorResolver resolver;

    @Nullable
    @Override
    public ResolvedClassDescriptor resolveClass(@NotNull JavaClassDescriptor javaClass) {
        Intrinsics.p(javaClass, "javaClass");
        // Whatever findClass returns, including null, is passed straight back to the caller.
        return getResolver().findClass(javaClass);
    }

    @NotNull
    public final ClassDescriptorResolver getResolver() {
        ClassDescriptorResolver classDescriptorResolver = resolver;
        if (classDescriptorResolver != null) {
            return classDescriptorResolver;
        }
        Intrinsics.S("resolver");
        return null;
    }

    public final void setResolver(@NotNull ClassDescriptorResolver classDescriptorResolver) {
        Intrinsics.p(classDescriptorResolver, "<set-?>");
        resolver = classDescriptorResolver;
    }
}
