// Stand-in for pl.tajchert.waitingdots.DotsTextView (waitingdots 0.2; the served 0.1.0 has the class
// in another package). A text view that shows three dots appearing one after the other while playing.
package pl.tajchert.waitingdots;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

public class DotsTextView extends TextView {

    private static final long PERIOD_MS = 300;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean playing;
    private int dots;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Shows zero, one, two and three dots in turn, one step every 300 ms, and replaces the
            // view's text. The library instead animates three jumping dots.
            dots = (dots + 1) % 4;
            setText("...".substring(0, dots));
            if (playing) {
                handler.postDelayed(this, PERIOD_MS);
            }
        }
    };

    public DotsTextView(Context context) {
        super(context);
    }

    public DotsTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DotsTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void start() {
        if (!playing) {
            playing = true;
            handler.post(tick);
        }
    }

    public void stop() {
        playing = false;
        handler.removeCallbacks(tick);
    }

    public boolean isPlaying() {
        return playing;
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void showAndPlay() {
        show();
        start();
    }

    public void hideAndStop() {
        hide();
        stop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
