/*
 * Declares a theme contract: LazyValue getters and setters for named color roles, plus getters for
 * other style and token objects whose types are declared elsewhere in the package. Colors are
 * passed as LazyValue in both directions, so an implementation reads and writes the same wrapper
 * type. Every return and parameter is marked @NotNull, but the annotation adds no runtime check
 * here, so implementations must honour it themselves.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface ColorScheme {

    /**
     * Accent, subtle text, icon and border colors can be set through this interface but have no
     * getter here.
     */
    void setAccentColor(@NotNull LazyValue lazyValue);

    @NotNull
    Typography getTypography();

    @NotNull
    LegalBasisRepository getShapeStyle();

    /**
     * Surface, warning, success, info and background colors are read-only through this interface;
     * no setter is declared for them.
     */
    @NotNull
    LazyValue getSurfaceColor();

    @NotNull
    LazyValue getOutlineColor();

    void setOutlineColor(@NotNull LazyValue lazyValue);

    void setHoverColor(@NotNull LazyValue lazyValue);

    void setPressedColor(@NotNull LazyValue lazyValue);

    @NotNull
    LazyValue getDisabledColor();

    /**
     * What a reset restores is left to the implementation; no default is declared here.
     */
    void resetAppearance();

    void setFocusColor(@NotNull LazyValue lazyValue);

    @NotNull
    CoroutineDispatcher getElevationTokens();

    void setErrorColor(@NotNull LazyValue lazyValue);

    @NotNull
    LazyValue getErrorColor();

    @NotNull
    LazyValue getWarningColor();

    @NotNull
    LazyValue getSuccessColor();

    @NotNull
    LazyValue getInfoColor();

    @NotNull
    LazyValue getBackgroundColor();

    @NotNull
    LazyValue getDividerColor();

    @NotNull
    ConsentServices getIconStyle();

    @NotNull
    UsercentricsLocationProvider getImageStyle();

    @NotNull
    StringCallback getMotionStyle();

    void setShadowColor(@NotNull LazyValue lazyValue);

    @NotNull
    CornerStyle getCornerStyle();

    void setRippleColor(@NotNull LazyValue lazyValue);

    void setLinkColor(@NotNull LazyValue lazyValue);

    /**
     * Returns the same type as getElevationTokens, so the compiler will not catch the two being
     * swapped.
     */
    @NotNull
    CoroutineDispatcher getSpacingTokens();

    @NotNull
    LazyValue getLinkColor();

    @NotNull
    LazyValue getHighlightColor();

    void setHighlightColor(@NotNull LazyValue lazyValue);

    void setTextColor(@NotNull LazyValue lazyValue);

    void setSubtleTextColor(@NotNull LazyValue lazyValue);

    @NotNull
    UiVariantConfig getMetrics();

    @NotNull
    LazyValue getTextColor();

    void setCaretColor(@NotNull LazyValue lazyValue);

    @NotNull
    CoroutineLauncher2 getSizeTokens();

    void setSelectionColor(@NotNull LazyValue lazyValue);

    void setPlaceholderColor(@NotNull LazyValue lazyValue);

    /**
     * Takes a plain boolean, unlike the color setters, and has no matching getter in this
     * interface.
     */
    void setEnabled(boolean z);

    void setBadgeColor(@NotNull LazyValue lazyValue);

    void setTintColor(@NotNull LazyValue lazyValue);

    @NotNull
    LazyValue getTintColor();

    @NotNull
    PredefinedUiState getBreakpoints();

    @NotNull
    LazyValue getPlaceholderColor();

    @NotNull
    ConsentRestorer getStrokeStyle();

    @NotNull
    LazyValue getShadowColor();

    @NotNull
    GridStyle getGridStyle();

    @NotNull
    LazyValue getBadgeColor();

    @NotNull
    SessionStore getTransitionStyle();

    void setIconColor(@NotNull LazyValue lazyValue);

    @NotNull
    BillingSettingsAction getLayoutStyle();

    @NotNull
    HttpClient getFontScale();

    void setBorderColor(@NotNull LazyValue lazyValue);

    @NotNull
    LazyValue getSelectionColor();

    @NotNull
    LazyValue getCaretColor();

    @NotNull
    LazyValue getRippleColor();

    @NotNull
    LazyValue getFocusColor();

    void setDividerColor(@NotNull LazyValue lazyValue);

    @NotNull
    LazyValue getPressedColor();

    @NotNull
    LazyValue getHoverColor();

    void setDisabledColor(@NotNull LazyValue lazyValue);

    @NotNull
    ZIndexTokens getZIndexTokens();

}
