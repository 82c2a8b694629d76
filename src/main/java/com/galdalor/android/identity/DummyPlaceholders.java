/*
 * Holds three shared placeholder resources (a text, an icon and a text color), each wrapping a
 * resource id from the transaction_code module's R class. They are created once in the static
 * initializer, and every getter returns that same instance on each call, so all callers share one
 * object per kind.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;

/**
 * Abstract with only static members, so it cannot be instantiated directly and is used through its
 * static getters.
 */
public abstract class DummyPlaceholders {

    @NotNull
    private static final TextColor.ColorResource dummyColor;

    @NotNull
    private static final IconResource.Resource dummyIcon;

    @NotNull
    private static final DeferredText.Resource dummyText;

    static {
        DeferredText.Resource resource = new DeferredText.Resource(com.zaldedor.mobile.transaction_code.R.string.dummy_text);
        dummyText = resource;
        IconResource.Resource resourceDrawable = new IconResource.Resource(com.zaldedor.mobile.transaction_code.R.drawable.dummy_icon);
        dummyIcon = resourceDrawable;
        dummyColor = new TextColor.ColorResource(com.zaldedor.mobile.transaction_code.R.color.dummy_color);
    }

    @NotNull
    public static final TextColor.ColorResource getDummyColor() {
        return dummyColor;
    }

    @NotNull
    public static final IconResource.Resource getDummyIcon() {
        return dummyIcon;
    }

    @NotNull
    public static final DeferredText.Resource getDummyText() {
        return dummyText;
    }
}
