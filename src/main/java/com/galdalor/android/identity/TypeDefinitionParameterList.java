/*
 * List view that presents a method's parameter types as parameter descriptions with computed
 * local-variable offsets. get(index) starts at 0 for static methods or 1 otherwise and adds the
 * stack size of every earlier type.
 */
package com.galdalor.android.identity;

import java.util.Arrays;
import java.util.List;

import net.bytebuddy.description.type.TypeDefinition;

public final class TypeDefinitionParameterList extends AbstractDescriptionList {

    private final MethodInfo.Defined context;
    private final List<? extends TypeDefinition> types;

    public TypeDefinitionParameterList(MethodInfo.Defined method, TypeDefinition... typeDefinitionArr) {
        this(method, Arrays.asList(typeDefinitionArr));
    }

    @Override
    public int size() {
        return this.types.size();
    }

    @Override
    public ParameterInfo.Defined get(int index) {
        // Instance methods reserve the first slot for "this".
        int offset = this.context.isStatic() ? 0 : 1;
        for (int i = 0; i < index; i++) {
            // For an instance method taking (long, int), the int's offset is 1 plus the long's two
            // slots, giving 3.
            offset = ParcelHelper.addStackSize(this.types.get(i), offset);
        }
        // Offsets are recomputed on every call, so the cost of get grows linearly with index.
        return new ArgumentDescription(this.context, this.types.get(index).W(), index, offset);
    }

    public TypeDefinitionParameterList(MethodInfo.Defined method, List<? extends TypeDefinition> list) {
        this.context = method;
        this.types = list;
    }
}
