package com.garvemex.app.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.SilVerAntApplication;
import com.garvemex.app.global.base.VeinRouter;
import com.garvemex.app.global.bean.InfoBean;
import com.garvemex.app.global.bean.MineBean;
import com.garvemex.app.global.utitls.ClickUtils;
import com.garvemex.app.global.utitls.GlideUtitls;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Profile page with the user header, a three-entry menu, an edit-profile entry and a logout
 * button.
 */
public class MineFragment extends BaseFragment implements View.OnClickListener {

    private ImageView head;
    private MineAdapter mineAdapter;
    private List<MineBean> list;
    private TextView tv_location;
    private TextView tv_roleName;


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_mine_break;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The header is refreshed in onResume so that changes made on other pages show when
        // returning here. Both the info bean and its user must be non-null; otherwise the previous
        // text stays.
        if (SilVerAntApplication.getInfoBean()!=null&& SilVerAntApplication.getInfoBean().getUser() != null) {
            final InfoBean.UserBean user = SilVerAntApplication.getInfoBean().getUser();
            tv_location.setText(user.getPhone());
            tv_roleName.setText(user.getNickName());
            // The avatar loads only when the URL is non-empty, so the layout's default image is
            // kept otherwise.
            if (!TextUtils.isEmpty(user.getAvatar())) {
                GlideUtitls.setGlide(user.getAvatar(), head, true);
            }
        }
    }


    @Override
    protected void initView() {
        head = getView().findViewById(R.id.head);
        tv_location = getView().findViewById(R.id.tv_location);
        tv_roleName = getView().findViewById(R.id.tv_roleName);
        SwipeRecyclerView swipeRecyclerView = getView().findViewById(R.id.swipeRecyclerView);
        // The order of these entries must match the positions in the switch below: 0 opens REGARD,
        // 1 opens PASSWORD and 2 opens INSTRUMENTFRAGMENT.
        list = new ArrayList<>();
        list.add(new MineBean(getResources().getString(R.string.关于我们), R.mipmap.icon_min_gywm, "", true));
        list.add(new MineBean(getResources().getString(R.string.修改密码), R.mipmap.icon_min_xgmm, "", true));
        list.add(new MineBean(getResources().getString(R.string.常用小工具), R.mipmap.cyxgj, "", true));


        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mineAdapter = new MineAdapter(list);
        mineAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {

                switch (position) {
                    case 0:
                        // Navigation happens only when ClickUtils.isFastClick() returns true.
                        if (ClickUtils.isFastClick())
                            toFragmentPage(VeinRouter.REGARD);
                        break;
                    case 1:
                        if (ClickUtils.isFastClick())
                            toFragmentPage(VeinRouter.PASSWORD);
                        break;

                    case 2:
                        if (ClickUtils.isFastClick())
                            toFragmentPage(VeinRouter.INSTRUMENTFRAGMENT);
                        break;


                }
            }

            @Override
            public void onItemClick(int position, int Position) {
            }
        });
        swipeRecyclerView.setAdapter(mineAdapter);
    }

    @Override
    protected void initData() {
        getView().findViewById(R.id.update).setOnClickListener(this);
        getView().findViewById(R.id.head).setOnClickListener(this);
        getView().findViewById(R.id.quit).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The update button and the avatar both open the user information page.
            case R.id.update:
            case R.id.head:
                if (ClickUtils.isFastClick())
                    toFragmentPage(VeinRouter.USERINFORMATIONFRAGMENT);
                break;
            case R.id.quit:
                if (ClickUtils.isFastClick())
                    new QuitDialog().show(getFragmentManager(), "");
                break;
        }
    }
}
