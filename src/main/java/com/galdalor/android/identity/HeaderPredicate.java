package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class HeaderPredicate extends LambdaBase implements SingleArgBlock {
    public static final HeaderPredicate INSTANCE;

    static {
        INSTANCE = new HeaderPredicate();
    }

    public HeaderPredicate() {
        super(1);
    }

    /**
     * Claims exactly the SettingsHeaderItem entries for the settings header layout.
     */
    @Override
    @NotNull
    public final Boolean invoke(@NotNull final Object o) {
        ParameterChecks.checkParameter(o, "item");
        return o instanceof SettingsHeaderItem;
    }
}
