/*
 * Lets the user select warning rules and one push level in each of three tiers, then returns the
 * result to the calling activity. initView reads breedType and optional levelList and
 * warningRuleList from the arguments. When both lists are absent it fetches them through
 * InfoPresenter; otherwise it copies them and shows the level names already chosen. Toggling rules
 * in WarningAddAdapter reruns setIcon, and the addHouse button sends breedType and both lists back
 * with result code 4000.
 */
package com.garvemex.app.mvc.fragment.info.layer;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentWarningAddBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.WarningPushLevelBean;
import com.garvemex.app.global.bean.WarningRuleListBean;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.mvc.fragment.info.InfoController;
import com.garvemex.app.mvc.fragment.info.InfoPresenter;
import com.garvemex.app.mvc.view.ViewTotHeader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class WarningAdd extends BaseFragment<FragmentWarningAddBinding> implements InfoController.WarningPush, InfoController.WarningRulePageInfo {
    WarningAddAdapter warningAddAdapter;
    /**
     * Both lists are changed in place and sent back as Serializable extras; each row's isABoolean
     * flag records whether it is selected.
     */
    List<WarningPushLevelBean.Rows> levelList = new ArrayList<>();
    List<WarningRuleListBean.Rows> warningRuleList = new ArrayList<>();

    int breedType;

    @Override
    protected void initView() {
        // getArguments must be non-null here; the two lists inside it are optional.
        breedType = getArguments().getInt("breedType");
        List<WarningPushLevelBean.Rows> levelList1 = (List<WarningPushLevelBean.Rows>) getArguments().getSerializable("levelList");
        List<WarningRuleListBean.Rows> warningRuleList1 = (List<WarningRuleListBean.Rows>) getArguments().getSerializable("warningRuleList");


        ((ViewTotHeader) getView().findViewById(R.id.viewTotHeader)).into("预警及推送策略", false);

        // breedType 201 gives businessType 3 and any other value gives 2; the value is passed to
        // the rule request below.
        businessType = (breedType == 201 ? 3 : 2);
        infoPresenter = new InfoPresenter(this, this);
        // With no lists in the arguments, both are requested from the presenter. Otherwise the
        // passed lists are reused, so earlier selections and their flags carry over.
        if (levelList1 == null && warningRuleList1 == null) {
            infoPresenter.getWarningPushPageInfo(0);
            infoPresenter.getWarningRulePageInfo(businessType);
        } else {
            levelList.addAll(levelList1);
            warningRuleList.addAll(warningRuleList1);
            // Only rows flagged as selected set their tier's label; levels other than 1, 2 and 3
            // are skipped.
            levelList1.forEach((WarningPushLevelBean.Rows rows) -> {
                if (rows.isABoolean()) {
                    switch (rows.getLevel()) {
                        case 1:
                            getViewBinding().level1Tv.setText(rows.getName());
                            break;
                        case 2:
                            getViewBinding().level2Tv.setText(rows.getName());
                            break;
                        case 3:
                            getViewBinding().level3Tv.setText(rows.getName());
                            break;
                    }
                }
            });
        }


        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter shares warningRuleList, so the reply handler and the bulk toggles only need
        // to notify it.
        warningAddAdapter = new WarningAddAdapter(warningRuleList);
        getViewBinding().swipeRecyclerView.setAdapter(warningAddAdapter);



    }

    /**
     * Selected rules from the latest setIcon call. It stays null until setIcon first runs, and the
     * select-all handler checks for that.
     */
    List<WarningRuleListBean.Rows> collect;

    public void setIcon() {
        // Picks one of three icons: every rule selected, some selected, or none. An empty rule
        // list gives 0 equal to 0, so it takes the first branch.
        collect = warningRuleList.stream().filter((WarningRuleListBean.Rows rows) -> rows.isABoolean()).collect(Collectors.toList());
        if (collect.size() == warningRuleList.size()) {
            getViewBinding().icon.setImageResource(R.mipmap.ic_xz2);
        } else if (collect.size() > 0) {
            getViewBinding().icon.setImageResource(R.mipmap.ic_xz);
        } else {
            getViewBinding().icon.setImageResource(R.mipmap.ic_wxz);
        }
    }

    @Override
    protected void initData() {
        // The int from the adapter is not used; the icon is recomputed from the rule flags
        // instead.
        warningAddAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int isABoolean) {

                setIcon();

            }
        });
        getViewBinding().iconRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no rules there is nothing to toggle.
                if (warningRuleList == null || warningRuleList.size() == 0) {
                    return;
                }
                // If every rule is selected, the tap clears all of them; in every other case,
                // including before setIcon has run, it selects all. For example, 2 of 5 selected
                // becomes 5 of 5.
                if (collect != null && collect.size() == warningRuleList.size()) {
                    warningRuleList.forEach((WarningRuleListBean.Rows rows) -> {
                        rows.setABoolean(false);
                    });
                } else if (collect == null) {
                    warningRuleList.forEach((WarningRuleListBean.Rows rows) -> {
                        rows.setABoolean(true);
                    });
                } else if (collect.size() > 0) {
                    warningRuleList.forEach((WarningRuleListBean.Rows rows) -> {
                        rows.setABoolean(true);
                    });
                } else if (collect.size() == 0) {
                    warningRuleList.forEach((WarningRuleListBean.Rows rows) -> {
                        rows.setABoolean(true);
                    });
                }
                // Refreshes the rows, then recomputes collect and the icon so the next tap sees
                // the new state.
                warningAddAdapter.notifyDataSetChanged();
                setIcon();
            }
        });
        NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // One listener serves the three tier buttons and addHouse, dispatched by view id.
                switch (v.getId()) {
                    case R.id.addHouse: {
                        Intent intent = new Intent();
                        intent.putExtra("breedType", breedType);
                        intent.putExtra("levelList", (Serializable) levelList);
                        intent.putExtra("warningRuleList", (Serializable) warningRuleList);
                        // Returns both lists with their current selection flags, plus breedType,
                        // to the calling activity.
                        getActivity().setResult(4000, intent);
                        getActivity().finish();
                    }
                    break;
                    case R.id.level1:
                        // Only tier 1 returns early on an empty level list; tiers 2 and 3 rely on
                        // their filtered list being empty.
                        if (levelList.size() == 0) {
                            return;
                        }
                        // The picker shows names built from this filtered list in the same order,
                        // so the chosen index points straight into it.
                        List<WarningPushLevelBean.Rows> collect = levelList.stream().filter((WarningPushLevelBean.Rows rows) -> rows.getLevel() == 1).collect(Collectors.toList());
                        if (collect.size() == 0) {
                            return;
                        }
                        OptionsPickerView optionsPickerView1 = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                // Clears every row of the tier before setting the chosen one, so
                                // after a pick exactly one row in this tier is selected.
                                collect.forEach((WarningPushLevelBean.Rows rows) -> {
                                    rows.setABoolean(false);
                                });
                                collect.get(options1).setABoolean(true);
                                getViewBinding().level1Tv.setText(collect.get(options1).getName());
                            }
                        });

                        optionsPickerView1.setPicker((List) collect.stream().map((WarningPushLevelBean.Rows rows) -> rows.getName()).collect(Collectors.toList()));
                        optionsPickerView1.show();
                        break;
                    case R.id.level2:

                        // Same flow as tier 1, limited to level 2 rows.
                        List<WarningPushLevelBean.Rows> collect1 = levelList.stream().filter((WarningPushLevelBean.Rows rows) -> rows.getLevel() == 2).collect(Collectors.toList());
                        if (collect1.size() == 0) {
                            return;
                        }
                        OptionsPickerView optionsPickerView2 = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                collect1.forEach((WarningPushLevelBean.Rows rows) -> {
                                    rows.setABoolean(false);
                                });
                                collect1.get(options1).setABoolean(true);
                                getViewBinding().level2Tv.setText(collect1.get(options1).getName());
                            }
                        });

                        optionsPickerView2.setPicker((List) collect1.stream().map((WarningPushLevelBean.Rows rows) -> rows.getName()).collect(Collectors.toList()));
                        optionsPickerView2.show();
                        break;
                    case R.id.level3:

                        // Same flow as tier 1, limited to level 3 rows.
                        List<WarningPushLevelBean.Rows> collect2 = levelList.stream().filter((WarningPushLevelBean.Rows rows) -> rows.getLevel() == 3).collect(Collectors.toList());
                        if (collect2.size() == 0) {
                            return;
                        }
                        OptionsPickerView optionsPickerView3 = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                collect2.forEach((WarningPushLevelBean.Rows rows) -> {
                                    rows.setABoolean(false);
                                });
                                collect2.get(options1).setABoolean(true);
                                getViewBinding().level3Tv.setText(collect2.get(options1).getName());
                            }
                        });

                        optionsPickerView3.setPicker((List) collect2.stream().map((WarningPushLevelBean.Rows rows) -> rows.getName()).collect(Collectors.toList()));
                        optionsPickerView3.show();
                        break;
                }
            }
        };
        getViewBinding().level1.setOnClickListener(noDoubleClickListener);
        getViewBinding().level2.setOnClickListener(noDoubleClickListener);
        getViewBinding().level3.setOnClickListener(noDoubleClickListener);

        getViewBinding().addHouse.setOnClickListener(noDoubleClickListener);
    }

    @Override
    public void warningPush(WarningPushLevelBean data) {
        // The list is cleared before the success check, so a failed reply leaves it empty; the
        // tier labels are not updated here.
        levelList.clear();
        if (data.isSucceeded()) {
            levelList.addAll(data.getRows());
        }

    }

    InfoPresenter infoPresenter;

    @Override
    public void warningRulePageInfo(WarningRuleListBean data) {
        // Cleared first, so a failed reply shows an empty list; the select-all icon is not
        // recomputed until the next toggle.
        warningRuleList.clear();
        if (data.isSucceeded()) {
            warningRuleList.addAll(data.getRows());
        }
        warningAddAdapter.notifyDataSetChanged();
    }

    /**
     * Set in initView before the rule request that reads it.
     */
    int businessType;
}
