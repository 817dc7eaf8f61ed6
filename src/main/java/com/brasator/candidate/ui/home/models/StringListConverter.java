/*
 * Stores a list of strings in one greenDAO column as JSON array text and rebuilds the list on
 * load, using a new Gson instance on each call.
 */
package com.brasator.candidate.ui.home.models;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class StringListConverter implements PropertyConverter<List<String>, String> {

    @Override
    public List<String> convertToEntityProperty(String databaseValue) {
        // The anonymous TypeToken keeps the ArrayList<String> element type for Gson.
        Type listType = new TypeToken<ArrayList<String>>() {}.getType();
        return new Gson().fromJson(databaseValue, listType);
    }

    @Override
    public String convertToDatabaseValue(List<String> entityProperty) {
        return new Gson().toJson(entityProperty);
    }
}
