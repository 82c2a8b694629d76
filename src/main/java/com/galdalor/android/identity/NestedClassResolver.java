/*
 * Resolves a name to a classifier inside a class descriptor holder by trying three sources in
 * order. A declared nested class name is looked up through the class finder and wrapped in a newly
 * registered lazy descriptor. A generated name is produced by the synthetic resolver, where the
 * number of generated classes decides the result. Any other name is looked up in the holder's
 * property map and turned into a synthetic class descriptor. A name found in none of these sources
 * yields null.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NestedClassResolver extends LambdaBase implements SingleArgBlock {
    final ClassDescriptorHolder classDescriptor;
    final LazyResolverContext context;

    public NestedClassResolver(ClassDescriptorHolder classDescriptorHolder, LazyResolverContext lazyResolverContext) {
        super(1);
        this.classDescriptor = classDescriptorHolder;
        this.context = lazyResolverContext;
    }

    @Nullable
    public final ClassDescriptor5 resolveClassifier(@NotNull Name name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // Declared names are checked first, so a name that is also in the generated set resolves
        // through the class finder.
        if (((Set) ClassDescriptorHolder.getDeclaredClassNames(this.classDescriptor).invoke()).contains(name)) {
            ClassFinder classFinder = this.context.getComponents().getClassFinder();
            ClassId classId = DescriptorUtils.getClassId(this.classDescriptor.getOwnerDescriptor());
            // The owner must have a class id; otherwise checkNotNull throws before any lookup.
            Intrinsics.checkNotNull(classId);
            ClassId createNestedClassId = classId.createNestedClassId(name);
            Intrinsics.checkNotNullExpressionValue(createNestedClassId, "ownerDescriptor.classId!\u2026createNestedClassId(name)");
            JavaClassDescriptor javaClass = ClassDescriptorHolder.getJavaClass(this.classDescriptor);
            JavaClassDescriptor findKotlinClassOrContent = classFinder.findKotlinClassOrContent(new ClassFinder.Request2(createNestedClassId, null, javaClass, 2, null));
            // If no class is found for a declared name the result is null; the generated and
            // property paths are not tried.
            if (findKotlinClassOrContent == null) {
                return null;
            }
            LazyJavaClassDescriptor lazyJavaClassDescriptor = new LazyJavaClassDescriptor(this.context, this.classDescriptor.getOwnerDescriptor(), findKotlinClassOrContent, null, 8, null);
            // The new descriptor is registered with the components' descriptor source before it is
            // returned.
            this.context.getComponents().getDescriptorsSource().register(lazyJavaClassDescriptor);
            return lazyJavaClassDescriptor;
        } else if (((Set) ClassDescriptorHolder.getGeneratedNames(this.classDescriptor).invoke()).contains(name)) {
            LazyResolverContext lazyResolverContext = this.context;
            List<ClassDescriptor5> emptyList = new ArrayList<>();
            // generateClasses fills the list, which starts empty. Its size then picks the result:
            // 0 gives null, 1 gives that class, and 2 or more throws IllegalStateException listing
            // them.
            lazyResolverContext.getComponents().getSyntheticResolver().generateClasses(lazyResolverContext, this.classDescriptor.getOwnerDescriptor(), name, emptyList);
            List list = CollectionsUtil2.toList(emptyList);
            int size = list.size();
            if (size != 0) {
                if (size != 1) {
                    throw new IllegalStateException(("Multiple classes with same name are generated: " + list).toString());
                }
                return (ClassDescriptor5) CollectionUtils2.first(list);
            }
            return null;
        } else {
            // A name found in the property descriptor map yields a synthetic class descriptor. Its
            // lazy value comes from a KeySetProvider over the same holder, and its annotations are
            // resolved from that property.
            PropertyDescriptorLike field = (PropertyDescriptorLike) ((Map) ClassDescriptorHolder.getPropertyDescriptors(this.classDescriptor).invoke()).get(name);
            if (field != null) {
                ConditionalAction createLazyValue = this.context.getTypeSettings().createLazyValue(new KeySetProvider(this.classDescriptor));
                return SyntheticClassDescriptor.create(this.context.getTypeSettings(), this.classDescriptor.getOwnerDescriptor(), name, createLazyValue, LazyAnnotationSupport.resolveAnnotations(this.context, field), this.context.getComponents().getAnnotationResolver().resolve(field));
            }
            return null;
        }
    }

    @Override
    public Object invoke(Object obj) {
        return resolveClassifier((Name) obj);
    }
}
