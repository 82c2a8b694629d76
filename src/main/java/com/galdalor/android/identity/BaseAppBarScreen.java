/*
 * Screen base that always takes its top-bar state from host; subclasses cannot override it.
 */
package com.galdalor.android.identity;

public abstract class BaseAppBarScreen extends BaseScreen {

    public BaseAppBarScreen(FileCache fileCache) {
        super(fileCache);
    }

    @Override
    public final TopBarState getTopBarState() {
        return host.getTopBarState();
    }
}
