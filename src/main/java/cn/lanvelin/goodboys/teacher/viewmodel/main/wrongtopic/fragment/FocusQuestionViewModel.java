/*
 * Holds bindable state for a two-tab switch between all and key questions: two labels built from a
 * fixed prefix plus the shared label suffix, two colour fields left unset here, and the chosen
 * tab, which starts at 1.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.fragment;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseViewModel;

public class FocusQuestionViewModel extends BaseViewModel {

    public ObservableField<String> text1 = new ObservableField<>("全部" + AppTexts.getLabelSuffix());
    public ObservableField<String> text2 = new ObservableField<>("重点" + AppTexts.getLabelSuffix());

    public ObservableField<Integer> text1Color = new ObservableField<>();
    public ObservableField<Integer> text2Color = new ObservableField<>();

    public ObservableField<Integer> mSelectType = new ObservableField<>(1);

    public FocusQuestionViewModel(Application application) {
        super(application);
    }


}
