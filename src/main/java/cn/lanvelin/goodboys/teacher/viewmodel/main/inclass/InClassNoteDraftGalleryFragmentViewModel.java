/*
 * Holds the Application and a public InClassNoteDraftThirdBean with no behaviour of its own; the
 * bean is never assigned here, so whoever uses this view model must set it.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass;

import android.app.Application;

import cn.lanvelin.goodboys.teacher.model.main.inclass.InClassNoteDraftThirdBean;

import com.norbelix.app.library.base.BaseViewModel;

public class InClassNoteDraftGalleryFragmentViewModel extends BaseViewModel {
    public Application application;

    public InClassNoteDraftThirdBean bean;

    public InClassNoteDraftGalleryFragmentViewModel(Application application) {
        super(application);
        this.application = application;
    }
}
