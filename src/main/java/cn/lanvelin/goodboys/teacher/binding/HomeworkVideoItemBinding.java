/*
 * Binds a video progress item to a VideoProgressItemViewModel. The root view runs the model's
 * onClickPlayVideo on click, and the cover image loads through GlideBindings. The index and
 * watch-rate labels come from the model's VideoWatchItem bean, while the index text color and the
 * background color come from observable ints. mDirtyFlags holds one bit per observable int (0x1
 * text color, 0x2 background color, 0x4 default image, 0x8 image radius), plus 0x10 for a new
 * model and 0x20 for a full refresh. Listeners and the setter only set bits and request a rebind.
 * executeBindings then snapshots and clears the mask, rereads the dirty parts and updates only the
 * views whose mask shares a bit with it.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.model.main.managehomework.VideoStatisticBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.VideoProgressItemViewModel;

import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.binding.adapter.image.GlideBindings;
import com.norbelix.app.library.binding.adapter.background.LayoutBindings;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.view.CustomFontTextView;
import com.norbelix.app.library.view.MyLinearLayout;
import com.norbelix.app.library.view.MyTextView;

public class HomeworkVideoItemBinding extends HomeworkVideoBinding {

    /**
     * No included layouts or id-only views, so mapBindings finds all five views through their
     * binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null ;
    private static final SparseIntArray sViewsWithIds = null ;
    /**
     * Views that only this class touches; mllVideoBg is reached through the parent class.
     */
    private final ConstraintLayout clRoot ;
    private final ImageView ivVideoCover ;
    private final MyTextView tvIndex ;
    private final CustomFontTextView tvWatchRate ;
    /**
     * All bits set until the constructor's invalidateAll narrows the mask to 0x20.
     */
    private long mDirtyFlags = -1 ;

    /**
     * Slot 0 is the root, 1 the cover image, 2 the background layout passed up, 3 the index label
     * and 4 the watch-rate label.
     */
    public HomeworkVideoItemBinding (DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds) );
    }

    private HomeworkVideoItemBinding (DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, one for each ObservableInt handled in
        // onFieldChange.
        super(bindingComponent, root, 4
                , (MyLinearLayout) bindings[2]
        );
        this.clRoot = (ConstraintLayout) bindings[0] ;
        this.clRoot.setTag(null);
        this.ivVideoCover = (ImageView) bindings[1] ;
        this.ivVideoCover.setTag(null);
        this.tvIndex = (MyTextView) bindings[3] ;
        this.tvIndex.setTag(null);
        this.tvWatchRate = (CustomFontTextView) bindings[4] ;
        this.tvWatchRate.setTag(null);
        this.mllVideoBg.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so every view is set even if no model is ever assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings () {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true ;
            }
        }
        return false ;
    }

    @Override
    public void invalidateAll () {
        synchronized (this) {
            // 0x20 is part of every mask tested in executeBindings, so assigning it alone
            // refreshes all views.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Dispatches by the slot given in updateRegistration. Every slot holds an ObservableInt, so
     * each cast matches what executeBindings registered.
     */
    @Override
    protected boolean onFieldChange (int localFieldId , Object object , int fieldId ) {
        switch (localFieldId) {
            case 0 :
                return onChangeTextColor((ObservableInt) object, fieldId );
            case 1 :
                return onChangeBgColor((ObservableInt) object, fieldId );
            case 2 :
                return onChangeDefaultImg((ObservableInt) object, fieldId );
            case 3 :
                return onChangeImgRadius((ObservableInt) object, fieldId );
        }
        return false ;
    }
    /**
     * Only a whole-object change (field id 0) marks the text-color bit. Other ids return false and
     * cause no rebind.
     */
    private boolean onChangeTextColor (ObservableInt TextColor , int fieldId ) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L ;
            }
            return true ;
        }
        return false ;
    }
    private boolean onChangeBgColor (ObservableInt BgColor , int fieldId ) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L ;
            }
            return true ;
        }
        return false ;
    }
    private boolean onChangeDefaultImg (ObservableInt DefaultImg , int fieldId ) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L ;
            }
            return true ;
        }
        return false ;
    }
    /**
     * Like the three handlers above, this one dirties only its own bit. That bit is in the image
     * mask 0x3c, so a radius change reloads the cover image.
     */
    private boolean onChangeImgRadius (ObservableInt ImgRadius , int fieldId ) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L ;
            }
            return true ;
        }
        return false ;
    }

    /**
     * Accepts only variable id 10 and returns false for any other id. The cast throws if the
     * object is not a VideoProgressItemViewModel.
     */
    @Override
    public boolean setVariable (int variableId , Object viewModel ) {
        boolean variableSet = true ;
        if (10 == variableId) {
            setHomeworkVideoViewModel((VideoProgressItemViewModel) viewModel );
        }
        else {
            variableSet = false ;
        }
        return variableSet ;
    }

    /**
     * 0x10 appears in every mask in executeBindings, so a new model rebinds every view and
     * re-registers all four observable ints.
     */
    public void setHomeworkVideoViewModel (VideoProgressItemViewModel homeworkVideoViewModel ) {
        this.mViewModel = homeworkVideoViewModel ;
        synchronized (this) {
            mDirtyFlags |= 0x10L ;
        }
        notifyPropertyChanged (10 );
        super.requestRebind() ;
    }

    @Override
    protected void executeBindings () {
        long dirtyFlags = 0 ;
        VideoStatisticBean.VideoWatchItem videoProgressBean = null ;
        int videoProgressBean_index = 0;
        int defaultImgGet = 0 ;
        GuardedCall onClickPlayVideo = null ;
        int videoProgressBean_watchRate = 0;
        int textColorGet = 0 ;
        androidx.databinding.ObservableInt defaultImg = null ;
        int bgColorGet = 0 ;
        androidx.databinding.ObservableInt bgColor = null ;
        java.lang.String videoProgressBeanCoverUrl = null ;
        androidx.databinding.ObservableInt imgRadius = null ;
        int imgRadiusGet = 0 ;
        java.lang.String tvWatchRateAndroidStringTag = null ;
        java.lang.String tvIndexGetValueOfVideoProgressBeanIndex = null ;
        VideoProgressItemViewModel homeworkVideoViewModel = null ;
        androidx.databinding.ObservableInt textColor = null ;
        // Snapshot and clear under the lock, so changes made during binding set new bits and
        // schedule another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        homeworkVideoViewModel = mViewModel;

        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                if (homeworkVideoViewModel != null) {
                    // read HomeworkVideoViewModel.textColor
                    textColor = homeworkVideoViewModel.textColor;
                }
                // Slot 0 now follows the current model's textColor. A null model passes null and
                // leaves the slot without a listener.
                updateRegistration(0, textColor);


                // Without a model or field the color stays 0, which as an ARGB color is fully
                // transparent.
                if (textColor != null) {
                    // read HomeworkVideoViewModel.textColor.get()
                    textColorGet = textColor.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (homeworkVideoViewModel != null) {
                    // read HomeworkVideoViewModel.bgColor
                    bgColor = homeworkVideoViewModel.bgColor;
                }
                updateRegistration(1, bgColor);


                if (bgColor != null) {
                    // read HomeworkVideoViewModel.bgColor.get()
                    bgColorGet = bgColor.get();
                }
            }
            // This block feeds the cover image, which reloads on a change to the default image
            // (0x4) or radius (0x8), on a new model, or on a refresh. Example: a radius change
            // sets 0x8. 0x8 & 0x3c is nonzero, so the image reloads with the current URL, default
            // image and radius. 0x8 & 0x30 is zero, so the labels and click handler stay
            // untouched.
            if ((dirtyFlags & 0x3cL) != 0) {

                if (homeworkVideoViewModel != null) {
                    // read HomeworkVideoViewModel.defaultImg
                    defaultImg = homeworkVideoViewModel.defaultImg;
                    // read HomeworkVideoViewModel.videoProgressBean
                    videoProgressBean = homeworkVideoViewModel.videoProgressBean;
                    // read HomeworkVideoViewModel.imgRadius
                    imgRadius = homeworkVideoViewModel.imgRadius;
                }
                // Both slots are re-registered together because the same model read supplies both.
                updateRegistration(2, defaultImg);
                updateRegistration(3, imgRadius);


                if (defaultImg != null) {
                    // read HomeworkVideoViewModel.defaultImg.get()
                    defaultImgGet = defaultImg.get();
                }


                    // read HomeworkVideoViewModel.videoProgressBean.coverUrl
                    videoProgressBeanCoverUrl = videoProgressBean != null ? videoProgressBean.coverUrl : null;


                if (imgRadius != null) {
                    // read HomeworkVideoViewModel.imgRadius.get()
                    imgRadiusGet = imgRadius.get();
                }
                // Reachable from inside the image block because 0x30 is a subset of 0x3c. The bean
                // itself is not observed, so only a new model or a full refresh recomputes the
                // labels.
                if ((dirtyFlags & 0x30L) != 0) {


                        // read HomeworkVideoViewModel.videoProgressBean.index
                        videoProgressBean_index = ((videoProgressBean) != (null)) ? (videoProgressBean.index) : (0);
                        // read HomeworkVideoViewModel.videoProgressBean.watchRate
                        videoProgressBean_watchRate = ((videoProgressBean) != (null)) ? (videoProgressBean.watchRate) : (0);


                    // read String.valueOf(HomeworkVideoViewModel.videoProgressBean.index)
                    tvIndexGetValueOfVideoProgressBeanIndex = java.lang.String.valueOf(videoProgressBean_index);



                    // Example: watchRate 75 gives "75%" and index 3 gives "3". A null bean gives
                    // "0%" and "0".
                    tvWatchRateAndroidStringTag = java.lang.String.valueOf(videoProgressBean_watchRate)
                            + "%";
                }
            }
            // onClickPlayVideo is read without a listener, so only a new model or a full refresh
            // rebinds the click.
            if ((dirtyFlags & 0x30L) != 0) {

                if (homeworkVideoViewModel != null) {
                    // read HomeworkVideoViewModel.onClickPlayVideo
                    onClickPlayVideo = homeworkVideoViewModel.onClickPlayVideo;
                }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // The root view is the click target. The handler is null when there is no model.
                ClickBindings.bindClick(this.clRoot, onClickPlayVideo, false);
            TextViewBindingAdapter.setText(this.tvIndex, tvIndexGetValueOfVideoProgressBeanIndex);
            TextViewBindingAdapter.setText(this.tvWatchRate, tvWatchRateAndroidStringTag);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

                // The default image value goes into both of the two middle arguments. Radius 0 is
                // passed when imgRadius is missing.
                GlideBindings.loadImage(this.ivVideoCover, videoProgressBeanCoverUrl,
                        defaultImgGet, defaultImgGet, imgRadiusGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                this.tvIndex.setTextColor(textColorGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

                // The background color goes to the parent's linear layout, with 0 when there is no
                // model or field.
                LayoutBindings.setLinearBackground(this.mllVideoBg,
                        bgColorGet, null);
        }
    }

}
