package com.galdalor.android.identity;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.ReflectionAccessFilter;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Collects configuration options and creates {@link Gson} instances from them.
 */
public final class GsonBuilder {
    private GsonExcluder strategy;
    private LongSerializationPolicy longSerializationPolicy;
    private FieldNameTranslator fieldNamingPolicy;
    private final Map<Type, TypeResolver2> instanceCreators;
    /**
     * Receives registered factories, exact-type serializers and deserializers, and TypeAdapters
     * for both exact types and hierarchies.
     */
    private final List<ComponentFactory> hierarchyFactories;
    /**
     * Receives only hierarchy serializers and deserializers.
     */
    private final List<ComponentFactory> hierarchyFactoriesReversed;
    private boolean complexMapKeySerialization;
    private String datePattern;
    private int dateStyle;
    private int timeStyle;
    private boolean serializeSpecialFloatingPointValues;
    private boolean nonExecutableJson;
    private boolean escapeHtml;
    private boolean prettyPrinting;
    private boolean serializeNulls;
    /**
     * Kept separate from escapeHtml. disableEscapeHtml and disableHtmlEscaping each set only their
     * own flag, and Gson receives both.
     */
    private boolean disableHtmlEscaping;
    private boolean innerClassSerialization;
    private ToNumberStrategy objectToNumberStrategy;
    private ToNumberStrategy numberToNumberStrategy;
    /**
     * A LinkedList because new filters go to the front.
     */
    private final LinkedList<ReflectionAccessFilter> reflectionFilters;

    /**
     * Constructs a GsonBuilder.
     */
    public GsonBuilder() {
        this.strategy = GsonExcluder.DEFAULT;
        this.longSerializationPolicy = LongSerializationPolicy.DEFAULT;
        this.fieldNamingPolicy = FieldNamingPolicy.IDENTITY;
        this.instanceCreators = new HashMap<>();
        this.hierarchyFactories = new ArrayList<>();
        this.hierarchyFactoriesReversed = new ArrayList<>();
        this.complexMapKeySerialization = false;
        this.datePattern = Gson.DEFAULT_DATE_PATTERN;
        this.dateStyle = DateFormat.DEFAULT;
        this.timeStyle = DateFormat.DEFAULT;
        this.serializeSpecialFloatingPointValues = false;
        this.nonExecutableJson = false;
        this.escapeHtml = true;
        this.prettyPrinting = false;
        this.serializeNulls = false;
        this.disableHtmlEscaping = false;
        this.innerClassSerialization = true;
        this.objectToNumberStrategy = Gson.A;
        this.numberToNumberStrategy = Gson.B;
        this.reflectionFilters = new LinkedList<>();
    }

    /**
     * Constructs a GsonBuilder that starts from the configuration of an existing {@link Gson}.
     */
    public GsonBuilder(Gson gson) {
        this.strategy = GsonExcluder.DEFAULT;
        this.longSerializationPolicy = LongSerializationPolicy.DEFAULT;
        this.fieldNamingPolicy = FieldNamingPolicy.IDENTITY;
        this.instanceCreators = new HashMap<>();
        this.hierarchyFactories = new ArrayList<>();
        this.hierarchyFactoriesReversed = new ArrayList<>();
        this.complexMapKeySerialization = false;
        this.datePattern = Gson.DEFAULT_DATE_PATTERN;
        this.dateStyle = DateFormat.DEFAULT;
        this.timeStyle = DateFormat.DEFAULT;
        this.serializeSpecialFloatingPointValues = false;
        this.nonExecutableJson = false;
        this.escapeHtml = true;
        this.prettyPrinting = false;
        this.serializeNulls = false;
        this.disableHtmlEscaping = false;
        this.innerClassSerialization = true;
        this.objectToNumberStrategy = Gson.A;
        this.numberToNumberStrategy = Gson.B;
        this.reflectionFilters = new LinkedList<>();
        // The defaults above are set first and then replaced by the given Gson's values. Its
        // collections are copied into this builder's own ones, so registering more here leaves the
        // given Gson's lists unchanged.
        this.strategy = gson.f;
        this.fieldNamingPolicy = gson.g;
        this.instanceCreators.putAll(gson.h);
        this.complexMapKeySerialization = gson.i;
        this.serializeSpecialFloatingPointValues = gson.j;
        this.disableHtmlEscaping = gson.k;
        this.escapeHtml = gson.l;
        this.prettyPrinting = gson.m;
        this.serializeNulls = gson.n;
        this.nonExecutableJson = gson.o;
        this.longSerializationPolicy = gson.t;
        this.datePattern = gson.q;
        this.dateStyle = gson.r;
        this.timeStyle = gson.s;
        this.hierarchyFactories.addAll(gson.u);
        this.hierarchyFactoriesReversed.addAll(gson.v);
        this.innerClassSerialization = gson.p;
        this.objectToNumberStrategy = gson.w;
        this.numberToNumberStrategy = gson.x;
        this.reflectionFilters.addAll(gson.y);
    }

