/*
 * Shows one work task's details and lets the teacher write a reply, attach pictures and submit.
 * initData copies the launch extras into WorkTaskDetailViewModel, requests the task info, and
 * keeps the reply counter and submit state in step with the text. initViewObservable turns
 * view-model events into rendered HTML content, a confirmation dialog, a picture picker and a
 * photo preview. Gallery and camera results come back through onActivityResult to the view model's
 * selectImageResult.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.home.worktask;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.lifecycle.Observer;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.WorkTaskDetailBinding;
import cn.lanvelin.goodboys.teacher.ui.activity.PreviewPhotoActivity;
import cn.lanvelin.goodboys.teacher.ui.dialog.PickPicDialog;
import cn.lanvelin.goodboys.teacher.util.AppUtil;
import cn.lanvelin.goodboys.teacher.viewmodel.CommonDialogViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.worktask.WorkTaskDetailViewModel;
import cn.lanvelin.goodboys.teacher.widget.CommonDialog;

import com.luck.picture.lib.PictureSelector;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.util.DensityUtils;
import com.norbelix.app.library.util.StatusBarUtils;
import com.norbelix.app.library.util.ToastUtils;

public class WorkTaskDetailActivity extends BaseActivity<WorkTaskDetailBinding, WorkTaskDetailViewModel> {
    /**
     * Holds the confirmation popup currently shown, so each of the dialog's buttons can dismiss
     * it.
     */
    private BasePopupView basePopupView;
    private CommonDialog commonDialog;
    private CommonDialogViewModel commonDialogViewModel;

    /**
     * Kept in a field so the picker callbacks can dismiss the dialog after launching the selector.
     */
    private PickPicDialog pickPicDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        StatusBarUtils.applyStatusBar(this);
        return R.layout.activity_work_task_detail;
    }

    @Override
    public int initVariableId() {
        return 10;
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    @Override
    public void initParam() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void initData() {
        setShowLoading(true);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // These fields must be filled before initDefault and apiWorkTaskInfo run, since the
            // request takes them as arguments. Keys that are missing give the Bundle defaults of 0
            // or false.
            viewModel.workTaskId = bundle.getLong("workTaskId");
            viewModel.taskStatus = bundle.getInt("taskStatus");
            viewModel.isNew = bundle.getBoolean("isNew");
            viewModel.publishObject = bundle.getInt("publishObject");
            viewModel.classId = bundle.getLong("classId");

            viewModel.initDefault();
            viewModel.apiWorkTaskInfo(viewModel.workTaskId, viewModel.isNew, viewModel.publishObject, viewModel.classId);

            binding.etTaskDetailReplyContent.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The counter shows the current length against 9999; for example, 12
                    // characters give "12/9999" and empty text gives "0/9999".
                    if(TextUtils.isEmpty(s)){
                        viewModel.replyCount.set("0/9999");
                    }else {
                        viewModel.replyCount.set(s.length()+"/9999");
                    }

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Submit is disabled only when items has at most one entry and replyContent is
                    // empty; typed text or an extra item enables it. The check reads
                    // viewModel.replyContent, not s.
                    if (viewModel.items.size() <= 1 && TextUtils.isEmpty(viewModel.replyContent.get()))
                        viewModel.commitEnable.set(false);
                    else
                        viewModel.commitEnable.set(true);
                }


            });
        }

    }

    @Override
    public void initViewObservable() {
        viewModel.taskDetailContentEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String value) {
                ToastUtils.setHtml(binding.tvTaskDetailContent,value);
            }
        });
        viewModel.commitEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a true value opens the dialog; false is ignored, and the same applies to
                // pickPicEvent below.
                if(aBoolean)
                    commitTipDialog();
            }
        });
        viewModel.pickPicEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if(aBoolean)
                    showPickPicDialog();
            }
        });
        viewModel.imgPathEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Bundle bundle = new Bundle();
                bundle.putString("PHOTO_URL", s);
                // Opens the preview with the tapped image path stored under the key PHOTO_URL.
                viewModel.startActivity(PreviewPhotoActivity.class, bundle);
            }
        });
    }

    //点击提交工作任务按钮提示框
    private void commitTipDialog() {
        // A new dialog view model is built on each call, asking the user to confirm submission,
        // with a cancel button on the left and a confirm button on the right.
        commonDialogViewModel = new CommonDialogViewModel(viewModel.getApplication());
        commonDialogViewModel.htmlText1.set("确认提交？");
        commonDialogViewModel.textSize.set(DensityUtils.dp2px(18));
        commonDialogViewModel.leftText.set("取消");
        commonDialogViewModel.rightText.set("确定");

        commonDialog = new CommonDialog(baseActivity, commonDialogViewModel, new CommonDialog.CommonDialogListener() {
            @Override
            public void onLeftClick() {
                basePopupView.dismiss();
            }

            @Override
            public void onCloseClick() {
                basePopupView.dismiss();

            }

            @Override
            public void onRightClick() {
                // Only the right button submits, and it dismisses the popup first. It sends the
                // current replyContent, while the left and close buttons just dismiss.
                basePopupView.dismiss();
                viewModel.apiSubmit(viewModel.replyContent.get());
            }
        });

        // Touching outside does not dismiss the popup, so the user must choose one of its buttons.
        basePopupView = new XPopup.Builder(baseActivity)
                .dismissOnTouchOutside(false)
                .asCustom(commonDialog);
        basePopupView.show();
    }

    private void showPickPicDialog() {
        // An item flagged isLast is not counted as an image. For example, three items with the
        // last one flagged give imageCount 2, so the gallery allows 3 − 2 = 1 more. items must be
        // non-empty here, or the get call throws.
        int imageCount = viewModel.items.get(viewModel.items.size() - 1).bean.isLast ? viewModel.items.size() - 1 : viewModel.items.size();
        //选择图片
        pickPicDialog = new PickPicDialog.Builder(this).setListener(new PickPicDialog.OnPickListener() {
            @Override
            public void onAlbum() {
                // The gallery selection is capped at three images in total and returns under
                // request code 188.
                PictureSelector.create(WorkTaskDetailActivity.this).openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage())
                        .maxSelectNum(3 - imageCount)
                        .imageEngine(AppUtil.getImageEngine())
                        .forResult(188);
                pickPicDialog.dismiss();
            }

            @Override
            public void take() {
                // The camera path sets no count limit here and returns under request code 909.
                PictureSelector.create(WorkTaskDetailActivity.this)
                        .openCamera(com.luck.picture.lib.config.PictureMimeType.ofImage())
                        .imageEngine(AppUtil.getImageEngine())
                        .forResult(909);
                pickPicDialog.dismiss();
            }
        }).show().build();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, together with its request code, is passed on to
        // viewModel.selectImageResult.
        viewModel.selectImageResult(requestCode,resultCode,data);
    }
}
