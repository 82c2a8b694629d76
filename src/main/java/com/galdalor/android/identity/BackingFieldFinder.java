/*
 * Finds the JVM field that stores a property's value, as a no-argument function that returns a
 * java.lang.reflect.Field or null. invoke resolves the property's signature and branches on its
 * kind. A PropertyIdentifier yields a field signature from its proto, name table and type table,
 * and that name is then looked up on a chosen owner class. A FieldGetterSignature hands over its
 * field directly, a MethodIdentifier or a c signature yields null, and any other kind throws
 * NoWhenBranchMatchedException.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Field;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.Nullable;

public final class BackingFieldFinder extends FunctionBase implements NullaryFunction {
    final kotlin.reflect.jvm.internal.u0 property;

    public BackingFieldFinder(kotlin.reflect.jvm.internal.u0 property) {
        super(0);
        this.property = property;
    }

    @Override
    @Nullable
    public final Field invoke() {
        PropertySignature signature = kotlin.reflect.jvm.internal.a1.a_4.f(property.f0());
        Field field = null;
        if (signature instanceof PropertyIdentifier) {
            PropertyIdentifier propertySignature = (PropertyIdentifier) signature;
            ReceiverDescriptor descriptor = propertySignature.getDescriptor();
            MemberSignatures.FieldSignature fieldSignature = FieldSignatureResolver.getFieldSignature$default(
                    FieldSignatureResolver.INSTANCE, propertySignature.getProto(), propertySignature.getNameTable(),
                    propertySignature.getTypeTable(), false, 8, null);
            // No field signature means no field, so invoke returns null.
            if (fieldSignature != null) {
                kotlin.reflect.jvm.internal.u0 owner = property;
                Class ownerClass;
                // the backing field may live in the enclosing class instead of the property's own container
                if (!FieldOwnerRules.isFieldInOuterClass(descriptor)
                        && !FieldSignatureResolver.isMovedToOuterClass(propertySignature.getProto())) {
                    // The owner is the Java class of the containing class declaration; when the
                    // container is not a class, owner.d0().M() supplies it.
                    Declaration declaration = descriptor.getContainingDeclaration();
                    if (declaration instanceof ClassDeclaration) {
                        ownerClass = DeclarationClasses.toJavaClass((ClassDeclaration) declaration);
                    } else {
                        ownerClass = owner.d0().M();
                    }
                } else {
                    // getEnclosingClass returns null for a top-level class, which leaves field
                    // null.
                    ownerClass = owner.d0().M().getEnclosingClass();
                }
                if (ownerClass != null) {
                    try {
                        // getDeclaredField searches only fields declared on ownerClass itself, not
                        // inherited ones; a missing name is swallowed and the result stays null.
                        field = ownerClass.getDeclaredField(fieldSignature.getName());
                    } catch (NoSuchFieldException e) {}
                }
            }
        } else if (signature instanceof FieldGetterSignature) {
            field = ((FieldGetterSignature) signature).getField();
        } else if (!(signature instanceof MethodIdentifier) && !(signature instanceof kotlin.reflect.jvm.internal.c)) {
            throw new NoWhenBranchMatchedException();
        }
        return field;
    }
}
