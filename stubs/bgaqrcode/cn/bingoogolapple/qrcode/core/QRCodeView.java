// Stand-in for BGAQRCode-Android (cn.bingoogolapple.qrcode), not served by Maven Central here. Decoding
// uses the served ZXing core; the camera is a device, so no camera is opened here (frames come in
// through onPreviewFrame, pictures through decodeQRCode).
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * A scanning view: startCamera / stopCamera mark the preview on and off, startSpot / stopSpot
 * turn decoding of incoming frames on and off, the scan box shows while spotting with the rect.
 * A decoded text goes to the Delegate's onScanQRCodeSuccess.
 */
public abstract class QRCodeView extends RelativeLayout implements Camera.PreviewCallback {
    protected Delegate mDelegate;
    private final View scanBox;
    private boolean previewing;
    private boolean spotting;

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        scanBox = new View(context);
        GradientDrawable box = new GradientDrawable();
        box.setStroke((int) (2 * getResources().getDisplayMetrics().density), Color.WHITE);
        scanBox.setBackground(box);
        int side = (int) (200 * getResources().getDisplayMetrics().density);
        LayoutParams lp = new LayoutParams(side, side);
        lp.addRule(CENTER_IN_PARENT);
        addView(scanBox, lp);
        scanBox.setVisibility(GONE);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    /** Starts the (back) camera preview; recognition does not start yet. */
    public void startCamera() {
        previewing = true;
    }

    /** Stops the preview and recognition and hides the scan box. */
    public void stopCamera() {
        stopSpotAndHiddenRect();
        previewing = false;
    }

    public boolean isPreviewing() {
        return previewing;
    }

    /** Starts recognising frames (and starts the preview if it is off). */
    public void startSpot() {
        if (!previewing) {
            startCamera();
        }
        spotting = true;
    }

    public void stopSpot() {
        spotting = false;
    }

    public boolean isSpotting() {
        return spotting;
    }

    public void startSpotAndShowRect() {
        startSpot();
        scanBox.setVisibility(VISIBLE);
    }

    public void stopSpotAndHiddenRect() {
        stopSpot();
        scanBox.setVisibility(GONE);
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    /** Decodes a camera frame (NV21) while spotting; a found code stops spotting and goes to the delegate. */
    public void onPreviewFrame(byte[] data, int width, int height) {
        if (!spotting || data == null) {
            return;
        }
        String result = processData(data, width, height);
        if (result != null && !result.isEmpty()) {
            spotting = false; // as the library: a found code stops recognising until startSpot
            deliver(result);
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        onPreviewFrame(data, size.width, size.height);
    }

    /** Decodes a picture; the delegate gets its text, or null when it holds no code. */
    public void decodeQRCode(Bitmap bitmap) {
        deliver(bitmap == null ? null : processBitmapData(bitmap));
    }

    public void decodeQRCode(String picturePath) {
        decodeQRCode(BitmapFactory.decodeFile(picturePath));
    }

    private void deliver(String result) {
        if (mDelegate != null) {
            mDelegate.onScanQRCodeSuccess(result);
        }
    }

    /** The text of the code in a luminance frame, or null. */
    protected abstract String processData(byte[] data, int width, int height);

    /** The text of the code in a picture, or null. */
    protected abstract String processBitmapData(Bitmap bitmap);

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
