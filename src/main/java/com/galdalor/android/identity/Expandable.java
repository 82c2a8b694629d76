/*
 * Interface for a component that can be expanded or collapsed, and that also holds a resource-id
 * hint for its expanded component.
 */
package com.galdalor.android.identity;

import androidx.annotation.IdRes;

public interface Expandable extends CollapsibleBase {
    @IdRes
    int getExpandedComponentIdHint();

    @Override
    boolean isExpanded();

    void setExpandedComponentIdHint(@IdRes int i);

    @Override
    boolean setExpanded(boolean z);
}
