/*
 * Page model for authenticators whose parent is always one shared AuthenticatorParentRenderable
 * object.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.model.Renderable;
import com.galdalor.android.model.inner.leanitems.LeanPage;

@DoNotObfuscate
public class BBLeanAuthRenderable extends LeanPage {

    /**
     * Static, so every instance of this class reports the same parent object.
     */
    private static BBLeanAuthRenderable authenticatorParent = new AuthenticatorParentRenderable();

    @NonNull
    @Override
    public Renderable getItemParent() {
        return authenticatorParent;
    }
}
