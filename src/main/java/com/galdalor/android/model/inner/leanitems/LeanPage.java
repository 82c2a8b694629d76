/*
 * Page item that reports ItemType.PAGE and carries an optional Navigation through a plain getter
 * and setter. BBModelModule also builds these directly to stand in for preloaded templates.
 */
package com.galdalor.android.model.inner.leanitems;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.model.ItemType;
import com.galdalor.android.model.inner.flow.Navigation;
import com.galdalor.android.model.inner.items.Page;

/**
 * Class representing a page in Backbase Mobile SDK.
 */
@Deprecated
@DoNotObfuscate
public class LeanPage extends LeanRenderableView implements Page {

    /**
     * Null until setNavigation is given a value.
     */
    @Nullable
    private Navigation navigation;

    @Nullable
    public Navigation getNavigation() {
        return navigation;
    }

    @NonNull
    @Override
    public ItemType getType() {
        return ItemType.PAGE;
    }

    public void setNavigation(@Nullable Navigation navigation) {
        this.navigation = navigation;
    }
}
