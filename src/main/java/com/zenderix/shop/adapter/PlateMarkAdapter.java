/*
 * Shows PlateMarkBean items as image tiles in the shop_push_adapter layout, loading each image
 * from the shop server through GlideUtil. A tap on a tile hands its bean to the listener set with
 * setClickListener; with no listener set, taps do nothing. The list is held by reference, and
 * nothing here changes it or notifies RecyclerView of changes.
 */
package com.zenderix.shop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderix.shop.R;
import com.zenderix.shop.bean.PlateMarkBean;
import com.zenderix.shop.utils.GlideUtil;

import java.util.List;

public class PlateMarkAdapter extends RecyclerView.Adapter<PlateMarkAdapter.ViewHolder> {

    List<PlateMarkBean> shopBeanList;
    Context context;

    public PlateMarkAdapter(Context context, List<PlateMarkBean> shopBeanList) {
        this.context = context;
        this.shopBeanList = shopBeanList;
    }

    /**
     * 点击监听
     */
    public interface OnClickListener {
        void onClick(PlateMarkBean bean);
    }

    private OnClickListener onClickListener;

    public void setClickListener(OnClickListener mOnClickListener) {
        this.onClickListener = mOnClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.shop_push_adapter, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final PlateMarkBean bean = shopBeanList.get(position);
        // The bean's img path is appended to the fixed server base before it is passed to
        // GlideUtil.GlideCircleShow.
        GlideUtil.GlideCircleShow(context, "http://shop.example:60001/" + bean.getImg(), holder.ivIcon);
        // The listener is read when the tap happens, not when the row is bound, so setting it
        // later still takes effect.
        holder.rlShop.setOnClickListener(new View.OnClickListener() {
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
        return shopBeanList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout rlShop;
        private final ImageView ivIcon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rlShop = itemView.findViewById(R.id.rl_shop);
            ivIcon = itemView.findViewById(R.id.iv_icon);
        }
    }
}
