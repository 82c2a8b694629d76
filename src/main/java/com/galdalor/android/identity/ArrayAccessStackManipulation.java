package com.galdalor.android.identity;

import net.bytebuddy.implementation.Implementation;
import net.bytebuddy.implementation.bytecode.StackManipulation;
import net.bytebuddy.implementation.bytecode.collection.ArrayAccess;
import net.bytebuddy.utility.nullability.MaybeNull;

/**
 * A stack manipulation that emits the opcode of the given array access.
 */
public final class ArrayAccessStackManipulation extends AbstractStackManipulation {

    /**
     * The array access whose opcode and stack size are used.
     */
    final ArrayAccess arrayAccess;

    /**
     * Creates a new array access step.
     *
     * @param arrayAccess The array access whose opcode and stack size are used.
     */
    public ArrayAccessStackManipulation(ArrayAccess arrayAccess) {
        this.arrayAccess = arrayAccess;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public StackManipulation.Size apply(ByteCodeMethodVisitor methodVisitor, Implementation.Context context) {
        methodVisitor.emit(ArrayAccess.a(arrayAccess));
        // The size from the array access is combined with a fixed change of minus two slots and no
        // added maximum, so the net effect always includes that drop of two.
        return ArrayAccess.b(arrayAccess).toIncreasingSize().aggregate(new StackManipulation.Size(-2, 0));
    }

    @Override
    public boolean equals(@MaybeNull Object other) {
        if (this == other) return true;
        if (other == null) return false;
        Class clazz = other.getClass();
        // Exact class comparison, so an instance of any other class is never equal, even with the
        // same array access.
        if (ArrayAccessStackManipulation.class != clazz) return false;
        if (!arrayAccess.equals(((ArrayAccessStackManipulation) other).arrayAccess)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash starts from the class hash, so equal array accesses in different classes still
        // hash apart.
        int result = ArrayAccessStackManipulation.class.hashCode();
        result = 31 * result + arrayAccess.hashCode();
        return result;
    }
}
