/*
 * Exposes one image path and a click command that opens PreviewPhotoActivity with that path under
 * the key "PHOTO_URL". init() is empty, so imgPath must be set by the owner.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.ui.activity.PreviewPhotoActivity;

import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;

public class ClassTeachingNoteViewModel extends BaseViewModel {
    public ObservableField<String> imgPath = new ObservableField<>();
    public GuardedCall onImgClick = new GuardedCall(new Action() {
        @Override
        public void call() {
            // TextUtils.isEmpty treats null and "" alike, so a click does nothing until a
            // non-empty path is set.
            if (!TextUtils.isEmpty(imgPath.get())) {
                Bundle bundle = new Bundle();
                bundle.putString("PHOTO_URL", imgPath.get());
                startActivity(PreviewPhotoActivity.class, bundle);
            }
        }
    });

    public Application application;

    public ClassTeachingNoteViewModel(Application application) {
        super(application);
        this.application = application;
    }

    public void init() {
    }

}
