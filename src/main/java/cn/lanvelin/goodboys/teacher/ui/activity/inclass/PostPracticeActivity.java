/*
 * Lets a teacher publish an in-class practice to all or selected students over the WebSocket
 * connection. initData reads the practice and question list from the launching intent and asks the
 * view model for room info and the send count. The teacher sets a duration in milliseconds in
 * practiceTime, and picks students through PostToStuActivity (request code 1, result code 2).
 * Confirming opens a dialog whose right button calls postPractice, which sends code 20001002 and
 * then returns to the in-class home on reply code 40001001 or after 2 seconds. The non-null
 * basePopupView marks a publish whose outcome is still unhandled, so only the first path to clear
 * it navigates.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.inclass;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.PostPracticeBinding;
import cn.lanvelin.goodboys.teacher.config.TeacherConfigHelper;
import cn.lanvelin.goodboys.teacher.socket.MessageListener;
import cn.lanvelin.goodboys.teacher.model.main.inclass.IdentityTypeEnum;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.service.MessageBean;
import cn.lanvelin.goodboys.teacher.service.ResMessageBean;
import cn.lanvelin.goodboys.teacher.service.WebSocketManager;
import cn.lanvelin.goodboys.teacher.ui.dialog.SetTimeDialog;
import cn.lanvelin.goodboys.teacher.viewmodel.CommonDialogViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.PostPracticeViewModel;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassRoomInfoRes;
import cn.lanvelin.goodboys.teacher.websocket.bean.PostPracticeReq;
import cn.lanvelin.goodboys.teacher.widget.CommonDialog;
import cn.lanvelin.goodboys.teacher.widget.DraftSelectDialog;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.listener.ThrottledClickListener;
import com.norbelix.app.library.util.DensityUtils;
import com.norbelix.app.library.util.ToastUtils;
import com.norbelix.app.library.view.MyTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 随堂练习发布
 */
public class PostPracticeActivity extends BaseActivity<PostPracticeBinding, PostPracticeViewModel> {
    /* 小时 */
    int pos1 = 0;
    /* 分钟 */
    int pos2 = 0;
    /* 秒 */
    int pos3 = 0;

    private DraftSelectDialog customSelectView;
    private BasePopupView draftSelectPopupView;

