package cn.lanvelin.goodboys.teacher.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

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

    /** Writes the view into dir (null: the app's files directory)/fileName; the callback hears the path. */
    public void createPdf(View webView, String fileName, String dir, PdfCallback callback) {
        File folder = dir != null ? new File(dir) : context.getExternalFilesDir(null);
        if (folder == null) {
            folder = context.getFilesDir();
        }
        File file = new File(folder, fileName);
        int width = Math.max(1, webView.getWidth());
        int height = Math.max(1, webView.getHeight());
        PdfDocument document = new PdfDocument();
        try {
            PdfDocument.Page page = document.startPage(new PdfDocument.PageInfo.Builder(width, height, 1).create());
            webView.draw(page.getCanvas());
            document.finishPage(page);
            folder.mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                document.writeTo(out);
            }
            callback.onSuccess(file.getAbsolutePath());
        } catch (IOException | RuntimeException e) {
            callback.onFailure();
        } finally {
            document.close();
        }
    }

    /** Opens the PDF file with whichever app views PDFs. */
    public void openPdfFile(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/pdf");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
