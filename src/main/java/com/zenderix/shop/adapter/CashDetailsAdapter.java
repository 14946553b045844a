/*
 * Lists account money detail entries, one row per entry showing its creation time and its amount.
 * More pages are added through toUpdate, which appends to the same list instance given to the
 * constructor, so that list must accept addAll.
 */
package com.zenderix.shop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenderix.shop.R;
import com.zenderix.shop.bean.AccountMoneyDetailsBean;

import java.util.List;

public class CashDetailsAdapter extends RecyclerView.Adapter<CashDetailsAdapter.ViewHolder> {

    Context context;
    List<AccountMoneyDetailsBean> list;
    private OnClickListener onClickListener;

    public CashDetailsAdapter(Context context, List<AccountMoneyDetailsBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * start is read before addAll so that it marks the first new position. For example, 20 held
     * rows plus 10 new ones gives notifyItemRangeInserted(20, 10), covering positions 20 to 29. An
     * empty mList notifies a range of zero items.
     */
    public void toUpdate(List<AccountMoneyDetailsBean> mList) {
        int start = list.size();
        list.addAll(mList);
        notifyItemRangeInserted(start, mList.size());
    }

    public interface OnClickListener {
        void onClick(AccountMoneyDetailsBean bean);
    }

    public void setClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.cash_details_adapter, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AccountMoneyDetailsBean bean = list.get(position);
        holder.tvCreateTime.setText(bean.getCreateTime());
        // The "+" is fixed text placed before the string form of getDelMoney, so a value of 5.5
        // shows as "+5.5".
        holder.tvBalance.setText("+" + bean.getDelMoney());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvCreateTime;
        private final TextView tvBalance;

        public ViewHolder(View itemView) {
            super(itemView);
            tvCreateTime = itemView.findViewById(R.id.tv_time);
            tvBalance = itemView.findViewById(R.id.tv_balance);
        }
    }
}
