/*
 * Checkable that also exposes a view id. It accepts one internal listener that receives the source
 * and the new checked state.
 */
package com.galdalor.android.identity;

import android.widget.Checkable;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

public interface CheckableWithId
extends Checkable {
    public void setInternalOnCheckedChangeListener(@Nullable OnCheckedChangeListener listener);

    @IdRes
    public int getId();

    public static interface OnCheckedChangeListener {
        public void onCheckedChanged(Object source, boolean isChecked);
    }
}
