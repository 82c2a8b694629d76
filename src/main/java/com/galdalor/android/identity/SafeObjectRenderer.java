/*
 * Renders objects through renderUnsafe and turns any failure into a fallback string built from the
 * object's class name.
 */
package com.galdalor.android.identity;

public abstract class SafeObjectRenderer {
    protected static final String ERROR_IN_RENDERING_SUFFIX = ".errorRendering";

    @Deprecated
    public void onRenderError(Throwable t) {}

    public final String render(final Object obj) {
        try {
            return renderUnsafe(obj);
        } catch (InterruptedException e) {
            // Sets the thread's interrupt status again so code further up the stack still sees the
            // interruption; execution then falls through to the fallback.
            Thread.currentThread().interrupt();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // For example, a failing java.lang.Integer renders as java.lang.Integer.errorRendering.
        // With a null obj, this line throws NullPointerException.
        return obj.getClass().getName() + ERROR_IN_RENDERING_SUFFIX;
    }

    public String renderUnsafe(Object obj) throws InterruptedException {
        // With this default, render returns null unless a subclass overrides this method.
        return null;
    }
}
