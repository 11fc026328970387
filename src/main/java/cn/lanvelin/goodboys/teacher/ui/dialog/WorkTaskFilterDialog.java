/*
 * Dropdown list of task filters shown next to either a touch point or an anchor view.
 * initPopupContent inflates the content into the shadow container, requires an anchor, copies
 * offsets into gaps, and lets XPopupUtils.applyPopupSize call doAttach once sizes are applied.
 * doAttach caps the list height, picks above or below and left or right, shrinks the popup to the
 * free space, then posts the translation so it uses fresh measurements. onCreate binds filterItems
 * to an adapter, and a tap makes that row the single selected item, notifies the listener and
 * dismisses; the animator and isShowUpToTarget read the side flags that doAttach sets.
 */
package cn.lanvelin.goodboys.teacher.ui.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.model.main.home.TaskFilterBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.animator.ScrollScaleAnimator;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopup.widget.PartShadowContainer;
import com.lxj.xpopupext.R;
import com.norbelix.app.library.util.DensityUtils;
import com.norbelix.app.library.util.ToastUtils;

import java.util.List;

public class WorkTaskFilterDialog extends AttachPopupView {
    private List<TaskFilterBean> filterItems;
    private OnFilterSelectListener selectListener;
    /**
     * Vertical and horizontal gaps between anchor and popup, filled from popupInfo offsets in
     * initPopupContent and used in every translation formula.
     */
    protected int gapY = 0;
    protected int gapX = 0;
    protected int shadowRadius = 6;
    private RecyclerView recyclerView;
    float translateX = 0, translateY = 0;
    /**
     * Read once at field initialization; doAttach compares the popup's bottom edge against it to
     * decide whether to flip upward.
     */
    float screenHeight = XPopupUtils.getScreenHeight(getContext());
    /**
     * Kept clear from the screen edges; starts in dp and doAttach converts it to pixels with
     * dp2px.
     */
    int margin = 0;
    /**
     * Field initializers run after the superclass constructor, so this lookup relies on that
     * constructor having already inflated the container.
     */
    protected PartShadowContainer attachContainer = (PartShadowContainer) findViewById(R.id.attachPopupContainer);
    public boolean isShowUp;//是否弹窗从上方弹出
    boolean isOnLetf;//是否在左边

    private BaseQuickAdapter adapter;
    private Context hostContext;
    /**
     * Two-element shift {x, y} subtracted from the anchor's screen location, so it must be
     * non-null with at least two entries whenever an anchor view is used.
     */
    private int[] offset;

    public WorkTaskFilterDialog(Context context, int[] offset, List<TaskFilterBean> filterItems, OnFilterSelectListener selectListener) {
        super(context);
        this.hostContext = context;
        this.offset = offset;
        this.filterItems = filterItems;
        this.selectListener = selectListener;
    }

