/*
 * A no-argument function that, when invoked, reports the footer item's action to the UI model as a
 * button click and returns Unit.
 */
package com.galdalor.android.identity;

public final class FooterUpdateLambda extends LambdaBase implements NoArgBlock {

    final UsercentricsUiModel model;
    final FooterItem footer;

    public FooterUpdateLambda(UsercentricsUiModel usercentricsUiModel, FooterItem footerItem) {
        super(0);
        this.model = usercentricsUiModel;
        this.footer = footerItem;
    }

    @Override
    public Object invoke() {
        // applyFooter can also be called directly; invoke only adapts it to the function
        // interface.
        applyFooter();
        return KotlinUnit.UNIT;
    }

    public final void applyFooter() {
        this.model.onButtonClicked(this.footer.getAction());
    }
}
