package com.zaldedor.mobile;

import com.galdalor.android.identity.dhf;
import com.galdalor.android.identity.l98;
import com.galdalor.android.identity.od4;
import com.galdalor.android.identity.qa9;
import com.galdalor.android.identity.v26;
import com.galdalor.android.identity.x0a;
import com.galdalor.android.identity.zq0;

import org.jetbrains.annotations.NotNull;

/**
 * Factory-labelled definition whose result depends on neither argument.
 */
public final class ContactFormConfigDefinition extends x0a implements l98 {
    public static final ContactFormConfigDefinition INSTANCE = new ContactFormConfigDefinition();

    public ContactFormConfigDefinition() {
        super(2);
    }

    @NotNull
    public final od4 create(@NotNull dhf scope, @NotNull v26 parametersHolder) {
        qa9.p(scope, "$this$factory");
        qa9.p(parametersHolder, "it");
        // Returns whatever zq0.a.a() yields, typed as od4.
        return zq0.a.a();
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((dhf) scope, (v26) parameters);
    }
}
