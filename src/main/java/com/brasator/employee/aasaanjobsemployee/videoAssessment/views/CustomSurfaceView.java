/*
 * Binds a camera supplied by the caller to this view's surface. The view registers itself as its
 * own holder callback, starts the preview once the surface exists, and restarts it on the same
 * holder whenever the surface's size or format changes. The camera is neither opened nor released
 * here.
 */
package com.brasator.employee.aasaanjobsemployee.videoAssessment.views;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * Camera preview of the recording page: shows the camera's picture on its surface while the
 * surface exists; the recorder records onto the same surface.
 */
public class CustomSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    private final Camera camera;

    public CustomSurfaceView(Context context, Camera camera) {
        super(context);
        this.camera = camera;
        getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // The display has to be set before startPreview; an IOException is only logged, which
            // leaves the preview off.
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
            Log.e("CustomSurfaceView", "preview", e);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Without a surface there is nothing to bind the preview to.
        if (holder.getSurface() == null) {
            return;
        }
        try {
            // Stops, rebinds and restarts so that the preview follows the changed surface; any
            // exception is logged rather than thrown.
            camera.stopPreview();
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (Exception e) {
            Log.e("CustomSurfaceView", "preview", e);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
