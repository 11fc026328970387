/*
 * Backs one video tile in a student's video statistics list. The tile's colours are chosen once
 * from the watch rate in the constructor. Tapping the tile opens a full-screen player through the
 * parent BeforeClassViewModel.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework;

import android.os.Bundle;

import androidx.databinding.ObservableInt;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.managehomework.VideoStatisticBean;
import cn.lanvelin.goodboys.teacher.ui.activity.home.managehomework.SimpleFullScreenVideoPlayActivity;

import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.bean.question.MinClassBean;
import com.norbelix.app.library.util.DensityUtils;
import com.norbelix.app.library.util.ToastUtils;

public class VideoProgressItemViewModel extends ViewModelHolder<BeforeClassViewModel> {
    public VideoStatisticBean.VideoWatchItem videoProgressBean;
    /**
     * The field initialisers already hold the grey pair, so a null bean, which updateColors
     * returns early on, still renders grey.
     */
    public ObservableInt bgColor = new ObservableInt(ToastUtils.getColor(R.color.colorD3));
    public ObservableInt textColor = new ObservableInt(ToastUtils.getColor(R.color.color788BA8));
    public ObservableInt imgRadius = new ObservableInt(DensityUtils.dp2px(4.0F));
    public ObservableInt defaultImg = new ObservableInt(R.drawable.manage_video_cover);
    public GuardedCall onClickPlayVideo = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            playVideo();
        }
    });


    public VideoProgressItemViewModel(BeforeClassViewModel viewModel, VideoStatisticBean.VideoWatchItem videoProgressBean) {
        super(viewModel);
        this.viewModel = viewModel;
        this.videoProgressBean = videoProgressBean;
        updateColors();
    }

    private void playVideo(){
        // Only videoUrl is copied into a new MinClassBean, which reaches the player serialised in
        // the bundle under "MinClassBean"; videoProgressBean must be non-null when the tile is
        // tapped.
        MinClassBean minClassBean = new MinClassBean();
        minClassBean.videoUrl = videoProgressBean.videoUrl;
        Bundle bundle = new Bundle();
        bundle.putSerializable("MinClassBean", minClassBean);
        viewModel.startActivity(SimpleFullScreenVideoPlayActivity.class, bundle);
    }

    /**
     * watchRate here is a whole percentage (85 and up), unlike the parent's scale where 10000
     * means 100%. A rate of 85 and up gives white text on blue; zero or a negative rate keeps the
     * default grey background and text; a partial rate keeps the grey background with the default
     * grey text.
     */
    private void updateColors() {
        if (videoProgressBean == null) {
            return;
        }

        // A rate of 84 takes the last branch and 0 takes the middle one, yet both end with the
        // same colorD3 and color788BA8 pair.
        if (videoProgressBean.watchRate >= 85) {
            bgColor.set(ToastUtils.getColor(R.color.manage_color_66));
            textColor.set(ToastUtils.getColor(R.color.white));
        } else if (videoProgressBean.watchRate <= 0) {
            bgColor.set(ToastUtils.getColor(R.color.colorD3));
            textColor.set(ToastUtils.getColor(R.color.color788BA8));
        } else {
            bgColor.set(ToastUtils.getColor(R.color.colorD3));
            textColor.set(ToastUtils.getColor(R.color.color788BA8));
        }
    }
}
