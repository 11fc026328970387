/*
 * Drives one first-level class note card. It sets the cover scaling and like display from the
 * bean, opens the second-level grid on tap, and toggles a one-key like through the server. The
 * parent's dataType decides what the bean id means: a practice when dataType is 2, a student for
 * any other value. This applies both to the grid extras and to the like request. The bean's like
 * flag and the visible like state change only inside a success callback, so a failed request
 * leaves both as they were.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.TeacherRequests;
import cn.lanvelin.goodboys.teacher.model.main.inclass.InClassNoteDraftFirstBean;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.InClassNoteDraftGrid1Activity;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.util.DensityUtils;

import java.util.HashMap;
import java.util.Map;

//一级课堂笔记item
public class InClassNoteDraftFirstItemViewModel extends ViewModelHolder<InClassNoteDraftFragmentViewModel> {

    public ObservableInt imgRadius = new ObservableInt(DensityUtils.dp2px(12.0F));
    public ObservableInt defaultImg = new ObservableInt(R.mipmap.class_note_default_icon);//默认图片
    public ObservableInt goodImg = new ObservableInt();
    public ObservableInt goodTextColor = new ObservableInt(Color.parseColor("#828FAD"));//点赞字体颜色
    public ObservableField<String> goodText = new ObservableField<>("点赞");
    public ObservableField<ImageView.ScaleType> imgScaleType = new ObservableField<>();//避免图片铺满默认图片,设置内容图片,和底部默认图片的ScaleType
    /**
     * The like button starts visible. Nothing in this class hides it.
     */
    public ObservableBoolean goodVisible = new ObservableBoolean(true);

    public GuardedCall onItemClick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("title", bean.name);
            bundle.putInt("dataType", viewModel.dataType);
            bundle.putLong("timetableTaskId", viewModel.timetableTaskId);
            // The same id is sent under a different key: with dataType 2 the grid receives it as
            // practiceId, otherwise as stuId.
            if (viewModel.dataType == 2)
                bundle.putLong("practiceId", bean.id);
            else
                bundle.putLong("stuId", bean.id);
            bundle.putBoolean("isShowLike", viewModel.isShowLike);
            bundle.putInt("categoryType", viewModel.categoryType);
            bundle.putBoolean("operationPermitted", viewModel.operationPermitted);//允许老师查看操作
            viewModel.startActivity(InClassNoteDraftGrid1Activity.class, bundle);
        }
    });

    public GuardedCall onGoodClick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            // A card whose count is 0 ignores like taps, so no request is sent for it.
            if (bean.count == 0) return;
            Map<String, Object> map = new HashMap<>();
            // The parent's dataType is sent as checkType, so the request carries the same
            // distinction that the id key encodes.
            map.put("checkType", viewModel.dataType);
            if (viewModel.dataType == 2) {
                map.put("practiceId", bean.id);
            } else {
                map.put("stuId", bean.id);
            }
            map.put("timetableTaskId", viewModel.timetableTaskId);
            //判断是否是已经点赞的状态
            if (!bean.oneKeyLike) {
                TeacherRequests.oneKeyAddLike(new ApiListener() {
                    @Override
                    public void onSuccess(Object data) {//已点赞
                        // The UI is updated before the flag, and both happen only after the server
                        // reports success.
                        updateLikeState(true);
                        bean.oneKeyLike = true;
                    }
                }, map);
            } else {
                TeacherRequests.oneKeyCancelLike(new ApiListener() {
                    @Override
                    public void onSuccess(Object data) {//取消点赞
                        // On a successful cancel, the UI goes back to the unliked look and the
                        // flag is cleared, so the next tap sends an add again.
                        updateLikeState(false);
                        bean.oneKeyLike = false;
                    }
                }, map);
            }
        }
    });

    public InClassNoteDraftFirstBean bean;

    public InClassNoteDraftFirstItemViewModel(InClassNoteDraftFragmentViewModel viewModel, InClassNoteDraftFirstBean bean) {
        super(viewModel);
        this.bean = bean;
        bindViewData();
    }

    private void bindViewData() {
        if (bean == null)
            return;
        // A missing or empty picture centers the default image instead of stretching it. A real
        // picture fills the view with FIT_XY.
        imgScaleType.set(TextUtils.isEmpty(bean.picture) ? ImageView.ScaleType.CENTER : ImageView.ScaleType.FIT_XY);//设置底部默认图片或内容图片
        // The like display is set from the bean's stored flag, so a card that was already liked
        // opens in the liked state.
        updateLikeState(bean.oneKeyLike);
    }

    //更新点赞状态
    public void updateLikeState(boolean isChecked) {
        // Icon, text color and label are switched together, so the three always match one another.
        if (isChecked) {//已点赞
            goodImg.set(R.mipmap.like_icon);
            goodTextColor.set(Color.parseColor("#FF6600"));
            goodText.set("已点赞");
        } else {//未点赞
            goodImg.set(R.mipmap.unlike_icon);
            goodTextColor.set(Color.parseColor("#828FAD"));
            goodText.set("点赞");
        }
    }
}
