/*
 * A custom view that inflates custom_select_view_collection and hands a
 * MyCollectionViewModel_WrongTopic to its binding. setViewConfig and initView do nothing. The
 * owner attaches the close and OK button handlers through setDismiss and setOkBtnClickListener.
 * Those setters write to the binding's views, so they rely on the base class having already
 * inflated the layout.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.my;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.FavoritesDialogBinding;
import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseCustomView;

public class CustomShowCollectionView extends BaseCustomView<FavoritesDialogBinding, MyCollectionViewModel_WrongTopic> {
    public CustomShowCollectionView(Context context) {
        super(context);
    }

    public CustomShowCollectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.custom_select_view_collection;
    }

    @Override
    public void setViewConfig() {

    }

    @Override
    public void initView(View view) {

    }

    /**
     * The view model reaches the layout only through this binding call.
     */
    @Override
    protected void setDataToView(MyCollectionViewModel_WrongTopic viewModel) {
        binding.setViewModel(viewModel);
    }

    public void setDismiss(OnClickListener onClickListener){
        binding.mClose.setOnClickListener(onClickListener);
    }
    public void setOkBtnClickListener(OnClickListener onClickListener){
        binding.btnOk.setOnClickListener(onClickListener);
    }
}
