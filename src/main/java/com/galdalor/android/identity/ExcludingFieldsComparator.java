/*
 * Compares two objects field by field through FieldMatcher. It skips the excluded field names and
 * uses the per-field comparators and comparison strategy held by BaseFieldComparator.
 */
package com.galdalor.android.identity;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import org.assertj.core.util.VisibleForTesting;
import org.assertj.core.util.introspection.IntrospectionError;

public final class ExcludingFieldsComparator extends BaseFieldComparator {
    private final String[] excludedFields;

    public ExcludingFieldsComparator(String... excludedFields) {
        // The varargs-only form starts with an empty per-field comparator map and the default
        // strategy.
        this(new HashMap(), ComparisonStrategy.getDefault(), excludedFields);
    }

    public ExcludingFieldsComparator(Map<String, Comparator<?>> comparatorByFields, ComparisonStrategy comparisonStrategy, String... excludedFields) {
        super(comparatorByFields, comparisonStrategy);
        this.excludedFields = excludedFields;
    }

    @Override
    public boolean compare(Object o1, Object o2) {
        FieldMatcher fieldMather = FieldMatcher.getInstance();
        try {
            return fieldMather.areEqualIgnoringFields(o1, o2, this.comparatorByFields, this.comparisonStrategy, excludedFields);
        } catch (IntrospectionError e) {
            return false;
        }
    }

    @Override
    public String describe() {
        // The excluded names are rendered with the current representation, so this text follows
        // whatever RepresentationSettings holds at call time.
        return "field/property by field/property comparator on all fields/properties except " + RepresentationSettings.current.getRepresentation().format(excludedFields);
    }

    @VisibleForTesting
    public String[] getExcludedFields() {
        return excludedFields;
    }
}
