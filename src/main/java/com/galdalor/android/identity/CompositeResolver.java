package com.galdalor.android.identity;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the delegates in the order they were given to the constructor.
 */
public final class CompositeResolver extends ListResolver {
    public CompositeResolver(ListResolver... resolvers) {
        super(resolvers);
    }

    // Returns the first non-empty result among the delegates.
    @Override
    @Nullable
    public final List<String> resolve() {
        // Stops at the first delegate that yields values, so later delegates are not called.
        for (ListResolver resolver : (ArrayList<ListResolver>) (ArrayList) getResolvers()) {
            List<String> values = resolver.resolve();
            if (values != null && !values.isEmpty()) {
                return values;
            }
        }
        // Reached when there are no delegates or every one returned null or an empty list; an
        // empty list is never returned.
        return null;
    }
}
