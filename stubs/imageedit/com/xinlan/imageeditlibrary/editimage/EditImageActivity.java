// Stand-in for ImageEditor-Android (com.xinlan.imageeditlibrary), not served by Maven Central here.
// Only the pen is offered here: the picture is shown, strokes are drawn on it with a finger, and
// "保存" writes the marked picture to the output path.
package com.xinlan.imageeditlibrary.editimage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Edits a picture: started with the picture's path and an output path; answers RESULT_OK with
 * {@link #EXTRA_OUTPUT} (the output path) and {@link #IMAGE_IS_EDIT} (whether anything was drawn).
 */
public class EditImageActivity extends Activity {
    public static final String FILE_PATH = "file_path";
    public static final String EXTRA_OUTPUT = "extra_output";
    public static final String IMAGE_IS_EDIT = "image_is_edit";

    private PenView penView;
    private String outputPath;

    public static void start(Activity context, String editImagePath, String outputPath, int requestCode) {
        Intent intent = new Intent(context, EditImageActivity.class);
        intent.putExtra(FILE_PATH, editImagePath);
        intent.putExtra(EXTRA_OUTPUT, outputPath);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra(FILE_PATH);
        outputPath = getIntent().getStringExtra(EXTRA_OUTPUT);
        Bitmap source = path == null ? null : loadScaled(path, 2048);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.BLACK);
        LinearLayout bar = new LinearLayout(this);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = button("取消");
        TextView save = button("保存");
        bar.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(save, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);
        penView = new PenView(this, source);
        root.addView(penView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        cancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        save.setOnClickListener(v -> save());
        if (source == null) {
            Toast.makeText(this, "图片无法打开", Toast.LENGTH_SHORT).show();
        }
    }

    private TextView button(String text) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private void save() {
        boolean edited = penView.hasStrokes();
        if (edited) {
            Bitmap result = penView.render();
            if (result == null || outputPath == null) {
                setResult(RESULT_CANCELED);
                finish();
                return;
            }
            try (OutputStream out = new FileOutputStream(outputPath)) {
                result.compress(outputPath.toLowerCase().endsWith(".png") ? Bitmap.CompressFormat.PNG
                        : Bitmap.CompressFormat.JPEG, 90, out);
            } catch (Exception e) {
                Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        Intent data = new Intent();
        data.putExtra(EXTRA_OUTPUT, outputPath);
        data.putExtra(IMAGE_IS_EDIT, edited);
        setResult(RESULT_OK, data);
        finish();
    }

    private static Bitmap loadScaled(String path, int maxSide) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int sample = 1;
        while (bounds.outWidth / sample > maxSide || bounds.outHeight / sample > maxSide) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /** Shows the picture fitted in the view; finger strokes are kept in the picture's coordinates. */
    static class PenView extends View {
        private final Bitmap picture;
        private final List<Path> strokes = new ArrayList<>();
        private final Paint pen = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Matrix toView = new Matrix();
        private final Matrix toPicture = new Matrix();
        private Path current;

        PenView(Context context, Bitmap picture) {
            super(context);
            this.picture = picture;
            pen.setColor(Color.RED);
            pen.setStyle(Paint.Style.STROKE);
            pen.setStrokeCap(Paint.Cap.ROUND);
            pen.setStrokeJoin(Paint.Join.ROUND);
        }

        boolean hasStrokes() {
            return !strokes.isEmpty();
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            if (picture != null) {
                toView.setRectToRect(new RectF(0, 0, picture.getWidth(), picture.getHeight()),
                        new RectF(0, 0, w, h), Matrix.ScaleToFit.CENTER);
                toView.invert(toPicture);
            }
        }

        private float penWidth() {
            return picture == null ? 6 : Math.max(picture.getWidth(), picture.getHeight()) / 150f;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (picture == null) {
                return false;
            }
            float[] p = {event.getX(), event.getY()};
            toPicture.mapPoints(p);
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    current = new Path();
                    current.moveTo(p[0], p[1]);
                    strokes.add(current);
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (current != null) {
                        current.lineTo(p[0], p[1]);
                    }
                    break;
                default:
                    current = null;
                    break;
            }
            invalidate();
            return true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (picture == null) {
                return;
            }
            canvas.save();
            canvas.concat(toView);
            canvas.drawBitmap(picture, 0, 0, null);
            pen.setStrokeWidth(penWidth());
            for (Path stroke : strokes) {
                canvas.drawPath(stroke, pen);
            }
            canvas.restore();
        }

        /** The picture with the strokes drawn on it. */
        Bitmap render() {
            if (picture == null) {
                return null;
            }
            Bitmap out = picture.copy(Bitmap.Config.ARGB_8888, true);
            Canvas canvas = new Canvas(out);
            pen.setStrokeWidth(penWidth());
            for (Path stroke : strokes) {
                canvas.drawPath(stroke, pen);
            }
            return out;
        }
    }
}
