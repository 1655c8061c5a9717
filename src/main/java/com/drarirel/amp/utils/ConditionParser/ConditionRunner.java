/*
 * Evaluates visibility expressions for a list of survey questions. applyConditions first collects
 * every question's answer into a map keyed by question id, then parses each question's visibleIf
 * and groupVisibleIf text with a new ConditionRunner and sets the matching flag from the result.
 * Each runner parses its expression into root through ConditionsParser and evaluates that tree as
 * a ConditionOperand against a ProcessValue built from the map.
 */
package com.drarirel.amp.utils.ConditionParser;

import com.drarirel.amp.schema.Question;
import com.drarirel.amp.schema.SurveyQuestionResponse;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ConditionRunner {
   private String expression;

   private ConditionNode root = new ConditionNode();

   public ConditionRunner(String expression) {
      setExpression(expression);
   }

   /**
    * All answers are collected before any expression is evaluated, so a condition can refer to
    * questions later in the list. A question whose response builds as null maps to an empty
    * string.
    */
   public static void applyConditions(List questions) {
      HashMap<String, Object> vars = new HashMap<>();
      for (Iterator<Question> iterator = questions.iterator(); iterator.hasNext(); ) {
         Question q = iterator.next();
         SurveyQuestionResponse r = q.buildResponse(0, true);
         if (r == null) {
            vars.put(String.valueOf(q.getId()), "");
         } else {
            vars.put(String.valueOf(q.getId()), r.getAnswerValue());
         } 
      } 
      
      for (int i = 0; i < questions.size(); i++) {
         Question q = (Question) questions.get(i);
         if (q.getVisibleIf() != null && !q.getVisibleIf().isEmpty()) {
            ConditionRunner cr = new ConditionRunner(q.getVisibleIf());
            q.setVisible(cr.evaluate(vars));
         }
         if (q.getGroupVisibleIf() != null && !q.getGroupVisibleIf().isEmpty()) {
            ConditionRunner cr = new ConditionRunner(q.getGroupVisibleIf());
            q.setGroupVisible(cr.evaluate(vars));
         }
      } 
   }

   /**
    * A new ProcessValue is built from the given map on each call, so one parsed runner can be
    * evaluated against different variable sets.
    */
   public boolean evaluate(HashMap variables) {
      ConditionOperand operand = new ConditionOperand(this.root);
      operand.toString();
      ProcessValue pr = new ProcessValue();
      pr.setValues(variables);
      boolean result = ((Boolean)operand.getValue(pr)).booleanValue();
      return result;
   }

   /**
    * Setting the same text again skips reparsing; otherwise parse clears root and rebuilds the
    * tree in place, so evaluate sees it without root being replaced.
    */
   public void setExpression(String value) {
      if (this.expression != null && this.expression.equals(value)) return;
      this.expression = value;
      ConditionsParser parser = new ConditionsParser();
      parser.parse(this.expression, this.root);
   }
}
