/*
 * Builds the name set for a class descriptor. Each supertype of the holder is resolved to a class
 * id through the name resolver's strings and collected in first-seen order without duplicates. The
 * outer registry's full name set is then added to the result.
 */
package com.galdalor.android.identity;

import java.util.LinkedHashSet;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public final class ClassSupertypesSupplier extends Lambda implements Function0 {
    final UserPreferencesRegistry.DescriptorHolder builder;
    final UserPreferencesRegistry outer;

    public ClassSupertypesSupplier(UserPreferencesRegistry.DescriptorHolder descriptorHolder, UserPreferencesRegistry userPreferencesRegistry) {
        super(0);
        this.builder = descriptorHolder;
        this.outer = userPreferencesRegistry;
    }

    @Override
    @NotNull
    public final Set<Name> invoke() {
        UserPreferencesRegistry.DescriptorHolder holder = this.builder;
        Iterable supertypes = UserPreferencesRegistry.DescriptorHolder.getSupertypes(holder);
        LinkedHashSet names = new LinkedHashSet<>();
        // The resolver comes from the holder's own registry (this$0), while the appended names
        // come from outer.
        UserPreferencesRegistry registry = holder.this$0;
        for (ProtoMessage supertype : (Iterable<ProtoMessage>) supertypes) {
            names.add(NameResolvers.getClassId(registry.getNameResolver().getStrings(),
                    ((kotlin.reflect.jvm.internal.impl.metadata.n) supertype).b0()));
        }
        return CollectionUtils.plus(names, this.outer.getAllNames());
    }
}
