/*
 * One level of a parsed condition tree: an ordered list of children, each a Condition or a nested
 * ConditionNode, joined by a single connective, and or or. ConditionsParser fills the live
 * children list through getChildren and regroups nodes when the connective changes.
 * ConditionOperand walks the tree to evaluate it, and toString renders it back to text.
 */
package com.drarirel.amp.utils.ConditionParser;

import java.util.ArrayList;
import java.util.List;

public class ConditionNode {
   private String connective = "and";

   /**
    * Holds Condition and ConditionNode objects; getChildren returns this list itself and
    * setChildren stores the caller's list as is, so edits made through either are shared.
    */
   private List<Object> children = new ArrayList();

   /**
    * Restores the state of a new node; the parser calls this on the root before each parse.
    */
   public void clear() {
      this.children.clear();
      this.connective = "and";
   }

   public List getChildren() {
      return this.children;
   }

   public String getConnective() {
      return this.connective;
   }

   public boolean isEmpty() {
      return (this.children.size() == 0);
   }

   public void setChildren(List children) {
      this.children = children;
   }

   /**
    * Maps & and && to and, and | and || to or, case-insensitively; any other value, including
    * null, leaves the connective unchanged.
    */
   public void setConnective(String value) {
      if (value == null) return;
      value = value.toLowerCase();
      if (value.equals("&") || value.equals("&&")) value = "and"; 
      if (value.equals("|") || value.equals("||")) value = "or"; 
      if (value.equals("and") || value.equals("or")) this.connective = value;
   }

   @Override
   public String toString() {
      // Every non-empty child is preceded by the connective, so the text starts with it:
      // conditions printing as x = 1 and y = 2 give " and x = 1 and y = 2". Non-empty nested nodes
      // are wrapped in parentheses, and children that print empty are skipped.
      if (isEmpty()) return "";
      StringBuilder sb = new StringBuilder();
      for (int i = 0; i < this.children.size(); i++) {
         Object item = this.children.get(i);
         String str = item.toString();
         if (item instanceof ConditionNode) str = ((ConditionNode)item).toString(); 
         if (item instanceof Condition) str = ((Condition)item).toString(); 
         if (item instanceof ConditionNode && (
            (ConditionNode)item).children != null && ((ConditionNode)item).children.size() > 0)
            str = "(" + str + ")"; 
         if (str != null && !str.isEmpty()) {
            sb.append(" " + this.connective + " ");
            sb.append(str);
         } 
      } 
      return sb.toString();
   }
}
