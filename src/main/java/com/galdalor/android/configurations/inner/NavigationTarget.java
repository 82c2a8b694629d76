/*
 * Mutable holder for two optional strings, navigation and target. Either may be null, and both can
 * be set through the setters or by direct access from within the package.
 */
package com.galdalor.android.configurations.inner;

import androidx.annotation.Nullable;

public class NavigationTarget {
    @Nullable
    String navigation;
    @Nullable
    String target;


    @Nullable
    public String getNavigation() {
        return navigation;
    }

    @Nullable
    public String getTarget() {
        return target;
    }

    public void setNavigation(@Nullable String navigation) {
        this.navigation = navigation;
    }

    public void setTarget(@Nullable String target) {
        this.target = target;
    }
}
