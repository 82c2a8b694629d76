/*
 * Maps a realm to the configuration file path held in its property; a null realm fails the
 * not-null check before the lookup.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.common.utils.Realm;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class RealmPropertyResolver implements RealmConfigHandler {
    @Override
    @NotNull
    public String configFor(@NotNull Realm realm) {
        Intrinsics.checkNotNullParameter(realm, "realm");
        return realm.getProperty().getConfigFilePath();
    }
}
