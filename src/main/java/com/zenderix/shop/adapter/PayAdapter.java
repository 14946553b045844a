/*
 * Lists payment options from UserPayTypeBean items and lets a tap pick at most one of them. Only
 * rows whose type is 2 or 3 are shown; other types stay in the list but are collapsed. Selection
 * is stored on the beans themselves, in the list shared with the caller, so toUpdate just rebinds
 * everything after the caller changes them. A tap toggles the selection, redraws all rows and then
 * reports the tapped bean to the listener.
 */
package com.zenderix.shop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenderix.shop.R;
import com.zenderix.shop.bean.UserPayTypeBean;

import java.util.List;

public class PayAdapter extends RecyclerView.Adapter<PayAdapter.ViewHolder> {

    private Context context;
    private List<UserPayTypeBean> list;

    public PayAdapter(Context context, List<UserPayTypeBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Rebinds every row. Call it after changing beans in the shared list, because no method here
     * detects such changes on its own.
     */
    public void toUpdate() {
        notifyDataSetChanged();
    }

    /**
     * 点击监听
     */
    public interface OnClickListener {
        void onClick(UserPayTypeBean bean);
    }

    private OnClickListener onClickListener;

    public void setClickListener(OnClickListener mOnClickListener) {
        this.onClickListener = mOnClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.pay_adapter, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final UserPayTypeBean bean = list.get(position);
        // Other types are set to GONE below but still count in getItemCount, so they keep their
        // positions.
        if (bean.getType() == 2 || bean.getType() == 3) {
            holder.rlPay.setVisibility(View.VISIBLE);
            if (bean.isSelect()) {
                holder.ivSelect.setVisibility(View.VISIBLE);
            } else {
                holder.ivSelect.setVisibility(View.GONE);
            }
            // Type 3 loads R.mipmap.wx_icon and type 2 loads R.mipmap.zfb_icon.
            if (bean.getType() == 3) {
                Glide.with(context).load(R.mipmap.wx_icon).into(holder.ivIcon);
            } else if (bean.getType() == 2) {
                Glide.with(context).load(R.mipmap.zfb_icon).into(holder.ivIcon);
            }
            holder.tvName.setText(bean.getName());
            holder.rlPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the row that is already selected clears every flag and leaves
                    // nothing selected. Tapping any other row clears all flags and then selects
                    // the tapped bean. The loop variable hides the captured bean only inside the
                    // loops, so the setSelect(true) after the second loop acts on the tapped bean.
                    if (bean.isSelect()) {
                        for (UserPayTypeBean bean : list) {
                            bean.setSelect(false);
                        }
                    } else {
                        for (UserPayTypeBean bean : list) {
                            bean.setSelect(false);
                        }
                        bean.setSelect(true);
                    }
                    // A full rebind is needed because the previously selected row, wherever it
                    // sits, must hide its mark too. The listener gets the bean after its flag has
                    // changed, so isSelect() tells whether the tap selected or cleared it.
                    notifyDataSetChanged();
                    if (onClickListener != null) {
                        onClickListener.onClick(bean);
                    }
                }
            });

        } else {
            holder.rlPay.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivIcon;
        private final RelativeLayout rlPay;
        private final TextView tvName;
        private final ImageView ivSelect;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            rlPay = itemView.findViewById(R.id.rl_pay);
            tvName = itemView.findViewById(R.id.tv_name);
            ivSelect = itemView.findViewById(R.id.iv_select);
        }
    }
}
