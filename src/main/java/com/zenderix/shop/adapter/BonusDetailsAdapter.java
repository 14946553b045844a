/*
 * Displays account balance movements as rows, each titled and labelled by its type code, showing
 * the signed balance, the creation time and, for some entries, a countdown line about expiry. The
 * type passed to the constructor only affects getItemCount, which caps the list at three rows when
 * it is 1. That lets the same adapter serve a short preview and a full list. toUpdate appends
 * pages to the constructor's list, and row taps go to the listener set through setClickListener.
 */
package com.zenderix.shop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenderix.shop.R;
import com.zenderix.shop.bean.AccountBonusDetailsBean;
import com.zenderix.shop.utils.MoneyUtil;

import java.math.BigDecimal;
import java.util.List;

public class BonusDetailsAdapter extends RecyclerView.Adapter<BonusDetailsAdapter.ViewHolder> {
    /**
     * Display mode, set once at construction. It is separate from the per-entry type read in
     * onBindViewHolder.
     */
    private int type;
    private Context context;
    private List<AccountBonusDetailsBean> list;

    public BonusDetailsAdapter(int type, Context context, List<AccountBonusDetailsBean> list) {
        this.type = type;
        this.context = context;
        this.list = list;
    }

    public void toUpdate(List<AccountBonusDetailsBean> mList) {
        int start = list.size();
        list.addAll(mList);
        notifyItemRangeInserted(start, mList.size());
    }

    private OnClickListener onClickListener;

    public interface OnClickListener {
        void onClick(AccountBonusDetailsBean bean);
    }

    public void setClickListener(OnClickListener mOnClickListener) {
        this.onClickListener = mOnClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.bonus_details_adapter, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AccountBonusDetailsBean bean = list.get(position);
        // Codes 1, 2 and 5 read the phone from the nested user, while 3 and 4 use the local and
        // server phones on the entry itself. Code 8 shows a fixed title. Any other value sets no
        // title, label or price.
        Integer type = bean.getType();
        if (type == 1) {
            holder.tvTitle.setText("用户" + bean.getUser().getUserPhone() + "进行充值");
            holder.tvType.setText("类型: 商户充值");
            holder.tvPrice.setText("+" + bean.getBalance());
        } else if (type == 2) {
            holder.tvTitle.setText("用户" + bean.getUser().getUserPhone() + "趣步奖励");
            holder.tvType.setText("类型: 运动奖励");
            // For reward entries, isHave decides both the text and the colour. A value of 0 shows
            // the amount with an unclaimed note in the normal text colour; anything else shows a
            // plus sign in the tab colour.
            if (bean.getIsHave() == 0) {
                holder.tvPrice.setTextColor(context.getResources().getColor(R.color.textColor));
                holder.tvPrice.setText(bean.getBalance() + "(未领取)");
            } else {
                holder.tvPrice.setTextColor(context.getResources().getColor(R.color.tabYesTitle));
                holder.tvPrice.setText("+" + bean.getBalance());
            }
        } else if (type == 3) {
            holder.tvTitle.setText("来着" + bean.getLocalPhone() + "的转账");
            holder.tvType.setText("类型: 交易");
            holder.tvPrice.setText("+" + bean.getBalance());
        } else if (type == 4) {
            holder.tvTitle.setText("给" + bean.getServerPhone() + "转账");
            holder.tvType.setText("类型: 交易");
            holder.tvPrice.setText("-" + bean.getBalance());
        } else if (type == 5) {
            holder.tvTitle.setText("用户" + bean.getUser().getUserPhone() + "进行购物");
            holder.tvType.setText("类型: 购物消费");
            holder.tvPrice.setText("-" + bean.getBalance());
        } else if (type == 8) {
            holder.tvTitle.setText("平台所得");
            holder.tvType.setText("类型: 购物消费");
            holder.tvPrice.setText("+" + bean.getBalance());
        }
        holder.tvCreateTime.setText(bean.getCreateTime());

        holder.rlBonus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick(bean);
                }
            }
        });
        // remaining days until the 7-day expiry
        if (bean.getType() == 2 && bean.getIsOver() == 0 && bean.getIsHave() == 1) {
            holder.tvDay.setVisibility(View.VISIBLE);
            BigDecimal endDay = new BigDecimal("7");
            BigDecimal day = new BigDecimal(bean.getDay() + "");
            BigDecimal reduce = MoneyUtil.moneyReduce(endDay, day);
            holder.tvDay.setText("还有" + reduce + "天过期");
        } else if (bean.getType() == 3 && bean.getIsOver() == 0) {
            holder.tvDay.setVisibility(View.VISIBLE);
            BigDecimal endDay = new BigDecimal("7");
            BigDecimal day = new BigDecimal(bean.getDay() + "");
            BigDecimal reduce = MoneyUtil.moneyReduce(endDay, day);
            holder.tvDay.setText("还有" + reduce + "天过期");
        } else {
            // Any other entry hides the countdown, so a recycled row does not keep one from its
            // previous entry.
            holder.tvDay.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        // type 1 shows at most three entries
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

        private final RelativeLayout rlBonus;
        private final TextView tvTitle, tvType, tvCreateTime, tvPrice, tvDay;

        public ViewHolder(View itemView) {
            super(itemView);
            rlBonus = itemView.findViewById(R.id.rl_bonus);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvType = itemView.findViewById(R.id.tv_type);
            tvCreateTime = itemView.findViewById(R.id.tv_time);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvDay = itemView.findViewById(R.id.tv_day);
        }
    }
}
