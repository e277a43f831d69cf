/*
 * Lists the signed-in user's shop addresses and deletes one after a long press and a confirmation.
 * loadData triggers fetchAddressList, whose success rebuilds the container in showAddressList. A
 * long press goes to confirmDelete, whose positive button calls deleteAddress. A successful delete
 * calls fetchAddressList again, so the list is rebuilt from the server. On an error only the
 * server's message is shown, and the list on screen stays as it was.
 */
package com.mellelia.ayaspace.activity;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.mellelia.ayaspace.BaseApplication;
import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.api.bean.Address;
import com.mellelia.ayaspace.api.bean.AddressListOutData;
import com.mellelia.ayaspace.api.bean.AfterOprationAddressData;
import com.mellelia.ayaspace.api.bean.UserInfo;
import com.mellelia.ayaspace.databinding.ChoseAddressActivityBinding;
import com.mellelia.ayaspace.databinding.ItemAddressBinding;
import com.mellelia.ayaspace.mvp.BaseMvpActivity;

import unnamed.ApiContract;
import unnamed.BasePresenter;
import unnamed.BaseView;
import unnamed.NetCallback;

/** The user's delivery addresses in the shop (from the profile's address row): each one, the default marked; a long press deletes one. */
public class ChooseAddressActivity extends BaseMvpActivity<BasePresenter<BaseView, ApiContract>> {

    /**
     * Bound in findViews; showAddressList needs it to be set before a fetch succeeds.
     */
    public ChoseAddressActivityBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.chose_address_activity;
    }

    @Override
    public BasePresenter<BaseView, ApiContract> createPresenter() {
        // No presenter; requests go straight through request and the inherited apiService.
        return null;
    }

    @Override
    public void findViews() {
        super.findViews();
        binding = ChoseAddressActivityBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
    }

    @Override
    public void loadData() {
        super.loadData();
        fetchAddressList();
    }

    public void fetchAddressList() {
        // Read on each call, so the current user_id and token are used; this requires a signed-in
        // user, because both fields are read from it directly.
        UserInfo user = BaseApplication.getInstance().getUserInfo();
        request(apiService.fetchAddressList(user.user_id, user.token), new NetCallback<AddressListOutData>() {
            @Override
            public void onSuccess(AddressListOutData result) {
                showAddressList(result);
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                showShortToast(msg);
            }
        });
    }

    public void showAddressList(AddressListOutData addressList) {
        // Old rows are removed so that a refetch after a delete replaces the list rather than
        // adding to it.
        binding.addresslistcontainer.removeAllViews();
        // address is final, so each row's long-press listener keeps its own Address; e.g.
        // long-pressing the third row targets the third address.
        for (final Address address : addressList.info) {
            // The container is given as parent with attachToParent false, so the row gets the
            // container's layout params and is added explicitly below.
            ItemAddressBinding item = ItemAddressBinding.inflate(getLayoutInflater(), binding.addresslistcontainer, false);
            item.username.setText(address.getConsignee());
            item.etAccount.setText(address.getMobile());
            item.addressdesc.setText(address.address);
            // Only the default address shows the default tag; on other rows the tag is gone and
            // takes no space.
            item.addressdefault.setVisibility(address.isIs_default() ? View.VISIBLE : View.GONE);
            item.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    confirmDelete(address);
                    // Returning true consumes the long press, so it is not also handled as a
                    // click.
                    return true;
                }
            });
            binding.addresslistcontainer.addView(item.getRoot());
        }
    }

    public void confirmDelete(final Address address) {
        // Cancel has no listener and only dismisses the dialog; only confirm deletes.
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.sure_delete_address))
                .setNegativeButton(getString(R.string.cancel), null)
                .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteAddress(address);
                    }
                })
                .show();
    }

    public void deleteAddress(Address address) {
        UserInfo user = BaseApplication.getInstance().getUserInfo();
        // The address is identified by address_id. The returned data is not read; the list is
        // fetched again instead.
        request(apiService.deleteAddress(user.user_id, user.token, address.address_id), new NetCallback<AfterOprationAddressData>() {
            @Override
            public void onSuccess(AfterOprationAddressData result) {
                fetchAddressList();
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                showShortToast(msg);
            }
        });
    }
}
