/*
 * Lists account balance entries with their creation time and styles each amount by its isHave
 * flag. The caller's list is stored as given. toUpdate appends a page to that list and notifies
 * only the inserted range.
 */
package com.zenderix.shop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderix.shop.R;
import com.zenderix.shop.bean.AccountBonusDetailsBean;

import java.util.List;

/**
 * 用户账户流水adapter
 */
public class StepBonusAdapter extends RecyclerView.Adapter<StepBonusAdapter.ViewHolder> {
    Context context;

    List<AccountBonusDetailsBean> list;

    private OnClickListener onClickListener;

    public StepBonusAdapter(Context context, List<AccountBonusDetailsBean> list){
        this.context = context;
        this.list = list;
    }

    /**
     * For example, with 15 entries and 5 appended, positions 15 to 19 are reported as inserted and
     * earlier rows are not rebound.
     */
    public void toUpdate(List<AccountBonusDetailsBean> mList){
        int size = list.size();
        list.addAll(mList);
        notifyItemRangeInserted(size,mList.size());
    }

    public void setClickListener(OnClickListener mOnClickListener) {
        onClickListener = mOnClickListener;
    }

    public interface OnClickListener{
        void onClick(AccountBonusDetailsBean bean);
    }

    @Override
    public StepBonusAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StepBonusAdapter.ViewHolder(View.inflate(context, R.layout.step_brance_adapter, null));
    }

    @Override
    public void onBindViewHolder(@NonNull StepBonusAdapter.ViewHolder holder, int position) {
        AccountBonusDetailsBean bean = list.get(position);
        // The creation time is shown exactly as the bean holds it, with no formatting here.
        holder.tvCreateTime.setText(bean.getCreateTime());
        // isHave picks the style. A value of 0 shows the balance with a fixed bracketed suffix in
        // textColor. A value of 1 shows it with a leading plus sign in tabYesTitle, so a balance
        // of 5 becomes "+5".
        int isHave = bean.getIsHave();
        if (isHave == 0){
            holder.tvBalance.setTextColor(context.getResources().getColor(R.color.textColor));
            holder.tvBalance.setText(bean.getBalance()+"(未领取)");
        }else if (isHave == 1){
            holder.tvBalance.setTextColor(context.getResources().getColor(R.color.tabYesTitle));
            holder.tvBalance.setText("+"+bean.getBalance());
        }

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
