/*
 * Builds the analysis menu from the permission codes stored in SPUtils and opens the page behind
 * each tapped entry. initView checks the aijia, rd and report permissions in that order and uses
 * only the first that matches. Each group of FastBean entries is wrapped in one FastBean in
 * listMain and handed to AnalyseAdapter. A tap reports the entry's key object plus its group index
 * i and its index j inside that group. initData switches on that key to open a WebActivity URL, an
 * activity, or a VeinRouter fragment page. initData uses analyseAdapter, so it relies on initView
 * having created it.
 */
package com.garvemex.app.mvc.fragment.analyse;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.aijia.AJImmuneActivity;
import com.garvemex.app.aijia.AJPharmacyActivity;
import com.garvemex.app.databinding.FragmentAnayseOverBinding;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.FastBean;
import com.garvemex.app.global.bean.InfoBean;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.ConfigUtils;
import com.garvemex.app.global.tool.H5UrlUtils;
import com.garvemex.app.global.tool.Language;
import com.garvemex.app.global.tool.OrgContextUtils;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.activity.WebActivity;
import com.garvemex.app.mvc.activity.WebWsLandscapeActivity;
import com.garvemex.app.mvc.fragment.global.InfoFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：分析主页
 */
public class AnalyseFragment extends BaseFragment<FragmentAnayseOverBinding> {
    /**
     * Holds the group that is currently being filled; each finished group is wrapped into
     * listMain.
     */
    private List<FastBean> list;
    /**
     * Holds one FastBean per adapter row, each wrapping a list of entries; the click handler
     * indexes it as listMain.get(i).getList().get(j).
     */
    private List<FastBean> listMain;
    AnalyseAdapter analyseAdapter;
    String url, token, groupId;
    String urlParams;


