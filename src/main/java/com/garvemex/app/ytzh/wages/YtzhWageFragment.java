/*
 * Lists salary records page by page, filtered by an approval status picked from a list, and opens
 * a tapped record either in the add/edit screen or in the details screen. getData asks for the
 * stored page. Its callback replaces the list on page 1 and appends later pages. It moves page
 * forward only while the server total exceeds the rows held, and switches the empty-state views.
 * onResume, a new filter choice and a return from the add screen all set page to 1 before calling
 * getData, while load-more calls it with the stored next page. The add button is shown only with
 * the "ytzh:salary:add" permission.
 */
package com.garvemex.app.ytzh.wages;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentYtzhWageBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.YtzhWageBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.envm.XKApprovalStatus2;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.model.ApproveModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class YtzhWageFragment extends BaseFragment<FragmentYtzhWageBinding> {

    YtzhWageAdapter ytzhWageAdapter;

    /**
     * Holds the rows given to the adapter and is also used to turn a tapped position into a
     * record.
     */
    List<YtzhWageBean.Rows> list;

    ImageView core_tv_right1;

    ApproveModel approveModel = new ApproveModel();

    /**
     * Next page to request; set back to 1 on reload and moved forward only by a reply that shows
     * more rows remain.
     */
    private int page = 1;
    /**
     * Highest page whose reply has been applied; it starts at 0.
     */
    private int loadedPage;

    /**
     * Picker options in display order, so a picked index maps straight back to a status.
     */
    List<XKApprovalStatus2> listStatus = new ArrayList<>();

    /**
     * Status filter sent with every request; starts at ALL.
     */
    int approvalStatus = XKApprovalStatus2.ALL.getCode();

    @Override
    public void onResume() {
        super.onResume();
        // Reloading page 1 each time the fragment resumes refreshes the list after returning from
        // the details or edit screen.
        page = 1;
        getData();
    }

    @Override
    protected void initData() {

        // One listener serves both clickable views and tells them apart by view id.
        NoDoubleClickListener listener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                int id = view.getId();
                if (id == R.id.cardView10) {
                    OptionsPickerView optionPicker = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            getViewBinding().tvFarmName.setText(listStatus.get(options1).getInfo());
                            // The filter and its label change together, then paging restarts from
                            // page 1.
                            approvalStatus = listStatus.get(options1).getCode();
                            page = 1;
                            list.clear();
                            getData();
                        }
                    });
                    // Labels are built from listStatus in the same order, so options1 indexes back
                    // into it.
                    optionPicker.setPicker(listStatus.stream().map(item -> item.getInfo()).collect(Collectors.toList()));
                    optionPicker.show();
                } else if (id == R.id.core_tv_right1) {
                    Bundle bundle = new Bundle();
                    // An explicit null id is passed here, unlike row taps, which pass the row's
                    // id. Request code 3000 is the one onActivityResult checks.
                    bundle.putString("id", null);
                    toFragmentForResult(VeinRouter.YTZHWAGEADDFRAGMENT.setBundle(bundle), 3000);
                }
            }
        };
        // core_tv_right1 is assigned in initView, so this relies on initView having run before
        // initData.
        core_tv_right1.setOnClickListener(listener);
        getViewBinding().cardView10.setOnClickListener(listener);
    }

    @Override
    protected void initView() {
        // permissionList is not declared in this class; it comes from BaseFragment.
        core_tv_right1 = getView().findViewById(R.id.core_tv_right1);


        if (permissionList.contains("ytzh:salary:add")) {
            core_tv_right1.setImageResource(R.mipmap.ic_add);
            core_tv_right1.setVisibility(View.VISIBLE);
        }

        listStatus.add(XKApprovalStatus2.ALL);
        listStatus.add(XKApprovalStatus2.TO_APPROVED);
        listStatus.add(XKApprovalStatus2.ADOPT_NEXT);
        listStatus.add(XKApprovalStatus2.ADOPT_EIGHT);

        toastDialog = new ToastDialog();
        toastDialog.show(getChildFragmentManager(), "");
        list = new ArrayList<>();
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ytzhWageAdapter = new YtzhWageAdapter();

        ytzhWageAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position2) {

                YtzhWageBean.Rows rows = list.get(position2);
                Bundle bundle = new Bundle();
                bundle.putString("id", rows.getId());
                // Statuses 1 and 4 open the add/edit screen with the row id, and any other status
                // opens the details screen. For example, status 2 goes to details.
                if (rows.getApprovalStatus() == 1) {
                    toFragmentPage(VeinRouter.YTZHWAGEADDFRAGMENT.setBundle(bundle));
                } else if (rows.getApprovalStatus() == 4) {
                    toFragmentPage(VeinRouter.YTZHWAGEADDFRAGMENT.setBundle(bundle));
                } else {
                    toFragmentPage(VeinRouter.YTZHWAGEDETAILSFRAGMENT.setBundle(bundle));
                }
            }

            @Override
            public void onItemClick(int position1, int id) {

            }
        });

        getViewBinding().swipeRecyclerView.setAdapter(ytzhWageAdapter);


        // Pull-to-refresh is off, so only load-more and the reloads above fetch data.
        getViewBinding().smartRefreshLayout.setEnableRefresh(false);
        getViewBinding().smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Closes the load-more indicator after 2000 ms, whether or not the reply has
                // arrived.
                refreshlayout.finishLoadMore(2000);
                getData();
            }
        });

    }

    public void getData() {
        // The page is captured so the callback knows which page it answers even if page changes
        // while the request is in flight.
        final int requestPage = page;
        approveModel.getSalary(page, approvalStatus,
                new GeneralController() {
                    @Override
                    public void onData(Object dateBean) {
                        // A later page already appended (load-more pulled again before its reply)
                        // is not appended twice.
                        if (requestPage > 1 && requestPage <= loadedPage)
                            return;
                        // For example, once page 2 is applied loadedPage is 2, and a second reply
                        // for page 2 is dropped. Page 1 replies always pass, because the check
                        // needs requestPage > 1.
                        loadedPage = requestPage;
                        YtzhWageBean revenueBean = (YtzhWageBean) dateBean;
                        List<YtzhWageBean.Rows> rowsList = revenueBean.getRows();
                        if (requestPage == 1)
                            list = new ArrayList<>();
                        // An empty page marks the end, and the list and adapter are left as they
                        // were.
                        if (rowsList.size() == 0) {
                            getViewBinding().smartRefreshLayout.finishLoadMoreWithNoMoreData();
                            getViewBinding().smartRefreshLayout.setNoMoreData(true);
                        } else {
                            list.addAll(rowsList);
                            // For example, with a total of 25 and pages of 10, two pages leave 20
                            // rows held, so page becomes 3. After the third page 25 rows are held
                            // and no more data is set.
                            if (revenueBean.getTotal() > list.size()) {
                                page = requestPage + 1;
                                getViewBinding().smartRefreshLayout.setNoMoreData(false);
                            } else {
                                getViewBinding().smartRefreshLayout.setNoMoreData(true);
                            }
                            ytzhWageAdapter.setList(list);
                        }
                        // cardView and line_zwsj are inherited views: the list card shows when
                        // rows exist, and the other view shows when there are none.
                        if (list.size() == 0) {
                            cardView.setVisibility(View.GONE);
                            line_zwsj.setVisibility(View.VISIBLE);
                        } else {
                            cardView.setVisibility(View.VISIBLE);
                            line_zwsj.setVisibility(View.GONE);
                        }
                        if (toastDialog != null) toastDialog.dismiss();
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result for request 3000 resets the filter to ALL, with its label, and reloads from
        // page 1.
        if (requestCode == 3000) {
            page = 1;
            approvalStatus = XKApprovalStatus2.ALL.getCode();
            getViewBinding().tvFarmName.setText(XKApprovalStatus2.ALL.getInfo());
            getData();
        }
    }
}
