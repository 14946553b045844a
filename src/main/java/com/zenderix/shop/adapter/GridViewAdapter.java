package com.zenderix.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenderix.shop.R;
import com.zenderix.shop.bean.BusListTypeBean;

import java.util.List;

/**
 * Serves one page of BusListTypeBean items to a grid. Views ask for page-local positions
 * 0..getCount()-1, and each is shifted by currentIndex * pageSize into the shared list.
 * currentIndex and pageSize are fixed at construction, so each page needs its own adapter
 * instance. getView reuses recycled cells through a tagged holder and binds each cell's name and
 * logo.
 */
public class GridViewAdapter extends BaseAdapter {
    private Context context;
    private List<BusListTypeBean> list;
    private LayoutInflater layoutInflater;
    private int currentIndex;
    private int pageSize;


    public GridViewAdapter(Context context, List<BusListTypeBean> list, int currentIndex, int pageSize) {
        super();
        layoutInflater = LayoutInflater.from(context);
        this.list = list;
        this.currentIndex = currentIndex;
        this.pageSize = pageSize;
        this.context = context;
    }

    /**
     * Returns a full page when the list reaches past this page's end, otherwise the remainder:
     * with 10 items and pageSize 8, page 0 returns 8 and page 1 returns 10 - 8 = 2.
     */
    public int getCount() {
        // 判断list的长度是否大于每一页的内容数
        if (list.size() >= (currentIndex + 1) * pageSize) {
            // 如果是，则每一页都是pageSize的数目
            return pageSize;
        }
        // 如果不是，则最后一页的数目应该是在总数目和简单的分页之间的差
        return list.size() - (currentIndex * pageSize);
    }

    /**
     * Converts a page-local position to a list index: on page 1 with pageSize 8, position 0 maps
     * to item 8.
     */
    public Object getItem(int position) {
        return list.get(position + currentIndex * pageSize);
    }

    /**
     * The id is the item's index in the whole list, so it is unique across pages, not only within
     * one.
     */
    public long getItemId(int position) {
        return position + currentIndex * pageSize;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new cell is inflated only when no recycled view is offered; its subviews are looked up
        // once and kept in the tag for later reuse.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_grid_view, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.tv_subject = convertView.findViewById(R.id.tv_subject);
            viewHolder.iv_subject = convertView.findViewById(R.id.iv_subject);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Same offset as getItem, so cell text and logo come from this page's slice of the list.
        int pos = position + currentIndex * pageSize;
        viewHolder.tv_subject.setText(list.get(pos).getName());
        Glide.with(context).load("http://shop.example:60001/" + list.get(pos).getLogo()).into(viewHolder.iv_subject);
        return convertView;
    }

    /**
     * 可重用组件
     */
    private class ViewHolder {
        private TextView tv_subject;
        private ImageView iv_subject;
    }
}
