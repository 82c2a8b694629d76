/*
 * Holds shared icon definitions built once when the class loads: the toolbar home-as-up indicator
 * as a theme attribute, plus close, check-circle, back-arrow and forward-arrow drawables. All but
 * the check circle pass a true flag and TintColorApplier, which tints with the theme's default
 * text color. The getters hand out the same instances every time.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;

public abstract class IconSources {

    @NotNull
    private static final IconResource.Attribute homeAsUpIndicator = new IconResource.Attribute(
            android.R.attr.homeAsUpIndicator, true, tintApplier());

    @NotNull
    private static final IconResource.Resource closeIcon = new IconResource.Resource(
            com.galdalor.android.retail.journey.financialinsights.R.drawable.backbase_ic_close, true, tintApplier());

    /**
     * Built from the drawable alone, without the flag and tint applier the other icons pass.
     */
    @NotNull
    private static final IconResource.Resource checkCircleIcon = new IconResource.Resource(
            com.galdalor.android.retail.journey.financialinsights.R.drawable.backbase_ic_check_circle_v2);

    @NotNull
    private static final IconResource.Resource backArrowIcon = new IconResource.Resource(
            com.galdalor.android.retail.journey.financialinsights.R.drawable.ic_financial_insights_journey_arrow_back,
            true, tintApplier());

    @NotNull
    private static final IconResource.Resource forwardArrowIcon = new IconResource.Resource(
            com.galdalor.android.retail.journey.financialinsights.R.drawable.ic_financial_insights_journey_arrow_forward,
            true, tintApplier());

    @NotNull
    public static final IconResource.Resource getCloseIcon() {
        return closeIcon;
    }

    /**
     * Each field initializer calls this, so all tinted icons hold the one shared TintColorApplier
     * instance.
     */
    private static final Function2 tintApplier() {
        return TintColorApplier.INSTANCE;
    }

    @NotNull
    public static final IconResource.Attribute getHomeAsUpIcon() {
        return homeAsUpIndicator;
    }

    @NotNull
    public static final IconResource.Resource getForwardArrowIcon() {
        return forwardArrowIcon;
    }

    @NotNull
    public static final IconResource.Resource getBackArrowIcon() {
        return backArrowIcon;
    }

    @NotNull
    public static final IconResource.Resource getCheckCircleIcon() {
        return checkCircleIcon;
    }
}
