/*
 * Finds classes that pass both a class predicate and a name predicate, searching a package, a root
 * URI or a module depending on which find method is called. Every search goes through
 * ReflectionSupportFacade. The shared toResult turns an empty list into an empty result and
 * otherwise maps each class with ClassMapper(6) into a set.
 */
package com.galdalor.android.identity;

import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class ClassPredicateFilter implements Descriptor {
    private final Predicate<Class<?>> classFilter;
    private final Predicate<String> nameFilter;

    private Descriptor.Result toResult(List<Class<?>> list) {
        if (list.isEmpty()) {
            return Descriptor.Result.empty();
        }
        // Collecting into a set drops equal mapped values, so the result can hold fewer entries
        // than the list had classes.
        return Descriptor.Result.of(list.stream().map(new ClassMapper(6)).collect(Collectors.toSet()));
    }

    @Override
    public Descriptor.Result findInClasses(PackageSource packageSource, Descriptor.Options options) {
        return toResult(ReflectionSupportFacade.findClassesInPackage(packageSource.getPackageName(), this.classFilter, this.nameFilter));
    }

    @Override
    public Descriptor.Result findInFields(RootSource rootSource, Descriptor.Options options) {
        return toResult(ReflectionSupportFacade.findClassesInRoot(rootSource.getUri(), this.classFilter, this.nameFilter));
    }

    @Override
    public Descriptor.Result findInMethods(ModuleSource moduleSource, Descriptor.Options options) {
        return toResult(ReflectionSupportFacade.findClassesInModule(moduleSource.getModuleName(), this.classFilter, this.nameFilter));
    }

    /**
     * The same two predicates are applied in all three searches; only the place searched differs.
     */
    public ClassPredicateFilter(Predicate<Class<?>> classFilter, Predicate<String> nameFilter) {
        this.classFilter = classFilter;
        this.nameFilter = nameFilter;
    }
}
