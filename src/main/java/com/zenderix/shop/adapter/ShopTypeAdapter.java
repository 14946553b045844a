/*
 * Lists shop type names in a RecyclerView and passes the tapped type's bean to the listener set by
 * setClickListener. toUpdate swaps in a whole new list and redraws everything. Apart from the
 * current list and the listener, the adapter keeps no state.
 */
package com.zenderix.shop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenderix.shop.R;
import com.zenderix.shop.bean.ShopTypeBean;

import java.util.List;

public class ShopTypeAdapter extends RecyclerView.Adapter<ShopTypeAdapter.ViewHolder> {

    private Context context;
    /**
     * This is replaced wholesale by toUpdate, never edited in place by this adapter.
     */
    private List<ShopTypeBean> list;
    private OnClickListener onClickListener; // 点击监听

    public ShopTypeAdapter(Context context, List<ShopTypeBean> list) {
        this.context = context;
        this.list = list;
    }

    public void toUpdate(List<ShopTypeBean> mList) {
        // The list is replaced by reference, not copied. Every row is rebound because no finer
        // change is announced.
        this.list = mList;
        notifyDataSetChanged();
    }

    public void setClickListener(OnClickListener mOnClickListener) {
        this.onClickListener = mOnClickListener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This uses the same row layout as the second-level type list.
        View inflate = View.inflate(context, R.layout.bus_type_adapter, null);
        return new ViewHolder(inflate);
    }

    @Override
    // 参数是指当前条目的位置 从0开始
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ShopTypeBean bean = list.get(position);

        // Only the name is shown, and the whole bean goes to the listener when the row is tapped.
        holder.tvType.setText(bean.getName());

        // 注意: 多参数传递需要把参数设置为final
        holder.rlType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps made before setClickListener is called are ignored.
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
        void onClick(ShopTypeBean bean);
    }
}
