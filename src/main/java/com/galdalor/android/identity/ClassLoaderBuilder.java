package com.galdalor.android.identity;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import net.bytebuddy.utility.nullability.MaybeNull;

/**
 * A builder for a class loader that delegates to an ordered list of class loaders.
 */
public final class ClassLoaderBuilder {

    private static final int ONLY = 0;

    /**
     * The class loaders to delegate to, in the given order.
     */
    private final List<? extends ClassLoader> classLoaders;

    /**
     * Flag that is passed on to every delegating class loader this builder creates.
     */
    private final boolean seal;

    /**
     * Creates a class loader builder without class loaders and with the seal flag set.
     */
    public ClassLoaderBuilder() {
        // The no-argument builder turns the seal flag on.
        this(true);
    }

    /**
     * Creates a class loader builder without class loaders.
     */
    public ClassLoaderBuilder(boolean accessRepository) {
        // Starts from a shared empty list. It is never modified, because every change copies it
        // into a new list.
        this(Collections.<ClassLoader>emptyList(), accessRepository);
    }

    /**
     * Every public path builds the list through withLoaders, withPrioritizedLoaders or filter.
     * Those skip null, so the list never holds null.
     */
    private ClassLoaderBuilder(List<? extends ClassLoader> classLoaders, boolean flag) {
        this.classLoaders = classLoaders;
        this.seal = flag;
    }

    /**
     * Appends the class loaders of the given types to this builder in the supplied order.
     *
     * @param type The types whose class loaders are added.
     * @return A builder with the added class loaders.
     */
    public ClassLoaderBuilder withClassLoadersOf(Class<?>... type) {
        return withClassLoadersOf(Arrays.asList(type));
    }

    /**
     * Appends the class loaders of the given types to this builder in the supplied order.
     *
     * @param type The types whose class loaders are added.
     * @return A builder with the added class loaders.
     */
    public ClassLoaderBuilder withClassLoadersOf(Collection<? extends Class<?>> type) {
        List<ClassLoader> classLoaders = new ArrayList<ClassLoader>(type.size());
        for (Class<?> aType : type) {
            classLoaders.add(aType.getClassLoader());
        }
        return withLoaders(classLoaders);
    }

    /**
     * Appends the given class loaders to this builder in the supplied order.
     *
     * @param classLoader The class loaders to add.
     * @return A builder with the added class loaders.
     */
    public ClassLoaderBuilder withLoaders(ClassLoader... classLoader) {
        return withLoaders(Arrays.asList(classLoader));
    }

    /**
     * Appends the given class loaders to this builder in the supplied order, skipping {@code null}
     * and class loaders that are already present.
     *
     * @param classLoaders The class loaders to add.
     * @return A builder with the added class loaders.
     */
    public ClassLoaderBuilder withLoaders(List<? extends ClassLoader> classLoaders) {
        // Returns a new builder and leaves this one unchanged. For example, [A, B] plus [B, null,
        // C, C] gives [A, B, C]. Nulls and repeats are dropped, and each loader keeps its first
        // position.
        List<ClassLoader> classLoader = new ArrayList<ClassLoader>(this.classLoaders.size() + classLoaders.size());
        classLoader.addAll(this.classLoaders);
        Set<ClassLoader> representedClassLoader = new HashSet<ClassLoader>(this.classLoaders);
        for (ClassLoader aClassLoader : classLoaders) {
            // HashSet.add returns false for a loader already present, so the equals test used here
            // also decides what counts as a duplicate.
            if (aClassLoader != null && representedClassLoader.add(aClassLoader)) {
                classLoader.add(aClassLoader);
            }
        }
        return new ClassLoaderBuilder(classLoader, seal);
    }

    /**
     * Adds the class loaders of the given types as described in {@link #withPrioritizedLoaders(List)}.
     *
     * @param type The types whose class loaders are added.
     * @return A builder with the added class loaders.
     */
    public ClassLoaderBuilder withPrioritizedClassLoadersOf(Class<?>... type) {
        return withPrioritizedClassLoadersOf(Arrays.asList(type));
    }

    /**
     * Adds the class loaders of the given types as described in {@link #withPrioritizedLoaders(List)}.
     *
     * @param type The types whose class loaders are added.
     * @return A builder with the added class loaders.
     */
    public ClassLoaderBuilder withPrioritizedClassLoadersOf(Collection<? extends Class<?>> type) {
        List<ClassLoader> classLoaders = new ArrayList<ClassLoader>(type.size());
        for (Class<?> aType : type) {
            classLoaders.add(aType.getClassLoader());
        }
        return withPrioritizedLoaders(classLoaders);
    }

    /**
     * Adds the given class loaders as described in {@link #withPrioritizedLoaders(List)}.
     *
     * @param classLoader The class loaders to add.
     * @return A builder with the added class loaders.
     */
    public ClassLoaderBuilder withPrioritizedLoaders(ClassLoader... classLoader) {
        return withPrioritizedLoaders(Arrays.asList(classLoader));
    }

