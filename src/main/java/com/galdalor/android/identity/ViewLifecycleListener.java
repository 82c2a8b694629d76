/*
 * A callback contract for being told when a view is attached and when it is detached.
 */
package com.galdalor.android.identity;

import android.view.View;

public interface ViewLifecycleListener {
    public void onViewAttached(View view);

    public void onViewDetached(View view);
}
