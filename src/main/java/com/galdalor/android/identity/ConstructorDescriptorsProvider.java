/*
 * Produces the constructor list for a class descriptor. It resolves every constructor of the owner
 * class, and for a record it adds an implicit constructor when no resolved one already has its
 * signature. It then lets the synthetic parts provider work on the same list, falls back to a
 * default constructor if the list is still empty, and returns the signature-enhanced result.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ConstructorDescriptorsProvider extends LambdaBase implements NoArgBlock {
    final ClassDescriptorHolder classDescriptor;
    final LazyResolverContext resolutionContext;

    public ConstructorDescriptorsProvider(ClassDescriptorHolder classDescriptorHolder, LazyResolverContext lazyResolverContext) {
        this.classDescriptor = classDescriptorHolder;
        this.resolutionContext = lazyResolverContext;
        super(0);
    }

    @Override
    @NotNull
    public final List<kotlin.reflect.jvm.internal.impl.descriptors.b> invoke() {
        // The owner class is looked up through the holder on each use; resolved constructors keep
        // the iteration order of getConstructors.
        Collection<JavaConstructorModel> constructors = ClassDescriptorHolder.getOwnerClass(this.classDescriptor).getConstructors();
        ArrayList arrayList = new ArrayList(constructors.size());
        for (JavaConstructorModel constructor : constructors) {
            arrayList.add(ClassDescriptorHolder.resolveConstructor(this.classDescriptor, constructor));
        }
        List list = arrayList;
        if (ClassDescriptorHolder.getOwnerClass(this.classDescriptor).isRecord()) {
            kotlin.reflect.jvm.internal.impl.descriptors.b implicitConstructor = ClassDescriptorHolder.createImplicitConstructor(this.classDescriptor);
            // The same computeSignature arguments are used here and for each resolved constructor
            // below, so the comparison is like for like.
            String signature = DescriptorSignatures.computeSignature(implicitConstructor, false, false, 2, (Object) null);
            // the implicit constructor is only added when no resolved constructor has the same signature
            boolean isMissing = true;
            if (!arrayList.isEmpty()) {
                Iterator it = arrayList.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    } else if (RuntimeChecks.areEqual(DescriptorSignatures.computeSignature((kotlin.reflect.jvm.internal.impl.descriptors.b) it.next(), false, false, 2, (Object) null), signature)) {
                        isMissing = false;
                        break;
                    }
                }
            }
            if (isMissing) {
                list.add(implicitConstructor);
                // Only an implicit constructor added here is recorded in the resolver cache; this
                // method does not record the resolved ones.
                this.resolutionContext.getComponents().getResolverCache().recordConstructor(ClassDescriptorHolder.getOwnerClass(this.classDescriptor), implicitConstructor);
            }
        }
        // Runs after the record step, so it receives the list including any implicit constructor.
        // It also runs before the empty check, so if it leaves constructors in the list the
        // default fallback is skipped.
        this.resolutionContext.getComponents().getSyntheticPartsProvider().generateConstructors(this.resolutionContext, this.classDescriptor.getOwnerDescriptor(), list);
        SignatureEnhancer enhancer = this.resolutionContext.getComponents().getSignatureEnhancer();
        LazyResolverContext lazyResolverContext = this.resolutionContext;
        ClassDescriptorHolder classDescriptorHolder = this.classDescriptor;
        // falls back to the default constructor when no constructor was found
        List list2 = list.isEmpty() ^ true ? list : null;
        if (list2 == null) {
            list = EmptyLists.listOfNotNull(ClassDescriptorHolder.createDefaultConstructor(classDescriptorHolder));
        }
        // Enhancement runs on the final list, which includes a fallback default constructor when
        // one was substituted, and the result goes through CollectionUtils.toList.
        return CollectionUtils.toList((Iterable) enhancer.enhanceSignatures(lazyResolverContext, list));
    }
}
