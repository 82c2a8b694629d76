/*
 * Navigation event whose relationship is a NavType value, fixed at construction; the string form
 * is that value's toString().
 */
package com.galdalor.android.navigation;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.DoNotObfuscate;

@DoNotObfuscate
@Deprecated
public class DefaultNavigationEvent extends NavigationEvent {

    /**
     * Non-null and final, so both relationship getters report the same value for the event's whole
     * life.
     */
    @NonNull
    private final NavType relationship;

    public DefaultNavigationEvent(@NonNull final String targetPageId, @NonNull final String originPageId,
            @NonNull final NavType relationship) {
        super(targetPageId, originPageId);
        this.relationship = relationship;
    }

    @Override
    @NonNull
    public NavType getRelationship() {
        return relationship;
    }

    @Override
    @NonNull
    public String getRelationshipAsString() {
        return relationship.toString();
    }
}
