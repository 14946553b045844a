/*
 * Shows a step ranking in which each row has its one-based rank, a medal image for the top three,
 * the user's head image and name, and the step count. Data arrives in two ways. toUpdate swaps in
 * a new list and redraws everything, while toAppend adds a page to the current list and reports
 * only the new range. Because toUpdate keeps the given list object, a later toAppend adds to that
 * same list.
 */
package com.zenderix.shop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenderix.shop.R;
import com.zenderix.shop.bean.UserStepBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 步数排行adapter
 */
public class StepRankingAdapter extends RecyclerView.Adapter<StepRankingAdapter.ViewHolder> {
    Context context;

    List<UserStepBean> list;

    private OnClickListener onClickListener;

    public StepRankingAdapter(Context context, List<UserStepBean> list){
        this.context = context;
        this.list = list;
    }

    /**
     * Replaces the reference rather than copying the list. notifyDataSetChanged rebinds all
     * visible rows, since every position and rank may shift.
     */
    public void toUpdate(List<UserStepBean> mList){
        list = mList;
        notifyDataSetChanged();
    }

    public void toAppend(List<UserStepBean> mList){
        // For example, 30 rows plus a page of 10 gives inserted positions 30 to 39, which show
        // ranks 31 to 40.
        int size = list.size();
        list.addAll(mList);
        notifyItemRangeInserted(size,mList.size());
    }

    public void setClickListener(OnClickListener mOnClickListener) {
        onClickListener = mOnClickListener;
    }

    public interface OnClickListener{
        void onClick(UserStepBean bean);
    }

    @Override
    public StepRankingAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StepRankingAdapter.ViewHolder(View.inflate(context, R.layout.step_ranking_adapter, null));
    }

    @Override
    public void onBindViewHolder(@NonNull StepRankingAdapter.ViewHolder holder, int position) {
        UserStepBean bean = list.get(position);
        int index = position + 1;
        holder.tvRanking.setText("" + index);
        // Ranks 1 to 3 each show their own medal image. Every other rank hides the flag, which a
        // recycled top-three row would otherwise keep showing.
        if (index == 1){
            holder.ivFlag.setVisibility(View.VISIBLE);
            Glide.with(context).load(R.mipmap.ranking_one).into(holder.ivFlag);
        }else if (index == 2){
            holder.ivFlag.setVisibility(View.VISIBLE);
            Glide.with(context).load(R.mipmap.ranking_two).into(holder.ivFlag);
        }else if (index == 3){
            holder.ivFlag.setVisibility(View.VISIBLE);
            Glide.with(context).load(R.mipmap.ranking_three).into(holder.ivFlag);
        }else {
            holder.ivFlag.setVisibility(View.GONE);
        }
        // Without a user, a recycled row's head image and name are cleared.
        if (bean.getUser()!=null){
            // If the head image fails to load, the gjk_logo mipmap is shown instead.
            Glide.with(context).load("http://img.example:60001/" + bean.getUser().getHeadImg()).error(R.mipmap.gjk_logo).into(holder.cvHead);
            holder.tvName.setText(bean.getUser().getUserName());
        } else {
            Glide.with(context).clear(holder.cvHead);
            holder.tvName.setText("");
        }
        // The step count is concatenated into text so that setText takes it as a string, not a
        // resource id.
        holder.tvStep.setText(""+bean.getCurrentStep());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvRanking;
        private final CircleImageView cvHead;
        private final TextView tvName;
        private final TextView tvStep;
        private final ImageView ivFlag;

        public ViewHolder(View itemView) {
            super(itemView);
            tvRanking = itemView.findViewById(R.id.tv_ranking);
            cvHead = itemView.findViewById(R.id.cv_head);
            tvName = itemView.findViewById(R.id.tv_name);
            tvStep = itemView.findViewById(R.id.tv_step);
            ivFlag = itemView.findViewById(R.id.iv_flag);
        }
    }
}
