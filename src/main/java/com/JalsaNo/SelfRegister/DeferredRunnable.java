/*
 * Defers one call: run hands p to a static handler picked by kind, 0 for UpdateCheckRequest,
 * otherwise SelfRegistration.
 */
package com.JalsaNo.SelfRegister;

public final class DeferredRunnable implements Runnable {
	public final int kind;
	public final Object p;
	public DeferredRunnable(Object p, int kind) {
		this.kind = kind;
		this.p= p;
		}

	@Override
	public final void run() {
		switch(kind) {
		case 0:
			UpdateCheckRequest.runHandleException((UpdateCheckRequest)p);
			break;	
		// p must match the type kind selects, or the cast throws ClassCastException.
		default:
			SelfRegistration.invokeStartTask((SelfRegistration)p);
			break;

		}
	}			
}
