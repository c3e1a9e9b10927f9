package app.ads.client;

public final class CallbackHandler extends ClickCallbackStub {
    public final AdapterBundle<SessionBinder, AdapterListener> callback;
    public final CallbackOwner wrapper;

    public CallbackHandler(CallbackOwner wrapper, AdapterBundle callback) {
        this.wrapper = wrapper;
        this.callback = callback;
    }

    @Override
    public final void onClick(ErrorInfo error) {
        this.callback.listener.onFailure(error);
    }
}
