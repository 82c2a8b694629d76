/*
 * Declares the callbacks a targeting renderer drives through one selection: start, success, and
 * two error kinds carrying the failing Response. It also exposes the container where the chosen
 * alternative goes.
 */
package com.galdalor.android.rendering.views;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.TargetingContract;
import com.galdalor.android.rendering.android.NativeView;
import com.galdalor.android.utils.net.response.Response;

/**
 * The {@link NativeView} that shows the state of a targeting alternative selection.
 */
@Deprecated
@DoNotObfuscate
public interface TargetingRendererView extends NativeView<TargetingContract> {

    void alternativeRenderingError(@NonNull Response response);

    /**
     * Unlike rendering errors, selection errors also reveal the retry button in the default view.
     */
    void alternativeSelectionError(@NonNull Response response);

    void alternativeSelectionStarted();

    void alternativeSelectionSuccess();

    @NonNull
    ViewGroup getAlternativePlaceholder();
}
