package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registry of handlers grouped under named keys.
 * Handlers are matched by input and output class types; lookups walk the keys in their current order.
 *
 * All public methods are synchronized.
 */
public final class TypeConverterRegistry {

    /**
     * Keys in lookup order.
     */
    private final List<String> orderedKeys = new ArrayList<>();

    /**
     * Map from key to the type-pair matchers registered under it.
     * Each list entry corresponds to one registered handler.
     */
    private final Map<String, List<ClassPairMatcher>> handlersByKey = new HashMap<>();

    /**
     * Gets or creates the handler list for a key, registering the key if needed.
     *
     * @param key the identifying key
     * @return the mutable list of matchers for this key (never null)
     */
    @NonNull
    private synchronized List<ClassPairMatcher> getOrCreateHandlers(@NonNull String key) {
        // A key goes to the end of the order on first use. Later registrations never move it, and
        // a key already placed by reorderKeys keeps its position.
        if (!orderedKeys.contains(key)) {
            orderedKeys.add(key);
        }
        
        List<ClassPairMatcher> handlers = handlersByKey.get(key);
        if (handlers == null) {
            handlers = new ArrayList<>();
            handlersByKey.put(key, handlers);
        }
        return handlers;
    }

    /**
     * Appends a handler for a specific key and Class type pair.
     *
     * @param key the key the handler is grouped under
     * @param handler the handler to register
     * @param inputType the class of input values this handler accepts
     * @param outputType the class that this handler produces
     * @param <T> the input type parameter
     * @param <R> the output type parameter
     */
    public synchronized <T, R> void register(@NonNull String key, @NonNull Converter handler, @NonNull Class<T> inputType, @NonNull Class<R> outputType) {
        List<ClassPairMatcher> handlers = getOrCreateHandlers(key);
        // Appending means earlier registrations under the same key are returned first.
        handlers.add(new ClassPairMatcher(inputType, outputType, handler));
    }

    /**
     * Finds all handlers that match the given Class types, following the key order.
     *
     * @param inputType the class of input values to match against
     * @param outputType the output class to match against
     * @param <T> the input type parameter
     * @param <R> the output type parameter
     * @return list of matching handlers (empty if none found)
     */
    @NonNull
    public synchronized <T, R> List<Converter> findHandlers(@NonNull Class<T> inputType, @NonNull Class<R> outputType) {
        // Matches come in key order, then registration order within a key. A handler registered
        // twice appears twice, and each call returns a new list.
        List<Converter> result = new ArrayList<>();
        
        for (String key : orderedKeys) {
            List<ClassPairMatcher> matchers = handlersByKey.get(key);
            // Keys added by reorderKeys without any registration have no list and are skipped.
            if (matchers == null) continue;
            
            for (ClassPairMatcher matcher : matchers) {
                if (matcher.matches(inputType, outputType)) {
                    result.add(matcher.handler);
                }
            }
        }
        return result;
    }

    /**
     * Finds the distinct output types of all handlers that match the given Class types,
     * following the key order.
     *
     * @param inputType the class of input values to match against
     * @param targetOutputType the output class to match against
     * @param <T> the input type parameter
     * @param <R> the target output type parameter
     * @return list of matching output types (empty if none found)
     */
    @NonNull
    public synchronized <T, R> List<Class<R>> findTargetTypes(@NonNull Class<T> inputType, @NonNull Class<R> targetOutputType) {
        List result = new ArrayList<>();
        
        for (String key : orderedKeys) {
            List<ClassPairMatcher> matchers = handlersByKey.get(key);
            if (matchers == null) continue;
            
            for (ClassPairMatcher matcher : matchers) {
                if (matcher.matches(inputType, targetOutputType)) {
                    // Deduplicated by equals across all keys; the first occurrence fixes the
                    // position.
                    if (!result.contains(matcher.outputType)) {
                        result.add(matcher.outputType);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Registers a handler at the beginning of its key's handler list.
     *
     * @param key the key the handler is grouped under
     * @param handler the handler to register
     * @param inputType the class of input values this handler accepts
     * @param outputType the class that this handler produces
     * @param <T> the input type parameter
     * @param <R> the output type parameter
     */
    public synchronized <T, R> void registerFirst(@NonNull String key, @NonNull Converter handler, @NonNull Class<T> inputType, @NonNull Class<R> outputType) {
        List<ClassPairMatcher> handlers = getOrCreateHandlers(key);
        // Moves ahead only within its own key; handlers under earlier keys still come first.
        handlers.add(0, new ClassPairMatcher(inputType, outputType, handler));
    }

    /**
     * Reorders the registered keys; keys missing from the new order keep their relative order after it.
     * Registered handlers are left unchanged.
     *
     * @param newOrder the keys in desired order
     */
    public synchronized void reorderKeys(@NonNull List<String> newOrder) {
        // Keys in newOrder are taken as given. Unknown keys are added, and a repeated key is
        // visited once per occurrence by lookups.
        ArrayList<String> oldKeys = new ArrayList<>(orderedKeys);
        orderedKeys.clear();
        
        // Add keys in new order
        for (String key : newOrder) {
            orderedKeys.add(key);
        }
        
        // Add any keys that weren't in the new order
        for (String key : oldKeys) {
            if (!newOrder.contains(key)) {
                orderedKeys.add(key);
            }
        }
    }
}
