/*
 * Creates an Animation by loading one animation resource id, which is fixed at construction,
 * through AnimationUtils each time createAnimation is called.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public final class AnimationResourceFactory implements AnimationFactory {
    private final int resId;

    public AnimationResourceFactory(int resId) {
        this.resId = resId;
    }

    @Override
    public Animation createAnimation(Context context) {
        // The id never changes after construction, and the context passed in on each call is the
        // one used to resolve it.
        return AnimationUtils.loadAnimation(context, this.resId);
    }
}
