package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Holds one shared instance per icon. Every getter returns the same object on every call, so
 * callers share whatever state it carries.
 */
public abstract class IconSources {

    @NotNull
    private static final IconResource.AttributeDrawable homeAsUpIndicator = new IconResource.AttributeDrawable(
            android.R.attr.homeAsUpIndicator, true, tintApplier());

    @NotNull
    private static final IconResource.ResourceIcon closeIcon = new IconResource.ResourceIcon(
            com.galdalor.android.retail.journey.financialinsights.R.drawable.backbase_ic_close, true, tintApplier());

    /**
     * Unlike the other icons, this one is built without the shared tint applier.
     */
    @NotNull
    private static final IconResource.ResourceIcon checkCircleIcon = new IconResource.ResourceIcon(
            com.galdalor.android.retail.journey.financialinsights.R.drawable.backbase_ic_check_circle_v2, false, null,
            6, null);

    @NotNull
    private static final IconResource.ResourceIcon backArrowIcon = new IconResource.ResourceIcon(
            com.galdalor.android.retail.journey.financialinsights.R.drawable.ic_financial_insights_journey_arrow_back,
            true, tintApplier());

    @NotNull
    private static final IconResource.ResourceIcon forwardArrowIcon = new IconResource.ResourceIcon(
            com.galdalor.android.retail.journey.financialinsights.R.drawable.ic_financial_insights_journey_arrow_forward,
            true, tintApplier());

    @NotNull
    public static final IconResource.ResourceIcon getCloseIcon() {
        return closeIcon;
    }

    /**
     * All tinted icons share the single TintColorApplier instance rather than holding one each.
     */
    private static final Function2 tintApplier() {
        return TintColorApplier.INSTANCE;
    }

    @NotNull
    public static final IconResource.AttributeDrawable getHomeAsUpIcon() {
        return homeAsUpIndicator;
    }

    @NotNull
    public static final IconResource.ResourceIcon getForwardArrowIcon() {
        return forwardArrowIcon;
    }

    @NotNull
    public static final IconResource.ResourceIcon getBackArrowIcon() {
        return backArrowIcon;
    }

    @NotNull
    public static final IconResource.ResourceIcon getCheckCircleIcon() {
        return checkCircleIcon;
    }
}
