package com.brasator.candidate.base.views.chips.model;

/**
 * What a chips input needs of a chip: its id and its label.
 */
public interface ChipInterface {

    Object getId();

    String getLabel();
}
