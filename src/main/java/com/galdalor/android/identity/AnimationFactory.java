/*
 * Lets callers supply how an Animation is built from a given Context.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.view.animation.Animation;

public interface AnimationFactory {
    Animation createAnimation(Context context);
}
