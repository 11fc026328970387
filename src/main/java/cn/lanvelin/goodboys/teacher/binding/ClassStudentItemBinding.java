package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.RecentStudentItemViewModel;
import com.norbelix.app.library.view.MyLinearLayout;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Base of the recent-student item binding (InClassItemBinding13): the views it maps, in its
 * constructor's order, and the item's view model.
 */
public abstract class ClassStudentItemBinding extends ViewDataBinding {

    public final ConstraintLayout layout;
    public final ImageView ivHand;
    public final TextView mAver;
    public final TextView mDoCount;
    public final TextView mDoTopicStatus;
    public final TextView mIndex;
    public final SVGAImageView mMicSVG;
    public final ProgressBar mProgress;
    public final MyLinearLayout mllStuInfo;

    @Bindable
    protected RecentStudentItemViewModel viewModel;

    protected ClassStudentItemBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout layout, ImageView ivHand, TextView mAver, TextView mDoCount, TextView mDoTopicStatus, TextView mIndex, SVGAImageView mMicSVG, ProgressBar mProgress, MyLinearLayout mllStuInfo) {
        super(bindingComponent, root, localFieldCount);
        this.layout = layout;
        this.ivHand = ivHand;
        this.mAver = mAver;
        this.mDoCount = mDoCount;
        this.mDoTopicStatus = mDoTopicStatus;
        this.mIndex = mIndex;
        this.mMicSVG = mMicSVG;
        this.mProgress = mProgress;
        this.mllStuInfo = mllStuInfo;
    }

    public RecentStudentItemViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setInClassItem(RecentStudentItemViewModel inClassItem);
}
