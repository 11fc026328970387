package cn.lanvelin.goodboys.teacher.viewmodel.main.invitation;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.binding.command.GuardedCall;

/**
 * The my-invitations frame (title with search, state tabs, a tip when the storage permission the
 * poster needs is missing). The screen sets the click handlers; back finishes by default.
 */
public class MyInvitationViewModel extends BaseViewModel {
    public ObservableField<Boolean> isShowSearch = new ObservableField<>(false);
    public ObservableBoolean permissionVisible = new ObservableBoolean(false);
    public View.OnClickListener onBackClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };
    public View.OnClickListener onSearchClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            isShowSearch.set(true);
        }
    };
    public View.OnClickListener onRightClick;
    public GuardedCall openPermission;

    public MyInvitationViewModel(@NonNull Application application) {
        super(application);
    }
}
