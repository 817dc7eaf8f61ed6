/*
 * Reads a screen the way a user sees it. text walks the view tree depth first, skips any view that
 * is not VISIBLE along with everything under it, and joins each TextView's text with newlines.
 * withText, row and dialog use that to pick the view a test clicks. withText and row throw
 * AssertionError with the screen's text when nothing matches, while dialog returns null so that
 * waitFor can poll it.
 */
package com.brasator.candidate.refer;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Looks at what a screen shows: its texts, and the dialogs it opened. */
final class Views {
    private Views() {
    }

    /** Every visible text under the view, one string. */
    static String text(View root) {
        StringBuilder sb = new StringBuilder();
        collect(root, sb);
        return sb.toString();
    }

    static String text(Activity activity) {
        return text(activity.getWindow().getDecorView());
    }

    private static void collect(View v, StringBuilder sb) {
        // GONE and INVISIBLE both end the walk, so text inside a hidden subtree never matches.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            // Buttons are TextViews too, so their labels are part of the collected text.
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), sb);
            }
        }
    }

    /** The first visible view with this id whose subtree shows the text. */
    static View withText(View root, int id, String text) {
        List<View> found = new ArrayList<>();
        find(root, id, found);
        for (View v : found) {
            // The parent's text is also tried, so a button whose job title sits in a sibling view
            // still matches; the first match in tree order wins.
            if (text(v).contains(text) || (v.getParent() instanceof View && text((View) v.getParent()).contains(text))) {
                return v;
            }
        }
        throw new AssertionError("no view " + id + " near \"" + text + "\" in:\n" + text(root));
    }

    private static void find(View v, int id, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v.getId() == id) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                find(g.getChildAt(i), id, out);
            }
        }
    }

    /** The row of the list that shows the text. */
    static View row(android.support.v7.widget.RecyclerView list, String text) {
        // Only attached children are scanned, so a row scrolled out of the list is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row \"" + text + "\" in:\n" + text(list));
    }

    /** The shown dialog fragment of the class, or null. */
    @SuppressWarnings("unchecked")
    static <D extends DialogFragment> D dialog(FragmentActivity activity, Class<D> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // A fragment whose dialog is not yet created or no longer showing is skipped.
            if (cls.isInstance(f) && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return (D) f;
            }
        }
        return null;
    }

    static View dialogView(DialogFragment d) {
        // The fragment's dialog can be null, so pass only a fragment that dialog has just
        // returned.
        Dialog dialog = d.getDialog();
        return dialog.getWindow().getDecorView();
    }
}
