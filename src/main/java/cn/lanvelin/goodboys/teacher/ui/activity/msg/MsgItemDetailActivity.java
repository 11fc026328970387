/*
 * Shows a single message's detail, built entirely from intent extras. A msgType extra, when
 * present, takes priority over type; types 15 and 16 show the next button, and 15 also sets
 * isHonor. A comma-separated number extra fills up to four count fields. When an id is supplied,
 * the message's red dot is cleared on the server. Each onResume may also mark the message as read,
 * but only once per activity, because msgId is emptied after the first call.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.msg;

import android.os.Bundle;
import android.text.TextUtils;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.MsgItemDetailBinding;
import cn.lanvelin.goodboys.teacher.api.ApiFactory;
import cn.lanvelin.goodboys.teacher.api2.MessageApi;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.msg.MsgItemDetailViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.net.RxScheduler;

public class MsgItemDetailActivity extends BaseActivity<MsgItemDetailBinding, MsgItemDetailViewModel> {

    /**
     * Both default to -1 when the extra is absent; -1 means "not supplied" in every check below.
     */
    private String msgId;

    private int msgType;

    private int id;


    //初始化通知跳转标题
    private void iniTitle() {
        TitleBarBean titleBarBean = new TitleBarBean();
        titleBarBean.titleName = "消息详情";
        titleBarBean.bgColor = getResources().getColor(R.color.white);
        titleBarBean.textColor = getResources().getColor(R.color.color_title_text);
        titleBarBean.backSrc = getResources().getDrawable(R.mipmap.icon_of_back_blue);
        binding.setVariable(8, titleBarBean);
    }

    /**
     * 初始化ContentView的Layout的id
     */
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_msg_detail;
    }

    /**
     * 初始化ViewModel的id
     */
    @Override
    public int initVariableId() {
        return 10;
    }

    @Override
    public void initParam() {

    }


    /**
     * 初始化ViewObservable
     */
    @Override
    public void initViewObservable() {

    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        iniTitle();
        String content = getIntent().getStringExtra("content");
        int type = getIntent().getIntExtra("type", -1);
        String number = getIntent().getStringExtra("number");
        msgType = getIntent().getIntExtra("msgType", -1);
        msgId = getIntent().getStringExtra("msgId");
        id = getIntent().getIntExtra("id", -1);

        viewModel.content.set(content);
        // msgType wins when it was supplied. Otherwise the legacy type extra drives the same
        // branching, for example type 15 gives isHonor true with the next button shown, and type 7
        // hides the button.
        if (msgType != -1) {
            viewModel.type.set(msgType);
            if (msgType == 16 || msgType == 15) {
                viewModel.isHonor.set(msgType == 15 ? true : false);
                viewModel.isShowNextBtn.set(true);
            } else {
                viewModel.isShowNextBtn.set(false);
            }
        } else {
            viewModel.type.set(type);
            if (type == 16 || type == 15) {
                viewModel.isHonor.set(type == 15 ? true : false);
                viewModel.isShowNextBtn.set(true);
            } else {
                viewModel.isShowNextBtn.set(false);
            }
        }
        initNumber(number);
        doMsgRead();
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkMsgReader();
    }

    /**
     * Fires doMsgReading only when both msgId and msgType were supplied. Setting msgId to ""
     * afterwards makes every later resume skip the call.
     */
    private void checkMsgReader() {
        if (!TextUtils.isEmpty(msgId) && msgType != -1) {
            viewModel.doMsgReading(msgId);
            msgId = "";
        }

    }


    /**
     * Splits on commas and assigns positions 0 to 3 to count1 through count4. For example "4,2,7"
     * sets count1=4, count2=2 and count3=7 and leaves count4 unchanged. Entries after the fourth
     * are ignored, and a null or empty string changes nothing.
     */
    private void initNumber(String number) {
        if (TextUtils.isEmpty(number)) {
            return;
        }
        String colors[] = number.split(",");
        // The offset is fixed at 0, so index i maps directly to count(i+1).
        int colorStepNumber = 0;

        for (int i = 0; i < colors.length; i++) {
            if (i == colorStepNumber) {
                viewModel.count1.set(colors[0]);
            } else if (i == (colorStepNumber + 1)) {
                viewModel.count2.set(colors[1]);

            } else if (i == (colorStepNumber + 2)) {
                viewModel.count3.set(colors[2]);

            } else if (i == (colorStepNumber + 3)) {
                viewModel.count4.set(colors[3]);

            }
        }
    }

    /**
     * Clears the server-side red dot for this message id. It is skipped when no id extra was
     * passed, and the response is ignored apart from default error handling.
     */
    private void doMsgRead() {
        if (id != -1) {
            RxScheduler.doFlowableRequest(ApiFactory.getApi2(MessageApi.class).clearSingleRed(id),
                    new ApiListener<Object>() {
                        @Override
                        public void onError(Object error) {
                            super.onError(error);

                        }

                        @Override
                        public void onSuccess(Object data) {

                        }

                    });
        }
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
    }

    /**
     * The screen has no refresh layout, and onRefresh and onLoadMore are empty.
     */
    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }


}
