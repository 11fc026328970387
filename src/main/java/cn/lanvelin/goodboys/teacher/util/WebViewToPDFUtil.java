package cn.lanvelin.goodboys.teacher.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.norbelix.app.library.util.AppUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes what a web view shows into a PDF file (one page, the view's laid-out size) in the app's
 * files directory, and opens a PDF file with a viewer app.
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

    /**
     * Writes the view into dir (null: the app's files directory)/fileName (".pdf" added when missing):
     * one page of the view's laid-out size holding what it draws, as a JPEG image; the callback hears
     * the path. The PDF is written here rather than through android.graphics.pdf.PdfDocument, whose
     * native part not every runtime has.
     */
    public void createPdf(View webView, String fileName, String dir, PdfCallback callback) {
        File folder = dir != null ? new File(dir) : context.getExternalFilesDir(null);
        if (folder == null) {
            folder = context.getFilesDir();
        }
        File file = new File(folder, fileName.endsWith(".pdf") ? fileName : fileName + ".pdf");
        int width = Math.max(1, webView.getWidth());
        int height = Math.max(1, webView.getHeight());
        try {
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(0xFFFFFFFF);
            webView.draw(new Canvas(bitmap));
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
            bitmap.recycle();
            folder.mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(pdf(width, height, jpeg.toByteArray()));
            }
            callback.onSuccess(file.getAbsolutePath());
        } catch (IOException | RuntimeException e) {
            callback.onFailure();
        }
    }

    /** A one-page PDF showing the JPEG image over the whole page (width x height points). */
    private static byte[] pdf(int width, int height, byte[] jpeg) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(out, "%PDF-1.4\n");
        String content = "q " + width + " 0 0 " + height + " 0 0 cm /Im0 Do Q";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + width + " " + height + "]"
                        + " /Resources << /XObject << /Im0 4 0 R >> >> /Contents 5 0 R >>",
                null,
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream"};
        for (int i = 0; i < objects.length; i++) {
            offsets.add(out.size());
            write(out, (i + 1) + " 0 obj\n");
            if (objects[i] == null) {
                write(out, "<< /Type /XObject /Subtype /Image /Width " + width + " /Height " + height
                        + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /DCTDecode /Length " + jpeg.length
                        + " >>\nstream\n");
                out.write(jpeg);
                write(out, "\nendstream");
            } else {
                write(out, objects[i]);
            }
            write(out, "\nendobj\n");
        }
        int xref = out.size();
        write(out, "xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) {
            write(out, String.format(java.util.Locale.ROOT, "%010d 00000 n \n", offset));
        }
        write(out, "trailer\n<< /Size " + (objects.length + 1) + " /Root 1 0 R >>\nstartxref\n" + xref + "\n%%EOF\n");
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) throws IOException {
        out.write(text.getBytes(StandardCharsets.ISO_8859_1));
    }

    /** Opens the PDF file with whichever app views PDFs, through the app's FileProvider. */
    public void openPdfFile(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(AppUtils.getUriForFile(context, file), "application/pdf");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
