/*
 * Lookup tables for switches over three Usercentrics enums: HTML link types, link types and button
 * types. Each table maps a constant's ordinal to a small case number from 1 upward.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.models.settings.PredefinedUIHtmlLinkType;
import com.usercentrics.sdk.models.settings.PredefinedUILinkType;
import com.usercentrics.sdk.ui.components.UCButtonType;

public abstract class UsercentricsSwitchMappings {
    public static final int[] $SwitchMap$com$usercentrics$sdk$models$settings$PredefinedUIHtmlLinkType;
    public static final int[] $SwitchMap$com$usercentrics$sdk$models$settings$PredefinedUILinkType;
    public static final int[] $SwitchMap$com$usercentrics$sdk$ui$components$UCButtonType;

    static {
        // Sizing by values().length makes every ordinal a valid index. Constants not listed keep
        // 0.
        int[] htmlLinkTypes = new int[PredefinedUIHtmlLinkType.values().length];
        htmlLinkTypes[PredefinedUIHtmlLinkType.ACCEPT_ALL_LINK.ordinal()] = 1;
        htmlLinkTypes[PredefinedUIHtmlLinkType.DENY_ALL_LINK.ordinal()] = 2;
        htmlLinkTypes[PredefinedUIHtmlLinkType.SHOW_SECOND_LAYER.ordinal()] = 3;
        $SwitchMap$com$usercentrics$sdk$models$settings$PredefinedUIHtmlLinkType = htmlLinkTypes;
        // URL, MANAGE_SETTINGS and VENDOR_LIST map to cases 1, 2 and 3.
        int[] linkTypes = new int[PredefinedUILinkType.values().length];
        linkTypes[PredefinedUILinkType.URL.ordinal()] = 1;
        linkTypes[PredefinedUILinkType.MANAGE_SETTINGS.ordinal()] = 2;
        linkTypes[PredefinedUILinkType.VENDOR_LIST.ordinal()] = 3;
        $SwitchMap$com$usercentrics$sdk$models$settings$PredefinedUILinkType = linkTypes;
        // Five button types map to 1 through 5. For example, DENY_ALL's ordinal stores 2.
        int[] buttonTypes = new int[UCButtonType.values().length];
        buttonTypes[UCButtonType.ACCEPT_ALL.ordinal()] = 1;
        buttonTypes[UCButtonType.DENY_ALL.ordinal()] = 2;
        buttonTypes[UCButtonType.MORE.ordinal()] = 3;
        buttonTypes[UCButtonType.OK.ordinal()] = 4;
        buttonTypes[UCButtonType.SAVE.ordinal()] = 5;
        $SwitchMap$com$usercentrics$sdk$ui$components$UCButtonType = buttonTypes;
    }
}
