/*
 * Multi-select text field built on the comma tokenizer. Each chosen suggestion is recorded in
 * picked, and getObjects matches picked against the comma-separated tokens now in the text by
 * toString. Deleting a token's text therefore drops its object. The allowDuplicates flag decides
 * whether the same suggestion may be recorded and returned more than once.
 */
package com.brasator.employee.aasaanjobsemployee.tokensUtil;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.MultiAutoCompleteTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A comma separated multi-select field: getObjects() gives the suggestions picked whose text is
 * still in the field, in order.
 */
public class MultiAutoCompleteChipsTextView extends MultiAutoCompleteTextView {

    private final List<Object> picked = new ArrayList<>();

    private boolean allowDuplicates = true;

    public MultiAutoCompleteChipsTextView(Context context) {
        super(context);
        setTokenizer(new CommaTokenizer());
    }

    public MultiAutoCompleteChipsTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTokenizer(new CommaTokenizer());
    }

    public MultiAutoCompleteChipsTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTokenizer(new CommaTokenizer());
    }

    public void allowDuplicates(boolean allow) {
        this.allowDuplicates = allow;
    }

    @Override
    protected CharSequence convertSelectionToString(Object selectedItem) {
        // Rebuilds picked from the objects still present in the text before adding the new one, so
        // entries whose token was deleted are pruned at each selection.
        List<Object> current = getObjects();
        picked.clear();
        picked.addAll(current);
        // With duplicates off, a suggestion already in the text is not recorded again, although
        // the superclass still inserts its text.
        if (allowDuplicates || !current.contains(selectedItem)) {
            picked.add(selectedItem);
        }
        return super.convertSelectionToString(selectedItem);
    }

    public List<Object> getObjects() {
        List<String> tokens = new ArrayList<>();
        for (String token : getText().toString().split(",")) {
            tokens.add(token.trim());
        }
        List<Object> objects = new ArrayList<>();
        for (Object object : picked) {
            // Each match consumes one token, so an object picked several times counts only as
            // often as its text appears. For example, text "Cook, Cook, Driver" with picked Cook,
            // Cook, Driver, Cook returns three objects.
            if ((allowDuplicates || !objects.contains(object)) && tokens.remove(object.toString())) {
                objects.add(object);
            }
        }
        return objects;
    }
}
