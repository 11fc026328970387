/*
 * Row view model for one student's answer in a QA detail list. The constructor copies the row
 * number, name and a right/wrong mark from a StudentAnswerInfoListBean. A click posts a
 * RecentStudentEvent carrying that student's userId on the default EventBus.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.event.inclass.RecentStudentEvent;
import cn.lanvelin.goodboys.teacher.model.main.inclass.StudentAnswerInfoListBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.QADetailViewModel2;

import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ViewModelHolder;

import org.greenrobot.eventbus.EventBus;

public class InClassItemViewModel6 extends ViewModelHolder<QADetailViewModel2> {
    public ObservableField<String> indexText = new ObservableField<>();

    public ObservableField<String> name = new ObservableField<>();

    public ObservableField<Boolean> isCheckVisibility = new ObservableField<>(false);
    public ObservableInt checkStateImage = new ObservableInt(R.drawable.ic_check_right);


    public InClassItemViewModel6(QADetailViewModel2 fragmentInClassTeacherViewModel, StudentAnswerInfoListBean bean) {
        super(fragmentInClassTeacherViewModel);
        // The bean is kept because the click command reads its userId later, at click time.
        this.bean = bean;
        bindBean(bean);
    }

    public GuardedCall onItemClick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
                RecentStudentEvent event = new RecentStudentEvent();
                event.userId = bean.userId;
                EventBus.getDefault().post(event);
        }
    });

    public StudentAnswerInfoListBean bean;

    private void bindBean(StudentAnswerInfoListBean bean) {
        // The integer addition happens before the string concatenation, so index 0 shows "1."
        // rather than "01.".
        indexText.set(bean.index +1 + ".");
        name.set(bean.userName);
        // answerFlag 2 hides the mark. Any other value shows it: the right-check image for 0 and
        // the error image for every other value, such as 1.
        if(bean.answerFlag == 2){
            isCheckVisibility.set(false);
        }else {
            isCheckVisibility.set(true);
            checkStateImage.set((bean.answerFlag == 0 ? R.drawable.ic_check_right : R.drawable.ic_check_error));
        }
    }
}
