/*
 * Runs the address form. onCreate sets the title before super.onCreate so the base can apply it,
 * binds the views, then runs the empty init steps. Tapping the region line fetches the region list
 * and shows it as a picker, keeping the chosen id in regionId. Tapping submit checks the four
 * fields and posts them with the default flag.
 */
package com.valvitor.mall.activity.person.address;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.loopj.android.http.RequestParams;
import com.valvitor.mall.R;
import com.valvitor.mall.activity.common.SPBaseActivity;
import com.valvitor.mall.http.base.SPFailuredListener;
import com.valvitor.mall.http.base.SPSuccessListener;
import com.valvitor.mall.http.person.SPPersonRequest;
import com.valvitor.mall.widget.SwitchButton;

import org.json.JSONArray;

/**
 * Edits a consignee address: name, mobile, a region picked from the server's list, the address
 * and whether it is the default. Submit saves it on the server and closes the screen.
 */
public class SPConsigneeAddressEditActivity extends SPBaseActivity {
    @BindView(R.id.consignee_name_edtv)
    EditText consigneeEdtv;
    @BindView(R.id.consignee_mobile_edtv)
    EditText mobileEdtv;
    @BindView(R.id.consignee_region_txtv)
    TextView regionTxtv;
    @BindView(R.id.consignee_address_edtv)
    EditText addressEdtv;
    @BindView(R.id.set_default_switch)
    SwitchButton setDefaultSwitch;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    /**
     * The id of the picked region, sent as district. It is null until a pick, and submit refuses
     * while it is null.
     */
    private String regionId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setCustomerTitle(true, true, getString(R.string.title_address_edit));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consignee_address_edit);
        // Views are bound before init, so they exist for any init step.
        ButterKnife.bind(this);
        super.init();
    }

    @Override
    public void initSubViews() {
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.consignee_region_txtv, R.id.submit_btn})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.consignee_region_txtv:
                selectRegion();
                break;
            case R.id.submit_btn:
                saveAddress();
                break;
        }
    }

    private void selectRegion() {
        // The list is fetched anew on every tap; nothing is cached between taps.
        SPPersonRequest.getRegions(new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object result) {
                final JSONArray regions = (JSONArray) result;
                // names[i] is the name of regions[i], so the index the dialog reports picks the
                // same entry for both text and id.
                String[] names = new String[regions.length()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = regions.optJSONObject(i).optString("name");
                }
                new AlertDialog.Builder(SPConsigneeAddressEditActivity.this).setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        regionTxtv.setText(regions.optJSONObject(which).optString("name"));
                        // Picking the second row (which = 1) takes both name and id from
                        // regions[1]; a later pick overwrites both.
                        regionId = regions.optJSONObject(which).optString("id");
                    }
                }).show();
            }
        }, new SPFailuredListener(this));
    }

    private void saveAddress() {
        // Checks run in the order name, mobile, region, address; the first one missing shows its
        // toast and nothing is sent.
        if (TextUtils.isEmpty(consigneeEdtv.getText())) {
            showToast(getString(R.string.toast_consignee_empty));
            return;
        }
        if (TextUtils.isEmpty(mobileEdtv.getText())) {
            showToast(getString(R.string.toast_mobile_empty));
            return;
        }
        if (regionId == null) {
            showToast(getString(R.string.toast_region_empty));
            return;
        }
        if (TextUtils.isEmpty(addressEdtv.getText())) {
            showToast(getString(R.string.toast_address_empty));
            return;
        }
        RequestParams params = new RequestParams();
        params.put("consignee", consigneeEdtv.getText().toString());
        params.put("mobile", mobileEdtv.getText().toString());
        params.put("district", regionId);
        params.put("address", addressEdtv.getText().toString());
        // The switch is sent as 1 when on and 0 when off.
        params.put("is_default", setDefaultSwitch.isChecked() ? 1 : 0);
        SPPersonRequest.saveAddress(params, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object result) {
                // The server's msg is shown before the screen closes.
                showToast(msg);
                finish();
            }
        }, new SPFailuredListener(this));
    }
}
