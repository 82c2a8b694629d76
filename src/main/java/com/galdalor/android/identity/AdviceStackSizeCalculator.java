/*
 * Works out the operand stack and local variable sizes needed around an advice method. Both
 * methods add the advice method's stack size to the summed stack sizes of three type lists held by
 * the parent class: parameter binders, offset mappings and stack manipulations.
 */
package com.galdalor.android.identity;

import java.util.List;

import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.implementation.bytecode.StackSize;

public final class AdviceStackSizeCalculator extends AbstractAnnotatedValueProcessor {

    public AdviceStackSizeCalculator(AdviceMethod adviceMethod,
                                     List<? extends TypeDescription> parameterBinders,
                                     List<? extends TypeDescription> offsetMappings,
                                     List<? extends TypeDescription> stackManipulations) {

        super(adviceMethod, parameterBinders, offsetMappings, stackManipulations);
    }

    @Override
    public StackMetricsVisitor bindExit(AdviceMethod.ExitDescriptor exitDescriptor) {
        // The advice method's size is counted twice here but only once for locals. For example,
        // size 3 with binders 1, mappings 2 and manipulations 2 gives 6 + 1 + 2 + 2 = 11 as the
        // offset passed to the exit visitor.
        int maxStack = 2 * adviceMethod.getStackSize();
        maxStack += StackSize.of(parameterBinders);
        maxStack += StackSize.of(offsetMappings);
        int maxOffset = maxStack + StackSize.of(stackManipulations);
        return new ExitStackMetricsVisitor(this, exitDescriptor, maxOffset);
    }

    @Override
    public int compoundLocalVariableLength(int localVariableSize) {
        // The given size plus every retained type, unless the recorded length is already larger
        int maxLocals = localVariableSize;
        // Worked example: input 4 with advice size 2 and each list summing to 1 gives 4 + 2 + 1 +
        // 1 + 1 = 9.
        maxLocals += adviceMethod.getStackSize();
        maxLocals += StackSize.of(stackManipulations);
        maxLocals += StackSize.of(parameterBinders);
        return Math.max(localVariableLength, maxLocals + StackSize.of(offsetMappings));
    }
}
