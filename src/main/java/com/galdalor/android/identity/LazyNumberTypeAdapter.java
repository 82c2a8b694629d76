/*
 * Type adapter for Number values that hands the actual parsing to a NumberReadStrategy. factoryFor
 * wraps an adapter in a NumberAdapterFactory and keeps one cached factory for
 * ToNumberPolicy.LAZILY_PARSED_NUMBER. Reading accepts JSON null, numbers and strings, and writing
 * passes the Number straight to the writer.
 */
package com.galdalor.android.identity;

import com.google.gson.JsonSyntaxException;
import com.google.gson.ToNumberPolicy;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

public final class LazyNumberTypeAdapter extends TypeAdapter2 {
    /**
     * Built once when the class loads, so every request for the lazily parsed policy gets this
     * same factory instance.
     */
    private static final ComponentFactory lazilyParsedFactory = createFactory(ToNumberPolicy.LAZILY_PARSED_NUMBER);
    private final NumberReadStrategy numberPolicy;

    private LazyNumberTypeAdapter(NumberReadStrategy toNumberStrategy) {
        this.numberPolicy = toNumberStrategy;
    }

    public static ComponentFactory factoryFor(NumberReadStrategy toNumberStrategy) {
        // This is an identity comparison: only that exact constant hits the cache, and any other
        // strategy gets a new factory.
        if (toNumberStrategy == ToNumberPolicy.LAZILY_PARSED_NUMBER) {
            return lazilyParsedFactory;
        }
        return createFactory(toNumberStrategy);
    }

    private static ComponentFactory createFactory(NumberReadStrategy toNumberStrategy) {
        return new NumberAdapterFactory(new LazyNumberTypeAdapter(toNumberStrategy));
    }

    @Override
    public Number read(JsonReader2 jsonReader) throws IOException {
        JsonToken jsonToken = jsonReader.peek();
        switch (jsonToken) {
            case NULL:
                jsonReader.nextNull();
                return null;
            case NUMBER:
            // String tokens also go to the strategy, so a quoted number such as "12" can be read;
            // whether it parses is up to the strategy.
            case STRING:
                return this.numberPolicy.readNumber(jsonReader);
            default:
                // Any other token, such as BEGIN_OBJECT or BOOLEAN, is rejected, and the reader's
                // path is included in the message.
                throw new JsonSyntaxException("Expecting number, got: " + jsonToken + "; at path " + jsonReader.getPath());
        }
    }

    public void writeNumber(JsonWriter2 jsonWriter, Number number) throws IOException {
        jsonWriter.value(number);
    }

    @Override
    public void write(JsonWriter2 jsonWriter, Object value) throws IOException {
        // Casts to Number, so a value of any other type throws ClassCastException.
        writeNumber(jsonWriter, (Number) value);
    }
}
