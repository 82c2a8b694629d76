/*
 * Helpers over type descriptors. One splits a type's argument list across a class and the chain of
 * outer classes it is nested in; another lists a class's type parameters together with those it
 * captures from enclosing callables and an enclosing class. The chain builder consumes arguments
 * from the front, each inner class taking its own declared count and handing the advanced offset
 * to its container. Captured parameters are wrapped so they report the class as their container.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class DescriptorTypeParameterUtils {

    /**
     * Returns null when the type's classifier is not a class descriptor, because the chain builder
     * stops on a null class.
     */
    @Nullable
    public static final ClassifierTypeInfo findOuterClassifier(@NotNull ClassifierRef $this$findOuterClassifierIfNeeded) {
        Intrinsics.checkNotNullParameter($this$findOuterClassifierIfNeeded, "<this>");
        ClassifierElement classifier = $this$findOuterClassifierIfNeeded.getConstructor().getClassifier();
        ModalClassDescriptor clazz = ((Boolean) (classifier instanceof ModalClassDescriptor ? true : false)).booleanValue() ? (ModalClassDescriptor) classifier : null;
        return buildTypeParameterChain($this$findOuterClassifierIfNeeded, clazz, 0);
    }

    /**
     * Example: an inner class with 1 type parameter inside an outer class with 2, on a type with 3
     * arguments; the inner info takes arguments [0,1) and recurses with offset 1, and the
     * non-inner outer class takes [1,3) and ends the chain.
     */
    private static final ClassifierTypeInfo buildTypeParameterChain(ClassifierRef $this$buildTypeParameterChain, ModalClassDescriptor classDescriptor, int offset) {
        ModalClassDescriptor outerClass;
        // A null or error class ends the chain with null.
        if (classDescriptor != null && !DescriptorErrors.isError(classDescriptor)) {
            int typeParametersCount = classDescriptor.getDeclaredTypeParameters().size();
            int typeParametersEnd = offset + typeParametersCount;
            if (!classDescriptor.isInner()) {
                if (typeParametersEnd != $this$buildTypeParameterChain.getArguments().size()) {
                    DescriptorUtilities.isLocal(classDescriptor);
                }

                // A non-inner class closes the chain: it takes every argument from offset to the
                // end and has no outer info.
                return new ClassifierTypeInfo(classDescriptor, $this$buildTypeParameterChain.getArguments().subList(offset, $this$buildTypeParameterChain.getArguments().size()), null);
            } else {
                // An inner class takes exactly its own declared count; subList throws
                // IndexOutOfBoundsException if the type has fewer arguments.
                List<TypeArgument> arguments = $this$buildTypeParameterChain.getArguments().subList(offset, typeParametersEnd);
                DeclarationElement containingDeclaration = classDescriptor.getContainingDeclaration();
                ClassifierTypeInfo outerInfo;
                if (containingDeclaration instanceof ModalClassDescriptor) {
                    outerClass = (ModalClassDescriptor) containingDeclaration;
                } else {
                    outerClass = null;
                }

                // A container that is not a class becomes null, which makes the recursive call
                // return null for the outer info.
                outerInfo = buildTypeParameterChain($this$buildTypeParameterChain, outerClass, typeParametersEnd);
                return new ClassifierTypeInfo(classDescriptor, arguments, outerInfo);
            }
        } else {
            return null;
        }
    }

    private static final CapturedTypeParameter createTypeParameterDescriptor(TypeParameterDescriptor typeParameter, DeclarationElement containingDeclaration, int index) {
        return new CapturedTypeParameter(typeParameter, containingDeclaration, index);
    }

    /**
     * Non-inner classes not declared inside a callable keep only their declared parameters.
     */
    @NotNull
    public static final List<TypeParameterDescriptor> getAllTypeParameters(@NotNull ModalClassDescriptor $this$getAllTypeParameters) {
        Intrinsics.checkNotNullParameter($this$getAllTypeParameters, "<this>");
        List<TypeParameterDescriptor> declaredTypeParameters = $this$getAllTypeParameters.getDeclaredTypeParameters();
        Intrinsics.checkNotNullExpressionValue(declaredTypeParameters, "declaredTypeParameters");
        if (!$this$getAllTypeParameters.isInner() && !($this$getAllTypeParameters.getContainingDeclaration() instanceof CallableDescriptor)) {
            return declaredTypeParameters;
        } else {
            // Collects type parameters of the run of callable parents directly above the class,
            // stopping at the first non-callable parent and dropping elements rejected by the
            // second predicate.
            List inherited = SequenceOps.toList(SequenceOps.flatMap(SequenceOps.filter(SequenceOps.takeWhile(DescriptorHierarchy.getParents($this$getAllTypeParameters), CallableDescriptorPredicate.INSTANCE), NonClassDescriptorPredicate.INSTANCE), CallableTypeParameterMapper.INSTANCE));
            // A second pass over the parents finds the first class element, whose type constructor
            // parameters are captured as well.
            Iterator iterator = DescriptorHierarchy.getParents($this$getAllTypeParameters).iterator();

            ClassElement containingClass;
            while (true) {
                if (!iterator.hasNext()) {
                    containingClass = null;
                    break;
                }

                Object element = iterator.next();
                if (element instanceof ClassElement) {
                    containingClass = (ClassElement) element;
                    break;
                }
            }

            List classParameters = null;
            if (containingClass != null) {
                LookupKey typeConstructor = containingClass.getTypeConstructor();
                if (typeConstructor != null) {
                    classParameters = typeConstructor.getParameters();
                }
            }

            if (classParameters == null) {
                classParameters = EmptyLists.emptyList();
            }
            // With nothing captured, the declared list is returned unchanged.
            if (inherited.isEmpty() && classParameters.isEmpty()) {
                declaredTypeParameters = $this$getAllTypeParameters.getDeclaredTypeParameters();
                Intrinsics.checkNotNullExpressionValue(declaredTypeParameters, "declaredTypeParameters");
                return declaredTypeParameters;
            } else {
                Iterable combined = CollectionOps.plus(inherited, classParameters);
                // Each wrapper gets the class as container and an index equal to the declared
                // count, so with 2 declared and 3 captured every wrapper receives index 2.
                Collection captured = new ArrayList<>(IterableOps.collectionSizeOrDefault(combined, 10));

                for (TypeParameterDescriptor it : (Iterable<TypeParameterDescriptor>) combined) {
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    captured.add(createTypeParameterDescriptor(it, $this$getAllTypeParameters, declaredTypeParameters.size()));
                }

                // Declared parameters come first, followed by those from enclosing callables and
                // then those of the enclosing class.
                return CollectionOps.plus(declaredTypeParameters, captured);
            }
        }
    }
}
