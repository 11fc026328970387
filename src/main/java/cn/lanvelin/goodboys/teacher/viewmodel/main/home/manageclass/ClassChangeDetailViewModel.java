/*
 * Holds the back-button handler, which finishes the screen through BaseViewModel.finish(), and a
 * search-dialog click listener that this class leaves unset.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.norbelix.app.library.base.BaseViewModel;

public class ClassChangeDetailViewModel extends BaseViewModel {

    public ClassChangeDetailViewModel(@NonNull Application application) {
        super(application);
    }


    public View.OnClickListener onShowSearchDialog;

    public View.OnClickListener onBackClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            finish();
        }
    };

}
