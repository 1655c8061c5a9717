/*
 * Represents one binary arithmetic node built by ConditionsParser: left and right operands joined
 * by one of + - * / %. getValue evaluates both sides against the ProcessValue, parses each
 * result's text as a float and applies the operator. Nested nodes therefore evaluate bottom-up,
 * and each non-null result is a Float.
 */
package com.drarirel.amp.utils.ConditionParser;

public class ExpressionOperand extends Operand {
   /**
    * Set for an operand that began right after an open paren; parseExpression reads it when a
    * closing paren arrives.
    */
   private boolean isOpenBracket;

   private Operand left;

   private String operator;

   private Operand right;

   ExpressionOperand(String value) {
      super(value);
   }

   public String getOperator() {
      return this.operator;
   }

   @Override
   public Float getValue(ProcessValue processValue) {
      // A missing side or an operator outside + - * / % gives null. A value whose text isn't a
      // number makes Float.parseFloat throw, and division by zero follows float rules, so 1 / 0
      // gives Infinity.
      if (this.left == null || this.right == null) return null; 
      float v1 = Float.parseFloat(this.left.getValue(processValue).toString());
      float v2 = Float.parseFloat(this.right.getValue(processValue).toString());
      if (this.operator.equals("+")) return Float.valueOf(v1 + v2); 
      if (this.operator.equals("-")) return Float.valueOf(v1 - v2); 
      if (this.operator.equals("*")) return Float.valueOf(v1 * v2); 
      if (this.operator.equals("/")) return Float.valueOf(v1 / v2); 
      if (this.operator.equals("%")) return Float.valueOf(v1 % v2); 
      return null;
   }

   public boolean isOpenBracket() {
      return this.isOpenBracket;
   }

   public void setLeft(Operand value) {
      this.left = value;
   }

   public void setOpenBracket(boolean value) {
      this.isOpenBracket = value;
   }

   public void setOperator(String operator) {
      this.operator = operator;
   } public void setRight(Operand right) {
      this.right = right;
   }

   /**
    * Prints left, operator and right separated by single spaces, with no parentheses, so grouping
    * from precedence or brackets does not show in the text.
    */
   @Override
   public String toString() {
      String ret = "";
      if (this.left != null) ret = this.left.toString(); 
      ret = ret + " " + this.operator + " ";
      if (this.right != null) ret = ret + this.right.toString(); 
      return ret;
   }
}
