/*
 * Abstract matcher list whose filtering and sub-list operations hand results back through the
 * subclass's wrap method.
 */
package com.galdalor.android.identity;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public abstract class ElementList extends AbstractList<Object> implements MatcherList {

    private static final int ONLY = 0;

    @Override // MatcherList
    public MatcherList filterBy(net.bytebuddy.matcher.x preFilter) {
        List<Object> filtered = new ArrayList<Object>(size());
        // find elements that matcher is matching
        for (Object object : this) if (preFilter.z(object)) filtered.add(object);
        // When every element passes, this same instance is returned rather than a wrapped copy.
        return filtered.size() == size() ? this : wrap(filtered);
    }

    @Override // MatcherList
    public Object toMatcher() {
        // Exactly one element is required: an empty list or one with several elements throws, and
        // the message gives the size.
        if (size() != 1) throw new IllegalStateException("size = " + size());

        return get(0);
    }

    @Override // AbstractList
    public MatcherList subList(int startIndex, int endIndex) {
        // AbstractList.subList returns a view backed by this list, and wrap turns that view into a
        // MatcherList.
        return wrap(super.subList(startIndex, endIndex));
    }

    public abstract MatcherList wrap(List<Object> filtered);

}
