package com.brasator.candidate.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brasator.candidate.R;
import com.brasator.candidate.support.TestServer;

import org.robolectric.shadows.ShadowActivity;

/** What a person does on a screen: type, click, read; and the hand-over of activity results. */
final class Screens {

    private Screens() {
    }

    static void type(Activity a, int id, String text) {
        TextView field = a.findViewById(id);
        field.setText(text);
        TestServer.idle();
    }

    static void click(Activity a, int id) {
        View v = a.findViewById(id);
        assertNotNull("no view " + a.getResources().getResourceEntryName(id), v);
        v.performClick();
        TestServer.idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static boolean visible(Activity a, int id) {
        View v = a.findViewById(id);
        return v != null && v.isShown();
    }

    /** The row of the list whose text contains the given text, or null. */
    static View row(Activity a, int listId, String rowText) {
        RecyclerView list = a.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            if (contains(list.getChildAt(i), rowText)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Clicks the row of the list whose text contains the given text. */
    static void clickRow(Activity a, int listId, String rowText) {
        View row = row(a, listId, rowText);
        assertNotNull("no row with " + rowText, row);
        row.performClick();
        TestServer.idle();
    }

    /** Selects the item of the spinner whose text is the given one. */
    static void select(Activity a, int spinnerId, String itemText) {
        android.widget.Spinner spinner = a.findViewById(spinnerId);
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (String.valueOf(spinner.getAdapter().getItem(i)).equals(itemText)) {
                spinner.setSelection(i);
                TestServer.idle();
                return;
            }
        }
        throw new AssertionError("no item " + itemText);
    }

    /** Picks the item with the given text in the list dialog shown last (a spinner's choices). */
    static void choose(String itemText) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        android.widget.ListView list = dialog instanceof android.support.v7.app.AlertDialog
                ? ((android.support.v7.app.AlertDialog) dialog).getListView()
                : ((android.app.AlertDialog) dialog).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View item = list.getAdapter().getView(i, null, list);
            if (contains(item, itemText)) {
                list.performItemClick(item, i, list.getItemIdAtPosition(i));
                TestServer.idle();
                return;
            }
        }
        throw new AssertionError("no item " + itemText);
    }

    /** A view inside a section of the screen (sections share ids such as header_view, tv_add). */
    static View in(Activity a, int sectionId, int id) {
        View v = a.findViewById(sectionId).findViewById(id);
        assertNotNull(v);
        return v;
    }

    static void clickIn(Activity a, int sectionId, int id) {
        in(a, sectionId, id).performClick();
        TestServer.idle();
    }

    /** Picks a suggestion: types into the suggestion screen and clicks the row that the server offers. */
    static void suggest(Opened<? extends Activity> screen, String typed, String pick) {
        type(screen.screen, R.id.et_search, typed);
        TestServer.waitFor(() -> row(screen.screen, R.id.rv_suggestions, pick) != null);
        clickRow(screen.screen, R.id.rv_suggestions, pick);
        screen.returnResult();
    }

    private static boolean contains(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (contains(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The screen that the activity started for a result, launched with the intent it was given. */
    static <A extends Activity> Opened<A> opened(Activity from, Class<A> screen) {
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertNotNull("nothing was started from " + from.getClass().getSimpleName(), started);
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        return new Opened<>(from, TestServer.launch(screen, started.intent), started.requestCode);
    }

    static final class Opened<A extends Activity> {
        final Activity from;
        final A screen;
        final int requestCode;

        Opened(Activity from, A screen, int requestCode) {
            this.from = from;
            this.screen = screen;
            this.requestCode = requestCode;
        }

        /** Waits for the screen to finish and hands its result back to the screen that opened it. */
        void returnResult() {
            TestServer.waitFor(screen::isFinishing);
            ShadowActivity shadow = shadowOf(screen);
            shadowOf(from).callOnActivityResult(requestCode, shadow.getResultCode(), shadow.getResultIntent());
            TestServer.idle();
        }

        boolean finished() {
            return screen.isFinishing();
        }
    }

    static void assertShown(Activity a, int id) {
        assertTrue(a.getResources().getResourceEntryName(id) + " is not shown", visible(a, id));
    }
}
