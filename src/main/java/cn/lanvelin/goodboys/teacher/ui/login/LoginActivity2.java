/*
 * Login screen that takes a phone number, an SMS code and a password, with a timed resend limit
 * for the code. Text watchers copy each field into the view model and call judge, which enables
 * the login button only when all three reach their minimum lengths. The send-code command checks
 * the number and calls viewModel.sendSms. On success, a countdown runs as main-looper handler
 * messages that reschedule each other every second until the send button is restored. View-model
 * events move focus or open agreement pages, and keyboard visibility events animate the scroll
 * view.
 */
package cn.lanvelin.goodboys.teacher.ui.login;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.lifecycle.Observer;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.base.AgreementConstants;
import cn.lanvelin.goodboys.teacher.binding.LoginBinding3;
import cn.lanvelin.goodboys.teacher.viewmodel.login.LoginViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.base.EnvConstant;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.event.VisibilityEvent;
import com.norbelix.app.library.util.StringUtils;
import com.norbelix.app.library.util.ToastUtils;
import com.norbelix.app.library.util.WebUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录P
 */

public class LoginActivity2 extends BaseActivity<LoginBinding3, LoginViewModel> {

    /**
     * Message what code that tags countdown ticks; the phone watcher checks handler.hasMessages
     * with it to tell whether a countdown is still running.
     */
    private static final int COUNT_DOWN = 88;
    /**
     * Countdown length in seconds, also quoted in the toast shown when sending is blocked.
     */
    private int COUNT_TIME = 60;

