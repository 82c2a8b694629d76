/*
 * Provides sort, replaceAll, forEach and removeIf for the JDK's synchronized collection wrappers
 * by using reflection to reach each wrapper's private lock and backing collection, then running
 * the operation on the backing collection while holding that lock. The reflective handles are
 * looked up once during static initialisation from sample wrappers built around an ArrayList, a
 * LinkedList and a HashSet. When the lock field is not found, the operations run on the backing
 * collection without locking. Any IllegalAccessException is rethrown as an Error.
 */
package j$.util;

import j$.util.function.Consumer;
import j$.util.function.Predicate;
import j$.util.function.UnaryOperator;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

public class DesugarCollections {
    /**
     * Constructor handles that take a backing collection and a lock object, assigned in the static
     * block below; each is null when no such constructor is declared.
     */
    static final Constructor synchronizedCollectionConstructor;
    static final Constructor synchronizedSetConstructor;
    /**
     * Taken from a throwaway wrapper because the synchronized wrapper classes are private inside
     * Collections.
     */
    public static final Class synchronizedCollectionClass = Collections.synchronizedCollection(new ArrayList()).getClass();
    /**
     * A LinkedList is used because it is not RandomAccess, so this yields the plain synchronized
     * list class rather than the random-access variant.
     */
    static final Class synchronizedListClass = Collections.synchronizedList(new LinkedList()).getClass();
    /**
     * Static initializers run in textual order, so these two lookups must stay below
     * synchronizedCollectionClass, which they read.
     */
    private static final Field mutexField = getMutexField();
    private static final Field collectionField = getCollectionField();

    private static Field getMutexField() {
        try {
            // The field is declared on the collection wrapper, and because the list and set
            // wrappers extend it, the same Field also reads their lock.
            Field f = synchronizedCollectionClass.getDeclaredField("mutex");
            f.setAccessible(true);
            return f;
        } catch (NoSuchFieldException e) {
            return null;
        }
    }

    private static Field getCollectionField() {
        try {
            Field f = synchronizedCollectionClass.getDeclaredField("c");
            f.setAccessible(true);
            return f;
        } catch (NoSuchFieldException e) {
            return null;
        }
    }

    private static Constructor getSynchronizedCollectionConstructor(Class cls, Class collectionType) {
        try {
            // Looks for a constructor taking the backing collection and the lock, and makes it
            // accessible so it can be invoked from outside Collections.
            Constructor c = cls.getDeclaredConstructor(collectionType, Object.class);
            c.setAccessible(true);
            return c;
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    static {
        Class synchronizedSetClass = Collections.synchronizedSet(new HashSet()).getClass();
        synchronizedSetConstructor = getSynchronizedCollectionConstructor(synchronizedSetClass, Set.class);
        synchronizedCollectionConstructor = getSynchronizedCollectionConstructor(synchronizedCollectionClass, Collection.class);
    }

    static void sort(java.util.List list, java.util.Comparator comparator) {
        Field field = mutexField;
        // Without the mutex field the delegate is used without locking.
        if (field == null) {
            try {
                List$_EL.sort((java.util.List) collectionField.get(list), comparator);
            } catch (IllegalAccessException e) {
                throw new Error("Runtime illegal access in synchronized collection sort fall-back.", e);
            }
        } else {
            try {
                // Holds the wrapper's own mutex, which its methods synchronize on, so the sort is
                // atomic against other calls through the wrapper. The backing list is then sorted
                // directly so the wrapper is not re-entered.
                synchronized (field.get(list)) {
                    List$_EL.sort((java.util.List) collectionField.get(list), comparator);
                }
            } catch (IllegalAccessException e2) {
                throw new Error("Runtime illegal access in synchronized list sort.", e2);
            }
        }
    }

    static void replaceAll(java.util.List list, UnaryOperator unaryOperator) {
        Field field = mutexField;
        if (field == null) {
            try {
                java.util.List delegate = (java.util.List) collectionField.get(list);
                // The backing list runs its own replaceAll when it implements this package's List
                // type; otherwise the default implementation is applied to it.
                if (delegate instanceof List) {
                    ((List) delegate).replaceAll(unaryOperator);
                } else {
                    List$_CC.$default$replaceAll(delegate, unaryOperator);
                }
            } catch (IllegalAccessException e) {
                throw new Error("Runtime illegal access in synchronized list replaceAll fall-back.", e);
            }
        } else {
            try {
                synchronized (field.get(list)) {
                    java.util.List delegate2 = (java.util.List) collectionField.get(list);
                    if (delegate2 instanceof List) {
                        ((List) delegate2).replaceAll(unaryOperator);
                    } else {
                        List$_CC.$default$replaceAll(delegate2, unaryOperator);
                    }
                }
            } catch (IllegalAccessException e2) {
                throw new Error("Runtime illegal access in synchronized list replaceAll.", e2);
            }
        }
    }

    public static void forEach(Iterable iterable, Consumer consumer) {
        Field field = mutexField;
        if (field == null) {
            try {
                Collection$_EL.forEach((Collection) collectionField.get(iterable), consumer);
            } catch (IllegalAccessException e) {
                throw new Error("Runtime illegal access in synchronized collection forEach fall-back.", e);
            }
        } else {
            try {
                // The backing collection is iterated under the lock, so other threads using the
                // wrapper wait until the consumer has seen every element.
                synchronized (field.get(iterable)) {
                    Collection$_EL.forEach((Collection) collectionField.get(iterable), consumer);
                }
            } catch (IllegalAccessException e2) {
                throw new Error("Runtime illegal access in synchronized collection forEach.", e2);
            }
        }
    }

    static boolean removeIf(Collection collection, Predicate predicate) {
        Field field = mutexField;
        if (field == null) {
            try {
                return Collection$_EL.removeIf((Collection) collectionField.get(collection), predicate);
            } catch (IllegalAccessException e) {
                throw new Error("Runtime illegal access in synchronized collection removeIf fall-back.", e);
            }
        } else {
            try {
                synchronized (field.get(collection)) {
                    // Returns whether any element was removed; the lock is released on return.
                    return Collection$_EL.removeIf((Collection) collectionField.get(collection), predicate);
                }
            } catch (IllegalAccessException e2) {
                throw new Error("Runtime illegal access in synchronized collection removeIf.", e2);
            }
        }
    }

    public static <K, V> java.util.Map<K, V> synchronizedMap(java.util.Map<K, V> map) {
        return new e_2(map);
    }
}
