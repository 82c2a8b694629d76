package com.galdalor.android.identity;

import net.bytebuddy.implementation.Implementation;
import net.bytebuddy.implementation.bytecode.StackManipulation;
import net.bytebuddy.implementation.bytecode.collection.ArrayAccess;
import net.bytebuddy.utility.nullability.MaybeNull;

/**
 * A stack manipulation that emits the array instruction of the given {@link ArrayAccess}.
 */
public final class ArrayAccessAppender
extends AbstractStackManipulation{
    
    final ArrayAccess access;

    /**
     * @param access The access type.
     */
    public ArrayAccessAppender(ArrayAccess access) {
        super();
        this.access = access;
    }

    /**
     * Applies this stack manipulation.
     *
     * @param methodVisitor             A method visitor for which this instruction is to be applied.
     * @param implementationContext A representation of the implementation context.
     * @return The size change caused by this stack manipulation.
     */
    @Override
    public StackManipulation.Size apply(ByteCodeMethodVisitor methodVisitor, Implementation.Context implementationContext) {
        methodVisitor.emit(ArrayAccess.c(access));
        // The size derived from the access is turned into a decrease. Size(-2, 0) lowers the stack
        // by two more slots and adds no maximum growth.
        return ArrayAccess.b(access).toDecreasingSize().aggregate(new StackManipulation.Size(-2, 0));
    }

    @Override
    public boolean equals(@MaybeNull Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        // Equality requires exactly this class, not a subclass, plus an equal access value.
        if (ArrayAccessAppender.class != other.getClass()) {
            return false;
        }
        return access.equals(((ArrayAccessAppender) other).access);
    }

    @Override
    public int hashCode() {
        // Mixes in the class hash with the access hash, which keeps hashCode consistent with
        // equals.
        int result = ArrayAccessAppender.class.hashCode() * 31;
        return access.hashCode() + result;
    }
    
}