    private OptionsPickerView<String> optionsPickerGrandView;
    /**
     * Filled by initDialog with the labels "0".."23", "0".."59" and "0".."59", so each wheel's
     * index equals its numeric value.
     */
    private final List<String> options1Items = new ArrayList<>();
    private final List<String> options2Items = new ArrayList<>();
    private final List<String> options3Items = new ArrayList<>();
    private CommonDialog commonDialog;
    private CommonDialogViewModel commonDialogViewModel;
    private BasePopupView basePopupView;
    private MessageListener inClassPushMessageListener;
    /**
     * Set while a publish request is in flight; a second confirm during that time only dismisses
     * the dialog instead of sending again.
     */
    private boolean isPostPractice;
    private int identityType;
    /**
     * Practice duration in milliseconds; 0 means no time chosen yet, and the confirm button does
     * nothing until it is non-zero.
     */
    public long practiceTime=0;
    /**
     * Passed through unchanged from the intent extra "classQuestionInfo" into the request's
     * questions field.
     */
    private ArrayList<PostPracticeReq.ClassQuestionInfo> questions;
    private Handler handler;
    private SetTimeDialog setTimeDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_post_practice;
    }

    @Override
    public int initVariableId() {
        return 10;
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            viewModel.practiceName.set(bundle.getString("practiceName"));
            viewModel.timetableTaskId.set(bundle.getInt("timetableTaskId"));
            viewModel.practiceId.set(bundle.getInt("practiceId"));
            questions = (ArrayList<PostPracticeReq.ClassQuestionInfo>) bundle.getSerializable("classQuestionInfo");
        }
        identityType = TeacherConfigHelper.getInstance().getIntValue("identityType");
        initTitleView();
        initDraft();
        initLisetner();

        viewModel.initWebSocketListener();
        viewModel.getRoomInfo();
        viewModel.getPracticeSenNum();
        // Class model 3 (default 2 when unset) starts with all students selected, matching the
        // "全部" wording in the confirm dialog.
        if (TeacherConfigHelper.getInstance().getIntWithDefault("classModel", 2) == 3){
            viewModel.checkAll.set(true);
        }else{
            viewModel.checkAll.set(false);
        }

    }

    @Override
    public void initViewObservable() {

    }

    /**
     * Builds the hour, minute and second labels for the three-wheel picker in showTimeSelect,
     * which reads numbers back from these lists by index.
     */
    private void initDialog() {
        /*小时*/
        for (int i = 0; i < 24; i++) {
            options1Items.add(i + "");
        }
        /*分钟*/
        for (int i = 0; i < 60; i++) {
            options2Items.add(i + "");
        }
        /*秒*/
        for (int i = 0; i < 60; i++) {
            options3Items.add(i + "");
        }
    }

    private void initDialog2(){
        // Dismisses and drops any open time dialog first, so repeated taps never leave two dialogs
        // on screen.
        if (setTimeDialog != null) {
            setTimeDialog.dismiss();
            setTimeDialog = null;
        }
        setTimeDialog = new SetTimeDialog.Builder(PostPracticeActivity.this)
                .setListener(new SetTimeDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(String minute) {
                        viewModel.showTime.set(minute+"分钟");
                        // Converts whole minutes to milliseconds, e.g. "5" gives 5*60*1000 =
                        // 300000; Integer.valueOf throws NumberFormatException unless the string
                        // is a plain integer.
                        practiceTime = Integer.valueOf(minute)*60*1000;
                        setTimeDialog = null;
                    }
                })
                .show()
                .build();
    }

    private void initDialogConfirm() {

        // A dialog already on screen blocks a second one; the cancel and close handlers null the
        // field so the next tap rebuilds it with fresh text.
        if (basePopupView != null) return;

        commonDialogViewModel = new CommonDialogViewModel(viewModel.getApplication());
        String htmlText1 = "";
        if (viewModel.checkAll.get()) {
            htmlText1 = "确定要将本次" + AppTexts.getPracticeText() + "发布给<font color='#FF6B00'>全部</font>" + AppTexts.getStudentText() + "吗？";
        } else {
            // The count shown is the size of the list returned by the student picker, e.g. three
            // picked students read as "3名".
            htmlText1 = "确定要将本次" + AppTexts.getPracticeText() + "发布给所选的<font color='#FF6B00'> " + viewModel.stu.size() + "名</font>" + AppTexts.getStudentText() + "吗？";
        }
        commonDialogViewModel.htmlText1.set(htmlText1);
        commonDialogViewModel.textSize.set(DensityUtils.dp2px(14));
        commonDialogViewModel.leftText.set("取消");
        commonDialogViewModel.rightText.set("确定");
        commonDialog = new CommonDialog(this, commonDialogViewModel, new CommonDialog.CommonDialogListener() {
            @Override
            public void onLeftClick() {
                basePopupView.dismiss();
                basePopupView = null;
            }

            @Override
            public void onCloseClick() {
                basePopupView.dismiss();
                basePopupView = null;
            }

            @Override
            public void onRightClick() {
                postPractice();
            }
        });
        // Back press and outside taps cannot close the dialog, so it ends only through its buttons
        // or through postPractice's reply, error and timeout paths.
        basePopupView = new XPopup.Builder(this)
                .dismissOnBackPressed(Boolean.FALSE)
                .dismissOnTouchOutside(false)
                .asCustom(commonDialog);
        basePopupView.show();
    }

    private void initDraft() {
        customSelectView = new DraftSelectDialog(this, new DraftSelectDialog.DraftSelectListener() {

        });
        draftSelectPopupView = new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .asCustom(customSelectView);
    }

    private void initTitleView() {
        TitleBarBean titleBarBean = new TitleBarBean();
        titleBarBean.titleName = "发布" + AppTexts.getPracticeText();
        titleBarBean.bgColor = getResources().getColor(cn.lanvelin.goodboys.teacher.R.color.bg_default);
        titleBarBean.textColor = getResources().getColor(cn.lanvelin.goodboys.teacher.R.color.txt_base);
        titleBarBean.backSrc = getResources().getDrawable(cn.lanvelin.goodboys.teacher.R.mipmap.ic_back_question);
        binding.setVariable(8, titleBarBean);
    }

    private void initLisetner() {
        binding.mTime.setOnClickListener(view -> {
            initDialog2();
        });

        binding.mPostTo.setOnClickListener(view -> {
            // Room info comes from the asynchronous getRoomInfo call; until it arrives the picker
            // cannot be opened because it needs the class roster.
            if (viewModel.classRoomInfoRes == null) return;
            // In class model 3 only an assistant may change the recipients; for any other identity
            // the tap is ignored.
            if (TeacherConfigHelper.getInstance().getIntWithDefault("classModel", 2) == 3) {
                if (identityType != IdentityTypeEnum.ASSISTANT.value) {
                    return;
                }else{
                    ClassRoomInfoRes classRoomInfoRes = viewModel.classRoomInfoRes;
                    Intent intent = new Intent(PostPracticeActivity.this, PostToStuActivity.class);
                    intent.putExtra("classRoomInfoRes", classRoomInfoRes);
                    intent.putExtra("stu", viewModel.stu);
                    startActivityForResult(intent, 1);
                }
            }else{
                ClassRoomInfoRes classRoomInfoRes = viewModel.classRoomInfoRes;
                Intent intent = new Intent(PostPracticeActivity.this, PostToStuActivity.class);
                intent.putExtra("classRoomInfoRes", classRoomInfoRes);
                intent.putExtra("stu", viewModel.stu);
                startActivityForResult(intent, 1);
            }
        });
        binding.mConfirm.setOnClickListener(view -> {
            // Publishing needs both a recipient list and a non-zero duration.
            if (viewModel.stu == null || practiceTime==0) return;
            initDialogConfirm();
        });

        binding.mDraft.setOnClickListener(view -> {
            if (draftSelectPopupView != null) {
                draftSelectPopupView.show();
            }
        });
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 2 is the one PostToStuActivity sets on confirm, and it always attaches an
        // intent, so data is non-null on this branch.
        if (requestCode == 1 && resultCode == 2) {
            viewModel.stu = data.getIntegerArrayListExtra("stu");
            boolean checkAll = data.getBooleanExtra("checkAll",false);
            viewModel.checkAll.set(checkAll);

            if(viewModel.stu!=null){
                // The label is "全部" when everyone is selected, otherwise a count, e.g. three
                // students give "已选3名" followed by the student text.
                viewModel.stuS.set(
                        checkAll?"全部":
                                "已选"+viewModel.stu.size()+"名"+AppTexts.getStudentText()
                );
            }
        }

    }

    /**
     * Builds and shows a three-wheel hour/minute/second picker over the activity's root view,
     * reading values from the lists built in initDialog.
     */
    public void showTimeSelect() {
        //条件选择器初始化
        optionsPickerGrandView = new OptionsPickerBuilder(PostPracticeActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                viewModel.showTime.set("");
                pos1 = options1;
                pos2 = options2;
                pos3 = options3;
                // Total seconds, e.g. wheels 1, 5 and 30 give 3600+300+30 = 3930, so time becomes
                // "3930秒" and practiceTime 3930000.
                int sum = Integer.valueOf(options1Items.get(options1)) * 60 * 60 + Integer.valueOf(options2Items.get(options2)) * 60 + Integer.valueOf(options3Items.get(options3));
                // Zero parts are left out of the label: 0 h 5 min 0 s reads "5分钟"; all zeros leave
                // it empty and practiceTime 0.
                if (Integer.valueOf(options1Items.get(options1)) != 0) {
                    viewModel.showTime.set(options1Items.get(options1) + "小时");
                }
                if (Integer.valueOf(options2Items.get(options2)) != 0) {
                    viewModel.showTime.set(viewModel.showTime.get() + options2Items.get(options2) + "分钟");
                }
                if (Integer.valueOf(options3Items.get(options3)) != 0) {
                    viewModel.showTime.set(viewModel.showTime.get() + options3Items.get(options3) + "秒");
                }
                viewModel.time.set(sum+"秒");
                practiceTime = sum*1000;
                optionsPickerGrandView.dismiss();
            }
        }).setLayoutRes(R.layout.layout_of_study_time, new CustomListener() {
            @Override
            public void customLayout(View view) {
                ConstraintLayout contentView = view.findViewById(R.id.container);
                contentView.setOnClickListener(new ThrottledClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                    }
                });

                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) contentView.getLayoutParams();
                // Fixes the picker panel at three fifths of the screen height.
                params.height = DensityUtils.getScreenHeight() * 3 / 5;
                contentView.setLayoutParams(params);
                final MyTextView tvCancel = (MyTextView) view.findViewById(R.id.tv_cancel);
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        optionsPickerGrandView.returnData();
                    }
                });
            }
        }).isDialog(false).isCenterLabel(true).setContentTextSize(16).setDecorView(binding.root).setOutSideCancelable(true).setTextColorCenter(ToastUtils.getColor(R.color.black80)).setDividerColor(ToastUtils.getColor(R.color.base_color)).setTextColorOut(ToastUtils.getColor(R.color.practice_color_81)).setTitleColor(ToastUtils.getColor(R.color.black80)).setLineSpacingMultiplier(3).setItemVisibleCount(5).setSelectOptions(pos1, pos2, pos3).build();
        optionsPickerGrandView.setNPicker(options1Items, options2Items, options3Items);
        optionsPickerGrandView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {


            }
        });
        optionsPickerGrandView.show();
    }

    private void postPractice() {
        // A repeat call while a publish is pending sends nothing and only closes the dialog.
        if(isPostPractice){
            if(basePopupView !=null){
                basePopupView.dismiss();;
            }
            return;
        }
        isPostPractice=true;
        // One listener is created per activity and kept so onDestroy can unregister the same
        // instance.
        if(inClassPushMessageListener==null){
            inClassPushMessageListener = new MessageListener() {
                @Override
                public void onError(int code, String msg) {
                    isPostPractice=false;
                    if (basePopupView != null) {
                        basePopupView.dismiss();
                        basePopupView=null;
                    }
                }

                @Override
                public List<Integer> getCodes() {
                    if (basePopupView != null) {
                        basePopupView.dismiss();
                    }
                    return Arrays.asList(40001001);
                }

                @Override
                public void onMessage(ResMessageBean data) {
                    // Navigation happens only if basePopupView is still set; whichever of this
                    // reply and the 2-second timer comes first clears it, so the other does
                    // nothing.
                    if(data.code==40001001){
                        if (basePopupView != null) {
                            isPostPractice=false;
                            basePopupView.dismiss();
                            basePopupView=null;
                            returnInClassHome();
                        }
                    }
                }
            };
        }
        WebSocketManager.getInstance().addListener(inClassPushMessageListener);
        if(viewModel.classRoomInfoRes==null) return;
        PostPracticeReq msg = new PostPracticeReq();
        msg.classId = viewModel.classRoomInfoRes.classId;
        msg.teacherId = viewModel.classRoomInfoRes.teacherId;
        msg.roomId = TeacherConfigHelper.getInstance().getString("roomId");
        msg.timeTableTaskId = viewModel.classRoomInfoRes.timeTableTaskId;
        msg.practiceId = viewModel.practiceId.get();
        msg.practiceDuration = practiceTime;
        msg.sort = viewModel.sendNum.get();
        msg.stuIds = viewModel.stu;
        // Type 0 means every student, 1 means only the ids in stuIds.
        msg.type = viewModel.checkAll.get()?0:1;
        msg.questions = questions;
        // 20001002 is the message code for a publish request; its acknowledgement is code
        // 40001001.
        MessageBean messageBean = new MessageBean(20001002, msg);
        WebSocketManager.getInstance().sendMessage(messageBean);
        handler = new Handler();
        // Fallback after 2000 ms: if neither a reply nor an error has cleared basePopupView, the
        // publish is treated as done and the teacher returns to the in-class home.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (basePopupView != null) {
                    isPostPractice=false;
                    basePopupView.dismiss();
                    basePopupView=null;
                    returnInClassHome();
                }
            }
        },2000);
    }


    private void returnInClassHome() {
        // The same class-model value that chose the default selection picks which in-class home
        // screen to open; model 3 opens InClassHomeActivity2.
        if (TeacherConfigHelper.getInstance().getIntWithDefault("classModel", 2) == 3) {
            startActivity(InClassHomeActivity2.class);
        }else{
            startActivity(InClassHomeActivity.class);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the publish listener and drops pending timer callbacks so neither can
        // navigate after the activity is gone.
        WebSocketManager.getInstance().removeListener(inClassPushMessageListener);
        if(handler!=null){
            handler.removeCallbacksAndMessages(null);
            handler=null;
        }
    }
}
