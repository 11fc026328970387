/*
 * Drives one third-level class note tile. It picks the image scaling, shows a like badge for liked
 * entries, and on tap opens the gallery. The gallery receives the parent's whole dataList, with
 * this bean's pos as the starting position. The other extras are taken from the parent's settings.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.inclass.InClassNoteDraftThirdBean;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.InClassNoteDraftGalleryActivity;

import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;

import java.io.Serializable;

//三级课堂笔记item
public class InClassNoteDraftGrid2ItemViewModel extends ViewModelHolder<InClassNoteDraftGrid2ViewModel> {

    public ObservableInt defaultImg = new ObservableInt(R.mipmap.class_note_default_icon);//默认图片
    public ObservableInt goodImg = new ObservableInt();
    public ObservableField<ImageView.ScaleType> imgScaleType = new ObservableField<>();//避免图片铺满默认图片,设置内容图片,和底部默认图片的ScaleType
    public ObservableBoolean goodVisible = new ObservableBoolean(false);

    public GuardedCall onItemClick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("pos", bean.pos);
            bundle.putInt("dataType", viewModel.dataType);
            bundle.putInt("categoryType", viewModel.categoryType);
            bundle.putBoolean("operationPermitted", viewModel.operationPermitted);
            // The cast requires the parent's list to be a Serializable implementation; otherwise
            // it throws ClassCastException.
            bundle.putSerializable("dataList", (Serializable) viewModel.dataList);
            viewModel.startActivity(InClassNoteDraftGalleryActivity.class, bundle);
        }
    });

    public GuardedCall onGoodClick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
        }
    });

    public InClassNoteDraftThirdBean bean;

    public InClassNoteDraftGrid2ItemViewModel(InClassNoteDraftGrid2ViewModel viewModel, InClassNoteDraftThirdBean bean) {
        super(viewModel);
        this.bean = bean;
        bindViewData();
    }

    private void updateGoodState() {
        // The badge is hidden first, so only a positive isLike makes it visible.
        goodVisible.set(false);
        if (bean == null) {
            // When there is no bean, the icon is cleared to 0.
            goodImg.set(0);
        } else {
            // Example: isLike 1 shows the badge with the blue icon, while 0 or a negative value
            // keeps the badge hidden and sets the plain icon.
            if (bean.isLike > 0) {
                goodVisible.set(true);
                goodImg.set(R.mipmap.blue_grow_icon);
            } else {
                goodImg.set(R.mipmap.grow_icon);
            }
        }
    }


    private void bindViewData() {
        if (bean == null) return;
        // An empty or missing picture centers the default image instead of stretching it. The like
        // state is then derived from the same bean.
        imgScaleType.set(TextUtils.isEmpty(bean.picture) ? ImageView.ScaleType.CENTER : ImageView.ScaleType.FIT_XY);//设置底部默认图片或内容图片
        updateGoodState();
    }
}
