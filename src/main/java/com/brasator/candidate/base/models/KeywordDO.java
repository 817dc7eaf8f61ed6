package com.brasator.candidate.base.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * A keyword tag: its text and id, and whether the user checked it. A keyword that comes from the
 * search index has empty text and carries its name in the source.
 */
@Parcel
public class KeywordDO extends BaseDO<KeywordDO.KeywordSourceDO> {

    @SerializedName("text")
    @Expose
    String text;

    @SerializedName("keyword_id")
    @Expose
    String keywordId;

    boolean checked;

    public KeywordDO() {
    }

    public KeywordDO(String text, String keywordId) {
        this.text = text;
        this.keywordId = keywordId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getKeywordId() {
        return keywordId;
    }

    public void setKeywordId(String keywordId) {
        this.keywordId = keywordId;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Parcel
    public static class KeywordSourceDO {

        @SerializedName("id")
        @Expose
        String id;

        @SerializedName("entity_name")
        @Expose
        String entityName;

        public String getId() {
            return id;
        }

        public String getEntityName() {
            return entityName;
        }
    }
}
