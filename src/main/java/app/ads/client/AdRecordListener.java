package app.ads.client;

import android.os.IInterface;

import java.util.List;

public interface AdRecordListener extends IInterface {
    public void onRecords(List<AdRecord> records);
}
