/*
 * Configures a menu section builder with a rewards title and a list of up to two items chosen by
 * the constructor flags: a referral item when showC2c is set, then a benefits item when
 * showBenefits is set. Each item uses a translated label, the iconBackgroundColor theme attribute
 * as its background and an icon tinted by its shared tint action. The generic invoke casts its
 * argument to the builder and returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.more.MenuItem2;
import com.galdalor.deferredresources.DeferredText;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MenuSectionConfigurer2 extends Lambda implements Function1 {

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
                new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.rewards_section_title));
        // The list is set on the builder even when both flags are false; in that case the section
        // gets an empty item list.
        List<MenuItem2> items = new ArrayList<>();
        if (this.showC2c) {
            DeferredText.Resource label = new DeferredText.Resource(
                    com.galdalor.zaldedor_translations.R.string.c2c_item_title);
            TextColor.AttributeColor backgroundColor = new TextColor.AttributeColor(
                    com.galdalor.android.retail.app.common.R.attr.iconBackgroundColor);
            IconResource.Resource icon = new IconResource.Resource(
                    com.zaldedor.mobile.userprofile.R.drawable.ic_referrals, ReferralIconTintAction.INSTANCE);
            // Both items pass the same null second argument and the same trailing 2 and null; only
            // the label, icon, background and action differ between them.
            items.add(new MenuItem2(label, null, icon, backgroundColor, new ReferralAction(null), 2, null));
        }

        if (this.showBenefits) {
            DeferredText.Resource benefitsLabel = new DeferredText.Resource(
                    com.galdalor.zaldedor_translations.R.string.benefits_menu_item_title);
            TextColor.AttributeColor benefitsBackgroundColor = new TextColor.AttributeColor(
                    com.galdalor.android.retail.app.common.R.attr.iconBackgroundColor);
            IconResource.Resource benefitsIcon = new IconResource.Resource(
                    com.zaldedor.mobile.R.drawable.ic_star, BenefitsIconTintAction.INSTANCE);
            // The benefits item uses a FailureResultCoroutine as its action where the referral
            // item uses a ReferralAction; both are built with null.
            items.add(new MenuItem2(benefitsLabel, null, benefitsIcon, benefitsBackgroundColor,
                    new FailureResultCoroutine(null), 2, null));
        }

        receiver.setItems(items);
    }

    @Override
    public Object invoke(Object o) {
        configure((MenuSectionBuilder) o);
        return Unit.INSTANCE;
    }
}
