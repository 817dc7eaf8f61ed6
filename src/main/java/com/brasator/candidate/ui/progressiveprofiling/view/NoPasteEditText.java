/*
 * A Material text field built so that text cannot be pasted into it. Every constructor calls init,
 * which installs callbacks that refuse to open the selection and insertion action modes and turns
 * off long press. Input suggestions are also reported as disabled.
 */
package com.brasator.candidate.ui.progressiveprofiling.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import me.zhanghai.android.materialedittext.MaterialEditText;

public class NoPasteEditText extends MaterialEditText {
    public NoPasteEditText(Context context) {
        super(context);
        init();
    }

    // Blocks the text selection and insertion menus and long press so nothing can be pasted
    public void init() {
        setCustomSelectionActionModeCallback(new ActionModeCallbackInterceptor());
        // The insertion action mode callback exists only from API 23, so older devices rely on the
        // selection callback and the long-press block alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setCustomInsertionActionModeCallback(new ActionModeCallbackInterceptor());
        }
        // Long press is the usual way to bring up the clipboard menu, so it is switched off here
        // as well.
        setLongClickable(false);
    }

    public NoPasteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NoPasteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Returning false also removes the suggestion popup as a way to insert text the user did not
     * type.
     */
    @Override
    public boolean isSuggestionsEnabled() {
        return false;
    }

    boolean canPaste() {
        return false;
    }


    public class ActionModeCallbackInterceptor implements android.view.ActionMode.Callback {
        public final String TAG = NoPasteEditText.class.getSimpleName();

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // Returning false from onCreateActionMode cancels the action mode, so no copy, cut or
            // paste menu is ever shown.
            return false;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return false;
        }


        @Override
        public void onDestroyActionMode(ActionMode mode) {
        }
    }
}
