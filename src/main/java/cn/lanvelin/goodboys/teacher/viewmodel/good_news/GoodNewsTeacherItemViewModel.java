/*
 * Builds the display state for one teacher in a list owned by GoodNewsChooseTeacherViewModel. The
 * constructor derives the avatar flag and a one-character fallback from the bean once. A click
 * opens GoodNewsHomeActivity with the teacher's id and name when the bean has good news, and
 * otherwise shows a short toast.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.good_news;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.lanvelin.goodboys.teacher.model.good_news.GoodNewsTeacherBean;
import cn.lanvelin.goodboys.teacher.ui.activity.good_news.GoodNewsHomeActivity;

import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.util.DensityUtils;
import com.norbelix.app.library.util.ToastUtils;

public class GoodNewsTeacherItemViewModel extends ViewModelHolder<GoodNewsChooseTeacherViewModel> {

    public GoodNewsTeacherBean bean;
    /**
     * The 50 dp radius is converted to pixels once, when the item is created.
     */
    public ObservableInt imgRadius = new ObservableInt(DensityUtils.dp2px(50.0F));
    public ObservableBoolean hasHead = new ObservableBoolean(false);
    public ObservableField<String> firstStr = new ObservableField<>();

    public GoodNewsTeacherItemViewModel(GoodNewsChooseTeacherViewModel viewModel,GoodNewsTeacherBean bean) {
        super(viewModel);
        this.viewModel = viewModel;
        this.bean = bean;
        // The display fields are computed only here, so later changes to bean are not reflected
        // unless updateDisplay runs again.
        updateDisplay();
    }
    private void updateDisplay() {
        // With a null bean the defaults stay in place: hasHead is false and firstStr is null.
        if (bean == null) {
            return;
        }

            // A null or empty avatar both count as having no head image.
            if (TextUtils.isEmpty(bean.avatar)) {
                hasHead.set(false);
            }else{
                hasHead.set(true);
            }
        // Without an avatar the first character of the name is shown instead
        if(!TextUtils.isEmpty(bean.name) && !TextUtils.isEmpty(bean.name.trim())) {
            // Example: the name "  Li Wei " trims to "Li Wei" and gives "L", and a name of only
            // spaces falls to the else branch and gives "". substring(0,1) takes one UTF-16 unit,
            // so it takes only half of a character outside the Basic Multilingual Plane.
            firstStr.set(bean.name.trim().substring(0,1));
        }else{
            firstStr.set("");
        }
    }
    public GuardedCall onItemClick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            // Unlike updateDisplay, this dereferences bean without a null check, so a click needs
            // a non-null bean.
            if(bean.hasGoodNews) {
                Bundle bundle = new Bundle();
                // The id and name go to the next screen under the keys "teacherId" and "name".
                bundle.putLong("teacherId",bean.id);
                bundle.putString("name",bean.name);
                viewModel.startActivity(GoodNewsHomeActivity.class,bundle);
            }else{
                ToastUtils.showShort("暂时还没有喜报哦~");
            }
        }
    });
}
