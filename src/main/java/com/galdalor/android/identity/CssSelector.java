/*
 * Holds one simple selector from a CSS parser. It records the combinator that links it to the
 * previous selector, an optional element name, and lazily created lists of attribute tests and
 * pseudo-classes. Parsing code fills it through the add methods. toString turns the state back
 * into selector text.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.common.androidsvg.CSSParser$AttribOp;
import com.galdalor.android.retail.journey.accounts_and_transactions.common.androidsvg.CSSParser$Combinator;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CssSelector {
    /**
     * Stays null until the first addAttribute call, so a selector with no attribute tests
     * allocates no list.
     */
    @Nullable
    private List<CSSAttribute> attributes;
    /**
     * Created lazily by addPseudo in the same way. Null means there are no pseudo-classes.
     */
    @Nullable
    private List<PseudoClass> pseudos;
    @Nullable
    private CSSParser$Combinator combinator;
    @Nullable
    private String elementName;

    /**
     * A null combinator is stored as DESCENDANT, which toString prints with no prefix. A null
     * element name is printed as "*".
     */
    public CssSelector(@Nullable CSSParser$Combinator combinator, @Nullable String elementName) {
        this.combinator = combinator == null ? CSSParser$Combinator.DESCENDANT : combinator;
        this.elementName = elementName;
    }

    /**
     * Creates the list on first use and appends in call order. That order is the order in which
     * toString writes the bracketed tests.
     */
    public final void addAttribute(@NotNull String attrName, @NotNull CSSParser$AttribOp op, @Nullable String value) {
        Intrinsics.checkNotNullParameter(attrName, "attrName");
        Intrinsics.checkNotNullParameter(op, "op");
        if (this.attributes == null) {
            this.attributes = new ArrayList<>();
        }
        List<CSSAttribute> attributes = this.attributes;
        if (attributes != null) {
            attributes.add(new CSSAttribute(attrName, op, value));
        }
    }

    public final void addPseudo(@NotNull PseudoClass pseudo) {
        Intrinsics.checkNotNullParameter(pseudo, "pseudo");
        if (this.pseudos == null) {
            this.pseudos = new ArrayList<>();
        }
        List<PseudoClass> pseudos = this.pseudos;
        if (pseudos != null) {
            pseudos.add(pseudo);
        }
    }

    @Nullable
    public final List<CSSAttribute> getAttributes() {
        return this.attributes;
    }

    @Nullable
    public final CSSParser$Combinator getCombinator() {
        return this.combinator;
    }

    @Nullable
    public final List<PseudoClass> getPseudos() {
        return this.pseudos;
    }

    @Nullable
    public final String getElementName() {
        return this.elementName;
    }

    public final void setAttributes(@Nullable List<CSSAttribute> list) {
        this.attributes = list;
    }

    /**
     * Unlike the constructor, this setter keeps null as it is. toString then writes no combinator
     * prefix, the same as for DESCENDANT.
     */
    public final void setCombinator(@Nullable CSSParser$Combinator combinator) {
        this.combinator = combinator;
    }

    public final void setPseudos(@Nullable List<PseudoClass> list) {
        this.pseudos = list;
    }

    public final void setElementName(@Nullable String str) {
        this.elementName = str;
    }

    /**
     * Writes the combinator prefix, then the element or "*", then each attribute in brackets, then
     * each pseudo-class after a colon. For example, CHILD with "rect" and class EQUALS "a" gives
     * "> rect[class=a]" plus any ":" pseudo parts.
     */
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        CSSParser$Combinator combinator = this.combinator;
        if (combinator == CSSParser$Combinator.CHILD) {
            sb.append("> ");
        } else if (combinator == CSSParser$Combinator.FOLLOWS) {
            sb.append("+ ");
        }
        sb.append(this.elementName != null ? this.elementName : "*");
        List<CSSAttribute> attributes = this.attributes;
        if (attributes != null) {
            // The attribute value is written without quotes after its operator. Any operation
            // other than EQUALS, INCLUDES or DASHMATCH writes only the name, for example "[href]".
            for (CSSAttribute cSSAttribute : attributes == null ? Lists.<CSSAttribute>emptyList() : attributes) {
                sb.append('[');
                sb.append(cSSAttribute.getName());
                CSSParser$AttribOp operation = cSSAttribute.getOperation();
                switch (operation) {
                    case EQUALS:
                        sb.append('=');
                        sb.append(cSSAttribute.getValue());
                        break;
                    case INCLUDES:
                        sb.append("~=");
                        sb.append(cSSAttribute.getValue());
                        break;
                    case DASHMATCH:
                        sb.append("|=");
                        sb.append(cSSAttribute.getValue());
                        break;
                    default:
                        break;
                }
                sb.append(']');
            }
        }
        List<PseudoClass> pseudos = this.pseudos;
        if (pseudos != null) {
            for (PseudoClass pseudoClass : pseudos == null ? Lists.<PseudoClass>emptyList() : pseudos) {
                sb.append(':');
                // The pseudo-class is written with its own toString, so the text after ':' depends
                // on PseudoClass.
                sb.append(pseudoClass);
            }
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "sb.toString()");
        return sb2;
    }
}
