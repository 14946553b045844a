/*
 * Shows the management hub for a signed-in operator whose role arrives as the int extra userType.
 * Role 1 reveals the review, bonus and agent-list rows and fetches bonus totals; role 2 hides
 * those rows and relabels the screen. viewInit checks the role, sets up the layout and, for role
 * 1, starts getBonusManage. That method's Retrofit/RxJava request fills three bonus labels on the
 * main thread, and the Disposable it captures lets onDestroy cancel a request still in flight.
 * clickInit wires the rows to toasts or other screens, passing userId or userType where the target
 * needs them and refusing two actions to roles other than 1.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.BonusManageBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.databinding.ActivityManagerBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.utils.ToastUtil;
import com.gyf.barlibrary.ImmersionBar;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ManagerActivity extends BaseActivity<ActivityManagerBinding> {


    /**
     * Role read from the launching intent: 0 means the extra was missing and is treated as
     * invalid, and 1 and 2 select the two layouts. Click handlers read it later to gate actions or
     * forward it.
     */
    private int userType;

    /**
     * Handle for the bonus request, set in onSubscribe and used only for cancelling in onDestroy;
     * it stays null for role 2 because no request is made.
     */
    private Disposable bonusDisposable;

    @Override
    protected void viewInit() {
        super.viewInit();
        //接受数据
        ImmersionBar.with(this).statusBarColor("#FFFFFF")
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
        Intent intent = getIntent();
        // getIntExtra falls back to 0, so a launch without userType fails the identity check
        // below.
        userType = intent.getIntExtra("userType", 0);

        // userId and userPhone are inherited from BaseActivity; if either is empty or the role is
        // 0, the user sees a toast and the screen is closed.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(userPhone) || userType == 0) {
            ToastUtil.show(context, "用户身份异常");
            finish();
        }
        // Role 1 shows the review, bonus and agent-list rows and is the only role that loads bonus
        // figures; role 2 hides those rows; any other non-zero value keeps the layout's own
        // visibility and texts.
        if (userType == 1) {
            binding.tvIdentity.setText("总部");
            binding.rlJudge.setVisibility(View.VISIBLE);
            binding.tvGood.setText("VIP总部,查看更多权益");
            binding.rlBonusManage.setVisibility(View.VISIBLE);
            binding.rlAgentList.setVisibility(View.VISIBLE);
            //获取商家会员动态资金
            getBonusManage();
        } else if (userType == 2) {
            binding.tvIdentity.setText("星河城市运营中心");
            binding.rlJudge.setVisibility(View.GONE);
            binding.tvGood.setText("VIP代理商,查看更多权益");
            binding.rlBonusManage.setVisibility(View.GONE);
            binding.rlAgentList.setVisibility(View.GONE);
        }
        // The caller passes allMoney as ready text, and it is shown after the currency sign
        // without formatting, e.g. "1200.50" becomes ￥1200.50.
        String allMoney = intent.getStringExtra("allMoney");
        binding.tvBalance.setText("￥" + allMoney);
    }

    /**
     * Fetches the bonus totals and fills the total, used and remaining labels. The loading dialog
     * shown first is dismissed in both onNext and onError, so it cannot stay up after either
     * outcome.
     */
    private void getBonusManage() {
        netLoad.show();
        // The network call runs on the io scheduler and results are delivered on the main thread,
        // which the view updates in onNext require.
        RetrofitManager.getInstance().apiService()
                .getBonusManage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<BonusManageBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Captured so onDestroy can cancel the request and keep callbacks from
                        // touching the views of a destroyed screen.
                        bonusDisposable = d;
                    }

                    @Override
                    public void onNext(ResultBean<BonusManageBean> bonusManageBeanResultBean) {
                        netLoad.dismiss();
                        // The labels change only when the code equals Api.successCode and data is
                        // present; any other reply just closes the dialog and leaves the labels as
                        // laid out, with no message.
                        if (bonusManageBeanResultBean.getCode() == Api.successCode && bonusManageBeanResultBean.getData() != null) {
                            binding.tvAllBonus.setText("共计: " + bonusManageBeanResultBean.getData().getAllBonus());
                            binding.tvUseBonus.setText("已用: " + bonusManageBeanResultBean.getData().getUseBonus());
                            binding.tvHaveBonus.setText("剩余: " + bonusManageBeanResultBean.getData().getHaveBonus());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors signalled by the observable, such as a network failure, close the
                        // dialog and show a generic toast.
                        netLoad.dismiss();
                        ToastUtil.show(context, "获取数据失败");
                    }

                    // Nothing to do here, because onNext has already closed the dialog.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Cancels only a live subscription, and does so before the base class tears down, so no
        // result arrives afterwards.
        if (bonusDisposable != null && !bonusDisposable.isDisposed()) {
            bonusDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Attaches one listener per row. Most rows open a screen with a plain intent and some only
     * show a toast; where a target needs extras, they are noted at that row.
     */
    @Override
    protected void clickInit() {
        super.clickInit();

        //返回
        binding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.rlGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //开通VIP
                Intent intent = new Intent(context, UpgradeDealerActivity.class);
                // The upgrade screen is opened with dealerType 2 here, whatever this user's role.
                intent.putExtra("dealerType", 2);
                startActivity(intent);
            }
        });

        //商家成员领取奖励资金审核
        binding.rlShopJudge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ShopApplyActivity.class);
                startActivity(intent);
            }
        });

        //商家开通审核
        binding.rlBusJudge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, BusApplyActivity.class);
                startActivity(intent);
            }
        });

        //商家商品申请审核
        binding.rlBusProductJudge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, BusProductApplyActivity.class);
                startActivity(intent);
            }
        });

        //分销商开通审核
        binding.rlDealerJudge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DealerApplyActivity.class);
                startActivity(intent);
            }
        });

        //创建代理商
        binding.rlCreateAgent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only role 1 may create agents; others get a toast and nothing opens. viewInit
                // never hides this row, so this check is what stops role 2.
                if (userType != 1) {
                    ToastUtil.show(context, "权限不足");
                    return;
                }
                Intent intent = new Intent(context, AgentRegisterActivity.class);
                startActivity(intent);
            }
        });

        //代理商经销
        binding.rlDealBranch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // DealBranchActivity shows three lists chosen by type: 1 here, 3 for the promotion
                // branch and 2 for the business branch, each for this userId.
                Intent intent = new Intent(context, DealBranchActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("userId", userId);
                startActivity(intent);
            }
        });

        //商家推广支部
        binding.rlPushBranch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DealBranchActivity.class);
                intent.putExtra("type", 3);
                intent.putExtra("userId", userId);
                startActivity(intent);
            }
        });

        //商家管理支部
        binding.rlBusBranch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DealBranchActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("userId", userId);
                startActivity(intent);
            }
        });

        //奖励支部
        binding.rlAwardBranch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AwardBranchActivity.class);
                // Forwards this screen's role unchanged under the key userType.
                intent.putExtra("userType", userType);
                startActivity(intent);
            }
        });


        //总部,代理数据管理
        binding.rlManagerData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.show(context, "开发中...");
            }
        });

        //用户管理
        binding.rlUserManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same role-1-only gate as agent creation; viewInit does not hide this row either.
                if (userType != 1) {
                    ToastUtil.show(context, "权限不足");
                    return;
                }
                Intent intent = new Intent(context, UserListActivity.class);
                startActivity(intent);
            }
        });

        //我的商家
        binding.rlShopBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ShopBusActivity.class);
                // This screen and the dealer list below receive the role under the key type rather
                // than userType.
                intent.putExtra("type", userType);
                startActivity(intent);
            }
        });

        //分销朋友圈
        binding.rlDealerBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DealerListActivity.class);
                intent.putExtra("type", userType);
                startActivity(intent);
            }
        });

        //联合圈
        binding.rlFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.show(context, "开发中...");
            }
        });

        //代理商列表
        binding.rlAgentList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // viewInit makes this row visible only for role 1, so no role check is repeated
                // here.
                Intent intent = new Intent(context, AgentListActivity.class);
                startActivity(intent);
            }
        });

        //创建员工
        binding.rlCreateStaff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, StaffListActivity.class);
                startActivity(intent);
            }
        });

        //创建商家
        binding.rlCreateBus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.show(context, "开发中...");
            }
        });

        //商家管理
        binding.rlManagerBus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.show(context, "开发中...");
            }
        });

        //商家流水查询
        binding.rlBusFlow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.show(context, "开发中...");
            }
        });

        //商家钱包管理
        binding.rlBusWallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.show(context, "开发中...");
            }
        });

        //海报中心
        binding.rlPoster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PosterActivity.class);
                startActivity(intent);
            }
        });

        //学习方案
        binding.rlStudy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, StudyActivity.class);
                startActivity(intent);
            }
        });

        //书籍
        binding.rlBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, BookActivity.class);
                startActivity(intent);
            }
        });

        //需求方案
        binding.rlPlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PlanActivity.class);
                startActivity(intent);
            }
        });
        //条款政策
        binding.rlPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PolicyActivity.class);
                startActivity(intent);
            }
        });
    }
}
