/*
 * Darkens a video thumbnail and stamps a centered play icon on it as a Picasso transformation.
 * transform draws the source through a translucent black SRC_ATOP filter onto a new bitmap of the
 * same size and config. It then decodes the play-button drawable and centers it with integer math,
 * so a 200-wide source and 64-wide icon give x = 100 - 32 = 68. Both inputs are recycled before
 * the new bitmap is returned.
 */
package io.intercom.android.sdk.transforms;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.squareup.picasso.Transformation;

import io.intercom.android.sdk.Bridge;
import io.intercom.android.sdk.R;

public class VideoTransform implements Transformation {

    @Override
    public Bitmap transform(Bitmap source) {

        Paint paint = new Paint(0x44000000);
        ColorFilter filter = new PorterDuffColorFilter(0x44000000, PorterDuff.Mode.SRC_ATOP);
        paint.setColorFilter(filter);

        Bitmap bmOverlay = Bitmap.createBitmap(source.getWidth(), source.getHeight(), source.getConfig());
        Canvas canvas = new Canvas(bmOverlay);
        Matrix matrix = new Matrix();
        canvas.drawBitmap(source, matrix, paint);

        Bitmap playButton = BitmapFactoryInstrumentation.decodeResource(Bridge.getContext().getResources(),
                R.drawable.intercomsdk_play_button);

        canvas.drawBitmap(playButton,
                source.getWidth()/2 - playButton.getWidth()/2,
                source.getHeight()/2 - playButton.getHeight()/2,
                null);

        // Picasso requires a transformation that returns a new bitmap to recycle the source
        // itself.
        source.recycle();
        playButton.recycle();
        return bmOverlay;
    }

    @Override
    public String key() {
        return "video";
    }
}
