/*
 * Builds a message text on each invocation, naming the call matcher of a recorded call after the
 * prefix Child search key.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ChildSearchKeyMessage extends LambdaBase implements Function0
{
    final RecordedCall searchKey;
    
    public ChildSearchKeyMessage(final RecordedCall searchKey) {
        super(0);
        this.searchKey = searchKey;
    }
    
    @Override
    @NotNull
    public final String invoke() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Child search key: ");
        sb.append(this.searchKey.getCallMatcher());
        return sb.toString();
    }
}
