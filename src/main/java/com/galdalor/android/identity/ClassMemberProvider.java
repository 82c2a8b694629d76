/*
 * Declares four lookups over a described class, each returning a non-null collection:
 * constructors, functions with a given name, class names and nested classes.
 * EmptyClassMemberProvider is a stateless singleton that answers every lookup with an empty
 * collection after checking that its arguments are non-null.
 */
package com.galdalor.android.identity;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

public interface ClassMemberProvider {

    @NotNull
    Collection<KotlinType> getConstructors(@NotNull ClassDescriptor5 classDescriptor);

    @NotNull
    Collection<kotlin.reflect.jvm.internal.impl.descriptors.g> getFunctions(@NotNull Name name, @NotNull ClassDescriptor5 classDescriptor);

    @NotNull
    Collection<Name> getClassNames(@NotNull ClassDescriptor5 classDescriptor);

    @NotNull
    Collection<kotlin.reflect.jvm.internal.impl.descriptors.b> getNestedClasses(@NotNull ClassDescriptor5 classDescriptor);

    final class EmptyClassMemberProvider implements ClassMemberProvider {
        @NotNull
        public static final ClassMemberProvider.EmptyClassMemberProvider INSTANCE = new ClassMemberProvider.EmptyClassMemberProvider();

        /**
         * The private constructor keeps INSTANCE the only instance, and because the class holds no
         * state, one shared instance serves all callers.
         */
        private EmptyClassMemberProvider() {}

        @Override
        @NotNull
        public Collection<KotlinType> getConstructors(@NotNull ClassDescriptor5 classDescriptor) {
            // Fails fast on a null argument even though the result does not depend on it; the same
            // check runs in each of the four methods.
            Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
            return EmptyLists.empty();
        }

        @Override
        @NotNull
        public Collection<kotlin.reflect.jvm.internal.impl.descriptors.g> getFunctions(@NotNull Name name, @NotNull ClassDescriptor5 classDescriptor) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
            return EmptyLists.empty();
        }

        @Override
        @NotNull
        public Collection<Name> getClassNames(@NotNull ClassDescriptor5 classDescriptor) {
            Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
            return EmptyLists.empty();
        }

        @Override
        @NotNull
        public Collection<kotlin.reflect.jvm.internal.impl.descriptors.b> getNestedClasses(@NotNull ClassDescriptor5 classDescriptor) {
            Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
            return EmptyLists.empty();
        }
    }
}
