package com.brasator.candidate.base.views.chips.model;

/**
 * A chip shown in a chips list: its label, an id (any type) and extra info (e.g. the filter type it
 * stands for). Two chips are equal when their labels are.
 */
public class Chip implements ChipInterface {

    private final Object id;
    private final String label;
    private final String info;

    public Chip(String label, String info) {
        this(null, label, info);
    }

    public Chip(Object id, String label, String info) {
        this.id = id;
        this.label = label;
        this.info = info;
    }

    @Override
    public Object getId() {
        return id;
    }

    @Override
    public String getLabel() {
        return label;
    }

    public String getInfo() {
        return info;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Chip)) {
            return false;
        }
        return label == null ? ((Chip) o).label == null : label.equals(((Chip) o).label);
    }

    @Override
    public int hashCode() {
        return label == null ? 0 : label.hashCode();
    }
}
