/*
 * Picks the first screen after launch from a stored isFirstRun flag. When the flag is set, the
 * splash view fades in over 200 ms and then opens the main screen if a token is stored, or the
 * login screen otherwise. When it is not set, a build whose packaging name is yysc must first
 * accept a privacy dialog, while other builds set the flag and go straight to login. Every path
 * that opens another screen also calls finish, so Back does not return to the splash.
 */
package com.garvemex.app.mvc.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.garvemex.app.PackagingConfig;
import com.garvemex.app.databinding.ActivitySplashBinding;
import com.garvemex.app.global.base.BaseActivity;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.dialog.PrivacyDialog;

/**
 * 启动界面
 */

public class SplashActivity extends BaseActivity<ActivitySplashBinding> {

    @Override
    protected void initView() {
        time();
    }

    @Override
    protected void initData() {

    }

    public void time() {
        // Defaults to false, so a fresh install takes the first-run branch. It becomes true only
        // when the privacy dialog is accepted or, in other builds, on the first launch.
        boolean isFirstRun = SPUtils.getBoolean(this, "isFirstRun", false);
        if (isFirstRun) {
            AlphaAnimation start = new AlphaAnimation(0.1f, 1.0f);
            start.setDuration(200);
            getViewBinding().activitySplash.startAnimation(start);
            start.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    //这里注意你的token存在没
                    if (!TextUtils.isEmpty(SPUtils.getString(SplashActivity.this, "token", null))) {
                        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                        startActivity(intent);
                    }
                    finish();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        } else {
            if (PackagingConfig.getName().equals("yysc")) {
                PrivacyDialog privacyDialog = new PrivacyDialog();
                privacyDialog.setOnOtherListener(new OnOtherListener() {
                    @Override
                    public void onOther(String... content) {
                        // Only the first argument is checked. Any value other than yes or no does
                        // nothing and leaves the dialog open.
                        switch (content[0]) {
                            case "yes":
                                SPUtils.putBoolean(SplashActivity.this, "isFirstRun", true);
                                Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                                startActivity(intent);
                                privacyDialog.dismiss();
                                finish();
                                break;

                            case "no":
                                // Declining keeps the flag false, so the privacy dialog appears
                                // again on the next launch.
                                SPUtils.putBoolean(SplashActivity.this, "isFirstRun", false);
                                finish();
                                break;
                        }
                    }
                });

                privacyDialog.show(getSupportFragmentManager(), "");


            } else {
                SPUtils.putBoolean(this, "isFirstRun", true);
                Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }


        }
    }


}
