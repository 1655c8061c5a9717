package com.drarirel.amp.schema.hpa;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The colours of the physical health results. */
@RunWith(RobolectricTestRunner.class)
public class PhysicalHealthStatusTest {

    /** A low HDL is the risk and a high one protects. */
    @Test
    public void hdlIsRedWhenLowAndGreenWhenHigh() {
        assertEquals(PhysicalHealthStatus.RED_COLOR, PhysicalHealthStatus.getHdlColor(30));
        assertEquals(PhysicalHealthStatus.GREEN_COLOR, PhysicalHealthStatus.getHdlColor(60));
    }
}
