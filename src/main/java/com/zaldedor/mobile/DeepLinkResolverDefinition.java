package com.zaldedor.mobile;

import com.galdalor.android.identity.BinaryFunction;
import com.galdalor.android.identity.ConfigValueFactory;
import com.galdalor.android.identity.DeepLinkResolver;
import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.LambdaBase;
import com.galdalor.android.identity.NamedQualifier;
import com.galdalor.android.identity.ParametersHolder;
import com.galdalor.android.identity.Reflection;
import com.galdalor.android.identity.Scope2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Builds a DeepLinkResolver from the list bound under the name deepLinkResolvers.
 */
public final class DeepLinkResolverDefinition extends LambdaBase implements BinaryFunction {
    public static final DeepLinkResolverDefinition INSTANCE = new DeepLinkResolverDefinition();

    public DeepLinkResolverDefinition() {
        super(2);
    }

    @NotNull
    public final DeepLinkResolver invoke(@NotNull Scope2 $receiver, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter($receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The list is looked up by this name, not by type alone, so a List bound without the name
        // is not picked up. The raw cast leaves the element types unchecked.
        NamedQualifier qualifier = ConfigValueFactory.named("deepLinkResolvers");
        return new DeepLinkResolver((List) $receiver.get(Reflection.getOrCreateKotlinClass(List.class), qualifier, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((Scope2) obj, (ParametersHolder) obj2);
    }
}
