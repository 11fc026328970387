/*
 * Shows one conversation of leave messages with a single user and lets the teacher attach pictures
 * to it. initData copies the online flag, the timetable task id and the LeaveMessageBean from the
 * intent extras into the view model. It starts the view model's web socket only when extras exist,
 * then builds the title from that bean and requests the message detail list. The view model drives
 * the screen through two events: scrollToEndEvent moves the list to a given index, and
 * openCameraEvent opens an album-or-camera picker. The picker's results come back through
 * onActivityResult to the view model's selectImageResult.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.inclass;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.SendMessageBinding;
import cn.lanvelin.goodboys.teacher.model.main.inclass.LeaveMessageBean;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.ui.dialog.PickPicDialog;
import cn.lanvelin.goodboys.teacher.util.AppUtil;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.SendMessageViewModel;

import com.luck.picture.lib.PictureSelector;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.view.SpaceItemDecoration;

public class InClassSendMessageActivity extends BaseActivity<SendMessageBinding, SendMessageViewModel> {

    /**
     * Reassigned from the builder each time the picker is shown; both listener callbacks use it to
     * close the dialog once the selector has been launched.
     */
    private PickPicDialog pickPicDialog;

    private void initRv() {
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(0));
        binding.recyclerView.setEmptyView(binding.llEmptyView);
    }

    private void initTitleView() {
        TitleBarBean titleBarBean = new TitleBarBean();
        // Reads leaveMessageBean, so this must run after initData has copied the bean from the
        // extras into the view model.
        titleBarBean.titleName = "与" + viewModel.leaveMessageBean.userName + "的对话";
        titleBarBean.bgColor = super.getResources().getColor(R.color.white);
        titleBarBean.textColor = super.getResources().getColor(R.color.inclass_title_text);
        titleBarBean.backSrc = super.getResources().getDrawable(R.mipmap.icon_of_back_blue);
        binding.setVariable(8, titleBarBean);
    }

    private void showPickPicDialog() {
        pickPicDialog = new PickPicDialog.Builder(this)
                .setListener(new PickPicDialog.OnPickListener() {
                    // The album choice allows up to 9 images. Its request code 188, like 909 for
                    // the camera, comes back through onActivityResult, which passes it unchanged
                    // to selectImageResult.
                    @Override
                    public void onAlbum() {
                        // pick up to 9 images from the album
                        PictureSelector.create(InClassSendMessageActivity.this)
                                .openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage())
                                .maxSelectNum(9)
                                .imageEngine(AppUtil.getImageEngine())
                                .forResult(188);

                        // The dialog is closed only after the selector has been started, so it is
                        // no longer showing when the picker returns.
                        pickPicDialog.dismiss();
                    }

                    @Override
                    public void take() {
                        // take a photo with the camera
                        PictureSelector.create(InClassSendMessageActivity.this)
                                .openCamera(com.luck.picture.lib.config.PictureMimeType.ofImage())
                                .imageEngine(AppUtil.getImageEngine())
                                .forResult(909);

                        pickPicDialog.dismiss();
                    }
                })
                .show()
                .build();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded whatever its request code, after the base implementation has
        // run, so the view model must tell album and camera results apart by code.
        viewModel.selectImageResult(requestCode, resultCode, data);
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        // There is no pull-to-refresh container on this screen; the detail list is loaded once, by
        // initData calling onRefresh directly.
        return null;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_inclass_send_message;
    }

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    @Override
    public int initVariableId() {
        return 10;
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            viewModel.isOnline = bundle.getBoolean("isOnline", false);
            viewModel.timetableTaskId = bundle.getLong("timetableTaskId");
            viewModel.leaveMessageBean = (LeaveMessageBean) bundle.getSerializable("LeaveMessageBean");

            // The web socket is started only when extras were supplied, while the title, the list
            // setup and the first load below run in every case.
            viewModel.initWebSocket();
        }

        initTitleView();
        initRv();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        viewModel.apiLeaveMessageDetailList();
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void initParam() {

    }

    @Override
    public void initViewObservable() {
        viewModel.scrollToEndEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer endIndex) {
                // endIndex is a list position chosen by the view model; scrollToPosition jumps
                // there without animation.
                binding.recyclerView.scrollToPosition(endIndex);
            }
        });

        viewModel.openCameraEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                showPickPicDialog();
            }
        });
    }

    @Override
    public void onDestroy() {
        // desdroy is called whether or not initWebSocket ever ran, and before the base class tears
        // the activity down.
        viewModel.desdroy();
        super.onDestroy();
    }

}
