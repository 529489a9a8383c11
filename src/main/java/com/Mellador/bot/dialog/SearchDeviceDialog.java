/*
 * Lists nearby BLE devices from a scan that starts when the dialog is shown and stops on every
 * dismiss, whatever its cause. Scan results feed the devices list, without duplicate addresses,
 * and DeviceAdapter draws that list, so a list position is also an index into devices. The scanner
 * field holds the scanner while a scan runs, which lets stopScan tell whether a scan is active and
 * lets research restart from an empty list.
 */
package com.Mellador.bot.dialog;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.Mellador.bot.R;
import com.Mellador.bot.databinding.ItemSearchDeviceBinding;
import com.Mellador.bot.databinding.LayoutBluetoothBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Scans for BLE devices while shown, one row per device (name and address). A tapped row stops
 * the scan, closes the dialog and is handed to the listener; cancel only closes it.
 */
public class SearchDeviceDialog extends PopupDialog {

    public interface OnDeviceSelectedListener {
        void onDeviceSelected(BluetoothDevice device);
    }

    private final LayoutBluetoothBinding binding;
    /**
     * Shared by the scan callback, the adapter and the item click handler.
     */
    private final List<BluetoothDevice> devices = new ArrayList<>();
    private final DeviceAdapter adapter = new DeviceAdapter();
    private OnDeviceSelectedListener listener;
    /**
     * Null when no scan is running or Bluetooth could not give a scanner.
     */
    private BluetoothLeScanner scanner;

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            BluetoothDevice device = result.getDevice();
            // The scan reports a device many times; matching on address keeps one row per device,
            // so three results for the same address leave one entry.
            for (BluetoothDevice known : devices) {
                if (known.getAddress().equals(device.getAddress())) {
                    return;
                }
            }
            devices.add(device);
            // Tells the ListView that the count changed so it draws the new row.
            adapter.notifyDataSetChanged();
        }
    };

    public SearchDeviceDialog(Activity context, LayoutBluetoothBinding binding, int w, int h) {
        super(context, binding.getRoot(), w, h);
        this.binding = binding;
        binding.deviceList.setAdapter(adapter);
        binding.deviceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Read before dismiss; dismiss stops the scan but leaves the list as it is.
                BluetoothDevice device = devices.get(position);
                dismiss();
                if (listener != null) {
                    listener.onDeviceSelected(device);
                }
            }
        });
        binding.research.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stopping first avoids starting a second scan with the same callback, which the
                // scanner rejects. Clearing the list removes devices that are no longer in range.
                stopScan();
                devices.clear();
                adapter.notifyDataSetChanged();
                startScan();
            }
        });
        binding.searchCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public static SearchDeviceDialog createDialog(Activity context, int w, int h, OnDeviceSelectedListener listener) {
        SearchDeviceDialog dialog = new SearchDeviceDialog(context, LayoutBluetoothBinding.inflate(context.getLayoutInflater()), w, h);
        dialog.listener = listener;
        return dialog;
    }

    @Override
    public void showDialog() {
        // The popup is shown first, then scanning begins.
        super.showDialog();
        startScan();
    }

    @Override
    public void dismiss() {
        // Because dismiss is overridden, every way of closing ends the scan: cancel, a row tap or
        // a touch outside.
        stopScan();
        super.dismiss();
    }

    private void startScan() {
        // There is no adapter on hardware without Bluetooth, and getBluetoothLeScanner returns
        // null while Bluetooth is off; either way no scan starts and the progress spinner stays
        // hidden.
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        scanner = bluetoothAdapter == null ? null : bluetoothAdapter.getBluetoothLeScanner();
        if (scanner != null) {
            scanner.startScan(scanCallback);
            binding.dialogSearchProgress.setVisibility(View.VISIBLE);
        }
    }

    private void stopScan() {
        if (scanner != null) {
            scanner.stopScan(scanCallback);
            scanner = null;
        }
        // The spinner is hidden even when no scan was running.
        binding.dialogSearchProgress.setVisibility(View.INVISIBLE);
    }

    private class DeviceAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return devices.size();
        }

        @Override
        public Object getItem(int position) {
            return devices.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Rows have no stable id, so the position serves as one.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is rebound rather than inflated again.
            ItemSearchDeviceBinding row = convertView == null
                    ? ItemSearchDeviceBinding.inflate(context.getLayoutInflater(), parent, false)
                    : ItemSearchDeviceBinding.bind(convertView);
            BluetoothDevice device = devices.get(position);
            String name = device.getName();
            // getName is null for devices that advertise no name, so a placeholder string is
            // shown.
            row.itemDeviceTitle.setText(name != null ? name : context.getString(R.string.ble_unknown_device));
            row.itemDeviceContent.setText(device.getAddress());
            return row.getRoot();
        }
    }
}
