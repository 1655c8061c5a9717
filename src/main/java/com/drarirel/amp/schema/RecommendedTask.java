/*
 * Task with instructions, a template, resources and a progress value, built through the
 * package-private builder constructor. The getters cover every field except progress.
 */
package com.drarirel.amp.schema;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Builder;

public class RecommendedTask implements Serializable {

    private String instructions;
    private String instructionsExtended;
    private Template template;
    private ArrayList<Resource> resources;

    /**
     * Set only by the constructor or by deserialization; this class has no accessor for it.
     */
    private Progress progress;

    private int id;

    @Builder
    RecommendedTask(String instructions, String instructionsExtended, Template template, ArrayList<Resource> resources, Progress progress, int id) {
        this.instructions = instructions;
        this.instructionsExtended = instructionsExtended;
        this.template = template;
        this.resources = resources;
        this.progress = progress;
        this.id = id;
    }

    public Template getTemplate() {
        return template;
    }

    public ArrayList<Resource> getResources() {
        return resources;
    }

    public String getInstructions() {
        return instructions;
    }

    public String getInstructionsExtended() {
        return instructionsExtended;
    }

    public int getId() {
        return id;
    }
}
