/*
 * Shows a card, selected on inflate, that points the user to a WeChat fragment. For a stored
 * userId outside a fixed set, it fetches the user info and shows the card only when the user's
 * openId is empty, and it wires a tap that routes to the WeChat fragment and a close button that
 * hides the card. For the listed IDs it sets no listeners and leaves visibility as inflated.
 */
package com.garvemex.app.mvc.fragment.iot.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.AppRouter;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.RouterConfig;
import com.garvemex.app.global.bean.InfoBean;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.model.MineModel;

public class ViewWeChat extends CardView {

    public ViewWeChat(Context context) {
        super(context);
    }

    public ViewWeChat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewWeChat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setSelected(true);
        SPUtils.getList("permissionList");
        // A missing userId defaults to "", which is not in the set, so those users take the fetch
        // branch.
        String userId = SPUtils.getString(BaseApplication.instance, "userId", "");
        if (userId.equals("1")
                || userId.equals("2")
                || userId.equals("4")
                || userId.equals("5")
                || userId.equals("6")
        ) {
            // These user IDs get no WeChat binding prompt handling
        } else {
            MineModel mineModel = new MineModel();
            // The callback sets visibility only when the response, its data and its user info are
            // all non-null; otherwise the card keeps its inflated visibility.
            mineModel.getInfo(new GeneralController() {
                @Override
                public void onData(Object dateBean) {
                    InfoBean infoBean = (InfoBean) dateBean;
                    if (infoBean == null) {
                        return;
                    }
                    InfoBean.Data data = infoBean.getData();
                    if (data == null) {
                        return;
                    }
                    InfoBean.Data.UserInfo userInfo = data.getUserInfo();
                    if (userInfo != null) {
                        String openId = userInfo.getOpenId();
                        // Visible when openId is null or empty, and hidden once one is present.
                        setVisibility(TextUtils.isEmpty(openId) ? VISIBLE : GONE);
                    }
                }
            });
            setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    toFragmentPage(VeinRouter.WECHATFRAGMENT);
                }
            });
            // Closing only hides this instance; a newly inflated card fetches again and may
            // reappear.
            View closeWeChat = findViewById(R.id.closeWeChat);
            closeWeChat.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    setVisibility(GONE);
                }
            });
        }
    }

    /**
     * Opens the fragment described by config from this view's context, which the tap handler uses
     * with the WeChat route.
     */
    public void toFragmentPage(RouterConfig config) {
        AppRouter.toFragment(getContext(), config);
    }

}
