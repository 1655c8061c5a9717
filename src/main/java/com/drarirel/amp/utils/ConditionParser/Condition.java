/*
 * Holds one comparison of a parsed condition: a left Operand, an operator name and an optional
 * right Operand, as built by ConditionsParser. evaluate resolves both operands against a
 * ProcessValue, then dispatches on the lowercase operator name to one comparison helper. The
 * helpers branch on the runtime types of the resolved values: String, Float, Long, List or
 * Boolean. The static operators list is the set of names the parser accepts through isOperator,
 * and toString renders the condition back to text with symbols such as >= for ConditionNode
 * output.
 */
package com.drarirel.amp.utils.ConditionParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class Condition {
   /**
    * Built once at class load; operators is still null while its own initializer runs, so
    * defaultOperators builds a fresh list here.
    */
   static List<String> operators = defaultOperators();

   /**
    * setOperator lowercases and ignores null or empty input, so a new Condition evaluates as equal
    * until a name is set; a name outside operators is stored as given and makes evaluate return
    * false.
    */
   private String operator = "equal";

   private Operand left = null;
   private Operand right = null;

   /**
    * Returns containsCheck on a match and its negation otherwise, so contains passes true and
    * notcontains passes false; a null left gives false for both.
    */
   private boolean containsMatch(Object left, Object right, boolean containsCheck) {
      if (left == null) return false;
      if (left instanceof String) {
         String val = left.toString();
         // With a String left, a null right is false for both contains and notcontains.
         if (right == null) return false;
         // A comma makes the left a list: with left "1,2,3" and right Long 2, the piece "2" parses
         // to 2 and contains returns true.
         if (val.contains(",")) {
            String[] vals = val.split(",");
            if (right instanceof Float) {
               Float avalue = (Float) right;
               for (String v : vals) {
                  try {
                     Float f = Float.valueOf(Float.parseFloat(v));
                     if (f.equals(avalue)) return  (containsCheck);
                  } catch (Exception exception1) {
                     // A piece that fails to parse as a float ends the check with false for both
                     // operators.
                     return false;
                  }
               }
               return !containsCheck;
            } 
            if (right instanceof Long) {
               Long avalue = (Long) right;
               for (String v : vals) {
                  try {
                     Long l = Long.valueOf(Long.parseLong(v));
                     if (l.equals(avalue)) return (containsCheck);
                  } catch (Exception exception1) {
                     // Same rule for Long, and Long.parseLong does not trim, so the piece " 2"
                     // from "1, 2" throws and gives false.
                     return false;
                  } 
               } 
               return !containsCheck;
            } 
            // Pieces are compared as exact strings, so "a, b" yields " b", which does not match
            // right "b".
            if (right instanceof String) {
               boolean contained = Arrays.asList(vals).contains(right.toString());
               return containsCheck?contained:!contained;
            } 
         } 
         // Reached when there is no comma, or when there is one and right is some other type: a
         // plain substring test on right's text, so "abc12" contains Long 12.
         boolean hasString = (val.indexOf(right.toString()) > -1);
         return containsCheck?hasString:!hasString;
      } 
      // For a non-String left, equal Float/Float or Long/Long values count as a match; a Float
      // never matches a Long here.
      if ((left instanceof Float && right instanceof Float && ((Float)left).equals((Float)right)) || (left instanceof Long && right instanceof Long && ((Long)left).equals((Long)right))) 
         return containsCheck; 
      // A List left matches if any element equals right by Objects.equals, so a null element
      // matches a null right.
      if (left instanceof List) {
         for (int i = 0; i < ((List)left).size(); i++) {
            if (Objects.equals(((List)left).get(i), right)) return (containsCheck);
         }
      } 
      return !containsCheck;
   }

   private static List defaultOperators() {
      if (operators != null) return operators;
      List<String> list = new ArrayList<>();
      list.add("empty");
      list.add("notempty");
      list.add("equal");
      list.add("notequal");
      list.add("contains");
      list.add("notcontains");
      list.add("containscore");
      list.add("greater");
      list.add("less");
      list.add("greaterorequal");
      list.add("lessorequal");
      return list;
   }

   /**
    * Strings compare lexicographically through compareTo, so "10" is not greater than "9"; a null
    * on either side gives false.
    */
   private boolean isGreater(Object left, Object right) {
      if (left != null && right != null) {
         if (left instanceof String) return (left.toString().compareTo(right.toString()) > 0);
         if (left instanceof Float) {
            // A Float left keeps its fraction against a Long right, so 2.7 > 2 is true.
            if (right instanceof Long) return (((Float)left).floatValue() > ((Long)right).longValue());
            // A right that is neither Float nor Long throws on this cast, and evaluate turns that
            // into false.
            return (((Float)left).floatValue() > ((Float)right).floatValue());
         } 
         // Here the right side must be a Long or a Float. Any other type throws, and evaluate turns
         // that into false.
         if (left instanceof Long) return (((Long)left).longValue() > ((Number)right).doubleValue());
      } 
      return false;
   }

   /**
    * Unlike isGreater, a Float left casts any right to Number, so a Long or Float right works and
    * a String right throws, which evaluate turns into false; a null on either side gives false.
    */
   private boolean isGreaterOrEqual(Object left, Object right) {
      if (left != null && right != null) {
         if (left instanceof String) return (left.toString().compareTo(right.toString()) >= 0);
         if (left instanceof Float) return (((Float)left).floatValue() >= ((Number)right).floatValue());
         if (left instanceof Long) return (((Long)left).longValue() >= ((Number)right).doubleValue());
      } 
      return false;
   }

   /**
    * Lowercases before the lookup, so "GREATER" is accepted; null or empty is rejected before
    * toLowerCase runs.
    */
   public static boolean isOperator(String op) {
      if (op == null || op.isEmpty()) return false;
      op = op.toLowerCase();
      return operators.contains(op);
   }

   /**
    * Exactly one null is unequal and two nulls are equal. If either side is a Float, both are
    * compared through a Double parsed from their text, so Long 2 and Float 2.0 are equal because
    * "2" and "2.0" both parse to 2.0. A side whose text isn't a number throws, which evaluate
    * turns into false. Otherwise equals decides, so a Long never equals a String.
    */
   private boolean isEqual(Object left, Object right) {
      if (left == null && right != null || left != null && right == null) return false;
      if (left == null && right == null) return true; 
      if (left instanceof Float || right instanceof Float) { 
         return (new Double(left.toString()).equals(new Double(right.toString())));
      } 
      return left.equals(right);
   }

   /**
    * Expects a non-null, lowercased name, as setOperator and readComparator produce; these two
    * operators take no right operand.
    */
   public static boolean isEmptyOperator(String operator) {
      return (operator.equals("empty") || operator.equals("notempty"));
   }

   /**
    * Same type rules as isGreaterOrEqual: lexicographic for a String left, numeric through Number
    * for a Float or Long left, and false on any null.
    */
   private boolean isLess(Object left, Object right) {
      if (left != null && right != null) {
         if (left instanceof String) return (left.toString().compareTo(right.toString()) < 0);
         if (left instanceof Float) return (((Float)left).floatValue() < ((Number)right).floatValue());
         if (left instanceof Long) return (((Long)left).longValue() < ((Number)right).doubleValue());
      } 
      return false;
   }

   /**
    * Mirrors isLess with <=; a String left is still compared lexicographically.
    */
   private boolean isLessOrEqual(Object left, Object right) {
      if (left != null && right != null) {
         if (left instanceof String) return (left.toString().compareTo(right.toString()) <= 0);
         if (left instanceof Float) return (((Float)left).floatValue() <= ((Number)right).floatValue());
         if (left instanceof Long) return (((Long)left).longValue() <= ((Number)right).doubleValue());
      } 
      return false;
   }

   private boolean notContains(Object left, Object right) {
      return containsMatch(left, right, false);
   }

   /**
    * A Boolean left counts as not empty only when true; every other non-null value, including an
    * empty string, counts as not empty. right is unused.
    */
   private boolean isNotEmpty(Object left, Object right) {
      if (left == null) return false;
      if (left instanceof Boolean) return ((Boolean)left).booleanValue();
      return true;
   }

   /**
    * One null side makes the values unequal and two nulls equal; otherwise equals decides, with no
    * numeric conversion.
    */
   private boolean isNotEqual(Object left, Object right) {
      if (left == null && right != null || left != null && right == null) return true; 
      if (left == null && right == null) return false; 
      return !left.equals(right);
   }

   /**
    * Only the six comparison names get symbols; others, such as contains or empty, print under
    * their own names.
    */
   private String operatorSymbol() {
      String op = getOperator();
      if (op.equals("equal")) return "=";
      if (op.equals("notequal")) return "!=";
      if (op.equals("greater")) return ">";
      if (op.equals("less")) return "<";
      if (op.equals("greaterorequal")) return ">=";
      if (op.equals("lessorequal")) return "<=";
      return op;
   }

   public boolean contains(Object left, Object right) {
      return containsMatch(left, right, true);
   }

   /**
    * The inverse of isNotEmpty: null is empty, a Boolean is empty when false, and any other value
    * is not empty.
    */
   public boolean isEmpty(Object left, Object right) {
      if (left == null) return true;
      if (left instanceof Boolean) return !((Boolean)left).booleanValue();
      return false;
   }

   public Operand getLeft() {
      return this.left;
   }

   public String getOperator() {
      return this.operator;
   }

   public Operand getRight() {
      return this.right;
   }

   /**
    * Both operands are resolved before the try, so an exception from an Operand's getValue reaches
    * the caller. Exceptions from the comparison helpers are printed and give false, as does an
    * unknown operator name.
    */
   public boolean evaluate(Operand left, Operand right, ProcessValue processValue) {
      Object l = null, r = null;
      if (left != null) l = left.getValue(processValue); 
      // With no right operand and a Boolean left value, that value is returned whatever the
      // operator is.
      if (right == null && l instanceof Boolean) return ((Boolean)l).booleanValue();
      if (right != null) r = right.getValue(processValue); 
      try {
         switch (getOperator()) {
            case "empty":
               return isEmpty(l, r);
            case "equal":
               return isEqual(l, r);
            case "notempty":
               return isNotEmpty(l, r);
            case "notequal":
               return isNotEqual(l, r);
            case "contains":
               return contains(l, r);
            case "notcontains":
               return notContains(l, r);
            case "containscore":
               return containsMatch(l, r, false);
            case "greater":
               return isGreater(l, r);
            case "less":
               return isLess(l, r);
            case "greaterorequal":
               return isGreaterOrEqual(l, r);
            case "lessorequal":
               return isLessOrEqual(l, r);
         } 
         return false;
      } catch (Exception e) {
         System.out.print(e);
         return false;
      } 
   }

   public void setLeft(Operand value) {
      this.left = value;
   }

   @Override
   public String toString() {
      // A condition without a right operand, other than empty and notempty, prints as an empty string.
      if (getOperator() == null || (getRight() == null && !isEmptyOperator(getOperator()))) return ""; 
      // The parser sets left on every condition before adding it to a node.
      String ret = getLeft().toString();
      ret = ret + " " + operatorSymbol();
      if (isEmptyOperator(getOperator())) return ret; 
      ret = ret + " " + getRight().toString();
      return ret;
   }

   public void setOperator(String operator) {
      if (operator == null || operator.isEmpty()) return;
      this.operator = operator.toLowerCase();
   } public void setRight(Operand right) {
      this.right = right;
   }
}
