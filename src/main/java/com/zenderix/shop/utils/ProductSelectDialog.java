/*
 * Shows a bottom-anchored filter panel that lists groups of options in a RecyclerView and hands
 * the current selection to a confirm listener. The constructor sizes the window before any content
 * exists, and onCreate then inflates the layout and finds the views. getSelectTitle needs
 * recTitle, so it must run after the dialog is shown. The reset button needs the adapter that
 * getSelectTitle creates. The dialog, its adapter and the confirm listener all work on one list of
 * SelectTitleBean groups, whose detail items carry the selected flags.
 */
package com.zenderix.shop.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderix.shop.R;
import com.zenderix.shop.adapter.SelectTitleAdapter;
import com.zenderix.shop.bean.SelectTitleBean;
import com.zenderix.shop.bean.SelectTitleDetailsBean;

import java.util.ArrayList;
import java.util.List;

public class ProductSelectDialog extends Dialog {

    private RecyclerView recTitle;
    private RelativeLayout rlCancel, rlCmd,rlReset;

    private ProductSelectDialog.cmdListener cmdListener;
    private ProductSelectDialog.cancelListener cancelListener;

    private Context context;
    /**
     * The list starts empty and is replaced by getSelectTitle and by the adapter's click callback.
     * The confirm button passes whatever list is held at tap time.
     */
    private List<SelectTitleBean> selectList;
    private SelectTitleAdapter titleAdapter;

    public ProductSelectDialog(Context context, Activity activity) {
        super(context);
        this.context = context;
        selectList = new ArrayList<>();
        init(activity);
    }

    /**
     * 初始化
     */
    protected void init(Activity activity) {
        Window window = getWindow();
        // requestFeature must run before any content is set, which is why it is called from the
        // constructor rather than from onCreate.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // For example, a display 2000 pixels tall gives a window height of 1600.
        lp.height = (int) (activity.getWindowManager().getDefaultDisplay().getHeight() * 0.8);
        lp.windowAnimations = R.style.BottomInAndOutStyle;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(android.R.color.transparent);

    }

    public void getSelectTitle(List<SelectTitleBean> mSelectList){
        selectList = mSelectList;
        recTitle.setLayoutManager(new LinearLayoutManager(context));
        // Each call builds a fresh layout manager and adapter, replacing any earlier ones.
        titleAdapter = new SelectTitleAdapter(context,selectList);
        recTitle.setAdapter(titleAdapter);
        titleAdapter.setClickListener(new SelectTitleAdapter.OnClickListener() {
            @Override
            public void onClick(List<SelectTitleBean> selectList) {
                // The adapter reports its list after a tap, and storing it keeps confirm and reset
                // working on the list the adapter shows.
                ProductSelectDialog.this.selectList = selectList;
            }
        });
    }

    public void setCmdListener(ProductSelectDialog.cmdListener cmdListener) {
        this.cmdListener = cmdListener;
    }

    public void setCancelListener(ProductSelectDialog.cancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.product_select_dialog);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initEvent();
    }

    private void initEvent() {
        recTitle = findViewById(R.id.rec_title);
        rlCancel = findViewById(R.id.rl_cancel);
        rlReset = findViewById(R.id.rl_reset);
        rlCmd = findViewById(R.id.rl_cmd);

        rlCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) {
                    cancelListener.onNoClick();
                }
            }
        });

        rlCmd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cmdListener != null) {
                    cmdListener.onYesClick(selectList);
                }
            }
        });

        rlReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset first clears every option in every group, then selects index 0 of each
                // non-empty group. For example, a group with options A, B and C, where C was
                // chosen, ends with only A selected.
                for (SelectTitleBean selectTitleBean : selectList) {
                    for (SelectTitleDetailsBean selectTitleDetailsBean : selectTitleBean.getTitleDetailsList()) {
                        selectTitleDetailsBean.setSelect(false);
                    }
                }
                for (SelectTitleBean selectTitleBean : selectList) {
                    for (int i = 0; i < selectTitleBean.getTitleDetailsList().size(); i++) {
                        if(i == 0) {
                            selectTitleBean.getTitleDetailsList().get(i).setSelect(true);
                        }
                    }
                }
                // This pushes the reset flags back into the adapter so the rows redraw.
                // titleAdapter stays null until getSelectTitle has run.
                titleAdapter.toUpdate(selectList);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // This returns false for every key without calling the Dialog implementation, so no key is
        // handled by this method.
        return false;
    }

    public interface cmdListener {
        void onYesClick(List<SelectTitleBean> selectList);
    }

    public interface cancelListener {
        void onNoClick();
    }
}
