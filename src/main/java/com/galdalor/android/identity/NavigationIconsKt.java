/*
 * Holds two shared toolbar icon descriptors: the theme's home-as-up indicator and a close
 * drawable. Both take TintLambda as their tint function, so both are tinted with the same theme
 * text color when applied.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function2;

public abstract class NavigationIconsKt {

    @org.jetbrains.annotations.NotNull
    private static final IconResource.Attribute homeAsUpAction = new IconResource.Attribute(android.R.attr.homeAsUpIndicator, true, defaultTint());

    @org.jetbrains.annotations.NotNull
    private static final IconResource.Resource closeAction = new IconResource.Resource(com.galdalor.android.retail.journey.cardsmanagement.R.drawable.card_management_journey_ic_close, true, defaultTint());

    @org.jetbrains.annotations.NotNull
    public static final IconResource.Resource getCloseAction() {
        return closeAction;
    }

    @org.jetbrains.annotations.NotNull
    public static final IconResource.Attribute getHomeAsUpAction() {
        return homeAsUpAction;
    }

    /**
     * Both icons receive the one shared TintLambda singleton; no new function object is made for
     * either.
     */
    private static final Function2 defaultTint() {
        return TintLambda.INSTANCE;
    }
}
