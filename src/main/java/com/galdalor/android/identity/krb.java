/*
 * An abstract serializable base for pka implementations that stores only a name and leaves every
 * other pka method abstract. Subclasses set the protected name and implement debug, info, warn,
 * error, their is...Enabled checks and the single-letter methods, many of which take an nza first
 * argument. W returns rka.j applied to the current name.
 */
package com.galdalor.android.identity;

import java.io.ObjectStreamException;
import java.io.Serializable;

public abstract class krb implements pka, Serializable {
    /**
     * A fixed serialVersionUID keeps previously serialized instances readable after compatible
     * changes to the class.
     */
    private static final long serialVersionUID = 7535258609338176893L;
    /**
     * Nothing in this class assigns the name, so getName returns null until a subclass sets it.
     */
    protected String a;

    /**
     * The result depends only on the name, which is passed to rka.j. The method declares
     * ObjectStreamException.
     */
    public Object W() throws ObjectStreamException {
        return rka.j(getName());
    }

    @Override
    public String getName() {
        return a;
    }

    /**
     * From here on, every member redeclares a pka method as abstract, so a concrete subclass must
     * implement all of them. This class supplies no behaviour for any of them.
     */
    @Override
    public abstract void A(nza p0, String p1, Throwable p2);

    @Override
    public abstract void B(String p0, Object p1);

    @Override
    public abstract void C(String p0, Object p1);

    @Override
    public abstract void D(nza p0, String p1);

    @Override
    public abstract void E(nza p0, String p1, Object p2);

    @Override
    public abstract void F(nza p0, String p1, Object... p2);

    @Override
    public abstract void G(nza p0, String p1);

    @Override
    public abstract void H(nza p0, String p1);

    @Override
    public abstract void I(nza p0, String p1, Object... p2);

    @Override
    public abstract void J(String p0, Object p1);

    @Override
    public abstract void K(nza p0, String p1, Object... p2);

    @Override
    public abstract void L(String p0, Object p1, Object p2);

    @Override
    public abstract boolean M(nza p0);

    @Override
    public abstract void N(String p0, Object p1);

    @Override
    public abstract void O(String p0, Object p1);

    @Override
    public abstract boolean P(nza p0);

    @Override
    public abstract void Q(nza p0, String p1, Throwable p2);

    @Override
    public abstract void R(nza p0, String p1, Object p2);

    @Override
    public abstract void S(String p0, Object... p1);

    @Override
    public abstract void T(nza p0, String p1, Object... p2);

    @Override
    public abstract void U(nza p0, String p1, Object p2, Object p3);

    @Override
    public abstract void V(nza p0, String p1);

    @Override
    public abstract void a(String p0);

    @Override
    public abstract void b(nza p0, String p1, Throwable p2);

    @Override
    public abstract void c(String p0, Object p1, Object p2);

    @Override
    public abstract void d(nza p0, String p1, Throwable p2);

    /**
     * debug, info, warn and error each come in a message-only form and a form that also takes a
     * Throwable.
     */
    @Override
    public abstract void debug(String p0);

    @Override
    public abstract void debug(String p0, Throwable p1);

    @Override
    public abstract void e(String p0, Object p1, Object p2);

    @Override
    public abstract void error(String p0);

    @Override
    public abstract void error(String p0, Throwable p1);

    @Override
    public abstract void f(String p0, Object... p1);

    @Override
    public abstract void g(String p0, Object p1, Object p2);

    @Override
    public abstract void h(nza p0, String p1, Object p2, Object p3);

    @Override
    public abstract boolean i();

    @Override
    public abstract void info(String p0);

    @Override
    public abstract void info(String p0, Throwable p1);

    /**
     * The four is...Enabled checks take no argument. Of the single-letter boolean methods, all but
     * i take one nza.
     */
    @Override
    public abstract boolean isDebugEnabled();

    @Override
    public abstract boolean isErrorEnabled();

    @Override
    public abstract boolean isInfoEnabled();

    @Override
    public abstract boolean isWarnEnabled();

    @Override
    public abstract void j(String p0, Object... p1);

    @Override
    public abstract void k(nza p0, String p1, Throwable p2);

    @Override
    public abstract void l(nza p0, String p1, Object p2, Object p3);

    @Override
    public abstract void m(String p0, Object... p1);

    @Override
    public abstract void n(nza p0, String p1, Object p2, Object p3);

    @Override
    public abstract boolean o(nza p0);

    @Override
    public abstract void p(String p0, Throwable p1);

    @Override
    public abstract boolean q(nza p0);

    @Override
    public abstract void r(nza p0, String p1);

    @Override
    public abstract void s(nza p0, String p1, Object p2);

    @Override
    public abstract void t(nza p0, String p1, Object p2);

    @Override
    public abstract void u(String p0, Object... p1);

    @Override
    public abstract boolean v(nza p0);

    @Override
    public abstract void w(String p0, Object p1, Object p2);

    @Override
    public abstract void warn(String p0);

    @Override
    public abstract void warn(String p0, Throwable p1);

    @Override
    public abstract void x(nza p0, String p1, Object... p2);

    @Override
    public abstract void y(nza p0, String p1, Object p2, Object p3);

    @Override
    public abstract void z(nza p0, String p1, Object p2);
}
