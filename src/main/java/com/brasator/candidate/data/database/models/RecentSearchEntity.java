/*
 * Keeps one recent search as an id plus two string lists. StringListConverter turns each list into
 * a single text value for storage and back again, and RecentSearchEntityDao uses one converter
 * instance per list column.
 */
package com.brasator.candidate.data.database.models;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A search the user made: its keywords and locations, newest with the highest id.
 */
public class RecentSearchEntity {

    private Long id;
    /**
     * May be null, which is stored as SQL NULL, or empty, which is stored as an empty string.
     */
    private List<String> keywords;
    private List<String> locations;

    public RecentSearchEntity() {
    }

    public RecentSearchEntity(Long id, List<String> keywords, List<String> locations) {
        this.id = id;
        this.keywords = keywords;
        this.locations = locations;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }

    public List<String> getLocations() {
        return locations;
    }

    public void setLocations(List<String> locations) {
        this.locations = locations;
    }

    /**
     * Stores a list as one text column, its items joined by a unit separator.
     */
    public static class StringListConverter implements PropertyConverter<List<String>, String> {
        private static final String SEPARATOR = "\u001F";

        @Override
        public List<String> convertToEntityProperty(String databaseValue) {
            // A null column value becomes a null list, keeping it apart from an empty one.
            if (databaseValue == null) {
                return null;
            }
            // Needed because "".split returns one empty item. Without this check an empty column
            // would read back as a list holding one empty string instead of an empty list.
            if (databaseValue.isEmpty()) {
                return new ArrayList<>();
            }
            // The limit -1 keeps trailing empty items, so "a", separator, "" becomes ["a", ""].
            // Copying into an ArrayList turns the fixed-size Arrays.asList result into a list that
            // can grow.
            return new ArrayList<>(Arrays.asList(databaseValue.split(SEPARATOR, -1)));
        }

        @Override
        public String convertToDatabaseValue(List<String> entityProperty) {
            if (entityProperty == null) {
                return null;
            }
            // Puts the separator only between items. For example, ["java", "kotlin"] becomes
            // "java", separator, "kotlin", and an empty list becomes "".
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < entityProperty.size(); i++) {
                if (i > 0) {
                    sb.append(SEPARATOR);
                }
                sb.append(entityProperty.get(i));
            }
            return sb.toString();
        }
    }
}
