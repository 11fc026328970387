package cn.lanvelin.goodboys.teacher.widget.customview.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerSetDataBean;

import com.norbelix.app.library.base.BaseViewModel;

/**
 * View model of the answer-detail custom views: the answer set shown, whether the student's own
 * answer (true) or the reference answer (false) is shown, and the address of a tapped answer
 * picture (the screen observes it to open the picture).
 */
public class BaseAnswerDetailCustomViewModel extends BaseViewModel {
    public final MutableLiveData<AnswerSetDataBean> data = new MutableLiveData<>();
    public final ObservableBoolean isShowMyAnswer = new ObservableBoolean(true);
    public final MutableLiveData<String> url = new MutableLiveData<>();

    public BaseAnswerDetailCustomViewModel(@NonNull Application application) {
        super(application);
    }
}
