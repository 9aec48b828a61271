/*
 * Builds a horizontal strip of shortcut entries for one house and sends a tap on each entry to its
 * page. initView reads the room type from the arguments and the current house from
 * BaseApplication.getDataBean, then fills the entry list. Breeding entries depend on the room type
 * and the "brood:entry:list" permission, and five common entries follow them in every case. The
 * click listener fills one shared Bundle with house details. It then switches on the tapped
 * entry's name through EnumContent.getByName and opens a VeinRouter fragment page or an activity.
 */
package com.garvemex.app.group.farmhouse.control;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.SPUtils;
import com.garvemex.app.global.base.SilVerAntApplication;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.base.VeinRouter;
import com.garvemex.app.mvc.activity.WebActivity;
import com.garvemex.app.global.bean.ParticularsBean;
import com.garvemex.app.mvc.fragment.mine.userinfo.SetBean;
import com.garvemex.app.global.envm.BreedType;
import com.garvemex.app.global.envm.EnumContent;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.global.utitls.ClickUtils;
import com.garvemex.app.group.farm.fast.FastAdapter;
import com.garvemex.app.group.farm.layer.house.LayerHouseListActivity;

import java.util.ArrayList;
import java.util.List;

public class HouseMoveFragment extends BaseFragment {
    FastAdapter fastAdapter;
    /**
     * Entries shown in the strip; positions reported by FastAdapter index into this list.
     */
    List<SetBean.Data> list;
    /**
     * roomType comes from the arguments; houseId comes from the data bean and stays 0 when there
     * is none.
     */
    private int roomType, houseId;


    @Override
    protected void initData() {


    }

