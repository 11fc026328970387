/*
 * Draws a gap-filling answer with a top text, mTopInt, beside two stacked texts split by a line,
 * plus an optional mAnd view. setText fills all three texts and sets the line and mAnd visibility.
 * The size and color setters apply one value across the texts and the line.
 */
package cn.lanvelin.goodboys.teacher.widget.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.RelationLayoutBinding;
import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseCustomView;

import com.norbelix.app.library.base.BaseViewModel;

public class GapFillingItem3View extends BaseCustomView<RelationLayoutBinding, BaseViewModel> {
    public GapFillingItem3View(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView(View mContentView) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.answer_gap_filling_item3_view;
    }

    public GapFillingItem3View(Context context) {
        super(context);
    }
    @Override
    protected void setDataToView(BaseViewModel viewModel) {
        binding.setViewModel(viewModel);
    }
    /**
     * mTopInt is filled but never hidden. The line depends only on son and mother, so top "2" with
     * both others empty shows the top text alone, with no line.
     */
    public void setText(String top, String son, String mother, int noAdd) {
        binding.mTopInt.setText(top);
        binding.mSon.setText(son);
        binding.mMother.setText(mother);
        binding.mLine.setVisibility(TextUtils.isEmpty(son) && TextUtils.isEmpty(mother) ? View.GONE : View.VISIBLE);
        // mAnd is visible for noAdd above zero, for example 1, and GONE for 0 or less.
        binding.mAnd.setVisibility(noAdd > 0 ? View.VISIBLE : View.GONE);
    }
    public void setTextSize(float size) {
        binding.mTopInt.setTextSize(size);
        binding.mSon.setTextSize(size);
        binding.mMother.setTextSize(size);
    }
    /**
     * All four parts share one color, the line again through its background.
     */
    public void setTextColor(int color) {
        binding.mSon.setTextColor(color);
        binding.mLine.setBackgroundColor(color);
        binding.mMother.setTextColor(color);
        binding.mTopInt.setTextColor(color);
    }

    @Override
    public void setViewConfig() {

    }
}
