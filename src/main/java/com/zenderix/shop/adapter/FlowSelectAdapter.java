/*
 * Shows each filter option's title as a row. When a row is tapped, that option's bean goes to the
 * listener registered through setClickListener; with no listener set, taps do nothing.
 */
package com.zenderix.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderix.shop.bean.FlowSelectBean;
import com.zenderix.shop.databinding.FlowSelectAdapterBinding;

import java.util.List;

/**
 * Filter choices of a bill screen's filter dialog; a tap hands the chosen item to the listener.
 */
public class FlowSelectAdapter extends RecyclerView.Adapter<FlowSelectAdapter.ViewHolder> {

    private Context context;
    private List<FlowSelectBean> list;

    public FlowSelectAdapter(Context context, List<FlowSelectBean> list) {
        this.context = context;
        this.list = list;
    }

    public interface OnClickListener {
        void onClick(FlowSelectBean bean);
    }

    /**
     * Optional, and it may be set or replaced at any time, since each click reads this field when
     * it fires rather than when the row was bound.
     */
    private OnClickListener onClickListener;

    public void setClickListener(OnClickListener mOnClickListener) {
        this.onClickListener = mOnClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(FlowSelectAdapterBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Declared final so the anonymous click handler can capture the bean for this position;
        // the handler is rebuilt on every bind, so a recycled row never reports a stale option.
        final FlowSelectBean bean = list.get(position);
        holder.binding.tvTitle.setText(bean.getTitle());
        holder.binding.rlTitle.setOnClickListener(new View.OnClickListener() {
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
        // A null list reads as zero rows instead of throwing.
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final FlowSelectAdapterBinding binding;

        public ViewHolder(FlowSelectAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
