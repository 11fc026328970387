/*
 * Holds shared observable state for a wrong-question screen and its fragments: query maps, class
 * id, the selection view model, time range, focus flags and title visibility flags. It has no
 * logic of its own, so whatever code sets and observes these fields drives the behaviour.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.fragment.CustomSelectViewModel_WrongTopic;

import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.binding.command.GuardedCall;

import java.util.HashMap;

public class  WrongTopicAllQuestionViewModel extends BaseViewModel {


    public MutableLiveData<HashMap<String, Object>> map = new MutableLiveData<>();
    public MutableLiveData<String> classId = new MutableLiveData<>();
    public MutableLiveData<CustomSelectViewModel_WrongTopic> customSelectViewModel_WrongTopic = new MutableLiveData<>();

    /**
     * WEEK and MONTH are the two constants declared for timeType, which holds no value until one
     * is set.
     */
    public static final int WEEK = 1, MONTH = 2;
    public MutableLiveData<Integer> timeType = new MutableLiveData<>();

    public MutableLiveData<HashMap<String, Object>> mapFragment2 = new MutableLiveData<>();
    public MutableLiveData<HashMap<String, Object>> mapFragment3 = new MutableLiveData<>();
    public MutableLiveData<String> focusWrongRate = new MutableLiveData<>();
    public MutableLiveData<Boolean>refreshData=new MutableLiveData<>();

    /**
     * Of the flags, only titleCanEnable, hideChooseItem3, isFragment1 and isFocusQuestion start at
     * true; the rest hold null until set.
     */
    public ObservableField<Boolean> hideTitle = new ObservableField<>();
    public ObservableField<Boolean> titleCanEnable = new ObservableField<>(true);
    public ObservableField<Boolean> hideSetting = new ObservableField<>();
    public ObservableField<Boolean> hideChoose = new ObservableField<>();
    public ObservableField<Boolean> hideChooseItem3 = new ObservableField<>(true);
    public ObservableField<Boolean> hideTitleDsc = new ObservableField<>();
    public ObservableField<String> name=new ObservableField<>();

    public ObservableField<Boolean> isFragment1=new ObservableField<>(true);
    public MutableLiveData<Boolean> isFocusQuestion=new MutableLiveData<>(true);

    /**
     * Neither command is assigned here, so both stay null until set from outside.
     */
    public GuardedCall onBack;
    public GuardedCall onSelectSubjectClick;



    public WrongTopicAllQuestionViewModel(@NonNull Application application) {
        super(application);

    }

}
