/*
 * Navigation event whose relationship is a free-form string rather than a NavType; it returns that
 * string as given and throws on any request for the NavType form.
 */
package com.galdalor.android.navigation;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.DoNotObfuscate;

@DoNotObfuscate
@Deprecated
public class FlowNavigationEvent extends NavigationEvent {

    @NonNull
    private final String relationship;

    /**
     * Nothing checks relationship against NavType names, so any string is accepted, including one
     * that matches no NavType.
     */
    public FlowNavigationEvent(@NonNull final String targetPageId, @NonNull final String originPageId,
            @NonNull final String relationship) {
        super(targetPageId, originPageId);
        this.relationship = relationship;
    }

    /**
     * Flow navigation events carry no NavType, so this always throws.
     * Use {@link #getRelationshipAsString()} instead.
     * @throws UnsupportedOperationException always
     */
    @Override
    @NonNull
    public NavType getRelationship() {
        throw new UnsupportedOperationException("For flow there is no NavType enum anymore");
    }

    @Override
    @NonNull
    public String getRelationshipAsString() {
        return relationship;
    }
}
