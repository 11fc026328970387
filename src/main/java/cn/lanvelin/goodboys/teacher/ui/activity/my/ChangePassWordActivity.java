/*
 * Runs the change-password screen: one shared watcher mirrors the three password fields into the
 * view model's password bean, two click handlers toggle plain-text display of the new-password
 * fields, and focus events from the view model move the caret into a given field. initData reads
 * the launch extras and installs the handlers on the view model, and initViewObservable subscribes
 * to the focus events. When the screen was opened with modifyForce set to 1, leaving it also logs
 * the user out and restarts at the login screen on a cleared task.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.ChangePassWordBinding;
import cn.lanvelin.goodboys.teacher.config.TeacherConfigHelper;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.room.UserSession;
import cn.lanvelin.goodboys.teacher.ui.login.LoginActivity2;
import cn.lanvelin.goodboys.teacher.viewmodel.main.my.ChangePassWordViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.common.SettingManager;
import com.norbelix.app.library.net.RetrofitClient;
import com.norbelix.app.library.util.CrashHandler;

public class ChangePassWordActivity extends BaseActivity<ChangePassWordBinding,ChangePassWordViewModel> {

    /**
     * Read from the "modifyForce" extra in initData and checked in onBackPressed; only the value 1
     * turns leaving the screen into a logout.
     */
    private int modifyForce;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_change_pass_word;
    }

    /**
     * 初始化ViewModel的id
     */
    @Override
    public int initVariableId() {
        return 10;
    }

    /**
     * 初始化标题栏
     */
    private void iniTitle() {
        // Builds a white title bar with the blue back icon and passes it to the layout through the
        // binding.
        TitleBarBean titleBar = new TitleBarBean();
        titleBar.titleName = "修改密码";
        titleBar.bgColor = getResources().getColor(R.color.white);
        titleBar.textColor = getResources().getColor(R.color.color_title_text);
        titleBar.backSrc = getResources().getDrawable(R.mipmap.icon_of_back_blue);
        binding.setVariable(8, titleBar);
    }

    /**
     * 初始化相关参数
     */
    @Override
    public void initParam() {

    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        iniTitle();

        //获取意图
        Bundle bundle = getIntent().getExtras();
        // getExtras is null when the activity starts without extras, and Bundle.getInt returns 0
        // for a missing key, so in both cases modifyForce stays 0 and back behaves as a plain
        // close.
        if(bundle != null){
            modifyForce = bundle.getInt("modifyForce");
        }

        // A single watcher serves all three fields; because it re-reads every field on each edit,
        // typing in any one of them refreshes the whole bean.
        PasswordTextWatcher watcher = new PasswordTextWatcher();
        binding.etOldPsw.addTextChangedListener(watcher);
        binding.etNewPsw1.addTextChangedListener(watcher);
        binding.etNewPsw2.addTextChangedListener(watcher);
        //设置返回点击事件
        viewModel.onBackClick = new View.OnClickListener() {
            // The title-bar back click hides the keyboard first and then goes through
            // onBackPressed, so the forced-logout path applies here as well as to the system back
            // key.
            @Override
            public void onClick(View view) {
                //隐藏软盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // A failure while hiding the keyboard is only printed, so navigation back still
                // happens.
                try {
                    //隐藏软盘
                    imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                onBackPressed();
            }
        };

        //切换显示密码
        viewModel.onNewPswClick1 = new GuardedCall<>(new Action() {
            // Each tap flips isShowPsw1 and swaps both the eye icon and the transformation method:
            // HideReturnsTransformationMethod shows the text, PasswordTransformationMethod masks
            // it.
            @Override
            public void call() {
                viewModel.isShowPsw1 = !viewModel.isShowPsw1;
                if (viewModel.isShowPsw1) {
                    viewModel.psw1Src.set(R.mipmap.ic_psw_show);
                    binding.etNewPsw1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    viewModel.psw1Src.set(R.mipmap.ic_psw_hide);
                    binding.etNewPsw1.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Puts the caret back at the end after the swap; with 6 characters typed the
                // selection becomes 6.
                binding.etNewPsw1.setSelection(binding.etNewPsw1.getText().toString().length());
            }
        });
        //切换显示密码
        viewModel.onNewPswClick2 = new GuardedCall<>(new Action() {
            // Same toggle for the confirmation field, with its own flag and icon, so the two
            // fields switch independently.
            @Override
            public void call() {
                viewModel.isShowPsw2 = !viewModel.isShowPsw2;
                if (viewModel.isShowPsw2) {
                    viewModel.psw2Src.set(R.mipmap.ic_psw_show);
                    binding.etNewPsw2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    viewModel.psw2Src.set(R.mipmap.ic_psw_hide);
                    binding.etNewPsw2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                binding.etNewPsw2.setSelection(binding.etNewPsw2.getText().toString().length());
            }
        });
    }

    class PasswordTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        /**
         * Copies the full text of all three fields, not just the edited one, so the bean always
         * matches what is on screen and the view model can read passwords without touching views.
         */
        @Override
        public void afterTextChanged(Editable editable) {
            //把输入框内容同步到密码实体
            viewModel.passWordBean.oldPassWord = binding.etOldPsw.getText().toString();
            viewModel.passWordBean.newPassWord = binding.etNewPsw1.getText().toString();
            viewModel.passWordBean.newPassWordAgain = binding.etNewPsw2.getText().toString();
        }
    }

    /**
     * 获取SmartRefreshLayout
     */
    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    /**
     * ViewModel的监听
     */
    @Override
    public void initViewObservable() {
        // Each focus event focuses its field and moves the caret to the end of its text; a false
        // value is ignored.
        viewModel.focusEvent1.observe(this, new androidx.lifecycle.Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    binding.etOldPsw.requestFocus();
                    binding.etOldPsw.setSelection(binding.etOldPsw.getText().toString().length());
                }
            }
        });
        viewModel.focusEvent2.observe(this, new androidx.lifecycle.Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    binding.etNewPsw1.requestFocus();
                    binding.etNewPsw1.setSelection(binding.etNewPsw1.getText().toString().length());
                }
            }
        });
        viewModel.focusEvent3.observe(this, new androidx.lifecycle.Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    binding.etNewPsw2.requestFocus();
                    binding.etNewPsw2.setSelection(binding.etNewPsw2.getText().toString().length());
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Forced mode clears the network headers, teacher config, settings, user session and crash
        // directory before opening login with FLAG_ACTIVITY_CLEAR_TASK, so no earlier screen
        // remains to return to.
        if(modifyForce == 1){
            //退出应用后进入登录页面
            RetrofitClient.getInstance().clearHeader();
            TeacherConfigHelper.getInstance().clear();
            SettingManager.getInstance().clear();
            UserSession.getInstance().logout();
            CrashHandler.clearCrashDir();
            startActivity(LoginActivity2.class, null, Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        // Runs in both branches instead of calling super, so this screen always closes here.
        finish();
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {

    }

    /**
     * 刷新加载
     */
    @Override
    public void onLoadMore() {

    }
}
