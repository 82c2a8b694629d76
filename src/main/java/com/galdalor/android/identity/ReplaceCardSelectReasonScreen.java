/*
 * Configures the reason-selection step with screen title and description texts. It adds a UI data
 * mapper built from ReplaceCardSelectReasonUiMapper that supplies the lost, stolen and damaged
 * options. ReplaceCardScreens.selectReasonScreen runs this singleton through
 * SettingsDsl2.buildSettings.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;

public final class ReplaceCardSelectReasonScreen extends Lambda implements Function1 {
    public static final ReplaceCardSelectReasonScreen INSTANCE = new ReplaceCardSelectReasonScreen();

    public ReplaceCardSelectReasonScreen() {
        super(1);
    }

    public final void invoke(@NotNull ReplaceCardSelectReasonConfiguration.Builder builder) {
        builder.setScreenTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.replace_card_select_reason_labels_title));
        builder.setReplaceCardDescription(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.replace_card_select_reason_labels_description));
        builder.setUiDataMapper(ScreenConfigBuilders.build(
                ReplaceCardSelectReasonUiMapper.INSTANCE));
    }

    /**
     * Function1 entry point: casts the argument to the configuration builder and returns Unit.
     */
    @Override
    public Object invoke(Object o) {
        invoke((ReplaceCardSelectReasonConfiguration.Builder) o);
        return Unit.INSTANCE;
    }
}
