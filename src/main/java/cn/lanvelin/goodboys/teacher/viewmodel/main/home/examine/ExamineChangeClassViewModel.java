/*
 * Backs the class-change audit screen; its only logic is a back-button listener that finishes the
 * screen.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home.examine;

import android.app.Application;
import android.view.View;

import com.norbelix.app.library.base.BaseViewModel;

/**
 * <p>
 * 班级变更审核
 */
public class ExamineChangeClassViewModel extends BaseViewModel {

    public ExamineChangeClassViewModel(Application application) {
        super(application);
    }

    public View.OnClickListener onBackClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };

}
