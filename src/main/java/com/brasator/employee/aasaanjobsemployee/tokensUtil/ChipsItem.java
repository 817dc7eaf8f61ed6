package com.brasator.employee.aasaanjobsemployee.tokensUtil;

/**
 * One suggestion of a MultiAutoCompleteChipsTextView; its text is its title.
 */
public class ChipsItem {

    private final String title;

    public ChipsItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return title;
    }
}
