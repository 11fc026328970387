/*
 * An empty-state overlay that inflates view_no_net_data into itself and switches between a
 * no-network panel and a no-data panel. setHasContent hides the whole overlay when there is
 * content, or shows the no-data panel. The reload button inside the no-network panel calls the
 * listener from setRefreshListener. It does so only when a listener is set and NetworkUtils
 * reports a connection; otherwise the click does nothing.
 */
package com.norbelix.app.library.view.no_data_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norbelix.app.library.R;
import com.norbelix.app.library.util.NetworkUtils;

public class NoNetworkOrDataView extends RelativeLayout {

    // 父容器的上下文对象
    private Context context;
    // 没有网络
    private View noNetView;
    // 没有数据
    private View noDataView;
    // 重新加载监听器
    private SwipeRefreshLayout.OnRefreshListener refreshListener;
    // 下拉刷新控件
    private MySwipeRefreshLayout swipeRefreshLayout;
    // 无数据图片
    private ImageView noImage;
    // 无数据提示语
    private TextView noDataText;
    // 无记录图片
    private ImageView noRecordImage;

    public NoNetworkOrDataView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public NoNetworkOrDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    //初始化控件
    private void initView() {
        // attachToRoot is true, so the returned view is this layout and the lookups below search
        // its new children.
        View view = LayoutInflater.from(context).inflate(R.layout.view_no_net_data, this, true);
        // 初始化控件
        noRecordImage = (ImageView) view.findViewById(R.id.iv_no_record);
        noImage = (ImageView) view.findViewById(R.id.iv_no_image);
        noDataText = (TextView) view.findViewById(R.id.tv_no_record);
        noNetView = view.findViewById(R.id.no_net);
        noDataView = view.findViewById(R.id.no_data);
        // 重新加载
        View reload = noNetView.findViewById(R.id.btn_reload);
        reload.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != refreshListener && NetworkUtils.isNetworkAvailable(getContext())) {
                    // Only the no-network panel is hidden. The overlay stays visible until the
                    // caller's refresh result calls setHasContent or a show method.
                    noNetView.setVisibility(View.GONE);
                    refreshListener.onRefresh();
                }
            }
        });
    }

    /**
     * 外部调用方法
     */

    // 无数据
    public void showNoData() {
        // The overlay is made visible first because setHasContent(true) may have set it to GONE.
        setVisibility(View.VISIBLE);
        noNetView.setVisibility(View.GONE);
        noDataView.setVisibility(View.VISIBLE);
    }

    // 无网络
    public void showNoNetwork() {
        // Panels are exclusive: showing one sets the other to GONE.
        setVisibility(View.VISIBLE);
        noNetView.setVisibility(View.VISIBLE);
        noDataView.setVisibility(View.GONE);
    }


    // 页面内容数据状态更新
    public void setHasContent(boolean hasContent) {
        // true hides the entire overlay, whichever panel was showing.
        if (hasContent) {
            setVisibility(View.GONE);
        } else {
            showNoData();
        }
    }

    // 重新加载事件的监听器的设置
    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener refreshListener) {
        // Until this is called, reload clicks are ignored.
        this.refreshListener = refreshListener;
    }

    // 设置下拉刷新控件
    public void setMySwipeRefreshLayout(MySwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    // 无数据弹出框文字提示的设置
    public void setNoDataHint(String txt) {
        this.noDataText.setText(txt);
    }

    public void setNoDataHint(int txtId) {
        // Takes a string resource id, unlike the String overload.
        this.noDataText.setText(txtId);
    }

    public void setShowImageResId(int imgId) {
        // Changes the image of iv_no_image, not iv_no_record.
        this.noImage.setImageResource(imgId);
    }
}
