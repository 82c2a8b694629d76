/*
 * Subscriber that waits for one source to finish before starting another: values are dropped,
 * errors go straight to the child, and completion subscribes the operator's source with the child
 * wrapped by SafeSubscribers.
 */
package com.galdalor.android.identity;

public final class CompletionSubscriber extends BaseSubscriber {
    final CompletableOperator this$0;
    final BaseSubscriber $child;

    public CompletionSubscriber(CompletableOperator operator, BaseSubscriber baseSubscriber) {
        this.this$0 = operator;
        this.$child = baseSubscriber;
    }

    @Override // com.galdalor.android.identity.BaseSubscriber
    public void onSuccess(Object value) {
    }

    @Override // com.galdalor.android.identity.BaseSubscriber
    public void onError(Throwable e) {
        this.$child.onError(e);
    }

    @Override // com.galdalor.android.identity.BaseSubscriber
    public void onComplete() {
        this.this$0.source.subscribe(SafeSubscribers.wrap(this.$child));
    }
}
