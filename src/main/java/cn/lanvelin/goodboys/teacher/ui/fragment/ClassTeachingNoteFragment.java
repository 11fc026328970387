/*
 * Shows a single teaching-note image taken from the fragment arguments, storing its path on the
 * view model and loading it with GlideUtil.
 */
package cn.lanvelin.goodboys.teacher.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.TeachingNoteBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.ClassTeachingNoteViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseFragment;
import com.norbelix.app.library.util.DensityUtils;
import com.norbelix.app.library.util.GlideUtil;

public class ClassTeachingNoteFragment extends BaseFragment<TeachingNoteBinding, ClassTeachingNoteViewModel> {

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return null;
    }

    @Override
    public void refresh() {

    }

    @Override
    public void loadMore() {

    }

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_class_teaching_note;
    }

    @Override
    public int getVariableId() {
        return 10;
    }

    @Override
    public void initView() {
        super.initView();
        Bundle bundle = getArguments();
        // With no arguments, or before the view model exists, the image is neither set nor loaded.
        if (bundle != null && viewModel != null) {
            // Stores the "imgPath" argument on the view model as well as passing it to the loader
            // below.
            viewModel.imgPath.set(bundle.getString("imgPath"));
            // The target width is the screen width minus 20dp. For example, 1080px at density 3
            // gives 1080 - 60 = 1020px. 0 and 12dp are passed as the remaining arguments.
            GlideUtil.loadRatioImage(binding.ivTeachingNote, bundle.getString("imgPath"), 0, DensityUtils.getScreenWidth() - DensityUtils.dp2px(20.0F), DensityUtils.dp2px(12.0F));
        }

    }
}
