/*
 * Fills a banner with HomeBannerBean pages. Each page is item_image, inflated without a parent and
 * then forced to fill the pager. Its image view shows the bean's cover through GlideUtil, with the
 * loader chosen by the cover's ending. 0 and 12dp, converted to pixels, are passed to either
 * loader.
 */
package cn.lanvelin.goodboys.teacher.ui.adapter.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.home.HomeBannerBean;

import com.youth.banner.adapter.BannerAdapter;
import com.norbelix.app.library.util.DensityUtils;
import com.norbelix.app.library.util.GlideUtil;

import java.util.List;

public class HomeBannerAdapter extends BannerAdapter<HomeBannerBean, HomeBannerAdapter.BannerViewHolder> {

    public HomeBannerAdapter(List<HomeBannerBean> datas) {

        super(datas);

    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {

        ViewGroup root = (ViewGroup) LayoutInflater.from(parent.getContext())

                .inflate(R.layout.item_image, null);

        // Inflating with a null parent drops the layout's root params, so full-size params are set
        // here so the page fills the banner.
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));

        return new BannerViewHolder(root);

    }

    @Override
    public void onBindView(BannerViewHolder holder, HomeBannerBean data, int position, int size) {

        ImageView iv_image =  holder.root.findViewById(R.id.iv_image);

        // Only covers ending in lowercase "gif" use the animated loader, so "x.GIF" and a null
        // cover go through loadImage.
        if(data.cover!=null && data.cover.endsWith("gif")){
            GlideUtil.loadGif(data.cover, iv_image, 0, DensityUtils.dp2px(12.0F) );
        }else{
            GlideUtil.loadImage(data.cover, iv_image, 0, DensityUtils.dp2px(12.0F) );
        }
    }

    /**
     * Holds the inflated root so onBindView can look up the image view on each bind.
     */
    static class BannerViewHolder extends RecyclerView.ViewHolder{

        ViewGroup root;

        public BannerViewHolder(ViewGroup view) {

            super(view);

            this.root = view;

        }

    }

}
