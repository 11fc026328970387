/*
 * Pages through note images: initData reads a title and a list of image paths from the intent.
 * initViewPager builds one ClassTeachingNoteFragment per path, each given its path under
 * "imgPath", and shows them in a ViewPager starting at the first.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.home;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.ClassDataLookNoteBinding;
import cn.lanvelin.goodboys.teacher.ui.adapter2.FragmentListPagerAdapter;
import cn.lanvelin.goodboys.teacher.ui.fragment.ClassTeachingNoteFragment;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.ClassDataLookNoteViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看笔记
 */
public class ClassDataLookNoteActivity extends BaseActivity<ClassDataLookNoteBinding, ClassDataLookNoteViewModel> {
    /**
     * Rebuilt from imgList on each initViewPager call and cleared first, so pages are not
     * duplicated.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentListPagerAdapter pagerAdapter;
    private FragmentManager fragmentManager;

    @Override
    public void initParam() {

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_class_data_look_note;
    }

    @Override
    public int initVariableId() {
        return 10;
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            binding.tvTitle.setText(bundle.getString("title"));
            // Unchecked cast of the "imgList" extra; a missing extra leaves the list null.
            viewModel.imgList = (List<String>) bundle.getSerializable("imgList");
        }
        initViewPager();
    }

    @Override
    public void initViewObservable() {
    }

    /**
     * viewpager
     */
    private void initViewPager() {
        fragmentManager = getSupportFragmentManager();
        fragments.clear();
        // A null or empty list leaves the pager without an adapter, so no page is shown.
        if (viewModel.imgList != null && viewModel.imgList.size() > 0) {
            for (String path : viewModel.imgList) {
                ClassTeachingNoteFragment item = new ClassTeachingNoteFragment();
                Bundle bundle = new Bundle();
                bundle.putString("imgPath", path);
                item.setArguments(bundle);
                fragments.add(item);
            }
            pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
            // Keeps the pager out of its parent's state save and restore, so after recreation it
            // starts from the freshly built adapter at page 0.
            binding.viewPager.setSaveFromParentEnabled(false);
            binding.viewPager.setAdapter(pagerAdapter);
            binding.viewPager.setCurrentItem(0);
        }
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        // Returns null, so this screen uses no refresh layout; onRefresh and onLoadMore are empty.
        return null;
    }
}
