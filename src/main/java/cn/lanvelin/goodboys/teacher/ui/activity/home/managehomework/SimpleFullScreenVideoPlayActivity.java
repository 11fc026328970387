/*
 * Plays one video from the MinClassBean extra in a GSY standard player and turns straight to
 * landscape once playback starts. initData sets up the player, its cover image, title and back
 * button, then starts playing. The isPlay and isPause flags decide whether configuration changes
 * reach the player. A back press first returns to portrait and leaves window fullscreen before
 * closing, and onDestroy releases all videos and the orientation listener.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.home.managehomework;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.BaseVideoPlayerBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.bean.question.MinClassBean;
import com.norbelix.app.library.util.DensityUtils;
import com.norbelix.app.library.util.GlideUtil;

/**
 * 简易全屏的视频播放
 *
 * 图片宽高适配、全屏逻辑
 */

public class SimpleFullScreenVideoPlayActivity extends BaseActivity<BaseVideoPlayerBinding, BaseViewModel> {
    /**
     * Assigned from the binding at the start of initData, before the extras check, so onResume and
     * onPause can use it even when no extras were passed.
     */
    StandardGSYVideoPlayer videoPlayer;
    /**
     * Created only when extras are present, which is why the back and destroy paths check it for
     * null first.
     */
    private OrientationUtils orientationUtils;
    /**
     * Set once playback has been started, so onConfigurationChanged forwards the new configuration
     * to the player.
     */
    private boolean isPlay = false;
    /**
     * Set in onPause and cleared in onResume, so configuration changes that arrive while the
     * activity is paused are not forwarded to the player.
     */
    private boolean isPause = false;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_simple_full_screen_video_play;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    /**
     * 全屏按钮点击逻辑
     */
    private void resolveFullBtn(final StandardGSYVideoPlayer standardGSYVideoPlayer) {
        // Rotates first, then opens window fullscreen. The fullscreen player is a separate
        // instance reached through getCurrentPlayer, so its button is resized 200 ms later, and
        // only if that player exists.
        orientationUtils.resolveByClick();
        standardGSYVideoPlayer.startWindowFullscreen(this, false, true);
        standardGSYVideoPlayer.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (standardGSYVideoPlayer.getCurrentPlayer() != null) {
                    setLayoutPrams(standardGSYVideoPlayer.getCurrentPlayer().getFullscreenButton());
                }
            }
        }, 200);
    }

    /**
     * Makes the button a fixed 40 dp square with 10 dp padding on each side, and FIT_XY stretches
     * the icon to fill it. The cast requires the button's parent to be a LinearLayout, otherwise a
     * ClassCastException is thrown.
     */
    public static void setLayoutPrams(final ImageView view) {
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        int padding = DensityUtils.dp2px(10);
        int l = DensityUtils.dp2px(40);
        view.setPadding(padding, padding, padding, padding);
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) view.getLayoutParams();
        param.width = l;
        param.height = l;
        view.setLayoutParams(param);
        view.requestLayout();
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    @Override
    public void initParam() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void initData() {
        videoPlayer = binding.standardGSYVideoPlayer;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The video URL, name and cover URL are all read from the serializable stored under
            // the key "MinClassBean"; the name becomes the player title.
            MinClassBean myClassVideoLibraryBean = (MinClassBean) bundle.getSerializable("MinClassBean");
            String url = myClassVideoLibraryBean.videoUrl;
            videoPlayer.setUp(url, true,myClassVideoLibraryBean.videoName);

            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The cover is requested at the full screen width and height, and CENTER_CROP fills
            // the thumbnail area without distortion.
            GlideUtil.loadOverride(myClassVideoLibraryBean.coverUrl, DensityUtils.getScreenWidth(this), DensityUtils.getScreenHeight(this),imageView);
            videoPlayer.setThumbImageView(imageView);
            videoPlayer.getTitleTextView().setTextSize(14);
            videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
            videoPlayer.getBackButton().setVisibility(View.VISIBLE);

            orientationUtils = new OrientationUtils(this, videoPlayer);
            // Limits automatic rotation to landscape orientations, which matches the forced
            // landscape switch at the end of this block.
            orientationUtils.setOnlyRotateLand(true);
            videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    resolveFullBtn(videoPlayer);
                }
            });
            videoPlayer.setIsTouchWiget(true);
            videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            videoPlayer.setRotateWithSystem(true);
            videoPlayer.startPlayLogic();
            // Set only after startPlayLogic, so onConfigurationChanged starts forwarding only once
            // playback has been requested.
            isPlay = true;
            videoPlayer.getFullscreenButton().setVisibility(View.GONE);//隐藏全屏按钮
            videoPlayer.getTitleTextView().setMaxLines(1);
            videoPlayer.getTitleTextView().setEllipsize(TextUtils.TruncateAt.END);
            orientationUtils.resolveByClick();//直接横屏

        }


    }

    @Override
    public void initViewObservable() {

    }

    /**
     * Order matters here: return to portrait first, then let GSYVideoManager leave any window
     * fullscreen player, which consumes the press when it returns true. Only otherwise does
     * super.onBackPressed close the screen. It calls super directly because this class's
     * onBackPressed delegates back here.
     */
    public void onBackClicked() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        onBackClicked();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwards the change only while playing and not paused, so the player's own rotation
        // handling runs just in that state.
        if (isPlay && !isPause) {
            videoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    @Override
    protected void onResume() {
        // The player is resumed before the base class runs its resume work, and the pause flag is
        // cleared only afterwards.
        videoPlayer.onVideoResume();
        super.onResume();
        isPause = false;
    }

    @Override
    protected void onPause() {
        videoPlayer.onVideoPause();
        super.onPause();
        isPause = true;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops and releases playback held by the shared GSYVideoManager after the activity itself
        // is destroyed.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) orientationUtils.releaseListener();
    }

}
