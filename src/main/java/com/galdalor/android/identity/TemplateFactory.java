/*
 * Provider that wraps the completion callback in a TemplateModel and builds each element as a
 * ParamsTemplateItem from its string parameters and that model.
 */
package com.galdalor.android.identity;

public final class TemplateFactory extends BaseProvider {

    public TemplateFactory(CompletionCallback2 completionCallback) {
        super(completionCallback);
    }

    @Override
    public TemplateModel createModel(CompletionCallback2 completionCallback) {
        return new TemplateModel(completionCallback);
    }

    @Override
    public TemplateItem createElement(String[] params) {
        // The cast throws ClassCastException if the inherited model is not a TemplateModel.
        return new ParamsTemplateItem(params, (TemplateModel) model);
    }

}
