/*
 * Edits the note on a wrong question: a text box with a live character counter plus images from
 * the camera or the gallery. initData resets the view model, copies the intent extras into it,
 * wires the text watcher and submit observer, then loads the existing note. Picker results come
 * back through onActivityResult and go straight to the view model's selectImageResult. Each change
 * to isSubmit posts a HomeRefreshEvent and takes focus off the text box.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.wrongtopic.notes;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.lifecycle.Observer;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicDoNotesBinding;
import cn.lanvelin.goodboys.teacher.event.HomeRefreshEvent;
import cn.lanvelin.goodboys.teacher.ui.activity.PreviewPhotoActivity;
import cn.lanvelin.goodboys.teacher.ui.dialog.PickPicDialog;
import cn.lanvelin.goodboys.teacher.util.AppUtil;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.notes.WrongTopicDoNotesViewModel;

import com.luck.picture.lib.PictureSelector;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

public class WrongTopicDoNotesActivity extends BaseActivity<WrongTopicDoNotesBinding, WrongTopicDoNotesViewModel> {


    /**
     * Held in a field so the pick callbacks can dismiss it.
     */
    private PickPicDialog pickPicDialog;
    /**
     * -1 when the extra is absent.
     */
    private long classListId;

    @Override
    public void initParam() {

    }

    @Override
    public int initVariableId() {
        return 10;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_wrong_topic_do_notes;
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }


    @Override
    public void initData() {
        // initDefault runs before the extras are copied in and before getData.
        viewModel.initDefault();
        String classId = getIntent().getStringExtra("classId");
        long id = getIntent().getLongExtra("id", -1);
        int type = getIntent().getIntExtra("type", 1);
        classListId = getIntent().getLongExtra("classListId", -1);
        viewModel.id.set(id);
        viewModel.classId.set(classId);
        viewModel.type.set(type);
        viewModel.classListId.set(classListId);
        initListener();
        viewModel.getData();
    }

    private void initListener() {
        this.binding.etTaskDetailReplyContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Gives text such as 12/300 for twelve characters, or 0/300 when empty;
                // checkCanSubmit then re-checks after every edit.
                if (TextUtils.isEmpty(s)) {
                    viewModel.replyCount.set("0" + "/" + 300);
                } else {
                    viewModel.replyCount.set(s.length() + "/" + 300);
                }
                viewModel.checkCanSubmit();
            }

        });
        viewModel.isSubmit.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean agree) {
                // Runs for any value of isSubmit, since the Boolean is not checked.
                EventBus.getDefault().post(new HomeRefreshEvent());
                // Making the root focusable gives focus somewhere to go when the edit box clears
                // it.
                binding.mEtRoot.setFocusable(true);
                binding.etTaskDetailReplyContent.clearFocus();
            }
        });
    }

    @Override
    public void initViewObservable() {
        viewModel.pickPicEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean pick) {
                // Only a true value opens the picker; false is ignored.
                if (pick) {
                    showPickPicDialog();
                }
            }
        });
        viewModel.imgPathEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String imgPath) {
                Bundle bundle = new Bundle();
                bundle.putString("PHOTO_URL", imgPath);
                viewModel.startActivity(PreviewPhotoActivity.class, bundle);
            }
        });
    }


    private void showPickPicDialog() {
        // the last item is the "add" placeholder when isLast is set
        int pickedCount = viewModel.items.get(viewModel.items.size() - 1).bean.isLast ? viewModel.items.size() - 1 : viewModel.items.size();
        pickPicDialog = new PickPicDialog.Builder(this)
                .setListener(new PickPicDialog.OnPickListener() {
                    @Override
                    public void take() {
                        // The camera result returns with request code 909; the dialog closes right
                        // after launching.
                        PictureSelector.create(WrongTopicDoNotesActivity.this)
                                .openCamera(com.luck.picture.lib.config.PictureMimeType.ofImage())
                                .imageEngine(AppUtil.getImageEngine())
                                .forResult(909);
                        pickPicDialog.dismiss();
                    }

                    @Override
                    public void onAlbum() {
                        // The gallery result returns with request code 188, capped so gallery
                        // picks stay within three in total.
                        PictureSelector.create(WrongTopicDoNotesActivity.this)
                                .openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage())
                                .maxSelectNum(3 - pickedCount)
                                .imageEngine(AppUtil.getImageEngine())
                                .forResult(188);
                        pickPicDialog.dismiss();
                    }
                })
                .show()
                .build();
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All results are forwarded unfiltered, so the view model has to tell 909 from 188 and
        // check resultCode itself.
        viewModel.selectImageResult(requestCode, resultCode, data);
    }
}
