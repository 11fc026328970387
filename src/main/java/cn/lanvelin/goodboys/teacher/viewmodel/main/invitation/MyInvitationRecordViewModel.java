/*
 * Screen view model with a back handler that closes the screen, a search visibility flag, and
 * search and right-button handlers for the screen to fill in.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.invitation;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;

import com.norbelix.app.library.base.BaseViewModel;

public class MyInvitationRecordViewModel extends BaseViewModel {

    public MyInvitationRecordViewModel(Application application) {
        super(application);
    }

    public View.OnClickListener onSearchClick;

    /**
     * Starts false, and nothing in this class changes it.
     */
    public ObservableField<Boolean> isShowSearch = new ObservableField<>(false);

    public View.OnClickListener onRightClick;

    public View.OnClickListener onBackClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            finish();
        }
    };
}
