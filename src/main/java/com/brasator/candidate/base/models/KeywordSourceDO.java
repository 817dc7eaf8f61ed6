package com.brasator.candidate.base.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import org.parceler.Parcel;

/**
 * The entity a keyword stands for; its name is shown when the keyword has no text.
 */
@Parcel
public class KeywordSourceDO {

    @Expose
    @SerializedName("entity_name")
    String entityName;

    public KeywordSourceDO() {
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }
}
