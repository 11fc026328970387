/*
 * Draws a gap-filling answer as two stacked texts, mSon and mMother, with a line between them.
 * Unlike GapFillingItem2View, the trailing mAnd view is never shown. setText decides only the
 * line's visibility, and the size and color setters restyle the parts together.
 */
package cn.lanvelin.goodboys.teacher.widget.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.GapFillingItem2_3ViewBinding;
import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseCustomView;

import com.norbelix.app.library.base.BaseViewModel;

public class GapFillingItem2_3View extends BaseCustomView<GapFillingItem2_3ViewBinding, BaseViewModel> {
    public GapFillingItem2_3View(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView(View mContentView) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.answer_gap_filling_item2_3view;
    }

    public GapFillingItem2_3View(Context context) {
        super(context);
    }
    @Override
    protected void setDataToView(BaseViewModel viewModel) {
        binding.setViewModel(viewModel);
    }
    /**
     * noAdd is ignored here. mAnd is always INVISIBLE, which still reserves its space, so the item
     * keeps the same width whatever noAdd is.
     */
    public void setText(String son, String mother, int noAdd) {
        binding.mSon.setText(son);
        binding.mMother.setText(mother);
        // The line is hidden only when both son and mother are empty, null counting as empty.
        binding.mLine.setVisibility(TextUtils.isEmpty(son) && TextUtils.isEmpty(mother) ? View.GONE : View.VISIBLE);
        binding.mAnd.setVisibility(View.INVISIBLE);
    }
    /**
     * Only the two texts are resized; the line and mAnd keep their layout size.
     */
    public void setTextSize(float size) {
        binding.mSon.setTextSize(size);
        binding.mMother.setTextSize(size);
    }
    public void setTextColor(int color) {
        binding.mSon.setTextColor(color);
        binding.mLine.setBackgroundColor(color);
        binding.mMother.setTextColor(color);
    }

    @Override
    public void setViewConfig() {

    }
}
