/*
 * Presents a list of parameter tokens as resolved parameter descriptions of one owning method,
 * building each element on request.
 */
package com.galdalor.android.identity;

import java.util.List;

public final class ArgumentDescriptionList extends AbstractParameterList {
    private final List<? extends ParameterDescription.Token> parameters;
    private final MethodDescription.Owner owner;

    public ArgumentDescriptionList(MethodDescription.Owner methodDescription,
                            List<? extends ParameterDescription.Token> list) {
        this.owner = methodDescription;
        this.parameters = list;
    }

    /**
     * Computes the offset as the receiver slot (1 unless static) plus the stack sizes of tokens 0
     * to j-1. For a static (double, int) method, index 1 gets offset 2. Every call rescans the
     * earlier tokens, and an index outside 0 to size-1 throws.
     */
    @Override
    public ParameterDescription.Resolved get(int j) {
        // The receiver takes one slot unless the method is static.
        int i = !owner.isStatic() ? 1 : 0;
        for (ParameterDescription.Token token : this.parameters.subList(0, j)) {
            i += token.getType().getStackSize().getSize();
        }

        return new ArgumentDescription(owner, parameters.get(j), j, i);
    }

    @Override
    public int size() {
        return parameters.size();
    }
}
