/*
 * Collects a feedback text and optional pictures and hands them to SuggestViewModel for
 * submission. The view model signals through pickPicEvent when the user wants to add a picture.
 * The activity then opens a camera-or-album dialog, and the chosen images come back through
 * onActivityResult, which forwards each result to viewModel.selectImageResult. The confirm command
 * is installed in initViewObservable. It reads the text box and the image paths held in
 * viewModel.items and passes a FeedbackBean to confirmSuggest. The back handler is also supplied
 * here, so that closing the page can hide the soft keyboard.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Observer;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.SuggestBinding;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.ui.dialog.PickPicDialog;
import cn.lanvelin.goodboys.teacher.util.AppUtil;
import cn.lanvelin.goodboys.teacher.viewmodel.main.my.ImageItemViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.my.SuggestViewModel;

import com.luck.picture.lib.PictureSelector;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.bean.my.FeedbackBean;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.util.ToastUtils;

/**
 * 类/表 注释：
 *
 * 意见反馈
 */
public class SuggestActivity extends BaseActivity<SuggestBinding,SuggestViewModel> {

    /**
     * Kept in a field so the pick callbacks can dismiss the dialog after launching the picker.
     */
    private PickPicDialog pickPicDialog;

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_suggest;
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
        initTitleView();
    }

    @Override
    public void initViewObservable() {
        viewModel.pickPicEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a true value opens the dialog; false is ignored.
                if(aBoolean){
                    showPickPicDialog();
                }
            }
        });
        viewModel.onConfirmClick = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                // Empty feedback text stops submission with a toast. Text made only of spaces has
                // non-zero length, so it passes this check.
                if(TextUtils.isEmpty(binding.etFeedback.getText().toString())){
                    ToastUtils.showToast("请填写反馈意见");
                    return;
                }
                FeedbackBean suggestBean = new FeedbackBean();
                suggestBean.content = binding.etFeedback.getText().toString();
                //处理图片
                for (ImageItemViewModel itemViewModel: viewModel.items) {
                    if(!TextUtils.isEmpty(itemViewModel.imgPath.get())){
                        suggestBean.img.add(itemViewModel.imgPath.get());
                    }
                }

                // The bean is built fresh on each confirm, so repeated taps each send the current
                // text and image paths.
                viewModel.confirmSuggest(suggestBean);

            }
        });
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    private void initTitleView() {
        TitleBarBean titleBean = new TitleBarBean();
        titleBean.titleName= "意见反馈";
        titleBean.bgColor = getResources().getColor(R.color.gray_fcfcfc);
        titleBean.textColor = getResources().getColor(R.color.color_page_title);
        titleBean.backSrc = getResources().getDrawable(R.mipmap.back_dark);

        binding.setVariable(8,titleBean);
        // The view model holds the back listener, so a back tap bound to the view model reaches
        // the activity through it.
        viewModel.onBackClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                //取消软键盘
                InputMethodManager manager = ((InputMethodManager) SuggestActivity.this
                        .getSystemService(Context.INPUT_METHOD_SERVICE));
                // A failure to hide the keyboard is only logged, so it never stops the page from
                // closing; finish() has already been called above.
                try {
                    manager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        };
    }

    /**
     * 显示拍照或相册的那个弹框
     */
    private void showPickPicDialog(){

        //获取已添加的图片数（因为最后面还有一个加号图标）
        int imageCount = viewModel.items.get(viewModel.items.size()-1).bean.isLast ?
                viewModel.items.size()-1 : viewModel.items.size();

        //构造图片选择器
        pickPicDialog = new PickPicDialog.Builder(this)
                .setListener(new PickPicDialog.OnPickListener() {
                    @Override
                    public void onAlbum() {
                        // The album limit is three minus the pictures already added. With two
                        // pictures plus the trailing add tile, items has size 3, imageCount is 2,
                        // and at most one more picture can be picked.
                        PictureSelector.create(SuggestActivity.this)
                                .openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage())
                                .maxSelectNum(3 - imageCount)
                                .imageEngine(AppUtil.getImageEngine())
                                .forResult(188);
                        // Dismissed right after the picker starts, so the dialog is gone when the
                        // user returns.
                        pickPicDialog.dismiss();
                    }

                    @Override
                    public void take() {
                        // The camera path sets no maximum and uses a different request code from
                        // the album; both codes arrive in onActivityResult.
                        PictureSelector.create(SuggestActivity.this)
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
        // Results are not filtered here. requestCode, resultCode and data are forwarded unchanged
        // for the view model to act on.
        viewModel.selectImageResult(requestCode,resultCode,data);
    }
}
