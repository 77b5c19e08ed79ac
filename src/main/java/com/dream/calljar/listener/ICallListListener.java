package com.dream.calljar.listener;

/**
 * Declares no methods; DrmCallListenerStub only keeps its instances in a list.
 */
public interface ICallListListener {
}
