/*
 * Tree node that starts as a collapsed leaf; its private accessor only returns the shared
 * TreeNode.EMPTY value.
 */
package com.galdalor.android.identity;

public final class EmptyTreeNode extends TreeNode {
   private static final long serialVersionUID = 1L;

   public EmptyTreeNode() {
      this.setLeaf(true);
      this.setExpanded(false);
   }

   private Object getEmptyValue() {
      return TreeNode.EMPTY;
   }
}
