/*
 * Builds a log line on demand: invoke joins "Answering ", the subject as described by the shared
 * name formatter, " on " and the target's string form.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class AnsweringLogMessage extends Lambda implements Function0<String> {

    final Object subject;

    final MethodInvocation2 target;

    public AnsweringLogMessage(Object obj, MethodInvocation2 methodInvocation2) {
        super(0);
        this.subject = obj;
        this.target = methodInvocation2;
    }

    @Override
    @NotNull
    public final String invoke() {
        return "Answering " + ClassNameUtils.nameFormatter.describe(this.subject) + " on " + target;
    }
}
