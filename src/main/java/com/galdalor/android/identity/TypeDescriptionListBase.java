/*
 * Provides shared behaviour for Byte Buddy type lists: turning the list into internal names,
 * summing its operand stack size, and wrapping a plain list into an ExplicitTypeList.
 */
package com.galdalor.android.identity;

import java.util.Iterator;
import java.util.List;

import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.description.type.TypeList;
import net.bytebuddy.implementation.bytecode.StackSize;
import net.bytebuddy.utility.nullability.MaybeNull;

public abstract class TypeDescriptionListBase extends ElementList implements TypeList {
    @Override
    @MaybeNull
    public String[] toInternalNames() {
        int size = size();
        // The array is sized once from size(), and the iterator fills it in order.
        String[] strArr = new String[size];
        Iterator it = iterator();
        int i = 0;
        while (it.hasNext()) {
            strArr[i] = ((TypeDescription) it.next()).getInternalName();
            i++;
        }
        // An empty list returns the shared TypeList.NO_INTERFACES constant, which the MaybeNull
        // annotation marks as possibly null, rather than a zero-length array.
        return size == 0 ? TypeList.NO_INTERFACES : strArr;
    }

    @Override
    public int getStackSize() {
        // Adds up each type's stack size. For example, a long and an int together need three
        // slots.
        return StackSize.of(this);
    }

    @Override
    public TypeList wrap(List<TypeDescription> list) {
        // Any list of type descriptions is wrapped in an ExplicitTypeList.
        return new ExplicitTypeList(list);
    }
}
