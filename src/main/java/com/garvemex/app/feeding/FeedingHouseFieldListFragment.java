/*
 * Shows the feeding units of one house in a list, with a toggle that hides units whose pig status
 * is 3, and sends taps either to a unit detail page or to a strategy web page. initView reads the
 * arguments and asks FeedingPresenter for the unit list. afListData then fills both lists,
 * requests strategy records, and fetches the cell layout for the first unit through
 * SettingFeedingHeadPresenter. recordAfList attaches records to units by afId, and updateText
 * passes the parsed field list to the adapter and keeps it for navigation. The adapter is bound to
 * list, so every change to it is made in place and followed by notifyDataSetChanged.
 */
package com.garvemex.app.feeding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.ViewHouseFeedingBinding;
import com.garvemex.app.feeding.setting.AfCmdType;
import com.garvemex.app.feeding.setting.SettingFeedingHeadContract;
import com.garvemex.app.feeding.setting.SettingFeedingHeadPresenter;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.FeedingHouseDataBean;
import com.garvemex.app.global.bean.FeedingUnitBean;
import com.garvemex.app.global.bean.ObjectData;
import com.garvemex.app.global.bean.ParaStrategyRecord;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.ConfigUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.Language;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.activity.WebActivity;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadPresenter1Bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 单元列表
 * 设备栏位
 */
public class FeedingHouseFieldListFragment extends BaseFragment<ViewHouseFeedingBinding> implements FeedingContract.getAfListData, FeedingContract.getRecordAfList, SettingFeedingHeadContract.View {
    HouseFeedingAdapter houseFeedingAdapter;
    /**
     * True while units with pig status 3 are hidden. It starts false, so the full list shows
     * first.
     */
    boolean empty;
    /**
     * Rows the adapter shows. The same instance is handed to HouseFeedingAdapter, so it is only
     * cleared and refilled, never reassigned.
     */
    List<FeedingHouseDataBean.Data> list = new ArrayList<>();
    /**
     * Every unit from the load, used to rebuild list when the filter flips. It holds the same
     * objects as list, so a record set on one unit is seen through both lists.
     */
    List<FeedingHouseDataBean.Data> listAll = new ArrayList<>();
    String houseId;
    FeedingPresenter feedingPresenter;
    /**
     * Only displayed in the header; it comes from the arguments, not from the loaded unit count.
     */
    private int afCount;
    String farmId;
    String name;
    /**
     * Cell layout parsed in updateText. It is null until that reply arrives, and its field list is
     * passed on when a unit is opened.
     */
    FeedingUnitBean data;

    @Override
    protected void initView() {
        // The fragment needs its arguments Bundle; without one these reads throw
        // NullPointerException.
        afCount = getArguments().getInt("afCount");
        houseId = getArguments().getString("houseId");
        farmId = getArguments().getString("farmId");
        name = getArguments().getString("name");
        houseFeedingAdapter = new HouseFeedingAdapter(list);
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getViewBinding().swipeRecyclerView.setAdapter(houseFeedingAdapter);
        feedingPresenter = new FeedingPresenter(this, this);
        // The reply arrives in afListData.
        feedingPresenter.getAfList(houseId);
        getViewBinding().tvDate.setText(getString(R.string.栏位数量) + "：" + afCount);
        getViewBinding().tvName.setText(name);
    }

