/*
 * Defines a chart line data-set contract on top of dt8, using the charting library's types for
 * dash effects, typefaces, legend form, axis side and rounding. Almost every member is redeclared
 * with @Override. Four members are added without it: fill alpha, circle-hole drawing, circle
 * radius and cubic intensity. An implementer must provide all of them.
 */
package com.galdalor.android.identity;

import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.DataSet;

import java.util.List;

/**
 * Only declarations appear here; the behaviour of the short-named members comes from dt8 and its
 * implementers.
 */
public interface ChartLineDataSet3 extends dt8 {
    @Override
    void A(boolean z);

    @Override
    int B();

    @Override
    void C(k6k k6kVar);

    @Override
    float D();

    /**
     * Added by this interface rather than inherited from dt8.
     */
    float getFillAlpha();

    @Override
    boolean E(float f);

    @Override
    DashPathEffect F();

    @Override
    o37 G(float f, float f2);

    @Override
    boolean H();

    @Override
    void I(Typeface typeface);

    @Override
    int J();

    boolean isDrawCircleHoleEnabled();

    @Override
    km8 K();

    @Override
    void L(int i);

    @Override
    float M();

    @Override
    float N();

    @Override
    int O(int i);

    @Override
    boolean P();

    /**
     * Takes two floats and a DataSet.Rounding mode that picks the direction used when the lookup
     * does not land exactly on a value; S accepts the same arguments.
     */
    @Override
    int Q(float f, float f2, DataSet.Rounding rounding);

    @Override
    boolean R(o37 o37Var);

    @Override
    o37 S(float f, float f2, DataSet.Rounding rounding);

    @Override
    void T(List list);

    @Override
    int U(o37 o37Var);

    @Override
    float V();

    @Override
    int W();

    @Override
    xpa X();

    @Override
    boolean Y();

    void setCircleRadius(float f);

    @Override
    km8 Z(int i);

    @Override
    String a();

    @Override
    void a0(String str);

    @Override
    void b(boolean z);

    @Override
    int b0();

    /**
     * The axis-dependency setter; y returns the value that was set.
     */
    @Override
    void c(YAxis.AxisDependency axisDependency);

    @Override
    void clear();

    @Override
    float d();

    @Override
    boolean e(o37 o37Var);

    @Override
    Legend.LegendForm f();

    @Override
    boolean g(o37 o37Var);

    @Override
    float h();

    @Override
    int i(int i);

    @Override
    boolean isVisible();

    @Override
    k6k j();

    /**
     * The last of the four members this interface adds to dt8.
     */
    float getCubicIntensity();

    @Override
    o37 k(int i);

    @Override
    float l();

    @Override
    void m(o37 o37Var);

    @Override
    void n(boolean z);

    @Override
    Typeface o();

    @Override
    int p(int i);

    @Override
    void q(float f);

    @Override
    List r();

    @Override
    boolean removeFirst();

    @Override
    boolean removeLast();

    @Override
    void s(float f, float f2);

    @Override
    void setVisible(boolean z);

    @Override
    List t(float f);

    @Override
    void u();

    @Override
    List v();

    @Override
    boolean w();

    @Override
    void x(xpa xpaVar);

    @Override
    YAxis.AxisDependency y();

    @Override
    boolean z(int i);
}
