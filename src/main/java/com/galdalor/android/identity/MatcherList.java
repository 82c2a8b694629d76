package com.galdalor.android.identity;

import java.util.List;

/**
 * List that can be filtered with a matcher and turned into one matcher.
 */
public interface MatcherList extends List {
    MatcherList filterBy(net.bytebuddy.matcher.x matcher);

    Object toMatcher();

    /**
     * Overridden so that sublists keep the MatcherList type.
     */
    MatcherList subList(int fromIndex, int toIndex);
}