    /**
     * Adds the given class loaders in the supplied order. For each added class loader, present class loaders
     * that equal it or one of its parents are removed; it is then appended unless it is a parent of a
     * class loader that is still present.
     *
     * @param classLoaders The class loaders to add.
     * @return A builder with the added class loaders.
     */
    public ClassLoaderBuilder withPrioritizedLoaders(List<? extends ClassLoader> classLoaders) {
        // For example, with [P, X] where P is C's parent, adding C removes P and yields [X, C].
        // Adding P to [C] yields [C], because P is an ancestor of C.
        List<ClassLoader> classLoader = new ArrayList<ClassLoader>(this.classLoaders.size() + classLoaders.size());
        classLoader.addAll(this.classLoaders);
        outer:
        for (ClassLoader additional : classLoaders) {
            // Null entries, such as the result of getClassLoader for bootstrap types, are skipped.
            if (additional == null) {
                continue;
            }
            ClassLoader current = additional;
            // Runs at least once, for the added loader itself. If it is already present it is
            // removed, so re-adding it moves it to the end.
            do {
                Iterator<ClassLoader> iterator = classLoader.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().equals(current)) {
                        iterator.remove();
                    }
                }
                // Walks up the parent chain until getParent returns null, removing every ancestor
                // already present.
                current = current.getParent();
            } while (current != null);
            // Removal comes first, so only loaders that are not ancestors of the new one remain to
            // be checked here.
            for (ClassLoader aClassLoader : classLoader) {
                do {
                    if (aClassLoader.equals(additional)) {
                        // The new loader is an ancestor of a kept loader, so it is not appended.
                        continue outer;
                    }
                    // Reassigning the loop variable only walks this loader's parents; the list is
                    // left unchanged.
                    aClassLoader = aClassLoader.getParent();
                } while (aClassLoader != null);
            }
            classLoader.add(additional);
        }
        return new ClassLoaderBuilder(classLoader, seal);
    }

    @Override
    public boolean equals(@MaybeNull Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // Only exact ClassLoaderBuilder instances compare equal. List equality makes the order of
        // loaders matter.
        if (ClassLoaderBuilder.class != o.getClass()) {
            return false;
        }
        ClassLoaderBuilder other = (ClassLoaderBuilder) o;
        if (seal != other.seal) {
            return false;
        }
        return classLoaders.equals(other.classLoaders);
    }

    @Override
    public int hashCode() {
        // The seal flag is mixed into the hash, so builders that differ only in that flag usually
        // hash differently.
        int result = (ClassLoaderBuilder.class.hashCode() * 31 + (seal ? 1 : 0)) * 31;
        return classLoaders.hashCode() + result;
    }

    /**
     * Returns the only represented class loader, or a delegating class loader over all represented ones.
     *
     * @return A class loader that represents the loaders of this builder.
     */
    @SuppressFBWarnings(value = "DP_CREATE_CLASSLOADER_INSIDE_DO_PRIVILEGED", justification = "Assuring privilege is explicit user responsibility.")
    public ClassLoader build() {
        // A single loader is returned as-is, without a wrapper. With no loaders, the delegating
        // loader wraps an empty list.
        return classLoaders.size() == 1
                ? classLoaders.get(0)
                : createDelegate(null);
    }

    /**
     * Returns the fallback class loader if no class loaders are represented or if it is the only one.
     * Otherwise, returns a delegating class loader, created with the fallback, over all represented
     * class loaders except the fallback.
     *
     * @param fallback The fallback class loader.
     * @return A class loader that represents the supplied loaders.
     */
    public ClassLoader resolve(ClassLoader fallback) {
        // If the list is empty, or holds only the fallback, the fallback is returned directly and
        // no delegating loader is created.
        return classLoaders.isEmpty() || (classLoaders.size() == 1 && classLoaders.contains(fallback))
                ? fallback
                : filter(net.bytebuddy.matcher.y.i2(net.bytebuddy.matcher.y.g0(fallback))).createDelegate(fallback);
    }

    @SuppressFBWarnings(value = "DP_CREATE_CLASSLOADER_INSIDE_DO_PRIVILEGED", justification = "Assuring privilege is explicit user responsibility.")
    private ClassLoader createDelegate(@MaybeNull ClassLoader parent) {
        // The parent may be null.
        return new DelegatingInjectionClassLoader(parent, classLoaders, seal);
    }

    /**
     * Filters the represented class loaders for those fulfilling the given matcher.
     *
     * @param matcher The matcher to apply to each represented class loader.
     * @return A filtered class loader builder.
     */
    public ClassLoaderBuilder filter(net.bytebuddy.matcher.x matcher) {
        // Keeps the matching loaders in their original order. The result may be empty.
        List<ClassLoader> classLoaders = new ArrayList<ClassLoader>(this.classLoaders.size());
        for (ClassLoader classLoader : this.classLoaders) {
            if (matcher.z(classLoader)) {
                classLoaders.add(classLoader);
            }
        }
        return new ClassLoaderBuilder(classLoaders, seal);
    }
}
