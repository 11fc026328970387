package cn.lanvelin.goodboys.teacher.ui.activity;

import android.os.Bundle;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.PreviewPhotoBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.PreviewPhotoViewModel;

import com.bumptech.glide.Glide;
import com.norbelix.app.library.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Full-screen preview of one picture: the address comes under "PHOTO_URL" (a web address or a
 * local path), and the picture can be zoomed in the photo view; back closes the screen.
 */
public class PreviewPhotoActivity extends BaseActivity<PreviewPhotoBinding, PreviewPhotoViewModel> {

    private String photoUrl;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_preview_photo;
    }

    @Override
    public int initVariableId() {
        return 10;
    }

    @Override
    public void initParam() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            photoUrl = extras.getString("PHOTO_URL");
        }
    }

    @Override
    public void initData() {
        Glide.with(this).load(photoUrl).into(binding.photoView);
    }

    @Override
    public void initViewObservable() {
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
