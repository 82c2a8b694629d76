/*
 * Resolver that always yields a one-element list holding a getter for its enum field, bound to the
 * first method definition passed in. Equality and hash code depend only on the class and that
 * field.
 */
package com.galdalor.android.identity;

import java.util.Collections;
import java.util.List;

import net.bytebuddy.utility.nullability.MaybeNull;

public final class SingleTypeResolver implements Resolver4 {
    private final EnumField field;

    @Override
    public boolean equals(@MaybeNull Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && SingleTypeResolver.class == obj.getClass()) {
            return this.field.equals(((SingleTypeResolver) obj).field);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the class hash with the field's hash, so resolvers whose fields are equal
        // always hash alike.
        return (SingleTypeResolver.class.hashCode() * 31) + this.field.hashCode();
    }

    @Override
    public List<StackManipulable> resolve(MethodDefinition methodDefinition, MethodDefinition methodDefinition2) {
        return Collections.singletonList(new FieldGetter(this.field, methodDefinition));
    }

    public SingleTypeResolver(EnumField enumField) {
        this.field = enumField;
    }
}
