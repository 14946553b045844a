/*
 * Shows each product as a tappable icon cell and loads its small icon through GlideUtil from a
 * fixed server base address joined with the product's relative path. A tapped product is reported
 * to the listener set with setClickListener.
 */
package com.zenderix.shop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderix.shop.R;
import com.zenderix.shop.bean.ProductBean;
import com.zenderix.shop.utils.GlideUtil;

import java.util.List;

public class ProductCurrentItemAdapter extends RecyclerView.Adapter<ProductCurrentItemAdapter.ViewHolder>{

    private List<ProductBean> list;
    /**
     * This may stay null, in which case icon taps do nothing. It is checked at tap time, so
     * ProductCurrentAdapter can set it right after attaching this adapter.
     */
    private OnClickListener onClickListener;

    public ProductCurrentItemAdapter(Context context, List<ProductBean> list) {
        this.context = context;
        this.list = list;
    }
    private Context context;

    public void setClickListener(OnClickListener mOnClickListener) {
        this.onClickListener = mOnClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view=View.inflate(context, R.layout.product_current_item_adapter,null);
        ViewHolder viewHolder=new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProductBean bean = list.get(position);
        GlideUtil.GlideShow(context , "http://shop.example:60001/" + bean.getSmallIcon() , holder.ivIcon);
        // The click handler captures this position's bean, so a recycled holder gets a new handler
        // that points at the product it now shows.
        holder.ivIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener!=null){
                    onClickListener.onClick(bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must not be null.
        return list.size();
    }
    class ViewHolder extends RecyclerView.ViewHolder{

        private final ImageView ivIcon;

        public ViewHolder(View itemView){
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_icon);
        }
    }
    public interface OnClickListener{
        void onClick(ProductBean bean);
    }
}
