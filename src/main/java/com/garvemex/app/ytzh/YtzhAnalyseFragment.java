/*
 * Builds a permission-filtered menu of analysis reports and sends taps on its entries to report
 * screens. initView groups FastBean entries into sections. An entry is added only when
 * permissionList holds its permission string, and a section only when it ends up with at least one
 * entry. The sections go into listMain, which LayerAnalyseAdapter renders as a vertical list.
 * initData then wires the entry click listener, which switches on the entry's key and either calls
 * toFragmentPage with a VeinRouter target or starts an Activity. initData uses the analyseAdapter
 * created in initView, so it must run after initView.
 */
package com.garvemex.app.ytzh;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentAnayseOverLayerBinding;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.FastBean;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.Language;
import com.garvemex.app.global.tool.OrgContextUtils;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.activity.SlaughterActivity;
import com.garvemex.app.mvc.activity.WebActivity;
import com.garvemex.app.mvc.activity.YtzhChickPayApplyActivity;
import com.garvemex.app.mvc.activity.YtzhFeedSummaryAnalyseActivity;
import com.garvemex.app.mvc.activity.YtzhPharmAnalyseActivity;
import com.garvemex.app.mvc.fragment.analyse.YtzhWeightAnalyseActivity;
import com.garvemex.app.mvc.fragment.global.InfoFragment;
import com.garvemex.app.mvc.fragment.info.layer.LayerAnalyseAdapter;

import java.util.ArrayList;
import java.util.List;

public class YtzhAnalyseFragment extends BaseFragment<FragmentAnayseOverLayerBinding> {

    /**
     * Working list for the section being built; it is replaced with a new ArrayList before each
     * section rather than cleared.
     */
    private List<FastBean> list = new ArrayList<>();
    /**
     * Sections in display order; the click handler reads entry names from it by section index and
     * entry index, so its order must match what the adapter shows.
     */
    private List<FastBean> listMain = new ArrayList<>();
    String url, token, queryParams, groupId;
    LayerAnalyseAdapter analyseAdapter;


