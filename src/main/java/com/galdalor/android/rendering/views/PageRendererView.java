package com.galdalor.android.rendering.views;

import android.view.View;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.model.Renderable;
import com.galdalor.android.rendering.android.NativeView;
import com.galdalor.android.rendering.page.core.PageContract;

/**
 * The {@link NativeView} a page renderer uses to lay out the views of its children.
 */
@Deprecated
@DoNotObfuscate
public interface PageRendererView extends NativeView<PageContract> {

    /**
     * Called for each wrapped child view. The renderable is the child whose view is being added,
     * and its parent's child count can steer placement.
     */
    void addView(@NonNull View view, @NonNull Renderable renderable);
}
