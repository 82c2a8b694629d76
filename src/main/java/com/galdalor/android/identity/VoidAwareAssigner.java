package com.galdalor.android.identity;

import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.implementation.bytecode.Removal;
import net.bytebuddy.implementation.bytecode.StackManipulation;
import net.bytebuddy.implementation.bytecode.assign.Assigner;
import net.bytebuddy.implementation.bytecode.constant.DefaultValue;
import net.bytebuddy.utility.nullability.MaybeNull;

/**
 * An assigner that handles void source or target types itself and delegates all other assignments. A void source
 * assigned to a non-void target yields the target's default value under dynamic typing and is illegal otherwise; a
 * non-void source assigned to a void target is removed from the operand stack.
 */
public final class VoidAwareAssigner implements Assigner {

    /**
     * The delegate assigner.
     */
    private final Assigner delegate;

    /**
     * Creates a new void-aware assigner.
     *
     * @param delegate The delegate assigner.
     */
    public VoidAwareAssigner(Assigner delegate) {
        this.delegate = delegate;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public StackManipulation assign(TypeDescription.Generic sourceType, TypeDescription.Generic targetType, Typing typing) {
        // Nothing is on the stack and nothing is needed, so no instruction is emitted.
        if (sourceType.represents(void.class) && targetType.represents(void.class)) {
            return StackManipulation.Trivial.INSTANCE;
        } else if (sourceType.represents(void.class)) {
            // A void source has no value to convert. Dynamic typing pushes the target's default
            // (0, false or null) instead; static typing refuses.
            return typing.isDynamic() ? DefaultValue.of(targetType) : StackManipulation.Illegal.INSTANCE;
        } else if (targetType.represents(void.class)) {
            // The produced value is popped: one slot for most types, two for long and double.
            return Removal.of(sourceType);
        } else {
            // Only non-void pairs reach the delegate, so the delegate never has to handle void.
            return delegate.assign(sourceType, targetType, typing);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(@MaybeNull Object other) {
        if (this == other) {
            return true;
        } else if (other == null || getClass() != other.getClass()) {
            return false;
        } else {
            VoidAwareAssigner that = (VoidAwareAssigner) other;
            // Two instances are equal exactly when their delegates are equal.
            return delegate.equals(that.delegate);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        return VoidAwareAssigner.class.hashCode() * 31 + delegate.hashCode();
    }
}
