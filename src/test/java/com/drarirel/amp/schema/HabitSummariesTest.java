/*
 * Parses a weekly habit summary from server-style JSON with Gson and checks that it survives Java
 * serialization with its nested weekly counts.
 */
package com.drarirel.amp.schema;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/** The weekly habit summary, as the server sends it. */
public class HabitSummariesTest {

    @Test
    public void aSummaryWithThisWeeksCountSerializesWithIt() throws Exception {
        HabitSummaries summary = new Gson().fromJson("{\"enrolledPaths\": 2, \"thisWeek\": {\"total\": 5, \"completed\": 3}}", HabitSummaries.class);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Writing throws NotSerializableException if HabitSummaries or its filled thisWeek value
        // is not Serializable, so the test fails here before the assertion.
        new ObjectOutputStream(bytes).writeObject(summary);
        HabitSummaries back = (HabitSummaries) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals(3, back.getThisWeek().getCompleted());
    }
}
