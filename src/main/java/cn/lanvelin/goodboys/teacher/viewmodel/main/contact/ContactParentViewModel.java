/*
 * Drives a contact screen that loads a class's parents from the server, filtered by keyWords, and
 * turns them into letter-grouped list rows, alongside a separate group list. apiParentList fetches
 * with classId and the current keyword, then fillParentItems copies the result into
 * parentsBeanList, sorts it, marks where each letter group starts and which divider lines show,
 * and rebuilds items31 and the contact count text. Both fetches dismiss the dialog and post
 * loadedEvent on success and on failure. StickyHeaderDecoration reads a parent list by row
 * position to draw a floating letter header over the first visible row, pushing it up as the next
 * group arrives.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.contact;

import android.app.Application;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.CourseRequests;
import cn.lanvelin.goodboys.teacher.model.CommonPhoneNameBean;
import cn.lanvelin.goodboys.teacher.model.main.contact.ContactParentBean;
import cn.lanvelin.goodboys.teacher.ui.activity.contact.ContactParentActivity2;

import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.livedata2.SingleLiveEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ContactParentViewModel extends BaseViewModel {
    /**
     * Sorted copy of the last fetched parents. Each parent load clears and refills it and
     * findLetterPosition searches it, so its positions match items31.
     */
    public List<ContactParentBean.ParentsBean> parentsBeanList = new ArrayList<>();
    private Application application;
    public long classId;
    public ObservableField<String> keyWords = new ObservableField<>("");
    public SingleLiveEvent<CommonPhoneNameBean> callEvent = new SingleLiveEvent<>();
    public final ObservableList<ContactParentItemViewModel> items21 = new ObservableArrayList<>();
    public final ItemBinding<ContactParentItemViewModel> itemBinding21 = ItemBinding.of(10, R.layout.item_of_contact_parent_class);
    public final ObservableList<ContactParentsItemViewModel> items31 = new ObservableArrayList<>();
    public final ItemBinding<ContactParentsItemViewModel> itemBinding31 = ItemBinding.of(10, R.layout.item_of_contact_parent3);
    public ObservableBoolean isSearch = new ObservableBoolean(false);
    /**
     * stickyEvent fires only after a non-empty parent list is laid out, while loadedEvent fires
     * after every group or parent request, whether it succeeds or fails.
     */
    public SingleLiveEvent<Boolean> stickyEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> loadedEvent = new SingleLiveEvent<>();
    public ObservableField<String>peopleCount = new ObservableField<>();
    public ObservableField<Boolean>isShowPeopleCount = new ObservableField<>();
    public ContactParentViewModel(Application application) {
        super(application);
        this.application = application;
    }

    public GuardedCall onClickBack = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

    public GuardedCall tempClick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            startActivity(ContactParentActivity2.class);
        }
    });

    /**
     * Each click flips isSearch, so repeated clicks alternate it between true and false.
     */
    public GuardedCall onSearchClick = new GuardedCall(new Action() {
        @Override
        public void call() {
            boolean isSearch = ContactParentViewModel.this.isSearch.get();
            ContactParentViewModel.this.isSearch.set(!isSearch);
        }
    });

    private void updatePeopleCountVisibility() {
        // The count shows only when peopleCount holds text, so an empty result, which leaves it as
        // "", hides it.
        isShowPeopleCount.set(!TextUtils.isEmpty(peopleCount.get()));
    }

    /**
     * Rebuilds items21 from scratch, so a null or empty list leaves it empty instead of keeping
     * old rows.
     */
    private void fillGroupItems(List<ContactParentBean> groupBeanList) {
        items21.clear();
        if (groupBeanList != null && groupBeanList.size() > 0) {
            for (ContactParentBean groupBean : groupBeanList) {
                ContactParentItemViewModel itemViewModel = new ContactParentItemViewModel(this, groupBean);
                items21.add(itemViewModel);
            }
        }
    }

    /**
     * All three outputs are reset first, so a null or empty response clears the list and hides the
     * count, and no stickyEvent is sent in that case.
     */
    private void fillParentItems(List<ContactParentBean.ParentsBean> parentBeanList) {
        items31.clear();
        peopleCount.set("");
        parentsBeanList.clear();
        if (parentBeanList != null && parentBeanList.size() > 0) {
            parentsBeanList.addAll(parentBeanList);

            for (ContactParentBean.ParentsBean parentsBean : parentsBeanList) {
                // setPinyin runs on every entry before the sort and before firstLetter is read
                // below.
                parentsBean.setPinyin();
            }

            //排序
            Collections.sort(parentsBeanList);

            // The loop expects the sort to leave entries with the same firstLetter next to each
            // other, because a group's first row is taken to be the first index carrying its
            // letter.
            ContactParentBean.ParentsBean parentsBean;
            for (int i = 0; i < parentsBeanList.size(); i++) {
                parentsBean = parentsBeanList.get(i);
                parentsBean.lineVisible = true;

                // An entry starts a group when it is the first index with its letter. Example with
                // letters A, A, B: index 0 gets a label, index 1 does not, and index 2 gets a
                // label, hides the line of index 1 and, as the last row, also hides its own line.
                if (i == findLetterPosition(parentsBean.firstLetter)) {
                    parentsBean.firstLabel = true;

                    //上一位的line不可见
                    if (i - 1 >= 0) {
                        parentsBeanList.get(i - 1).lineVisible = false;
                    }
                } else {
                    parentsBean.firstLabel = false;
                }

                //最后一个不可见
                if (i == parentsBeanList.size() - 1) {
                    parentsBeanList.get(i).lineVisible = false;
                }

                // Each row view model wraps the bean itself, and the previous row's bean can still
                // have its lineVisible cleared on the next pass.
                ContactParentsItemViewModel itemViewModel = new ContactParentsItemViewModel(this, parentsBean);
                items31.add(itemViewModel);
            }
            stickyEvent.setValue(true);

            // The text is the row count followed by a Chinese contacts suffix, so 12 rows give
            // "12位联系人".
            peopleCount.set(items31.size() + "位联系人");
        }
        updatePeopleCountVisibility();
    }

    /**
     * Linear scan that returns the first index whose firstLetter matches letter ignoring case, or
     * -1 if none matches. fillParentItems compares this index with the current one.
     */
    private int findLetterPosition(String letter) {
        int position = -1;
        for (int i = 0; i < parentsBeanList.size(); i++) {
            if (letter.equalsIgnoreCase(parentsBeanList.get(i).firstLetter)) {
                return i;
            }
        }
        return position;
    }

    /**
     * Loads the group list for keyWords. showLoading only decides whether a dialog opens, and
     * dismissDialog runs on both outcomes either way.
     */
    public void apiClassList(boolean showLoading){
        if (showLoading) {
            showDialog();
        }
        CourseRequests.getCourseDetail(new ApiListener<List<ContactParentBean>>() {
            @Override
            public void onError(Object error) {
                dismissDialog();
                ContactParentViewModel.this.loadedEvent.setValue(true);
                // loadedEvent is posted before the base listener's error handling runs.
                super.onError(error);
            }

            @Override
            public void onSuccess(List<ContactParentBean> list) {
                dismissDialog();
                ContactParentViewModel.this.loadedEvent.setValue(true);
                fillGroupItems(list);
            }
        },keyWords.get());
    }

    /**
     * Works the same way as apiClassList but also sends classId, which is sent as it stands and
     * defaults to 0.
     */
    public void apiParentList(boolean showLoading){
        if (showLoading) {
            showDialog();
        }
        CourseRequests.cancelCourse(new ApiListener<List<ContactParentBean.ParentsBean>>() {
            @Override
            public void onError(Object error) {
                dismissDialog();
                ContactParentViewModel.this.loadedEvent.setValue(true);
                super.onError(error);
            }

            @Override
            public void onSuccess(List<ContactParentBean.ParentsBean> list) {
                dismissDialog();
                ContactParentViewModel.this.loadedEvent.setValue(true);
                fillParentItems(list);
            }
        },classId,keyWords.get());
    }

    /**
     * The first load fetches only the parent list and shows no dialog.
     */
    public void init() {
        apiParentList(false);
    }

    /**
     * 自定义的ItemDecoration，用于实现顶部吸附效果
     */
    public static class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

        /**
         * The constructor replaces this value with 30dp in pixels, for example 90 at density 3. It
         * is both the push-up threshold and the measured height when the layout gives a fixed
         * height.
         */
        private int headerHeight = 30; // 头部高度（单位：像素）
        private int headerPadding = 20;
        private Context context; // 上下文对象
        /**
         * onDrawOver reads this by row position, so it must hold one entry per row in row order.
         */
        private List<ContactParentBean.ParentsBean> parentsList; // 数据列表
        private LayoutInflater inflater; // 布局加载器
        /**
         * Set to the letter of the last drawn header. Nothing in this class reads it.
         */
        public String currentLetter = "A"; // 当前字母

        /**
         * 构造方法，初始化上下文和数据列表
         *
         * @param context 上下文对象
         * @param parentsList 数据列表
         */
        public StickyHeaderDecoration(Context context, List<ContactParentBean.ParentsBean> parentsList) {
            this.context = context;
            this.parentsList = parentsList;
            this.headerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, context.getResources().getDisplayMetrics());

            // 初始化布局加载器
            inflater = LayoutInflater.from(context);
        }

        /**
         * 获取条目偏移量
         *
         * @param outRect 输出的矩形
         * @param view    当前视图
         * @param parent  父级容器
         * @param state   状态对象
         */
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
        }

        /**
         * 绘制条目
         *
         * @param canvas 画布对象
         * @param parent 父级容器
         * @param state  状态对象
         */
        @Override
        public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
            super.onDraw(canvas, parent, state);
        }

        /**
         * 绘制悬浮栏的方法。
         *
         * @param c      画布对象，用于绘制悬浮栏。
         * @param parent RecyclerView对象，用于获取滚动状态和相关视图。
         * @param state  当前RecyclerView的状态。
         */
        @Override
        public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
            // 获取线性布局管理器
            LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();

            // 获取第一个可见条目的位置
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            // The layout manager is cast without a check, so it must be a LinearLayoutManager. The
            // method returns early when no row is laid out, for example when the list is empty.
            if (firstVisibleItemPosition == RecyclerView.NO_POSITION) {
                return;
            }

            // 获取对应位置的分组首字母
            String groupName = parentsList.get(firstVisibleItemPosition).firstLetter;

            // 根据位置获取对应的视图持有者
            RecyclerView.ViewHolder viewHolder = parent.findViewHolderForLayoutPosition(firstVisibleItemPosition);
            View itemView = viewHolder.itemView;

            // 检查下一条目是否需要重置绘制
            boolean flag = false;
            // Push-up: when the next row begins another letter and the first visible row's bottom
            // (top + height) is above headerHeight, the canvas moves up by the gap. Example:
            // headerHeight 90, top -40 and height 100 give a bottom of 60, so the header is drawn
            // 30 pixels higher and slides out as the next group reaches the top.
            if ((firstVisibleItemPosition + 1) < parentsList.size()) {
                String nextItemName = parentsList.get(firstVisibleItemPosition + 1).firstLetter;
                if (groupName != null && !groupName.equals(nextItemName)) {
                    int top = itemView.getTop();
                    int height = itemView.getHeight();
                    if ((height + top) < headerHeight) {
                        // save is paired with the restore after drawing through flag, so the shift
                        // affects only this header.
                        c.save(); // 保存当前画布状态
                        flag = true; // 标记需要重置绘制
                        c.translate(0, height + top - headerHeight); // 平移画布
                    }
                }
            }

            // 加载悬浮栏视图
            View headerView = inflater.inflate(R.layout.view_of_contact_sticky_title, parent, false);
            // A new header view is inflated on every draw pass and never attached, so it has to be
            // measured and laid out by hand before draw can render it.
            TextView tv_fix_item_v = headerView.findViewById(R.id.tv_label);
            tv_fix_item_v.setText(groupName);

            // 设置悬浮栏布局参数
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) headerView.getLayoutParams();
            // Inflating with the parent but without attaching normally supplies layout params from
            // the XML. The fallback uses full width and wrap-content height.
            if (lp == null) {
                lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                headerView.setLayoutParams(lp);
            }
            headerView.setLayoutParams(lp);

            // 计算并测量悬浮栏视图
            int widthSpec;
            int heightSpec;

            // For width, match parent gives exactly the RecyclerView's inner width, wrap content
            // allows up to that width, and a fixed width is used exactly.
            if (lp.width == ViewGroup.LayoutParams.MATCH_PARENT) {
                int childWidth = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
                widthSpec = View.MeasureSpec.makeMeasureSpec(childWidth, View.MeasureSpec.EXACTLY);
            } else if (lp.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                int childWidth = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
                widthSpec = View.MeasureSpec.makeMeasureSpec(childWidth, View.MeasureSpec.AT_MOST);
            } else {
                widthSpec = View.MeasureSpec.makeMeasureSpec(lp.width, View.MeasureSpec.EXACTLY);
            }

            // Height follows the same rule, except that a fixed height is measured as headerHeight
            // instead of lp.height.
            if (lp.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                int childHeight = parent.getHeight() - parent.getPaddingTop() - parent.getPaddingBottom();
                heightSpec = View.MeasureSpec.makeMeasureSpec(childHeight, View.MeasureSpec.EXACTLY);
            } else if (lp.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                int childHeight = parent.getHeight() - parent.getPaddingTop() - parent.getPaddingBottom();
                heightSpec = View.MeasureSpec.makeMeasureSpec(childHeight, View.MeasureSpec.AT_MOST);
            } else {
                heightSpec = View.MeasureSpec.makeMeasureSpec(headerHeight, View.MeasureSpec.EXACTLY);
            }

            // 应用测量结果
            headerView.measure(widthSpec, heightSpec);
            // The header is placed at the parent's top-left padding corner, over the first visible
            // row, before any canvas shift applies.
            headerView.layout(parent.getPaddingLeft(), parent.getPaddingTop(),
                    parent.getPaddingLeft() + headerView.getMeasuredWidth(),
                    parent.getPaddingTop() + headerView.getMeasuredHeight()
            );

            // 绘制悬浮栏
            headerView.draw(c);

            // 恢复画布状态
            if (flag) {
                c.restore();
            }

            // 如果当前分组名称发生变化，更新
            if (!TextUtils.equals(groupName, currentLetter)) {
                currentLetter = groupName;
            }
        }
    }
}
