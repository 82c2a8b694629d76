/*
 * Byte Buddy implementation whose generated code can be rebuilt with a different Assigner and
 * typing; prepare may adjust the instrumented type before appender supplies the method body.
 */
package com.galdalor.android.identity;

import net.bytebuddy.dynamic.scaffold.InstrumentedType;
import net.bytebuddy.implementation.Implementation;
import net.bytebuddy.implementation.bytecode.ByteCodeAppender;
import net.bytebuddy.implementation.bytecode.assign.Assigner;

public interface AppendingImplementation extends Implementation {
    @Override
    ByteCodeAppender appender(Implementation.Target implementationTarget);

    Implementation withAssigner(Assigner assigner, Assigner.Typing typing);

    @Override
    InstrumentedType prepare(InstrumentedType instrumentedType);
}
