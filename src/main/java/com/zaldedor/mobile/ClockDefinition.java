package com.zaldedor.mobile;

import com.galdalor.android.identity.BinaryFunction;
import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.LambdaBase;
import com.galdalor.android.identity.ParametersHolder;
import com.galdalor.android.identity.Scope2;
import com.galdalor.android.identity.UserProfileConfiguration2;
import com.galdalor.android.identity.UserProfileConfigurationFactory;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies the UserProfileConfiguration2 made by UserProfileConfigurationFactory. Nothing is read
 * from the scope.
 */
public final class ClockDefinition extends LambdaBase implements BinaryFunction {
    public static final ClockDefinition INSTANCE = new ClockDefinition();

    public ClockDefinition() {
        super(2);
    }

    @NotNull
    public final UserProfileConfiguration2 invoke(@NotNull Scope2 $receiver, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter($receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The factory call takes no input, so every call goes through the same path regardless of
        // its parameters.
        return UserProfileConfigurationFactory.INSTANCE.create();
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((Scope2) obj, (ParametersHolder) obj2);
    }
}
