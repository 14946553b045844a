/*
 * Lists deposit account movements as rows with a title, a type label, the creation time and the
 * balance signed by direction. Type 1 entries show a plus sign and type 2 entries a minus sign;
 * any other code leaves those three views as they were. Pages are appended through toUpdate, which
 * notifies only the inserted range.
 */
package com.zenderix.shop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenderix.shop.R;
import com.zenderix.shop.bean.AccountBusBondDetailsBean;

import java.util.List;

public class BusBondDetailsAdapter extends RecyclerView.Adapter<BusBondDetailsAdapter.ViewHolder> {
    Context context;
    List<AccountBusBondDetailsBean> list;

    public BusBondDetailsAdapter(Context context, List<AccountBusBondDetailsBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * With 8 rows shown and 4 appended, start is 8 and positions 8 to 11 are announced as
     * inserted, so existing rows are not rebound.
     */
    public void toUpdate(List<AccountBusBondDetailsBean> mList) {
        int start = list.size();
        list.addAll(mList);
        notifyItemRangeInserted(start, mList.size());
    }

    private OnClickListener onClickListener;

    public interface OnClickListener {
        void onClick(AccountBusBondDetailsBean bean);
    }

    public void setClickListener(OnClickListener mOnClickListener) {
        this.onClickListener = mOnClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.bus_bond_details_adapter, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AccountBusBondDetailsBean bean = list.get(position);
        Integer type = bean.getType();
        if (type == 1) {
            holder.tvTitle.setText("保证金充值");
            holder.tvType.setText("类型: 充值");
            holder.tvPrice.setText("+" + bean.getBalance());
        } else if (type == 2) {
            holder.tvTitle.setText("保证金充值提现");
            holder.tvType.setText("类型: 提现");
            holder.tvPrice.setText("-" + bean.getBalance());
        }
        // The time is shown as the bean returns it, with no formatting here.
        holder.tvCreateTime.setText(bean.getCreateTime());
    }


    /**
     * Every entry in the list is shown; there is no cap here.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvTitle, tvType, tvCreateTime, tvPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvType = itemView.findViewById(R.id.tv_type);
            tvCreateTime = itemView.findViewById(R.id.tv_time);
            tvPrice = itemView.findViewById(R.id.tv_price);
        }
    }
}
