package com.galdalor.android.identity;

public final class DeferredItemAction extends Lambda implements Function0 {
    final BackgroundStyle.Builder this$0;
    final DrawableProvider $item;

    public DeferredItemAction(BackgroundStyle.Builder builder, DrawableProvider drawableProvider) {
        super(0);
        this.this$0 = builder;
        this.$item = drawableProvider;
    }

    @Override
    public Object invoke() {
        applyBackground();
        return KotlinUnit.UNIT;
    }

    /**
     * Applies the captured item when invoked. Each call sets it again.
     */
    public final void applyBackground() {
        this.this$0.setBackground(this.$item);
    }
}
