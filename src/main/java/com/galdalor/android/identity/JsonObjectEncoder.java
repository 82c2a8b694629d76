/*
 * Collects an encoded map into a JsonObject. putElement ignores its key argument and receives keys
 * and values as alternating calls, pairing each primitive key with the next element in the content
 * map. currentElement wraps that content in a new JsonObject. A key that encodes as an object or
 * an array is rejected with an invalid-key-kind error.
 */
package com.galdalor.android.identity;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import org.jetbrains.annotations.NotNull;

public final class JsonObjectEncoder extends JsonElementEncoder {

    @NotNull
    @Override
    public JsonElement currentElement() {
        return new JsonObject(getContent());
    }

    /**
     * True while the next element is a key; it flips after every key and every value.
     */
    private boolean expectingTag = true;
    private String tag;

    // Elements arrive alternately as a primitive key and its value.
    @Override
    public void putElement(@NotNull String key, @NotNull JsonElement element) {
        NullChecks.checkParameter(key, "key");
        NullChecks.checkParameter(element, "element");
        if (expectingTag) {
            if (!(element instanceof JsonPrimitive)) {
                if (element instanceof JsonObject) {
                    throw JsonException.invalidKeyKind(JsonObjectSerializer.INSTANCE.getDescriptor());
                }
                if (element instanceof JsonArray) {
                    throw JsonException.invalidKeyKind(JsonArraySerializer.INSTANCE.getDescriptor());
                }
                // An element that is neither a primitive, an object nor an array ends up here.
                throw new NoWhenBranchMatchedException();
            }
            // The key is held in tag until its value arrives in the next call.
            tag = ((JsonPrimitive) element).a();
            expectingTag = false;
        } else {
            Map<String, JsonElement> map = getContent();
            String tag = this.tag;
            if (tag == null) {
                NullChecks.throwUninitialized("tag");
                tag = null;
            }
            // A repeated key overwrites the earlier value, as Map.put does.
            map.put(tag, element);
            expectingTag = true; }
    }

    public JsonObjectEncoder(@NotNull JsonFormat json, @NotNull SingleArgBlock nodeConsumer) {
        super(json,nodeConsumer);
        NullChecks.checkParameter(json, "json");
        NullChecks.checkParameter(nodeConsumer, "nodeConsumer");
    }

}
