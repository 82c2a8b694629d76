/*
 * Abstract base that builds its model once, in the constructor, through the subclass's
 * createModel, and hands it out through getModel.
 */
package com.galdalor.android.identity;

public abstract class BaseProvider {
    protected final EnumValueResolver model;

    public BaseProvider(CompletionCallback2 callback) {
        this.model = createModel(callback);
    }

    public final EnumValueResolver getModel() {
        return this.model;
    }

    public abstract EnumValueResolver createModel(CompletionCallback2 callback);

    public abstract ModelElement createElement(String[] params);
}
