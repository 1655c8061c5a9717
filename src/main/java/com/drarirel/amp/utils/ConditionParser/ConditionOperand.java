/*
 * Wraps a ConditionNode tree as an Operand whose value is the tree's Boolean result, so a whole
 * condition can serve as a function argument or as the top of a runner. getValue stores the
 * ProcessValue in a field and then evaluates recursively: evaluateItem sends nodes to evaluateNode
 * and conditions to evaluateCondition, which reads that field.
 */
package com.drarirel.amp.utils.ConditionParser;

public class ConditionOperand extends Operand {
   private ConditionNode root;

   /**
    * Set on each getValue call and passed to every Condition evaluated during that call.
    */
   private ProcessValue processValue;

   public ConditionOperand(ConditionNode root) {
      super(null);
      if (root != null) this.root = root; 
   }

   private boolean evaluateCondition(Condition condition) {
      return condition.evaluate(condition.getLeft(), condition.getRight(), this.processValue);
   }

   /**
    * Short-circuits: an and node stops at the first false child and an or node at the first true
    * one. A node with no children is true for and and false for or.
    */
   private boolean evaluateNode(ConditionNode node) {
      boolean isAnd = node.getConnective().equals("and");
      for (int i = 0; i < node.getChildren().size(); i++) {
         boolean result = evaluateItem(node.getChildren().get(i));
         if (!result && isAnd) return false; 
         if (result && !isAnd) return true; 
      } 
      if (isAnd) return true; 
      return false;
   }

   /**
    * Anything that is neither a node nor a condition with a left operand counts as false.
    */
   private boolean evaluateItem(Object item) {
      if (item instanceof ConditionNode && (
         (ConditionNode)item).getChildren() != null) return evaluateNode((ConditionNode)item); 
      if (item instanceof Condition && (
         (Condition)item).getLeft() != null) return evaluateCondition((Condition)item); 
      return false;
   }

   @Override
   public Object getValue(ProcessValue processValue) {
      // A null root evaluates to false without storing processValue.
      if (this.root == null) return Boolean.valueOf(false); 
      this.processValue = processValue;
      return Boolean.valueOf(evaluateNode(this.root));
   }

   @Override
   public String toString() {
      if (this.root != null) return this.root.toString(); 
      return "";
   }
}
