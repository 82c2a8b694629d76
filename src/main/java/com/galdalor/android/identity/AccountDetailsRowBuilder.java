/*
 * Holds one account's display values and fills an AccountDetailsRow.Builder with them when
 * invoked. The account name becomes a constant title and the value is set to null. Two nested
 * configurators are handed to factory calls: one builds the image config from the default icon and
 * the two colours, and the other builds the tag and exit section from the tag icon, texts and
 * action-required flag. Callers use it as a one-argument function, and invoke casts its argument
 * and forwards to configure.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountDetailsRowBuilder extends Lambda implements Function1 {
    final String $accountName;
    final IconResource $defaultIcon;
    final TextColor $primaryColor;
    final TextColor $secondaryColor;
    final IconResource $tagIcon;
    final String $actionRequiredText;
    final String $accountSubheaderText;
    final boolean $isActionRequired;

    public AccountDetailsRowBuilder(String $accountName, IconResource $defaultIcon, TextColor $primaryColor, TextColor $secondaryColor, IconResource $tagIcon, String $actionRequiredText, String $accountSubheaderText, boolean $isActionRequired) {
        super(1);
        this.$accountName = $accountName;
        this.$defaultIcon = $defaultIcon;
        this.$primaryColor = $primaryColor;
        this.$secondaryColor = $secondaryColor;
        this.$tagIcon = $tagIcon;
        this.$actionRequiredText = $actionRequiredText;
        this.$accountSubheaderText = $accountSubheaderText;
        this.$isActionRequired = $isActionRequired;
    }

    /**
     * The account name feeds both the title and the tag configurator, so one value drives both
     * places in the row.
     */
    public final void configure(@NotNull AccountDetailsRow.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$AccountDetailsRow");
        builder.setTitle(new DeferredText.Constant(this.$accountName));
        // The row is explicitly given no value text.
        builder.setValue(null);
        builder.setImageConfig(ImageConfigs.create(new AccountIconConfigurator(this.$defaultIcon, this.$primaryColor, this.$secondaryColor)));
        builder.setLoanDocExitConfiguration(LoanDocExitConfigurations.create(new AccountTagConfigurator(this.$tagIcon, this.$accountName, this.$actionRequiredText, this.$accountSubheaderText, this.$isActionRequired)));
    }

    @Override
    public Object invoke(Object value) {
        // An argument that is not an AccountDetailsRow.Builder fails this cast with
        // ClassCastException before any setter runs.
        this.configure((AccountDetailsRow.Builder) value);
        return Unit.INSTANCE;
    }
}
