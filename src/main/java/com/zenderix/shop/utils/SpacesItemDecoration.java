/*
 * Spaces items laid out as two columns. Even adapter positions get the full gap on the left and
 * odd ones get it on the right, and the first two items get a double top gap.
 */
package com.zenderix.shop.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int pos = parent.getChildAdapterPosition(view);
        outRect.bottom = space;
        // With space 10, item 0 gets top 20, left 10, right 5 and bottom 10; item 3 gets top 0,
        // left 5 and right 10.
        if(pos==0||pos==1){
            outRect.top = space*2;
        }else{
            outRect.top = 0;
        }
        if(position%2==0){
            outRect.left = space;
            outRect.right = space/2;
        }else{
            outRect.left = space/2;
            outRect.right = space;
        }
    }
}
