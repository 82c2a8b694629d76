package com.zaldedor.mobile;

import android.app.NotificationManager;
import android.content.Context;

import com.galdalor.android.identity.aqe;
import com.galdalor.android.identity.bic;
import com.galdalor.android.identity.bs3;
import com.galdalor.android.identity.cic;
import com.galdalor.android.identity.dhf;
import com.galdalor.android.identity.dic;
import com.galdalor.android.identity.hef;
import com.galdalor.android.identity.jrg;
import com.galdalor.android.identity.krg;
import com.galdalor.android.identity.l98;
import com.galdalor.android.identity.qa9;
import com.galdalor.android.identity.qef;
import com.galdalor.android.identity.ref;
import com.galdalor.android.identity.urg;
import com.galdalor.android.identity.v26;
import com.galdalor.android.identity.wde;
import com.galdalor.android.identity.x0a;
import com.squareup.moshi.Moshi;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Holds no state, so one shared INSTANCE serves every call. create builds three handlers, qef, bic
 * and jrg, and the array holds them in that order.
 */
public final class PushHandlersDefinition extends x0a implements l98 {
    @NotNull
    public static final PushHandlersDefinition INSTANCE;

    public PushHandlersDefinition() {
        super(2);
    }

    @NotNull
    public final List<wde> create(@NotNull dhf scope, @NotNull v26 it) {
        qa9.p(scope, "$this$single");
        qa9.p(it, "it");
        // Arguments run left to right, so the lookups happen in that order, and one failing lookup
        // stops the whole list. Each handler gets its own Context, NotificationManager and
        // MainActivity.class. ScaStorageDefinition, OobNotificationStoreDefinition and
        // SpendAlertStorageDefinition build the ref, dic and krg types respectively.
        return bs3.L(new wde[]{new qef((Context) scope.t(aqe.d(Context.class), null, null), MainActivity.class, (NotificationManager) scope.t(aqe.d(NotificationManager.class), null, null), (ref) scope.t(aqe.d(ref.class), null, null), (hef) scope.t(aqe.d(hef.class), null, null)), new bic((Context) scope.t(aqe.d(Context.class), null, null), MainActivity.class, (NotificationManager) scope.t(aqe.d(NotificationManager.class), null, null), (dic) scope.t(aqe.d(dic.class), null, null), (Moshi) scope.t(aqe.d(Moshi.class), null, null), (cic) scope.t(aqe.d(cic.class), null, null)), new jrg((Context) scope.t(aqe.d(Context.class), null, null), MainActivity.class, (NotificationManager) scope.t(aqe.d(NotificationManager.class), null, null), (krg) scope.t(aqe.d(krg.class), null, null), (Moshi) scope.t(aqe.d(Moshi.class), null, null), (urg) scope.t(aqe.d(urg.class), null, null))});
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((dhf) obj, (v26) obj2);
    }

    static {
        INSTANCE = new PushHandlersDefinition();
    }
}
