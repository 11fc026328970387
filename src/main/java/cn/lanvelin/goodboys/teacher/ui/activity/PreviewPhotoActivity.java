package cn.lanvelin.goodboys.teacher.ui.activity;

import android.os.Bundle;

import cn.lanvelin.goodboys.teacher.binding.PreviewPhotoBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.PreviewPhotoViewModel;

import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.util.GlideUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * A picture on the whole screen, zoomable: the address comes in the extra "PHOTO_URL", as every
 * screen that opens it puts it.
 */
public class PreviewPhotoActivity extends BaseActivity<PreviewPhotoBinding, PreviewPhotoViewModel> {

    public static final String PHOTO_URL = "PHOTO_URL";

    private String photoUrl;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return 2131493008;
    }

    @Override
    public int initVariableId() {
        return 10;
    }

    @Override
    public void initParam() {
        photoUrl = getIntent().getStringExtra(PHOTO_URL);
    }

    @Override
    public void initData() {
        GlideUtil.loadFit(photoUrl, binding.photoView);
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    @Override
    public void initViewObservable() {
    }
}
