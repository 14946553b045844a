/*
 * Shows groups of selectable tags. Each row has a group title and a nested RecyclerView with a
 * flex-row layout, driven by its own SelectTitleDetailsAdapter over that group's tags. When a tag
 * is tapped, the nested adapter first changes that tag's flag. This adapter then copies the new
 * state to every tag with the same id in all groups, and passes the whole group list to its
 * registered OnClickListener. toUpdate swaps in new groups and rebinds every row.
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
import com.zenderix.shop.bean.SelectTitleBean;
import com.zenderix.shop.bean.SelectTitleDetailsBean;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.List;

public class SelectTitleAdapter extends RecyclerView.Adapter<SelectTitleAdapter.ViewHolder> {


    Context context;

    List<SelectTitleBean> list;

    //点击之后用于更新选中标签的集合
    List<SelectTitleBean> selectList;


    public SelectTitleAdapter(Context context, List<SelectTitleBean> list) {

        this.context = context;
        this.list = list;

        // selectList is the same object as list, not a copy. The id sync therefore edits the very
        // beans the rows display, and toUpdate keeps both fields pointing at one list.
        this.selectList = list;

    }

    //更新数据
    @SuppressLint("NotifyDataSetChanged")
    public void toUpdate(List<SelectTitleBean> mList) {

        this.list = mList;
        this.selectList = mList;

        // Rebinding every row builds fresh nested adapters over the new groups' tag lists.
        notifyDataSetChanged();
    }

    public interface OnClickListener {

        void onClick(List<SelectTitleBean> list);

    }

    private OnClickListener onClickListener;

    public void setClickListener(OnClickListener mOnClickListener) {
        this.onClickListener = mOnClickListener;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        View view = View.inflate(context, R.layout.select_title_adapter, null);

        return new ViewHolder(view);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        SelectTitleBean bean = list.get(position);

        holder.tvTitle.setText(bean.getTitle());

        //获取下一级
        List<SelectTitleDetailsBean> titleDetailsList = bean.getTitleDetailsList();

        // A new layout manager and nested adapter are made on each bind, so a recycled row never
        // keeps the tags or the callback of the group it showed before.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(context);

        manager.setFlexDirection(FlexDirection.ROW);

        holder.recTitle.setLayoutManager(manager);

        SelectTitleDetailsAdapter adapter = new SelectTitleDetailsAdapter(context, titleDetailsList);

        holder.recTitle.setAdapter(adapter);

        // By the time this runs, the nested adapter has already flipped the tapped tag, so
        // isSelect() here gives its new state.
        adapter.setClickListener(new SelectTitleDetailsAdapter.OnClickListener() {
            @Override
            public void onClick(SelectTitleDetailsBean bean) {

                //在所有分组中同步相同id标签的选中状态
                if (bean.isSelect()) {
                    // Every tag in every group whose id equals the tapped one is marked selected;
                    // for example, a tag with id 7 listed in two groups becomes selected in both.
                    // equals is called on the tapped tag's id, so that id must be non-null, and
                    // each group's getTitleDetailsList must be non-null too.
                    for (SelectTitleBean bean1 : selectList) {

                        List<SelectTitleDetailsBean> selectTitleDetailsList = bean1.getTitleDetailsList();

                        for (SelectTitleDetailsBean bean2 : selectTitleDetailsList) {

                            if (bean.getId().equals(bean2.getId())) {
                                bean2.setSelect(true);
                            }

                        }

                    }
                } else {
                    // Mirrors the loop above: every tag sharing the tapped id is cleared in all
                    // groups.
                    for (SelectTitleBean bean1 : selectList) {

                        List<SelectTitleDetailsBean> selectTitleDetailsList = bean1.getTitleDetailsList();

                        for (SelectTitleDetailsBean bean2 : selectTitleDetailsList) {

                            if (bean.getId().equals(bean2.getId())) {
                                bean2.setSelect(false);
                            }

                        }

                    }
                }

                if (onClickListener != null) {
                    // The callback gets the whole group list rather than the tapped tag, so it can
                    // read the combined selection across all groups.
                    onClickListener.onClick(selectList);
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvTitle;
        private final RecyclerView recTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tvTitle = itemView.findViewById(R.id.tv_title);
            recTitle = itemView.findViewById(R.id.rec_title);
        }
    }

}