    @Override
    protected void initData() {
        NoDoubleClickListener listener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (v.getId() == R.id.linearShow) {
                    // The icon is chosen from the old value before the flip. The first tap (empty
                    // false) shows ic_sel and turns the filter on; the next tap shows ic_wxz1 and
                    // turns it off.
                    getViewBinding().imgShow.setImageResource(empty ? R.mipmap.ic_wxz1 : R.mipmap.ic_sel);
                    empty = !empty;
                    list.clear();
                    // With the filter on, list keeps only units whose pig status is not 3. With it
                    // off, every unit from listAll comes back in loaded order.
                    if (empty) {
                        listAll.forEach(data -> {
                            if (data.getStatusInfo().getPigStatus() == 3) {

                            } else {
                                list.add(data);
                            }
                        });
                    } else {
                        list.addAll(listAll);
                    }
                    houseFeedingAdapter.notifyDataSetChanged();
                }
            }
        };
        getView().findViewById(R.id.linearShow).setOnClickListener(listener);

        houseFeedingAdapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object ob, int item, int position) {
                // item indexes list, the possibly filtered rows the adapter shows, so the lookup
                // matches the tapped row.
                FeedingHouseDataBean.Data data = list.get(item);
                switch (ob.toString()) {
                    case "itemView":
                        Bundle bundle = new Bundle();
                        bundle.putInt("afId", data.getAfId());
                        bundle.putInt("subId", data.getSubId());
                        bundle.putInt("gatewayCode", data.getGatewayCode());
                        bundle.putString("houseId", houseId);
                        bundle.putString("sourceUnitName", getArguments().getString("sourceUnitName"));
                        // fieldList is added only after updateText has stored a layout with a
                        // non-null field list. It is copied into an ArrayList so it can go into
                        // the Bundle as Serializable.
                        if (FeedingHouseFieldListFragment.this.data != null) {
                            if (FeedingHouseFieldListFragment.this.data.getFieldList() != null) {
                                bundle.putSerializable("fieldList", new ArrayList<>(FeedingHouseFieldListFragment.this.data.getFieldList()));
                            }
                        }
                        // For afId 5, the Chinese title is the house name, a dash, the field label
                        // and 5; other languages get only the label and 5.
                        if (Language.isZh()) {
                            bundle.putString("name", name + "-" + getString(R.string.栏位) + data.getAfId());
                        } else {
                            bundle.putString("name", getString(R.string.栏位) + data.getAfId());
                        }
                        toFragmentPage(VeinRouter.FEEDINGFIELDFRAGMENT.setBundle(bundle));
                        break;
                    case "paraStrategyRecord":
                        // The strategy page opens only when the code check reports true; otherwise
                        // the tap does nothing.
                        SettingHeadPresenter1Bean.getCode(getContext(), new SettingHeadPresenter1Bean.CodeCheckCallback() {
                            @Override
                            public void onCodeCheckResult(boolean b) {
                                if (b) {
                                    String uuid;
                                    // A stored uuid equal to this fixed string is sent as PCS=0.
                                    // Any other value, including the empty default, is sent as it
                                    // is.
                                    if (SPUtils.getString(getContext(), "uuid", "").equals("R^dU9N@tB&gnZ")) {
                                        uuid = "0";
                                    } else {
                                        uuid = SPUtils.getString(getContext(), "uuid", "");
                                    }
                                    // token and groupId are read through the application context,
                                    // not the fragment's context.
                                    String s = "?token=" + SPUtils.getString(BaseApplication.instance, "token", "")
                                            + "&Accept-Language=" + Language.isWebLanguage()
                                            + "&farmId=" + farmId
                                            + "&groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "")
                                            + "&houseId=" + houseId
                                            + "&PCS=" + uuid;
                                    String url = ConfigUtils.h5url() + ("aifarmApp/AF/sendParaStrategy" + s);
                                    Intent intent = new Intent(getContext(), WebActivity.class);
                                    intent.putExtra("title", ResourceTool.resString(R.string.策略));
                                    intent.putExtra("url", url);
                                    intent.putExtra("titleName", name + "-" + data.getGatewayCode() + "-" + data.getAfId());
                                    // The activity is started from the application context, which
                                    // on Android requires FLAG_ACTIVITY_NEW_TASK.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    BaseApplication.instance.startActivity(intent);
                                }
                            }
                        });
                        break;
                }
            }
        });
    }

    @Override
    public void afListData(FeedingHouseDataBean data) {
        // A null or failed reply changes nothing, so the lists and empty-state views stay as they
        // were.
        if (data != null) {
            if (data.isSucceeded()) {
                // Both lists receive the same objects, so filtering later works on the units that
                // will also carry records.
                list.addAll(data.getData());
                listAll.addAll(data.getData());
                // Records are requested only after the units exist, because recordAfList attaches
                // them to the units in list.
                feedingPresenter.getRecordAfList(houseId);
                houseFeedingAdapter.notifyDataSetChanged();
                if (list != null && list.size() != 0) {
                    FeedingHouseDataBean.Data data1 = list.get(0);
                    // Only the first unit's gateway, afId, subId and device type are used to fetch
                    // the cell layout; the reply arrives in updateText.
                    SettingFeedingHeadPresenter settingFeedingHeadPresenter = new SettingFeedingHeadPresenter(this);
                    settingFeedingHeadPresenter.getData(AfCmdType.GET_CELL_LAYOUT.getCmdValue(), data1.getGatewayId(), data1.getAfId(), data1.getSubId(), data1.getStatusInfo().getAfDevType());
                }
                //设备栏位
                if (list.size() == 0) {
                    // With no units, the no-data view line_zwsj is shown in place of the list.
                    getView().findViewById(R.id.line_zwsj).setVisibility(View.VISIBLE);
                    getViewBinding().swipeRecyclerView.setVisibility(View.GONE);
                } else {
                    getView().findViewById(R.id.line_zwsj).setVisibility(View.GONE);
                    getViewBinding().swipeRecyclerView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void updateText(SettingBean text, String type) {
        // paraResult is turned into FeedingUnitBean by serializing it to JSON and parsing it back.
        data = JsonUtils.fromJson(JsonUtils.toJson(text.getData().getParaResult()), FeedingUnitBean.class);
        houseFeedingAdapter.setPig(data.getFieldList());
    }

    @Override
    public void recordAfList(ParaStrategyRecord data) {
        if (data.isSucceeded()) {
            List<ParaStrategyRecord.Data> recordList = data.getData();
            // Each unit gets the record with the same afId. If several records match, the last one
            // in recordList wins, and units with no match keep what they had.
            if (this.list.size() != 0 && recordList != null && recordList.size() != 0) {
                this.list.forEach(field -> {
                    recordList.forEach(record -> {
                        if (record.getAfId() == field.getAfId()) {
                            field.setParaStrategyRecord(record);
                        }
                    });
                });
            }
            // Redraws even when there were no records to attach.
            houseFeedingAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Command replies are not used on this screen.
     */
    @Override
    public void issued(ObjectData text) {
    }
}
