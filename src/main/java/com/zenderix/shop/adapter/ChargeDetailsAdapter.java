/*
 * Lists service-fee account records. Type 1 is shown as a recharge with a "+" amount, and type 2
 * as a fee deducted for a transfer to the bean's server phone, with a "-" amount. The
 * constructor's type value decides how many rows are shown: type 1 shows at most three, and any
 * other value shows every held row. toUpdate appends pages to the constructor's list.
 */
package com.zenderix.shop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenderix.shop.R;
import com.zenderix.shop.bean.AccountChargeDetailsBean;

import java.util.List;

public class ChargeDetailsAdapter extends RecyclerView.Adapter<ChargeDetailsAdapter.ViewHolder> {

    private Context context;
    private List<AccountChargeDetailsBean> list;
    private OnClickListener onClickListener;
    /**
     * This is the display mode given to the constructor and is read only by getItemCount. It is
     * separate from each bean's own type.
     */
    private int type;

    public ChargeDetailsAdapter(int type, Context context, List<AccountChargeDetailsBean> list) {
        this.type = type;
        this.context = context;
        this.list = list;
    }

    public void toUpdate(List<AccountChargeDetailsBean> mList) {
        int start = list.size();
        list.addAll(mList);
        notifyItemRangeInserted(start, mList.size());
    }

    public interface OnClickListener {
        void onClick(AccountChargeDetailsBean bean);
    }

    public void setClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.charge_details_adapter, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AccountChargeDetailsBean bean = list.get(position);
        // This local type shadows the field and holds the record kind. It is unboxed for the
        // comparisons, so a null value throws. A record whose type is neither 1 nor 2 sets only
        // its time, and its title, type and price views keep their previous text.
        Integer type = bean.getType();
        if (type == 1) {
            holder.tvTitle.setText("服务费充值");
            holder.tvType.setText("类型: 充值");
            holder.tvPrice.setText("+" + bean.getBalance());
        } else if (type == 2) {
            // With a server phone P, the title reads "给P转账扣除手续费" and the type line names P in the
            // same way.
            holder.tvTitle.setText("给" + bean.getServerPhone() + "转账扣除手续费");
            holder.tvType.setText("类型: 扣除手续费(给" + bean.getServerPhone() + "转账)");
            holder.tvPrice.setText("-" + bean.getBalance());
        }
        holder.tvCreateTime.setText(bean.getCreateTime());
    }

    @Override
    public int getItemCount() {
        // In mode 1 the count is capped at three. For example, 5 held rows report 3 and 2 held
        // rows report 2. Rows beyond the third stay in the list but are never bound.
        if (type == 1) {
            if (list.size() > 3) {
                return 3;
            } else {
                return list.size();
            }
        } else {
            return list.size();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvTitle;
        private final TextView tvType;
        private final TextView tvCreateTime;
        private final TextView tvPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvType = itemView.findViewById(R.id.tv_type);
            tvCreateTime = itemView.findViewById(R.id.tv_time);
            tvPrice = itemView.findViewById(R.id.tv_price);
        }
    }
}
