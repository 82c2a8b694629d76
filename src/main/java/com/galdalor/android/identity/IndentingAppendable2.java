/*
 * Appendable wrapper over a StringBuilder that tracks a running indentation level. Plain append
 * calls pass text straight through. Indentation is written only when appendIndentation or
 * indentLine is called, as one space per level.
 */
package com.galdalor.android.identity;

public final class IndentingAppendable2 implements Appendable {
    private final StringBuilder builder;
    private int indentLevel;

    public IndentingAppendable2(StringBuilder sb) {
        this.builder = sb;
        this.indentLevel = 0;
    }

    @Override
    public IndentingAppendable2 append(CharSequence charSequence) {
        this.builder.append(charSequence);
        return this;
    }

    public IndentingAppendable2 indent(int steps) {
        // The level is not bounded; if the total goes negative, appendIndentation writes nothing.
        this.indentLevel += steps;
        return this;
    }

    @Override
    public String toString() {
        return this.builder.toString();
    }

    @Override
    public IndentingAppendable2 append(char c) {
        this.builder.append(c);
        return this;
    }

    @Override
    public IndentingAppendable2 append(CharSequence charSequence, int start, int end) {
        this.builder.append(charSequence, start, end);
        return this;
    }

    public IndentingAppendable2 appendIndentation() {
        int i = 0;
        while (i < this.indentLevel) {
            this.builder.append(' ');
            i++;
        }
        return this;
    }

    public IndentingAppendable2 indentLine(int steps) {
        // Adjusts the level first and then writes it: from level 2, indentLine(2) writes four
        // spaces and leaves the level at 4.
        return indent(steps).appendIndentation();
    }
}
