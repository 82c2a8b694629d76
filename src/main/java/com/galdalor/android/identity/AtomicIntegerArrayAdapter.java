/*
 * Converts between a JSON array of integers and an AtomicIntegerArray. read buffers every element
 * into a list and then copies it into a fixed-size array, while write emits each slot in index
 * order; the Object-typed write overload casts and forwards to the typed one.
 */
package com.galdalor.android.identity;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicIntegerArray;

public final class AtomicIntegerArrayAdapter extends TypeAdapter {

    @Override
    public AtomicIntegerArray read(JsonReader2 in) throws IOException {
        // Elements go into a list first because their count is only known at endArray, and an
        // AtomicIntegerArray cannot grow.
        ArrayList<Integer> list = new ArrayList<Integer>();
        in.beginArray();
        while (in.hasNext()) {
            try {
                int integer = in.nextInt();
                list.add(integer);
            } catch (NumberFormatException e) {
                // A NumberFormatException from nextInt is rethrown as a JsonSyntaxException, so
                // callers see a single JSON error type.
                throw new JsonSyntaxException(e);
            }
        }
        in.endArray();
        int length = list.size();
        AtomicIntegerArray array = new AtomicIntegerArray(length);
        for (int i = 0; i < length; ++i) {
            array.set(i, list.get(i));
        }
        return array;
    }

    public void write(JsonWriter2 out, AtomicIntegerArray value) throws IOException {
        out.beginArray();
        int length = value.length();
        for (int i = 0; i < length; ++i) {
            out.value(value.get(i));
        }
        out.endArray();
    }

    /**
     * An argument that is not an AtomicIntegerArray fails here with a ClassCastException.
     */
    @Override
    public void write(JsonWriter2 writer, Object obj) throws IOException {
        write(writer, (AtomicIntegerArray) obj);
    }
}
