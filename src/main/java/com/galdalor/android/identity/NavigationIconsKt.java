package com.galdalor.android.identity;

public abstract class NavigationIconsKt {

    @org.jetbrains.annotations.NotNull
    private static final DrawableProvider.AttributeDrawable homeAsUpAction = new DrawableProvider.AttributeDrawable(android.R.attr.homeAsUpIndicator, true, defaultTint());

    @org.jetbrains.annotations.NotNull
    private static final DrawableProvider.ResourceDrawable closeAction = new DrawableProvider.ResourceDrawable(com.galdalor.android.retail.journey.cardsmanagement.R.drawable.card_management_journey_ic_close, true, defaultTint());

    @org.jetbrains.annotations.NotNull
    public static final DrawableProvider.ResourceDrawable getCloseAction() {
        return closeAction;
    }

    @org.jetbrains.annotations.NotNull
    public static final DrawableProvider.AttributeDrawable getHomeAsUpAction() {
        return homeAsUpAction;
    }

    private static final BinaryFunction defaultTint() {
        return TintLambda.INSTANCE;
    }
}
