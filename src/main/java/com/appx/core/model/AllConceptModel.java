/*
 * Carries one concept's id, parent topic id, name, logo and link. Nothing in the class assigns
 * these fields, so each getter returns null until they are filled from outside.
 */
package com.appx.core.model;

/** A concept of a topic in a recorded course. */
public class AllConceptModel {
    private String conceptid;
    private String topicid;
    private String concept_name;
    private String concept_logo;
    private String url;

    public String getConceptid() {
        return conceptid;
    }

    public String getTopicid() {
        return topicid;
    }

    public String getConcept_name() {
        return concept_name;
    }

    public String getConcept_logo() {
        return concept_logo;
    }

    public String getUrl() {
        return url;
    }
}
