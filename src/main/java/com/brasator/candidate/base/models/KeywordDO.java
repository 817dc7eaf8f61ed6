package com.brasator.candidate.base.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import org.parceler.Parcel;

/**
 * A keyword of a multi-tag list (an industry, a skill): its text, id, source and whether it is picked.
 */
@Parcel
public class KeywordDO {

    @Expose
    @SerializedName("id")
    String keywordId;

    @Expose
    @SerializedName("text")
    String text;

    @Expose
    @SerializedName("source")
    KeywordSourceDO source;

    boolean checked;

    public KeywordDO() {
    }

    public KeywordDO(String text, String keywordId) {
        this.text = text;
        this.keywordId = keywordId;
    }

    public String getKeywordId() {
        return keywordId;
    }

    public void setKeywordId(String keywordId) {
        this.keywordId = keywordId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public KeywordSourceDO getSource() {
        return source;
    }

    public void setSource(KeywordSourceDO source) {
        this.source = source;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
