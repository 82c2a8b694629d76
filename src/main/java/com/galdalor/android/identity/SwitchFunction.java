/*
 * Packs eleven one-argument behaviours into one function class: kind picks the helper, arg is
 * passed to it first, and the applied value second. The applied value is cast to the type that
 * helper expects, so a wrong type throws ClassCastException.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Field;
import java.util.function.Function;

import org.assertj.core.api.Condition;

public final class SwitchFunction implements Function {

    public final int kind;

    public final Object arg;

    public SwitchFunction(Object obj, int i) {
        this.kind = i;
        this.arg = obj;
    }

    @Override
    public final Object apply(Object obj) {
        // For example, new SwitchFunction(x, 7).apply(field) calls MemberFilters.filterField(x,
        // field).
        switch (this.kind) {
            case 0:
                return AssertionSupport.applyExtractor(this.arg, (Function) obj);
            case 1:
                return AssertionSupport.applyMapper(this.arg, (Function) obj);
            case 2:
                return IterableAssertionSupport.applyElementExtractor(this.arg, (Function) obj);
            case 3:
                return ConditionHelper.checkCondition(this.arg, (Condition) obj);
            case 4:
                return FunctionChain.applyFunction(this.arg, (Function) obj);
            case 5:
                return ItemFilterSupport.filterItems(this.arg, (FilteredItems) obj);
            case 6:
                return ValueSupport.readContainer(this.arg, (ValueContainer) obj);
            case 7:
                return MemberFilters.filterField(this.arg, (Field) obj);
            case 8:
                return MemberFilters.readField(this.arg, (Field) obj);
            case 9:
                return MemberFilters.matchField(this.arg, (Field) obj);
            // Any kind outside 0 to 9, negative values included, ends up here.
            default:
                return DescriptorSupport.applyDescriptor(this.arg, (DescriptorSource) obj);
        }
    }
}
