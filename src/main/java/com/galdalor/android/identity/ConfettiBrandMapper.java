/*
 * Maps a Brand to the confetti drawable for the setup-completed screen as a one-argument Kotlin
 * function, so it can be handed over as a provider; invoke simply delegates to confettiForBrand.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.common.utils.Brand;
import com.galdalor.zaldedor_resources.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ConfettiBrandMapper extends Lambda<IconResource> implements Function1<Brand, IconResource> {

    public static final ConfettiBrandMapper instance = new ConfettiBrandMapper();

    public ConfettiBrandMapper() {
        super(1);
    }

    @NotNull
    public final IconResource confettiForBrand(@NotNull Brand brand) {
        int drawableId;
        switch (brand) {
            case B2B:
                drawableId = R.drawable.confetti_b2b;
                break;
            // Every brand other than B2B lands here and gets the general confetti drawable.
            default:
                drawableId = R.drawable.confetti;
                break;
        }
        return new IconResource.Resource(drawableId);
    }

    @Override
    public IconResource invoke(Brand brand) {
        return confettiForBrand(brand);
    }
}
