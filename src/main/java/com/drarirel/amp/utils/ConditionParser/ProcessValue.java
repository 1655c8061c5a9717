package com.drarirel.amp.utils.ConditionParser;

import java.util.HashMap;
import java.util.Map;

/**
 * The answers a condition can refer to, by name: "{12}" in a condition reads the value stored
 * under "12" (a question id).
 */
public class ProcessValue {

   private Map<String, Object> values = new HashMap<>();

   public void setValues(Map<String, Object> values) {
      this.values = values != null ? values : new HashMap<>();
   }

   public boolean hasValue(String name) {
      return values.containsKey(name);
   }

   /** The value stored under the name, or null when there is none. */
   public Object getValue(String name) {
      return values.get(name);
   }
}
