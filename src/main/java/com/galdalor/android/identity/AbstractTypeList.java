/*
 * Each method walks iterator() in order, applies one call per element and gathers the results in a
 * list presized to size(). p wraps its list in a new gcb, as a(List) does, and Z wraps its list in
 * gc2.a.a_2.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.bytebuddy.description.type.TypeDescription;

/**
 * An abstract base for lists of {@code ubb} elements that maps each element one by one.
 */
public abstract class AbstractTypeList extends bq7 implements kcb {

    @Override
    public List<ubb.c> G2() {
        ArrayList<ubb.c> tokens = new ArrayList<>(size());
        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            // Every element is cast to ubb, so an element of any other type throws
            // ClassCastException.
            tokens.add(((ubb) iterator.next()).S());
        }
        return tokens;
    }

    @Override
    public gc2.a.a_2 Z(net.bytebuddy.matcher.x matcher) {
        ArrayList<gc2.a> tokens = new ArrayList<>(size());
        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            tokens.add(((ubb) iterator.next()).q(matcher));
        }
        return new gc2.a.a_2(tokens);
    }

    @Override
    public kcb a(List<ubb> elements) {
        return new gcb(elements);
    }

    @Override
    public List<ubb.c> m3(net.bytebuddy.matcher.x matcher, TypeDescription token) {
        ArrayList<ubb.c> tokens = new ArrayList<>(size());
        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            // The result of q is cast to ubb.d before b is called with token, so any other result
            // type throws ClassCastException.
            tokens.add(((ubb.d) ((ubb) iterator.next()).q(matcher)).b(token));
        }
        return tokens;
    }

    @Override
    public kcb p() {
        ArrayList subset = new ArrayList<>(size());
        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            subset.add(((ubb) iterator.next()).p());
        }
        return new gcb(subset);
    }
}
