/*
 * Shows two InClassNoteDraftFragment pages in a ViewPager with a tab strip: the first is created
 * with type 1 under the title 笔记, the second with type 2 under 草稿. Each fragment gets the task id,
 * category type and permission flag read from the launching Intent. The counts array holds the
 * number shown next to each title. NoteDraftCountEvent updates that array, and every page change
 * redraws all titles so the selected one gets the highlight colour and the larger text. A switch
 * passes its checked state to both fragments through setShowLike.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.inclass;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.InClassNoteDraftHomeBinding;
import cn.lanvelin.goodboys.teacher.event.inclass.NoteDraftCountEvent;
import cn.lanvelin.goodboys.teacher.ui.adapter2.TitledFragmentPagerAdapter;
import cn.lanvelin.goodboys.teacher.ui.classpractice.InClassNoteDraftFragment;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassNoteDraftHomeViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.suke.widget.SwitchButton;
import com.norbelix.app.library.base.BaseActivity;
import cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter;
import com.norbelix.app.library.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InClassNoteDraftHomeActivity extends BaseActivity<InClassNoteDraftHomeBinding, InClassNoteDraftHomeViewModel> {
  private int categoryType;
  private boolean operationPermitted;
  /**
   * Title size for the selected tab, applied with size unit 2, which TypedValue defines as sp.
   */
  private float bigTextSize = 20.0F;
  private InClassNoteDraftFragment fragment1;
  /**
   * Index of the selected page; it starts at 0 and is read by setTitle to pick the highlight
   * colour.
   */
  private int curPage;
  private FragmentManager fragmentManager;
  private float smallTextSize = 16.0F;
  private InClassNoteDraftFragment fragment2;
  /**
   * Count shown beside each tab, indexed like titles; both show 0 until a NoteDraftCountEvent
   * arrives.
   */
  private int[] counts = new int[] { 0, 0 };
  private long timetableTaskId;
  private ArrayList<Fragment> fragmentList;
  private List<String> titles;

  /**
   * Gives the tab at position bigTextSize and every other tab smallTextSize, so exactly one title
   * is enlarged.
   */
  private void initCheckTextSize(int position) {
    for (int i = 0; i < this.titles.size(); i++) {
      ((InClassNoteDraftHomeBinding)this.binding).tabLayout.getTitleView((position == i) ? position : i).setTextSize(2, (position == i) ? this.bigTextSize : this.smallTextSize);
    }
  }

  private void initListener() {
    ((InClassNoteDraftHomeBinding)this.binding).switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(SwitchButton view, boolean isChecked) {
            // Sends the new switch state to both pages, so the page that is not visible also has
            // it when shown.
            for (Fragment fragment : InClassNoteDraftHomeActivity.this.fragmentList) {
              InClassNoteDraftFragment draftFragment = (InClassNoteDraftFragment)fragment;
              if (draftFragment != null)
                draftFragment.setShowLike(isChecked);
            }
          }
        });
  }

  private void initViewPager() {
    this.fragmentManager = getSupportFragmentManager();
    // Pages and titles are built only on the first call; a later call only refreshes
    // fragmentManager.
    if (this.fragmentList == null) {
      this.fragmentList = new ArrayList<>();
      this.titles = new ArrayList<>();
      // Reuse the fragment the pager adapter may already have restored
      this.fragment1 = (InClassNoteDraftFragment)this.fragmentManager.findFragmentByTag("android:switcher:2131298295:0");
      // A new fragment, with fresh arguments, is made only when none is found; a found fragment
      // keeps the arguments it already has.
      if (this.fragment1 == null) {
        this.fragment1 = new InClassNoteDraftFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("timetableTaskId", this.timetableTaskId);
        // Type 1 marks the notes page; the drafts page below gets type 2.
        bundle.putInt("type", 1);
        bundle.putInt("categoryType", this.categoryType);
        bundle.putBoolean("operationPermitted", this.operationPermitted);
        this.fragment1.setArguments(bundle);
      }
      this.fragmentList.add(this.fragment1);
      this.titles.add("笔记");
      this.fragment2 = (InClassNoteDraftFragment)this.fragmentManager.findFragmentByTag("android:switcher:2131298295:1");
      if (this.fragment2 == null) {
        this.fragment2 = new InClassNoteDraftFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("timetableTaskId", this.timetableTaskId);
        bundle.putInt("type", 2);
        bundle.putInt("categoryType", this.categoryType);
        bundle.putBoolean("operationPermitted", this.operationPermitted);
        this.fragment2.setArguments(bundle);
      }
      this.fragmentList.add(this.fragment2);
      this.titles.add("草稿");
      TitledFragmentPagerAdapter adapter = new TitledFragmentPagerAdapter(getSupportFragmentManager(), this.titles, this.fragmentList);
      ((InClassNoteDraftHomeBinding)this.binding).viewPager.setAdapter(adapter);
      ((InClassNoteDraftHomeBinding)this.binding).viewPager.setCurrentItem(this.curPage);
      ((InClassNoteDraftHomeBinding)this.binding).viewPager.setOffscreenPageLimit(2);
      ((InClassNoteDraftHomeBinding)this.binding).tabLayout.setViewPager(((InClassNoteDraftHomeBinding)this.binding).viewPager);
      ((InClassNoteDraftHomeBinding)this.binding).viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
              // The index is stored first because initCheckTextSize and setTitle both compare
              // against curPage.
              InClassNoteDraftHomeActivity.this.curPage = position;
              InClassNoteDraftHomeActivity.this.initCheckTextSize(InClassNoteDraftHomeActivity.this.curPage);
              // All titles are redrawn because the tab selected before must lose its highlight
              // colour.
              for (int i = 0; i < InClassNoteDraftHomeActivity.this.titles.size(); i++)
                InClassNoteDraftHomeActivity.this.setTitle(i, InClassNoteDraftHomeActivity.this.titles.get(i), InClassNoteDraftHomeActivity.this.counts[i] + "");
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageScrollStateChanged(int state) {}
          });
      // The listener was added after setCurrentItem, so the starting page is styled here directly.
      initCheckTextSize(this.curPage);
      for (int i = 0; i < this.titles.size(); i++)
        setTitle(i, this.titles.get(i), this.counts[i] + "");
    }
  }

  // Tab title with the count in a colour that marks the selected tab
  @SuppressLint({"SetTextI18n"})
  private void setTitle(int position, String text, String count) {
    // Wraps the count in an HTML font tag. For example, position 1 while curPage is 0 with count 3
    // gives "草稿 <font color='#91C9FA'>3</font>".
    TextView curText = ((InClassNoteDraftHomeBinding)this.binding).tabLayout.getTitleView(position);
    TextBindingAdapter.setHtmlText(curText, (position == this.curPage) ? (text + " <font color='#0081F4'>" + count + "</font>") : (text + " <font color='#91C9FA'>" + count + "</font>"));
  }

  @Override
  public SmartRefreshLayout getSmartRefreshLayout() {
    // Returns null because this screen has no refresh layout.
    return null;
  }

  @Override
  public int initContentView(Bundle savedInstanceState) {
    return R.layout.activity_in_class_note_draft_home;
  }

  @Override
  public int initVariableId() {
    return 10;
  }

  @Override
  public void initData() {
    ((InClassNoteDraftHomeViewModel)this.viewModel).setContext(this);
    // Without extras, the fields keep 0 and false, and those values are passed to both fragments.
    Bundle bundle = getIntent().getExtras();
    if (bundle != null) {
      this.timetableTaskId = bundle.getLong("timetableTaskId");
      this.categoryType = bundle.getInt("categoryType");
      this.operationPermitted = bundle.getBoolean("operationPermitted");
    }
    // The extras must be read before initViewPager, which copies them into the fragment arguments.
    initListener();
    initViewPager();
  }

  @Override
  public void initViewObservable() {}

  @Override
  public void initParam() {}

  @Override
  public void onRefresh() {}

  @Override
  public void onLoadMore() {}

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onRefreshNoteDraftCountEvent(NoteDraftCountEvent event) {
    // Type 0 updates the 笔记 tab and type 1 the 草稿 tab; any other type is ignored. The stored count
    // is reused when a page change redraws the titles.
    if (event.type == 0) {
      this.counts[0] = event.count;
      setTitle(0, "笔记", event.count + "");
    } else if (event.type == 1) {
      this.counts[1] = event.count;
      setTitle(1, "草稿", event.count + "");
    }
  }
}
