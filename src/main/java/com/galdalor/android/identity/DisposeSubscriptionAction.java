/*
 * Tears down the scope tied to one ClassDescriptor3. If the ScopeOwner's registry reports the
 * descriptor as unregistered, its ObservableScope is removed from the root scope by key, a debug
 * message naming the descriptor is logged, and the scope is disposed.
 */
package com.galdalor.android.identity;

public final class DisposeSubscriptionAction extends LambdaBase implements Function0 {
    final ScopeOwner scopeOwner;
    final ClassDescriptor3 descriptor;

    @Override
    public Object invoke() {
        DisposeSubscriptionAction.this.invoke_2();
        return KotlinUnit.UNIT;
    }

    public final void invoke_2() {
        // When unregister returns false, the root scope is left untouched.
        if (this.scopeOwner.getRegistry().unregister(this.descriptor)) {
            ObservableScope remoteConfigUpdateScope = this.scopeOwner.getRootScope().remove(ObservableScopeKt.keyOf( this.descriptor));
            // No scope under that key means nothing is logged or disposed.
            if (remoteConfigUpdateScope != null) {
                ClassDescriptor3 id = this.descriptor;
                ScopeOwner.Companion.getLogger().debug(new StaticMockDisposeMessage(id));
                remoteConfigUpdateScope.dispose();
            }
        }
    }
    public DisposeSubscriptionAction(ScopeOwner $captured_local_variable$0, ClassDescriptor3 $captured_local_variable$1) {
        super(0);
        this.scopeOwner = $captured_local_variable$0;
        this.descriptor = $captured_local_variable$1;
    }
}
