/*
 * Holds an image path, a list of image paths and a back command for a note-viewing screen. init()
 * does nothing, so the owner of this instance must fill the fields.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;

import java.util.ArrayList;
import java.util.List;

public class ClassDataLookNoteViewModel extends BaseViewModel {
    public ObservableField<String> imgPath = new ObservableField<>();
    public List<String> imgList = new ArrayList<>();
    /**
     * Leaves the screen through the base class's back handling.
     */
    public GuardedCall onClickBack = new GuardedCall(new Action() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

    public Application application;

    public ClassDataLookNoteViewModel(Application application) {
        super(application);
        this.application = application;
    }

    public void init() {
    }

}
