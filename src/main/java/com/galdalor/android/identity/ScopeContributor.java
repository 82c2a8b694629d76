/*
 * Lookup contract for a scope: contributed functions by name and location, a nullable classifier
 * by name, variables chosen by context and filter, and recording that a name was looked up from a
 * location.
 */
package com.galdalor.android.identity;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ScopeContributor {
    @NotNull
    Collection<? extends kotlin.reflect.jvm.internal.impl.descriptors.e> getContributedFunctions(@NotNull Name name, @NotNull HasLocation hasLocation);

    /**
     * May return null when the scope has nothing under that name.
     */
    @Nullable
    CallableDescriptor getContributedClassifier(@NotNull Name name, @NotNull HasLocation hasLocation);

    @NotNull
    Collection<CallableMemberDescriptor3> getContributedVariables(@NotNull LookupContext context, @NotNull SingleArgBlock filter);

    void recordLookup(@NotNull Name name, @NotNull HasLocation hasLocation);
}
