/*
 * Turns a JUnit @ValueSource annotation into a stream of test arguments. accept receives the
 * annotation, and collectValues requires that exactly one of the ten typed arrays survive the
 * filter, then copies its elements into values. streamItems later maps each stored value to an
 * argument, so accept has to run before streamItems.
 */
package com.galdalor.android.identity;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import org.junit.jupiter.params.provider.ValueSource;

public final class ValueSourceArgumentsProvider implements ItemStreamSource,
        ResultConsumer {
    /**
     * Set only by collectValues, and it stays null until that has run.
     */
    private Object[] values;

    public ValueSourceArgumentsProvider() {
    }

    // Entry points used by the shared lambda classes
    public static boolean isNotEmpty(Serializable array) {
        return hasElements(array);
    }

    public static t71 toArgument(Object value) {
        return wrapArgument(value);
    }

    public static Object getElement(Object array,
                                    int index) {
        return readElement(array, index);
    }

    public static String errorMessage(List list) {
        return describeCount(list);
    }

    private static boolean hasElements(Serializable array) {
        // Reflection lets a single length check serve every primitive and object array type.
        return Array.getLength(array) > 0;
    }

    private static String describeCount(List list) {
        // The count is included, so for example two kinds of input produce a message ending with
        // 2.
        return "Exactly one type of input must be provided in the @ValueSource annotation, but there were "
                + list.size();
    }

    private static Object readElement(Object array, int index) {
        return Array.get(array, index);
    }

    private static t71 wrapArgument(Object value) {
        return t71.of(value);
    }

    @Override
    public Stream<? extends t71> streamItems(EngineContext context) {
        Stream stream =
                Arrays.stream(this.values);
        return stream.map(new IndexedMapFunction(27));
    }

    @Override
    public void accept(Object annotation) {
        this.collectValues((ValueSource) annotation);
    }

    public void collectValues(ValueSource source) {
        List arrays = (List)Stream.of(new Serializable[]{source.shorts(), source.bytes(), source.ints(),
                source.longs(), source.floats(), source.doubles(), source.chars(),
                source.booleans(), source.strings(), source.classes()}).filter(new TypeFilterPredicate(7)).collect(Collectors.toList());
        // Any count other than one fails the check, and the supplier is given the list it reports.
        Assertions3.check(arrays.size() == 1, new ListSupplier(arrays, 1));
        Object array = arrays.get(0);
        // Elements are read by index from 0 up to length minus 1 into an Object array, so values
        // from a primitive array end up boxed.
        this.values = IntStream.range(0, Array.getLength(array)).mapToObj(new IndexedArrayFunction(array, 0)).toArray();
    }
}
