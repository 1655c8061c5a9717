/*
 * Wraps the list of facts read from the response's data field.
 */
package com.drarirel.amp.schema.wellmetrics;

import java.util.List;

public class WellmetricFactResponse {

	List<WellmetricFact> data;
	
	public List<WellmetricFact> getData() {
		return data;
	}
}
