/*
 * Holds observable text, sizes, button labels and a wrong-rate string for a wrong-question
 * settings dialog; each stays null until the caller fills it.
 */
package cn.lanvelin.goodboys.teacher.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.google.android.exoplayer2.util.ColorParser;
import com.norbelix.app.library.base.BaseViewModel;

public class WrongTopicSettingDialogViewModel extends BaseViewModel {
    public ObservableField<String> text = new ObservableField<>();
    public ObservableField<Integer> textSize = new ObservableField<>();
    public ObservableField<String> text2 = new ObservableField<>();
    public ObservableField<Integer> text2Size = new ObservableField<>();
    public ObservableField<String> leftText = new ObservableField<>();
    public ObservableField<String> rightText = new ObservableField<>();
    public ObservableField<String> focusWrongRate = new ObservableField<>();
    /**
     * The only field with a default: ExoPlayer's ColorParser turns the CSS hex string into an ARGB
     * int.
     */
    public ObservableField<Integer> text2Color = new ObservableField<>(ColorParser.parseCssColor("#A9B2C8"));

    public WrongTopicSettingDialogViewModel(Application application) {
        super(application);
    }
}
