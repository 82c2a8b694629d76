/*
 * Lazily creates one AnnotationValidator per ValidateWith annotation and keeps it in a
 * process-wide concurrent map, so repeated lookups for an equal annotation share a single
 * instance.
 */
package com.galdalor.android.identity;

import java.util.concurrent.ConcurrentHashMap;

import org.junit.validator.ValidateWith;

public final class AnnotationValidatorCache {
    private static final ConcurrentHashMap<ValidateWith, AnnotationValidator> CACHE = new ConcurrentHashMap<>();

    public AnnotationValidator getValidator(ValidateWith validateWith) {
        ConcurrentHashMap<ValidateWith, AnnotationValidator> cache = CACHE;
        AnnotationValidator validator = cache.get(validateWith);
        if (validator != null) {
            return validator;
        }
        Class<? extends AnnotationValidator> validatorClass = validateWith.value();
        try {
            // putIfAbsent keeps whichever instance was stored first when two threads race; the
            // loser's new validator is dropped, and both callers return the stored entry.
            cache.putIfAbsent(validateWith, validatorClass.newInstance());
            return cache.get(validateWith);
        } catch (Exception e) {
            throw new RuntimeException("Exception received when creating AnnotationValidator class " + validatorClass.getName(), e);
        }
    }
}
