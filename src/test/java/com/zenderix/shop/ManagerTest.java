package com.zenderix.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;

import java.math.BigDecimal;

import stubserver.State;

/** The management hub (ManagerActivity) as head office reaches it from 我的. */
public class ManagerTest extends HeadOfficeFlow {

    @Test
    public void headOfficeSeesBalanceAndBonusPool() {
        ManagerActivity manager = hqManager();
        BigDecimal all = BigDecimal.ZERO, used = BigDecimal.ZERO;
        State st = State.get();
        synchronized (st) {
            for (State.Rec d : st.bonusDetails) {
                if (d.i("type") == 1 || d.i("type") == 2) {
                    all = all.add(d.d("balance"));
                } else if (d.i("type") == 5) {
                    used = used.add(d.d("balance"));
                }
            }
        }
        String pool = "共计: " + State.money(all);
        TextView allBonus = manager.findViewById(R.id.tv_all_bonus);
        assertTrue(visibleText(manager), waitFor(() -> pool.equals(allBonus.getText().toString())));
        assertEquals("已用: " + State.money(used), ((TextView) manager.findViewById(R.id.tv_use_bonus)).getText().toString());
        assertEquals("剩余: " + State.money(all.subtract(used)), ((TextView) manager.findViewById(R.id.tv_have_bonus)).getText().toString());
        assertEquals("￥" + State.money(hq().d("money")), ((TextView) manager.findViewById(R.id.tv_balance)).getText().toString());
        assertEquals("总部", ((TextView) manager.findViewById(R.id.tv_identity)).getText().toString());
    }
}
