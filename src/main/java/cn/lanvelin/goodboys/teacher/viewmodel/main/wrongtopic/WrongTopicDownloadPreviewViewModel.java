/*
 * Screen view model for the download preview. The back command calls onBackPressed. The download
 * command fires downloadEvent with true and leaves the actual download to whatever observes that
 * event.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic;

import android.app.Application;

import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.livedata2.SingleLiveEvent;

public class WrongTopicDownloadPreviewViewModel extends BaseViewModel {

    /**
     * Carries only a trigger: every download tap sets true, so observers react to the event
     * itself, not to its value.
     */
    public SingleLiveEvent<Boolean> downloadEvent = new SingleLiveEvent<>();
    public GuardedCall onClickBack;
    public GuardedCall onDownLoadClick;
    public GuardedCall onRenameClick;
    private Application application;

    public WrongTopicDownloadPreviewViewModel(Application application) {
        super(application);
        this.application = application;
        onClickBack = new GuardedCall(new Action() {

            @Override
            public void call() {
                onBackPressed();
            }
        });
        onDownLoadClick = new GuardedCall(new Action() {

            @Override
            public void call() {
                downloadEvent.setValue(true);
            }
        });

    }
}
