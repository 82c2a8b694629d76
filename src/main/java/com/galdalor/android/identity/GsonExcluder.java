/*
 * Decides whether Gson should skip a class or a field, based on modifiers, @Since/@Until versions,
 * @Expose, inner, anonymous or local classes, and user exclusion strategies. Configuration is
 * copy-on-write: each with/exclude/disable method clones the instance and changes only the copy,
 * so DEFAULT and earlier instances never change. As a type adapter factory, create returns null
 * when a type is fully allowed, letting Gson fall through to other factories.
 */
package com.galdalor.android.identity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.Since;
import com.google.gson.annotations.Until;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GsonExcluder implements ComponentFactory, Cloneable {
    private static final double IGNORE_VERSIONS = -1.0D;
    /**
     * The unconfigured baseline: no version, no expose requirement, transient and static fields
     * excluded, and inner classes allowed.
     */
    public static final GsonExcluder DEFAULT = new GsonExcluder();
    private boolean requireExpose;
    private double version = -1.0D;
    // transient | static
    private int modifiers = 136;
    /**
     * When false, non-static member classes are excluded, both as types and as field types.
     */
    private boolean serializeInnerClasses = true;
    /**
     * Both lists start as the immutable empty list, so adding a strategy requires copying first,
     * as withExclusionStrategy does.
     */
    private List<ExclusionStrategy> serializationStrategies = Collections.emptyList();
    private List<ExclusionStrategy> deserializationStrategies = Collections.emptyList();

    private boolean excludeClass(Class<?> clazz) {
        // Version checks apply only once a version is set. After they pass, inner-class and
        // anonymous/local rules decide.
        if (!(this.version != -1.0D) || this.isValidVersion(clazz.getAnnotation(Since.class), clazz.getAnnotation(Until.class))) {
            if (!this.serializeInnerClasses && this.isInnerClass(clazz)) {
                return true;
            } else {
                return this.isAnonymousOrLocal(clazz);
            }
        } else {
            return true;
        }
    }

    private boolean excludeByStrategy(Class<?> clazz, boolean serialization) {
        List<ExclusionStrategy> strategies = serialization ? this.serializationStrategies : this.deserializationStrategies;

        for (ExclusionStrategy exclusionStrategy : strategies) {
            if (exclusionStrategy.shouldSkipClass(clazz)) {
                return true;
            }
        }

        return false;
    }

    private boolean isAnonymousOrLocal(Class<?> clazz) {
        // Enums and static classes are never treated as anonymous or local here, even though enum
        // constants with bodies compile to anonymous classes.
        return !Enum.class.isAssignableFrom(clazz) && !this.isStatic(clazz) && (clazz.isAnonymousClass() || clazz.isLocalClass());
    }

    private boolean isInnerClass(Class<?> clazz) {
        return clazz.isMemberClass() && !this.isStatic(clazz);
    }

    private boolean isStatic(Class<?> clazz) {
        // 8 is the STATIC modifier bit.
        return (clazz.getModifiers() & 8) != 0;
    }

    private boolean isValidSince(Since annotation) {
        // Since is inclusive and Until is exclusive. With version 1.5, @Since(2.0) fails because
        // 1.5 < 2.0, and @Until(1.5) fails because 1.5 is not < 1.5, so both exclude.
        return annotation == null || this.version >= annotation.value();
    }

    private boolean isValidUntil(Until annotation) {
        return annotation == null || this.version < annotation.value();
    }

    private boolean isValidVersion(Since since, Until until) {
        return this.isValidSince(since) && this.isValidUntil(until);
    }

    @Override
    public <T> TypeAdapter create(Gson gson, RequestType<T> type) {
        Class<? super T> rawType = type.getRawType();
        boolean classExcluded = this.excludeClass(rawType);
        boolean skipSerialize;
        // A class-level exclusion skips both directions. Strategies are consulted separately for
        // each direction.
        if (!classExcluded && !this.excludeByStrategy(rawType, true)) {
            skipSerialize = false;
        } else {
            skipSerialize = true;
        }

        boolean skipDeserialize;
        if (!classExcluded && !this.excludeByStrategy(rawType, false)) {
            skipDeserialize = false;
        } else {
            skipDeserialize = true;
        }

        // Returns null when neither direction is skipped. Otherwise the adapter receives both
        // flags, so it can skip only the excluded side.
        return !skipSerialize && !skipDeserialize ? null : new DelegatingAdapter(this, skipDeserialize, skipSerialize, gson, type);
    }

    @Override
    public GsonExcluder clone() {
        try {
            // Object.clone is shallow, so the strategy lists are shared with the copy until a
            // modifier method replaces them.
            return (GsonExcluder) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public GsonExcluder disableInnerClassSerialization() {
        GsonExcluder modifiedCopy = this.clone();
        modifiedCopy.serializeInnerClasses = false;
        return modifiedCopy;
    }

    public boolean excludeType(Class<?> clazz, boolean serialization) {
        return this.excludeClass(clazz) || this.excludeByStrategy(clazz, serialization);
    }

    public boolean excludeField(Field f, boolean serialize) {
        // Any overlap between the configured mask and the field's modifiers excludes the field.
        // The default mask skips transient and static fields.
        if ((this.modifiers & f.getModifiers()) != 0) {
            return true;
        } else if (this.version != -1.0D && !this.isValidVersion(f.getAnnotation(Since.class), f.getAnnotation(Until.class))) {
            return true;
        } else if (f.isSynthetic()) {
            return true;
        } else {
            if (this.requireExpose) {
                Expose annotation = f.getAnnotation(Expose.class);
                // With expose required, a field needs @Expose, and its serialize or deserialize
                // flag must be true for the direction being checked.
                if (annotation == null || (serialize ? !annotation.serialize() : !annotation.deserialize())) {
                    return true;
                }
            }

            if (!this.serializeInnerClasses && this.isInnerClass(f.getType())) {
                return true;
            } else if (this.isAnonymousOrLocal(f.getType())) {
                return true;
            } else {
                List<ExclusionStrategy> list = serialize ? this.serializationStrategies : this.deserializationStrategies;
                // A FieldWrapper is created only when there is at least one strategy to consult.
                if (!list.isEmpty()) {
                    FieldWrapper fieldAttributes = new FieldWrapper(f);

                    for (ExclusionStrategy exclusionStrategy : list) {
                        if (exclusionStrategy.shouldSkipField(fieldAttributes)) {
                            return true;
                        }
                    }
                }

                return false;
            }
        }
    }

    public GsonExcluder withExposeOnly() {
        GsonExcluder result = this.clone();
        result.requireExpose = true;
        return result;
    }

    public GsonExcluder withExclusionStrategy(ExclusionStrategy exclusionStrategy, boolean serialization, boolean deserialization) {
        GsonExcluder result = this.clone();
        if (serialization) {
            // The list is copied before adding, so the source excluder's list, which is shared by
            // the shallow clone, is left unchanged.
            result.serializationStrategies = new ArrayList<>(this.serializationStrategies);
            result.serializationStrategies.add(exclusionStrategy);
        }

        if (deserialization) {
            result.deserializationStrategies = new ArrayList<>(this.deserializationStrategies);
            result.deserializationStrategies.add(exclusionStrategy);
        }

        return result;
    }

    public GsonExcluder excludeModifiers(int... modifiers) {
        GsonExcluder newExcluder = this.clone();
        // This replaces the mask instead of adding to it. excludeModifiers(Modifier.STATIC) stops
        // excluding transient fields, and calling it with no arguments gives 0, which excludes no
        // field by modifier.
        newExcluder.modifiers = 0;
        int length = modifiers.length;

        for (int i = 0; i < length; ++i) {
            int modifier = modifiers[i];
            newExcluder.modifiers |= modifier;
        }

        return newExcluder;
    }

    /**
     * Any value other than -1.0 turns version filtering on.
     */
    public GsonExcluder withVersion(double ignoreVersionsAfter) {
        GsonExcluder result = this.clone();
        result.version = ignoreVersionsAfter;
        return result;
    }

}
