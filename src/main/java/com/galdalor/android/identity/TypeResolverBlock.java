/*
 * Type-refinement block that refines the outer descriptor held by OwnerHolder with a
 * KotlinTypeRefiner and builds a KotlinType from the result. Each descriptor kind takes its own
 * branch, and when refinement gives nothing it falls back to the outer fallback function.
 */
package com.galdalor.android.identity;

public final class TypeResolverBlock implements SingleArgBlock {
    final OwnerHolder this$0;

    public TypeResolverBlock(OwnerHolder ownerHolder) {
        this.this$0 = ownerHolder;
    }

    public KotlinType refineType(KotlinTypeRefiner kotlinTypeRefiner) {
        CallableDescriptor descriptor = kotlinTypeRefiner.refineDescriptor(this.this$0.outer);
        if (descriptor == null) {
            // A null refined descriptor means the stored fallback lambda supplies the type; its
            // result is cast to KotlinType.
            return (KotlinType) this.this$0.outer.fallback.invoke();
        }
        if (descriptor instanceof PropertyDescriptorSpec) {
            // Properties get their type with type arguments built from the original descriptor's
            // parameters, not from the refined one.
            return DescriptorFactory.createPropertyType((PropertyDescriptorSpec) descriptor, TypeUtils.toTypeArguments(descriptor.getOriginalDescriptor().getParameters()));
        }
        if (descriptor instanceof DelegatingClassDescriptor) {
            // Passes this block into the new class type, so later refinement of that type runs
            // back through refineType.
            return TypeUtils.createClassType(descriptor.getOriginalDescriptor().refine(kotlinTypeRefiner), ((DelegatingClassDescriptor) descriptor).getRefinedUnsubstitutedMemberScope(kotlinTypeRefiner), this);
        }
        return descriptor.getVisibility2();
    }

    @Override
    public Object invoke(Object obj) {
        // Bridge for SingleArgBlock: the argument must be a KotlinTypeRefiner, or the cast throws.
        return refineType((KotlinTypeRefiner) obj);
    }
}
