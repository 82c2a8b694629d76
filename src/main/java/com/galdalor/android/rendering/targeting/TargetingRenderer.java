/*
 * Starts a targeting container. When given a renderable whose name marks it as one, it builds the
 * targeting view and immediately asks the shared singleton from getInstance to select an
 * alternative. The request passes the parameter entries and a listener bound to this renderer and
 * its view. The view is switched to its loading state before each request, and selectAlternative
 * can be called again to retry.
 */
package com.galdalor.android.rendering.targeting;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.Backbase;
import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.TargetingAlternativeSelectedListener;
import com.galdalor.android.identity.TargetingContract;
import com.galdalor.android.listeners.OnTargetingAlternativeSelected;
import com.galdalor.android.model.Renderable;
import com.galdalor.android.rendering.android.NativeRenderer;
import com.galdalor.android.rendering.views.TargetingRendererView;
import com.galdalor.android.utils.inner.test.ForTesting;

/**
 * TargetingRenderer takes care of handling the Targeting in a container.
 */
@Deprecated
@DoNotObfuscate
public class TargetingRenderer extends NativeRenderer implements TargetingContract {

    private Backbase backbase;

    public TargetingRenderer(@NonNull Context context) {
        this.context = context;
    }

    /**
     * Static accessor for the inherited context field.
     */
    public static Context contextOf(TargetingRenderer renderer) {
        return renderer.context;
    }

    @Nullable
    @Override
    public Renderable getRenderable() {
        return renderable;
    }

    @ForTesting
    public OnTargetingAlternativeSelected onTargetingAlternativeSelected(@NonNull TargetingRendererView targetingView) {
        return new TargetingAlternativeSelectedListener(this, targetingView);
    }

    @Override
    public void selectAlternative() {
        // Assumes the view built in start is a TargetingRendererView. Both it and the singleton
        // are set only once start accepts a renderable, so this must not run before that.
        TargetingRendererView view = (TargetingRendererView) this.view;
        view.alternativeSelectionStarted();
        backbase.selectTargetingAlternativeFor(renderable, backbase.entriesFromParameters(), onTargetingAlternativeSelected(view));
    }

    @Override
    public void start(@NonNull Renderable renderable, @NonNull ViewGroup insertPoint) {
        // A renderable with any other name is ignored: no field is set and no view is created.
        if (renderable.getName().startsWith("TargetingContainer")) {
            backbase = Backbase.getInstance();
            this.renderable = renderable;
            view = initializeView(context, renderable, insertPoint, this);
            selectAlternative();
        }
    }
}
