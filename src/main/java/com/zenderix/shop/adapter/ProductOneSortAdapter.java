/*
 * Shows a row of category names in which exactly the tapped name is highlighted in a larger font
 * and a different color. The constructor marks the first category as selected. A tap rewrites the
 * select flag on every entry by comparing names, redraws the whole list and then passes the tapped
 * category to the registered listener.
 */
package com.zenderix.shop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenderix.shop.R;
import com.zenderix.shop.bean.ProductTypeBean;

import java.util.List;

public class ProductOneSortAdapter extends RecyclerView.Adapter<ProductOneSortAdapter.ViewHolder>{
    private Context context;
    /**
     * The adapter keeps the caller's list and sets select flags on its entries directly.
     */
    private List<ProductTypeBean> list ;

    public ProductOneSortAdapter(Context context, List<ProductTypeBean> list) {
        this.context = context;
        this.list = list;
        // Only index 0 is flagged, and flags on other entries are left as passed in; an empty list
        // selects nothing.
        for(int i = 0;i<list.size();i++){
            if(i == 0){
                list.get(i).setSelect(true);
            }
        }
    }
    private OnClickListener onClickListener;
    public void setClickListener(OnClickListener mOnClickListener){
        this.onClickListener = mOnClickListener;
    }
    public interface OnClickListener{
        void onClick(ProductTypeBean productTypeBean);
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.product_one_sort,null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProductTypeBean productTypeBean = list.get(position);
        if(productTypeBean.isSelect()){
            // The selected style is 17 and the normal style is 13, passed to setTextSize(float),
            // which reads them as scaled pixels.
            holder.tvTitle.setTextColor(context.getResources().getColor(R.color.tabTitle));
            holder.tvTitle.setTextSize(17);
        }else {
            holder.tvTitle.setTextColor(context.getResources().getColor(R.color.textColor));
            holder.tvTitle.setTextSize(13);
        }
        holder.tvTitle.setText(productTypeBean.getName());
        holder.rlTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Matching is by name, so two categories with the same name would both be
                // highlighted.
                for(int i = 0; i< list.size(); i++){
                    if(productTypeBean.getName().equals(list.get(i).getName())){
                        list.get(i).setSelect(true);
                    }else {
                        list.get(i).setSelect(false);
                    }
                }
                // Every row is redrawn because the previously selected row, wherever it sits, has
                // to lose its highlight.
                notifyDataSetChanged();
                // The listener runs after the flags change, so it sees the new selection.
                if(onClickListener!=null){
                    onClickListener.onClick(productTypeBean);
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
        private final RelativeLayout rlTitle;
        public ViewHolder(View itemView) {
            super(itemView);
            rlTitle = itemView.findViewById(R.id.rl_title);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }
}
