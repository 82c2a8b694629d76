/*
 * Static helpers for arrays and collections: joining arrays, searching and filtering them,
 * converting between boxed and primitive forms, and writing array contents into a StringBuilder as
 * comma-separated text. Each method stands alone and keeps no state. The class cannot be
 * instantiated. removeElements is the only method that uses another one here: it relies on
 * containsObject when there are several values to remove.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class ArrayUtils4 {
    @NonNull
    @KeepForSdk
    public static <T> T[] concatArrays(@NonNull T[] ... arrays) {
        if (arrays.length == 0) {
            return (T[]) Array.newInstance(arrays.getClass(), 0);
        }
        // The total is an int sum of all lengths, so a sum above Integer.MAX_VALUE wraps to a
        // negative value and Arrays.copyOf then throws NegativeArraySizeException.
        int totalLength = 0;
        for (int i = 0; i < arrays.length; ++i) {
            totalLength += arrays[i].length;
        }
        // Copying the first array and padding it with nulls up to the total length keeps the
        // runtime component type of arrays[0]. A later array whose elements cannot be stored in
        // that type makes System.arraycopy throw ArrayStoreException. Example: joining [a,b], [c]
        // and [] gives a total of 3; c is written at offset 2, and the empty array writes nothing
        // at offset 3.
        T[] result = Arrays.copyOf(arrays[0], totalLength);
        int offset = arrays[0].length;
        for (int i = 1; i < arrays.length; ++i) {
            T[] array = arrays[i];
            int arrayLength = array.length;
            System.arraycopy(array, 0, result, offset, arrayLength);
            offset = arrayLength + offset;
        }
        return result;
    }

    @NonNull
    @KeepForSdk
    public static byte[] concatBytes(@NonNull byte[] ... arrays) {
        if (arrays.length == 0) {
            return new byte[0];
        }
        int totalLength = 0;
        for (int i = 0; i < arrays.length; ++i) {
            totalLength += arrays[i].length;
        }
        // This is the same join as concatArrays for bytes: [1,2] and [3] give a total of 3, so 3
        // is copied to index 2.
        byte[] result = Arrays.copyOf(arrays[0], totalLength);
        int offset = arrays[0].length;
        for (int i = 1; i < arrays.length; ++i) {
            byte[] array = arrays[i];
            int arrayLength = array.length;
            System.arraycopy(array, 0, result, offset, arrayLength);
            offset = arrayLength + offset;
        }
        return result;
    }

    @KeepForSdk
    public static boolean containsInt(@NonNull int[] values, int value) {
        // A null array yields false even though the parameter is marked non-null.
        if (values == null) {
            return false;
        }
        for (int candidate : values) {
            if (candidate != value) continue;
            return true;
        }
        return false;
    }

    @KeepForSdk
    public static <T> boolean containsObject(@NonNull T[] array, @NonNull T value) {
        // A null array counts as empty. Elements are compared through ObjectEquality.equal with
        // the array element first.
        int length = array != null ? array.length : 0;
        int i = 0;
        while (i < length) {
            if (!ObjectEquality.equal(array[i], value)) {
                ++i;
                continue;
            }
            if (i < 0) break;
            return true;
        }
        return false;
    }

    @NonNull
    @KeepForSdk
    public static <T> ArrayList<T> newArrayList() {
        return new ArrayList<>();
    }

    @Nullable
    @KeepForSdk
    public static <T> T[] removeElements(@NonNull T[] array, @NonNull T ... toRemove) {
        if (array == null) {
            return null;
        }
        // When there is nothing to remove, the result is still a new copy, so the caller never
        // gets the input array back.
        if (toRemove == null || toRemove.length == 0) {
            return Arrays.copyOf(array, array.length);
        }
        // The result's component type comes from the runtime type of toRemove, not of array.
        Class componentType = toRemove.getClass().getComponentType();
        int length = array.length;
        T[] kept = (T[]) Array.newInstance(componentType, length);
        int keptCount = 0;
        // A single value is compared directly instead of scanning toRemove once for each element.
        if (toRemove.length == 1) {
            int count = 0;
            for (int i = 0; i < length; ++i) {
                T element = array[i];
                if (ObjectEquality.equal(toRemove[0], element)) continue;
                kept[count] = element;
                ++count;
            }
            keptCount = count;
        } else {
            int count = 0;
            // keptCount is still 0 here, so the scan covers the whole array.
            for (int i = keptCount; i < length; ++i) {
                T element = array[i];
                if (ArrayUtils4.containsObject(toRemove, element)) continue;
                kept[count] = element;
                ++count;
            }
            keptCount = count;
        }
        // Trims the unused tail. Example: array [a,b,a] with toRemove [a] leaves kept as
        // [b,null,null] and keptCount as 1, so the result is [b]. If nothing matched, kept already
        // has the right length and is returned as it is.
        T[] result = kept != null && keptCount != kept.length ? Arrays.copyOf(kept, keptCount) : kept;
        return result;
    }

    @NonNull
    @KeepForSdk
    public static <T> ArrayList<T> toArrayList(@NonNull T[] array) {
        int length = array.length;
        // The list is sized to the array length up front. Elements are added in index order,
        // including nulls.
        ArrayList list = new ArrayList(length);
        for (int i = 0; i < length; ++i) {
            list.add(array[i]);
        }
        return list;
    }

    @NonNull
    @KeepForSdk
    public static int[] toIntArray(@NonNull Collection<Integer> collection) {
        // Both null and empty collections give a new zero-length array.
        if (collection == null || collection.isEmpty()) {
            return new int[0];
        }
        int[] result = new int[collection.size()];
        Iterator<Integer> iterator = collection.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            // Each Integer is unboxed here, so a null element throws NullPointerException.
            result[i] = iterator.next();
            ++i;
        }
        return result;
    }

    @Nullable
    @KeepForSdk
    public static Integer[] toIntegerArray(@NonNull int[] values) {
        // Null input gives null output. Otherwise every int is boxed at the same index.
        if (values == null) {
            return null;
        }
        int length = values.length;
        Integer[] result = new Integer[length];
        for (int i = 0; i < length; ++i) {
            result[i] = values[i];
        }
        return result;
    }

    @KeepForSdk
    public static void appendDoubles(@NonNull StringBuilder builder, @NonNull double[] values) {
        int length = values.length;
        for (int i = 0; i < length; ++i) {
            if (i != 0) {
                builder.append(",");
            }
            builder.append(Double.toString(values[i]));
        }
    }

    @KeepForSdk
    public static void appendFloats(@NonNull StringBuilder builder, @NonNull float[] values) {
        int length = values.length;
        for (int i = 0; i < length; ++i) {
            if (i != 0) {
                builder.append(",");
            }
            builder.append(Float.toString(values[i]));
        }
    }

    @KeepForSdk
    public static void appendInts(@NonNull StringBuilder builder, @NonNull int[] values) {
        int length = values.length;
        for (int i = 0; i < length; ++i) {
            if (i != 0) {
                builder.append(",");
            }
            builder.append(Integer.toString(values[i]));
        }
    }

    @KeepForSdk
    public static void appendLongs(@NonNull StringBuilder builder, @NonNull long[] values) {
        int length = values.length;
        for (int i = 0; i < length; ++i) {
            if (i != 0) {
                builder.append(",");
            }
            builder.append(Long.toString(values[i]));
        }
    }

    @KeepForSdk
    public static <T> void appendObjects(@NonNull StringBuilder builder, @NonNull T[] values) {
        int length = values.length;
        for (int i = 0; i < length; ++i) {
            if (i != 0) {
                builder.append(",");
            }
            // StringBuilder.append(Object) writes the text "null" for a null element and calls
            // toString on any other element.
            builder.append(values[i]);
        }
    }

    @KeepForSdk
    public static void appendBooleans(@NonNull StringBuilder builder, @NonNull boolean[] values) {
        int length = values.length;
        for (int i = 0; i < length; ++i) {
            if (i != 0) {
                builder.append(",");
            }
            builder.append(Boolean.toString(values[i]));
        }
    }

    @KeepForSdk
    public static void appendQuotedStrings(@NonNull StringBuilder builder, @NonNull String[] values) {
        int length = values.length;
        for (int i = 0; i < length; ++i) {
            if (i != 0) {
                builder.append(",");
            }
            // Each value is wrapped in double quotes exactly as it is, with no escaping. A null
            // element appends "null" inside the quotes.
            builder.append("\"");
            builder.append(values[i]);
            builder.append("\"");
        }
    }

    private ArrayUtils4() {
    }
}
