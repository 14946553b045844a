/*
 * Lists past search words as tappable rows. The screen swaps in a whole new list through toUpdate
 * and receives the tapped word through the listener set with setClickListener.
 */
package com.zenderix.shop.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderix.shop.databinding.SearchHistoryAdapterBinding;

import java.util.List;

/**
 * Search history chips; a tap hands the word to the listener.
 */
public class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryAdapter.ViewHolder> {

    private Context context;
    private List<String> list;

    public SearchHistoryAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    //更新数据
    @SuppressLint("NotifyDataSetChanged")
    public void toUpdate(List<String> mList) {
        // Replaces the reference, not the contents, so later changes to the old list no longer
        // show; passing null leaves zero rows.
        this.list = mList;
        // A full refresh is used because the old and new lists are not compared, so every visible
        // row rebinds.
        notifyDataSetChanged();
    }

    public interface OnClickListener {
        void onClick(String name);
    }

    private OnClickListener onClickListener;

    public void setClickListener(OnClickListener mOnClickListener) {
        this.onClickListener = mOnClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(SearchHistoryAdapterBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Captured as final for the click handler, which is reset on every bind so a recycled row
        // always reports its current word.
        final String name = list.get(position);
        holder.binding.tvTitle.setText(name);
        holder.binding.rlTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before a listener is set are ignored.
                if (onClickListener != null) {
                    onClickListener.onClick(name);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final SearchHistoryAdapterBinding binding;

        public ViewHolder(SearchHistoryAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
