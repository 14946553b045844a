/*
 * Shows one row per BusListTypeBean with its name, and hands the tapped row's bean to the single
 * registered listener. getItemCount and binding both read whatever list is currently held.
 * toUpdate swaps in a different list object, so the list passed to the constructor or to toUpdate
 * must not be null.
 */
package com.zenderix.shop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenderix.shop.R;
import com.zenderix.shop.bean.BusListTypeBean;

import java.util.List;

public class BusTypeAdapter extends RecyclerView.Adapter<BusTypeAdapter.ViewHolder> {

    private Context context;
    private List<BusListTypeBean> list;
    private OnClickListener onClickListener;

    public BusTypeAdapter(Context context, List<BusListTypeBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * The held reference is replaced rather than added to, so any position may have changed and a
     * full notifyDataSetChanged is used instead of a range notification.
     */
    public void toUpdate(List<BusListTypeBean> mList) {
        this.list = mList;
        notifyDataSetChanged();
    }

    public interface OnClickListener {
        void onClick(BusListTypeBean bean);
    }

    public void setClickListener(OnClickListener mOnClickListener) {
        this.onClickListener = mOnClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.bus_type_adapter, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BusListTypeBean bean = list.get(position);
        holder.tvType.setText(bean.getName());
        // A new click handler is attached on each bind, so a recycled row reports the bean for its
        // current position. The listener field is read at click time, so a listener set after
        // binding still receives the click.
        holder.rlType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
}
