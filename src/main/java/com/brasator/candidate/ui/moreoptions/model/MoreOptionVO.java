/*
 * Holds one option row; all fields are final and only getters are exposed, so a row cannot change
 * after construction.
 */
package com.brasator.candidate.ui.moreoptions.model;

/** One row of the More page: its id (MoreFragment.AASAAN_MORE), title, icon and optional description. */
public class MoreOptionVO {

    private final int id;
    private final String name;
    private final int iconId;
    private final String description;

    public MoreOptionVO(int id, String name, int iconId) {
        // The three-argument form leaves the description null, so readers of getDescription must
        // handle null.
        this(id, name, iconId, null);
    }

    /**
     * No argument is checked, so a null name is stored as given.
     */
    public MoreOptionVO(int id, String name, int iconId, String description) {
        this.id = id;
        this.name = name;
        this.iconId = iconId;
        this.description = description;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getIconId() {
        return iconId;
    }

    public String getDescription() {
        return description;
    }
}
