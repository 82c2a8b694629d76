/*
 * Deserializes JSON with a fresh Gson instance, then walks the resulting object's declared fields
 * and rejects it with JsonParseException when any field annotated JsonRequired is null. Fields
 * whose type is in the additional types set are validated the same way, recursively, so nested
 * models can enforce their own required fields.
 */
package com.galdalor.android.identity;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.identity.utils.JsonRequired;
import com.google.gson.JsonParseException;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * A [JsonDeserializer] will let us validate if a data model has all its required fields filled.
 */
public final class JsonRequiredDeserializer implements JsonDeserializer<Object> {

    /**
     * Types whose values get recursive validation. A match needs the field's exact declared type,
     * so a field declared as a subclass or an interface is not descended into.
     */
    @NotNull
    private final Set<Class<?>> additionalTypes;

    public JsonRequiredDeserializer(@NotNull final Set<? extends Class<?>> additionalType) {
        Intrinsics.checkNotNullParameter(additionalType, "additionalType");
        this.additionalTypes = (Set<Class<?>>) additionalType;
    }

    @Nullable
    @Override
    public final Object deserialize(@Nullable JsonElement element, @Nullable Type type, @Nullable JsonDeserializationContext context)
            throws JsonParseException {
        // A plain new Gson is used, not the context, so this deserializer is not re-entered for
        // the same type. Null JSON or a null result returns null without validation.
        Object PoJo = new Gson().fromJson(element, type);
        if (PoJo == null) return null;

        validateRequiredFields(PoJo);
        return PoJo;
    }

    private void validateRequiredFields(@Nullable Object pojo) {
        if (pojo == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }

        // Only fields declared on the object's own class are checked; inherited fields are
        // skipped.
        Field[] fields = pojo.getClass().getDeclaredFields();
        Intrinsics.checkNotNullExpressionValue(fields, "requireNotNull(pojo)::class.java.declaredFields");
        for (Field field : fields) {
            if (field.getAnnotation(JsonRequired.class) != null) {
                try {
                    // Makes private fields readable by reflection before their values are read.
                    field.setAccessible(true);
                    if (field.get(pojo) == null) {
                        throw new JsonParseException("Missing field in JSON: " + field.getName());
                    }

                    // Validate nested classes as well if they have required fields.
                    if (additionalTypes.contains(field.getType())) {
                        validateRequiredFields(field.get(pojo));
                    }

                } catch (IllegalArgumentException illegalArgument) {
                    // Reflection errors (IllegalArgumentException, IllegalAccessException) are
                    // logged as warnings and the loop moves on to the next field.
                    // JsonParseException, including one from a nested check, is not caught and
                    // reaches the caller.
                    BBLogger.warning(LogTagProvider.getLogTag(this), illegalArgument.toString());

                } catch (IllegalAccessException illegalAccess) {
                    BBLogger.warning(LogTagProvider.getLogTag(this), illegalAccess.toString());
                }
            }
        }
    }
}
