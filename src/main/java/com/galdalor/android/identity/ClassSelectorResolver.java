/*
 * Turns class sources, unique IDs and enclosing-class references into class and nested-class test
 * descriptors. Each resolve method builds its descriptor through the given Factory.
 * toResolverResult then wraps the descriptor in a Result whose children, computed lazily, are
 * identifiers for the class's test methods and nested classes, and these are resolved in turn. A
 * top-level class must pass both CLASS_SELECTOR and the name filter. A nested class is created
 * under a parent resolved from its enclosing class.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.platform.engine.TestDescriptor;

public final class ClassSelectorResolver implements Descriptor {

    /**
     * Decides whether a class is a top-level test class; resolveUniqueId also uses it as a
     * Predicate in an Optional filter.
     */
    private static final DefaultResolver CLASS_SELECTOR = new DefaultResolver();

    /**
     * Decides whether a class counts as a nested test class. It is used both to scan children and,
     * combined with a name check, to look up a nested class by simple name.
     */
    private static final NestedClassFilter NESTED_CLASS_FILTER = new NestedClassFilter();

    /**
     * Tested against the fully qualified name of top-level classes only; nested classes never
     * reach it.
     */
    private final Predicate<String> classNameFilter;

    /**
     * Handed to every class and nested-class descriptor created here.
     */
    private final ClassSelector classRequestFactory;

    public ClassSelectorResolver(Predicate<String> classNameFilter,
                                 ClassSelector classRequestFactory) {
        this.classNameFilter = classNameFilter;
        this.classRequestFactory = classRequestFactory;
    }

    @Override
    public Descriptor.Result resolveClassSource(ClassSource classSource, Descriptor.Factory factory) {
        Class<?> cls = classSource.getJavaClass();

        // A class that matches CLASS_SELECTOR but fails the name filter drops to the empty result;
        // the else branch means it is never tried as a nested class.
        if (CLASS_SELECTOR.matches(cls)) {
            if (classNameFilter.test(cls.getName())) {
                return resolveClass(factory, cls);
            }
        }
        else if (NESTED_CLASS_FILTER.isNestedTest(cls)) {
            // A nested class needs its enclosing class resolved first
            return toResolverResult(factory.createWith(
                    () -> Identifiers.forClass(cls.getEnclosingClass()),
                    parent -> Optional.of(createNestedClassDescriptor(parent, cls))
            ));
        }

        return Result.empty();
    }

    @Override
    public Descriptor.Result resolveUniqueId(UniqueIdentifier uniqueIdentifier, Descriptor.Factory factory) {
        UniqueId uniqueId = uniqueIdentifier.getUniqueId();
        UniqueId.Segment lastSegment = uniqueId.getLastSegment();

        // A "class" segment holds the fully qualified name written by createClassDescriptor. The
        // loaded class must still match CLASS_SELECTOR, and an empty lookup or a non-matching
        // class gives Result.empty().
        if ("class".equals(lastSegment.getType())) {
            return (Descriptor.Result) MemberFilters.loadClass(lastSegment.getValue())
                .toOptional()
                .filter(CLASS_SELECTOR)
                .map(testClass -> resolveClass(factory, (Class<?>) testClass))
                .orElse(Result.empty());
        }
        // A "nested-class" segment holds only the simple name. So the parent id is resolved first,
        // and the class is then searched for among that parent's nested classes.
        if ("nested-class".equals(lastSegment.getType())) {
            String simpleName = lastSegment.getValue();
            return toResolverResult(factory.createWith(
                    () -> Identifiers.forUniqueId(uniqueId.getParentId()),
                    parent -> optionalNestedClassBySimpleName(simpleName, parent)
            ));
        }

        return Result.empty();
    }

    @Override
    public Descriptor.Result resolveEnclosingClassRef(EnclosingClassRef ref, Descriptor.Factory factory) {
        // Non-nested classes give an empty result here. The parent comes from the ref's enclosing
        // chain: for example, [Outer, Middle] gives an identifier for Middle nested in Outer.
        if (NESTED_CLASS_FILTER.isNestedTest(ref.getNestedClass())) {
            return toResolverResult(factory.createWith(
                    () -> identifierForClassList(ref.getEnclosingClasses()),
                    parent -> Optional.of(createNestedClassDescriptor(parent, ref.getNestedClass()))
            ));
        }

        return Result.empty();
    }

    /**
     * Unlike the nested cases, this passes no parent identifier and leaves the choice of parent to
     * the factory.
     */
    private Descriptor.Result resolveClass(Descriptor.Factory factory,
                                   Class<?> testClass) {
        return toResolverResult(
            factory.create(parent -> Optional.of(createClassDescriptor(parent, testClass)))
        );
    }

    private ClassTestDescriptor createClassDescriptor(TestDescriptor parent,
                                                 Class<?> testClass) {
        // The segment type "class" and the full name are what resolveUniqueId later reads back.
        return new ClassTestDescriptor(
                parent.f().d("class", testClass.getName()),
                testClass,
                classRequestFactory
        );
    }

    private NestedClassTestDescriptor createNestedClassDescriptor(TestDescriptor parent,
                                                           Class<?> nestedClass) {
        // Only the simple name is stored, so resolveUniqueId must search the parent's nested
        // classes to recover the class.
        return new NestedClassTestDescriptor(
                parent.f().d("nested-class", nestedClass.getSimpleName()),
                nestedClass,
                classRequestFactory
        );
    }

    /**
     * Looks up a nested class of the parent's test class by its simple name.
     */
    private Optional optionalNestedClassBySimpleName(String simpleName, TestDescriptor parent) {
        // Only class-based parents have a test class to search; any other parent yields empty. If
        // several nested classes match the name, the first one found is used.
        if (parent instanceof ClassBasedTestDescriptor) {
            return MemberFilters.findNestedClasses(((ClassBasedTestDescriptor) parent).getTestClass(),
                    NESTED_CLASS_FILTER.and(Predicates.where(Class::getSimpleName, Predicate.isEqual(simpleName))))
                    .stream()
                    .findFirst()
                    .flatMap(nestedClass -> Optional.of(createNestedClassDescriptor(parent, (Class<?>) nestedClass)));
        }
        return Optional.empty();
    }

    /**
     * Selects the test methods and nested classes of the given class as children.
     */
    private Set nestedClassesSet(Class<?> testClass, List<Class<?>> enclosingClasses) {
        // Methods come first, then nested classes; the LinkedHashSet keeps that order and drops
        // duplicates.
        return (Set) Stream.concat(
                MemberFilters.findMethods(testClass, DefaultResolver.METHOD_FILTER).stream()
                        .map(method -> identifierForNestedMethod(enclosingClasses, (Method) method)),
                NestedClassScanner.scan(testClass, NESTED_CLASS_FILTER).stream()
                        .map(nestedClass -> Identifiers.forNestedClass(enclosingClasses, (Class<?>) nestedClass)))
                .collect(Collectors.toCollection(LinkedHashSet::new));
    }

    private Descriptor.Result createClassSelectorResult(ClassBasedTestDescriptor descriptor) {
        Class<?> testClass = descriptor.getTestClass();
        // The list is copied before testClass is appended, so the descriptor's own list is left
        // unchanged. For Inner declared in Outer the chain becomes [Outer, Inner].
        List<Class<?>> enclosingClasses = new ArrayList<>(descriptor.getEnclosingClasses());
        enclosingClasses.add(testClass);
        // Children are supplied lazily: nestedClassesSet runs only when the supplier is called.
        return Descriptor.Result.of(Descriptor.Match.of(descriptor,
                () -> nestedClassesSet(testClass, enclosingClasses)));
    }

    private Identifier identifierForClassList(List<Class<?>> classes) {
        // A single entry is a top-level class. Otherwise the last entry is the nested class and
        // the earlier entries are its enclosing chain: [A, B, C] gives C nested in [A, B]. An
        // empty list throws.
        if (classes.size() == 1) {
            return Identifiers.forClass(classes.get(0));
        }
        int lastIndex = classes.size() - 1;
        return Identifiers.forNestedClass(classes.subList(0, lastIndex), classes.get(lastIndex));
    }

    private Identifier identifierForNestedMethod(List<Class<?>> classes, Method method) {
        // Splits the list the same way as identifierForClassList, for a method declared in the
        // last class.
        if (classes.size() == 1) {
            return Identifiers.forMethod(classes.get(0), method);
        }
        int lastIndex = classes.size() - 1;
        return Identifiers.forNestedMethod(classes.subList(0, lastIndex), classes.get(lastIndex), method);
    }

    /**
     * An empty Optional, meaning no descriptor was created, maps to Result.empty().
     */
    private Descriptor.Result toResolverResult(Optional<? extends ClassBasedTestDescriptor> optional) {
        return optional.map(this::createClassSelectorResult)
                .orElse(Result.empty());
    }
}