    @Override
    protected void addInnerContent() {
        // Inflated with the container as parent only for layout params (attachToRoot false), then
        // added explicitly.
        View attachPopupContainer = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), attachContainer, false);
        attachContainer.addView(attachPopupContainer);
    }

    @Override
    protected void applyBg() {
    }

    @Override
    public void doAttach() {
        // Caps the list at two thirds of the screen height; on a 1920 px screen, any list taller
        // than 1280 px is set to 1280.
        if (recyclerView.getMeasuredHeight() > DensityUtils.getScreenHeight() * 2 / 3) {
            recyclerView.getLayoutParams().height = DensityUtils.getScreenHeight() * 2 / 3;
        }
        margin = XPopupUtils.dp2px(getContext(), margin);
        boolean isRtl = XPopupUtils.isLayoutRtl(getContext());

        // Decide showUp or showDown by touchPoint
        if (popupInfo.touchPoint != null) {
            // Touch branch: shows above only if the popup would run past the bottom and the touch
            // is in the lower half; touch y 1500, popup 800, screen 2000 gives 2300 > 2000, then
            // 1500 > 1000, so it opens upward.
            isShowUp = popupInfo.touchPoint.y + getPopupContentView().getMeasuredHeight() > screenHeight;
            if (isShowUp) {
                isShowUp = popupInfo.touchPoint.y > XPopupUtils.getAppHeight(getContext()) / 2;
            }
            // Left half of the app width means the popup extends rightward from the touch.
            isOnLetf = popupInfo.touchPoint.x < XPopupUtils.getAppWidth(getContext()) / 2;
            ViewGroup.LayoutParams params = getPopupContentView().getLayoutParams();
            // The available height is measured on the side chosen by isShowUpToTarget(), and the width from the
            // touch point toward the far edge. The popup is shrunk only when its measured size
            // exceeds these.
            int maxHeight = (int) ((isShowUpToTarget() ? popupInfo.touchPoint.y - XPopupUtils.getStatusBarHeight() :
                    XPopupUtils.getAppHeight(getContext()) - popupInfo.touchPoint.y) - margin);
            int maxWidth = (int) ((isOnLetf ? XPopupUtils.getAppWidth(getContext()) - popupInfo.touchPoint.x :
                    popupInfo.touchPoint.x) - margin);
            if (getPopupContentView().getMeasuredHeight() > maxHeight) {
                params.height = maxHeight;
            }
            if (getPopupContentView().getMeasuredWidth() > maxWidth) {
                params.width = maxWidth;
            }
            getPopupContentView().setLayoutParams(params);

            // Posted so the translation uses measurements taken after the new layout params are
            // applied.
            getPopupContentView().post(new Runnable() {
                @Override
                public void run() {
                    // In LTR, a left-side popup starts gapX right of the touch, a right-side one
                    // ends gapX left of it; touch x 900 with popup width 300 on the right side
                    // gives 900 - 300 - gapX. RTL offsets are measured from the app width, hence
                    // the negative terms.
                    translateX = isRtl ? (isOnLetf ? -XPopupUtils.getAppWidth(getContext()) + popupInfo.touchPoint.x + getPopupContentView().getMeasuredWidth() + gapX
                            : -XPopupUtils.getAppWidth(getContext()) + popupInfo.touchPoint.x - gapX) :
                            isOnLetf ? popupInfo.touchPoint.x + gapX : popupInfo.touchPoint.x - getPopupContentView().getMeasuredWidth() - gapX;
                    if (popupInfo.isCenterHorizontal) {
                        // Centering shifts by half the popup width, toward the touch point from
                        // whichever side was chosen.
                        translateX = (isOnLetf ? !isRtl : isRtl) ? translateX - getPopupContentView().getMeasuredWidth() / 2f
                                : translateX + getPopupContentView().getMeasuredWidth() / 2f;
                    }
                    // Above means the popup's bottom sits gapY over the touch; below means its top
                    // sits gapY under it.
                    translateY = isShowUpToTarget() ? popupInfo.touchPoint.y - getPopupContentView().getMeasuredHeight() - gapY : popupInfo.touchPoint.y + gapY;
                    getPopupContentView().setTranslationX(translateX);
                    getPopupContentView().setTranslationY(translateY);
                }
            });
            // Ends here so the anchor-view branch, which calls getAtView(), is never reached for
            // touch-point placement.
            return;
        }

        // 习惯性的将弹窗显示在Target 的中心偏左或者偏右,
        int[] locations = new int[2];
        popupInfo.getAtView().getLocationOnScreen(locations);
        locations[0] -= offset[0]; //获取window的偏移量，（比如针对RecyclerView）
        locations[1] -= offset[1];
        Rect rect = new Rect(locations[0], locations[1], locations[0] + popupInfo.getAtView().getMeasuredWidth(),
                locations[1] + popupInfo.getAtView().getMeasuredHeight());
        int centerX = (rect.left + rect.right) / 2;
        // First guess: flip upward only if the popup would pass screenHeight when placed under the
        // anchor.
        isShowUp = rect.bottom + getPopupContentView().getMeasuredHeight() > screenHeight;
        if (isShowUp) {
            // 上方空间不够时，比较上下两侧的剩余空间
            int h = rect.top - XPopupUtils.getStatusBarHeight() - margin;
            if (getPopupContentView().getMeasuredHeight() > h) {
                // When it fits on neither side, the larger side wins; top 700, status bar 60,
                // margin 0 gives h = 640, and with 1200 px below the anchor the popup stays below.
                isShowUp = h > screenHeight - rect.bottom;
            } else {
                isShowUp = true;
            }
        }
        // Side is chosen by the anchor's center, not its edges.
        isOnLetf = centerX < XPopupUtils.getAppWidth(getContext()) / 2;
        ViewGroup.LayoutParams params = getPopupContentView().getLayoutParams();
        int maxHeight = (isShowUpToTarget() ? rect.top - XPopupUtils.getStatusBarHeight() :
                XPopupUtils.getAppHeight(getContext()) - rect.bottom) - margin;
        // Left-side popups may extend from the anchor's left edge to the right screen edge;
        // right-side ones from the left screen edge to the anchor's right edge.
        int maxWidth = (isOnLetf ? XPopupUtils.getAppWidth(getContext()) - rect.left :
                rect.right) - margin;
        if (getPopupContentView().getMeasuredHeight() > maxHeight) {
            params.height = maxHeight;
        }
        if (getPopupContentView().getMeasuredWidth() > maxWidth) {
            params.width = maxWidth;
        }
        getPopupContentView().setLayoutParams(params);

        getPopupContentView().post(new Runnable() {
            @Override
            public void run() {
                int y;
                int pWidth = getPopupContentView().getMeasuredWidth();
                // In LTR, left-side popups align their left edge with the anchor's, right-side
                // popups align right edges, each shifted by gapX.
                translateX = isRtl ? (isOnLetf ? -XPopupUtils.getAppWidth(getContext()) + rect.left + pWidth + gapX
                        : -XPopupUtils.getAppWidth(getContext()) + rect.right - gapX) :
                        isOnLetf ? rect.left + gapX : rect.right - pWidth - gapX;
                if (popupInfo.isCenterHorizontal) {
                    // Centering moves the popup by half the width difference; anchor 400 px and
                    // popup 300 px gives a 50 px shift so their centers line up.
                    translateX = (isOnLetf ? !isRtl : isRtl) ? translateX + (rect.width() - pWidth) / 2f
                            : translateX - (rect.width() - pWidth) / 2f;
                }
                // Same vertical rule as the touch branch, using the anchor's top or bottom edge.
                y = isShowUpToTarget() ? rect.top - getPopupContentView().getMeasuredHeight() - gapY : rect.bottom + gapY;
                translateY = y;
                getPopupContentView().setTranslationX(translateX);
                getPopupContentView().setTranslationY(translateY);
            }
        });
    }

    @Override
    protected int getInnerLayoutId() {
        return R.layout._xpopup_adapter_text_match;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_popup_select_time_range;
    }

    @Override
    protected com.lxj.xpopup.animator.PopupAnimator getPopupAnimator() {
        // The animation direction follows isShowUpToTarget() and isOnLetf, so it depends on doAttach() having set them
        // first.
        return (isShowUpToTarget() ? new ScrollScaleAnimator(getPopupContentView(), getAnimationDuration(),
                isOnLetf ? PopupAnimation.ScrollAlphaFromLeftBottom : PopupAnimation.ScrollAlphaFromRightBottom) :
                new ScrollScaleAnimator(getPopupContentView(), getAnimationDuration(),
                        isOnLetf ? PopupAnimation.ScrollAlphaFromLeftTop : PopupAnimation.ScrollAlphaFromRightTop));
    }

    @Override
    protected boolean isShowUpToTarget() {
        // Top forces the popup above and Bottom forces it below; with neither, the isShowUp
        // computed in doAttach decides.
        return (isShowUp || popupInfo.popupPosition == PopupPosition.Top) && popupInfo.popupPosition != PopupPosition.Bottom;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();

        //添加子View
        if (attachContainer.getChildCount() == 0) {
            addInnerContent();
        }
        // Placement needs either getAtView() or a touch point; with neither, doAttach() could not position the
        // popup.
        if (popupInfo.getAtView() == null && popupInfo.touchPoint == null) {
            throw new IllegalArgumentException("atView() or touchPoint must not be null for AttachPopupView ！");
        }

        // A zero offsetY falls back to a dp2px conversion of zero.
        gapY = popupInfo.offsetY != 0 ? popupInfo.offsetY : XPopupUtils.dp2px(getContext(), 0);
        gapX = popupInfo.offsetX;
        // The container is shifted by the raw offsets as well, separately from the content
        // translation that doAttach sets.
        attachContainer.setTranslationX(popupInfo.offsetX);
        attachContainer.setTranslationY(popupInfo.offsetY);
        applyBg();
        // doAttach() is passed as the callback, so positioning happens after this sizing step.
        XPopupUtils.applyPopupSize((ViewGroup) getPopupContentView(), getMaxWidth(), getMaxHeight(), getPopupWidth(), getPopupHeight(), () -> doAttach());
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        // doAttach dereferences recyclerView, so this lookup has to happen before placement runs.
        recyclerView = attachContainer.findViewById(R.id.recyclerView);

        // Tapping the background view closes the dropdown without choosing anything.
        attachContainer.findViewById(cn.lanvelin.goodboys.teacher.R.id.vBg).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(hostContext));
        (adapter = new BaseQuickAdapter<TaskFilterBean, BaseViewHolder>(R.layout.custom_drop_down_layout, filterItems) {
            @Override
            protected void convert(BaseViewHolder holder, TaskFilterBean bean) {//Item 的绑定
                // The selected row uses the primary color; all others use a1.
                holder.setTextColor(R.id.tv_title, ToastUtils.getColor(bean.isSelected ? R.color.primary : R.color.a1));

                holder.setText(R.id.tv_title, bean.name);
                holder.setGone(R.id.iv_image, bean.isSelected);
                // The divider is hidden only for the row marked isLast.
                holder.setVisible(R.id.v_height_line,!bean.isLast);
            }
        }).setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clearing every flag before setting one keeps at most one item selected; these
                // are the caller's own list objects, so the selection persists in that list.
                for (TaskFilterBean bean:filterItems){
                    bean.isSelected = false;
                }
                TaskFilterBean taskFilterBean=filterItems.get(position);
                taskFilterBean.isSelected = true;
                // The list is redrawn and the listener, if any, told before the popup closes.
                WorkTaskFilterDialog.this.adapter.notifyDataSetChanged();
                if (selectListener != null) {
                    selectListener.onSelect(taskFilterBean);
                }
                dismiss();
            }
        });
        recyclerView.setAdapter(adapter);

    }

    /**
     * 选择的回调
     */
    public interface OnFilterSelectListener {
        public void onSelect(TaskFilterBean filterBean);
    }


}
