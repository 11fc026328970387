package cn.lanvelin.goodboys.teacher.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.DeflaterOutputStream;

/**
 * Writes what a web view shows into a PDF file (one page, the view's laid-out size, the view drawn
 * as an image) in the app's files directory, and opens a PDF file with a viewer app.
 */
public class WebViewToPDFUtil {

    /** Told the written file's path, or that writing failed. */
    public interface PdfCallback {
        void onSuccess(String pdf);

        void onFailure();
    }

    private final Context context;

    public WebViewToPDFUtil(Context context) {
        this.context = context;
    }

    /** Writes the view into dir (null: the app's files directory)/fileName; the callback hears the path. */
    public void createPdf(View webView, String fileName, String dir, PdfCallback callback) {
        File folder = dir != null ? new File(dir) : context.getExternalFilesDir(null);
        if (folder == null) {
            folder = context.getFilesDir();
        }
        File file = new File(folder, fileName);
        int width = Math.max(1, webView.getWidth());
        int height = Math.max(1, webView.getHeight());
        try {
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            webView.draw(new Canvas(bitmap));
            folder.mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(pdf(bitmap));
            }
            callback.onSuccess(file.getAbsolutePath());
        } catch (IOException | RuntimeException e) {
            callback.onFailure();
        }
    }

    /** A one-page PDF (1.4) whose page is the bitmap, as a deflated RGB image filling the page. */
    static byte[] pdf(Bitmap bitmap) throws IOException {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        ByteArrayOutputStream image = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflate = new DeflaterOutputStream(image)) {
            for (int p : pixels) {
                deflate.write(Color.red(p));
                deflate.write(Color.green(p));
                deflate.write(Color.blue(p));
            }
        }
        byte[] content = ("q " + w + " 0 0 " + h + " 0 0 cm /Im0 Do Q").getBytes(StandardCharsets.US_ASCII);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        ascii(out, "%PDF-1.4\n");
        offsets.add(out.size());
        ascii(out, "1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n");
        offsets.add(out.size());
        ascii(out, "2 0 obj << /Type /Pages /Kids [3 0 R] /Count 1 >> endobj\n");
        offsets.add(out.size());
        ascii(out, "3 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 " + w + " " + h
                + "] /Resources << /XObject << /Im0 5 0 R >> >> /Contents 4 0 R >> endobj\n");
        offsets.add(out.size());
        ascii(out, "4 0 obj << /Length " + content.length + " >> stream\n");
        out.write(content);
        ascii(out, "\nendstream endobj\n");
        offsets.add(out.size());
        ascii(out, "5 0 obj << /Type /XObject /Subtype /Image /Width " + w + " /Height " + h
                + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /FlateDecode /Length " + image.size() + " >> stream\n");
        image.writeTo(out);
        ascii(out, "\nendstream endobj\n");
        int xref = out.size();
        ascii(out, "xref\n0 6\n0000000000 65535 f \n");
        for (int offset : offsets) {
            ascii(out, String.format(java.util.Locale.ROOT, "%010d 00000 n \n", offset));
        }
        ascii(out, "trailer << /Size 6 /Root 1 0 R >>\nstartxref\n" + xref + "\n%%EOF\n");
        return out.toByteArray();
    }

    private static void ascii(ByteArrayOutputStream out, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.US_ASCII);
        out.write(bytes, 0, bytes.length);
    }

    /** Opens the PDF file with whichever app views PDFs. */
    public void openPdfFile(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/pdf");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
