/*
 * Zero-argument action that applies a language key to an ArrangementLoader when the key is
 * present, and then runs a follow-up callback.
 */
package com.galdalor.android.identity;

public final class KeyedCallbackAction extends LambdaBase implements Function0 {
    final String key;
    final ArrangementLoader target;
    final Function0 callback;


    public KeyedCallbackAction(String key, ArrangementLoader target, Function0 callback) {
        super(0);
        this.key = key;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        this.performAction();
        return KotlinUnit.UNIT;
    }

    public final void performAction() {
        String key = this.key;
        // A null key skips setLanguage, but the callback below runs in either case.
        if (key != null) {
            this.target.setLanguage(key);
        }
        this.callback.invoke();
    }

}