    /**
     * Registers an adapter for {@code baseType} and its subtypes. Serializers and deserializers
     * are added to the hierarchy factories; a {@link TypeAdapter} is added to the plain factories.
     *
     * @return a reference to this {@code GsonBuilder} object to fulfill the "Builder" pattern
     */
    public GsonBuilder registerTypeHierarchyAdapter(Class<?> baseType, Object typeAdapter) {
        Objects.requireNonNull(baseType);
        // An object that is both a serializer or deserializer and a TypeAdapter is added to both
        // lists.
        boolean a = typeAdapter instanceof SerializerMarker;
        // The type check runs before any factory is added.
        PpiOptInViewModel.checkArgument(a || typeAdapter instanceof JsonValueDeserializer || typeAdapter instanceof TypeAdapter);
        if (typeAdapter instanceof JsonValueDeserializer || a) {
            hierarchyFactoriesReversed.add(DelegatingTypeAdapter.createFactoryForClass(baseType, typeAdapter));
        }
        if (typeAdapter instanceof TypeAdapter) {
            ComponentFactory b = TypeAdapterFactories.forHierarchy(
                    baseType,
                    (TypeAdapter) typeAdapter);
            hierarchyFactories.add(b);
        }
        return this;
    }

    /**
     * Registers a {@link ComponentFactory}.
     *
     * @return a reference to this {@code GsonBuilder} object to fulfill the "Builder" pattern
     */
    public GsonBuilder registerTypeAdapterFactory(ComponentFactory factory) {
        Objects.requireNonNull(factory);
        hierarchyFactories.add(factory);
        return this;
    }

    /**
     * Registers an adapter for exactly the given {@code type}. The adapter must be a serializer,
     * a deserializer, an instance creator or a {@link TypeAdapter}.
     *
     * @return a reference to this {@code GsonBuilder} object to fulfill the "Builder" pattern
     */
    public GsonBuilder registerTypeAdapter(Type type, Object typeAdapter) {
        Objects.requireNonNull(type);
        boolean a = typeAdapter instanceof SerializerMarker;
        // One object can be registered in several roles at once: instance creator,
        // serializer/deserializer and TypeAdapter.
        PpiOptInViewModel.checkArgument(a || typeAdapter instanceof JsonValueDeserializer || typeAdapter instanceof TypeResolver2 || typeAdapter instanceof TypeAdapter);
        if (typeAdapter instanceof TypeResolver2) {
            // A second instance creator for the same type replaces the first.
            instanceCreators.put(type, (TypeResolver2) typeAdapter);
        }
        if (a || typeAdapter instanceof JsonValueDeserializer) {
            RequestType d = RequestType.of(type);
            hierarchyFactories.add(DelegatingTypeAdapter.createExactFactory(d, typeAdapter));
        }
        if (typeAdapter instanceof TypeAdapter) {
            ComponentFactory b = TypeAdapterFactories.forType(
                    RequestType.of(type),
                    (TypeAdapter) typeAdapter);
            hierarchyFactories.add(b);
        }
        return this;
    }

    public GsonBuilder generateNonExecutableJson() {
        nonExecutableJson = true;
        return this;
    }

    /**
     * Adds an exclusion strategy that is applied during deserialization only.
     *
     * @return a reference to this {@code GsonBuilder} object to fulfill the "Builder" pattern
     */
    public GsonBuilder addDeserializationExclusionStrategy(ExclusionStrategy exclusionStrategy) {
        Objects.requireNonNull(exclusionStrategy);
        strategy = strategy.withExclusionStrategy(exclusionStrategy, false, true);
        return this;
    }

    /**
     * Adds an exclusion strategy that is applied during serialization only.
     *
     * @return a reference to this {@code GsonBuilder} object to fulfill the "Builder" pattern
     */
    public GsonBuilder addSerializationExclusionStrategy(ExclusionStrategy exclusionStrategy) {
        Objects.requireNonNull(exclusionStrategy);
        strategy = strategy.withExclusionStrategy(exclusionStrategy, true, false);
        return this;
    }

