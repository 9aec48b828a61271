/*
 * Base activity that keeps a current farm id and name, shows that name, and lets the user pick
 * another farm from a list fetched through FarmModel. initView reads the id and name from the
 * launching intent, shows them, then requests the farm list. If no id was passed, the first farm
 * in the list becomes the selection. Tapping the row opens SearchFragment with the list under
 * request code 3000, and the pick comes back through onActivityResult, which updates farmId,
 * farmNameStr and the shown name. Subclasses read farmId and farmNameStr as the current selection.
 */
package com.garvemex.app.mvc.fragment.iot;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseActivity;
import com.garvemex.app.global.bean.IotFarmHouseListBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.model.FarmModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public abstract class FarmActivityBase<T extends ViewBinding> extends BaseActivity<T> {

    public TextView farmName;

    /**
     * Clickable row that opens the farm picker, looked up by R.id.linearNexName; when a layout
     * lacks it this stays null and initData attaches no listener.
     */
    RelativeLayout relativeRests;

    public String farmId;
    public String farmNameStr;

    /**
     * Farms from the last getIotFarmList response; they feed the picker, and the list is cleared
     * on every response.
     */
    private List<IotFarmHouseListBean.Data> listFarmName = new ArrayList<>();


    @Override
    protected void initView() {
        relativeRests = findViewById(R.id.linearNexName);
        findViewById(R.id.imgJt).setVisibility(View.VISIBLE);
        findViewById(R.id.name).setVisibility(View.VISIBLE);
        farmName = findViewById(R.id.farmName);
        // Both extras are null when not passed, and a null farmId is what lets getFarmName default
        // to the first farm.
        farmId = getIntent().getStringExtra("farmId");
        farmNameStr = getIntent().getStringExtra("name");
        // Shows the passed name at once, before the asynchronous list request below returns.
        setName();
        getFarmName();
    }

    @Override
    protected void initData() {
        if (relativeRests != null) {
            relativeRests.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    Bundle bundle = new Bundle();
                    switch (view.getId()) {
                        // The listener is attached only to relativeRests, so this case is the one
                        // taken. Each farm becomes a GeneralData holding its id as a string, its
                        // name and false, and the list goes to SearchFragment as a Serializable
                        // under data.
                        case R.id.linearNexName:
                            List<GeneralData> list = new ArrayList<>();
                            for (IotFarmHouseListBean.Data datum : listFarmName) {
                                String name = datum.getName();
                                list.add(new GeneralData(datum.getId() + "", name, false));
                            }
                            bundle.putString("type", "deptName");
                            bundle.putSerializable("data", (Serializable) list);
                            toFragmentForResult(VeinRouter.SearchFragment.setBundle(bundle), 3000);
                            break;
                        default:
                            throw new IllegalStateException("Unexpected value: " + view.getId());
                    }
                }
            });
        }
    }

    public void getFarmName() {
        FarmModel farmModel = new FarmModel();
        farmModel.getIotFarmList(new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                // Clearing before the null check means a null response leaves the list empty
                // rather than holding the previous farms.
                listFarmName.clear();
                if (dateBean == null) return;
                listFarmName.addAll((List<IotFarmHouseListBean.Data>) dateBean);

                // Example: with no farmId extra and a response of three farms, the first farm is
                // selected. The synthetic result then reaches onActivityResult with farmId already
                // equal to that id, so this class returns at the equality check, while an override
                // of onActivityResult still receives the call.
                if (listFarmName != null && listFarmName.size() != 0 && farmId == null) {
                    farmId = listFarmName.get(0).getId();
                    farmNameStr = listFarmName.get(0).getName();
                    setName();
                    Intent intent = new Intent();
                    intent.putExtra("data", new GeneralData(farmId, farmNameStr));
                    onActivityResult(3000, 3000, intent);
                }

            }
        });
    }

    public void setName() {

        if (farmName != null) {
            farmName.setText(farmNameStr);
        }
        if (titleName != null) {
            titleName.setText(farmNameStr);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result where both codes are 3000 is handled. The key of the returned GeneralData
        // is the farm id and its value is the name, and choosing the farm already selected changes
        // nothing.
        if (resultCode == 3000 && requestCode == 3000) {
            if (data == null) return;
            if (data == null) return;
            GeneralData serializableExtra = (GeneralData) data.getSerializableExtra("data");
            if (serializableExtra == null) return;
            if (farmId.equals(serializableExtra.getK().toString())) return;
            farmId = serializableExtra.getK().toString();
            farmNameStr = serializableExtra.getV().toString();
            setName();
        }
    }
}
