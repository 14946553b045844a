/*
 * Shows user identity entries as rows with a rounded avatar, a name, a phone line and a select
 * button. Entries are appended through toUpdate. Pressing the button hands the whole identity
 * entry, not just its user, to the listener set by setClickListener. Entries whose user is missing
 * are bound as blank rows whose button does nothing.
 */
package com.zenderix.shop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.zenderix.shop.R;
import com.zenderix.shop.bean.UserBean;
import com.zenderix.shop.bean.UserIdentityBean;

import java.util.List;

public class ApplyAdapter extends RecyclerView.Adapter<ApplyAdapter.ViewHolder> {
    private Context context;
    private List<UserIdentityBean> list;

    public ApplyAdapter(Context context, List<UserIdentityBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Adds the page to the backing list and notifies only those positions. For example, 6 existing
     * plus 2 new gives an insert at positions 6 and 7.
     */
    public void toUpdate(List<UserIdentityBean> mList) {
        int start = list.size();
        list.addAll(mList);
        notifyItemRangeInserted(start, mList.size());
    }

    private OnClickListener onClickListener;

    public interface OnClickListener {
        void onClick(UserIdentityBean bean);
    }

    public void setClickListener(OnClickListener mOnClickListener) {
        this.onClickListener = mOnClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.apply_adapter, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        UserIdentityBean bean = list.get(position);
        // An entry without a user gets nothing bound: a reused row is cleared of its image, texts
        // and button handler.
        if (bean.getUser() != null) {
            UserBean user = bean.getUser();
            // The avatar is center-cropped first and then given corners with a radius of 15
            // pixels.
            Glide.with(context).load("http://shop-api.example:60001/" + user.getHeadImg()).transform(new CenterCrop(), new RoundedCorners(15)).into(holder.ivIcon);
            holder.tvName.setText("姓名: " + user.getUserName());
            holder.tvPhone.setText("手机号: " + user.getUserPhone());

            // Only the button, not the whole row, receives taps here.
            holder.btnSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onClick(bean);
                    }
                }
            });
        } else {
            // Clearing through Glide also cancels any load still pending for this view, so an
            // image from the row's earlier entry cannot appear later.
            Glide.with(context).clear(holder.ivIcon);
            holder.tvName.setText("");
            holder.tvPhone.setText("");
            holder.btnSelect.setOnClickListener(null);
        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView ivIcon;
        private final TextView tvName, tvPhone;

        private final Button btnSelect;

        public ViewHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPhone = itemView.findViewById(R.id.tv_phone);
            btnSelect = itemView.findViewById(R.id.btn_select);
        }
    }
}
