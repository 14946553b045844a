/*
 * Binds a list of RechargeDataBean entries to rows inflated from recharge_adapter, each showing a
 * balance with a fixed suffix, a price line and a description. The caller passes the list at
 * construction and can register one OnClickListener through setClickListener. A tap on a row's
 * rl_recharge layout hands that row's bean to the listener. The list is kept by reference and
 * there is no update method, so a caller that changes it must notify the adapter itself.
 */
package com.zenderix.shop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderix.shop.R;
import com.zenderix.shop.bean.RechargeDataBean;

import java.util.List;

public class RechargeAdapter extends RecyclerView.Adapter<RechargeAdapter.ViewHolder> {

    private Context context;

    /**
     * Kept by reference, not copied; getItemCount and onBindViewHolder read it directly, so it
     * must not be null.
     */
    private List<RechargeDataBean> list;


    public RechargeAdapter(@NonNull Context mContext, List<RechargeDataBean> list) {

        this.context = mContext;

        this.list = list;

    }

    public interface OnClickListener {

        void onClick(RechargeDataBean bean);

    }

    private OnClickListener onClickListener;

    /**
     * Only one listener is held; a later call replaces the earlier one, and null makes taps do
     * nothing.
     */
    public void setClickListener(OnClickListener mOnClickListener) {
        this.onClickListener = mOnClickListener;
    }

    @NonNull
    @Override
    public RechargeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated with no parent, so the layout params on the row's XML root are not applied when
        // the RecyclerView attaches it.
        View view = View.inflate(context, R.layout.recharge_adapter, null);

        return new RechargeAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RechargeAdapter.ViewHolder holder, int position) {

        RechargeDataBean bean = list.get(position);

        // Values are joined to fixed text by string concatenation, so a null balance or price
        // shows as the text null.
        holder.tvBalance.setText(bean.getBalance() + "奖励金");
        holder.tvPrice.setText("售价" + bean.getBalancePrice() + "元");
        holder.tvDes.setText(bean.getBalanceDes());

        // A new click listener is attached on every bind, so a recycled holder always reports the
        // bean of its current position. The listener field is read at tap time, so one set after
        // binding still receives taps.
        holder.rlRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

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

        private final RelativeLayout rlRecharge;
        private final TextView tvBalance;
        private final TextView tvPrice;
        private final TextView tvDes;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            rlRecharge = itemView.findViewById(R.id.rl_recharge);
            tvBalance = itemView.findViewById(R.id.tv_balance);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvDes = itemView.findViewById(R.id.tv_des);

        }
    }

}
