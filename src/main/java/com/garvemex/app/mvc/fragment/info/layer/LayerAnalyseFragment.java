/*
 * Serves as the layer farm's hub of analysis entries. initView builds a fixed tree of groups and
 * child entries, shows it through LayerAnalyseAdapter and embeds an info header fragment, and
 * initData then attaches the two click handlers. Each entry carries a content key, and the
 * handlers switch on that key to open a web page, a landscape web page, a native activity or a
 * routed fragment page. Web addresses are built by appending a path to ConfigUtils.h5url() and
 * then the shared queryParams, and the last address built is kept in the url field.
 */
package com.garvemex.app.mvc.fragment.info.layer;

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
import com.garvemex.app.global.tool.ConfigUtils;
import com.garvemex.app.global.tool.Language;
import com.garvemex.app.global.tool.OrgContextUtils;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.activity.WebActivity;
import com.garvemex.app.mvc.activity.WebWsLandscapeActivity;
import com.garvemex.app.mvc.fragment.global.InfoFragment;

import java.util.ArrayList;
import java.util.List;

public class LayerAnalyseFragment extends BaseFragment<FragmentAnayseOverLayerBinding> {
    private List<FastBean> list = new ArrayList<>();
    private List<FastBean> listMain = new ArrayList<>();
    LayerAnalyseAdapter analyseAdapter;
    /**
     * queryParams, groupId and token are read once in initView, so the addresses do not see a
     * later change of token or group until the view is built again.
     */
    String queryParams, groupId, url, token;

    @Override
    protected void initView() {
        ivBackLeft.setVisibility(View.GONE);
        groupId = OrgContextUtils.getCurrentGroupId();
        token = SPUtils.getString(BaseApplication.instance, "token", "");
        // With token T, web language L and group G this gives
        // "?token=T&Accept-Language=L&groupId=G", which ends every web address built below.
        queryParams = "?token=" + token + "&Accept-Language=" + Language.isWebLanguage() + "&groupId=" + groupId;

        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_info, new InfoFragment(true, false)).commit();

        list.add(new FastBean(getString(R.string.批次对比), R.mipmap.ic_consume_day, "batch"));
        list.add(new FastBean(getString(R.string.农舍对比), R.mipmap.ic_consume_house, "house"));
        // The first group holds the batch and house children, and their taps reach the "batch" and
        // "house" cases of the child handler.
        listMain.add(new FastBean(list, getString(R.string.数据对比), true, R.mipmap.ic_culture));
        // The clock-in group has an empty child list, so the adapter treats it as a directly
        // clickable row, and its "clockIn" key is handled by the row handler.
        listMain.add(new FastBean(new ArrayList<>(), getString(R.string.打卡分析), false, R.mipmap.ic_clock_in, "clockIn"));
        // A fresh list is needed here because the previous one now belongs to the first group;
        // adding to it would append the next four children to that group as well.
        list = new ArrayList<>();
        list.add(new FastBean(getString(R.string.批次总结), R.mipmap.ic_batch_summarize, "batchSummary"));
        list.add(new FastBean(getString(R.string.批次排名), R.mipmap.ic_ranking, "groupBatchRanking"));
        list.add(new FastBean(getString(R.string.免疫信息), R.mipmap.ic_immune, "layerImmune"));
        list.add(new FastBean(getString(R.string.用药信息), R.mipmap.ic_layerpharmacy, "layerPharmacy"));
        // Its four children map to the batchSummary, groupBatchRanking, layerImmune and
        // layerPharmacy cases of the child handler.
        listMain.add(new FastBean(list, getString(R.string.批次综合分析), true, R.mipmap.ic_layer_batch));

        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        analyseAdapter = new LayerAnalyseAdapter(listMain);
        getViewBinding().swipeRecyclerView.setAdapter(analyseAdapter);
    }

    @Override
    protected void initData() {

        analyseAdapter.setOnClickListenerPosition(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int item) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "more");
                Intent url_more = new Intent(getContext(), WebActivity.class);
                url_more.putExtra("title", ResourceTool.resItnToString(listMain.get(item).getName()));
                // Only three keys assign url; for any other key the field keeps its previous
                // value, which is what gets passed on.
                switch (listMain.get(item).getContent()) {
                    case "culture":
                        url = ConfigUtils.h5url() + "aifarmApp/layerBredAnalysis/breedAnalysis" + queryParams;
                        break;
                    case "production":
                        url = ConfigUtils.h5url() + "aifarmApp/layerAnalysis/productAnalysis" + queryParams;
                        break;
                    case "clockIn":
                        url = ConfigUtils.h5url() + "aifarmApp/attendanceManagement/analysis" + queryParams;
                        break;
                }
                url_more.putExtra("url", url);
                startActivity(url_more);
            }
        });

        analyseAdapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object content, int position1, int item) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "more");
                Intent url_more = new Intent(getContext(), WebActivity.class);
                // The title comes from the tapped child, found by group position and child index.
                // It is put on both candidate intents because which one starts depends on the key.
                String $title = ResourceTool.resItnToString(listMain.get(position1).getList().get(item).getName());
                url_more.putExtra("title", $title);
                Intent url_more2 = new Intent(getContext(), WebWsLandscapeActivity.class);
                url_more2.putExtra("title", $title);
                // content is the child's content value as passed by the adapter, and toString lets
                // the switch compare it with the keys set in initView.
                switch (content.toString()) {
                    case "viewConsumptionDay":
                        url = ConfigUtils.h5url() + "aifarmApp/layerAnalysis/waterFeedContrast" + queryParams;
                        url_more.putExtra("url", url);
                        startActivity(url_more);
                        break;
                    // batch, house and batchSummary load in WebWsLandscapeActivity, unlike
                    // viewConsumptionDay above, which uses WebActivity.
                    case "batch":
                        url = ConfigUtils.h5url() + "aifarmApp/layerAnalysis/batchContrast" + queryParams;
                        url_more2.putExtra("url", url);
                        startActivity(url_more2);
                        break;
                    case "house":
                        url = ConfigUtils.h5url() + "aifarmApp/layerAnalysis/houseContrast" + queryParams;
                        url_more2.putExtra("url", url);
                        startActivity(url_more2);
                        break;
                    case "batchSummary":
                        url = ConfigUtils.h5url() + "aifarmApp/layerAnalysis/batchSummary" + queryParams;
                        url_more2.putExtra("url", url);
                        startActivity(url_more2);
                        break;
                    case "layerPharmacy":
                        // The pharmacy and immune entries open native activities with no extras.
                        startActivity(new Intent(getContext(), LayerPharmacyActivity.class));
                        break;
                    case "layerImmune":
                        startActivity(new Intent(getContext(), LayerImmuneActivity.class));
                        break;
                    case "weightAnalyseWebFragment":
                        // Only this route receives the bundle with type "more"; the ranking route
                        // below passes null.
                        toFragmentPage(VeinRouter.LAYERWEIGHTANALYSEWEBFRAGMENT.setBundle(bundle));
                        break;
                    case "groupBatchRanking":
                        toFragmentPage(VeinRouter.LAYERBATCHRANKINGFRAGMENT.setBundle(null));
                        break;
                }
            }
        });
    }
}