    @Override
    protected void initView() {
        InfoBean infoBean = SPUtils.getInfoBean(getContext());
        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_info, new InfoFragment()).commit();
        groupId = OrgContextUtils.getCurrentGroupId();
        token = SPUtils.getString(BaseApplication.instance, "token", "");
        // Built once from the token and groupId read at this point, then appended to every H5 URL
        // below; with token "abc" and groupId "7" it reads "?token=abc&Accept-Language=" + the
        // language value + "&groupId=7".
        urlParams = "?token=" + token + "&Accept-Language=" + Language.isWebLanguage() + "&groupId=" + groupId;
        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_info, new InfoFragment()).commit();
        tvTitleCenter.setText(getString(R.string.分析));
        ivBackLeft.setVisibility(View.GONE);
        permissionList = SPUtils.getList("permissionList");
        listMain = new ArrayList<>();
        list = new ArrayList<>();
        // The branches exclude each other, so a user holding both the aijia and rd permissions
        // sees only the aijia entries.
        if (permissionList.contains("system:aijia:main")) {
            // The third argument is the key that the switch in initData matches on.
            list.add(new FastBean(getString(R.string.批次总览), R.mipmap.ic_batch_over, "group_batch"));
            list.add(new FastBean(getString(R.string.免疫信息), R.mipmap.ic_immune, "immune"));
            list.add(new FastBean(getString(R.string.用药信息), R.mipmap.ic_pharmacy2, "pharmacy"));
            list.add(new FastBean(getString(R.string.出库记录), R.mipmap.ic_eggout, "eggout"));
            list.add(new FastBean(getString(R.string.库存记录), R.mipmap.ic_in_eggout, "in_eggout"));
            list.add(new FastBean(getString(R.string.批次排名), R.mipmap.ic_ranking, "group_batch_ranking"));
            listMain.add(new FastBean(list));
        } else if (permissionList.contains("system:rd:main")) {
            list.add(new FastBean(getString(R.string.批次总览), R.mipmap.ic_batch_over, "rd_group_batch"));
            list.add(new FastBean(getString(R.string.批次排名), R.mipmap.ic_ranking, "rd_group_batch_ranking"));
            list.add(new FastBean(getString(R.string.体重分析), R.mipmap.ic_weight1, "rd_weightAnalysis"));
            listMain.add(new FastBean(list));
        } else if (permissionList.contains("system:report:main")) {
            // The report permission adds entries only when the department's breed type is exactly
            // "202"; any other or null type leaves listMain empty and shows the empty state.
            if (infoBean != null && infoBean.getData().getDeptInfo().getBreedType() != null && infoBean.getData().getDeptInfo().getBreedType().equals("202")) {
                // A new list is assigned here instead of clearing the old one, because the first
                // group must keep its own entries after it has been wrapped.
                list = new ArrayList<>();
                list.add(new FastBean(getString(R.string.死淘), R.mipmap.ic_dead_weednum, "deadAndWeedNum"));
                list.add(new FastBean(getString(R.string.体重), R.mipmap.ic_weight1, "weightAnalyseWebFragment"));
                list.add(new FastBean(getString(R.string.养殖数据), R.mipmap.ic_breed2, "breedContrast2"));
                list.add(new FastBean(getString(R.string.欧指), R.mipmap.ic_epi, "epi"));
                listMain.add(new FastBean(list));
                list = new ArrayList<>();
                list.add(new FastBean(getString(R.string.批次总览), R.mipmap.ic_batch_over, "groupBatch202"));
                list.add(new FastBean(getString(R.string.批次总结), R.mipmap.ic_batch_summarize, "batchSummary"));
                list.add(new FastBean(getString(R.string.批次排名), R.mipmap.ic_ranking, "groupBatchRanking202"));
                listMain.add(new FastBean(list));
            }
        }
        //暂无数据
        if (listMain.size() == 0) {
            line_zwsj.setVisibility(View.VISIBLE);
            getViewBinding().swipeRecyclerView.setVisibility(View.GONE);
        } else {
            line_zwsj.setVisibility(View.GONE);
            getViewBinding().swipeRecyclerView.setVisibility(View.VISIBLE);
        }
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        analyseAdapter = new AnalyseAdapter(listMain);
        getViewBinding().swipeRecyclerView.setAdapter(analyseAdapter);
    }

    @Override
    protected void initData() {
        analyseAdapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object ob, int i, int j) {
                // This default bundle with type "more" is reused by the group_batch and
                // weightAnalyseWebFragment cases, and iotAnalysis202 adds its url to it.
                Bundle bundle = new Bundle();
                bundle.putString("type", "more");
                Intent intent = new Intent(getContext(), WebActivity.class);
                // The title is read from the tapped entry, so the opened page is headed with the
                // same label the user tapped.
                String title = listMain.get(i).getList().get(j).getName();
                intent.putExtra("title", title);

                // Each case key matches the third FastBean argument set in initView; cases whose
                // key is not added there do nothing unless such an entry is present.
                switch (ob.toString()) {
                    case "viewConsumptionDay"://水料对照
                        url = H5UrlUtils.getWaterFeedContras() + urlParams;
                        intent.putExtra("url", url);
                        startActivity(intent);
                        break;

                    case "pharmacy":
                        startActivity(new Intent(getContext(), AJPharmacyActivity.class));
                        break;
                    case "rd_group_batch"://批次总览
                        // A new bundle with the same "more" type is built instead of reusing the
                        // shared one.
                        bundle = new Bundle();
                        bundle.putString("type", "more");
                        toFragmentPage(VeinRouter.RDBATCHOVERVIEWFRAGMENT.setBundle(bundle));
                        break;
                    case "rd_group_batch_ranking"://批次排名
                        // Passes null as the bundle.
                        toFragmentPage(VeinRouter.RDBATCHRANKINGFRAGMENT.setBundle(null));
                        break;
                    case "rd_weightAnalysis"://体重分析
                        toFragmentPage(VeinRouter.INFOWEIGHTFRAGMENT);
                        break;

                    case "group_batch"://批次总览
                        toFragmentPage(VeinRouter.AJBATCHOVERVIEWFRAGMENT.setBundle(bundle));

                        break;
                    case "immune"://免疫信息
                        startActivity(new Intent(getContext(), AJImmuneActivity.class));
                        break;
                    case "eggout"://出库记录
                        toFragmentPage(VeinRouter.AJEGGOUTFRAGMENT);
                        break;
                    case "in_eggout"://库存记录
                        toFragmentPage(VeinRouter.AJEGGOUTINVFRAGMENT);
                        break;
                    case "group_batch_ranking"://批次排名
                        toFragmentPage(VeinRouter.AJBATCHRANKINGFRAGMENT.setBundle(null));
                        break;


                    case "weightAnalyseWebFragment":
                        toFragmentPage(VeinRouter.WEIGHTANALYSEWEBFRAGMENT.setBundle(bundle));
                        break;
                    case "deadAndWeedNum":
                        url = H5UrlUtils.getDeadContrast() + urlParams;
                        intent.putExtra("url", url);
                        startActivity(intent);
                        break;

                    case "iotAnalysis202":
                        url = ConfigUtils.h5url() + "aifarmApp/farmUsedAnalysis" + urlParams;
                        // The URL goes into the bundle for the routed fragment here, not into the
                        // intent.
                        bundle.putString("url", url);
                        toFragmentPage(VeinRouter.FARMUSEDANALYSISFRAGMENT.setBundle(bundle));
                        break;
                    case "batchSummary"://批次总结
                        // A separate intent is used so the landscape web activity gets its own
                        // title and url extras.
                        Intent intent2 = new Intent(getContext(), WebWsLandscapeActivity.class);
                        title = listMain.get(i).getList().get(j).getName();
                        intent2.putExtra("title", title);
                        url = H5UrlUtils.getBatchSummary() + urlParams;
                        intent2.putExtra("url", url);
                        startActivity(intent2);
                        break;

                    case "breedContrast2":
                        url = H5UrlUtils.getBreedContrast() + urlParams;
                        intent.putExtra("url", url);
                        startActivity(intent);
                        break;

                    case "groupBatch202"://批次总览
                        bundle = new Bundle();
                        bundle.putString("type", "more");
                        toFragmentPage(VeinRouter.ANALYSEBATCHOVERVIEWFRAGMENT.setBundle(bundle));
                        break;
                    case "groupBatchRanking202"://批次排名
                        toFragmentPage(VeinRouter.BatchRankingFragment.setBundle(null));
                        break;
                    case "waterContrast"://饮水信息
                        url = H5UrlUtils.getWaterContrast() + urlParams;
                        intent.putExtra("url", url);
                        startActivity(intent);
                        break;
                    case "epi"://欧指
                        url = ConfigUtils.h5url() + "aifarmApp/epi" + urlParams;
                        intent.putExtra("url", url);
                        startActivity(intent);
                        break;
                    // Any key without a case shows the R.string.暂未开放 toast instead of navigating.
                    default:
                        ToastUtils.showToast(getString(R.string.暂未开放));
                        break;
                }
            }
        });

    }


}
