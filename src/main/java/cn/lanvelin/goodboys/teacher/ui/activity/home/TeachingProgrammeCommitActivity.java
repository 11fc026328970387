/*
 * Screen for submitting a teaching programme entry with attached pictures. initData reads a
 * serialized list entry from the extras under "programmeBean", gives its id and the entry to the
 * view model, and sets the title. When the view model's pickPicEvent emits true, a dialog offers
 * the album or the camera through PictureSelector. The picker result returns through
 * onActivityResult and is passed unchanged to viewModel.selectImageResult, which gets request code
 * 188 for the album or 909 for the camera.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.TeachingProgrammeCommitBinding;
import cn.lanvelin.goodboys.teacher.model.main.home.TeachingProgrammeBean;
import cn.lanvelin.goodboys.teacher.ui.dialog.PickPicDialog;
import cn.lanvelin.goodboys.teacher.util.AppUtil;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.TeachingProgrammeCommitViewModel;

import com.luck.picture.lib.PictureSelector;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseActivity;

public class TeachingProgrammeCommitActivity extends BaseActivity<TeachingProgrammeCommitBinding, TeachingProgrammeCommitViewModel> {
    private TeachingProgrammeBean.ListBean bean;
    private PickPicDialog pickPicDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_teaching_programme_commit;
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
    public void initData() {
        setShowLoading(true);
        Bundle data = getIntent().getExtras();
        if (data != null) {
            bean = (TeachingProgrammeBean.ListBean) data.getSerializable("programmeBean");
            viewModel.dataId.set(bean.id);
        }
        // This call is made even when no extras were passed; in that case bean is still null here.
        viewModel.init(bean);
        binding.tvTitle.setText(R.string.home_string_192);
    }

    @Override
    public void initViewObservable() {
        viewModel.pickPicEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isShow) {
                // Only true opens the dialog; a false emission is ignored.
                if (isShow) {
                    showPickPicDialog();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        viewModel.selectImageResult(requestCode, resultCode, data);
    }

    private void showPickPicDialog() {
        int remainingCount;
        // An item whose bean.isLast is set is not counted as a picture. Example: two pictures plus
        // such an item give 3 items, so remainingCount is 2 and the album allows 3 - 2 = 1 more.
        if (viewModel.items.get(viewModel.items.size() - 1).bean.isLast) {
            remainingCount = viewModel.items.size() - 1;
        } else {
            remainingCount = viewModel.items.size();
        }
        pickPicDialog = new PickPicDialog.Builder(this).setListener(new PickPicDialog.OnPickListener() {
            @Override
            public void onAlbum() {
                PictureSelector.create(TeachingProgrammeCommitActivity.this)
                        .openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage())
                        .maxSelectNum(3 - remainingCount)// 最大可选择照片的数量
                        .imageEngine(AppUtil.getImageEngine())
                        .forResult(188);
                // The dialog closes right after the picker starts; the chosen images arrive later
                // through onActivityResult.
                pickPicDialog.dismiss();
            }

            @Override
            public void take() {
                // Camera capture sets no selection limit, unlike the album path.
                PictureSelector.create(TeachingProgrammeCommitActivity.this)
                        .openCamera(com.luck.picture.lib.config.PictureMimeType.ofImage())
                        .imageEngine(AppUtil.getImageEngine())
                        .forResult(909);
                pickPicDialog.dismiss();
            }
        }).show().build();
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

}
