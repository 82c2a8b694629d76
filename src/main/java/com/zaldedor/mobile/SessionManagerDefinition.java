package com.zaldedor.mobile;

import com.galdalor.android.identity.BinaryFunction;
import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.LambdaBase;
import com.galdalor.android.identity.ParametersHolder;
import com.galdalor.android.identity.Reflection;
import com.galdalor.android.identity.ResultCallback12;
import com.galdalor.android.identity.Scope2;
import com.galdalor.android.identity.SessionExpiryChecker;
import com.galdalor.android.identity.SessionManager;

import org.jetbrains.annotations.NotNull;

/**
 * Builds a SessionManager from the ResultCallback12 and SessionExpiryChecker bindings of the
 * scope.
 */
public final class SessionManagerDefinition extends LambdaBase implements BinaryFunction {
    public static final SessionManagerDefinition INSTANCE = new SessionManagerDefinition();

    public SessionManagerDefinition() {
        super(2);
    }

    @NotNull
    public final SessionManager invoke(@NotNull Scope2 $receiver, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter($receiver, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both lookups pass no qualifier and no parameters. The ResultCallback12 must come first
        // and the SessionExpiryChecker second, matching the constructor order.
        return new SessionManager((ResultCallback12) $receiver.get(Reflection.getOrCreateKotlinClass(ResultCallback12.class), null, null), (SessionExpiryChecker) $receiver.get(Reflection.getOrCreateKotlinClass(SessionExpiryChecker.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((Scope2) obj, (ParametersHolder) obj2);
    }
}
