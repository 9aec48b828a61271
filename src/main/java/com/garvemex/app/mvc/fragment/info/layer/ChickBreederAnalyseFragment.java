/*
 * Builds the breeder analysis menu and routes taps on it to report screens. initView reads the
 * session token, language and group id into one shared query string, then fills listMain with one
 * group per granted "report:breeder:*" permission plus a final group that is always added. Each
 * group wraps its own child list and is handed to LayerAnalyseAdapter. initData then attaches two
 * listeners to that adapter: one for group taps and one for child taps. Most child taps join
 * ConfigUtils.h5url(), a page path and the query string, then open a portrait or landscape web
 * activity; a few open native screens instead.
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
import com.garvemex.app.global.envm.BreedType;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.ConfigUtils;
import com.garvemex.app.global.tool.Language;
import com.garvemex.app.global.tool.OrgContextUtils;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.activity.WebActivity;
import com.garvemex.app.mvc.activity.WebWsLandscapeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 种鸡分析
 */
public class ChickBreederAnalyseFragment extends BaseFragment<FragmentAnayseOverLayerBinding> {

    /**
     * Created in initView and only given click listeners in initData, so initData must run after
     * initView or the listeners would be set on a null adapter.
     */
    LayerAnalyseAdapter analyseAdapter;

    /**
     * Scratch list for the children of the group being built; it is replaced with a new ArrayList
     * before each group so that no two groups share the same child list.
     */
    private List<FastBean> list = new ArrayList<>();
    /**
     * Groups shown in the recycler, in the order the permission checks run; both click listeners
     * index into it to resolve titles, so it must match what the adapter displays.
     */
    private List<FastBean> listMain = new ArrayList<>();
    String groupId;
    String token;
    /**
     * Built once in initView; later changes to token, language or group are not picked up until
     * initView runs again.
     */
    String queryString;
    /**
     * Last URL built by either listener; it is written just before being put into an intent.
     */
    String url;
    //report:breeder:JYboard //经营看板
    //report:breeder:yuchu//育雏期看板
    //report:breeder:yucheng//育成期看板
    //report:breeder:egg//产蛋期看板
    //report:breeder:huanyu//换羽期看板
    @Override
    protected void initView() {
        ivBackLeft.setVisibility(View.GONE);
        groupId = OrgContextUtils.getCurrentGroupId();
        token = SPUtils.getString(BaseApplication.instance, "token", "");
        // For a token "abc" and group "g1" this gives "?token=abc&Accept-Language=" + the web
        // language + "&groupId=g1"; every page URL below appends it, and some append "&orgId=" or
        // "&breedType=" after it.
        queryString = "?token=" + token + "&Accept-Language=" + Language.isWebLanguage() + "&groupId=" + groupId;
        // Each block below adds its group only when its key is in this stored list, so a user with
        // only "report:breeder:yuchu" sees two groups: the brood group at index 0 and the
        // always-present group at index 1.
        List<String> permissionList = SPUtils.getList("permissionList");
        if (permissionList.contains("report:breeder:JYboard")){ //经营分析
            // A fresh list is needed here; adding to the previous group's list would also change
            // that group's children.
            list = new ArrayList<>();
            list.add(new FastBean(getString(R.string.经营日报), R.mipmap.ic_reportdate, "reportDate"));
            list.add(new FastBean(getString(R.string.经营周报), R.mipmap.ic_weekreport, "weekReport"));
            listMain.add(new FastBean(list, getString(R.string.经营报表), true, R.mipmap.ic_layer_batch));
        }
        if (permissionList.contains("report:breeder:yuchu")){ // 育雏期看板
            list = new ArrayList<>();
            list.add(new FastBean(getString(R.string.批次对比), R.mipmap.ic_batch_summarize, "batch-brood"));
            list.add(new FastBean(getString(R.string.农舍对比), R.mipmap.ic_consume_house, "house-brood"));
            listMain.add(new FastBean(list, getString(R.string.育雏综合分析), true, R.mipmap.ic_layer_batch));
        }
        if (permissionList.contains("report:breeder:yucheng")){ //育成期看板
            list = new ArrayList<>();
            list.add(new FastBean(getString(R.string.批次对比), R.mipmap.ic_batch_summarize, "batch-breed"));
            list.add(new FastBean(getString(R.string.农舍对比), R.mipmap.ic_consume_house, "house-breed"));
            listMain.add(new FastBean(list, getString(R.string.育成综合分析), true, R.mipmap.ic_layer_batch));
        }
        if (permissionList.contains("report:breeder:egg")){//产蛋期看板
            list = new ArrayList<>();
            list.add(new FastBean(getString(R.string.批次对比), R.mipmap.ic_batch_summarize, "batch-egg"));
            list.add(new FastBean(getString(R.string.农舍对比), R.mipmap.ic_consume_house, "house-egg"));
            listMain.add(new FastBean(list, getString(R.string.产蛋期综合分析), true, R.mipmap.ic_layer_batch));
        }
        if (permissionList.contains("report:breeder:huanyu")){//换羽期看板
            list = new ArrayList<>();
            list.add(new FastBean(getString(R.string.批次对比), R.mipmap.ic_batch_summarize, "batch-moulting"));
            list.add(new FastBean(getString(R.string.农舍对比), R.mipmap.ic_consume_house, "house-moulting"));
            listMain.add(new FastBean(list, getString(R.string.换羽综合分析), true, R.mipmap.ic_layer_batch));
        }


        //免疫、用药、消毒分析
        list = new ArrayList<>();
        // This group is added regardless of permissions, so listMain always has at least one
        // entry; its three children open native screens rather than web pages.
        list.add(new FastBean(getString(R.string.免疫信息), R.mipmap.ic_immune, "layerImmune"));
        list.add(new FastBean(getString(R.string.用药信息), R.mipmap.ic_layerpharmacy, "layerPharmacy"));
        list.add(new FastBean(getString(R.string.消毒信息), R.mipmap.ic_layerpharmacy, "disinfect"));
        listMain.add(new FastBean(list, getString(R.string.综合分析), true, R.mipmap.ic_layer_batch));


        // The adapter is given listMain itself, so the indexes it reports line up with listMain in
        // the listeners below.
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        analyseAdapter = new LayerAnalyseAdapter(listMain);
        getViewBinding().swipeRecyclerView.setAdapter(analyseAdapter);
    }

