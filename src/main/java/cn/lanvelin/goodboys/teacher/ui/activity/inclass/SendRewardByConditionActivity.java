/*
 * Shows the reward conditions and lets the teacher add a new one or use one at once to pick
 * students. The title bar's right button builds a fresh AddConfigDialog inside an XPopup and shows
 * it. The dialog first reports the chosen code and type, which are kept in fields, then on submit
 * either saves a new condition through the classroom API or opens SendRewardChoosePpActivity with
 * that type and the entered number. Saving reloads the list whether it succeeds or fails, and only
 * success closes the popup.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.inclass;

import android.os.Bundle;
import android.view.View;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.ApiFactory;
import cn.lanvelin.goodboys.teacher.api2.ClassRoomApi;
import cn.lanvelin.goodboys.teacher.binding.SendRewardByConditionBinding;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.SendRewardByConditionViewModel;
import cn.lanvelin.goodboys.teacher.widget.AddConfigDialog;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.net.RxScheduler;

import java.util.HashMap;

/**
 * 通过条件发奖励界面
 */
public class SendRewardByConditionActivity extends BaseActivity<SendRewardByConditionBinding, SendRewardByConditionViewModel> {
    //选择弹窗相关
    private AddConfigDialog addConfigDialog;
    /**
     * Holds the most recently built popup; addCondition closes it after a successful save.
     */
    private BasePopupView popupView;
    /**
     * Last code and type picked in the dialog; onSubmit uses them, so they are null and 0 until
     * onConditionSelected has run.
     */
    private String mCode;
    private int mtype;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_send_reward_by_condition;
    }

    @Override
    public int initVariableId() {
        return 10;
    }


    @Override
    public void initParam() {
    }

    private void initTitleView(){
        TitleBarBean titleBarBean = new TitleBarBean();
        titleBarBean.titleName="选择条件";
        titleBarBean.bgColor = getResources().getColor(R.color.white_xy);
        titleBarBean.rightText = "添加条件";
        titleBarBean.rightSrc = getResources().getDrawable(R.drawable.ic_icon_popup_con);
        titleBarBean.textColor = getResources().getColor(R.color.black_xy);
        titleBarBean.backSrc = getResources().getDrawable(R.drawable.ic_icon_return);
        binding.setVariable(8,titleBarBean);
    }

    private void initListener() {
        // A new dialog and popup are built on every click, each given the view model's conditions
        // at that moment.
        viewModel.onRightClick=new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                initAddDialog();
                if (popupView != null) {
                    popupView.show();
                }
            }
        };
    }

    private void initAddDialog() {
        addConfigDialog = new AddConfigDialog(this, new AddConfigDialog.ConfigListener() {
            @Override
            public void onConditionSelected(String code, int type) {
                mCode = code;
                mtype = type;
            }

            @Override
            public void onSubmit(boolean isAdd, String number) {
                // isAdd chooses between saving the condition on the server and using it right away
                // without saving it.
                if (isAdd) {
                    addCondition(mCode,number);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type",mtype);
                    // The number text is parsed to an int for the picker, so "5" becomes 5, while
                    // addCondition sends the same text unparsed.
                    bundle.putInt("number",Integer.valueOf(number));
                    startActivity(SendRewardChoosePpActivity.class,bundle);
                }
            }
        }, viewModel.conditions);
        // dismissOnTouchOutside(false) keeps the popup open when the teacher taps outside it.
        popupView = new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .asCustom(addConfigDialog);
    }

    @Override
    public void initData() {
        initTitleView();
        initListener();
        viewModel.bindData();
        // The conditions load when the screen opens (else only a pull to refresh loaded them).
        viewModel.initData();
    }

    @Override
    public void initViewObservable() {
        // Each emission calls finishLoad, whatever the value.
        viewModel.isFinishLoad.observe(this, aBoolean -> {
            finishLoad();
        });
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return binding.smartRefreshLayout;
    }

    @Override
    public void onRefresh() {
        viewModel.initData();
    }

    @Override
    public void onLoadMore() {

    }

    /**
     * 添加一个发奖励条件
     *
     * @param configId configId
     */
    public void addCondition(String configId, String number) {
        // configId and number go into the request body as strings under these keys.
        HashMap<String,Object> params = new HashMap<>();
        params.put("configId",configId);
        params.put("number",number);
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(ClassRoomApi.class).saveRewardCondition(params), new ApiListener<Object>(){
            @Override
            public void onSuccess(Object data) {
                // The list is reloaded on success so the new condition appears, and the popup is
                // then closed.
                viewModel.initData();
                if(popupView!=null){
                    popupView.dismiss();
                }
            }

            @Override
            public void onError(Object data) {
                // Reloads even after a failure, then leaves the error to the base listener's
                // handling.
                viewModel.initData();
                super.onError(data);
            }
        });

    }
}
