/*
 * Wraps one vital reading in a private data field.
 */
package com.drarirel.amp.schema.healthdata

class VitalManualSyncBody(private var data: VitalReading?)