    public GsonBuilder addReflectionAccessFilter(ReflectionAccessFilter filter) {
        Objects.requireNonNull(filter);
        // The most recently added filter ends up first in the list handed to Gson.
        reflectionFilters.addFirst(filter);
        return this;
    }

    public GsonBuilder setFieldNamingPolicy(FieldNamingPolicy fieldNamingPolicy) {
        // The null check happens in setFieldNamingStrategy.
        return setFieldNamingStrategy(fieldNamingPolicy);
    }

    public GsonBuilder setFieldNamingStrategy(FieldNameTranslator fieldNamingStrategy) {
        Objects.requireNonNull(fieldNamingStrategy);
        fieldNamingPolicy = fieldNamingStrategy;
        return this;
    }

    /**
     * Adds exclusion strategies that are applied during both serialization and deserialization.
     *
     * @return a reference to this {@code GsonBuilder} object to fulfill the "Builder" pattern
     */
    public GsonBuilder setExclusionStrategies(ExclusionStrategy... exclusionStrategies) {
        Objects.requireNonNull(exclusionStrategies);
        // Strategies are applied in array order, each one extending the result of the previous
        // one.
        for (ExclusionStrategy exclusionStrategy : exclusionStrategies) {
            strategy = strategy.withExclusionStrategy(exclusionStrategy, true, true);
        }

        return this;
    }

    public GsonBuilder requireExposeOnly() {
        strategy = strategy.requireExposeOnly();
        return this;
    }

    /**
     * Creates a {@link Gson} instance based on the current configuration. Collections are copied,
     * so the builder can be reused afterwards.
     *
     * @return an instance of Gson configured with the options currently set in this builder
     */
    public Gson create() {
        int size = hierarchyFactories.size();
        // The extra 3 leaves room for the date, timestamp and SQL date adapters added at the end.
        int capacity = size + hierarchyFactoriesReversed.size() + 3;
        ArrayList<ComponentFactory> adapterList = new ArrayList<>(capacity);

        adapterList.addAll(hierarchyFactories);
        // Reversing puts later registrations ahead of earlier ones. With factories F1, F2 and
        // hierarchy adapter H1, the list becomes [F2, F1, H1, date adapters].
        Collections.reverse(adapterList);
        ArrayList<ComponentFactory> adapterListReversed = new ArrayList<>(hierarchyFactoriesReversed);
        Collections.reverse(adapterListReversed);
        // Hierarchy adapters always come after every exact-type adapter and factory.
        adapterList.addAll(adapterListReversed);
        addDefaultDateTypeAdapters(datePattern, dateStyle, timeStyle, adapterList);
        return new Gson(
                strategy, fieldNamingPolicy,
                new HashMap<>(this.instanceCreators),
                complexMapKeySerialization, serializeSpecialFloatingPointValues, disableHtmlEscaping,
                escapeHtml, prettyPrinting, serializeNulls,
                nonExecutableJson, innerClassSerialization, longSerializationPolicy,
                datePattern, dateStyle, timeStyle,
                new ArrayList<>(hierarchyFactories),
                new ArrayList<>(hierarchyFactoriesReversed),
                adapterList,
                objectToNumberStrategy,
                numberToNumberStrategy,
                new ArrayList<ReflectionAccessFilter>(reflectionFilters));
    }

