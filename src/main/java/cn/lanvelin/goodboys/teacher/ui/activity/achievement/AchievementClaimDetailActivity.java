package cn.lanvelin.goodboys.teacher.ui.activity.achievement;

import android.content.Intent;
import android.os.Bundle;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.AchievementClaimDetailBinding;
import cn.lanvelin.goodboys.teacher.model.achievement.AchievementClaimHomeBean;
import cn.lanvelin.goodboys.teacher.ui.activity.PreviewPhotoActivity;
import cn.lanvelin.goodboys.teacher.ui.dialog.PickPicDialog;
import cn.lanvelin.goodboys.teacher.util.AppUtil;
import cn.lanvelin.goodboys.teacher.viewmodel.achievement.AchievementClaimDetailViewModel;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.norbelix.app.library.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Making an achievement claim: the student's registration, the claimant's phone and up to five
 * proof pictures (album 188 or camera 909, uploaded by the view model), then submit.
 */
public class AchievementClaimDetailActivity extends BaseActivity<AchievementClaimDetailBinding, AchievementClaimDetailViewModel> {

    private static final int MAX_IMAGES = 5;

    private PickPicDialog pickPicDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_achievement_claim_detail;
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
        // the view model exists from here on (initParam runs before it is made)
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            viewModel.recruitClaimId = extras.getLong("recruitClaimId");
            viewModel.bean = (AchievementClaimHomeBean) extras.getSerializable("data");
            // An expired claim (status 2) can be looked at but not submitted.
            viewModel.commitVisible.set(viewModel.bean == null || viewModel.bean.claimStatus != 2);
        }
        viewModel.initDefault();
    }

    @Override
    public void initViewObservable() {
        viewModel.pickPicEvent.observe(this, pick -> showPickPicDialog());
        viewModel.imgPathEvent.observe(this, path -> {
            Bundle bundle = new Bundle();
            bundle.putString("PHOTO_URL", path);
            viewModel.startActivity(PreviewPhotoActivity.class, bundle);
        });
        // The commit button needs a phone and at least one picture (changeLastItem decides it).
        viewModel.phoneStr.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                viewModel.changeLastItem();
            }
        });
    }

    private void showPickPicDialog() {
        // The trailing add placeholder is not an image.
        int imageCount = viewModel.items.get(viewModel.items.size() - 1).bean.isLast
                ? viewModel.items.size() - 1 : viewModel.items.size();
        pickPicDialog = new PickPicDialog.Builder(this).setListener(new PickPicDialog.OnPickListener() {
            @Override
            public void onAlbum() {
                PictureSelector.create(AchievementClaimDetailActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(MAX_IMAGES - imageCount)
                        .imageEngine(AppUtil.getImageEngine())
                        .forResult(188);
                pickPicDialog.dismiss();
            }

            @Override
            public void take() {
                PictureSelector.create(AchievementClaimDetailActivity.this)
                        .openCamera(PictureMimeType.ofImage())
                        .imageEngine(AppUtil.getImageEngine())
                        .forResult(909);
                pickPicDialog.dismiss();
            }
        }).show().build();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        viewModel.selectImageResult(requestCode, resultCode, data);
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
}
