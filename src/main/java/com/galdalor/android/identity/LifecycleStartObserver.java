/*
 * A SelectionListener that does nothing on selection and calls onStart on the owner when it is
 * deselected.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

public final class LifecycleStartObserver implements SelectionListener {
    @Override
    public void onSelected(@NonNull final LifecycleOwner2 lifecycleOwner2) {
    }

    @Override
    public void onDeselected(@NonNull final LifecycleOwner2 lifecycleOwner2) {
        lifecycleOwner2.onStart();
    }
}
