/*
 * Forwards every parse and serialise call to a single Gson instance, so all callers of one mapper
 * share its settings.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

/**
 * The SDK's JSON mapping, on Gson.
 */
public class JsonMapper {
    private final Gson gson;

    public JsonMapper() {
        // HTML escaping is off, so characters such as < > & = are written literally instead of as
        // unicode escapes.
        this(new GsonBuilder().disableHtmlEscaping().create());
    }

    public JsonMapper(@NonNull Gson gson) {
        this.gson = gson;
    }

    @Nullable
    public <T> T fromJson(@Nullable String json, @NonNull Class<T> type) throws JsonSyntaxException {
        // For a null or empty string Gson returns null rather than throwing; malformed JSON throws
        // JsonSyntaxException.
        return gson.fromJson(json, type);
    }

    @Nullable
    public <T> T fromJson(@Nullable String json, @NonNull Type type) throws JsonSyntaxException {
        return gson.fromJson(json, type);
    }

    @Nullable
    public <T> T fromJson(@Nullable JsonElement json, @NonNull Class<T> type) throws JsonSyntaxException {
        return gson.fromJson(json, type);
    }

    @NonNull
    public String toJson(@Nullable Object value) {
        // A null value is written as the text null, not as an empty string.
        return gson.toJson(value);
    }

    @NonNull
    public JsonElement elementToJson(@Nullable Object value) {
        return gson.toJsonTree(value);
    }
}
