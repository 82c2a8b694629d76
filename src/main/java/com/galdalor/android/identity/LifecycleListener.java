/*
 * Callback pair: onCancel carries no data, and onResult carries an entry point and a highlight.
 */
package com.galdalor.android.identity;

public interface LifecycleListener {
    void onCancel();

    void onResult(EntryPoint entryPoint, Highlight highlight);
}