    @Override
    public int initContentView(Bundle savedInstanceState) {
         return R.layout.activity_login2;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initData() {
        setShowLoading(true);
        setListener();
        initView();
    }

    @Override
    public void initViewObservable() {
        // Each focus observer acts only on true, so posting false leaves focus unchanged.
        viewModel.focusEvent1.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    binding.etLoginPhone.requestFocus();
                }
            }
        });
        viewModel.focusEvent2.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    binding.etLoginCode.requestFocus();
                 }
            }
        });
        viewModel.focusEvent3.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    binding.etPsw.requestFocus();
                }
            }
        });
        // Agreement pages open only when the event carries true.
        viewModel.goPrivacy1.observe(this,new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    WebUtils.openUrl(baseActivity,AgreementConstants.URL1);
                }
            }
        });
        viewModel.goPrivacy2.observe(this,new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    WebUtils.openUrl(baseActivity,AgreementConstants.URL2);
                }
            }
        });
     }
    private void initView() {
        // The button starts disabled and grey; judge later toggles it between the same grey and
        // the active colour.
        binding.mtvLogin.setEnabled(false);
        binding.mtvLogin.setBackgroundColor(ToastUtils.getColor(R.color.color_FF999999));
        // The checkbox only mirrors into viewModel.privacy; judge does not read it, so it does not
        // change the login button's state.
        binding.cbChoose.setOnCheckedChangeListener((buttonView, isChecked) -> {
            viewModel.privacy.set(isChecked);
        });
        // Small-channel builds hide the bottom block entirely.
        if (EnvConstant.isSmallChannel()) {
            binding.llBottom.setVisibility(View.GONE);
        } else {
            binding.llBottom.setVisibility(View.VISIBLE);
        }
     }
    private void setListener() {
        //手机号
        binding.etLoginPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Stored on every keystroke so judge and the send-code command read the current
                // text.
                viewModel.phoneNumber.set(charSequence.toString());
                // Five characters is enough to allow sending a code outside a countdown, while
                // onSendCode still rejects more than 15. sendColorEnable only follows sendEnable,
                // so the button colour tracks whether sending is allowed.
                if (viewModel.phoneNumber.get().length() >= 5 && !handler.hasMessages(COUNT_DOWN)) {
                    viewModel.sendEnable.set(true);
                    if (viewModel.sendEnable.get()) {
                        viewModel.sendColorEnable.set(true);
                    }
                } else {
                    // The colour is cleared first, and only when sendEnable was still true, before
                    // sending is turned off.
                    if (viewModel.sendEnable.get()) {
                        viewModel.sendColorEnable.set(false);
                    }
                    viewModel.sendEnable.set(false);
                }
                judge();
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        //验证码
        binding.etLoginCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The code and password watchers only store text and re-run judge; they never
                // touch send-code state.
                viewModel.code.set(charSequence.toString());
                judge();
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        binding.etPsw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                viewModel.passWord.set(charSequence.toString());
                judge();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        viewModel.onPswClick = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                // Showing uses HideReturnsTransformationMethod so characters appear, hiding
                // restores masking, and the icon follows the flag.
                viewModel.isShowPsw = !viewModel.isShowPsw;
                if (viewModel.isShowPsw) {
                    viewModel.pswSrc.set(R.drawable.ic_psw_show);
                    binding.etPsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    viewModel.pswSrc.set(R.drawable.ic_psw_hide);
                    binding.etPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Puts the cursor back at the end of the text after the transformation change.
                binding.etPsw.setSelection(binding.etPsw.getText().toString().length());
            }
        });
        viewModel.onSendCode = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                // Checks run in order: a blocked sender (countdown running, or fewer than five
                // characters) gets the wait toast first, then an empty number, then a length
                // outside 5 to 15. For example, a 17-character number fails only the last check.
                if (!viewModel.sendEnable.get()) {
                    ToastUtils.showToast("每" + COUNT_TIME + "秒方可请求一次");
                    return;
                }
                if (StringUtils.isEmpty(viewModel.phoneNumber.get())) {
                    ToastUtils.showToast("账号不能为空");
                    return;
                }
                // 5-15位
                if (viewModel.phoneNumber.get().length() < 5
                        || viewModel.phoneNumber.get().length() > 15) {
                    ToastUtils.showToast("账号长度是5-15位");
                    return;
                }
                sendSms(viewModel.phoneNumber.get());
            }
        });
    }

    private void sendSms(String phone) {
        ApiListener apiListener = new ApiListener() {

            @Override
            public void onSuccess(Object bean) {
                // Sending is disabled at once and the countdown starts at COUNT_TIME. onError just
                // calls ApiListener's default, so a failed request leaves sendEnable as it was.
                viewModel.sendEnable.set(false);
                startCountDown(COUNT_TIME);
            }

            @Override
            public void onError(Object e) {
                super.onError(e);
            }
        };
        viewModel.sendSms(apiListener,phone);
    }

    /**
     * Each call shows the remaining time, then posts a message that calls back with time minus one
     * a second later. With COUNT_TIME 60 the label runs 60秒 down to 0秒. The call with -1 restores
     * the default label and re-enables sending and its colour only if the phone still has at least
     * five characters.
     */
    private void startCountDown(int time) {
        if (time < 0) {
            viewModel.sendEnable.set(viewModel.phoneNumber.get().length() >= 5);
            viewModel.sendColorEnable.set(viewModel.phoneNumber.get().length() >= 5);
            viewModel.sendCodeStr.set(ToastUtils.getString(R.string.notice_access_code));
            return;
        }
        viewModel.sendEnable.set(false);
        viewModel.sendCodeStr.set(time + "秒");
        // The remaining seconds travel in msg.obj as an Integer, which handleMessage unboxes.
        Message message = handler.obtainMessage(COUNT_DOWN, Integer.valueOf(time));
        handler.sendMessageDelayed(message, 1000);
    }

    /**
     * The handler is bound to the main looper so countdown steps update the view model on the main
     * thread. Because it is created at field initialisation, it already exists when the phone
     * watcher queries it.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == COUNT_DOWN) {
                startCountDown((Integer) msg.obj - 1);
            }
        }
    };

    //验证密码和账号
    private void judge() {
        // Example: phone 13800001111, code 123456 and password abc123 all meet their minimums and
        // enable the button in the active colour; a five-character password keeps it grey.
        if (viewModel.phoneNumber.get().length() >= 5 && viewModel.code.get().length() >= 6 && viewModel.passWord.get().length()>=6) {
            binding.mtvLogin.setBackgroundColor(ToastUtils.getColor(R.color.color_F1552F));
            binding.mtvLogin.setEnabled(true);
        } else {
            binding.mtvLogin.setBackgroundColor(ToastUtils.getColor(R.color.color_FF999999));
            binding.mtvLogin.setEnabled(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeyboardVisible(VisibilityEvent event) {
        // Keyboard shown: the scroll position animates from 1 to 500 pixels over 500 ms. Hidden:
        // it animates from 500 back to 0. Each frame scrolls mScroll only if the binding has it.
        if (event.isVisible) {
                ValueAnimator animator = ValueAnimator.ofInt(1, 500);
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.setDuration(500);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int update = (Integer) animation.getAnimatedValue();
                        if (binding.mScroll != null) {
                            binding.mScroll.smoothScrollTo(0, update);
                        }
                    }
                });
                animator.start();
        } else {

                ValueAnimator animator = ValueAnimator.ofInt(500, 0);
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.setDuration(500);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int update = (Integer) animation.getAnimatedValue();
                        if (binding.mScroll != null) {
                            binding.mScroll.smoothScrollTo(0, update);
                        }
                    }
                });
                animator.start();

        }
    }

    @Override
    protected void onDestroy() {
        // Passing null drops every pending countdown message, so no tick reaches the view model
        // after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }
}
