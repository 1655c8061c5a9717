/*
 * Evaluates a function call inside a condition. Each parameter is resolved to a value first, then
 * the lowercased name picks either a conditional choice or a numeric aggregate over the resolved
 * values. Any name without a branch gives null.
 */
package com.drarirel.amp.utils.ConditionParser;

import java.util.ArrayList;
import java.util.List;

/**
 * A function call in a condition, e.g. sum({q1}, {q2}) &gt; 5 or iif({q1} = 1, 'a', 'b'). Supported:
 * iif, sum, min, max and avg; an unknown function gives null.
 */
public class FunctionOperand extends Operand {

   private final String name;
   private List<Operand> parameters = new ArrayList<>();

   public FunctionOperand(String name) {
      super(name);
      // The super constructor keeps the raw text, while this field holds the trimmed, lowercased
      // key the switch compares; null becomes "", which falls through to the default branch.
      this.name = name == null ? "" : name.trim().toLowerCase();
   }

   public void setParameters(List<Operand> parameters) {
      this.parameters = parameters != null ? parameters : new ArrayList<>();
   }

   @Override
   public boolean isBoolean() {
      return true;
   }

   @Override
   public Object getValue(ProcessValue processValue) {
      // Every parameter is evaluated before the switch, so iif evaluates both branches even though
      // it returns only one.
      List<Object> values = new ArrayList<>();
      for (Operand parameter : parameters) {
         values.add(parameter.getValue(processValue));
      }
      switch (name) {
         case "iif":
            if (values.size() < 3) {
               return null;
            }
            // Only a Boolean TRUE picks the second argument. Null, numbers or any other value pick
            // the third, and any extra arguments are ignored.
            return Boolean.TRUE.equals(values.get(0)) ? values.get(1) : values.get(2);
         case "sum":
         case "avg":
         case "min":
         case "max":
            return aggregate(values);
         default:
            return null;
      }
   }

   /**
    * Values that are not Numbers are skipped, and Longs become floats. For example, avg of 2, "x"
    * and 4 keeps [2, 4] and gives 6 / 2 = 3.
    */
   private Float aggregate(List<Object> values) {
      List<Float> numbers = new ArrayList<>();
      for (Object value : values) {
         if (value instanceof Number) {
            numbers.add(((Number) value).floatValue());
         }
      }
      if (numbers.isEmpty()) {
         // With no numbers, sum gives 0 while min, max and avg give null.
         return name.equals("sum") ? 0f : null;
      }
      // Each aggregate starts from a value that any number replaces or adds to: the largest float
      // for min, the most negative float for max, and 0 for sum and avg.
      float result = name.equals("min") ? Float.MAX_VALUE : name.equals("max") ? -Float.MAX_VALUE : 0f;
      for (float number : numbers) {
         if (name.equals("min")) {
            result = Math.min(result, number);
         } else if (name.equals("max")) {
            result = Math.max(result, number);
         } else {
            result += number;
         }
      }
      return name.equals("avg") ? result / numbers.size() : result;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder(name).append('(');
      for (int i = 0; i < parameters.size(); i++) {
         sb.append(i > 0 ? ", " : "").append(parameters.get(i));
      }
      return sb.append(')').toString();
   }
}
