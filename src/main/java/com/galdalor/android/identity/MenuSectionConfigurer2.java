package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.more.MenuItem2;
import com.galdalor.deferredresources.DeferredText;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Builds the rewards menu section. Each item is added only when its flag is set.
 */
public final class MenuSectionConfigurer2 extends LambdaBase implements SingleArgBlock {

    final boolean showC2c;
    final boolean showBenefits;

    public MenuSectionConfigurer2(boolean showC2c, boolean showBenefits) {
        super(1);
        this.showC2c = showC2c;
        this.showBenefits = showBenefits;
    }

    public final void configure(@NotNull MenuSectionBuilder receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$MenuSection");
        receiver.setTitle(
                new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.rewards_section_title, null, 2,
                        null));
        // When both flags are set, the referral item comes before the benefits item. With both
        // false the list is empty, but the section title is still set.
        List<MenuItem2> items = new ArrayList<>();
        if (this.showC2c) {
            DeferredText.Resource label = new DeferredText.Resource(
                    com.galdalor.zaldedor_translations.R.string.c2c_item_title, null, 2, null);
            // Both items use the same iconBackgroundColor theme attribute, resolved later against
            // a context.
            ColorSpec.Attribute backgroundColor = new ColorSpec.Attribute(
                    com.galdalor.android.retail.app.common.R.attr.iconBackgroundColor);
            // The singleton tint action colours the icon with the theme's iconTextColor.
            DrawableProvider.ResourceDrawable icon = new DrawableProvider.ResourceDrawable(
                    com.zaldedor.mobile.userprofile.R.drawable.ic_referrals, ReferralIconTintAction.INSTANCE);
            items.add(new MenuItem2(label, null, icon, backgroundColor, new ReferralAction(null), 2, null));
        }

        if (this.showBenefits) {
            DeferredText.Resource benefitsLabel = new DeferredText.Resource(
                    com.galdalor.zaldedor_translations.R.string.benefits_menu_item_title, null, 2, null);
            ColorSpec.Attribute benefitsBackgroundColor = new ColorSpec.Attribute(
                    com.galdalor.android.retail.app.common.R.attr.iconBackgroundColor);
            DrawableProvider.ResourceDrawable benefitsIcon = new DrawableProvider.ResourceDrawable(
                    com.zaldedor.mobile.R.drawable.ic_star, BenefitsIconTintAction.INSTANCE);
            items.add(new MenuItem2(benefitsLabel, null, benefitsIcon, benefitsBackgroundColor,
                    new FailureResultCoroutine(null), 2, null));
        }

        receiver.setItems(items);
    }

    @Override
    public Object invoke(Object o) {
        configure((MenuSectionBuilder) o);
        return KotlinUnit.UNIT;
    }
}