    /**
     * Adds date adapters for the configured pattern or styles; the SQL date and timestamp
     * adapters are only added when SQL types are available.
     */
    private void addDefaultDateTypeAdapters(
            String datePattern,
            int dateStyle,
            int timeStyle,
            List<ComponentFactory> adapters) {
        boolean sqlTypesSupported = SqlTypesSupport.SUPPORTS_SQL_TYPES;
        ComponentFactory timestampFactory = null;
        ComponentFactory dateFactory;
        ComponentFactory sqlDateFactory;
        // A pattern that is only whitespace counts as no pattern, and the styles are used instead.
        if (datePattern != null && !datePattern.trim().isEmpty()) {
            dateFactory = DefaultDateAdapters.DateAdaptersFactory.dateFactory.fromPattern(datePattern);
            if (sqlTypesSupported) {
                timestampFactory = SqlTypesSupport.sqlTimestampAdapter.fromPattern(datePattern);
                sqlDateFactory = SqlTypesSupport.sqlDateAdapter.fromPattern(datePattern);
            } else {
                sqlDateFactory = null;
            }
        } else {
            // If either style is still DEFAULT, no date adapters are added. setDateStyle(int)
            // leaves timeStyle unchanged, so calling only that method adds none unless timeStyle
            // was set before.
            if (dateStyle == DateFormat.DEFAULT || timeStyle == DateFormat.DEFAULT) {
                return;
            }

            dateFactory = DefaultDateAdapters.DateAdaptersFactory.dateFactory.fromStyle(dateStyle, timeStyle);
            if (sqlTypesSupported) {
                timestampFactory = SqlTypesSupport.sqlTimestampAdapter.fromStyle(dateStyle, timeStyle);
                sqlDateFactory = SqlTypesSupport.sqlDateAdapter.fromStyle(dateStyle, timeStyle);
            } else {
                sqlDateFactory = null;
            }
        }

        adapters.add(dateFactory);
        // The timestamp and SQL date factories are non-null only under this same flag, so null is
        // never added.
        if (sqlTypesSupported) {
            adapters.add(timestampFactory);
            adapters.add(sqlDateFactory);
        }
    }

    public GsonBuilder excludeFieldsWithModifiers(int... modifiers) {
        Objects.requireNonNull(modifiers);
        strategy = strategy.withModifiers(modifiers);
        return this;
    }

    public GsonBuilder setLongSerializationPolicy(LongSerializationPolicy longSerializationPolicy) {
        Objects.requireNonNull(longSerializationPolicy);
        this.longSerializationPolicy = longSerializationPolicy;
        return this;
    }

    public GsonBuilder setObjectToNumberStrategy(ToNumberStrategy objectToNumberStrategy) {
        Objects.requireNonNull(objectToNumberStrategy);
        this.objectToNumberStrategy = objectToNumberStrategy;
        return this;
    }

    public GsonBuilder setNumberToNumberStrategy(ToNumberStrategy numberToNumberStrategy) {
        Objects.requireNonNull(numberToNumberStrategy);
        this.numberToNumberStrategy = numberToNumberStrategy;
        return this;
    }

    public GsonBuilder serializeNulls() {
        serializeNulls = true;
        return this;
    }

    public GsonBuilder enableComplexMapKeySerialization() {
        complexMapKeySerialization = true;
        return this;
    }

    public GsonBuilder excludeFieldsWithoutExposeAnnotation() {
        strategy = strategy.excludeFieldsWithoutExposeAnnotation();
        return this;
    }

    public GsonBuilder serializeSpecialFloatingPointValues() {
        serializeSpecialFloatingPointValues = true;
        return this;
    }

    public GsonBuilder disableInnerClassSerializationFlag() {
        innerClassSerialization = false;
        return this;
    }

    public GsonBuilder disableEscapeHtml() {
        escapeHtml = false;
        return this;
    }

    public GsonBuilder setPrettyPrinting() {
        prettyPrinting = true;
        return this;
    }

    public GsonBuilder disableHtmlEscaping() {
        disableHtmlEscaping = true;
        return this;
    }

    /**
     * Sets the date pattern.
     *
     * @return a reference to this {@code GsonBuilder} object to fulfill the "Builder" pattern
     */
    public GsonBuilder setDateFormat(String pattern) {
        // The styles are left as they are. A null or blank pattern falls back to them in create.
        this.datePattern = pattern;
        return this;
    }

    /**
     * Sets the date style and clears the date pattern.
     *
     * @return a reference to this {@code GsonBuilder} object to fulfill the "Builder" pattern
     */
    public GsonBuilder setDateStyle(int style) {
        this.dateStyle = style;
        this.datePattern = null;
        return this;
    }

    /**
     * Sets the date and time styles and clears the date pattern.
     *
     * @return a reference to this {@code GsonBuilder} object to fulfill the "Builder" pattern
     */
    public GsonBuilder setDateStyle(int dateStyle, int timeStyle) {
        this.dateStyle = dateStyle;
        this.timeStyle = timeStyle;
        this.datePattern = null;
        return this;
    }

    /**
     * Sets the version passed to the excluder; must not be NaN or negative.
     */
    public GsonBuilder setVersion(double version) {
        // NaN needs its own check because NaN < 0.0 is false.
        if (Double.isNaN(version) || version < 0.0) {
            throw new IllegalArgumentException("Invalid version: " + version);
        }
        strategy = strategy.withVersion(version);
        return this;
    }
}
