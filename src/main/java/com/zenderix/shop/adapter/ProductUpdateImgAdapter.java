/*
 * Shows the images of a product being edited, mixing images already on the server with ones picked
 * locally. A tap reports that image's bean to the listener. Each ProductImgBean says through isNet
 * which kind it is, and onBindViewHolder builds the load path from that before passing it to
 * GlideUtil.GlideCircleShow.
 */
package com.zenderix.shop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenderix.shop.R;
import com.zenderix.shop.bean.ProductImgBean;
import com.zenderix.shop.utils.GlideUtil;

import java.util.List;

public class ProductUpdateImgAdapter extends RecyclerView.Adapter<ProductUpdateImgAdapter.ViewHolder> {
    private List<ProductImgBean> list;
    private Context context;

    public ProductUpdateImgAdapter(Context context, List<ProductImgBean> list) {
        this.list = list;
        this.context = context;
    }

    /**
     * The caller passes in its current list, and all rows are rebound because no per-item change
     * is reported.
     */
    public void toUpdate(List<ProductImgBean> mlist) {
        this.list = mlist;
        notifyDataSetChanged();
    }

    private OnClickListener onClickListener;

    public void setClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(ProductImgBean productImgBean);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.product_update_img_adapter, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProductImgBean bean = list.get(position);
        // Server images are stored as relative paths, local ones as full paths
        if (bean.isNet()) {
            // Example: a server image with img "p/1.jpg" loads from the base address plus that
            // path. A local image passes its path through unchanged.
            GlideUtil.GlideCircleShow(context, "http://shop-server.example:60001/" + bean.getImg(), holder.ivIcon);
        } else {
            GlideUtil.GlideCircleShow(context, bean.getImg(), holder.ivIcon);
        }
        // The tap target is the image view itself, since the row holds no other view.
        holder.ivIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null) {
                    onClickListener.onClick(bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_icon);
        }
    }
}
