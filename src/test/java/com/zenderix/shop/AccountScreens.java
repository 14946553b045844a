package com.zenderix.shop;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenderix.shop.fragment.MineFragment;

import org.robolectric.RuntimeEnvironment;

/** Steps shared by the account screens' tests: the "my" tab with the wallet that opens the settings screens. */
abstract class AccountScreens extends AppTest {

    /** Taps the "my" tab and waits until it shows the user's profile. */
    protected static MineFragment openMine(MainActivity main, String userName) {
        MineFragment mine = mineTab(main);
        TextView name = mine.getView().findViewById(R.id.tv_name);
        assertTrue(waitFor(() -> userName.equals(name.getText().toString())));
        return mine;
    }

    /** The wallet as the "my" tab's wallet row opens it (the user has a bonus account). */
    protected static WalletActivity openWallet(MineFragment mine) {
        click(mine.getView().findViewById(R.id.rl_mine_qb));
        return follow(mine.getActivity(), WalletActivity.class);
    }

    /** Whether the image view shows the given picture (compared at a corner and the middle). */
    protected static boolean shows(ImageView view, int picture) {
        Drawable drawable = view.getDrawable();
        if (drawable == null) {
            return false;
        }
        Bitmap shown = render(drawable);
        Bitmap expected = render(new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(),
                BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), picture)));
        return near(shown.getPixel(1, 1), expected.getPixel(1, 1)) && near(shown.getPixel(8, 8), expected.getPixel(8, 8));
    }

    protected static boolean near(int a, int b) {
        return Math.abs(Color.red(a) - Color.red(b)) < 24 && Math.abs(Color.green(a) - Color.green(b)) < 24
                && Math.abs(Color.blue(a) - Color.blue(b)) < 24;
    }
}
