/*
 * Holds one tag's text and a flag marking it as a good-skill tag.
 */
package com.telroro.kanjiaestate.intelligence.model.entities;

import java.io.Serializable;

public class Tag implements Serializable {

    private static final long serialVersionUID = -1;

    public String tag;
    public boolean isGoodSkill;
}
