package cn.lanvelin.goodboys.teacher.widget;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BottomPopupView;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.fragment.CustomSelectViewModel_WrongTopic;

/**
 * Bottom sheet with the wrong-question filter (CustomSelectView_WrongTopicAll) bound to the given
 * filter view model; its OK button runs the given listener. A height given (pixels) caps the sheet's height.
 */
public class SelectDialog_WrongTopic extends BottomPopupView {

    private final CustomSelectViewModel_WrongTopic viewModel;
    private final View.OnClickListener okListener;
    private final int maxHeight;

    public SelectDialog_WrongTopic(Context context, CustomSelectViewModel_WrongTopic viewModel,
            View.OnClickListener okListener) {
        this(context, viewModel, okListener, 0);
    }

    public SelectDialog_WrongTopic(Context context, CustomSelectViewModel_WrongTopic viewModel,
            View.OnClickListener okListener, int maxHeight) {
        super(context);
        this.viewModel = viewModel;
        this.okListener = okListener;
        this.maxHeight = maxHeight;
    }

    @Override
    protected int getMaxHeight() {
        return maxHeight > 0 ? maxHeight : super.getMaxHeight();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.selct_dialog_wrong_topic_all;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        CustomSelectView_WrongTopicAll selectView = findViewById(R.id.mCustomSelect);
        selectView.setData(viewModel);
        selectView.setOkBtnClickListener(okListener);
    }

    /** Width of the sheet in pixels; 0 keeps the popup's own width. */
    private int popupWidth;

    public SelectDialog_WrongTopic(Context context, CustomSelectViewModel_WrongTopic viewModel,
            View.OnClickListener okListener, int popupWidth) {
        this(context, viewModel, okListener);
        this.popupWidth = popupWidth;
    }

    @Override
    protected int getPopupWidth() {
        return popupWidth > 0 ? popupWidth : super.getPopupWidth();
    }
}
