/*
 * Routes the back tap to onBackPressed and keeps the activity handed in through setContext; it
 * loads no data.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.binding.command.GuardedCall;

public class InClassNoteDraftHomeViewModel extends BaseViewModel {

    private Application application;
    public AppCompatActivity activity;


    public InClassNoteDraftHomeViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    /* ==================================================
     *  点击事件处理
     * ================================================== */
    //返回
    public GuardedCall onClickBack = new GuardedCall<>(() -> {
        onBackPressed();
    });


    /**
     * Stores the activity in the public activity field; it stays null until this is called.
     */
    public void setContext(AppCompatActivity activity) {
        this.activity = activity;
    }



}
