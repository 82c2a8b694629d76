/*
 * One Supplier class serves many unrelated lookups, chosen by the id fixed at construction. get
 * casts the stored target to the type the chosen case needs and returns the result of that case's
 * call.
 */
package com.galdalor.android.identity;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.function.Supplier;

import org.assertj.core.configuration.PreferredAssumptionException;
import org.junit.platform.engine.TestDescriptor;

public final class SwitchSupplier2 implements Supplier {
    /**
     * Selects the case in get and must match the target's type, because the cast happens only when
     * get runs. For example, id 17 needs a Collection target; a String there fails with
     * ClassCastException.
     */
    public final int id;
    public final Object target;

    public SwitchSupplier2(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object get() {
        Object message;
        int i = this.id;
        Object obj = this.target;
        // Cases 2 and 15 return directly while the others go through message; the result is the
        // same either way.
        switch (i) {
            case 0:
                message = PreferredAssumptionException.a((PreferredAssumptionException) obj);
                break;
            case 1:
                message = DescribedAssertion.description((DescribedAssertion) obj);
                break;
            case 2:
                return AnnotationPresenceMatcher.absentDescription((AnnotationPresenceMatcher) obj);
            case 3:
                message = LabeledAssertion.description((LabeledAssertion) obj);
                break;
            case 4:
                message = DescribedCondition.description((DescribedCondition) obj);
                break;
            case 5:
                message = AnnotatedElementMessages.describe((AnnotatedElement) obj);
                break;
            case 6:
                message = ((LifecycleConfig) obj).description();
                break;
            case 7:
                message = DescribedHierarchy.description((DescribedHierarchy) obj);
                break;
            case 8:
                message = SuiteDescriptor.describe((TestDescriptor) obj);
                break;
            case 9:
                message = ((StatefulDescription) obj).description();
                break;
            case 10:
                message = ScopedValueCache.identity(obj);
                break;
            case 11:
                message = EngineMessages.describe((EngineContext) obj);
                break;
            case 12:
                message = ParameterMessages.describe((ParameterInfo) obj);
                break;
            case 13:
                message = DescribedExtension.description((DescribedExtension) obj);
                break;
            case 14:
                message = DescribedKey.description((DescribedKey) obj);
                break;
            case 15:
                return ValueFactory.create((Annotation) obj);
            case 16:
                message = org.junit.jupiter.params.provider.a.g((org.junit.jupiter.params.provider.a) obj);
                break;
            case 17:
                message = CollectionMessages.describe((Collection) obj);
                break;
            case 18:
                message = NumberMessages.describe((BigDecimal) obj);
                break;
            // Any id outside 0 to 18, including negatives, lands here.
            default:
                message = org.junit.platform.engine.support.hierarchical.b.b((org.junit.platform.engine.support.hierarchical.b) obj);
                break;
        }
        return message;
    }
}
