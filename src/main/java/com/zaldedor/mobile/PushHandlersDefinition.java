/*
 * Assembles the list of push notification handlers: an ScaNotificationHandler, an OobaPushHandler
 * and a SpendAlertNotifier. Each is built from values the scope resolves plus the MainActivity
 * class. create performs fourteen scope lookups in argument order and returns the handlers through
 * CollectionsKt.listOf, which keeps the array order. invoke casts the raw arguments and delegates
 * to create.
 */
package com.zaldedor.mobile;

import android.app.NotificationManager;
import android.content.Context;

import com.galdalor.android.identity.OobaPushHandler;
import com.galdalor.android.identity.PushOptions;
import org.koin.core.scope.Scope;
import com.galdalor.android.identity.OobNotificationStore;
import com.galdalor.android.identity.PaymentNotificationConfiguration;
import com.galdalor.android.identity.SpendAlertNotifier;
import com.galdalor.android.identity.SpendAlertStorage;
import com.galdalor.android.identity.ScaNotificationHandler;
import com.galdalor.android.identity.NotificationStorage;
import com.galdalor.android.identity.SpendAlertsScreenConfiguration;
import org.koin.core.parameter.DefinitionParameters;
import com.galdalor.android.identity.BaseNotificationHelper;
import com.squareup.moshi.Moshi;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Holds no state, so one shared INSTANCE serves every call. create builds three handlers, ScaNotificationHandler, OobaPushHandler
 * and SpendAlertNotifier, and the array holds them in that order.
 */
public final class PushHandlersDefinition extends Lambda implements Function2 {
    /**
     * Set in the static block below and shared. create keeps nothing between calls.
     */
    @NotNull
    public static final PushHandlersDefinition INSTANCE;

    public PushHandlersDefinition() {
        // Arity 2 matches the scope and parameters that invoke receives.
        super(2);
    }

    /**
     * Lookup order, traced: the first handler gets Context, NotificationManager,
     * NotificationStorage and PaymentNotificationConfiguration. The second gets Context,
     * NotificationManager, OobNotificationStore, Moshi and PushOptions. The third gets Context,
     * NotificationManager, SpendAlertStorage, Moshi and SpendAlertsScreenConfiguration. Context
     * and NotificationManager are resolved three times each and Moshi twice. Whether those calls
     * return the same objects depends on how the scope defines them.
     */
    @NotNull
    public final List<BaseNotificationHelper> create(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        // The parameters holder is never read. Every constructor argument comes from a scope
        // lookup or the MainActivity class literal.
        Intrinsics.checkNotNullParameter(it, "it");
        // Arguments run left to right, so the lookups happen in that order, and one failing lookup
        // stops the whole list. Each handler gets its own Context, NotificationManager and
        // MainActivity.class. ScaStorageDefinition, OobNotificationStoreDefinition and
        // SpendAlertStorageDefinition build the NotificationStorage, OobNotificationStore and SpendAlertStorage types respectively.
        return CollectionsKt.listOf(new BaseNotificationHelper[]{new ScaNotificationHandler((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), MainActivity.class, (NotificationManager) scope.get(Reflection.getOrCreateKotlinClass(NotificationManager.class), null, null), (NotificationStorage) scope.get(Reflection.getOrCreateKotlinClass(NotificationStorage.class), null, null), (PaymentNotificationConfiguration) scope.get(Reflection.getOrCreateKotlinClass(PaymentNotificationConfiguration.class), null, null)), new OobaPushHandler((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), MainActivity.class, (NotificationManager) scope.get(Reflection.getOrCreateKotlinClass(NotificationManager.class), null, null), (OobNotificationStore) scope.get(Reflection.getOrCreateKotlinClass(OobNotificationStore.class), null, null), (Moshi) scope.get(Reflection.getOrCreateKotlinClass(Moshi.class), null, null), (PushOptions) scope.get(Reflection.getOrCreateKotlinClass(PushOptions.class), null, null)), new SpendAlertNotifier((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), MainActivity.class, (NotificationManager) scope.get(Reflection.getOrCreateKotlinClass(NotificationManager.class), null, null), (SpendAlertStorage) scope.get(Reflection.getOrCreateKotlinClass(SpendAlertStorage.class), null, null), (Moshi) scope.get(Reflection.getOrCreateKotlinClass(Moshi.class), null, null), (SpendAlertsScreenConfiguration) scope.get(Reflection.getOrCreateKotlinClass(SpendAlertsScreenConfiguration.class), null, null))});
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // A wrong argument type throws ClassCastException. A null one fails in the checks in
        // create.
        return create((Scope) scope, (DefinitionParameters) parameters);
    }

    static {
        INSTANCE = new PushHandlersDefinition();
    }
}
