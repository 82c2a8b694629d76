/*
 * Adds nothing of its own: layout, logging and state handling all come unchanged from
 * DefaultPageRendererView.
 */
package com.galdalor.android.rendering.views;

import android.content.Context;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.DoNotObfuscate;

@Deprecated
@DoNotObfuscate
public class DefaultUniformPageRendererView extends DefaultPageRendererView {

    public DefaultUniformPageRendererView(@NonNull Context context) {
        super(context);
    }
}
