package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class SettingsItemPredicate extends LambdaBase implements SingleArgBlock {
    public static final SettingsItemPredicate INSTANCE;

    static {
        INSTANCE = new SettingsItemPredicate();
    }

    public SettingsItemPredicate() {
        super(1);
    }

    /**
     * Claims exactly the AccountSettingsItem entries for the account row layout.
     */
    @Override
    @NotNull
    public final Boolean invoke(@NotNull final Object o) {
        ParameterChecks.checkParameter(o, "item");
        return o instanceof AccountSettingsItem;
    }
}