    @Override
    protected void initView() {
        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_info, new InfoFragment()).commit();
        ivBackLeft.setVisibility(View.GONE);
        groupId = OrgContextUtils.getCurrentGroupId();
        token = SPUtils.getString(BaseApplication.instance, "token", "");
        // Joins the stored token, the web language value and the current group id as query
        // parameters; with no stored token, SPUtils returns "" and the string holds "token=" with
        // nothing after it.
        queryParams = "?token=" + token + "&Accept-Language=" + Language.isWebLanguage() + "&groupId=" + groupId;

        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_info, new InfoFragment()).commit();

        // Each section follows the same pattern: add the entries whose permission is present, then
        // add the section only if it is non-empty, so a user with none of a section's permissions
        // never sees its header.
        if (permissionList.contains("ytzh:breedingPlan:list")) {
            list.add(new FastBean(getString(R.string.上鸡出栏报表), R.mipmap.ic_sj, "breedingPlan"));
            list.add(new FastBean("食品厂出栏报表", R.mipmap.ic_outreport, "outReport"));
        }
        if (list.size() != 0)
            listMain.add(new FastBean(list, "上鸡出栏分析", true, R.mipmap.ic_culture));

        // Starts a new list instead of clearing the one the previous section's FastBean was built
        // from.
        list = new ArrayList<>();

        if (permissionList.contains("ytzh:weightAnalysis:list")) {
            list.add(new FastBean(getString(R.string.体重分析), R.mipmap.ic_weight1, "weightAnalysis"));
        }
        if (permissionList.contains("ytzh:deathWeedOutRate:list")) {
            list.add(new FastBean(getString(R.string.死淘分析), R.mipmap.ic_dead_weednum, "deadAndWeed"));
        }
        if (permissionList.contains("ytzh:productionAnalysis:list")) {
            list.add(new FastBean("生产性能", R.mipmap.ic_produce, "produce"));
        }
        if (list.size() != 0)
            listMain.add(new FastBean(list, "养殖分析", true, R.mipmap.ic_culture));


        list = new ArrayList<>();
        if (permissionList.contains("ytzh:chickPaymentSummary:list")) {
            list.add(new FastBean("鸡苗付款汇总", R.mipmap.ic_ytzh_chick_payapply, "YtzhChickPayApply"));
        }
        if (permissionList.contains("ytzh:drugAnalysis:list")) {
            list.add(new FastBean(getString(R.string.用药分析), R.mipmap.ic_ytzh_pharmacy, "YtzhPharmacy"));
        }
        if (permissionList.contains("ytzh:feedSummary:list")) {
            list.add(new FastBean(getString(R.string.饲料汇总), R.mipmap.ic_ytzh_slhz, "FeedSummary"));
        }
        if (list.size() != 0)
            listMain.add(new FastBean(list, "消耗分析", true, R.mipmap.ic_culture));

        list = new ArrayList<>();
        if (permissionList.contains("ytzh:home:fertilized:btn")) {
            list.add(new FastBean(getString(R.string.毛鸡扫码记录), R.mipmap.ic_chicken_record, "fertilized"));
        }
        if (permissionList.contains("ytzh:slaughterDetails:list")) {
            list.add(new FastBean(getString(R.string.毛鸡宰杀明细), R.mipmap.ic_slaughter, "YtzhslaughterDetails"));
        }
        if (list.size() != 0)
            listMain.add(new FastBean(list, "出舍分析", true, R.mipmap.ic_culture));

        list = new ArrayList<>();
        if (permissionList.contains("ytzh:breedContrast:list")) {
            list.add(new FastBean(getString(R.string.养殖对比), R.mipmap.ic_aquaculture_data, "breedContrast"));
        }
        if (list.size() != 0)
            listMain.add(new FastBean(list, "对比分析", true, R.mipmap.ic_culture));

        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        analyseAdapter = new LayerAnalyseAdapter(listMain);
        getViewBinding().swipeRecyclerView.setAdapter(analyseAdapter);


    }

    @Override
    protected void initData() {
        // The position-only listener does nothing; taps are handled by the listener below, which
        // also receives the section and entry indexes.
        analyseAdapter.setOnClickListenerPosition(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int position) {

            }
        });

        // position is matched by its toString against the keys given to FastBean in initView;
        // index selects the section in listMain and item the entry within it. For example, with
        // only the weight and production permissions, the first section is skipped, so tapping the
        // production entry gives key produce, index 0, item 1.
        analyseAdapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object position, int index, int item) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "more");
                // This intent carries the title but is never started; the weightAnalysis branch
                // replaces it with a new intent holding the same title, and the other Activity
                // branches start intents without a title.
                Intent intent = new Intent(getContext(), WebActivity.class);
                String name = listMain.get(index).getList().get(item).getName();
                intent.putExtra("title", name);

                // A key with no matching case does nothing.
                switch (position.toString()) {
                    case "breedingPlan":
                        toFragmentPage(VeinRouter.ChickenSuchFragment);
                        break;
                    case "produce":
                        toFragmentPage(VeinRouter.PRODUCTIONANALYSISFRAGMENT);
                        break;
                    case "weightAnalysis":
                        intent = new Intent(getContext(), YtzhWeightAnalyseActivity.class);
                        intent.putExtra("title", name);
                        startActivity(intent);
                        break;
                    case "outReport":
                        toFragmentPage(VeinRouter.OUTREPORTFRAGMENT);
                        break;
                    case "fertilized":
                        toFragmentPage(VeinRouter.CODERECORDFRAGMENT);
                        break;
                    case "breedContrast":
                        toFragmentPage(VeinRouter.AquacultureDataFragment);
                        break;
                    case "YtzhslaughterDetails":
                        startActivity(new Intent(getContext(), SlaughterActivity.class));
                        break;
                    case "YtzhChickPayApply":
                        startActivity(new Intent(getContext(), YtzhChickPayApplyActivity.class));
                        break;
                    case "deadAndWeed":
                        toFragmentPage(VeinRouter.DEADANDWEEDFRAGMENT);
                        break;
                    case "YtzhPharmacy":
                        startActivity(new Intent(getContext(), YtzhPharmAnalyseActivity.class));
                        break;
                    case "FeedSummary":
                        startActivity(new Intent(getContext(), YtzhFeedSummaryAnalyseActivity.class));
                        break;
                }
            }
        });
    }

}
