/*
 * Shows a list of profit-share entries as rows. Each row gets a type label and a title built from
 * the detail object that matches the entry's type, an optional extra-share label, the creation
 * time and the amount prefixed with a plus sign. Callers pass the backing list to the constructor
 * and later append pages through toUpdate, which adds to that same list and notifies only the
 * inserted range. Row taps go to a listener set through setClickListener. That field is read at
 * tap time, so it can be set before or after rows are bound.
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
import com.zenderix.shop.bean.AccountBonusDetailsBean;
import com.zenderix.shop.bean.BranchBean;
import com.zenderix.shop.bean.DealerDetailsBean;
import com.zenderix.shop.bean.ProductOrderBean;

import java.util.List;

public class AccountBranchAdapter extends RecyclerView.Adapter<AccountBranchAdapter.ViewHolder> {
    Context context;
    List<BranchBean> list;

    public AccountBranchAdapter(Context context, List<BranchBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Appends a page to the shared list and announces only the new positions. With 5 rows shown
     * and 3 added, start is 5 and rows 5 to 7 are inserted; an empty page notifies a range of zero
     * items.
     */
    public void toUpdate(List<BranchBean> mList) {
        int start = list.size();
        list.addAll(mList);
        notifyItemRangeInserted(start, mList.size());
    }

    private OnClickListener onClickListener;

    public interface OnClickListener {
        void onClick(BranchBean bean);
    }

    public void setClickListener(OnClickListener mOnClickListener) {
        this.onClickListener = mOnClickListener;
    }

    @NonNull
    @Override
    public AccountBranchAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.rec_account_branch_adapter, null));
    }

    @Override
    public void onBindViewHolder(@NonNull AccountBranchAdapter.ViewHolder holder, int position) {
        BranchBean bean = list.get(position);
        // Types 2 and 4 share one label and both read the product order. Any type other than 1 to
        // 4 leaves the type and title views untouched.
        if (bean.getType() == 1) {
            holder.tvType.setText("分润类型: 转账分润");
            AccountBonusDetailsBean detailsBean = bean.getBonusDetails();
            if (detailsBean != null) {
                holder.tvTitle.setText("用户" + detailsBean.getLocalPhone() + "与" + detailsBean.getServerPhone()+"进行交易");
            }
        } else if (bean.getType() == 2 || bean.getType() == 4) {
            holder.tvType.setText("分润类型: 商家流水分润");
            ProductOrderBean orderBean = bean.getProductOrder();
            if (orderBean != null) {
                holder.tvTitle.setText("用户" + orderBean.getUserPhone()+"进行购物消费");
            }
        } else if (bean.getType() == 3) {
            holder.tvType.setText("分润类型: 推广分润");
            DealerDetailsBean detailsBean = bean.getDealerDetails();
            if (detailsBean != null) {
                holder.tvTitle.setText("用户" + detailsBean.getPhone() + "升级成为分销商");
            }
        }

        int type2 = bean.getType2();
        // A type2 of 0 hides the extra label, while a value other than 1, 2 or 3 makes it visible
        // without setting new text.
        if (type2 == 0) {
            holder.tvType2.setVisibility(View.GONE);
        } else {
            holder.tvType2.setVisibility(View.VISIBLE);
            if (type2 == 1) {
                holder.tvType2.setText("额外分润: 一级代理商");
            } else if (type2 == 2) {
                holder.tvType2.setText("额外分润: 总部员工");
            } else if (type2 == 3) {
                holder.tvType2.setText("额外分润: 店员");
            }
        }

        holder.tvCreateTime.setText(bean.getCreateTime());
        holder.tvPrice.setText("+" + bean.getBranchMoney());

        // A fresh listener is attached on every bind, so a tap reports the entry now at this row
        // rather than one from an earlier bind.
        holder.rlBranch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        private final RelativeLayout rlBranch;
        private final TextView tvTitle, tvType, tvType2, tvCreateTime, tvPrice;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rlBranch = itemView.findViewById(R.id.rl_branch);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvType = itemView.findViewById(R.id.tv_type);
            tvType2 = itemView.findViewById(R.id.tv_type2);
            tvCreateTime = itemView.findViewById(R.id.tv_time);
            tvPrice = itemView.findViewById(R.id.tv_price);
        }
    }
}
