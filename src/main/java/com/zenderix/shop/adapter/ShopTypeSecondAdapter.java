/*
 * Lists second-level shop type names in a RecyclerView and hands the tapped bean to the listener
 * from setClickListener. It uses the same row layout and flow as the first-level type list.
 * toUpdate replaces the whole list and redraws every row, and no other state is kept besides the
 * listener.
 */
package com.zenderix.shop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenderix.shop.R;
import com.zenderix.shop.bean.ShopTypeSecondBean;

import java.util.List;

public class ShopTypeSecondAdapter extends RecyclerView.Adapter<ShopTypeSecondAdapter.ViewHolder> {

    private Context context;
    /**
     * toUpdate swaps this reference as a whole, and the adapter never adds or removes items
     * itself.
     */
    private List<ShopTypeSecondBean> list;
    private OnClickListener onClickListener; // 点击监听

    public ShopTypeSecondAdapter(Context context, List<ShopTypeSecondBean> list) {
        this.context = context;
        this.list = list;
    }

    public void toUpdate(List<ShopTypeSecondBean> mList) {
        // The new list is taken by reference. notifyDataSetChanged rebinds every visible row,
        // since no per-item change is reported.
        this.list = mList;
        notifyDataSetChanged();
    }

    public void setClickListener(OnClickListener mOnClickListener) {
        this.onClickListener = mOnClickListener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This shares the first-level type row layout, which has a type label inside a clickable
        // container.
        View inflate = View.inflate(context, R.layout.bus_type_adapter, null);
        return new ViewHolder(inflate);
    }

    @Override
    // 参数是指当前条目的位置 从0开始
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ShopTypeSecondBean bean = list.get(position);

        // The row text is the name alone, while the listener receives the full bean.
        holder.tvType.setText(bean.getName());

        // 注意: 多参数传递需要把参数设置为final
        holder.rlType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null listener means taps are ignored, which is the case until setClickListener
                // is called.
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
        private final RelativeLayout rlType;
        private final TextView tvType;

        public ViewHolder(View itemView) {
            super(itemView);
            rlType = itemView.findViewById(R.id.rl_type);
            tvType = itemView.findViewById(R.id.tv_type);
        }
    }

    public interface OnClickListener {
        void onClick(ShopTypeSecondBean bean);
    }
}
