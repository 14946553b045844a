/*
 * Feeds a shadow step-counter sensor with cumulative readings, waiting until each reaches the
 * server. Checks the counts the step screen shows, the ranking, and cashing steps into bonus.
 * stepCounter must register the sensor before any screen starts listening, and walk reuses the
 * same Sensor to build its events.
 */
package com.zenderix.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.zenderix.shop.adapter.StepRankingAdapter;
import com.zenderix.shop.bean.UserBean;
import com.zenderix.shop.bean.UserStepBean;
import com.zenderix.shop.fragment.MineFragment;
import com.zenderix.shop.utils.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.math.BigDecimal;
import java.util.List;

import stubserver.State;
import stubserver.StubServers;

/** Step counting: the device counter is reported, today's steps ranked, and steps cashed into bonus. */
public class StepsTest extends SignedInTest {

    /**
     * The registered step-counter sensor; events sent through walk must name this instance.
     */
    private Sensor counter;

    @Before
    public void stepCounter() {
        // Grants activity recognition and adds a step counter to the shadow SensorManager, so the
        // step screen finds a sensor to listen to.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Shadows.shadowOf(sensors).addSensor(counter);
    }

    @Test
    public void stepsAreCountedRankedAndCashed() throws Exception {
        String phone = register("步行者");
        openBonusAccount(phone);
        MainActivity main = login(phone);
        MineFragment mine = mineTab(main);

        click(mine.getView().findViewById(R.id.rl_step));
        StepActivity step = follow(main, StepActivity.class);
        // The first reading is only a baseline: 5000 shows as the total with 0 current steps. The
        // next reading of 7500 adds 7500 - 5000 = 2500.
        walk(step, 5000);
        assertTrue(waitFor(() -> "5000".equals(text(step, R.id.tv_all_step)) && "0".equals(text(step, R.id.tv_current_step))));
        walk(step, 7500);
        assertTrue(waitFor(() -> "2500".equals(text(step, R.id.tv_current_step))));
        // the ranking is reloaded after the count is shown: its row may still show the earlier count
        assertTrue(waitFor(() -> visibleText(item(step.findViewById(R.id.rec_ranking), "步行者")).contains("2500")));

        click(step.findViewById(R.id.rl_step_cj));
        // The 2500 counted steps cash into 2 bonus, and the balance reads 2.00. A second press is
        // then refused with the under-1000-steps message.
        assertTrue(waitFor(() -> "兑换成功,获得2奖励金".equals(lastToast())));
        assertEquals(new BigDecimal("2.00"), bonusBalance(phone));
        click(step.findViewById(R.id.rl_step_cj));
        assertTrue(waitFor(() -> "步数不足1000步,暂不可兑换".equals(lastToast())));

        click(mine.getView().findViewById(R.id.rl_step_bonus));
        StepBonusActivity bonus = follow(main, StepBonusActivity.class);
        item(bonus.findViewById(R.id.rec_step), "+2.00");

        click(mine.getView().findViewById(R.id.rl_step_ranking));
        StepRankingActivity ranking = follow(main, StepRankingActivity.class);
        assertTrue(visibleText(item(ranking.findViewById(R.id.rec_ranking), "步行者")).contains("2500"));
        assertTrue(text(ranking, R.id.tv_time).startsWith("数据更新于:"));
    }

    @Test
    public void aRankingRowReusedForAnEntryWithoutAUserIsCleared() {
        UserBean user = new UserBean();
        user.setUserName("步行者");
        UserStepBean walker = new UserStepBean();
        walker.setUser(user);
        StepRankingAdapter adapter = new StepRankingAdapter(RuntimeEnvironment.getApplication(), List.of(walker, new UserStepBean()));
        // After the row is reused for an entry with no user, its name must be empty rather than
        // keep "步行者".
        assertEquals("", text(reuse(adapter, 0, 1), R.id.tv_name));
    }

    @Test
    public void countingAndCashingRules() throws Exception {
        String phone = register("慢行者");
        MainActivity main = login(phone);
        MineFragment mine = mineTab(main);
        click(mine.getView().findViewById(R.id.rl_step));
        StepActivity step = follow(main, StepActivity.class);

        // nothing counted yet: no cashing
        click(step.findViewById(R.id.rl_step_cj));
        assertTrue(waitFor(() -> "请先开启计步".equals(lastToast())));

        // the counter restarts (device reboot): today's steps are kept and counted on
        walk(step, 1000);
        assertTrue(waitFor(() -> "0".equals(text(step, R.id.tv_current_step))));
        walk(step, 3000);
        assertTrue(waitFor(() -> "2000".equals(text(step, R.id.tv_current_step))));
        walk(step, 100);
        assertTrue(waitFor(() -> "100".equals(text(step, R.id.tv_all_step))));
        assertTrue(waitFor(() -> "2000".equals(text(step, R.id.tv_current_step))));
        walk(step, 600);
        assertTrue(waitFor(() -> "2500".equals(text(step, R.id.tv_current_step))));

        // steps but no bonus account
        click(step.findViewById(R.id.rl_step_cj));
        assertTrue(waitFor(() -> "请先开通奖励金账户".equals(lastToast())));
        openBonusAccount(phone);
        click(step.findViewById(R.id.rl_step_cj));
        assertTrue(waitFor(() -> "兑换成功,获得2奖励金".equals(lastToast())));
    }

    /** The device counter reads total; waits until the reading has reached the server. */
    private void walk(StepActivity step, int total) {
        // Sends one event carrying the cumulative total. It then blocks until the server's step
        // record for the logged-in phone has lastAll equal to total, so each following assertion
        // sees that reading already on the server.
        SensorManager sensors = (SensorManager) step.getSystemService(Context.SENSOR_SERVICE);
        Shadows.shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(counter).setValues(new float[]{total}).build());
        String id = userId(SpUtil.getInstance(step).getStringData("userPhone"));
        State st = StubServers.state();
        assertTrue(waitFor(() -> {
            synchronized (st) {
                State.Rec s = st.user(id).rec("step");
                return s != null && s.i("lastAll") == total;
            }
        }));
    }

    /**
     * Reads the bonus account balance under the State lock, since server threads update it.
     */
    private static BigDecimal bonusBalance(String phone) {
        State st = StubServers.state();
        synchronized (st) {
            return st.bonusAccount(st.userByPhone(phone)).d("balance");
        }
    }
}
