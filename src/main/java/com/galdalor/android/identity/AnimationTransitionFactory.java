/*
 * Picks the transition for a loaded resource. Loads served from the memory cache, or calls with
 * the flag false, get the shared no-op transition. Every other load gets one AnimationTransition
 * built from the wrapped animation factory.
 */
package com.galdalor.android.identity;

import android.view.animation.Animation;

import com.bumptech.glide.load.DataSource;

public final class AnimationTransitionFactory implements ResourceLoader {
    private final AnimationFactory transitionFactory;
    private ResourceTransition cachedTransition;

    public AnimationTransitionFactory(Animation animation) {
        this(new AnimationInstanceFactory(animation));
    }

    public AnimationTransitionFactory(int i) {
        this(new AnimationResourceFactory(i));
    }

    public AnimationTransitionFactory(AnimationFactory animationFactory) {
        this.transitionFactory = animationFactory;
    }

    @Override
    public ResourceTransition load(DataSource dataSource, boolean z) {
        if (dataSource == DataSource.MEMORY_CACHE || !z) {
            return NoOpObserverHolder.getNoOpObserver();
        }
        // Built on the first load that needs an animation, then returned for every later one.
        if (this.cachedTransition == null) {
            this.cachedTransition = new AnimationTransition(this.transitionFactory);
        }
        return this.cachedTransition;
    }
}
