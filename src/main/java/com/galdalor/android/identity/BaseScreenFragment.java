/*
 * Abstract base for screens that passes its layout resource unchanged to the binding fragment
 * superclass.
 */
package com.galdalor.android.identity;

import androidx.annotation.LayoutRes;

import com.zaldedor.mobile.common.ui.BaseBindingFragment;

public abstract class BaseScreenFragment extends BaseBindingFragment {

    public BaseScreenFragment(@LayoutRes int layoutRes) {
        super(layoutRes);
    }
}
