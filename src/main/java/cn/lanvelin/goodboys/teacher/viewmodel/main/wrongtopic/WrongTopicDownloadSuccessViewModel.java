/*
 * Screen view model shown after a download finishes. The back command calls onBackPressed, and the
 * check command opens the file at filePath as a PDF through webViewToPDFUtil. filePath and
 * webViewToPDFUtil are never set here, so the caller assigns them before the check command is
 * used.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.util.WebViewToPDFUtil;

import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.BaseViewModel;

import java.io.File;

public class WrongTopicDownloadSuccessViewModel extends BaseViewModel {

    public GuardedCall onClickBack;
    public GuardedCall onCheckClick;
    public ObservableField<String> totalCountStr = new ObservableField<>();
    public String filePath;
    public WebViewToPDFUtil webViewToPDFUtil;
    private Application application;
    public int subjectCount;

    public WrongTopicDownloadSuccessViewModel(Application application) {
        super(application);
        this.application = application;
        onClickBack = new GuardedCall(new Action() {

            @Override
            public void call() {
                onBackPressed();
            }
        });
        onCheckClick = new GuardedCall(new Action() {

            @Override
            public void call() {
                // TextUtils.isEmpty is true for both null and an empty path, so either skips
                // opening.
                if (!TextUtils.isEmpty(filePath)) {
                    webViewToPDFUtil.openPdfFile(application, new File(filePath));
                }
            }
        });
    }
}
