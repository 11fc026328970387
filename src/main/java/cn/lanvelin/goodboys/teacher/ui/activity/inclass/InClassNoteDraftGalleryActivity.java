/*
 * Shows a set of note and draft photos full screen in a ViewPager, with a thumbnail strip whose
 * item view models live in the view model. The pager and the strip stay in step two ways: swiping
 * runs onPageSelected, and a strip tap arrives through bottomClickEvent. Editing a photo runs
 * through several steps: a permission request, an Aria download to a local file, then
 * EditImageActivity. The editor's result is uploaded, then sent to correctAnnotation, and a
 * RefreshNoteDraftImageEvent is posted. The fields inClassNoteDraftThirdBean, saveFile, outputFile
 * and downUrl carry the edit across these asynchronous callbacks.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.inclass;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.TeacherRequests;
import cn.lanvelin.goodboys.teacher.binding.BaseInClassNoteDraftGalleryBinding;
import cn.lanvelin.goodboys.teacher.event.inclass.EditNoteDraftEvent;
import cn.lanvelin.goodboys.teacher.event.inclass.RefreshNoteDraftImageEvent;
import cn.lanvelin.goodboys.teacher.model.main.inclass.InClassNoteDraftThirdBean;
import cn.lanvelin.goodboys.teacher.ui.adapter2.TitledFragmentPagerAdapter;
import cn.lanvelin.goodboys.teacher.ui.classpractice.InClassNoteDraftGalleryFragment;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassNoteDraftGalleryItemViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassNoteDraftGalleryViewModel;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadTaskListener;
import com.arialyy.aria.core.task.DownloadTask;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xinlan.imageeditlibrary.editimage.EditImageActivity;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.bean.UploadImageBean;
import com.norbelix.app.library.util.FileUtils;
import com.norbelix.app.library.util.UploadUtils;
import com.norbelix.app.library.util.PermissionUtils;
import com.norbelix.app.library.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//实拍图大图查看
public class InClassNoteDraftGalleryActivity extends BaseActivity<BaseInClassNoteDraftGalleryBinding,
        InClassNoteDraftGalleryViewModel> implements DownloadTaskListener {

    /**
     * Request code passed to EditImageActivity.start and matched again in onActivityResult to
     * route the editor's result.
     */
    public static final int ACTION_REQUEST_EDITIMAGE = 9;
    /**
     * Holds one gallery fragment per dataList entry in the same order, so viewModel.curPage
     * indexes both lists.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private FragmentManager fragmentManager;
    /**
     * Local copy of the picture that is given to the editor as input; cleared after the editor is
     * launched or when the download is cancelled.
     */
    private File saveFile;
    /**
     * Path the editor writes its result to; cleared together with saveFile.
     */
    private File outputFile;

    /**
     * Bean being edited, set once permission is granted and read later by the upload and API
     * callbacks.
     */
    public InClassNoteDraftThirdBean inClassNoteDraftThirdBean;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_in_class_note_draft_gallery;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initData() {
        // Registers this activity so the DownloadTaskListener callbacks below receive task events;
        // onDestroy unregisters it.
        Aria.download(this).register();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // "pos" is the starting page, and dataType falls back to 1 when absent; these fields
            // must be set before getPictureDetails reads them.
            viewModel.curPage = extras.getInt("pos");
            viewModel.categoryType = extras.getInt("categoryType");
            viewModel.operationPermitted = extras.getBoolean("operationPermitted");
            viewModel.dataType = extras.getInt("dataType", 1);
            viewModel.dataList = (List<InClassNoteDraftThirdBean>) extras.getSerializable("dataList");
        }
        getPictureDetails();
        setListener();
    }

    @Override
    public void initViewObservable() {
        // A thumbnail tap emits its index, and setCurrentItem then runs onPageSelected, which does
        // the highlighting and the title update.
        viewModel.bottomClickEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                currentIndex = integer;
                binding.viewPager.setCurrentItem(integer);
            }
        });
    }

    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                gesturing = false;
            }
            return false;
        }
    });
    private long delayTime = 300;
    private boolean gesturing = false;

    private int currentIndex = 0;

    public ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int curPage) {
            // Skips the work when the page is already the current one, for example a strip tap on
            // the photo already shown.
            if (viewModel.curPage == curPage) {
                return;
            }
            currentIndex = curPage;
            viewModel.curPage = curPage;
            // Clears every highlight and then sets only the current one; this relies on items
            // having the same size and order as dataList.
            for (int i = 0; i < viewModel.items.size(); i++) {
                viewModel.items.get(i).bean.selected = false;
                viewModel.items.get(i).updateBgColor();
            }
            viewModel.items.get(viewModel.curPage).bean.selected = true;
            viewModel.items.get(viewModel.curPage).updateBgColor();
            setTitles();
            try {
                // Scrolls the strip so the selected thumbnail sits fourth from the left: curPage 7
                // scrolls to position 4, and curPage 0 to 3 scroll to position 0. Any exception
                // from the cast or the scroll is printed and ignored.
                if (viewModel.curPage - 3 <= 0) {
                    ((LinearLayoutManager) binding.recyclerView.getLayoutManager()).scrollToPositionWithOffset(0, 0);
                } else {
                    ((LinearLayoutManager) binding.recyclerView.getLayoutManager()).scrollToPositionWithOffset(viewModel.curPage - 3, 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

    };


    private void setListener() {
        binding.mllRotate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing when there are no pages; otherwise the fragment of the current page
                // rotates its own image.
                if (fragmentList.size() > 0) {
                    InClassNoteDraftGalleryFragment fragment = (InClassNoteDraftGalleryFragment) fragmentList.get(viewModel.curPage);
                    fragment.rotateLeft();
                }
            }
        });

        binding.tvEditImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Category 2 needs operationPermitted; without it a "no permission" toast is shown
                // and editing stops.
                if (viewModel.categoryType == 2 && !viewModel.operationPermitted) {
                    ToastUtils.showToast("没有权限");
                    return;
                }

                // The bean to edit is picked from dataList at curPage, which matches the visible
                // fragment.
                if (fragmentList.size() > 0) {
                    editImageClick(viewModel.dataList.get(viewModel.curPage));
                }
            }
        });
    }


    /**
     * 设置标题
     */
    private void setTitles() {
        // The counter is 1-based: curPage 0 of 5 photos shows "1/5".
        viewModel.titleName2.set((viewModel.curPage + 1) + "/" + viewModel.dataList.size());
        viewModel.titleTime.set(viewModel.dataList.get(viewModel.curPage).creatorTime);


        // For dataType 3 the title is the question number built from sort; for other types it is
        // the student name.
        if (viewModel.dataType == 3) {
            viewModel.titleName.set("第" + viewModel.dataList.get(viewModel.curPage).sort + "题");
        } else {
            viewModel.titleName.set(viewModel.dataList.get(viewModel.curPage).stuName);
        }

        viewModel.setGoodImg(viewModel.dataList.get(viewModel.curPage).isLike);
    }


    /**
     * viewPager初始化
     *
     * @param imgUrls 图片List
     */
    private void setViewPager(List<InClassNoteDraftThirdBean> imgUrls) {
        // Clears both lists first, so that calling this again rebuilds the pages instead of
        // appending to them; each title is just the page index as text.
        fragmentList.clear();
        titles.clear();
        if (imgUrls != null && imgUrls.size() > 0) {
            for (int i = 0; i < imgUrls.size(); i++) {
                Fragment fragment = new InClassNoteDraftGalleryFragment();
                Bundle bundle = new Bundle();
                InClassNoteDraftThirdBean img = imgUrls.get(i);
                bundle.putSerializable("imgBean", img);
                fragment.setArguments(bundle);
                fragmentList.add(fragment);
                titles.add("" + i);
            }
        }
        TitledFragmentPagerAdapter adapter = new TitledFragmentPagerAdapter(getSupportFragmentManager(), titles, fragmentList);
        binding.viewPager.setAdapter(adapter);
        // The current item is set before the listener is added, so the first page does not run
        // onPageSelected; getPictureDetails calls setTitles itself for that reason.
        binding.viewPager.setCurrentItem(viewModel.curPage);
        binding.viewPager.setOffscreenPageLimit(3);
        // Removing the listener before adding it keeps it registered once, even across repeated
        // calls.
        binding.viewPager.removeOnPageChangeListener(onPageChangeListener);
        binding.viewPager.addOnPageChangeListener(onPageChangeListener);
    }


    /**
     * 单机编辑图片
     *
     * @param bean
     */
    private void editImageClick(InClassNoteDraftThirdBean bean) {
        // The loading indicator stays up until permission is denied, the download fails or is
        // cancelled, or goEditImageActivity runs.
        showLoading();

        PermissionUtils.requestPermissions(this, new PermissionUtils.PermissionCallback() {
            @Override
            public void onGranted() {
                inClassNoteDraftThirdBean = bean;
                // onTaskComplete compares each finished task's key with downUrl, so only this
                // picture's download opens the editor.
                downUrl = bean.picture;
                // 编辑图片
                String imgUrl = bean.picture;
                // The suffix starts at the last dot: ".../a.jpg" gives ".jpg". When there is no
                // dot, or the dot is at index 0, ".png" is used.
                int index = imgUrl.lastIndexOf(".");
                String suffix;
                if (index > 0) {
                    suffix = imgUrl.substring(index);
                } else {
                    suffix = ".png";
                }
                File saveDir = new File(FileUtils.getDownloadDir().getAbsolutePath() + File.separator + "save");
                File outDir = new File(FileUtils.getDownloadDir().getAbsolutePath() + File.separator + "out");
                if (saveDir.exists()) {
                    FileUtils.deleteRecursively(saveDir);
                } else {
                    saveDir.mkdirs();
                }

                if (outDir.exists()) {
                    FileUtils.deleteRecursively(outDir);
                } else {
                    outDir.mkdirs();
                }
                // File names are the current time in milliseconds plus the suffix.
                saveFile = new File(saveDir, System.currentTimeMillis() + suffix);
                outputFile = new File(outDir, System.currentTimeMillis() + suffix);
                if (outputFile.exists()) {
                    outputFile.delete();
                }
                // An existing save file goes straight to the editor; otherwise Aria downloads to
                // that path, overwriting any file there, and onTaskComplete continues the flow.
                if (saveFile.exists()) {
                    goEditImageActivity();
                } else {
                    Aria.download(InClassNoteDraftGalleryActivity.this)
                            .load(bean.picture)     //读取下载地址
                            .setFilePath(saveFile.getAbsolutePath(), true) //设置文件保存的完整路径
                            .ignoreCheckPermissions()   //取消Aria自身的权限管理
                            .create();
                }
            }

            @Override
            public void onDenied() {
                hideLoading();
                ToastUtils.showToast("请授权存储权限后再次尝试");
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * On success, posts a RefreshNoteDraftImageEvent carrying the bean's id and pos along with the
     * new picture URL, so that other subscribers can update; loading is hidden whether the call
     * succeeds or fails.
     */
    public void apiCorrectNoteDraft(long id, String editedPicture, int type) {

        TeacherRequests.correctAnnotation(new ApiListener() {
            @Override
            public void onError(Object response) {
                super.onError(response);
                InClassNoteDraftGalleryActivity.this.hideLoading();
            }

            @Override
            public void onSuccess(Object response) {
                InClassNoteDraftGalleryActivity.this.hideLoading();
                RefreshNoteDraftImageEvent refreshNoteDraftImageEvent = new RefreshNoteDraftImageEvent();
                refreshNoteDraftImageEvent.id = inClassNoteDraftThirdBean.id;
                refreshNoteDraftImageEvent.editedPicture = editedPicture;
                refreshNoteDraftImageEvent.pos = inClassNoteDraftThirdBean.pos;
                EventBus.getDefault().post(refreshNoteDraftImageEvent);
                // The strip's thumbnail of the edited picture is bound anew to show the saved one.
                int at = viewModel.dataList.indexOf(inClassNoteDraftThirdBean);
                // When the bean is not found in dataList, only the event is posted; the bean's
                // picture field and the strip stay unchanged.
                if (at >= 0) {
                    inClassNoteDraftThirdBean.picture = editedPicture;
                    viewModel.items.set(at, new InClassNoteDraftGalleryItemViewModel(viewModel, inClassNoteDraftThirdBean));
                }
            }
        }, id, editedPicture, type);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, and among them only the editor's request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case ACTION_REQUEST_EDITIMAGE:
                    handleEditorImage(data);
                    break;
            }
        }
    }

    /**
     * 处理编辑成功的图片
     *
     * @param data
     */
    private void handleEditorImage(Intent data) {
        String newFilePath = data.getStringExtra("extra_output");
        boolean isImageEdit = data.getBooleanExtra("image_is_edit", false);
        // An image the editor reports as unchanged is not uploaded.
        if (isImageEdit) {
            uploadImage(newFilePath);
        }
    }


    /**
     * 上传图片
     *
     * @param img
     */
    private void uploadImage(String img) {
        showLoading();
        // Uploads the single edited file under the "note_draft" group and sends the first returned
        // URL on; loading stays up until the API call ends.
        UploadUtils.upload(Collections.singletonList(img), "note_draft", new UploadUtils.UploadListener() {
            @Override
            public void onSuccess(List<UploadImageBean> uploadImageBeans) {
                apiCorrectNoteDraft(inClassNoteDraftThirdBean.id, uploadImageBeans.get(0).url, viewModel.dataType);
            }

            @Override
            public void onFailure(String group, Exception e) {
                hideLoading();
                ToastUtils.showToast("上传图片失败，请重试");
            }
        });
    }


    /**
     * Starts the same edit flow as the edit button, but with the event's bean and without the
     * category permission check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditNoteDraftEvent(EditNoteDraftEvent event) {
        editImageClick(event.bean);
    }


    @Override
    public void onDestroy() {
        Aria.download(this).unRegister();
        super.onDestroy();
    }

    /**
     * Does nothing when the file paths are missing. Both fields are cleared after the launch, so a
     * later call does nothing until editImageClick sets new paths.
     */
    private void goEditImageActivity() {
        hideLoading();
        if (saveFile != null && outputFile != null) {
            File f = saveFile;
            // 跳转到编辑图片页面
            EditImageActivity.start(this,
                    f.getAbsolutePath(), outputFile.getAbsolutePath(),
                    ACTION_REQUEST_EDITIMAGE);
        }
        saveFile = null;
        outputFile = null;
    }


    /**
     * 获取图片详情的对象
     */
    public void getPictureDetails() {
        // With a null or empty list no pages are built. The bean at curPage is marked selected
        // before setData, so its thumbnail starts highlighted.
        if (viewModel.dataList != null && viewModel.dataList.size() > 0) {
            viewModel.dataList.get(viewModel.curPage).selected = true;
            viewModel.setData(viewModel.dataList);
            setViewPager(viewModel.dataList);
            setTitles();
        }
    }


    /**
     * Picture URL of the edit in progress.
     */
    private String downUrl;

    @Override
    public void onPre(DownloadTask task) {

    }

    @Override
    public void onTaskStart(DownloadTask task) {

    }

    @Override
    public void onTaskStop(DownloadTask task) {

    }

    @Override
    public void onTaskCancel(DownloadTask task) {
        // Clearing the paths makes a later goEditImageActivity call a no-op.
        saveFile = null;
        outputFile = null;
        hideLoading();
    }

    @Override
    public void onTaskFail(DownloadTask task, Exception e) {
        hideLoading();
    }

    @Override
    public void onTaskComplete(DownloadTask task) {
        if (task.getKey().equals(downUrl)) {
            goEditImageActivity();
        }
    }

    @Override
    public void onTaskPre(DownloadTask task) {

    }

    @Override
    public void onTaskResume(DownloadTask task) {

    }

    @Override
    public void onTaskRunning(DownloadTask task) {

    }

    @Override
    public void onNoSupportBreakPoint(DownloadTask task) {

    }

    @Override
    public void onWait(DownloadTask task) {

    }

    /**
     * This screen has no pull-to-refresh, so it returns no layout and the refresh and load-more
     * callbacks do nothing.
     */
    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }
}
