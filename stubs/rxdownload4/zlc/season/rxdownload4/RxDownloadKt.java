// Stand-in for RxDownload4 (zlc.season.rxdownload4), not served by Maven Central here. The app reads
// only the default download folder from it (its downloads go through Aria).
package zlc.season.rxdownload4;

import android.app.ActivityThread;
import android.app.Application;
import android.os.Environment;

import java.io.File;

public final class RxDownloadKt {
    private RxDownloadKt() {
    }

    /** The app's download folder: its external files "Download" folder, else its inner files folder. */
    public static String getDEFAULT_SAVE_PATH() {
        Application app = ActivityThread.currentApplication();
        if (app == null) {
            return "";
        }
        File dir = app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(app.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        return dir.getPath();
    }
}
