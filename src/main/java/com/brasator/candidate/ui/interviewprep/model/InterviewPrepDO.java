/*
 * Holds one playlist video as Gson reads it and formats its duration and counts for display.
 * prettyDuration walks an ISO-8601 duration letter by letter, and prettyCount shortens counts with
 * K and M. Equality and hashing go by id alone, so two instances with the same id match whatever
 * their other fields hold.
 */
package com.brasator.candidate.ui.interviewprep.model;

import com.brasator.candidate.ui.home.views.HomeData;
import com.google.gson.annotations.SerializedName;

import java.util.Locale;

/**
 * One video of a YouTube playlist as the youtube_playlist_meta list gives it. Two videos are
 * equal by id; "selected" marks the one playing.
 */
public class InterviewPrepDO implements HomeData {

    @SerializedName("id")
    String id;

    @SerializedName("playlist_id")
    String playlistId;

    @SerializedName("title")
    String title;

    @SerializedName("thumbnails")
    ThumbnailsDO thumbnail;

    /** ISO-8601 duration, e.g. "PT4M13S". */
    @SerializedName("duration")
    String duration;

    @SerializedName("view_count")
    Long viewCount;

    @SerializedName("subscriber_count")
    Long subscriberCount;

    /**
     * The field is transient, so Gson neither reads nor writes it, and it starts false on each
     * parsed item.
     */
    transient boolean selected;

    public String getId() {
        return id;
    }

    public String getPlaylistId() {
        return playlistId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ThumbnailsDO getThumbnail() {
        return thumbnail;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** "PT1H2M3S" as "1:02:03", "PT4M13S" as "4:13". */
    public String prettyDuration() {
        return prettyDuration(duration);
    }

    public String prettyViewCount() {
        return prettyCount(viewCount);
    }

    public String prettySubscriberCount() {
        return prettyCount(subscriberCount);
    }

    static String prettyDuration(String iso) {
        if (iso == null) {
            return "";
        }
        // n collects digits until a letter appears. H, M and S store n, and every other letter (P,
        // T, or a day D) resets it without storing it. For example, "PT1H5S" gives h=1, m=0, s=5,
        // which formats as "1:00:05".
        long h = 0, m = 0, s = 0, n = 0;
        for (char c : iso.toCharArray()) {
            if (Character.isDigit(c)) {
                n = n * 10 + (c - '0');
            } else {
                if (c == 'H') h = n;
                else if (c == 'M') m = n;
                else if (c == 'S') s = n;
                n = 0;
            }
        }
        // Without hours the minutes are not padded, so "PT45S" becomes "0:45".
        return h > 0 ? String.format(Locale.ENGLISH, "%d:%02d:%02d", h, m, s)
                : String.format(Locale.ENGLISH, "%d:%02d", m, s);
    }

    /** 950 as "950", 12300 as "12.3K", 4500000 as "4.5M". */
    static String prettyCount(Long count) {
        if (count == null) {
            return "0";
        }
        if (count < 1000) {
            return String.valueOf(count);
        }
        if (count < 1000000) {
            // Locale.ENGLISH keeps '.' as the separator, which trim relies on; 1000 gives "1.0",
            // which is trimmed to "1K".
            return trim(String.format(Locale.ENGLISH, "%.1f", count / 1000.0)) + "K";
        }
        return trim(String.format(Locale.ENGLISH, "%.1f", count / 1000000.0)) + "M";
    }

    private static String trim(String decimal) {
        return decimal.endsWith(".0") ? decimal.substring(0, decimal.length() - 2) : decimal;
    }

    @Override
    public boolean equals(Object o) {
        // With a null id this returns false for every argument, and hashCode then gives 0.
        return o instanceof InterviewPrepDO && id != null && id.equals(((InterviewPrepDO) o).id);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }
}
