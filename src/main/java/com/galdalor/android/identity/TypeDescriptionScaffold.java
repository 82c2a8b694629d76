/*
 * Byte Buddy scaffold that keeps an instrumented TypeDescription alongside the description given
 * to its base class. It answers a matcher query through the instrumented type, casting the result
 * to DeclaredFieldList, and it compares and hashes on the base state plus that type.
 */
package com.galdalor.android.identity;

import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.utility.nullability.MaybeNull;

public final class TypeDescriptionScaffold extends net.bytebuddy.dynamic.scaffold.c {

    private final TypeDescription instrumentedType;

    public TypeDescriptionScaffold(TypeDescription typeDescription) {
        // With one argument, the same description serves both as the instrumented type and as the
        // one given to the base.
        this(typeDescription, typeDescription);
    }

    @Override
    public DeclaredFieldList a(net.bytebuddy.matcher.x matcher) {
        return (DeclaredFieldList) instrumentedType.b0().A(matcher);
    }

    @Override
    public boolean equals(@MaybeNull Object obj) {
        if (!super.equals(obj)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        Class<?> cls = obj.getClass();
        if (TypeDescriptionScaffold.class != cls) {
            return false;
        }
        if (!instrumentedType.equals(((TypeDescriptionScaffold) obj).instrumentedType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode;
        hashCode = super.hashCode();
        // Combines the hashes as 31 * base hash + type hash, consistent with equals, which also
        // requires both the base state and the instrumented type to match.
        return instrumentedType.hashCode() + (hashCode * 31);
    }

    public TypeDescriptionScaffold(TypeDescription typeDescription, TypeDescription superDescription) {
        super(superDescription);
        this.instrumentedType = typeDescription;
    }
}