    @Override
    protected void initData() {
        // Group tap: index is a position in listMain, and the group's content string picks which
        // H5 page opens in WebActivity.
        analyseAdapter.setOnClickListenerPosition(index -> {
            Bundle bundle = new Bundle();
            bundle.putString("type", "more");
            Intent intent = new Intent(getContext(), WebActivity.class);
            intent.putExtra("title", ResourceTool.resItnToString(listMain.get(index).getName()));
            switch (listMain.get(index).getContent()) {
                case "clockIn":// 考勤分析
                    url = ConfigUtils.h5url() + "aifarmApp/attendanceManagement/analysis" + queryString;
                    break;
                case "culture":// 养殖分析
                    url = ConfigUtils.h5url() + "aifarmApp/layerBredAnalysis/breedAnalysis" + queryString;
                    break;
                case "production":// 生产分析
                    url = ConfigUtils.h5url() + "aifarmApp/layerAnalysis/productAnalysis" + queryString;
                    break;
                default:
                    break;
            }
            // If no case matched, url still holds whatever the previous tap left in it.
            intent.putExtra("url", url);
            startActivity(intent);
        });
        analyseAdapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object otype, int position, int secondPosition) {
                // This bundle is only passed on by the weight-analysis route; the other cases
                // ignore it.
                Bundle bundle = new Bundle();
                bundle.putString("type", "more");
                Intent intent = new Intent(getContext(), WebActivity.class);
                // The title comes from the tapped child, found by its group position and its
                // position inside that group's list.
                String title = ResourceTool.resItnToString(listMain.get(position).getList().get(secondPosition).getName());
                intent.putExtra("title", title);
                // Two intents are prepared, and each case starts at most one of them: comparison
                // pages use this landscape activity, the business reports use the portrait
                // WebActivity.
                Intent intentLand = new Intent(getContext(), WebWsLandscapeActivity.class);
                intentLand.putExtra("title", title);
                // The tag is compared with the strings given to the children in initView; an
                // unknown tag falls to default and opens nothing.
                switch (otype.toString()) {
                    case "reportDate":// 经营日报
                        // The daily and weekly reports add the current org id to the shared query
                        // string.
                        url = ConfigUtils.h5url() + "aifarmApp/breeder/business/dayReport" + queryString + "&orgId=" + OrgContextUtils.getCurrentOrgId();
                        intent.putExtra("url", url);
                        startActivity(intent);
                        break;
                    case "weekReport":// 经营周报
                        url = ConfigUtils.h5url() + "aifarmApp/breeder/business/weekReport" + queryString + "&orgId=" + OrgContextUtils.getCurrentOrgId();
                        intent.putExtra("url", url);
                        startActivity(intent);
                        break;
                    case "layerImmune":// 免疫
                        // These three tags open native activities directly, with no URL or title.
                        startActivity(new Intent(getContext(), LayerImmuneActivity.class));
                        break;
                    case "layerPharmacy": // 用药信息
                        startActivity(new Intent(getContext(), LayerPharmacyActivity.class));
                        break;
                    case "disinfect":// 消毒
                        startActivity(new Intent(getContext(), DisinfectActivity.class));
                        break;
                    case "batchSummary":// 批次汇总
                        url = ConfigUtils.h5url() + "aifarmApp/layerAnalysis/batchSummary" + queryString;
                        intentLand.putExtra("url", url);
                        startActivity(intentLand);
                        break;
                    case "weightAnalyseWebFragment":// 体重分析
                        toFragmentPage(VeinRouter.LAYERWEIGHTANALYSEWEBFRAGMENT.setBundle(bundle));
                        break;
                    case "batch-brood"://育雏期批次对比,
                        // Brood and breed comparisons differ only in the path segment, breederBred
                        // versus breederBred1.
                        url = ConfigUtils.h5url() + "aifarmApp/breederBred/batchContrast" + queryString;
                        intentLand.putExtra("url", url);
                        startActivity(intentLand);
                        break;
                    case "house-brood"://育雏期农舍对比,
                        url = ConfigUtils.h5url() + "aifarmApp/breederBred/houseContrast" + queryString;
                        intentLand.putExtra("url", url);
                        startActivity(intentLand);
                        break;
                    case "batch-breed"://育成期批次对比,
                        url = ConfigUtils.h5url() + "aifarmApp/breederBred1/batchContrast" + queryString;
                        intentLand.putExtra("url", url);
                        startActivity(intentLand);
                        break;
                    case "house-breed"://育成期农舍对比,
                        url = ConfigUtils.h5url() + "aifarmApp/breederBred1/houseContrast" + queryString;
                        intentLand.putExtra("url", url);
                        startActivity(intentLand);
                        break;
                    case "batch-egg"://产蛋期批次对比,
                        // The egg and moulting stages share the same two paths and are told apart
                        // only by the breedType id appended here.
                        url = ConfigUtils.h5url() + "aifarmApp/breeder/batchContrast" + queryString + "&breedType=" + BreedType.CHICK_BREEDER.getId();
                        intentLand.putExtra("url", url);
                        startActivity(intentLand);
                        break;
                    case "house-egg"://产蛋期农舍对比,
                        url = ConfigUtils.h5url() + "aifarmApp/breeder/houseContrast" + queryString + "&breedType=" + BreedType.CHICK_BREEDER.getId();
                        intentLand.putExtra("url", url);
                        startActivity(intentLand);
                        break;
                    case "batch-moulting"://换羽期批次对比,
                        url = ConfigUtils.h5url() + "aifarmApp/breeder/batchContrast" + queryString + "&breedType=" + BreedType.CHICK_BREEDER_MOULT.getId();
                        intentLand.putExtra("url", url);
                        startActivity(intentLand);
                        break;
                    case "house-moulting"://换羽期农舍对比,
                        url = ConfigUtils.h5url() + "aifarmApp/breeder/houseContrast" + queryString + "&breedType=" + BreedType.CHICK_BREEDER_MOULT.getId();
                        intentLand.putExtra("url", url);
                        startActivity(intentLand);
                        break;
                    case "groupBatchRanking":// 批次排名
                        toFragmentPage(VeinRouter.LAYERBATCHRANKINGFRAGMENT.setBundle(null));
                        break;
                    default:
                        break;
                }
            }
        });
    }
}
