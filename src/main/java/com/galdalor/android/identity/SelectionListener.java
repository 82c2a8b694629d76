/*
 * Callback told when a LifecycleOwner2 item becomes selected or deselected.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

public interface SelectionListener {

    void onSelected(@NonNull LifecycleOwner2 item);

    void onDeselected(@NonNull LifecycleOwner2 item);
}
