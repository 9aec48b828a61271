/*
 * Shows a table of feed records for one approval; the price and amount columns appear only for
 * users with the ytzh:feed:price permission. setData must run before the view is built, because
 * initView reads recordList, feedFactoryId and deptId. initView first asks HouseMode,
 * asynchronously, whether feed may be lent and stores the answer in isOut. It then turns each
 * record's state code into a label through ApplyState. Tapping the 操作 cell opens the lend-out
 * screen with request code 3000 when lending is allowed, and that result is passed on to the
 * registered OnClickListenerPositionInt as 3000.
 */
package com.garvemex.app.mvc.fragment.ytzhInfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.table.TableData;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentCarBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.ObjectBean;
import com.garvemex.app.global.bean.RecordList;
import com.garvemex.app.global.bean.TitleBean;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.dialog.HintDialog;
import com.garvemex.app.mvc.fragment.global.Title1Fragment;
import com.garvemex.app.mvc.model.HouseMode;

import java.util.List;

public class ApproveCarFragment extends BaseFragment<FragmentCarBinding> {

    List<RecordList> recordList;
    String feedFactoryId;
    String deptId;
    OnClickListenerPositionInt onClickListenerPositionInt;
    /**
     * Set only by the asynchronous check in initView. It stays false until that reply arrives, so
     * a tap before then shows the hint dialog instead of opening the lend-out screen.
     */
    boolean isOut;
    int ncFlag;
    int approvalStatus;

    /**
     * ncFlag and approvalStatus together gate lending. Only ncFlag 0 with approvalStatus 3 labels
     * the out column and makes its taps act.
     */
    public ApproveCarFragment(int ncFlag, int approvalStatus) {
        this.ncFlag = ncFlag;
        this.approvalStatus = approvalStatus;
    }

