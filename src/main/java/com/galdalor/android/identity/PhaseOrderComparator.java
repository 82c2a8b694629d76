package com.galdalor.android.identity;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders template phase markers by the line they stand on in the widget template.
 */
public final class PhaseOrderComparator implements Comparator<String> {
    private final Map<String, Integer> phases;

    public PhaseOrderComparator(WidgetTemplateRenderer renderer, Map<String, Integer> phases) {
        this.phases = phases;
    }

    @Override
    public int compare(String first, String second) {
        Integer a = phases.get(first);
        Integer b = phases.get(second);
        int byLine = Integer.compare(a == null ? Integer.MAX_VALUE : a, b == null ? Integer.MAX_VALUE : b);
        return byLine != 0 ? byLine : first.compareTo(second);
    }
}
