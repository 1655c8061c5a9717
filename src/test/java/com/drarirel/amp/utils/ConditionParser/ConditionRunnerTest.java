/*
 * Evaluates a visibility condition against answers keyed by question id, where the answer is the
 * string "2.7".
 */
package com.drarirel.amp.utils.ConditionParser;

import static org.junit.Assert.assertTrue;

import java.util.HashMap;

import org.junit.Test;

/** A survey question's visibility condition on an earlier answer. */
public class ConditionRunnerTest {
    @Test
    public void aFractionalAnswerComparesWithAWholeNumber() {
        HashMap<String, Object> answers = new HashMap<>();
        answers.put("12", "2.7");

        // Truncating "2.7" to 2 fails this check and rounding it to 3 fails the next, so both pass
        // only with the exact value.
        assertTrue(new ConditionRunner("{12} > 2").evaluate(answers));
        assertTrue(new ConditionRunner("{12} < 3").evaluate(answers));
    }
}
