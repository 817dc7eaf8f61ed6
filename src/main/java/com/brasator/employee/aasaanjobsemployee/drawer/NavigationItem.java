package com.brasator.employee.aasaanjobsemployee.drawer;

/**
 * One row of the navigation drawer: its text (the icons come separately to the adapter).
 */
public class NavigationItem {

    private final String text;

    public NavigationItem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
