/*
 * Lists step counts as a ranking, where each row shows its one-based position, user name, current
 * step count and a rounded head image. The order comes only from the list as given, since the
 * adapter does no sorting. It also has no method to change its data after construction.
 */
package com.zenderix.shop.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.zenderix.shop.R;
import com.zenderix.shop.bean.StepInfoBean;

import java.util.List;

/**
 * 步数排行adapter
 */
public class StepAdapter extends RecyclerView.Adapter<StepAdapter.ViewHolder> {
    private Context context;

    private List<StepInfoBean> list;

    public StepAdapter(Context context, List<StepInfoBean> list){
        this.context = context;
        this.list = list;
    }

    @Override
    public StepAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StepAdapter.ViewHolder(View.inflate(context, R.layout.step_adapter, null));
    }

    @Override
    public void onBindViewHolder(@NonNull StepAdapter.ViewHolder holder, int position) {
        StepInfoBean bean = list.get(position);
        // The rank is the position plus one, so the first row reads "1". Concatenating with the
        // empty string turns the int into text, because setText with an int would treat it as a
        // resource id.
        holder.tvPos.setText("" + (position + 1));
        holder.tvName.setText(bean.getUserName());
        holder.tvStep.setText(""+bean.getCurrentStep());
        // With an empty url no request is made, and the head view shows the placeholder.
        if (!TextUtils.isEmpty(bean.getUrl())){
            // The image is center-cropped first and then given rounded corners of radius 10 px, so
            // the corners are cut from the already filled square.
            Glide.with(context).load("http://img.example:60001/" + bean.getUrl()).transform(new CenterCrop(),new RoundedCorners(10)).into(holder.ivHead);
        } else {
            // Clearing cancels any request still pending for this recycled view, so a late image
            // from an earlier row cannot replace the placeholder.
            Glide.with(context).clear(holder.ivHead);
            holder.ivHead.setImageResource(R.mipmap.ic_placeholder);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvPos;
        private final ImageView ivHead;
        private final TextView tvName;
        private final TextView tvStep;

        public ViewHolder(View itemView) {
            super(itemView);
            tvPos = itemView.findViewById(R.id.tv_pos);
            ivHead = itemView.findViewById(R.id.iv_head);
            tvName = itemView.findViewById(R.id.tv_name);
            tvStep = itemView.findViewById(R.id.tv_step);
        }
    }
}
