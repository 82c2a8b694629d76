package com.galdalor.android.identity;

import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.model.Renderable;

/**
 * The shared parent of all authenticator renderables. It is the top of that tree, so it has no
 * parent of its own.
 */
@DoNotObfuscate
public final class AuthenticatorParentRenderable extends BBLeanAuthRenderable {

    @Nullable
    @Override
    public Renderable getItemParent() {
        return null;
    }
}
