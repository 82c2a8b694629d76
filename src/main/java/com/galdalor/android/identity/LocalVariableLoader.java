/*
 * A stack manipulation that pushes one local variable, held at a fixed slot offset, onto the
 * operand stack for the access kind held in this$0. apply emits a single variable instruction and
 * reports the growth in stack size. equals and hashCode both use the offset and the access kind,
 * so two loaders for the same slot and kind are interchangeable.
 */
package com.galdalor.android.identity;

import net.bytebuddy.implementation.Implementation;
import net.bytebuddy.implementation.bytecode.StackManipulation;
import net.bytebuddy.implementation.bytecode.member.MethodVariableAccess;
import net.bytebuddy.utility.nullability.MaybeNull;

public final class LocalVariableLoader extends AbstractStackManipulation {
    final MethodVariableAccess this$0;
    private final int offset;

    public LocalVariableLoader(MethodVariableAccess methodVariableAccess, int offset) {
        super();
        this.this$0 = methodVariableAccess;
        this.offset = offset;
    }

    @Override // net.bytebuddy.implementation.bytecode.StackManipulation
    public StackManipulation.a apply(MethodVisitorLike methodVisitor, Implementation.d context) {
        // The offset is passed to the visitor as the variable index, next to the value derived
        // from the access kind.
        methodVisitor.visitVariableInstruction(MethodVariableAccess.a(this.this$0), this.offset);
        return MethodVariableAccess.b(this.this$0).toIncreasingSize();
    }

    @Override // java.lang.Object
    public boolean equals(@MaybeNull Object obj) {
        if (this == obj) {
            return true;
        }
        // The class check comes before the casts, so null or a foreign type never reaches them;
        // the int offset is compared before the object field.
        if (obj == null || getClass() != obj.getClass() || this.offset != ((LocalVariableLoader) obj).offset) {
            return false;
        }
        return this.this$0.equals(((LocalVariableLoader) obj).this$0);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Combines the class hash, offset and access-kind hash with factor 31, matching the fields
        // equals compares; for class hash h and offset 2 it gives (h*31+2)*31 plus the access
        // hash.
        return ((LocalVariableLoader.class.hashCode() * 31) + this.offset) * 31 + this.this$0.hashCode();
    }
}
