package com.brasator.candidate;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AutoCompleteTextView;
import android.widget.Checkable;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import com.brasator.candidate.app.CandidateFirebaseMessageService;
import com.google.firebase.messaging.RemoteMessage;
import com.brasator.candidate.ui.newAuth2.views.activities.AuthenticationActivity;
import com.truecaller.android.sdk.TrueProfile;

import com.brasator.candidate.support.PlayServicesShadow;
import com.brasator.candidate.support.TestServer;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.List;

/**
 * The start command: mvn -B test -Dtest=RunApp [-Dsteps=FILE]. Starts the stand-in server, launches
 * the manifest's launcher with the real CandidateApp, follows each activity the app starts (handing
 * results back to the one that asked), and after each step writes target/run/NN-name.png and .txt
 * (the visible texts). Steps file, one a line ('#' comments):
 * <pre>
 * server down                       (before the launch: no server, requests fail)
 * data COLLECTION ID FIELD VALUE    (before the launch: set a field of a seed record, VALUE as JSON)
 * login USER_ID                     (before the launch: signed in as the seeded user)
 * grant PERMISSION                  (before the launch: the user has allowed it, e.g. android.permission.CAMERA)
 * contact NAME MOBILE EMAIL         (before the launch: a person in the phone book, the device's contacts)
 * type VIEW_ID TEXT | click VIEW_ID | back | wait MS | shot NAME
 * click text TEXT                   (the shown view with that text, or its nearest clickable parent; a row of a
 *                                    list, of a spinner's drop-down or of a dialog's list: that item's click)
 * click VIEW_ID TEXT                (the same among the views with that id; of a search view: its suggestion;
 *                                    of a text view: its link over that text)
 * type SEARCH_VIEW_ID TEXT          (a search view: its query)
 * type NUMBER_PICKER_ID VALUE       (a number picker, e.g. a wheel of a dialog: its value, as the user turns it)
 * scroll VIEW_ID                    (a list or scroll view scrolls to its end: the next page, views below the fold)
 * push JSON | tap notification      (Firebase hands the app a message, "default" = JSON; the user taps its notification)
 * token TOKEN                       (Firebase hands the app a new push token)
 * truecaller PHONE                  (the Truecaller app shares its user's profile with that number with the sign-in screen)
 * referrer TEXT                     (the store's INSTALL_REFERRER broadcast, extra "referrer")
 * link URL                          (a browser opens the link: a VIEW intent to the activity that handles it)
 * job TAG                           (the system runs the jobs the app scheduled under the tag)
 * pick FILE                         (the system screen the app started last, e.g. the gallery, returns FILE's file URI)
 * </pre>
 * Each .txt also lists the server calls and the toasts since the previous one, and a push the notification it posted.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xxhdpi", shadows = PlayServicesShadow.class)
public class RunApp {

    private final List<String> steps = readSteps();

    @Rule
    public final TestServer server = new TestServer(steps.contains("server down"));

    private final Deque<Screen> stack = new ArrayDeque<>();
    private final File out = new File("target/run");
    private int shot;
    private int calls;
    private int toasts;
    private Notification pushed;
    private ShadowActivity.IntentForResult external;

    /** A started activity, the request code it was started with and who started it. */
    private static final class Screen {
        ActivityController<? extends Activity> controller;
        Activity activity;
        int requestCode;
    }

    @Test
    public void run() throws Exception {
        out.mkdirs();
        for (File old : out.listFiles()) {
            old.delete();
        }
        List<String[]> people = new ArrayList<>();
        for (String step : steps) {
            String[] w = step.split("\\s+", 5);
            if (w[0].equals("data")) {
                server.record(w[1], w[2]).add(w[3], new JsonParser().parse(w[4]));
            } else if (w[0].equals("login")) {
                server.loginAs(w[1]);
            } else if (w[0].equals("grant")) {
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(w[1]);
            } else if (w[0].equals("contact")) {
                String[] c = step.split("\\s+");
                people.add(new String[]{String.join(" ", java.util.Arrays.copyOfRange(c, 1, c.length - 2)), c[c.length - 2], c[c.length - 1]});
            }
        }
        if (!people.isEmpty()) com.brasator.candidate.refer.ContactJobs.phoneBook(people.toArray(new String[0][]));
        Application app = RuntimeEnvironment.getApplication();
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), -1);
        settle();
        write("launch");
        for (String step : steps) {
            String[] w = step.split("\\s+", 3);
            switch (w[0]) {
                case "type":
                    if (view(w[1]) instanceof SearchView) {
                        ((SearchView) view(w[1])).setQuery(w[2], false);
                    } else if (view(w[1]) instanceof NumberPicker) { // as the user turns it: its listeners hear the change
                        ReflectionHelpers.callInstanceMethod(view(w[1]), "setValueInternal",
                                ReflectionHelpers.ClassParameter.from(int.class, Integer.parseInt(w[2])), ReflectionHelpers.ClassParameter.from(boolean.class, true));
                    } else {
                        ((TextView) view(w[1])).setText(w[2]);
                    }
                    break;
                case "click":
                    if (w.length > 2 && !w[1].equals("text") && view(w[1]) instanceof SearchView) {
                        suggestion((SearchView) view(w[1]), w[2]);
                    } else if (w.length > 2 && !w[1].equals("text") && link(view(w[1]), w[2])) {
                        break;
                    } else {
                        tap(w.length > 2 ? byText(w[1], w[2]) : view(w[1]));
                    }
                    break;
                case "scroll":
                    View list = view(w[1]);
                    for (int i = 0; i < 100 && list.canScrollVertically(1); i++) {
                        if (list instanceof AbsListView) {
                            ((AbsListView) list).scrollListBy(list.getHeight());
                        } else {
                            list.scrollBy(0, list.getHeight());
                        }
                    }
                    break;
                case "back":
                    Dialog dialog = dialog();
                    if (dialog != null) {
                        dialog.onBackPressed();
                    } else {
                        top().onBackPressed();
                    }
                    break;
                case "push":
                    Robolectric.setupService(CandidateFirebaseMessageService.class).onMessageReceived(
                            new RemoteMessage.Builder("app@fcm").addData("default", step.substring(5)).build());
                    NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
                    for (Notification n : shadowOf(nm).getAllNotifications()) {
                        pushed = Intent.ACTION_VIEW.equals(shadowOf(n.contentIntent).getSavedIntent().getAction()) ? n : pushed;
                    }
                    break;
                case "tap":
                    open(shadowOf(pushed.contentIntent).getSavedIntent());
                    break;
                case "token":
                    Robolectric.setupService(CandidateFirebaseMessageService.class).onNewToken(w[1]);
                    break;
                case "truecaller": // as the SDK's callback hands the sign-in screen a shared profile
                    TrueProfile profile = new TrueProfile();
                    profile.phoneNumber = step.substring(11);
                    profile.payload = "{\"phoneNumber\": \"" + profile.phoneNumber.replace(" ", "") + "\"}";
                    profile.signature = "signed";
                    ((AuthenticationActivity) top()).viewModel().trueCaller(profile);
                    break;
                case "referrer":
                    app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER")
                            .setPackage(app.getPackageName()).putExtra("referrer", w[1]));
                    break;
                case "link":
                    open(new Intent(Intent.ACTION_VIEW, Uri.parse(w[1])));
                    break;
                case "job":
                    for (com.evernote.android.job.JobRequest r : com.evernote.android.job.JobManager.instance().getAllJobRequestsForTag(w[1])) {
                        Robolectric.buildService(com.evernote.android.job.v14.PlatformAlarmServiceExact.class,
                                com.evernote.android.job.v14.PlatformAlarmServiceExact.createIntent(app, r.getJobId(), null)).create().startCommand(0, 1);
                    }
                    break;
                case "pick":
                    shadowOf(top()).callOnActivityResult(external.requestCode, Activity.RESULT_OK,
                            new Intent().setData(Uri.fromFile(new File(w[1]).getAbsoluteFile())));
                    break;
                case "wait":
                    Thread.sleep(Long.parseLong(w[1]));
                    // the app's own delays on the main thread wait for the looper's clock
                    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(Long.parseLong(w[1])));
                    break;
                case "shot":
                    break;
                default:
                    continue;
            }
            settle();
            String name = String.join("-", w).replaceAll("[^\\w-]", "_");
            write(w[0].equals("shot") ? w[1] : name.substring(0, Math.min(name.length(), 60)));
        }
    }

    /** Starts the activity that handles the implicit intent, as the system would. */
    private void open(Intent intent) throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        start(intent.setClassName(app, app.getPackageManager().resolveActivity(intent, 0).activityInfo.name), -1);
    }

    private void start(Intent intent, int requestCode) throws ClassNotFoundException {
        System.out.println("start " + intent.getComponent().getClassName());
        Screen screen = new Screen();
        screen.requestCode = requestCode;
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if (!stack.isEmpty()) {
            stack.peek().controller.pause().stop();
        }
        stack.push(screen);
        screen.controller = Robolectric.buildActivity(type, intent);
        screen.activity = screen.controller.get();
        screen.controller.setup().visible();
    }

    /** Runs the app for a while: main looper, background calls, started and finished activities. */
    private void settle() throws Exception {
        long end = System.currentTimeMillis() + Long.getLong("settleMs", 1500);
        while (System.currentTimeMillis() < end) {
            TestServer.idle();
            Activity top = top();
            ShadowActivity.IntentForResult next = shadowOf(top).getNextStartedActivityForResult();
            if (next != null) {
                shadowOf(top).getNextStartedActivity();
                if (next.intent.getComponent() == null) {
                    System.out.println("external: " + next.intent);
                    external = next;
                } else {
                    start(next.intent, next.requestCode);
                }
                end = System.currentTimeMillis() + 1500;
                continue;
            }
            finishDone();
            Thread.sleep(30);
        }
    }

    /** Drops finished activities; a finished top hands its result to the one below. */
    private void finishDone() {
        List<Screen> finished = new ArrayList<>();
        for (Screen s : stack) {
            if (s.activity.isFinishing() && (s != stack.peek() || stack.size() > 1)) {
                finished.add(s);
            }
        }
        for (Screen s : finished) {
            boolean wasTop = s == stack.peek();
            stack.remove(s);
            if (wasTop && s.requestCode >= 0) {
                shadowOf(stack.peek().activity).receiveResult(s.activity.getIntent(),
                        shadowOf(s.activity).getResultCode(), shadowOf(s.activity).getResultIntent());
            }
            s.controller.pause().stop().destroy();
            if (wasTop) {
                stack.peek().controller.restart().resume();
            }
            System.out.println("finished " + s.activity.getClass().getName());
        }
    }

    private Activity top() {
        // An activity that recreates itself (a language change) is replaced by its controller.
        stack.peek().activity = stack.peek().controller.get();
        return stack.peek().activity;
    }

    /** The last shown dialog that still shows (a later one, shown and closed, doesn't hide it), or null. */
    private static Dialog dialog() {
        Dialog showing = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                showing = dialog;
            }
        }
        return showing;
    }

    /** The view of the id; "SECTION_ID/VIEW_ID" is the one inside that section (sections and list rows share ids). */
    private View view(String idName) {
        Activity top = top();
        if (idName.contains("/")) {
            View v = view(idName.substring(0, idName.indexOf('/')))
                    .findViewById(top.getResources().getIdentifier(idName.substring(idName.indexOf('/') + 1), "id", top.getPackageName()));
            if (v == null) {
                throw new IllegalArgumentException("no view " + idName + " on " + top.getClass().getSimpleName());
            }
            return v;
        }
        int id = top.getResources().getIdentifier(idName, "id", top.getPackageName());
        Dialog dialog = dialog();
        View v = dialog != null ? dialog.findViewById(id) : null;
        if (v == null) {
            v = top.findViewById(id);
        }
        if (v == null) {
            throw new IllegalArgumentException("no view " + idName + " on " + top.getClass().getSimpleName());
        }
        return v;
    }

    /** A drop-down (a spinner's, a text field's suggestions) shown over the current screen or its dialog, or null. */
    private PopupWindow popup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        android.os.IBinder owner = popup != null && popup.isShowing() ? popup.getContentView().getRootView().getApplicationWindowToken() : null;
        return owner != null && (owner == top().getWindow().getDecorView().getWindowToken()
                || dialog() != null && owner == dialog().getWindow().getDecorView().getWindowToken()) ? popup : null;
    }

    /** Taps the view: its nearest clickable parent clicks, or a list's row (not clickable itself) clicks as its item. */
    private static void tap(View v) {
        while (!v.isClickable() && !(v.getParent() instanceof AbsListView) && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        if (!v.isClickable() && v.getParent() instanceof AbsListView) {
            AbsListView list = (AbsListView) v.getParent();
            int position = list.getPositionForView(v);
            list.performItemClick(v, position, list.getItemIdAtPosition(position));
        } else {
            v.performClick();
        }
    }

    /** The shown view (drop-down first, then dialog) with the id (any for "text") showing the text. */
    private View byText(String idName, String text) {
        int id = idName.equals("text") ? 0 : top().getResources().getIdentifier(idName, "id", top().getPackageName());
        Dialog dialog = dialog();
        View v = popup() != null ? find(popup().getContentView().getRootView(), id, text) : null;
        if (v == null && dialog != null) {
            v = find(dialog.getWindow().getDecorView(), id, text);
        }
        if (v == null) {
            v = find(top().getWindow().getDecorView(), id, text);
        }
        if (v == null) {
            throw new IllegalArgumentException("no view showing " + text + " on " + top().getClass().getSimpleName());
        }
        return v;
    }

    /** Taps the link (a clickable span) over exactly the text in the text view, if it has one. */
    private static boolean link(View v, String text) {
        if (!(v instanceof TextView) || !(((TextView) v).getText() instanceof android.text.Spanned)) {
            return false;
        }
        android.text.Spanned spanned = (android.text.Spanned) ((TextView) v).getText();
        for (android.text.style.ClickableSpan span : spanned.getSpans(0, spanned.length(), android.text.style.ClickableSpan.class)) {
            if (text.equals(spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString())) {
                span.onClick(v);
                return true;
            }
        }
        return false;
    }

    /** Picks the search view's suggestion showing the text, as a tap on its drop-down row would. */
    private static void suggestion(SearchView search, String text) {
        AutoCompleteTextView field = search.findViewById(search.getResources().getIdentifier("search_src_text", "id", "android"));
        android.database.Cursor rows = search.getSuggestionsAdapter().getCursor();
        for (int i = 0; rows != null && i < rows.getCount(); i++) {
            rows.moveToPosition(i);
            if (text.equals(search.getSuggestionsAdapter().convertToString(rows).toString())
                    || text.equals(rows.getString(rows.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1)))) {
                field.getOnItemClickListener().onItemClick(null, null, i, i);
                return;
            }
        }
        throw new IllegalArgumentException("no suggestion " + text);
    }

    private static View find(View v, int id, String text) {
        if (!v.isShown() || !v.getGlobalVisibleRect(new android.graphics.Rect())) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && (id == 0 || v.getId() == id)) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), id, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private void write(String name) throws IOException {
        String base = String.format("%02d-%s", ++shot, name);
        List<String> texts = new ArrayList<>();
        texts.add("screen: " + top().getClass().getName());
        View root = top().getWindow().getDecorView();
        texts(root, texts);
        if (name.startsWith("push") && pushed != null) {
            texts.add("notification: " + pushed.extras.get(Notification.EXTRA_TITLE) + " | "
                    + pushed.extras.get(Notification.EXTRA_TEXT) + " | " + (pushed.actions == null ? 0 : pushed.actions.length) + " actions");
        }
        synchronized (server.api()) {
            for (; calls < server.api().log.size(); calls++) {
                texts.add("call: " + server.api().log.get(calls));
            }
        }
        List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toasts < shown.size(); toasts++) {
            texts.add("toast: " + ReflectionHelpers.getField(Shadow.extract(shown.get(toasts)), "text"));
        }
        png(root, new File(out, base + ".png"));
        Dialog dialog = dialog();
        if (dialog != null) {
            texts.add("dialog:");
            View d = dialog.getWindow().getDecorView();
            texts(d, texts);
            png(d, new File(out, base + "-dialog.png"));
        }
        if (popup() != null) {
            texts.add("drop-down:");
            texts(popup().getContentView().getRootView(), texts);
            png(popup().getContentView().getRootView(), new File(out, base + "-drop-down.png"));
        }
        Files.write(new File(out, base + ".txt").toPath(), texts, StandardCharsets.UTF_8);
        System.out.println("== " + base);
        texts.forEach(t -> System.out.println("   " + t));
    }

    private static void texts(View v, List<String> texts) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && (((TextView) v).getText().length() > 0 || v instanceof Checkable)) {
            String id = v.getId() > 0xffffff ? v.getResources().getResourceEntryName(v.getId()) + ": " : "";
            String state = v instanceof Checkable ? (((Checkable) v).isChecked() ? "[x] " : "[ ] ") : "";
            texts.add(id + state + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), texts);
            }
        }
    }

    private static void png(View root, File file) throws IOException {
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        try (FileOutputStream os = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
    }

    private static List<String> readSteps() {
        String file = System.getProperty("steps");
        if (file == null || file.isEmpty()) {
            return Collections.emptyList();
        }
        try {
            List<String> lines = new ArrayList<>();
            for (String line : Files.readAllLines(new File(file).toPath(), StandardCharsets.UTF_8)) {
                line = line.trim();
                if (!line.isEmpty() && !line.startsWith("#")) {
                    lines.add(line);
                }
            }
            return lines;
        } catch (IOException e) {
            throw new IllegalArgumentException("cannot read steps file " + file, e);
        }
    }
}
