/*
 * Launch screen that picks where the app goes on start. The saved "isFirstRun" flag, which becomes
 * true only when the user accepts PrivacyDialog, chooses between a short fade-in followed by
 * routing and showing that dialog. After the fade, a saved token and server address lead to
 * MainActivity, otherwise to LoginActivity. Every route calls finish, so pressing back never
 * returns to the splash.
 */
package com.garvemex.app.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.garvemex.app.MainActivity;
import com.garvemex.app.R;
import com.garvemex.app.global.base.SPUtils;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.utitls.ConfigUtils;
import com.garvemex.app.mvc.activity.LoginActivity;

public class SplashActivity extends AppCompatActivity {
    RelativeLayout layoutSplash;// 定义布局
    private ImageView qdImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去除标题
        setContentView(R.layout.activity_launch);
        qdImg = findViewById(R.id.qdImg);
        qdImg.setImageResource(ConfigUtils.strobe());
        layoutSplash = findViewById(R.id.activity_splash);//定义布局
        time();

    }

    public void time() {
        // The flag becomes true once the user has accepted, so the default false sends a fresh
        // install to the privacy dialog.
        Boolean isFirstRun = SPUtils.getBoolean(this, "isFirstRun", false);
        if (isFirstRun) {
            AlphaAnimation animation = new AlphaAnimation(0.1f, 1.0f);// 渐变
            // A 200 ms fade from 10% to full opacity; routing waits for onAnimationEnd rather than
            // running at once.
            animation.setDuration(200);
            layoutSplash.startAnimation(animation);//启动动画
            animation.setAnimationListener(new Animation.AnimationListener() {//动画状态监听

                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    String token = SPUtils.getString(SplashActivity.this, "token", null);
                    String systemUrl = SPUtils.getString(SplashActivity.this, "systemUrl", null);
                    // Both values must be non-empty and the address must not be the literal
                    // "null:null"; for example, token "abc" with systemUrl "null:null" still goes
                    // to LoginActivity.
                    if (token == null || "".equals(token) || systemUrl == null || "".equals(systemUrl) || systemUrl.equals("null:null")) {
                        startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                    } else {
                        startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    }
                    finish();
                }
            });
        } else {
            PrivacyDialog privacyDialog = new PrivacyDialog();
            privacyDialog.setOnOtherListener(new OnOtherListener() {
                @Override
                public void onOther(String... value) {
                    // Only value[0] is read; any string other than "yes" or "no" matches no case
                    // and leaves the dialog open.
                    switch (value[0]) {
                        case "no":
                            // Declining stores false, so the dialog appears again on the next
                            // launch; the splash closes without opening another screen.
                            SPUtils.putBoolean(getApplicationContext(), "isFirstRun", false);
                            finish();

                            break;
                        case "yes":
                            // Accepting always leads to LoginActivity, even if a token is saved;
                            // the fade-and-route path is taken only from the next launch.
                            SPUtils.putBoolean(getApplicationContext(), "isFirstRun", true);
                            startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                            privacyDialog.dismiss();
                            finish();
                            break;
                    }
                }
            });
            privacyDialog.show(getSupportFragmentManager(), "");
        }
    }
}
