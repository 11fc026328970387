/*
 * Builds the per-student video statistics card on the before-class screen from a
 * VideoStatisticBean. The constructor runs updateView once. It turns the average watch rate into a
 * progress value, a percentage label and a colour, and formats the watched-video count as HTML
 * text. It also creates one VideoProgressItemViewModel per video in items11, each tied to the
 * parent BeforeClassViewModel, which is what it starts playback through. The phone action uses the
 * same confirm, dial, then report flow through a popup and CourseRequests.submitCourse.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.CourseRequests;
import cn.lanvelin.goodboys.teacher.model.main.managehomework.VideoStatisticBean;
import cn.lanvelin.goodboys.teacher.viewmodel.CommonDialogViewModel;
import cn.lanvelin.goodboys.teacher.widget.CommonDialog;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.util.AppUtils;
import com.norbelix.app.library.util.DensityUtils;
import com.norbelix.app.library.util.ToastUtils;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class BeforeClassStatisticViewModel extends ViewModelHolder<BeforeClassViewModel> {
    public ObservableField<String> videoCountStr = new ObservableField<>();

    public ObservableField<String> avgWatchRate = new ObservableField<>();
    /**
     * Progress value on a scale ten times finer than the percentage label: a rate of 8500 becomes
     * 850 here and "85%" in avgWatchRate.
     */
    public ObservableInt avgWatchRateInt = new ObservableInt();
    /**
     * Holds a colour resource id as set in updateView, not a resolved colour value as the other
     * item view models store.
     */
    public ObservableInt progColor = new ObservableInt();
    private CommonDialogViewModel commonDialogViewModel;
    private final Context context;
    private CommonDialog commonDialog;
    private BasePopupView popup;
    public VideoStatisticBean videoStatisticBean;

    public final ObservableList<VideoProgressItemViewModel> items11 = new ObservableArrayList<>();
    public final ItemBinding<VideoProgressItemViewModel> itemBinding11 = ItemBinding.of(10, R.layout.item_of_video_statistic11);

    public GuardedCall onPhoneCall = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            if (videoStatisticBean == null || TextUtils.isEmpty(videoStatisticBean.phone)) {
                return;
            }

            showCallDialog(videoStatisticBean.phone, videoStatisticBean.stuName, videoStatisticBean.stuId);
        }
    });

    public GuardedCall detailClick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
        }
    });

    public BeforeClassStatisticViewModel(BeforeClassViewModel viewModel, VideoStatisticBean videoStatisticBean, Context context) {
        super(viewModel);
        this.context = context;
        this.viewModel = viewModel;
        this.videoStatisticBean = videoStatisticBean;
        updateView();
    }

    private void updateView() {
        if (videoStatisticBean == null) {
            return;
        }

        // The double division is truncated by the int cast: a rate of 8567 gives 856.7, then 856.
        avgWatchRateInt.set((int)((double)videoStatisticBean.avgWatchRate/10D));
        // The cast binds before the division, so this is integer division of the rate: 8567
        // becomes 85, then the string "85%".
        avgWatchRate.set((int)videoStatisticBean.avgWatchRate/100+"%");

        // The count is wrapped in a font tag so that, when rendered as HTML, it stands out in its
        // own colour.
        String videoCount = "已观看 <font color='#152134'>" + videoStatisticBean.watchedNum + "</font> 个视频";
        videoCountStr.set(videoCount);

        // The threshold is inclusive: 8500 turns green and 8499 stays on color6A.
        if (videoStatisticBean.avgWatchRate >= 8500) {
            progColor.set(R.color.colorGreen);
        } else {
            progColor.set(R.color.color6A);
        }

        // Cleared before the list check, so a missing or empty video list leaves no stale rows
        // from any earlier fill.
        items11.clear();

        List<VideoStatisticBean.VideoWatchItem> dataList = videoStatisticBean.videoList;

        if (dataList == null || dataList.size() <= 0) {
            return;
        }

        for (VideoStatisticBean.VideoWatchItem practiceBean : dataList) {
            // Each item gets the screen's BeforeClassViewModel rather than this card, because its
            // tap starts the video activity through that view model.
            VideoProgressItemViewModel itemViewModel = new VideoProgressItemViewModel(viewModel, practiceBean);
            items11.add(itemViewModel);
        }


    }


    private void showCallDialog(String phone, String stuName, long stuId) {
        commonDialogViewModel = new CommonDialogViewModel(viewModel.getApplication());
        commonDialogViewModel.htmlText1.set("使用该号码联系" + stuName + "?");
        commonDialogViewModel.htmlText2.set(ToastUtils.formatPhone(phone));
        commonDialogViewModel.textSize.set(DensityUtils.dp2px(14.0F));
        commonDialogViewModel.text2Size.set(DensityUtils.dp2px(25.0F));
        commonDialogViewModel.leftText.set("取消");
        commonDialogViewModel.rightText.set("立即呼叫");
        commonDialog = new CommonDialog(context, commonDialogViewModel, new CommonDialog.CommonDialogListener() {
            @Override
            public void onCloseClick() {
                popup.dismiss();
            }

            @Override
            public void onLeftClick() {
                popup.dismiss();
            }

            @Override
            public void onRightClick() {
                // Dials the number stored on the bean, closes the popup, then reports the call;
                // cancel and close skip both the dial and the report.
                AppUtils.callPhone(viewModel.getApplication(), videoStatisticBean.phone);
                popup.dismiss();
                recordPhoneCall(phone, stuName, stuId);
            }

        });

        // Outside touches are ignored, so one of the three buttons has to be pressed to close the
        // dialog.
        popup = new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .asCustom(commonDialog);
        popup.show();
    }

    /**
     * Reports the call without acting on the outcome: onSuccess does nothing and onError defers to
     * ApiListener.
     */
    public void recordPhoneCall(String phone, String stuName, long stuId) {
        CourseRequests.submitCourse(new ApiListener() {
            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onError(Object data) {
                super.onError(data);
            }
        }, phone, stuName, stuId, 3);
    }
}
