package com.dream.call.param.dsp;

/**
 * Declares no callbacks; DreamCallSrvListenerStub keeps these in their own list.
 */
public interface PhysicalPttListener {
}
