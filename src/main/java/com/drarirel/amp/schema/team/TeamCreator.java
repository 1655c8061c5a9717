package com.drarirel.amp.schema.team;

import java.io.Serializable;

/**
 * The member who created a team; the app keeps it but reads nothing from it.
 */
public class TeamCreator implements Serializable {
}
