/*
 * A partial Byte Buddy VirtualMachine. Its three single-argument methods forward to the matching
 * two-argument methods with a null argument. Subclasses implement those two-argument methods and
 * the remaining abstract methods.
 */
package com.galdalor.android.identity;

import java.io.IOException;
import java.util.Properties;

import net.bytebuddy.agent.VirtualMachine;
import net.bytebuddy.agent.utility.nullability.MaybeNull;

public abstract class VirtualMachineBase implements VirtualMachine {
    @Override // net.bytebuddy.agent.VirtualMachine
    public void a(String agent) throws IOException {
        j(agent, null);
    }

    @Override // net.bytebuddy.agent.VirtualMachine
    public void b(String agent) throws IOException {
        k(agent, null);
    }

    @Override // net.bytebuddy.agent.VirtualMachine
    public void i(String agent) throws IOException {
        e(agent, null);
    }

    @Override
    public abstract String c() throws IOException;

    @Override
    public abstract void d(Properties properties) throws IOException;

    @Override
    public abstract void e(String agent, @MaybeNull String argument) throws IOException;

    @Override
    public abstract Properties f() throws IOException;

    @Override
    public abstract void g() throws IOException;

    @Override
    public abstract Properties h() throws IOException;

    @Override
    public abstract void j(String agent, @MaybeNull String argument) throws IOException;

    @Override
    public abstract void k(String agent, @MaybeNull String argument) throws IOException;
}
