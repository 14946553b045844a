/*
 * Binds each trace step's description and time into a row and styles the row by its position. Row
 * 0 gets the highlight colour, full icon opacity and no line on one side. The last row gets no
 * line on the other side.
 */
package com.zenderix.shop.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderix.shop.bean.FlowBean;
import com.zenderix.shop.databinding.FlowAdapterBinding;

import java.util.List;

/**
 * Parcel trace steps, newest first, drawn as a time line: the newest step is highlighted, and the
 * line stops at the first and last step.
 */
public class FlowAdapter extends RecyclerView.Adapter<FlowAdapter.ViewHolder> {

    private Context context;
    private List<FlowBean.DataBean> list;

    public FlowAdapter(Context context, List<FlowBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(FlowAdapterBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FlowBean.DataBean bean = list.get(position);
        holder.binding.tvDes.setText(bean.getContext());
        holder.binding.tvTime.setText(bean.getTime());
        // The list is taken to be newest first, so position 0 is treated as the current step;
        // reordering the list moves the highlight.
        boolean newest = position == 0;
        // Colours, alpha and visibility are set in both branches, not only for the newest row,
        // since a recycled holder otherwise keeps the previous row's styling.
        holder.binding.tvDes.setTextColor(newest ? Color.parseColor("#FA4122") : Color.parseColor("#999999"));
        holder.binding.tvTime.setTextColor(newest ? Color.parseColor("#FA4122") : Color.parseColor("#999999"));
        holder.binding.ivIcon.setAlpha(newest ? 1f : 0.5f);
        // INVISIBLE rather than GONE keeps the connector's space, so icons stay aligned across
        // rows; with a single item both connectors are hidden, because position 0 is also the last
        // position.
        holder.binding.viewOne.setVisibility(newest ? View.INVISIBLE : View.VISIBLE);
        holder.binding.viewTwo.setVisibility(position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before data arrives.
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final FlowAdapterBinding binding;

        public ViewHolder(FlowAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
