/*
 * Exposes a static reflection API: class scanning by root, package or module; field and method
 * lookup; nested classes; invocation; instantiation; class loading; and field selection. Each
 * method passes its arguments straight to the matching MemberFilters method. findFields and
 * findMethods also reject a null traversal mode and convert the public HierarchyTraversalMode into
 * ReflectionUtils' enum of the same name.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URI;
import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;

import org.apiguardian.api.API;
import org.junit.platform.commons.JUnitException;
import org.junit.platform.commons.support.HierarchyTraversalMode;
import org.junit.platform.commons.util.ReflectionUtils;

/**
 * Static entry points that forward to {@link MemberFilters}.
 */
public final class ReflectionSupportFacade {

    /**
     * Private constructor: the class only carries static methods and cannot be instantiated.
     */
    private ReflectionSupportFacade() {
    }

    public static List<Class<?>> findClassesInRoot(final URI root, final Predicate<Class<?>> classFilter, final Predicate<String> nameFilter) {
        return MemberFilters.findClassesInRoot(root, classFilter, nameFilter);
    }

    public static List<Class<?>> findClassesInPackage(final String basePackageName, final Predicate<Class<?>> classFilter,
                                                      final Predicate<String> nameFilter) {
        return MemberFilters.findClassesInPackage(basePackageName, classFilter, nameFilter);
    }

    public static List<Class<?>> findClassesInModule(final String moduleNAme, final Predicate<Class<?>> classFilter,
                                                     final Predicate<String> nameFilter) {
        return MemberFilters.findClassesInModule(moduleNAme, classFilter, nameFilter);
    }

    @API(since = "1.4", status = API.Status.MAINTAINED)
    public static List<Field> findFields(final Class<?> clazz, final Predicate<Field> fieldFilter,
                                         final HierarchyTraversalMode traversalMode) {
        // Null is rejected here because traversalMode.name() on the next line would otherwise
        // throw a bare NullPointerException.
        Assertions3.notNull(traversalMode, "HierarchyTraversalMode must not be null");
        // The conversion matches by constant name, so both enums must declare the same names; a
        // name missing from ReflectionUtils' enum makes valueOf throw IllegalArgumentException.
        return MemberFilters.findFields(clazz, fieldFilter, ReflectionUtils.HierarchyTraversalMode.valueOf(traversalMode.name()));
    }

    /**
     * Unlike findMethod below, parameter types arrive as one String rather than as Class objects;
     * the string is passed on as is.
     */
    public static Optional<Method> findMethodByNames(final Class<?> clazz, final String methodName, String parameterTypeNames) {
        return MemberFilters.findMethodByNames(clazz, methodName, parameterTypeNames);
    }

    public static Optional<Method> findMethod(final Class<?> clazz, final String methodName, final Class<?>... parameterTypes) {
        return MemberFilters.findMethod(clazz, methodName, parameterTypes);
    }

    public static List<Method> findMethods(final Class<?> clazz, final Predicate<Method> methodFilter,
                                           final HierarchyTraversalMode traversalMode) {
        // Same null check and name-based enum conversion as findFields.
        Assertions3.notNull(traversalMode, "HierarchyTraversalMode must not be null");
        return MemberFilters.findMethods(clazz, methodFilter, ReflectionUtils.HierarchyTraversalMode.valueOf(traversalMode.name()));
    }

    /**
     * JUnitException is declared here; this method adds no handling and lets it propagate.
     */
    public static List<Class<?>> findNestedClasses(final Class<?> clazz, final Predicate<Class<?>> predicate) throws JUnitException {
        return MemberFilters.findNestedClasses(clazz, predicate);
    }

    public static Object invokeMethod(final Method method, final Object target, final Object... args) {
        return MemberFilters.invokeMethod(method, target, args);
    }

    /**
     * Deprecated; selectClassByName offers a name lookup that returns a TryResult rather than an
     * Optional.
     */
    @Deprecated
    @API(since = "1.4", status = API.Status.DEPRECATED)
    public static Optional<Class<?>> loadClass(final String name) {
        return MemberFilters.loadClass(name);
    }

    /**
     * Varargs are forwarded as the array, so a call with no arguments passes an empty array.
     */
    public static <T> T newInstance(final Class<T> clazz, final Object... args) {
        return MemberFilters.newInstance(clazz, args);
    }

    @API(since = "1.4", status = API.Status.MAINTAINED)
    public static TryResult selectClassByName(final String name) {
        return MemberFilters.selectClassByName(name);
    }

    @API(since = "1.4", status = API.Status.MAINTAINED)
    public static TryResult selectField(final Field field, final Object testInstance) {
        return MemberFilters.selectField(field, testInstance);
    }
}
