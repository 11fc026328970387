/*
 * Holds the observable state a review screen binds to: left and right visibility flags, a ratio
 * text, three month flags, a year string and the preview bean. Back clicks go to the base class's
 * onBackPressed. goodNewsHistory passes its request on to LessonRequests.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.good_news;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.api.LessonRequests;
import cn.lanvelin.goodboys.teacher.model.good_news.GoodNewsPreviewBean;

import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;

public class GoodNewsReviewViewModel extends BaseViewModel {

    public ObservableBoolean leftVisible = new ObservableBoolean(false);
    public ObservableBoolean rightVisible = new ObservableBoolean(false);
    public ObservableField<String> ratioStr = new ObservableField<>();

    public GoodNewsPreviewBean bean;


    public GoodNewsReviewViewModel(Application application) {
        super(application);
        // The application is kept in the private field declared further down, as well as being
        // handed to the base class.
        this.application = application;
    }

    public ObservableBoolean monthVisible1 = new ObservableBoolean(false);
    public ObservableBoolean monthVisible2 = new ObservableBoolean(false);
    public ObservableBoolean monthVisible3 = new ObservableBoolean(false);
    public ObservableField<String> yearStr = new ObservableField<>("");

    public GuardedCall onLeftClick;
    public GuardedCall onRightClick;
    public GuardedCall onCheckClick;
    /**
     * A plain listener rather than a GuardedCall, so each back click calls onBackPressed directly.
     */
    public View.OnClickListener onClickBack = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onBackPressed();

        }
    };





    private Application application;
    /**
     * Forwards the listener and lessonId unchanged to LessonRequests.deleteLesson; the result
     * reaches the caller only through the listener's callbacks.
     */
    public void goodNewsHistory(ApiListener listener,long lessonId) {
        LessonRequests.deleteLesson(listener,lessonId);
    }

}
