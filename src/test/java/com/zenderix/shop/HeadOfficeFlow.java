package com.zenderix.shop;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import stubserver.State;

/**
 * Helpers of the head-office tests (ManagerTest, AgentStaffTest, ReviewsTest, BindListsTest): fresh users put on the
 * stand-in server under a referrer, the management hub opened from 我的, and reading and tapping list rows.
 */
abstract class HeadOfficeFlow extends AppTest {

    /** A fresh plain member (identity 8) on the server, as registration makes one; referrer may be null. */
    protected static State.Rec newUser(String name, State.Rec referrer) {
        State st = State.get();
        synchronized (st) {
            return st.newUser(newPhone(), PASSWORD, name, 1, referrer == null ? null : referrer.s("id"));
        }
    }

    protected static State.Rec hq() {
        return user(HQ_PHONE);
    }

    /** Logs in and opens 管理 (ManagerActivity) from 我的, as the user would. */
    protected static ManagerActivity manager(String phone, String password) {
        MainActivity main = login(phone, password);
        View mine = mineTab(main).getView();
        click(mine.findViewById(R.id.rl_manager));
        return follow(main, ManagerActivity.class);
    }

    protected static ManagerActivity hqManager() {
        return manager(HQ_PHONE, HQ_PASSWORD);
    }

    /** The text of list row i (after laying the list out), or null when there is no such row. */
    protected static String row(RecyclerView list, int i) {
        list.scrollToPosition(i);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
        return holder == null ? null : visibleText(holder.itemView);
    }

    /** Waits until the list shows a row holding the text, and returns its position (-1 when none came). */
    protected static int waitForRow(RecyclerView list, String text) {
        int[] found = {-1};
        waitFor(() -> {
            RecyclerView.Adapter<?> adapter = list.getAdapter();
            for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
                String shown = row(list, i);
                if (shown != null && shown.contains(text)) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Taps the view with the id inside list row i. */
    protected static void tapRow(RecyclerView list, int i, int id) {
        row(list, i);
        View item = list.findViewHolderForAdapterPosition(i).itemView;
        click(id == 0 ? item : item.findViewById(id));
    }

    /** Keys text into an empty field as the keyboard does: the field's own text grows (no setText). */
    protected static void keyIn(EditText field, String text) {
        field.requestFocus();
        field.getText().append(text);
    }
}
