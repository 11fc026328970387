/*
 * Empty view model for the change-class remark dialog; it adds nothing beyond BaseViewModel's
 * constructor.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.view;

import android.app.Application;

import com.norbelix.app.library.base.BaseViewModel;

/**
 * 调班备注弹窗
 */
public class ChangeClassRemarkDialogViewModel extends BaseViewModel {
    public ChangeClassRemarkDialogViewModel(Application application) {
        super(application);
    }
}