    @Override
    protected void initView() {
        //查询当前是否可以借出饲料
        new HouseMode().getCheckFeedApply(deptId, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                ObjectBean bean = (ObjectBean) dateBean;
                // isOut changes only on a successful reply; on failure it keeps its previous
                // value.
                if (bean.isSucceeded()){
                    isOut = (boolean) bean.getData();
                }
            }
        });

        Title1Fragment title1Fragment = new Title1Fragment();
        title1Fragment.setData(new TitleBean("饲料明细", 0, false));
        getChildFragmentManager().beginTransaction()
                .replace(R.id.frameLayout_title, title1Fragment)
                .commitAllowingStateLoss();

        // Hides the card when there are no records. A null list then returns before any table is
        // built, while an empty list still gets an empty table.
        if (recordList == null || recordList.size() == 0){
            cardView.setVisibility(View.GONE);
        }else {
            cardView.setVisibility(View.VISIBLE);
        }
        if (recordList == null){
            return;
        }
        // Fills each record's label from its state code; for example, applyState 1 becomes 在途, and
        // any code outside 0 to 4 becomes 未知类型.
        recordList.forEach(list -> {
            list.setApplyStateStr(ApplyState.getByDevId(list.getApplyState()).getName());

            // The 借出 text is written into the out field only under ncFlag 0 and approvalStatus 3;
            // otherwise the field keeps whatever the record already holds.
            if (ncFlag == 0 && approvalStatus == 3){
                list.setOut("借出");
            }
        });

        // Each Column's second argument is the RecordList field the table reads. setFixed keeps
        // the feed name column pinned while the rest scrolls.
        Column<String> materialName = new Column<>("饲料名称", "materialName");
        materialName.setFixed(true);
        Column<String> carNo = new Column<>("车牌号", "carNo");
        Column<String> driverName = new Column<>("司机名称", "driverName");
        Column<String> applyStateStr = new Column<>("状态", "applyStateStr");
        Column<String> price = new Column<>("单价", "materialPrice");
        Column<String> count = new Column<>("金额", "amount");
        Column<String> updateTime = new Column<>("小程序推送时间", "updateTime");
        Column<String> sendTime = new Column<>("发货时间", "sendTime");
        Column<String> sendCount = new Column<>("发货数量(kg)", "sendCount");
        Column<String> confirmTime = new Column<>("确认时间", "confirmTime");
        Column<String> payDate = new Column<>("结算日期", "payDate");
        Column<String> confirmCount = new Column<>("确认数量", "confirmCount");
        Column<String> borrowOutCount = new Column<>("借出数量", "borrowOutCount");
        Column<String> out = new Column<>("操作", "out");

        TableData<RecordList> tableData;
        // Both branches use the same column order; without the permission, only price and amount
        // are left out.
        if (permissionList.contains("ytzh:feed:price")){
            tableData = new TableData("表格名",
                    recordList,
                    materialName,
                    carNo,
                    driverName,
                    applyStateStr,
                    price,
                    count,
                    updateTime,
                    sendTime,
                    sendCount,
                    confirmTime,
                    payDate,
                    confirmCount,
                    borrowOutCount,
                    out
            );
        }else {
            tableData = new TableData("表格名",
                    recordList,
                    materialName,
                    carNo,
                    driverName,
                    applyStateStr,
                    updateTime,
                    sendTime,
                    sendCount,
                    confirmTime,
                    payDate,
                    confirmCount,
                    borrowOutCount,
                    out
            );
        }

        //条纹背景格式
        BaseCellBackgroundFormat<CellInfo> backgroundFormat = new BaseCellBackgroundFormat<CellInfo>() {
            @Override
            public int getBackGroundColor(CellInfo cellInfo) {
                // Odd rows get the stripe colour, and returning 0 leaves even rows at the default
                // background.
                if (cellInfo.row % 2 != 0) {
                    return ContextCompat.getColor(getContext(), R.color.colorBgF8);
                //设置条纹的颜色，通过cellInfo.row的值来区分
                }
                return 0;
            }

            @Override
            public int getTextColor(CellInfo cellInfo) {
                // Cells in the out or add column use the main colour; this table defines an out
                // column but no add column.
                if (cellInfo.column.getFieldName().equals("out") || cellInfo.column.getFieldName().equals("add")) {
                    return ContextCompat.getColor(getContext(), R.color.colorMain);
                }
                return 0;
            }
        };

        //设置点击
        tableData.setOnItemClickListener(new TableData.OnItemClickListener() {
            @Override
            public void onClick(Column column, String value, Object o, int col, int row) {
                // row indexes recordList directly, so table rows must stay in the list's order.
                RecordList list = recordList.get(row);
                if (column.getFieldName().equals("out") && ncFlag == 0 && approvalStatus == 3){
                    // isOut comes from the getCheckFeedApply reply. When it is false, a hint asks
                    // the user to confirm the outstanding feed orders first.
                    if (isOut){
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", list);
                        bundle.putString("feedFactoryId", feedFactoryId);
                        // Passes the record and feedFactoryId; request code 3000 is the one
                        // matched in onActivityResult.
                        toFragmentForResult(VeinRouter.OUTFODDERFRAGMENT.setBundle(bundle),3000);
                    }else {
                        HintDialog hintDialog = new HintDialog();
                        hintDialog.setData("","存在没有确认的饲料单，请先确认后，再发起新的饲料申请", false);
                        hintDialog.setOnOtherListener(new OnOtherListener()  {
                            @Override
                            public void onOther(String... content) {
                                String type = content[0];
                                switch (type){
                                    // Only the affirm action is handled, and it just closes the
                                    // dialog.
                                    case "affirm":
                                        hintDialog.dismiss();
                                        break;
                                }
                            }
                        });
                        hintDialog.show(getChildFragmentManager(), "");
                    }

                }
            }
        });

        getViewBinding().table.getConfig().setContentCellBackgroundFormat(backgroundFormat);
        getViewBinding().table.setTableData(tableData);
    }


    @Override
    protected void initData() {

    }

    /**
     * Must be called before initView. The list is held by reference, so setApplyStateStr and
     * setOut later change these same record objects.
     */
    public void setData(List<RecordList> recordList, String feedFactoryId, String deptId) {
        this.recordList = recordList;
        this.feedFactoryId = feedFactoryId;
        this.deptId = deptId;
    }

    public void isOut() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for request 3000, whatever its resultCode, is forwarded as 3000. The listener
        // must already have been set through setOnClickListenerPositionInt.
        if (requestCode == 3000){
            onClickListenerPositionInt.onItemClick(3000);
        }
    }

    public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }
}
