/*
 * Displays products as a title and small icon, and passes the product of any tapped row to a
 * registered listener. toUpdate swaps in a whole new list and redraws every row, so the adapter
 * always shows exactly the list it was last given.
 */
package com.zenderix.shop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenderix.shop.R;
import com.zenderix.shop.bean.ProductBean;

import java.util.List;

public class ProductRandAdapter extends RecyclerView.Adapter<ProductRandAdapter.ViewHolder>{
    private Context context ;
    /**
     * The list is kept as passed; later changes the caller makes to it show up only after a notify
     * call.
     */
    private List<ProductBean> list;
    public ProductRandAdapter(Context context, List<ProductBean> list) {
        this.context = context;
        this.list = list;
    }
    private OnClickListener onClickListener;
    public void setClickListener(OnClickListener mOnClickListener){
        this.onClickListener = mOnClickListener;
    }
    public interface OnClickListener{
        void onClick(ProductBean productBean);
    }
    /**
     * Replaces the list reference instead of merging, so the full redraw is needed for rows whose
     * positions no longer match.
     */
    public void toUpdate(List<ProductBean> mList){
        this.list = mList;
        notifyDataSetChanged();
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With no parent at inflation, the layout params of the row's root come from the layout
        // manager.
        View view = View.inflate(context, R.layout.product_rand_adapter,null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProductBean productBean = list.get(position);
        holder.tvTitle.setText(productBean.getTitle());
        // The image URL is a fixed host prefix followed by the product's small-icon path.
        Glide.with(context).load("http://shop.example:60001/"+productBean.getSmallIcon()).into(holder.ivIcon);
        holder.rlShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so it can be set after binding; without one,
                // taps do nothing.
                if(onClickListener!=null){
                    onClickListener.onClick(productBean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        private final TextView tvTitle;
        private final RelativeLayout rlShow;
        private final ImageView ivIcon;
        public ViewHolder(View itemView) {
            super(itemView);
            rlShow = itemView.findViewById(R.id.rl_show);
            tvTitle = itemView.findViewById(R.id.tv_title);
            ivIcon = itemView.findViewById(R.id.iv_icon);
        }
    }
}
