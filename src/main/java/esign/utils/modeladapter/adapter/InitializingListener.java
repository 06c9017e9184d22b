/*
 * Callback taking an InterfaceUrlsOutput; AdapterBuilder supplies a no-op by default.
 */
package esign.utils.modeladapter.adapter;

import esign.utils.modeladapter.impl.rpc.bean.InterfaceUrlsOutput;

public interface InitializingListener {
    void onInitialized(InterfaceUrlsOutput response);
}
