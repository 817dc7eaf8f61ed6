package com.brasator.candidate;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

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
 * type VIEW_ID TEXT | click VIEW_ID | back | wait MS | shot NAME
 * click text TEXT                   (the shown view with that text, or its nearest clickable parent: list rows)
 * click VIEW_ID TEXT                (the same among the views with that id)
 * </pre>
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

    /** A started activity, the request code it was started with and who started it. */
    private static final class Screen {
        ActivityController<? extends Activity> controller;
        Activity activity;
        int requestCode;
    }

    @Test
    public void run() throws Exception {
        out.mkdirs();
        for (String step : steps) {
            String[] w = step.split("\\s+", 5);
            if (w[0].equals("data")) {
                server.record(w[1], w[2]).add(w[3], new JsonParser().parse(w[4]));
            } else if (w[0].equals("login")) {
                server.loginAs(w[1]);
            } else if (w[0].equals("grant")) {
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(w[1]);
            }
        }
        Application app = RuntimeEnvironment.getApplication();
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), -1);
        settle();
        write("launch");
        for (String step : steps) {
            String[] w = step.split("\\s+", 3);
            switch (w[0]) {
                case "type":
                    ((TextView) view(w[1])).setText(w[2]);
                    break;
                case "click":
                    (w.length > 2 ? byText(w[1], w[2]) : view(w[1])).performClick();
                    break;
                case "back":
                    Dialog dialog = dialog();
                    if (dialog != null) {
                        dialog.onBackPressed();
                    } else {
                        top().onBackPressed();
                    }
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
            write(w[0].equals("shot") ? w[1] : String.join("-", w).replaceAll("[^\\w-]", "_"));
        }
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
        return stack.peek().activity;
    }

    private static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private View view(String idName) {
        Activity top = top();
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

    /** The shown view (dialog first) with the id (any for "text") showing the text, or its nearest clickable parent. */
    private View byText(String idName, String text) {
        int id = idName.equals("text") ? 0 : top().getResources().getIdentifier(idName, "id", top().getPackageName());
        Dialog dialog = dialog();
        View v = find(dialog != null ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView(), id, text);
        if (v == null && dialog != null) {
            v = find(top().getWindow().getDecorView(), id, text);
        }
        while (v != null && !v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        if (v == null) {
            throw new IllegalArgumentException("no view showing " + text + " on " + top().getClass().getSimpleName());
        }
        return v;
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
        png(root, new File(out, base + ".png"));
        Dialog dialog = dialog();
        if (dialog != null) {
            texts.add("dialog:");
            View d = dialog.getWindow().getDecorView();
            texts(d, texts);
            png(d, new File(out, base + "-dialog.png"));
        }
        Files.write(new File(out, base + ".txt").toPath(), texts, StandardCharsets.UTF_8);
        System.out.println("== " + base);
        texts.forEach(t -> System.out.println("   " + t));
    }

    private static void texts(View v, List<String> texts) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            String id = v.getId() > 0xffffff ? v.getResources().getResourceEntryName(v.getId()) + ": " : "";
            texts.add(id + ((TextView) v).getText());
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
