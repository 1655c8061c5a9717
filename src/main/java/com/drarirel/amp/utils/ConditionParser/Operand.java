package com.drarirel.amp.utils.ConditionParser;

/**
 * One side of a comparison as written in the condition text. A braced name such as {q1} reads
 * that answer from the ProcessValue; anything else is a constant. Text that reads as a whole
 * number becomes a Long, a decimal a Float, true/false a Boolean, and an empty answer null, so
 * answers and constants compare alike.
 */
public class Operand {

   private final String origionalValue;

   public Operand(String origionalValue) {
      this.origionalValue = origionalValue;
   }

   public Object getValue(ProcessValue processValue) {
      if (origionalValue == null) {
         return null;
      }
      if (isVariable()) {
         String name = origionalValue.substring(1, origionalValue.length() - 1).trim();
         Object value = processValue != null ? processValue.getValue(name) : null;
         return value instanceof String ? convert((String) value) : value;
      }
      return convert(origionalValue);
   }

   /** Whether the operand alone can stand as a condition: true, false, a function or a condition. */
   public boolean isBoolean() {
      return "true".equalsIgnoreCase(origionalValue) || "false".equalsIgnoreCase(origionalValue);
   }

   private boolean isVariable() {
      return origionalValue.length() > 2 && origionalValue.startsWith("{") && origionalValue.endsWith("}");
   }

   static Object convert(String text) {
      if (text == null || text.isEmpty()) {
         return null;
      }
      if ("true".equalsIgnoreCase(text) || "false".equalsIgnoreCase(text)) {
         return Boolean.valueOf(text);
      }
      if (text.matches("-?\\d+")) {
         try {
            return Long.valueOf(text);
         } catch (NumberFormatException e) {
            return text;
         }
      }
      if (text.matches("-?\\d*\\.\\d+")) {
         return Float.valueOf(text);
      }
      return text;
   }

   @Override
   public String toString() {
      return origionalValue == null ? "" : origionalValue;
   }
}
