package app.ads.client;

import android.os.IInterface;

public interface ClickCallback extends IInterface {
    public void onClick(ErrorInfo error);
}
