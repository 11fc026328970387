/*
 * Wraps one text view used as a gap-filling answer item. Callers set its text, size and color
 * directly, and setDataToView only attaches a view model through the binding's bindViewModel.
 */
package cn.lanvelin.goodboys.teacher.widget.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.BaseTextBinding2;
import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseCustomView;

import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.util.ToastUtils;

public class GapFillingItem1View extends BaseCustomView<BaseTextBinding2, BaseViewModel> {
    public GapFillingItem1View(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setViewConfig() {

    }

    @Override
    public void initView(View mContentView) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.answer_gap_filling_item1_view;
    }

    public GapFillingItem1View(Context context) {
        super(context);
    }
    @Override
    protected void setDataToView(BaseViewModel viewModel) {
        binding.bindViewModel(viewModel);
    }
    /**
     * The text goes through the library call ToastUtils.setText with the flag false, not straight
     * through TextView.setText.
     */
    public void setText(String string) {
        ToastUtils.setText(binding.mText, string, false);
    }
    /**
     * TextView.setTextSize(float) reads the value in scaled pixels.
     */
    public void setTextSize(float size) {
        binding.mText.setTextSize(size);
    }
    public void setTextColor(int color) {
        binding.mText.setTextColor(color);
    }
}
