package com.zaldedor.mobile;

import android.app.NotificationManager;
import android.content.Context;

import com.galdalor.android.identity.bic;
import com.galdalor.android.identity.cic;
import org.koin.core.scope.Scope;
import com.galdalor.android.identity.dic;
import com.galdalor.android.identity.hef;
import com.galdalor.android.identity.jrg;
import com.galdalor.android.identity.krg;
import com.galdalor.android.identity.qef;
import com.galdalor.android.identity.ref;
import com.galdalor.android.identity.urg;
import org.koin.core.parameter.DefinitionParameters;
import com.galdalor.android.identity.wde;
import com.squareup.moshi.Moshi;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Holds no state, so one shared INSTANCE serves every call. create builds three handlers, qef, bic
 * and jrg, and the array holds them in that order.
 */
public final class PushHandlersDefinition extends Lambda implements Function2 {
    @NotNull
    public static final PushHandlersDefinition INSTANCE;

    public PushHandlersDefinition() {
        super(2);
    }

    @NotNull
    public final List<wde> create(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Arguments run left to right, so the lookups happen in that order, and one failing lookup
        // stops the whole list. Each handler gets its own Context, NotificationManager and
        // MainActivity.class. ScaStorageDefinition, OobNotificationStoreDefinition and
        // SpendAlertStorageDefinition build the ref, dic and krg types respectively.
        return CollectionsKt.listOf(new wde[]{new qef((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), MainActivity.class, (NotificationManager) scope.get(Reflection.getOrCreateKotlinClass(NotificationManager.class), null, null), (ref) scope.get(Reflection.getOrCreateKotlinClass(ref.class), null, null), (hef) scope.get(Reflection.getOrCreateKotlinClass(hef.class), null, null)), new bic((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), MainActivity.class, (NotificationManager) scope.get(Reflection.getOrCreateKotlinClass(NotificationManager.class), null, null), (dic) scope.get(Reflection.getOrCreateKotlinClass(dic.class), null, null), (Moshi) scope.get(Reflection.getOrCreateKotlinClass(Moshi.class), null, null), (cic) scope.get(Reflection.getOrCreateKotlinClass(cic.class), null, null)), new jrg((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), MainActivity.class, (NotificationManager) scope.get(Reflection.getOrCreateKotlinClass(NotificationManager.class), null, null), (krg) scope.get(Reflection.getOrCreateKotlinClass(krg.class), null, null), (Moshi) scope.get(Reflection.getOrCreateKotlinClass(Moshi.class), null, null), (urg) scope.get(Reflection.getOrCreateKotlinClass(urg.class), null, null))});
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (DefinitionParameters) obj2);
    }

    static {
        INSTANCE = new PushHandlersDefinition();
    }
}
