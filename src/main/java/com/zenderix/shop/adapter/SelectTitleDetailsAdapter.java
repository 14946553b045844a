/*
 * Shows one group's tags as text chips whose background and text colour follow each
 * SelectTitleDetailsBean's select flag. A tap on an unselected tag clears every tag in this list
 * and then selects the tapped one, leaving it the only selected tag here. A tap on a selected tag
 * only deselects it. The registered OnClickListener hears about the tapped bean after its flag
 * changes and before the list is redrawn.
 */
package com.zenderix.shop.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderix.shop.R;
import com.zenderix.shop.bean.SelectTitleDetailsBean;

import java.util.List;

public class SelectTitleDetailsAdapter extends RecyclerView.Adapter<SelectTitleDetailsAdapter.ViewHolder> {


    Context context;

    List<SelectTitleDetailsBean> list;

    public SelectTitleDetailsAdapter(Context context, List<SelectTitleDetailsBean> list) {

        this.context = context;
        this.list = list;

    }

    //更新数据
    @SuppressLint("NotifyDataSetChanged")
    public void toUpdate(List<SelectTitleDetailsBean> mList) {

        // The reference is replaced, not copied, so taps change the flags in the caller's list.
        this.list = mList;

        notifyDataSetChanged();
    }

    public interface OnClickListener {

        void onClick(SelectTitleDetailsBean bean);

    }

    private OnClickListener onClickListener;

    public void setClickListener(OnClickListener mOnClickListener) {
        this.onClickListener = mOnClickListener;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        View view = View.inflate(context, R.layout.select_title_details_adapter, null);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        SelectTitleDetailsBean bean = list.get(position);

        holder.tvTitle.setText(bean.getTitle());

        // Both branches set the background and the text colour, so a recycled chip never keeps the
        // look of the tag it showed before.
        if (bean.isSelect()) {
            //选中
            holder.tvTitle.setBackgroundResource(R.drawable.select_title_yes_style);
            holder.tvTitle.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            //未选中

            holder.tvTitle.setBackgroundResource(R.drawable.select_title_no_style);
            holder.tvTitle.setTextColor(context.getResources().getColor(R.color.black));
        }

        holder.tvTitle.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onClick(View view) {

                // Tapping a selected tag only clears it, so a group can end up with nothing
                // selected.
                if (bean.isSelect()) {
                    bean.setSelect(false);

                    //不选
                } else {

                    //选中
                    for (SelectTitleDetailsBean bean1 : list) {

                        // Every tag in this group, the tapped one included, is cleared before the
                        // tapped tag alone is set. For example, if A was selected and B is tapped,
                        // A ends false and B ends true.
                        bean1.setSelect(false);

                    }

                    bean.setSelect(true);

                }

                // The flag is already changed when the listener runs. SelectTitleAdapter relies on
                // this because it reads isSelect() to decide whether to select or clear matching
                // tags.
                if (onClickListener != null) {
                    onClickListener.onClick(bean);
                }

                // Rebinds every chip in this adapter so cleared tags lose their selected style;
                // only this adapter's rows are redrawn.
                notifyDataSetChanged();

            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tvTitle = itemView.findViewById(R.id.tv_title);

        }
    }

}
