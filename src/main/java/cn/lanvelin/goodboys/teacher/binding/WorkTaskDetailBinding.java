/*
 * Holds the views of a detail screen with a top bar, back and right icons, a title, an info
 * LinearLayout, content and tag texts, a reply EditText and a MyTextView commit control. Two
 * bindable variables sit beside the views: a HomeWorkTaskAdapter and a WorkTaskDetailViewModel.
 * The protected constructor forwards root and field count to ViewDataBinding, then stores each
 * view once in its final field.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.ui.adapter.home.HomeWorkTaskAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.worktask.WorkTaskDetailViewModel;

import com.norbelix.app.library.view.MyTextView;

public abstract class WorkTaskDetailBinding extends ViewDataBinding {

    /**
     * An adapter object held as a bindable variable, despite the name; the constructor leaves it
     * null, like viewModel.
     */
    protected HomeWorkTaskAdapter reviewView;

    protected WorkTaskDetailViewModel viewModel;

    /**
     * Six TextView parameters sit among the others; since binding is by position, reordering any
     * two of them would compile but swap which field holds which view.
     */
    protected WorkTaskDetailBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout clTop, EditText etTaskDetailReplyContent, ImageView ivBack, ImageView ivRight, LinearLayout llTaskDetailInfo, MyTextView mtvDetailCommit, TextView tvDetailContentTag, TextView tvDetailReplyTag, TextView tvDetailTitleTag, TextView tvTaskDetailContent, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.clTop = clTop;
        this.etTaskDetailReplyContent = etTaskDetailReplyContent;
        this.ivBack = ivBack;
        this.ivRight = ivRight;
        this.llTaskDetailInfo = llTaskDetailInfo;
        this.mtvDetailCommit = mtvDetailCommit;
        this.tvDetailContentTag = tvDetailContentTag;
        this.tvDetailReplyTag = tvDetailReplyTag;
        this.tvDetailTitleTag = tvDetailTitleTag;
        this.tvTaskDetailContent = tvTaskDetailContent;
        this.tvTitle = tvTitle;
    }

    public final ConstraintLayout clTop;
    public final EditText etTaskDetailReplyContent;
    public final ImageView ivBack;
    public final ImageView ivRight;
    public final LinearLayout llTaskDetailInfo;
    public final MyTextView mtvDetailCommit;
    public final TextView tvDetailContentTag;
    public final TextView tvDetailReplyTag;
    public final TextView tvDetailTitleTag;
    public final TextView tvTaskDetailContent;
    public final TextView tvTitle;

}
