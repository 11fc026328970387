/*
 * Shows one student's details and two paged practice lists, specialized and timed, in a tab pager
 * that shares this activity's view model. initData reads the student from the "student" extra and
 * writes the labels into the view model. It then builds the period popup, the pager, the title bar
 * and the click listener. Choosing a period in the popup stores it in mSelectType and in the view
 * model, then reloads the first page of both lists; paging further loads only the tab in view. The
 * observers react to onIsLoadMore and onIsLoadMore2 by finishing each fragment's refresh and
 * switching its load-more on or off.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.home.manageclass;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.ManageClassStudentBinding5;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.MangeClassDetailBean;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.ui.home.fragment.manageclass.LimitTimeListFragment;
import cn.lanvelin.goodboys.teacher.ui.home.fragment.manageclass.SpecialListFragment;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.ManageClassStudentViewModel;
import cn.lanvelin.goodboys.teacher.widget.ManageClassStudentPopup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.base.BaseFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 学生详情
 */
public class ManageClassStudentActivity extends
    BaseActivity<ManageClassStudentBinding5, ManageClassStudentViewModel>
{

	/**
	 * Period codes sent with each load. They are the same keys as in map, and -1 (all) is also the
	 * starting value of mSelectType.
	 */
	public static final int WEEKSELECTTYPE = 0;

	public static final int MONTHSELECTTYPE = 1;

	public static final int ALLSELECTTYPE = -1; // 全部

	/**
	 * Tab titles in page order. Index 0 is the specialized list and index 1 the timed list,
	 * matching SPECIALTYPE, LIMITTIMETYPE and the order of tabFragmentList.
	 */
	private String[] tabs = new String[]{
		"专项" + AppTexts.getPracticeText(),
		"限时" + AppTexts.getPracticeText()
	};
	
	private ManageClassStudentPopup timeCheckPopupWindow;

	private List<BaseFragment> tabFragmentList = new ArrayList<>();

	private MangeClassDetailBean.StudentDTO studentInfo;

	/**
	 * Index of the page in view, set by onPageSelected. loadMore passes it as the list type, which
	 * works because page indexes equal SPECIALTYPE and LIMITTIMETYPE.
	 */
	private int type = 0; // 0-专项， 1-限时

	private final int SPECIALTYPE = 0;

	private final int LIMITTIMETYPE = 1;

	/**
	 * Period filter passed to every load. It starts at -1, so the first loads cover all time until
	 * the popup changes it.
	 */
	private int mSelectType = -1;

	private HashMap<Integer,String> map = new HashMap<>();

	/**
	 * The labels go into map before the popup is built, because onSelect looks up its label there.
	 */
	private void initPopupWindow() {
		map.put(-1, "全部");
		map.put(0, "周");
		map.put(1, "月");
		timeCheckPopupWindow = new ManageClassStudentPopup(this, viewModel, new ManageClassStudentPopup.OnStudentOptionListener() {
			@Override
			public void onSelect(int selectType) {
				// The selection is kept here for later loadMore calls and also in the view model.
				// Both lists then restart from their first page so they show the new period.
				mSelectType = selectType;
				viewModel.mSelectType.set(selectType);
				viewModel.mTimeState.setValue(map.get(selectType));
				getData();
				getData2();
			}
		});
	}
	
	private void initTitleView() {
		TitleBarBean titleBarBean = new TitleBarBean();
		titleBarBean.titleName = AppTexts.getStudentText()+"详情";
		titleBarBean.bgColor = getResources().getColor(R.color.white);
		titleBarBean.textColor = getResources().getColor(R.color.color_title_text);
		titleBarBean.backSrc = getResources().getDrawable(R.mipmap.icon_of_back_blue);
		binding.setVariable(8,titleBarBean);
	}
	
	private void setListener() {
		binding.mCheckState.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				timeCheckPopupWindow.showAsDropDown(binding.mCheckState);
			}
		});
	}
	
	private void setViewModelData() {
		viewModel.studentName.setValue(AppTexts.getStudentText()+"姓名：" + studentInfo.name);
		// An empty or null sex shows as a bare label.
		viewModel.studentSex.setValue("性别：" + (TextUtils.isEmpty(studentInfo.sex) ? "" : studentInfo.sex));
		viewModel.className.setValue(AppTexts.getClassText() + "：" + studentInfo.className);
		// Shows the father's name unless it is empty, in which case the mother's name is used.
		viewModel.studentParentName.setValue(AppTexts.getParentText()+"姓名：" + (TextUtils.isEmpty(studentInfo.fatherName) ? studentInfo.motherName : studentInfo.fatherName));
		// The father's phone is used only when it is non-empty and exactly 11 characters long;
		// otherwise the mother's is taken. For example, a 10-character father number falls back to
		// the mother's.
		String phone = (TextUtils.isEmpty(studentInfo.fatherPhone) || (!TextUtils.isEmpty(studentInfo.fatherPhone) && studentInfo.fatherPhone.length() != 11)) ? studentInfo.motherPhone : studentInfo.fatherPhone;
		if(phone != null) {
			// Masks the middle four digits of an 11-digit group, e.g. 12345678901 becomes
			// 123****8901. A string with no such group stays unchanged.
			phone = phone.replaceAll("(\\d{3})\\d{4}(\\d{4})","$1****$2");
		}
		// When the chosen phone is empty, phoneNum is left untouched.
		if(!TextUtils.isEmpty(phone)) {
			viewModel.phoneNum.setValue("电话号码：" + phone);
		}
	}
	
	private void setViewPager() {
		for(int i = 0; i < tabs.length; i++) {
			binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tabs[i]));
		}
		// Fragments are added in tab order. The observers in initViewObservable cast entries by
		// index, so this order must match SPECIALTYPE and LIMITTIMETYPE.
		tabFragmentList.add(SpecialListFragment.newInstance(viewModel));
		tabFragmentList.add(LimitTimeListFragment.newInstance(viewModel));
		// Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page reaches
		// the resumed state.
		binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), 1) {
			@Override
			public int getCount() {
				return tabFragmentList.size();
			}

			@Override
			public Fragment getItem(int position) {
				return tabFragmentList.get(position);
			}

			@Override
			public CharSequence getPageTitle(int position) {
				return tabs[position];
			}
		});
		binding.tabLayout.setupWithViewPager(binding.viewPager, false);
		binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int i, float v, int i1) {

			}

			@Override
			public void onPageSelected(int i) {
				type = i;
			}

			@Override
			public void onPageScrollStateChanged(int i) {

			}
		});
	}
	
	/**
	 * Requests the first page (loadMore false) of the specialized list for the current period. It
	 * reads studentInfo, which is set only when the "student" extra was present.
	 */
	public void getData() {
		viewModel.onLoad(SPECIALTYPE,studentInfo.id,studentInfo.classId,mSelectType,false);
	}

	/**
	 * Same as getData, but for the timed list through onLoad2.
	 */
	public void getData2() {
		viewModel.onLoad2(LIMITTIMETYPE,studentInfo.id,studentInfo.classId,mSelectType,false);
	}
	
	@Override
	public int initContentView(Bundle savedInstanceState) {
		return R.layout.activity_managec_class_student;
	}

	@Override
	public int initVariableId() {
		return 10;
	}

	@Override
	public SmartRefreshLayout getSmartRefreshLayout() {
		return null;
	}

	public ManageClassStudentViewModel getViewModel() {
		return viewModel;
	}

	@Override
	public void initViewObservable() {
		// The value goes to setEnableLoadMore, so true keeps paging on and false turns it off. The
		// refresh or load animation is finished either way.
		viewModel.onIsLoadMore.observe(this, new Observer<Boolean>() {
			@Override
			public void onChanged(Boolean aBoolean) {
				((SpecialListFragment) tabFragmentList.get(SPECIALTYPE)).finishRefreshAndLoad();
				((SpecialListFragment) tabFragmentList.get(SPECIALTYPE)).getRefreshLayout().setEnableLoadMore(aBoolean);
			}
		});
		// The same handling for the timed list's fragment at index LIMITTIMETYPE.
		viewModel.onIsLoadMore2.observe(this, new Observer<Boolean>() {
			@Override
			public void onChanged(Boolean aBoolean) {
				((LimitTimeListFragment) tabFragmentList.get(LIMITTIMETYPE)).finishRefreshAndLoad();
				((LimitTimeListFragment) tabFragmentList.get(LIMITTIMETYPE)).getRefreshLayout().setEnableLoadMore(aBoolean);
			}
		});
	}

	@Override
	public void initParam() {

	}

	@Override
	public void initData() {
		Intent intent = getIntent();
		Serializable serializable = intent.getSerializableExtra("student");
		if(serializable != null) {
			studentInfo = (MangeClassDetailBean.StudentDTO) serializable;
			setViewModelData();
		}
		// The popup, pager and fragments are built before the first loads. The observers cast
		// entries of tabFragmentList, so that list must be filled before any load result arrives.
		// Each fragment loads its list's first page (its refresh layout's autoRefresh calls
		// getData or getData2), so no second load starts here.
		initPopupWindow();
		setViewPager();
		initTitleView();
		setListener();
	}

	@Override
	public void onRefresh() {

	}

	@Override
	public void onLoadMore() {

	}

	/**
	 * Requests the next page (loadMore true) of the list in view, using the current period. Type 0
	 * goes to onLoad, and any other index goes to onLoad2.
	 */
	public void loadMore() {
		// 按当前页签加载专项或限时列表的下一页
		if (type == SPECIALTYPE) {
			viewModel.onLoad(type,studentInfo.id,studentInfo.classId,mSelectType,true);
		} else {
			viewModel.onLoad2(type,studentInfo.id,studentInfo.classId,mSelectType,true);
		}
	}
}
