/*
 * Displays a user's wallet from values passed in the starting intent: user type, real-name status,
 * account times, ID card details and four balance strings. viewInit reads and checks these extras,
 * picks which balance sections are visible from the user type, and fills the text views. The
 * fields it sets are later read by the click handlers. The handlers open related screens, send
 * user type 4 to the clerk versions of the bonus and charge screens, and open the bank card screen
 * only when realName is 1.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.databinding.ActivityWalletBinding;
import com.zenderix.shop.utils.ToastUtil;
import com.gyf.barlibrary.ImmersionBar;

public class WalletActivity extends BaseActivity<ActivityWalletBinding> {

    /**
     * userType defaults to 0 and realName to -1 when the extras are absent, so a missing realName
     * fails the check below while a missing userType does not.
     */
    private int userType, realName;
    private String createTime, updateTime;
    private String userCard, cardOneImg, cardTwoImg;

    private String bonusBalance, chargeBalance, busBondBalance, allMoney;


    @Override
    protected void viewInit() {
        super.viewInit();

        // Light status bar with dark icons; fitsSystemWindows keeps the content laid out below the
        // bar.
        ImmersionBar.with(this)
                .statusBarColor("#ededed")
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();

        Intent intent = getIntent();

        userType = intent.getIntExtra("userType", 0);
        realName = intent.getIntExtra("realName", -1);
        createTime = intent.getStringExtra("createTime");
        updateTime = intent.getStringExtra("updateTime");

        // userType must be non-negative, realName must be present, and both times must be
        // non-empty; otherwise a toast is shown and finish() is requested.
        if (userType < 0 || realName < 0 || TextUtils.isEmpty(createTime) || TextUtils.isEmpty(updateTime)) {
            ToastUtil.show(context, "身份异常");
            finish();
        }

        // The card number and both card images are read and required only when realName is 1; for
        // any other value they stay null, and that null is what the real-name screen receives
        // later.
        if (realName == 1) {
            userCard = intent.getStringExtra("userCard");
            cardOneImg = intent.getStringExtra("cardOneImg");
            cardTwoImg = intent.getStringExtra("cardTwoImg");

            if (TextUtils.isEmpty(userCard) || TextUtils.isEmpty(cardOneImg) || TextUtils.isEmpty(cardTwoImg)) {
                ToastUtil.show(context, "身份异常");
                finish();
            }
        }


        setUserIdentity();

        // The four balances are shown as received, each prefixed with the yuan sign; no number
        // formatting is done here.
        bonusBalance = intent.getStringExtra("bonusBalance");
        chargeBalance = intent.getStringExtra("chargeBalance");
        busBondBalance = intent.getStringExtra("busBondBalance");
        allMoney = intent.getStringExtra("allMoney");

        binding.tvBonusBalance.setText("￥" + bonusBalance);
        binding.tvChargeBalance.setText("￥" + chargeBalance);
        binding.tvBusBondBalance.setText("￥" + busBondBalance);
        binding.tvMoneyBalance.setText("￥" + allMoney);

        // userPhone is not set in this class; it is shown as the account label.
        binding.tvZh.setText(userPhone);

        binding.tvCreateTime.setText(createTime);
        binding.tvUpdateTime.setText(updateTime);
    }

    // Shows or hides the wallet sections depending on the user type
    private void setUserIdentity() {
        // Types 1 to 4 and 10 show only the money row, 5 shows none, 6 and 7 show all three, 8
        // shows money and charge, and 9 shows only charge. Any other type, such as the default 0,
        // matches no branch and leaves the layout's own visibility.
        if (userType == 1 || userType == 2 || userType == 3 || userType == 4) {

            binding.rlMoney.setVisibility(View.VISIBLE);
            binding.rlCharge.setVisibility(View.GONE);
            binding.rlBusBond.setVisibility(View.GONE);

        } else if (userType == 5) {

            binding.rlMoney.setVisibility(View.GONE);
            binding.rlCharge.setVisibility(View.GONE);
            binding.rlBusBond.setVisibility(View.GONE);

        } else if (userType == 6) {

            binding.rlMoney.setVisibility(View.VISIBLE);
            binding.rlCharge.setVisibility(View.VISIBLE);
            binding.rlBusBond.setVisibility(View.VISIBLE);

        } else if (userType == 7) {

            binding.rlMoney.setVisibility(View.VISIBLE);
            binding.rlCharge.setVisibility(View.VISIBLE);
            binding.rlBusBond.setVisibility(View.VISIBLE);

        } else if (userType == 8) {

            binding.rlMoney.setVisibility(View.VISIBLE);
            binding.rlCharge.setVisibility(View.VISIBLE);
            binding.rlBusBond.setVisibility(View.GONE);

        } else if (userType == 9) {

            binding.rlMoney.setVisibility(View.GONE);
            binding.rlCharge.setVisibility(View.VISIBLE);
            binding.rlBusBond.setVisibility(View.GONE);

        } else if (userType == 10) {

            binding.rlMoney.setVisibility(View.VISIBLE);
            binding.rlCharge.setVisibility(View.GONE);
            binding.rlBusBond.setVisibility(View.GONE);
        }

    }

    @Override
    protected void clickInit() {
        super.clickInit();

        binding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The bill and bonus rows lead to the same screen, chosen by the same userType check.
        binding.rlBill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userType == 4) {
                    startActivity(new Intent(context, ClerkBonusActivity.class));
                } else {
                    startActivity(new Intent(context, BonusActivity.class));
                }
            }
        });

        binding.rlBonus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userType == 4) {
                    startActivity(new Intent(context, ClerkBonusActivity.class));
                } else {
                    startActivity(new Intent(context, BonusActivity.class));
                }
            }
        });

        binding.rlMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other entries, this closes the wallet after opening the money screen,
                // so going back from there does not return here.
                startActivity(new Intent(context, MoneyActivity.class));
                finish();
            }
        });

        binding.rlCharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userType == 4) {
                    startActivity(new Intent(context, ClerkChargeActivity.class));

                } else {
                    startActivity(new Intent(context, ChargeActivity.class));

                }
            }
        });

        binding.rlBusBond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, BondActivity.class));
            }
        });

        binding.rlYhk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bank card screen needs a completed real-name check; userCard is only set in
                // that case.
                if (realName == 1) {
                    Intent intent = new Intent(context, UserCardActivity.class);
                    intent.putExtra("userCard", userCard);
                    startActivity(intent);
                } else {
                    ToastUtil.show(context, "请先实名认证");
                }
            }
        });

        binding.rlPayMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.show(context, "开发中...");
            }
        });

        binding.rlRealName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the real-name status together with the card number and images, which are
                // null unless realName was 1.
                Intent intent = new Intent(context, RealNameActivity.class);

                intent.putExtra("realName", realName);
                intent.putExtra("userCard", userCard);
                intent.putExtra("cardOneImg", cardOneImg);
                intent.putExtra("cardTwoImg", cardTwoImg);
                startActivity(intent);
            }
        });

        binding.rlPaySet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, PaySetActivity.class));
            }
        });

        binding.rlAudioSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, AudioSetActivity.class));
            }
        });
    }
}
