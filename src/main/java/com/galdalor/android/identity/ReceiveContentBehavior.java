/*
 * A content-receive behaviour that passes each incoming ContentInfoCompat to ViewCompat.a and
 * returns that result, which the framework treats as the content not consumed.
 */
package com.galdalor.android.identity;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentViewBehavior;
import androidx.core.view.ViewCompat;

public final class ReceiveContentBehavior implements OnReceiveContentViewBehavior {
    @Override
    public final ContentInfoCompat onReceiveContent(ContentInfoCompat contentInfoCompat) {
        return ViewCompat.a(contentInfoCompat);
    }
}
