/*
 * Loads the teacher contact list and turns it into row models. apiTeacherList sends keyWords to
 * CourseRequests.getCourseType. setTeacherList then sorts the result, marks the first row of each
 * first-letter group and the divider lines, and fills items21, peopleCount and the events.
 * LetterHeaderDecoration draws a floating letter header over the list. It reads the same sorted
 * bean list, so its positions must match items21.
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

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.CourseRequests;
import cn.lanvelin.goodboys.teacher.model.CommonPhoneNameBean;
import cn.lanvelin.goodboys.teacher.model.main.contact.ContactTeacherBean;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.livedata2.SingleLiveEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ContactTeacherViewModel extends BaseViewModel {
    private Application application;
    public GuardedCall onClickBack;
    /**
     * Kept in the same sorted order as items21, which is what the header decoration needs when it
     * is given this list.
     */
    public List<ContactTeacherBean> teacherBeanList = new ArrayList<>();
    /**
     * Sent as the search parameter on every load; "" by default.
     */
    public ObservableField<String> keyWords = new ObservableField<>("");
    //打电话
    public SingleLiveEvent<CommonPhoneNameBean> callEvent = new SingleLiveEvent<>();
    //adapter
    public final ObservableList<ContactTeacherItemViewModel> items21 = new ObservableArrayList<>();
    public final ItemBinding<ContactTeacherItemViewModel> itemBinding21 =
            ItemBinding.of(10, R.layout.item_of_contact_teacher2);

    /**
     * Changed only by onSearchClick, which flips it on each tap.
     */
    public ObservableBoolean isSearch = new ObservableBoolean(false);
    //开启粘性头部
    public SingleLiveEvent<Boolean> stickyEvent = new SingleLiveEvent<>();
    //加载完成
    public SingleLiveEvent<Boolean> loadedEvent = new SingleLiveEvent<>();
    public ObservableField<String> peopleCount = new ObservableField<>();
    public ObservableField<Boolean> isShowPeopleCount = new ObservableField<>();

    public ContactTeacherViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    public void init(){
        apiTeacherList(false);
    }

    /**
     * Both callbacks close the dialog and post loadedEvent(true), so the screen is told loading
     * ended whether the call works or fails. Calling dismissDialog when no dialog was shown is the
     * same path used by init.
     */
    public void apiTeacherList(boolean isDialog){
        if(isDialog){
            showDialog();
        }
        CourseRequests.getCourseType(new ApiListener<List<ContactTeacherBean>>() {
            @Override
            public void onError(Object e) {
                dismissDialog();
                loadedEvent.setValue(true);
                super.onError(e);
            }

            @Override
            public void onSuccess(List<ContactTeacherBean> o) {
                dismissDialog();
                loadedEvent.setValue(true);
                setTeacherList(o);
            }
        },keyWords.get());
    }

    /**
     * Old rows, the count and the beans are cleared first, so a null or empty result leaves an
     * empty list and hides the count.
     */
    private void setTeacherList(List<ContactTeacherBean> o) {
        items21.clear();
        peopleCount.set("");
        teacherBeanList.clear();
        if(o!=null &&o.size()>0){
            teacherBeanList.addAll(o);
            for (ContactTeacherBean bean:teacherBeanList){
                // setPinyin runs on each bean before Collections.sort, which orders by the beans'
                // own compareTo.
                bean.setPinyin();
            }
            Collections.sort(teacherBeanList);
            for(int i=0;i<teacherBeanList.size();i++){
                ContactTeacherBean bean = teacherBeanList.get(i);
                bean.lineVisible = true;
                // A row gets the label only if it is the first index with its letter. Example with
                // letters A, A, B: labels are true, false, true and lines are true, false, false.
                // Index 1 loses its line because a B header follows it, and index 2 loses its line
                // because it is last.
                if(i == findLetterPosition(bean.firstLetter)){
                    bean.firstLabel = true;
                    //上一个隐藏
                    if(i-1 >=0){
                        teacherBeanList.get(i-1).lineVisible = false;
                    }
                }else{
                    bean.firstLabel = false;
                }
                if(i == (teacherBeanList.size()-1)){
                    teacherBeanList.get(i).lineVisible = false;
                }

                ContactTeacherItemViewModel itemViewModel = new ContactTeacherItemViewModel(this,bean);
                items21.add(itemViewModel);
            }
            // Posted only when there are rows, so an empty result never turns on the sticky
            // header.
            stickyEvent.setValue(true);
            // 12 rows give "12位联系人".
            peopleCount.set(items21.size()+"位联系人");
        }
        updatePeopleCountVisibility();
    }
    //找到首字母相同的第一个item
    private int findLetterPosition(String firstLetter){
        for (int i = 0;i<teacherBeanList.size();i++){
            if(firstLetter.equalsIgnoreCase(teacherBeanList.get(i).firstLetter)){
                return i;
            }
        }
        return -1;
    }
    /**
     * Draws the letter of the first visible row as a header over the top of the list. When the
     * next row starts a new letter, it pushes the header up. The beans are not copied, so the list
     * must stay in adapter order.
     */
    public static class LetterHeaderDecoration extends RecyclerView.ItemDecoration {
        private Context context;
        private LayoutInflater inflater;
        private int headerHeight = 30;
        private int labelPadding = 20;
        public String currentLetter = "A";//当前的字母
        private List<ContactTeacherBean> beanList;

        public LetterHeaderDecoration(Context context, List<ContactTeacherBean> beans) {
            this.context = context;
            this.beanList = beans;
            // 30 is read as dp and converted to pixels, for example 90 px at density 3.
            headerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, headerHeight,
                    context.getResources().getDisplayMetrics());
            this.inflater = LayoutInflater.from(this.context);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Leaves the row offsets to the superclass, so the header is drawn on top of rows
            // rather than in space set aside for it.
            super.getItemOffsets(outRect, view, parent, state);
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.onDraw(c, parent, state);
        }

        //在onDrawOver中，如果大家想要在RecyclerView的最上面绘制这个Item，会覆盖到原来资源
        @Override
        public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // The cast only works with a LinearLayoutManager.
            LinearLayoutManager manager = (LinearLayoutManager) parent.getLayoutManager();
            // Assumes a LinearLayoutManager and a laid-out first visible holder; with an empty
            // list the position is -1 and nothing is drawn.
            int position = manager.findFirstVisibleItemPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // Reads the letter by adapter position, so beanList must have the same order and size
            // as the displayed items.
            String tag = beanList.get(position).firstLetter;
            // Assumes the first visible position has a laid-out holder.
            View childView = parent.findViewHolderForLayoutPosition(position).itemView;
            boolean flag = false;
            //只有不是最后一个才绘制，判断下一个item的tag，不等于当前的tag，说明这是一个新的tag,顶部的悬浮就该有动画
            if (position + 1 < beanList.size()) {
                String nextTag = beanList.get(position + 1).firstLetter;
                if (null != tag && !tag.equals(nextTag)) {
                    if ((childView.getHeight() + childView.getTop()) < headerHeight) {
                        flag = true;
                        //第一个position绘制动画悬浮
                        c.save();//保存画布当前的状态
                        c.translate(0, childView.getHeight() + childView.getTop() - headerHeight);//平移画布
                    }
                }
            }
            //绘制
            //由布局生成头部
            View person_detail_group_title_lay = inflater.inflate(R.layout.view_of_contact_sticky_title, parent, false);

            //设置内容
            TextView tv = (TextView) person_detail_group_title_lay.findViewById(R.id.tv_label);
            tv.setText(tag);
            // Inflating with the parent but without attaching normally supplies layout params, and
            // the null branch falls back to match-parent width and wrap-content height.
            ViewGroup.MarginLayoutParams lp = (RecyclerView.LayoutParams) person_detail_group_title_lay.getLayoutParams();
            if (lp == null) {
                lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                person_detail_group_title_lay.setLayoutParams(lp);
            }
            person_detail_group_title_lay.setLayoutParams(lp);

            //测量内容的尺寸
            int widthSpec;
            int heightSpec;
            // A match-parent width is exact to the parent minus its padding, and a wrap-content
            // width is capped at that same size. A fixed height in the layout is replaced by
            // headerHeight.
            if (lp.width == ViewGroup.LayoutParams.MATCH_PARENT) {
                int width = parent.getWidth();
                widthSpec = View.MeasureSpec.makeMeasureSpec(width - parent.getPaddingLeft() - parent.getPaddingRight(), View.MeasureSpec.EXACTLY);
            } else if (lp.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
                widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST);
            } else {
                widthSpec = View.MeasureSpec.makeMeasureSpec(lp.width, View.MeasureSpec.EXACTLY);
            }
            if (lp.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                int height = parent.getHeight();
                heightSpec = View.MeasureSpec.makeMeasureSpec(height - parent.getPaddingTop() - parent.getPaddingBottom(), View.MeasureSpec.EXACTLY);
            } else if (lp.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                int height = parent.getHeight() - parent.getPaddingTop() - parent.getPaddingBottom();
                heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST);
            } else {
                heightSpec = View.MeasureSpec.makeMeasureSpec(headerHeight, View.MeasureSpec.EXACTLY);
            }
            person_detail_group_title_lay.measure(widthSpec, heightSpec);

            //布局内容
            person_detail_group_title_lay.layout(parent.getPaddingLeft(), parent.getPaddingTop(),
                    parent.getPaddingLeft() + person_detail_group_title_lay.getMeasuredWidth(), parent.getPaddingTop() + person_detail_group_title_lay.getMeasuredHeight());
            //绘制内容
            person_detail_group_title_lay.draw(c);
            //取消平移
            if (flag) {
                c.restore();
            }
            // Public and updated on every draw, so other code can read which letter is showing.
            if (!TextUtils.equals(tag, currentLetter)) {
                currentLetter = tag;
            }
        }
    }

    private void updatePeopleCountVisibility() {
        // An empty or null count hides the label.
        isShowPeopleCount.set(!TextUtils.isEmpty(peopleCount.get()));
    }

    /**
     * 搜索按钮
     */
    public GuardedCall onSearchClick = new GuardedCall(new Action() {
        @Override
        public void call() {
            // Each tap toggles search mode between on and off.
            boolean searchView = isSearch.get();
            isSearch.set(!searchView);
        }
    });
}
