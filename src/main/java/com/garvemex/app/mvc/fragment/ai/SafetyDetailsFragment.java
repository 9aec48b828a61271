/*
 * Shows the details of one asset-security record and lets a user mark it with examine value 1 or
 * 2. initView reads the "id" and "cameraType" arguments, sets up a horizontal snapping pager and
 * starts the details request. assetSecurityDetails fills the labels, the review rows and the
 * pager, then builds the dot indicator. The pager's scroll listener moves that indicator. A card
 * click passes a code check, changes the shared data record, posts it through
 * presenter.getExamine, and examine() then reloads the details. onClick reads data, so it depends
 * on a successful load having already set it.
 */
package com.garvemex.app.mvc.fragment.ai;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentSafetyBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.AssetSecurityListDetails;
import com.garvemex.app.global.bean.ObjectData;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.fragment.iot.IotContract;
import com.garvemex.app.mvc.fragment.iot.IotPresenter;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadPresenter1Bean;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SafetyDetailsFragment extends BaseFragment<FragmentSafetyBinding> implements View.OnClickListener, IotContract.getAssetSecurityDetails, IotContract.getExamine {

    IotPresenter presenter;
    private String id;
    LinearLayoutManager linearLayoutManager;
    private SafetyDialogImgAdapter safetyDialogImgAdapter;
    SafetyItemAdapter safetyItemAdapter;
    /**
     * Record from the last successful load; the card clicks change its examine value in place
     * before it is posted.
     */
    AssetSecurityListDetails.Data data;
    /**
     * Pager sources: the image path at index 0 and the video path at index 1, which is the order
     * SafetyDialogImgAdapter's position check expects.
     */
    List<String> list = new ArrayList<>();
    private String cameraType;

    @Override
    protected void initView() {
        // Both arguments are kept in fields because every details request, including the reloads
        // in examine(), sends them again.
        id = getArguments().getString("id");
        cameraType = getArguments().getString("cameraType");
        linearLayoutManager = new LinearLayoutManager(getContext());
        // Snapping keeps one full page in view at a time, so the first and last visible positions
        // read in onScrolled point at the page being shown.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(getViewBinding().swipeRecyclerView);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        getViewBinding().swipeRecyclerView.setLayoutManager(linearLayoutManager);
        safetyDialogImgAdapter = new SafetyDialogImgAdapter();
        getViewBinding().swipeRecyclerView.setAdapter(safetyDialogImgAdapter);
        presenter = new IotPresenter(this, this);
        // Loading starts while the view is being set up; the views are filled only later, in
        // assetSecurityDetails.
        presenter.getAssetSecurityDetails(id, cameraType);
    }

    @Override
    protected void initData() {
        // Listeners are set in initData, after initView has created the presenter that the click
        // handlers use.
        getViewBinding().cardView1.setOnClickListener(this);
        getViewBinding().cardView2.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cardView1: {
                // Clicking the card for the value the record already holds does nothing.
                if (data.getExamine() == 1)
                    return;

                // The change goes ahead only when the code check reports true; a false result
                // leaves the label, the record and the server untouched.
                SettingHeadPresenter1Bean.getCode(getContext(), new SettingHeadPresenter1Bean.CodeCheckCallback() {
                    @Override
                    public void onCodeCheckResult(boolean isPasswordCorrect) {

                        if (isPasswordCorrect) {
                            //密码正确
                            getViewBinding().tvType.setText(getString(R.string.合规));
                            // The record is changed before the request, and examine() reloads on
                            // both outcomes, so a failed post ends with the saved value shown
                            // again.
                            data.setExamine(1);
                            // A new dialog is stored in the shared field so that examine() can
                            // update it on success or dismiss it on failure.
                            toastDialog = new ToastDialog();
                            toastDialog.show(getChildFragmentManager(), "");
                            presenter.getExamine(data);

                        }
                    }
                });
            }
            break;
            case R.id.cardView2: {
                // Same flow as cardView1, but it sets value 2 and uses the 不合规 label.
                if (data.getExamine() == 2)
                    return;


                SettingHeadPresenter1Bean.getCode(getContext(), new SettingHeadPresenter1Bean.CodeCheckCallback() {
                    @Override
                    public void onCodeCheckResult(boolean isPasswordCorrect) {

                        if (isPasswordCorrect) {
                            //密码正确
                            getViewBinding().tvType.setText(getString(R.string.不合规));
                            data.setExamine(2);
                            toastDialog = new ToastDialog();
                            toastDialog.show(getChildFragmentManager(), "");
                            presenter.getExamine(data);

                        }
                    }
                });
            }
            break;

        }
    }


    @Override
    public void assetSecurityDetails(AssetSecurityListDetails baseResponseBean) {


        // An unsuccessful response or null data changes nothing, and the previous record and views
        // stay in place.
        if (baseResponseBean.isSucceeded())
            if (baseResponseBean.getData() != null) {
                data = baseResponseBean.getData();
                // The argument's camera type is copied onto the record because the record is the
                // object posted back in getExamine.
                data.setCameraType(cameraType);
                getViewBinding().type.setText(AiTool.getWarnType(cameraType, data.getReportType(),data.getType()));
                getViewBinding().uniform.setText(AiTool.getWorkClothesIdsDict(data.getWorkCardType()));
                getViewBinding().updateByName.setText(DateUtils.getContent(data.getUpdateBy()));

                // Without the "wait:AI:examine" permission, lineType is always hidden and lineName
                // appears only for values 1 and 2. For example, value 2 shows the 不合规 label with
                // lineName visible. With the permission, lineType shows only for 0. An examine
                // value outside 0 to 2 leaves the label text as it was.
                if (!permissionList.contains("wait:AI:examine")) {
                    getViewBinding().lineType.setVisibility(View.GONE);
                    getViewBinding().lineName.setVisibility(View.GONE);

                    switch (data.getExamine()) {
                        case 0:
                            getViewBinding().tvType.setText(getString(R.string.未审核));


                            break;
                        case 1:
                            getViewBinding().tvType.setText(getString(R.string.合规));

                            getViewBinding().lineName.setVisibility(View.VISIBLE);

                            break;
                        case 2:
                            getViewBinding().tvType.setText(getString(R.string.不合规));


                            getViewBinding().lineName.setVisibility(View.VISIBLE);

                            break;

                    }
                } else {
                    switch (data.getExamine()) {
                        case 0:
                            getViewBinding().tvType.setText(getString(R.string.未审核));

                            getViewBinding().lineType.setVisibility(View.VISIBLE);
                            getViewBinding().lineName.setVisibility(View.GONE);
                            break;
                        case 1:
                            getViewBinding().tvType.setText(getString(R.string.合规));

                            getViewBinding().lineType.setVisibility(View.GONE);
                            getViewBinding().lineName.setVisibility(View.VISIBLE);


                            break;
                        case 2:
                            getViewBinding().tvType.setText(getString(R.string.不合规));

                            getViewBinding().lineType.setVisibility(View.GONE);
                            getViewBinding().lineName.setVisibility(View.VISIBLE);


                            break;

                    }
                }


                data.setCameraType(data.getCameraType());
                name.setVisibility(View.VISIBLE);


                name.setText(data.getFarmName());

                // A fresh list is built on each load so the adapter always holds exactly image and
                // video, in that order.
                list = new ArrayList<>();
                list.add(data.getImgPath());
                list.add(data.getVideoPath());
                safetyDialogImgAdapter.setList(list);
                // The camera description is shown when present; otherwise the 摄像头 prefix is joined
                // to the camera id.
                if (data.getCameraDescribe() != null) {
                    getViewBinding().cameraId.setText(data.getCameraDescribe());
                } else {
                    getViewBinding().cameraId.setText(getString(R.string.摄像头) + data.getCameraId());
                }
                getViewBinding().time.setText(data.getTime());

                // The indicator row is looked up on the root view and gets one dot per pager
                // entry, which is two here.
                SwipeRecyclerView swipeRecyclerView = getView().findViewById(R.id.swipeRecyclerView_item);
                LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getContext());
                linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
                swipeRecyclerView.setLayoutManager(linearLayoutManager1);
                safetyItemAdapter = new SafetyItemAdapter();
                safetyItemAdapter.setData(list.size());
                swipeRecyclerView.setAdapter(safetyItemAdapter);


                getViewBinding().swipeRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // Example: with page 0 showing, p is 0 and dot 0 is lit. After snapping to
                        // page 1, p and pos are both 1, so dot 1 is lit. While both pages are
                        // partly visible, p is still 0, so dot 0 stays lit until the snap
                        // finishes.
                        int p = linearLayoutManager.findFirstVisibleItemPosition();
                        int pos = linearLayoutManager.findLastVisibleItemPosition();
                        if (p == 0) {
                            safetyItemAdapter.setType(p);
                        } else if (pos == 1) {
                            safetyItemAdapter.setType(pos);
                        }
                    }


                });


            }

    }

    @Override
    public void onDestroyView() {
        // Detaching the pager's adapter releases its video players.
        getViewBinding().swipeRecyclerView.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void examine(ObjectData baseResponseBean) {
        // lineType is hidden on both outcomes; the reload that follows shows it again if the
        // permission and examine value call for it.
        getViewBinding().lineType.setVisibility(View.GONE);
        if (baseResponseBean.isSucceeded()) {
            // On success, the dialog opened by the click stays and gets the 操作成功 text, and then
            // the details reload.
            toastDialog.setType(getString(R.string.操作成功));
            presenter.getAssetSecurityDetails(id, cameraType);
        } else {
            // The null check covers a call to examine() without a dialog having been created by a
            // click.
            if (toastDialog != null)
                toastDialog.dismiss();
            ToastUtils.showToast(baseResponseBean.getMsg());
            // Reloads so the label and data return to the saved state.
            presenter.getAssetSecurityDetails(id, cameraType);
        }
    }
}
