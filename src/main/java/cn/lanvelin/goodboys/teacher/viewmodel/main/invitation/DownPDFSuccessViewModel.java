/*
 * Screen view model whose back handler closes the screen, with a right-button handler for the
 * screen to fill in.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.invitation;

import android.app.Application;
import android.view.View;

import com.norbelix.app.library.base.BaseViewModel;

public class DownPDFSuccessViewModel extends BaseViewModel {
    public DownPDFSuccessViewModel(Application application) {
        super(application);
    }

    public View.OnClickListener onBackClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            finish();
        }
    };

    /**
     * Starts null and is not assigned in this class.
     */
    public View.OnClickListener onRightClick;
}
