/*
 * Pretty-printing token writer that tracks nesting depth: markFirst raises it, onEnd lowers it,
 * and clearFirst starts a new line indented by the configured indent string repeated once per
 * level.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class IndentedJsonWriter extends TokenWriter {

    @NotNull
    private final JsonFormat json;

    /**
     * Example: at depth 2 with a two-space indent, clearFirst writes a newline followed by four
     * spaces.
     */
    private int indentLevel;

    public IndentedJsonWriter(@NotNull JsonStringBuffer sb, @NotNull JsonFormat json) {
        super(sb);
        Intrinsics.checkNotNullParameter(sb, "sb");
        Intrinsics.checkNotNullParameter(json, "json");
        this.json = json;
    }

    @Override
    public void markFirst() {
        this.setFirst(true);
        ++this.indentLevel;
    }

    @Override
    public void clearFirst() {
        this.setFirst(false);
        this.writeRaw("\n");
        int repeat = this.indentLevel;

        for (int i = 0; i < repeat; ++i) {
            this.writeRaw(this.json.getConfiguration().getIndent());
        }

    }

    @Override
    public void onBegin() {
        this.writeChar(' ');
    }

    @Override
    public void onEnd() {
        --this.indentLevel;
    }

}