    @Override
    protected void initView() {

        // The arguments bundle must be present; if the "roomType" key is missing, the value reads
        // as 0.
        roomType = getArguments().getInt("roomType");
        ParticularsBean.DataBean dataBean = BaseApplication.getDataBean();
        // Without a data bean the strip is still built, but every tap returns early in
        // onItemClick.
        if (dataBean != null) {
            deviceCode = dataBean.getDevInfo().getDeviceCode();
            houseId = dataBean.getHouseInfo().getHouseId();
        }

        RecyclerView recyclerView = getView().findViewById(R.id.recyclerView);
        // Vertical scrolling is turned off; with the horizontal orientation set below, the strip
        // scrolls only sideways.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        list = new ArrayList<>();
        // Permission-gated entries are added only when both the info bean and its permission list
        // exist; otherwise only the five common entries appear.
        if (SilVerAntApplication.getInfoBean() != null) {
            if (SilVerAntApplication.getInfoBean().getPermissions() != null) {
                List<String> permissions = SilVerAntApplication.getInfoBean().getPermissions();
                // For broiler chicks the permission adds FRAMBB, WEIGH and DIE; for egg chicks it
                // adds only FRAMDJBB. An egg-chick room with the permission therefore shows six
                // entries.
                if (roomType == BreedType.BroilerChick.getBreedId()) {
                    if (permissions.contains("brood:entry:list")) {
                        list.add(new SetBean.Data(EnumContent.FRAMBB.getName(), "bblr", false));
                        list.add(new SetBean.Data(EnumContent.WEIGH.getName(), "weigh", false));
                        list.add(new SetBean.Data(EnumContent.DIE.getName(), "die", false));
                    }
                }
                if (roomType == BreedType.EggChick.getBreedId()) {
                    if (permissions.contains("brood:entry:list")) {
                        list.add(new SetBean.Data(EnumContent.FRAMDJBB.getName(), "bblr", false));
                    }
                }
            }
        }

        // These five are always added after any breeding entries, so their positions shift by
        // zero, one or three.
        list.add(new SetBean.Data(EnumContent.HISTORY.getName(), "wdqx", false));
        list.add(new SetBean.Data(EnumContent.SETTING.getName(), "cssz", false));
        list.add(new SetBean.Data(EnumContent.ViDEO.getName(), "jk", false));
        list.add(new SetBean.Data(EnumContent.UPDATE.getName(), "xgjld", false));
        list.add(new SetBean.Data(EnumContent.safety.getName(), "swaq", false));
        fastAdapter = new FastAdapter();
        fastAdapter.setList(list);
        fastAdapter.setTypeStar("farm");

        // One Bundle is created per initView and reused by every tap, so keys written by an
        // earlier tap, such as "houseNameAll" or "type", remain for later ones.
        Bundle bundle = new Bundle();
        fastAdapter.setClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                if (dataBean == null) {
                    return;
                }
                // These keys are rewritten on every tap; "houseId" and "id" both carry the same
                // house id.
                bundle.putString("houseName", dataBean.getHouseInfo().getFarmName() + "-" + dataBean.getHouseInfo().getHouseName());
                bundle.putInt("deviceCode", deviceCode);
                bundle.putString("farmId", dataBean.getHouseInfo().getFarmId());
                bundle.putInt("houseId", houseId);
                bundle.putInt("id", houseId);
                // The branch is chosen from the display name stored in the entry, which
                // EnumContent.getByName maps back to a constant.
                String name = list.get(position).getName();
                switch (EnumContent.getByName(name)) {
                    case BreedChick:
                        // In this and most other branches, navigation happens only when
                        // ClickUtils.isFastClick returns true.
                        if (ClickUtils.isFastClick()) {
                            bundle.putString("houseNameAll", houseId + "");
                            // The router entry's title is set before its bundle is attached and
                            // the page is opened.
                            VeinRouter.COLLECTFRAGMENT.setTitle("生产日报");
                            toFragmentPage(VeinRouter.COLLECTFRAGMENT.setBundle(bundle));
                        }
                        break;
                    case HISTORY:
                        if (ClickUtils.isFastClick()) {
                            Intent intent = new Intent(getContext(), HistoryActivity.class);
                            intent.putExtra("deviceCode", deviceCode);
                            intent.putExtra("title", name);
                            intent.putExtra("houseName", dataBean.getHouseInfo().getFarmName() + "-" + dataBean.getHouseInfo().getHouseName());
                            startActivity(intent);
                        }
                        break;
                    case SETTING:
                        if (ClickUtils.isFastClick()) {
                            // Parameter settings open only when the device reports online;
                            // otherwise the OFF text is shown as a toast.
                            if (dataBean.getDevInfo().isOnlineStatus()) {
                                VeinRouter.PARMENTER.setTitle("参数设置");
                                // The shared "type" key becomes an empty string here, the int 3
                                // for video and "control" for update; each write replaces the
                                // previous value.
                                bundle.putString("type", "");
                                toFragmentPage(VeinRouter.PARMENTER.setBundle(bundle));
                            } else {
                                ToastUtils.showToast(EnumContent.OFF.getName());
                            }

                        }
                        break;
                    case ViDEO:
                        if (ClickUtils.isFastClick()) {
                            bundle.putInt("type", 3);
                            toFragmentPage(VeinRouter.PLAYER.setBundle(bundle));
                        }
                        break;

                    case FRAMBB:
                        if (ClickUtils.isFastClick()) {
                            toFragmentPage(VeinRouter.ENTERINGFRAGMENTLIST.setBundle(bundle));

                        }
                        break;
                    case FRAMDJBB:
                        if (ClickUtils.isFastClick()) {
                            // Opens the layer-house list as an activity with an empty batch id,
                            // the farm and house name, and the entry name as its title.
                            startActivity(new Intent(getContext(), LayerHouseListActivity.class).putExtra("farmId", dataBean.getHouseInfo().getFarmId()).putExtra("houseId", houseId).putExtra("batchId", "").putExtra("name", dataBean.getHouseInfo().getFarmName() + "-" + dataBean.getHouseInfo().getHouseName()).putExtra("title", name));
                        }
                        break;
                    case EAR:
                        if (ClickUtils.isFastClick()) {
                            toFragmentPage(VeinRouter.EAR.setBundle(bundle));
                        }
                        break;
                    case WEIGH:
                        if (ClickUtils.isFastClick()) {
                            toFragmentPage(VeinRouter.WWIGHLIST.setBundle(bundle));
                        }
                        break;
                    case DIE:
                        // DIE has no isFastClick check. The URL is built from the stored
                        // "systemUrlH5" base, so base B, farm 7 and house 3 give
                        // B/meetHisDate?farmId=7&houseId=3.
                        String pageUrl = SPUtils.getString(BaseApplication.instance, "systemUrlH5", "") + "/meetHisDate" + "?farmId=" + dataBean.getHouseInfo().getFarmId() + "&houseId=" + dataBean.getHouseInfo().getHouseId();
                        // the token is appended after logging so it never reaches the log
                        LogUtils.e(pageUrl);
                        String url = pageUrl + "&token=" + SPUtils.getString(getContext(), "token", "");
                        // The web page gets the entry name as its title and the combined
                        // farm-house name.
                        startActivity(new Intent(getContext(), WebActivity.class).putExtra("url", url).putExtra("title", list.get(position).getName()).putExtra("houseName", dataBean.getHouseInfo().getFarmName() + "-" + dataBean.getHouseInfo().getHouseName()));
                        break;

                    case UPDATE:
                        if (ClickUtils.isFastClick()) {
                            bundle.putString("type", "control");
                            toFragmentPage(VeinRouter.RECORDFRAGMENT.setBundle(bundle));

                        }
                        break;
                    case safety:
                        if (ClickUtils.isFastClick()) {
                            toFragmentPage(VeinRouter.SAFETYFRAGMENT.setBundle(bundle));

                        }
                        break;

                }
            }

            @Override
            public void onItemClick(int position, int viewType) {


            }
        });
        // The adapter is attached only after its list, star type and click listener are set.
        recyclerView.setAdapter(fastAdapter);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.view_recycler;
    }
}
