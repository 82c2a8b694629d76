/*
 * Lambda that fills a preference update builder from a name, a label and the captured notification
 * settings, then returns Unit.
 */
package com.galdalor.android.identity;


import kotlin.collections.MapsKt;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PreferencesRequestConfigurer extends Lambda implements Function1 {
    final String name;
    final CustomNotificationSettings data;
    final String label;

    public PreferencesRequestConfigurer(String name, CustomNotificationSettings data, String label) {
        super(1);
        this.name = name;
        this.data = data;
        this.label = label;
    }

    public final void configure(@NotNull PreferenceUpdate.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$CreatePreferencesRequest");
        builder.setName(this.name);
        builder.setType(this.data.getType());
        builder.setLabel(this.label);
        // The settings are derived from the whole data object, not from single fields.
        builder.setSettings(CustomNotificationSettings.settingsOf(this.data));
        // Parameters hold a single entry only when an amount exists: an amount of 25 gives
        // {amount=25.0}. With no amount, the parameters are null rather than an empty map.
        builder.setParameters(this.data.getAmount() != null
                ? MapsKt.mapOf(Pairs.pairOf("amount", Double.valueOf(this.data.getAmount().doubleValue())))
                : null);
    }

    @Override
    public Object invoke(Object p1) {
        configure((PreferenceUpdate.Builder) p1);
        return Unit.INSTANCE;
    }
}
