/*
 * Drives one second-level class note card. It picks the cover scaling, builds the card's title
 * from the parent's dataType and the bean, and opens the third-level grid on tap. The title
 * computed here is also the title passed to the next screen. The click extras forward every id the
 * bean carries, together with the parent's settings.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.inclass.InClassNoteDraftSecondBean;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.InClassNoteDraftGrid2Activity;

import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.util.DensityUtils;

//二级课堂笔记item
public class InClassNoteDraftGrid1ItemViewModel extends ViewModelHolder<InClassNoteDraftGrid1ViewModel> {

    public ObservableInt imgRadius = new ObservableInt(DensityUtils.dp2px(12.0F));
    public ObservableInt defaultImg = new ObservableInt(R.mipmap.class_note_default_icon);//默认图片
    public ObservableInt goodImg = new ObservableInt();
    public ObservableField<ImageView.ScaleType> imgScaleType = new ObservableField<>();//避免图片铺满默认图片,设置内容图片,和底部默认图片的ScaleType
    public ObservableField<String> nameStr = new ObservableField<>();
    public ObservableBoolean goodVisible = new ObservableBoolean(false);

    public GuardedCall onItemClick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // This uses the label built in bindViewData, so a card built with a null bean passes a
            // null title.
            bundle.putString("title", nameStr.get());
            bundle.putInt("dataType", viewModel.dataType);
            bundle.putLong("timetableTaskId", viewModel.timetableTaskId);
            bundle.putBoolean("isShowLike", viewModel.isShowLike);
            bundle.putLong("newQuestionId", bean.newQuestionId);
            bundle.putLong("practiceId", bean.practiceId);
            bundle.putInt("sort", bean.sort);
            bundle.putLong("stuId", bean.stuId);
            bundle.putInt("categoryType", viewModel.categoryType);
            bundle.putBoolean("operationPermitted", viewModel.operationPermitted);//允许老师查看操作
            viewModel.startActivity(InClassNoteDraftGrid2Activity.class, bundle);
        }
    });

    public GuardedCall onGoodClick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
        }
    });

    public InClassNoteDraftSecondBean bean;

    public InClassNoteDraftGrid1ItemViewModel(InClassNoteDraftGrid1ViewModel viewModel, InClassNoteDraftSecondBean bean) {
        super(viewModel);
        this.bean = bean;
        bindViewData();
    }

    private void bindViewData() {
        if (bean == null) return;
        // A missing or empty picture centers the default image, while a real picture fills the
        // view.
        imgScaleType.set(TextUtils.isEmpty(bean.picture) ? ImageView.ScaleType.CENTER : ImageView.ScaleType.FIT_XY);//设置底部默认图片或内容图片
        // dataType is read once, at construction, so a later change on the parent does not relabel
        // existing cards.
        if (viewModel.dataType == 1) {//课后上传
            // Example: a sort of 0 or below shows the after-class upload label, while a sort of 3
            // shows the label for the third upload.
            if (bean.sort <= 0) {
                nameStr.set("课后上传");
            } else {
                nameStr.set("第" + bean.sort + "次上传");
            }
        } else if (viewModel.dataType == 2) {
            // For dataType 2, the sort is used as the question number; for example, sort 5 gives
            // the label for question 5. Unlike dataType 1, there is no special case for 0 or below
            // here.
            nameStr.set("第" + bean.sort + "题");
        } else {
            // Any other dataType uses the practice name exactly as given.
            nameStr.set(bean.practiceName);
        }
    }
}
