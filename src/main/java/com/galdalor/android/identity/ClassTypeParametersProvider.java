/*
 * Lazily builds the resolved type parameters of a class. For each type parameter of the underlying
 * Java class, it asks the class's context resolver and collects the results in declaration order.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ClassTypeParametersProvider extends LambdaBase implements Function0 {
    final ClassDescriptorModel classDescriptor;

    public ClassTypeParametersProvider(ClassDescriptorModel classDescriptorModel) {
        super(0);
        this.classDescriptor = classDescriptorModel;
    }

    @Override
    @NotNull
    public final List<TypeParameterDescriptor> invoke() {
        Iterable<TypeParameterDescriptorModel> typeParameters = this.classDescriptor.getJavaClass().getTypeParameters();
        ClassDescriptorModel classDescriptorModel = this.classDescriptor;
        // Capacity hint for the list. 10 is the fallback passed for when the iterable's size is
        // not available.
        ArrayList<TypeParameterDescriptor> arrayList = new ArrayList<>(IterableUtilsKt.collectionSizeOrDefault(typeParameters, 10));
        for (TypeParameterDescriptorModel typeParameterDescriptorModel : typeParameters) {
            TypeParameterDescriptor typeParameterDescriptor = ClassDescriptorModel.getContext(classDescriptorModel).getTypeParameterResolver().resolveTypeParameter(typeParameterDescriptorModel);
            // Every parameter must resolve. A single null result throws AssertionError, and no
            // partial list is returned.
            if (typeParameterDescriptor != null) {
                arrayList.add(typeParameterDescriptor);
            } else {
                throw new AssertionError("Parameter " + typeParameterDescriptorModel + " surely belongs to class " + classDescriptorModel.getJavaClass() + ", so it must be resolved");
            }
        }
        return arrayList;
    }
}
