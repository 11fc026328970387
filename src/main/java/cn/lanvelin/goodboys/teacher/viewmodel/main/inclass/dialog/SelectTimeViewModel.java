/*
 * Minimal view model for a time-selection screen. Its only behaviour is a back click that calls
 * the base class's finish().
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.dialog;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.norbelix.app.library.base.BaseViewModel;

public class SelectTimeViewModel extends BaseViewModel {
    public SelectTimeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * A plain View.OnClickListener rather than a command, so it can be set as a view's click
     * handler directly.
     */
    public View.OnClickListener onBackClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };
}
