package cn.lanvelin.goodboys.teacher.viewmodel.main.invitation;

import android.app.Application;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

/**
 * The my-invitations frame with its search box (MyInvitationActivity2): the name typed is kept in
 * keyword; closing the search clears it.
 */
public class MyInvitationViewModel2 extends MyInvitationViewModel {
    public ObservableField<String> keyword = new ObservableField<>("");
    public TextWatcher textWatcher;
    public View.OnClickListener onClickRemoveSearch = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            isShowSearch.set(false);
            keyword.set("");
        }
    };

    public MyInvitationViewModel2(@NonNull Application application) {
        super(application);
    }
}
