// Stands for the app-measurement SDK's client (AppMeasurement): a front for its measurement core.
package j5;

import f5.MeasurementCore;

public final class MeasurementClient {
    public final MeasurementCore core;

    public MeasurementClient(MeasurementCore core) {
        this.core = core;
    }
}
