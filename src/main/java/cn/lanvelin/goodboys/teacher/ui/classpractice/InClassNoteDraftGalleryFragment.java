/*
 * Shows one note or draft image from the imgBean argument in a photo view and lets the host rotate
 * it. The bean is kept on the view model so that a later RefreshNoteDraftImageEvent can be matched
 * to it by id. On a match, the edited picture replaces the shown one, the bean's picture is
 * updated and a RefreshNoteDraftGridEvent is posted so the note list reloads. No refresh layout is
 * supplied and both load hooks are empty.
 */
package cn.lanvelin.goodboys.teacher.ui.classpractice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.InClassNoteDraftGalleryBinding;
import cn.lanvelin.goodboys.teacher.event.inclass.RefreshNoteDraftGridEvent;
import cn.lanvelin.goodboys.teacher.event.inclass.RefreshNoteDraftImageEvent;
import cn.lanvelin.goodboys.teacher.model.main.inclass.InClassNoteDraftThirdBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassNoteDraftGalleryFragmentViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseFragment;
import com.norbelix.app.library.util.GlideUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 查看画廊
 */
public class InClassNoteDraftGalleryFragment
    extends BaseFragment<InClassNoteDraftGalleryBinding, InClassNoteDraftGalleryFragmentViewModel> {

    /**
     * The total rotation in degrees, applied to the photo view as an absolute angle. Each
     * rotateLeft subtracts 90, so three calls give -270.
     */
    private int rotation = 0;

    public void rotateLeft() {
        rotation = rotation - 90;
        binding.photoView.setRotation(rotation);
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return null;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_in_class_note_draft_gallery;
    }

    @Override
    public int getVariableId() {
        // id of the binding variable
        return 10;
    }

    @Override
    public void initView() {
        super.initView();

        Bundle bundle = getArguments();
        if (bundle != null) {
            InClassNoteDraftThirdBean imgBean = (InClassNoteDraftThirdBean) bundle.getSerializable("imgBean");
            if (imgBean != null) {
                // The picture URL is passed with R.mipmap.img_default, the same pair that is used
                // when an edited picture arrives.
                GlideUtil.loadFitCenter(imgBean.picture,
                    R.mipmap.img_default, binding.photoView);
                viewModel.bean = imgBean;
            }
        }
    }

    @Override
    public void loadMore() {

    }

    @Override
    public void refresh() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshNoteDraftImageEvent(RefreshNoteDraftImageEvent event) {
        // Events for other images are ignored, so only the gallery showing the edited image
        // updates.
        if (event.id == viewModel.bean.id) {
            GlideUtil.loadFitCenter(event.editedPicture,
                R.mipmap.img_default, binding.photoView);
            // Updating the bean keeps it in step with the image on screen, and the grid event
            // makes the list reload so it shows the edit too.
            viewModel.bean.picture = event.editedPicture;
            EventBus.getDefault().post(new RefreshNoteDraftGridEvent());

        }
    }
}
